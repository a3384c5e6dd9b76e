package com.valteria.apis.helpers;

import com.android.volley.Response;

import org.json.JSONObject;
import org.json.JSONException;

/**
 * A JSON object request with a ready-made string body and headers given by the caller.
 */
public class CustomJSONObjectRequest extends CustomJSONRequest<JSONObject> {

    public CustomJSONObjectRequest(int method, String url, String requestBody,
                                  Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    @Override
    JSONObject parse(String json) throws JSONException {
        return new JSONObject(json);
    }
}
