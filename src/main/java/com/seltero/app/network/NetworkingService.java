/*
 * Runs blocking HTTP requests and reports each outcome through an android.os.Message instead of
 * exceptions. httpPostAndGet checks connectivity, chooses POST, GET or a multipart file upload
 * from urlmode, takes the payload from OnHttp.getData, and passes one Message through the chosen
 * helper. Each helper writes a code into what and arg1 and a string into obj. When what ends as
 * 151585172, which is set only for HTTP statuses 200 to 207, the same Message goes to
 * OnHttp.analyticData before it is returned. getUrlimg is separate: it downloads an image into a
 * Bitmap and throws on failure.
 */
package com.seltero.app.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Log;

import com.seltero.app.utils.NetUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public class NetworkingService {
    private String TAG = NetworkingService.class.getSimpleName();
    private Context context;
    /**
     * httpPostAndGet compares urlmode against these three values by equality; any other int gets
     * the unsupported-mode message with code 151585170.
     */
    public final static int FORM = 596375;
    public final static int GET = 596376;
    public final static int POST = 596377;
    /**
     * Checked before every Log.i call; it starts false and nothing here changes it, so requests,
     * URLs and results are logged.
     */
    private boolean quiet = false;

    /**
     * A null context is allowed; httpPostAndGet then skips the connectivity check and goes
     * straight to the request.
     */
    public NetworkingService(Context context) {
        super();
        this.context = context;
    }

    /**
     * The Message built here is filled in by one helper and returned, so the caller and
     * analyticData see the same what, arg1 and obj. For example, a GET with status 200 returns
     * what 151585172, arg1 200 and the body in obj.
     */
    public Message httpPostAndGet(final String allurl, final int urlmode, OnHttp onHttp) {
        Message message = new Message();
        // The short sleep runs before the offline result is returned, so a caller retrying in a
        // loop is slowed down.
        if (context != null && !NetUtils.checkNetWork(this.context)) {
            //提示网络异常
            try {
                // An interrupt during this pause ends it early; the interrupt flag is kept and the
                // offline result is still returned.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Here arg1 holds the same code as what, not an HTTP status, so callers must read what
            // before treating arg1 as a status.
            message.what = 151585168;
            message.arg1 = 151585168;
            message.obj = "网络错误";
            if (!quiet)
                Log.i(TAG, "data=" + message.obj);
            return message;
        }
        // This check runs after the connectivity check, so an offline call with a null callback
        // reports the offline result instead.
        if (onHttp == null) {
            message.what = 151585170;
            message.arg1 = 151585170;
            message.obj = "Error message:OnHttp cannot be null";
            if (!quiet)
                Log.i(TAG, "data=" + message.obj);
            return message;
        }
        if (urlmode == POST) {
            // For POST, getData must return a String. A null value makes data.getBytes() in
            // httpPost throw, and the catch-all there turns that into code 151585169.
            String postdata = (String) onHttp.getData();
            httpPost(allurl, postdata, message);
            // The callback runs only on a 200 to 207 status; failures reach the caller only
            // through the returned Message.
            if (message.what == 151585172) {
                onHttp.analyticData(message);
            }
            if (!quiet)
                Log.i(TAG, "data=" + message.obj + message.arg1);
            return message;
        } else if (urlmode == GET) {
            String getdata = (String) onHttp.getData();
            String url = allurl + (getdata == null || getdata.equals("") ? "" : ("?" + getdata));
            httpGet(url, message);
            if (message.what == 151585172) {
                onHttp.analyticData(message);
            }
            if (!quiet)
                Log.i(TAG, "data=" + message.obj);
            return message;
        } else if (urlmode == FORM) {
            // Only this branch wraps the callback in try, so an exception thrown by analyticData
            // in FORM mode replaces a successful result with 151585170. In POST and GET mode it
            // propagates to the caller.
            try {
                Map<String, File> fileMap = (Map<String, File>) onHttp.getData();
                httpForm(allurl, fileMap, message);
                if (message.what == 151585172) {
                    onHttp.analyticData(message);
                }
            } catch (Exception e) {
                message.what = 151585170;
                message.arg1 = 151585170;
                message.obj = "网络连接错误 请确认网络是否正确连接";
            }
            if (!quiet)
                Log.i(TAG, "data=" + message.obj);
        } else {
            message.what = 151585170;
            message.arg1 = 151585170;
            message.obj = "Error message:only support NetworkingService.FORM/POST/GET";
            if (!quiet)
                Log.i(TAG, "data=" + message.obj);
            return message;
        }
        return message;
    }

    /**
     * getData supplies the payload for the mode: a query or body String for GET and POST, or a Map
     * of Files for FORM. analyticData receives the Message only after a 2xx status.
     */
    public interface OnHttp {

        Object getData();

        void analyticData(Message msg);
    }

    /**
     * The body is data.getBytes() in the platform default charset, and Content-Length comes from
     * the same bytes so the two match. Statuses 200 to 207 give code 151585172 with the status in
     * arg1. Only 200 reads the body; 201 to 207 leave "----" in obj. Other statuses give 151585171
     * with the reason phrase.
     */
    private void httpPost(String url, String data, Message message) {
        if (!quiet)
            Log.i(TAG, "POST url=" + url + "\tPOST=" + data);
        HttpURLConnection con = null;
        if (message == null) {
            message = new Message();
        }
        try {
            URL urls = new URL(url);
            con = (HttpURLConnection) urls.openConnection();
            con.setRequestMethod("POST");
            con.setRequestProperty("encoding", "UTF-8");
            con.setRequestProperty("contentType", "application/x-www-form-urlencoded");//contentType
            con.setRequestProperty("Content-Length",String.valueOf(data.getBytes().length));
            con.setDoOutput(true);
            con.setDoInput(true);

            // The body must be written and its stream closed before getResponseCode, which
            // completes the request and reads the status line.
            OutputStream outputStream = con.getOutputStream();
            try {
                outputStream.write(data.getBytes());
            } finally {
                outputStream.close();
            }
            int responseCode = con.getResponseCode();
            if (200 <= responseCode && responseCode <= 207) {
                message.what = 151585172;
                message.arg1 = responseCode;
                if (responseCode == 200) {
                    String result;
                    InputStream in = con.getInputStream();
                    ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
                    int len = 0;
                    byte[] b = new byte[1024];
                    while ((len = in.read(b)) != -1) {
                        arrayOutputStream.write(b, 0, len);
                    }
                    in.close();
                    arrayOutputStream.close();
                    // The response bytes are decoded with the platform default charset, not a
                    // charset taken from the response headers.
                    result = new String(arrayOutputStream.toByteArray());
                    message.obj = result;
                } else {
                    message.obj = "----";
                }
            } else {
                message.what = 151585171;
                message.arg1 = responseCode;
                message.obj = con.getResponseMessage();
            }
        } catch (IllegalArgumentException e) {
            message.what = 151585169;
            message.arg1 = 151585169;
            message.obj = "网络连接错误 请确认网络是否正确连接";
        } catch (IOException e) {
            message.what = 151585169;
            message.arg1 = 151585169;
            message.obj = "网络连接错误 请确认网络是否正确连接";
        } catch (Exception e) {
            message.what = 151585169;
            message.arg1 = 151585169;
            message.obj = "网络连接错误 请确认网络是否正确连接";
        } finally {
            // The connection is released on every path, including after a caught exception.
            if (con != null)
                con.disconnect();
        }

    }

    /**
     * Uses the same status mapping as httpPost, except that 201 to 207 leave an empty string in
     * obj. No request body is written, so getResponseCode sends the request directly.
     */
    private void httpGet(String url, Message message) {
        if (!quiet)
            Log.i(TAG, "GET url=" + url);
        HttpURLConnection con = null;
        if (message == null) {
            message = new Message();
        }
        try {
            URL urls = new URL(url);
            con = (HttpURLConnection) urls.openConnection();
            con.setRequestMethod("GET");
            con.setRequestProperty("encoding", "UTF-8");
            con.setRequestProperty("contentType", "application/x-www-form-urlencoded");
            int responseCode = con.getResponseCode();
            if (200 <= responseCode && responseCode <= 207) {
                message.what = 151585172;
                message.arg1 = responseCode;
                if (responseCode == 200) {
                    InputStream in = con.getInputStream();
                    ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
                    int len = 0;
                    byte[] b = new byte[1024];
                    while ((len = in.read(b)) != -1) {
                        arrayOutputStream.write(b, 0, len);
                    }
                    in.close();
                    message.obj = new String(arrayOutputStream.toByteArray());
                    arrayOutputStream.close();
                } else {
                    message.obj = "";
                }
            } else {
                message.what = 151585171;
                message.arg1 = responseCode;
                message.obj = con.getResponseMessage();
            }
        } catch (IllegalArgumentException e) {
            message.what = 151585169;
            message.arg1 = 151585169;
            message.obj = "网络连接错误";
        } catch (IOException e) {
            message.what = 151585169;
            message.arg1 = 151585169;
            message.obj = "网络连接错误 请确认网络是否正确连接";
        } catch (Exception e) {
            message.what = 151585169;
            message.arg1 = 151585169;
            message.obj = "网络连接错误 请确认网络是否正确连接";
        } finally {
            if (con != null)
                con.disconnect();
        }

    }

    //请求方法
    private void httpForm(String serverUrl, Map<String, File> mapFile, Message message) {
        if (!quiet)
            Log.i(TAG, "fromdata=" + serverUrl);
        HttpURLConnection con = null;
        // A fresh random boundary per request; the Content-Type header, every part separator and
        // the closing delimiter must all use this exact string.
        String BOUNDARY = UUID.randomUUID().toString();  //边界标识
        String CONTENT_TYPE = "multipart/form-data"; // 内容类型
        DataOutputStream outStream;
        String result = "";
        ByteArrayOutputStream arrayOutputStream = null;
        try {
            URL url = new URL(serverUrl);
            con = (HttpURLConnection) url.openConnection();
            con.setDoInput(true);//允许输入流
            con.setDoOutput(true);//允许输出流
            con.setUseCaches(false);//不允许使用缓存
            con.setRequestMethod("POST");//请求方式
            con.setRequestProperty("connection", "keep-alive");
            con.setRequestProperty("Charsert", "UTF-8");
            con.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);
            StringBuilder strBuf = new StringBuilder();

            outStream = new DataOutputStream(con.getOutputStream());//发送流
            // strBuf is still empty here, so this writes zero bytes; each file part below clears
            // and refills the buffer.
            outStream.write(strBuf.toString().getBytes());//将从strBuf获取到的内容转化为byte格式的流数据

            if (mapFile != null) {
                // Every part is sent under the field name "ImgByte". The map keys are not used,
                // only each File's name, and parts follow the map's iteration order.
                String mapkey = "ImgByte";
                for (Map.Entry<String, File> stringFileEntry : mapFile.entrySet()) {
                    // 每个文件只写出自己的分段头
                    strBuf.setLength(0);
                    // For a file a.jpg, the part is "--<boundary>", then the Content-Disposition
                    // line with filename "a.jpg", the Content-Type line, a blank line, the raw
                    // bytes and a trailing CRLF.
                    strBuf.append("--" + BOUNDARY + "\r\n");
                    strBuf.append("Content-Disposition: form-data; name=\"" + mapkey + "\"; filename=\"" + stringFileEntry.getValue().getName() + "\"" + "\r\n");//获取File对象的名字
                    strBuf.append("Content-Type: application/octet-stream; charset=" + "UTF-8" + "\r\n\r\n");
                    outStream.write(strBuf.toString().getBytes());
                    // A missing or unreadable file throws FileNotFoundException, an IOException,
                    // which ends the upload with code 151585169.
                    InputStream is = new FileInputStream(stringFileEntry.getValue());//链接到File对象进行读取
                    try {
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        while ((len = is.read(buffer)) != -1) {
                            outStream.write(buffer, 0, len);
                        }
                    } finally {
                        is.close();
                    }
                    // The CRLF ends the file content so the next boundary line starts on its own
                    // line.
                    outStream.write("\r\n".getBytes());
                }
            }
            // The closing delimiter adds "--" after the boundary; with a null or empty map it is
            // the only thing in the body.
            byte[] end_data = ("--" + BOUNDARY + "--\r\n").getBytes();
            outStream.write(end_data);
            outStream.flush();
            int responseCode = con.getResponseCode();
            if (200 <= responseCode && responseCode <= 207) {
                message.what = 151585172;
                message.arg1 = responseCode;
                if (responseCode == 200) {
                    InputStream in = con.getInputStream();
                    arrayOutputStream = new ByteArrayOutputStream();
                    int len = 0;
                    byte[] b = new byte[1024];
                    while ((len = in.read(b)) != -1) {
                        arrayOutputStream.write(b, 0, len);
                    }
                    in.close();
                    arrayOutputStream.close();
                    result = new String(arrayOutputStream.toByteArray());
                    message.obj = result;
                } else {
                    message.obj = "";
                }
            } else {
                message.what = 151585171;
                message.arg1 = responseCode;
                message.obj = con.getResponseMessage();
            }
        } catch (IOException e) {
            message.what = 151585169;
            message.arg1 = 151585169;
            message.obj = "网络连接错误 请确认网络是否正确连接";
        } catch (Exception e) {
            message.what = 151585169;
            message.arg1 = 151585169;
            message.obj = "网络连接错误 请确认网络是否正确连接";
        } finally {
            if (con != null)
                con.disconnect();
        }

    }

    /**
     * Unlike httpPostAndGet, failures here are thrown rather than written to a Message, and only
     * the connect timeout is set (5000 ms). The whole response is held in memory, and the image is
     * decoded twice from that array: first only its bounds into options, then fully at
     * inSampleSize 1, which keeps the full resolution. BitmapFactory returns null when the bytes
     * are not a decodable image.
     */
    public Bitmap getUrlimg(String strUrl) throws IOException, Exception {
        //第一次，先 decode 获取大小
        URL urls = new URL(strUrl);
        HttpURLConnection con = null;
        con = (HttpURLConnection) urls.openConnection();
        InputStream inputStream = null;
        try {
            con.setRequestMethod("GET");
            con.setConnectTimeout(5000);
            con.connect();
            inputStream = con.getInputStream();
            byte[] data = getBytes(inputStream);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            //第二次，根据压缩率，生成bitmap对象
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;//分辨率
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            return bitmap;
        } finally {
            if (inputStream != null)
                inputStream.close();
            // openConnection runs before the try, so a bad URL throws before there is anything to
            // clean up; after that the stream is closed and the connection released whether
            // decoding succeeds or not.
            con.disconnect();
        }
    }

    /**
     * Reads 1024-byte chunks until read returns -1, so an empty stream yields a zero-length array.
     * The stream is left open for the caller to close.
     */
    private byte[] getBytes(InputStream in) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        while ((len = in.read(buffer, 0, 1024)) != -1) {
            bout.write(buffer, 0, len);
            bout.flush();
        }
        return bout.toByteArray();
    }

}
