// Stand-in for com.viterbi.common (not served by any registry here): JSON over HTTP; "api.base.url" redirects hosts.
package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.*;
import java.net.*;

import io.reactivex.rxjava3.core.Observable;

public class ApiWrapper {
    private final Gson gson = new Gson();
    public Observable<Object> commonRequest_get_object(String url) { return request(url, null); }
    public Observable<Object> commonRequest_post_object(String url, Object body) { return request(url, gson.toJson(body)); }

    private Observable<Object> request(String url, String json) {
        return Observable.fromCallable(() -> {
            URL u = new URL(url);
            String base = System.getProperty("api.base.url");
            if (base != null && !base.isEmpty()) u = new URL(base.replaceAll("/+$", "") + u.getFile());
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(60000);
            if (json != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(json.getBytes("UTF-8"));
                }
            }
            int code = conn.getResponseCode();
            if (code / 100 != 2) throw new IOException("HTTP " + code + " from " + u);
            try (Reader in = new InputStreamReader(conn.getInputStream(), "UTF-8")) {
                return gson.fromJson(in, Object.class);
            }
        });
    }
}
