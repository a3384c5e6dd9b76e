package com.valteria.apis.helpers;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array request with a ready-made string body and headers given by the caller.
 */
public class CustomJSONArrayRequest extends CustomJSONRequest<JSONArray> {

    public CustomJSONArrayRequest(int method, String url, String requestBody,
                                  Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    @Override
    JSONArray parse(String json) throws JSONException {
        return new JSONArray(json);
    }
}
