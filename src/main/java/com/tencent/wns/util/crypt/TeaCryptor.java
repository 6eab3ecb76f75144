/*
 * Encrypts and decrypts byte arrays through WnsNative's native calls, each time resolving a key
 * with getSecretKey. The explicit key is used when set; otherwise the device's Android ID bytes
 * are used. Either way the key is resized to 16 bytes, and EMPTY_BYTES is returned when no key can
 * be had or resolution fails.
 */
package com.tencent.wns.util.crypt;

import com.tencent.wns.debug.WnsTracer;
import com.tencent.wns.service.WnsNative;
import com.tencent.wns.util.DeviceInfos;

import java.util.Arrays;

public class TeaCryptor {

	public byte encType = 0;
    public byte[] key;

    private final static byte[] EMPTY_BYTES = new byte[]{
    	0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0
    };

    public TeaCryptor() {
    	this.key = null;
    }

    public TeaCryptor(byte[] key) {
    	this.key = key;
    }

    public TeaCryptor(byte encType, byte[] key) {
    	this.key = key;
    }

    public void setKey(byte[] key) {
    	this.key = key;
    }

    private byte[] getDeviceKey() {
    	String androidId = DeviceInfos.getInstance().getAndroidId();
    	if (androidId == null) {
    		return null;
    	}
    	// getBytes with no argument uses the platform default charset.
    	return androidId.getBytes();
    }

    /**
     * Null data returns null without calling native code. The key is resolved again on every call,
     * so a later setKey or a newly available Android ID affects the next call.
     */
    public byte[] decrypt(byte[] data) {
        if (data == null) {
            return null;
        }
    	byte[] out = WnsNative.nativeTeaDecrypt(data, this.getSecretKey());
        return out;
    }
    
    public byte[] encrypt(byte[] data) {
        if (data == null) {
            return null;
        }
    	byte[] out = WnsNative.nativeTeaEncrypt(data, this.getSecretKey());
    	return out;
    }

    public byte[] getSecretKey() {
    	try {
	    	byte[] key = this.key;
	    	
	    	// An explicit key always wins; the Android ID is read only when this.key is null.
	    	if (key == null) {
	    		key = getDeviceKey();
	    	}
	        
	    	// With no explicit key and a null Android ID, the fallback array is returned rather
	    	// than null.
	    	if (key == null) {
	    		// no key available
	    		return EMPTY_BYTES;
	    	}
	        
	        // padding key if the length of key is not 16bytes
	    	if (key.length != 16) {
	    		// Arrays.copyOf pads with zero bytes or truncates: a 10-byte key gains 6 zeros,
	    		// and a 20-byte key loses its last 4.
	    		key = Arrays.copyOf(key, 16);
	    	}
	        
	        // When the stored key is already 16 bytes, this is the same array object as this.key,
	        // not a copy.
	        return key;
    	} catch (Exception e) {
    		// invalid key
    		WnsTracer.autoTrace(16, "cryptor", "getSecretKey failed,do something", e);
    		// Any exception during key resolution is traced and replaced by the fallback array
    		// instead of reaching the caller.
    		return EMPTY_BYTES;
    	}
    }

}
