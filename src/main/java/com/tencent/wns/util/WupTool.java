/*
 * Converts JCE structs to and from UTF-8 byte arrays and extracts named attributes from
 * UniAttribute packets. encodeWup installs a handler that logs buffer errors and stores the latest
 * message in shared static state under the class lock. getLastError reads that message back
 * through the same lock.
 */
package com.tencent.wns.util;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;
import com.tencent.wns.debug.WnsLog;

import java.nio.ByteBuffer;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.jce.wup.UniAttribute;
import com.qq.taf.jce.OnIllegalArgumentException;

public class WupTool
{
	private static final String ENCODE_CODE = "UTF-8";
	private static String lastError;

	/**
	 * Null or empty data gives null. The class needs a no-arg constructor reachable by reflection,
	 * and reflection failures also give null.
	 */
	public static <T extends JceStruct> T decodeWup(Class<T> clazz, byte[] data)
	{
		if ((data == null) || (data.length <= 0))
			return null;
		try
		{
			JceStruct object = clazz.newInstance();
			JceInputStream inputStream = new JceInputStream(data);
			inputStream.setServerEncoding("UTF-8");
			object.readFrom(inputStream);
			return (T) object;
		}
		catch (IllegalAccessException | InstantiationException e)
		{
			return null;
		}
	}

	public static byte[] encodeWup(JceStruct struct)
	{
		if (struct == null)
			return null;

		JceOutputStream outputStream = new JceOutputStream();
		outputStream.setServerEncoding("UTF-8");
		// The handler logs and records the error, and writeTo still returns whatever bytes were
		// written.
		outputStream.setExceptionHandler(new OnIllegalArgumentException()
		{
			@Override
			public void onException(IllegalArgumentException e, ByteBuffer bs, int oldLen, int newLen)
			{
				WnsLog.e("WUPTOOL", "IllegalArgumentException bs = " + bs + " oldLen = " + oldLen + " newLen = " + newLen, e);
				synchronized(WupTool.class) {
					lastError = " IllegalArgumentException bs = " + bs + " oldLen = " + oldLen + " newLen = " + newLen;
				}
			}
		});
		struct.writeTo(outputStream);
		return outputStream.toByteArray();
	}

	/**
	 * Reports each recorded error once: a stored message is returned and cleared, and with none
	 * stored it returns " ".
	 */
	public static String getLastError() {
    	synchronized(WupTool.class) {
    		String err = lastError;
    		if(lastError == null)
    			lastError = err;
    		else
    			lastError = null;
    		return err != null? err : " ";
    	}
    }

	/**
	 * Returns null for null data, an empty name, or a decode failure; the failure is only logged.
	 */
	public static final Object unpackAttribute(String name, byte[] data)
	{
		if ((data == null) || (TextUtils.isEmpty(name)))
			return null;
			
		
		UniAttribute uniAttribute = new UniAttribute();
		uniAttribute.setEncodeName("UTF-8");
		
		try
		{
			uniAttribute.decode(data);
			return uniAttribute.get(name);
			
			
		}catch (Exception e)
		{
			LogUtil.e("WupTool", "unpackAttribute() " + e.getMessage());

		}

		return null;
	}

}
