/*
 * Requests go through Volley's JsonRequest, which sends the body string as given. The answer's
 * bytes are decoded with the charset from the answer's headers and passed to the subclass's parse.
 * A decoding or parse failure becomes a ParseError instead of a success.
 */
package com.valteria.apis.helpers;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A JSON request with a ready-made string body (or none) and headers given by the caller; the
 * subclass turns the answer's text into its JSON type.
 */
abstract class CustomJSONRequest<T> extends JsonRequest<T> {

    private Map<String, String> mHeaders;

    CustomJSONRequest(int method, String url, String requestBody, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    public void setHeaders(Map<String, String> headers) {
        mHeaders = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Null means setHeaders was never called or was given null, so Volley's default headers
        // apply. A given map replaces them instead of adding to them.
        return mHeaders != null ? mHeaders : super.getHeaders();
    }

    abstract T parse(String json) throws JSONException;

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // parseCharset falls back to PROTOCOL_CHARSET, which is UTF-8, when Content-Type names
            // no charset.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // parseCacheHeaders builds the cache entry from the response headers, so the answer
            // can be cached like other Volley responses.
            return Response.success(parse(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
