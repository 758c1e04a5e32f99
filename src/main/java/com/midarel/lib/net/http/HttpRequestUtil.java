/*
 * Provides two blocking HttpURLConnection helpers. One saves a URL's body to a file path. The
 * other sends form fields and files as a hand-built multipart/form-data POST over HTTPS and
 * returns the server's first response line. Neither keeps state between calls, but uploadFile
 * replaces the process-wide default HTTPS socket factory each time it runs, which affects every
 * HttpsURLConnection opened afterwards. Both do network I/O on the calling thread, so on Android
 * they must run off the main thread.
 */
package com.midarel.lib.net.http;

import android.util.Log;

import com.midarel.lib.net.http.upload.model.FormFile;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * 网络请求的工具方法类
 */
public class HttpRequestUtil {

    /**
     * 下载文件
     */
    public static void downloadFile(String url, String path) {
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        URL downloadUrl = null;
        OutputStream outputStream = null;
        try {
            downloadUrl = new URL(url);
            connection = (HttpURLConnection) downloadUrl.openConnection();
            ByteArrayOutputStream output = null;
            File file = new File(path);

            // getInputStream sends the request, so a connection or HTTP error surfaces here before
            // the existing file is deleted, and that file is left in place.
            inputStream = connection.getInputStream();
            if (file.exists()) {
                file.delete();
            }
            // The whole body is buffered in memory and then written in one go, so memory use grows
            // with the download size.
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            output = new ByteArrayOutputStream();
            byte buf[] = new byte[1024];
            int length = 0;
            while ((length = bis.read(buf, 0, 1024)) != -1) {
                output.write(buf, 0, length);
            }
            // createNewFile needs the parent directory to exist, otherwise it throws IOException;
            // since the old file is already deleted by then, nothing remains at path.
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(output.toByteArray());
            outputStream.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 文件上传
     *
     * @param serverUrl 上传的地址
     * @param params    主要是传参数的
     * @param files     是上传文件的集合
     * @return 返回上传文件的结果
     */
    public static String uploadFile(String serverUrl,
                                    Map<String, String> params, FormFile[] files) throws Exception {
        String NEWLINE = "\r\n";
        // 每个部分以 PREFIX + BOUNDARY 开头
        String PREFIX = "--", BOUNDARY = "---------------------------7db1c523809b2";
        String endline = PREFIX + BOUNDARY + PREFIX + NEWLINE;// 通知服务器末尾
        HttpsURLConnection conn = null;
        String resStr = null;

        DataOutputStream dos = null;
        BufferedReader reader = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");

            // 使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());
            // Sets the static default for every later HttpsURLConnection in the process, not just
            // this one.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());

            URL url = new URL(serverUrl);
            // The cast needs an https URL; an http serverUrl yields a plain HttpURLConnection and
            // a ClassCastException here.
            conn = (HttpsURLConnection) url.openConnection();

            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST"); // 必须是POST方式
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            // The boundary named in this header must match the one written before each part, and
            // the body must end with the --BOUNDARY-- line that endline holds.
            conn.setRequestProperty("Content-Type", "multipart/form-data;"
                    + "boundary=" + BOUNDARY);
            dos = new DataOutputStream(conn.getOutputStream());
            StringBuilder sb = new StringBuilder();
            // Each field part is --BOUNDARY CRLF, a disposition header, a blank line, the value,
            // then CRLF. Keys and values are written as UTF-8 bytes.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append("--");
                sb.append(BOUNDARY);
                sb.append(NEWLINE);
                sb.append("Content-Disposition: form-data; name=\""//
                        + entry.getKey() + "\"" + NEWLINE + NEWLINE);
                sb.append(entry.getValue());
                sb.append(NEWLINE);
            }
            // 发送表单字段数据

            dos.write(sb.toString().getBytes("UTF-8"));

            // 发送文件的数据
            // 每个表单属性通过使用“NEWLINE”隔开，
            // 每个表单元素都是以“--”加上分隔符字符串开始
            for (int i = 0; i < files.length; i++) {
                FormFile formfile = files[i];
                // writeBytes keeps only the low byte of each char, so the boundary and content
                // type must be ASCII, while the disposition line goes through UTF-8 so non-ASCII
                // file names survive.
                dos.writeBytes(PREFIX + BOUNDARY + NEWLINE);
                //formfile.getParameterName()参数名称
                //formfile.getFilname()文件的名字
                dos.write(("Content-Disposition: form-data;" + "name=\"" + formfile.getParameterName() + "\";filename=\"" + formfile.getFilname() + "\"" + NEWLINE).getBytes("UTF-8"));
                //表明文件的类型
                dos.writeBytes("Content-Type: " + formfile.getContentType() + NEWLINE);
                dos.writeBytes(NEWLINE);
                //文件的信息
                FileInputStream fStream = new FileInputStream(formfile.getFile());
                int bufferSize = 1024;

                //读取数据
                byte[] buffer = new byte[bufferSize];
                int length = -1;
                //写入数据
                while ((length = fStream.read(buffer)) != -1) {
                    dos.write(buffer, 0, length);
                }
                dos.writeBytes(NEWLINE);
                fStream.close();
            }
            //当数据都已经上传完毕的时候
            //写入结束边界
            dos.writeBytes(endline);
            //flush()把缓冲的数据写出
            dos.flush();
            Log.e("", "outStream" + System.currentTimeMillis());

            //文件上传的结果
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // Only the first response line is read, and it counts as success when it contains 200
            // anywhere. For example, a line like {"code":200} is returned as it is, while a null
            // or other line yields the fixed error text instead of throwing.
            resStr = reader.readLine();

            if (resStr != null && resStr.indexOf("200") != -1) {
                Log.e("", "outStream outStream" + System.currentTimeMillis());

                return resStr;
            } else {
                Log.e("HttpRequestUpload", String.valueOf(resStr));
                return "网络连接错误";
            }
        } finally {
            // Exceptions from any step still propagate to the caller, after the reader, stream and
            // connection are released here.
            if (reader != null) {
                reader.close();
            }
            if (dos != null) {
                dos.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

}
