/*
 * Downloads a URL into a file and reports the outcome. download opens a connection with a 3-second
 * connect timeout and one request header, and readStream reads the whole body into memory. The
 * bytes are written to savePath/fileName and the result code is set to 0, while any exception sets
 * it to 1. The result then goes to the download handler from CommonDialog. The header name, header
 * value and log tag come from decodeString.
 */
package com.tencent.qmsp.sdk.download;

import com.tencent.qmsp.sdk.core.CommonDialog;
import com.tencent.qmsp.sdk.util.BridgePlugin;
import com.tencent.qmsp.sdk.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载器
 */
public class FileDownloader
{ 
    public static void download(DownloadRequest aDownloadRequest)
    {
        final String url = aDownloadRequest.url;
        final String fileName = aDownloadRequest.fileName;
        final String fileSavePath = aDownloadRequest.savePath;

        DownloadResult mResult = new DownloadResult(aDownloadRequest);

        try
        {
            //创建URL
            URL Url = new URL(url);
            //创建连接
            HttpURLConnection conn = (HttpURLConnection)Url.openConnection();  
            if(conn instanceof  HttpURLConnection)
            {
                conn.setConnectTimeout(3000);  
                conn.setRequestProperty(decodeString(0), decodeString(1));
                InputStream is = conn.getInputStream();  
              
                byte[] data = readStream(is);  
                //创建存储目录
                File fileSave = new File(fileSavePath);  
                // mkdir creates only the last directory, and its result is not checked. If a
                // parent is missing, FileOutputStream throws and the result code becomes 1.
                if(!fileSave.exists()){  
                    fileSave.mkdir();  
                }  
                //写入文件  
                File file = new File(fileSave+File.separator+fileName);  
                FileOutputStream outStream = new FileOutputStream(file);  
                outStream.write(data);  
                outStream.close();
                if(is!=null){
                    is.close();
                }
                //标记下载成功
                mResult.resultCode = 0;
                LogUtil.log(decodeString(2), 0, ""+url+"");
            }
            else
            {
                return;
            }
        }
        catch(Exception e)
        {
            // Any failure lands here with code 1, whether a bad URL, a timeout, an error status
            // that makes getInputStream throw, or a write error.
            mResult.resultCode = 1;
            LogUtil.log(decodeString(2), 0, ""+url+"  fail");
        }

        //回调下载结果
        CommonDialog.getInstance().getDownloadHandler().onDownloadResult(mResult);
    }
    
    /**
     * 读取输入流的全部字节
     * */
    public static byte[] readStream(InputStream inStream) throws IOException
    {  
        // Reads at most 1024 bytes per call until read returns -1, so the whole body sits in
        // memory. A 2500-byte body, for example, could arrive as reads of 1024, 1024 and 452.
        byte[] buffer = new byte[1024];  
        int len = -1;  
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();  
        while( (len=inStream.read(buffer)) != -1)
        {  
            outStream.write(buffer, 0, len);  
        }  
        outStream.close();  
        byte[] data = outStream.toByteArray();  
  
        return data;   
    }

private static byte[][] encodedStrings = {

};

/**
 * Uses the key as an index into encodedStrings and decodes that entry with BridgePlugin.decode. An
 * index past the end throws ArrayIndexOutOfBoundsException.
 */
public static String decodeString(int key) {
    return BridgePlugin.decode(encodedStrings[key]);
}

}
