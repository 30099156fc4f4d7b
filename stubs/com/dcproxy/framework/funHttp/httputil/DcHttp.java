// Stand-in for the com.dcproxy framework's HTTP client: a real form POST with HttpURLConnection.
// The setting dcproxy.server (a system property such as http://127.0.0.1:8080) is the partner
// server's address: each request keeps its path and goes there. The success envelope
// {"state":1,"data":...} goes to onSuccess(data); any other answer, or an I/O error, to onFail(body)
// and onMessage(msg); then onComplete.
package com.dcproxy.framework.funHttp.httputil;

import com.dcproxy.framework.callback.SdkCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DcHttp {
    public static final String SERVER = "dcproxy.server";
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    private DcHttp(String url) {
        this.url = url;
    }

    public static DcHttp url(String url) {
        return new DcHttp(url);
    }

    public DcHttp param(Map<String, String> map) {
        params.putAll(map);
        return this;
    }

    public DcHttp param(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void post(SdkCallback callback) {
        JSONObject body;
        try {
            String server = System.getProperty(SERVER);
            if (server == null) {
                throw new IOException(SERVER + " is not set");
            }
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String value = entry.getValue() == null ? "" : entry.getValue();
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(server + new URL(url).getPath()).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            body = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            body = new JSONObject(Collections.singletonMap("msg", String.valueOf(e)));
        }
        Object data = body.opt("data");
        if (body.optInt("state") == 1 && data instanceof JSONArray) {
            callback.onSuccess((JSONArray) data);
        } else if (body.optInt("state") == 1) {
            callback.onSuccess(data instanceof JSONObject ? (JSONObject) data : new JSONObject());
        } else {
            callback.onFail(body);
            if (callback instanceof BaseJsonResponse) {
                ((BaseJsonResponse) callback).onMessage(body.optString("msg"));
            }
        }
        callback.onComplete();
    }
}
