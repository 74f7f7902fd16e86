/*
 * Sends each POST through one AsyncHttpClient shared by the whole app, after optionally pointing
 * the address at another server.
 */
package com.example.administrator.lmw.tool;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 联网请求，全应用共用一个AsyncHttpClient
 * 设置了系统属性lmw.server(如http://127.0.0.1:8765)时，地址的协议和主机换成它，路径不变
 */
public class HttpAsync {
    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        client.post(server(url), params, handler);
    }

    //替换协议和主机
    private static String server(String url) {
        String server = System.getProperty("lmw.server");
        if (server == null || server.length() == 0)
            return url;
        while (server.endsWith("/"))
            server = server.substring(0, server.length() - 1);
        int start = url.indexOf("://");
        start = start < 0 ? 0 : start + 3;
        int path = url.indexOf('/', start);
        return path < 0 ? server : server + url.substring(path);
    }
}
