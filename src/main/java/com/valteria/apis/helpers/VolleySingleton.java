package com.valteria.apis.helpers;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * The one request queue of the API clients. When the setting app.server (a base URL such as
 * http://127.0.0.1:8089) is given, every request goes to that server instead, keeping path and
 * query, with the host that was meant in the header X-Original-Host (as app.di.NetworkModule does
 * for OkHttp).
 */
public class VolleySingleton {

    private static VolleySingleton sInstance;
    private final RequestQueue mRequestQueue;

    private VolleySingleton(Context context) {
        mRequestQueue = newRequestQueue(context);
    }

    /**
     * A request queue of its own, sending as the shared one does.
     */
    public static RequestQueue newRequestQueue(Context context) {
        return Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                String server = System.getProperty("app.server");
                if (server == null || server.isEmpty()) {
                    return originalUrl;
                }
                try {
                    URL url = new URL(originalUrl);
                    URL base = new URL(server);
                    return new URL(base.getProtocol(), base.getHost(), base.getPort(), url.getFile()).toString();
                } catch (IOException e) {
                    return originalUrl;
                }
            }
        }) {
            @Override
            public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
                    throws IOException, AuthFailureError {
                String server = System.getProperty("app.server");
                if (server == null || server.isEmpty()) {
                    return super.executeRequest(request, additionalHeaders);
                }
                Map<String, String> headers = new HashMap<>(additionalHeaders);
                headers.put("X-Original-Host", new URL(request.getUrl()).getHost());
                return super.executeRequest(request, headers);
            }
        });
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VolleySingleton(context);
        }
        return sInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }

    /**
     * Cancels every request of the queue that has not been answered yet: their listeners are not
     * called.
     */
    public void destroyRequest() {
        mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
    }
}
