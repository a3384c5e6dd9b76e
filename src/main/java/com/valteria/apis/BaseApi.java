/*
 * Wraps Volley requests so subclasses can call a URL and receive a Gson-built object of type T
 * through an ApiListener. The GET helpers build a query string from a parameter map, queue a
 * StringRequest and check the JSON body before deserializing it. The POST helpers send a
 * JSONObject body with one of three prebuilt header maps, chosen by the overload called. Other
 * helpers handle JSON array responses and calls without a body. Every request goes through a queue
 * from VolleySingleton, and all instances share one static Gson.
 */
package com.valteria.apis;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmParams;
import com.valteria.apis.helpers.CustomJSONArrayRequest;
import com.valteria.apis.helpers.CustomJSONObjectRequest;
import com.valteria.apis.helpers.VolleySingleton;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * T is the type each listener receives. Each call passes a reflection Type that Gson uses to build
 * the object, and the cast to T is unchecked under erasure, so a Type that does not match T fails
 * only where the caller uses the object.
 */
public class BaseApi<T> {

    /**
     * Static and public, so one Gson instance serves every subclass and instance. Gson instances
     * may be shared across threads.
     */
    public static Gson gson = new Gson();
    /**
     * Hotel header map: JSON content type, a fixed browser user-agent, and an auth user id and
     * token pair. The JSONObject POST overloads without their own map use it, and callApiJsonArray
     * always does.
     */
    protected Map<String, String> mapHeaderHotel = new HashMap<String, String>();
    /**
     * Holds only the form-encoded content type until an SSO call adds Authorization. That entry
     * stays in the map for later calls on the same instance until the next SSO call overwrites it.
     */
    protected Map<String, String> mapHeaderSso;
    /**
     * Train header map, with the same keys as the hotel map but its own user id and token values.
     */
    protected Map<String, String> mapHeaderTrain;

    /**
     * Fills the SSO and train maps here and completes the hotel map, so every header map is ready
     * before any helper runs.
     */
    public BaseApi() {
        mapHeaderHotel.put("Content-Type", "application/json");
        mapHeaderHotel.put("User-agent", "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
        mapHeaderHotel.put("X-Auth-UserId", "android");
        mapHeaderHotel.put("X-Auth-Token", "HOTEL_AUTH_TOKEN_PLACEHOLDER");
        mapHeaderSso = new HashMap<String, String>();
        mapHeaderSso.put("Content-Type", "application/x-www-form-urlencoded");
        mapHeaderTrain = new HashMap<>();
        mapHeaderTrain.put("Content-Type", "application/json");
        mapHeaderTrain.put("User-agent", "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36");
        mapHeaderTrain.put("X-Auth-UserId", "appAndroid");
        mapHeaderTrain.put("X-Auth-Token", "TRAIN_AUTH_TOKEN_PLACEHOLDER");
    }

    /**
     * The callback pair used by every helper. Depending on the helper, the error message may be an
     * exception message, a raw response body, or a value read from the body.
     */
    public interface ApiListener<T> {
        public void onApiSuccess(T data, String responseString);

        public void onApiError(String message);
    }

    /**
     * GET with query parameters for SSO-style calls. It writes the bearer token into the shared
     * SSO map first, and the request sends whatever mapHeader the caller passes.
     */
    protected void callApiWithHeaderSso(final Context context, final String requestUrl, Map<String, Object> mapParams, final Type type, final Map<String, String> mapHeader,
                                        final ApiListener<T> apiListener, String token) {
        // String concatenation turns a null token into the literal text "Bearer null" rather than
        // throwing.
        mapHeaderSso.put("Authorization", "Bearer " + token);
        String url = requestUrl;

        // The '?' is added only when absent, so existing query parameters are kept. For example,
        // "/list" becomes "/list?", and "/list?c=3" stays as it is.
        if (!url.contains("?")) {
            url += "?";
        }

        String strParams = "";
        // Each entry adds "&key=value" using the value's string form unchanged, in the map's
        // iteration order. For {a=1, b=2} this gives "&a=1&b=2".
        for (Map.Entry<String, Object> entry : mapParams.entrySet()) {
            strParams += "&" + entry.getKey() + "=" + entry.getValue();
        }

        // The leading '&' is dropped only when the URL ends in '?'. So "/list?" plus "&a=1&b=2"
        // gives "/list?a=1&b=2", while "/list?c=3" gives "/list?c=3&a=1&b=2". An empty map leaves
        // a trailing '?'.
        if (TextUtils.isEmpty(strParams) == false) {
            if (url.charAt(url.length() - 1) == '?') {
                strParams = strParams.substring(1);
            }
        }
        url += strParams;
        Log.d("API CAll: ", url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("App", response);
                    try {
                        // Throws when the body is not a JSON object, which sends the call to the
                        // catch below.
                        JSONObject jsonObjectResponse = JSONObjectInstrumentation.init(response);
                        // Routes on the type of "_embeded". opt returns null when the key is
                        // absent, so a missing key falls through to the final else and is
                        // deserialized as a success.
                        if (jsonObjectResponse.opt("_embeded") instanceof JSONObject) {
                            T object = BaseApi.gson instanceof Gson ? (T) GsonInstrumentation.fromJson(BaseApi.gson, response, type) : (T) BaseApi.gson.fromJson(response, type);
                            apiListener.onApiSuccess(object, response.toString());
                        } else if (jsonObjectResponse.opt("_embeded") instanceof String) {
                            // A String "_embeded" is always reported as an error. For airline
                            // URLs, isFinish decides between the fixed literal message (search
                            // finished) and the body's seq_id. "/airline-sequence/" is not matched
                            // by "/airline/", because a hyphen follows "airline".
                            if (jsonObjectResponse.getBoolean("isFinish") && requestUrl.contains("/airline/")) {
                                apiListener.onApiError("Hasil tidak ditemukan");
                            } else if (jsonObjectResponse.getBoolean("isFinish") == false && requestUrl.contains("/airline/")) {
                                // When isFinish is false, the caller gets the seq_id value through
                                // onApiError, not onApiSuccess.
                                apiListener.onApiError(jsonObjectResponse.getString("seq_id").toString());

                            } else if (jsonObjectResponse.getBoolean("isFinish") && requestUrl.contains("/airline-sequence/")) {
                                apiListener.onApiError("Hasil tidak ditemukan");
                            } else if (jsonObjectResponse.getBoolean("isFinish") == false && requestUrl.contains("/airline-sequence/")) {
                                apiListener.onApiError(jsonObjectResponse.getString("seq_id").toString());

                            } else {
                                // URLs matching neither airline path always get the fixed literal
                                // message. getBoolean is still evaluated first, so a missing
                                // isFinish throws before this point.
                                apiListener.onApiError("Hasil tidak ditemukan");
                            }
                        } else if (jsonObjectResponse.opt("_embeded") instanceof JSONArray) {
                            // A JSONArray "_embeded" follows exactly the same airline and isFinish
                            // rules as the String case above.
                            if (jsonObjectResponse.getBoolean("isFinish") && requestUrl.contains("/airline/")) {
                                apiListener.onApiError("Hasil tidak ditemukan");

                            } else if (jsonObjectResponse.getBoolean("isFinish") == false && requestUrl.contains("/airline/")) {
                                apiListener.onApiError(jsonObjectResponse.getString("seq_id").toString());

                            } else if (jsonObjectResponse.getBoolean("isFinish") && requestUrl.contains("/airline-sequence/")) {
                                apiListener.onApiError("Hasil tidak ditemukan");
                            } else if (jsonObjectResponse.getBoolean("isFinish") == false && requestUrl.contains("/airline-sequence/")) {
                                apiListener.onApiError(jsonObjectResponse.getString("seq_id").toString());

                            } else {
                                apiListener.onApiError("Hasil tidak ditemukan");
                            }
                        } else {
                              // Reached when "_embeded" is absent or is a number, boolean or JSON
                              // null. The whole body is deserialized into type.
                              T object = BaseApi.gson instanceof Gson ? (T) GsonInstrumentation.fromJson(BaseApi.gson, response, type) : (T) BaseApi.gson.fromJson(response, type);
                              apiListener.onApiSuccess(object, response.toString());
                        }
                    } catch (Exception ex) {
                        // Invalid JSON, a missing isFinish or seq_id, and Gson failures all end
                        // here. They are reported with the exception message, which may be null.
                        ex.printStackTrace();
                        apiListener.onApiError(ex.getMessage());
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.d("App", "Error: " + error.getMessage());
                    // Transport failures and non-2xx statuses report only Volley's error message,
                    // never the response body.
                    apiListener.onApiError(error.getMessage());
                }
            }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A null mapHeader falls back to Volley's default headers. Otherwise the caller's
                // map is sent as given.
                if (mapHeader != null) {
                    return mapHeader;
                }
                return super.getHeaders();
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Bodies larger than 10000 bytes are marked not to be cached before the normal
                // string parsing runs.
                if (response.data.length > 10000) {
                    setShouldCache(false);
                }

                return super.parseNetworkResponse(response);
            }
        };

        // The initial timeout is zero milliseconds, and retries use the default count and
        // multiplier. Since each backoff step multiplies zero, the timeout stays zero on every
        // retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        stringRequest.setShouldCache(false);
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * The same query building and "_embeded" routing as the SSO variant, without touching any
     * shared header map. callApi passes null here to get Volley's default headers.
     */
    protected void callApiWithHeader(final Context context, final String requestUrl, Map<String, Object> mapParams, final Type type, final Map<String, String> mapHeader, final ApiListener<T> apiListener) {
        String url = requestUrl;

        if (!url.contains("?")) {
            url += "?";
        }

        String strParams = "";
        for (Map.Entry<String, Object> entry : mapParams.entrySet()) {
            strParams += "&" + entry.getKey() + "=" + entry.getValue();
        }

        if (TextUtils.isEmpty(strParams) == false) {
            if (url.charAt(url.length() - 1) == '?') {
                strParams = strParams.substring(1);
            }
        }
        url += strParams;
        Log.d("API CAll: ", url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("App", response);
                    try {
                        JSONObject jsonObjectResponse = JSONObjectInstrumentation.init(response);
                        if (jsonObjectResponse.opt("_embeded") instanceof JSONObject) {
                            T object = BaseApi.gson instanceof Gson ? (T) GsonInstrumentation.fromJson(BaseApi.gson, response, type) : (T) BaseApi.gson.fromJson(response, type);
                            apiListener.onApiSuccess(object, response.toString());
                        } else if (jsonObjectResponse.opt("_embeded") instanceof String) {
                            if (jsonObjectResponse.getBoolean("isFinish") && requestUrl.contains("/airline/")) {
                                apiListener.onApiError("Hasil tidak ditemukan");
                            } else if (jsonObjectResponse.getBoolean("isFinish") == false && requestUrl.contains("/airline/")) {
                                apiListener.onApiError(jsonObjectResponse.getString("seq_id").toString());

                            } else if (jsonObjectResponse.getBoolean("isFinish") && requestUrl.contains("/airline-sequence/")) {
                                apiListener.onApiError("Hasil tidak ditemukan");
                            } else if (jsonObjectResponse.getBoolean("isFinish") == false && requestUrl.contains("/airline-sequence/")) {
                                apiListener.onApiError(jsonObjectResponse.getString("seq_id").toString());

                            } else {
                                apiListener.onApiError("Hasil tidak ditemukan");
                            }
                        } else if (jsonObjectResponse.opt("_embeded") instanceof JSONArray) {
                            if (jsonObjectResponse.getBoolean("isFinish") && requestUrl.contains("/airline/")) {
                                apiListener.onApiError("Hasil tidak ditemukan");

                            } else if (jsonObjectResponse.getBoolean("isFinish") == false && requestUrl.contains("/airline/")) {
                                apiListener.onApiError(jsonObjectResponse.getString("seq_id").toString());

                            } else if (jsonObjectResponse.getBoolean("isFinish") && requestUrl.contains("/airline-sequence/")) {
                                apiListener.onApiError("Hasil tidak ditemukan");
                            } else if (jsonObjectResponse.getBoolean("isFinish") == false && requestUrl.contains("/airline-sequence/")) {
                                apiListener.onApiError(jsonObjectResponse.getString("seq_id").toString());

                            } else {
                                apiListener.onApiError("Hasil tidak ditemukan");
                            }
                        } else {
                              T object = BaseApi.gson instanceof Gson ? (T) GsonInstrumentation.fromJson(BaseApi.gson, response, type) : (T) BaseApi.gson.fromJson(response, type);
                              apiListener.onApiSuccess(object, response.toString());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        apiListener.onApiError(ex.getMessage());
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.d("App", "Error: " + error.getMessage());
                    apiListener.onApiError(error.getMessage());
                }
            }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                if (mapHeader != null) {
                    return mapHeader;
                }
                return super.getHeaders();
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                if (response.data.length > 10000) {
                    setShouldCache(false);
                }

                return super.parseNetworkResponse(response);
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        stringRequest.setShouldCache(false);
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * A GET with no query parameters. strParams stays empty, so the URL is requested exactly as
     * given.
     */
    protected void callApiWithHeaderTrain(final Context context, String requestUrl, final Type type, final Map<String, String> mapHeader, final ApiListener<T> apiListener) {
        String url = requestUrl;

        String strParams = "";

        url += strParams;
        Log.d("API CAll: ", url);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Parsed only to reject responses that are not a JSON object
                        JSONObjectInstrumentation.init(response);
                        // There is no "_embeded" routing here. Any JSON object body is
                        // deserialized and reported as a success.
                        T object = BaseApi.gson instanceof Gson ? (T) GsonInstrumentation.fromJson(BaseApi.gson, response, type) : (T) BaseApi.gson.fromJson(response, type);
                        apiListener.onApiSuccess(object, response.toString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        apiListener.onApiError(ex.getMessage());
                    }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    VolleyLog.d("App", "Error: " + error.getMessage());
                    apiListener.onApiError(error.getMessage());
                }
            }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                if (mapHeader != null) {
                    return mapHeader;
                }
                return super.getHeaders();
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                if (response.data.length > 10000) {
                    setShouldCache(false);
                }

                return super.parseNetworkResponse(response);
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        stringRequest.setShouldCache(false);
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * Map-based GET with default headers, done by passing a null header map to callApiWithHeader.
     */
    protected void callApi(Context context, String requestUrl, Map<String, Object> mapParams, Type type, ApiListener<T> apiListener) {
        callApiWithHeader(context, requestUrl, mapParams, type, null, apiListener);
    }

    /**
     * Routes identically to the JSONObject callApi overload below: a POST with the hotel headers.
     */
    protected void callApiWithHeaderPost(Context context, String requestUrl, JSONObject jsonParams, final Type type, final ApiListener<T> apiListener) {
        callApi(context, requestUrl, jsonParams, mapHeaderHotel, type, apiListener);
    }

    /**
     * Default JSONObject POST, which picks the hotel header map.
     */
    protected void callApi(Context context, String requestUrl, JSONObject jsonParams, Type type, ApiListener<T> apiListener) {
        callApi(context, requestUrl, jsonParams, mapHeaderHotel, type, apiListener);
    }

    /**
     * Stores the bearer token in the shared SSO map before the POST, so the token also stays there
     * for later calls on this instance.
     */
    protected void callApiWithNewHeader(Context context, String requestUrl, JSONObject jsonParams, Type type, ApiListener<T> apiListener, String token) {
        mapHeaderSso.put("Authorization", "Bearer " + token);
        callApi(context, requestUrl, jsonParams, mapHeaderSso, type, apiListener);
    }

    /**
     * JSONObject POST with the train header map. Unlike the other callApiWithHeaderTrain overload,
     * it sends a body and uses POST.
     */
    protected void callApiWithHeaderTrain(Context context, String requestUrl, JSONObject jsonParams, Type type, ApiListener<T> apiListener) {
        callApi(context, requestUrl, jsonParams, mapHeaderTrain, type, apiListener);
    }

    /**
     * The core JSONObject POST. It serializes jsonParams as the request body and applies the given
     * headers. It picks the queue from the response type.
     */
    protected void callApi(Context context, String requestUrl, JSONObject jsonParams, final Map<String, String> mapHeader, final Type type, final ApiListener<T> apiListener) {

        CustomJSONObjectRequest postRequest = new CustomJSONObjectRequest(Request.Method.POST, requestUrl,
            jsonParams instanceof JSONObject ? JSONObjectInstrumentation.toString(jsonParams) : jsonParams.toString(),
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("responseJSON", response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString());
                    // Set only after deserialization returns, so any Gson failure is swallowed and
                    // the raw JSON goes to onApiError instead.
                    boolean isBerhasil = false;
                    T object = null;
                    try {
                        String responseString = response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString();
                        object = BaseApi.gson instanceof Gson ? (T) GsonInstrumentation.fromJson(BaseApi.gson, responseString, type) : (T) BaseApi.gson.fromJson(responseString, type);
                        isBerhasil = true;
                    } catch (Exception ex) {
                    }

                    if (isBerhasil) {
                        // Both callbacks receive the response re-serialized from the parsed
                        // JSONObject, not the exact bytes the server sent.
                        apiListener.onApiSuccess(object, response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString());
                    } else {
                        apiListener.onApiError(response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString());
                    }
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("App", "Error: " + error.getMessage());
                // Only a status and body from the server allow the body to be passed on. Timeouts
                // and connection failures have no networkResponse and get the error message.
                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    switch (response.statusCode) {
                        // For HTTP 400 the raw body, decoded with the platform default charset,
                        // becomes the error message so the caller can read the server's
                        // explanation.
                        case HttpURLConnection.HTTP_BAD_REQUEST:
                            String scheduleJson = new String(response.data);
                            if (scheduleJson != null) {
                                apiListener.onApiError(scheduleJson);
                            }
                            break;
                        default:
                            // Any other status with a body reports only Volley's error message.
                            apiListener.onApiError(error.getMessage());
                            break;
                    }
                } else {
                    apiListener.onApiError(error.getMessage());
                }
            }
        });

        // The chosen header map is handed to the request as is, including any Authorization entry
        // added earlier.
        postRequest.setHeaders(mapHeader);
        // The same zero-timeout retry setup as the GET helpers.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        postRequest.setShouldCache(false);

        // Payment confirmation requests go through a fresh request queue
        if (type.equals(PaymentConfirmParams.class)) {
            // Matches only when type is exactly the PaymentConfirmParams class object. A
            // parameterized or any other Type goes to the shared singleton queue below.
            VolleySingleton.newRequestQueue(context).add(postRequest);
        } else {
            VolleySingleton.getInstance(context).addToRequestQueue(postRequest);
        }
    }

    /**
     * For endpoints that answer with a JSON array. The HTTP method is chosen by the caller, and
     * the optional JSONObject is sent as the body.
     */
    protected void callApiJsonArray(Context context, int method, String requestUrl, JSONObject jsonParams, final List<String> params, final Type type, final ApiListener<T> apiListener) {
        String requestBody = null;
        // A null jsonParams leaves the body null, so a bodiless request is sent.
        if (jsonParams != null) {
            requestBody = jsonParams instanceof JSONObject ? JSONObjectInstrumentation.toString(jsonParams) : jsonParams.toString();
        }
        CustomJSONArrayRequest jsonArrayJsonRequest = new CustomJSONArrayRequest(
                method,
                requestUrl,
                requestBody,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            // The array is re-serialized to a string and deserialized into type.
                            // Type should describe a list or array for Gson to accept a JSON
                            // array.
                            T object = BaseApi.gson instanceof Gson ? (T) GsonInstrumentation.fromJson(BaseApi.gson, (response instanceof JSONArray ? JSONArrayInstrumentation.toString(response) : response.toString()), type) : (T) BaseApi.gson.fromJson((response instanceof JSONArray ? JSONArrayInstrumentation.toString(response) : response.toString()), type);
                            apiListener.onApiSuccess(object, (response instanceof JSONArray ? JSONArrayInstrumentation.toString(response) : response.toString()));
                        } catch (Exception ex) {
                            // A deserialization failure reports the raw array text as the error
                            // message.
                            apiListener.onApiError((response instanceof JSONArray ? JSONArrayInstrumentation.toString(response) : response.toString()));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("App", "Error: " + error.getMessage());
                        apiListener.onApiError(error.getMessage());
                    }
                }
        );

        // Always the hotel headers, whatever endpoint is called.
        jsonArrayJsonRequest.setHeaders(mapHeaderHotel);

        jsonArrayJsonRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(context).addToRequestQueue(jsonArrayJsonRequest);

    }

    /**
     * POST without body or custom headers. It keeps Volley's default retry policy, since none is
     * set here.
     */
    protected void callApi(Context context, String requestUrl, final Type type, final ApiListener<T> listener) {

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, requestUrl,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        T object = BaseApi.gson instanceof Gson ? (T) GsonInstrumentation.fromJson(BaseApi.gson, response.toString(), type) : (T) BaseApi.gson.fromJson(response.toString(), type);
                        // The success string is object.toString(), not the raw body. If Gson
                        // yields null, for example for an empty body, that call throws and the raw
                        // response goes to onApiError.
                        listener.onApiSuccess(object, object.toString());
                    } catch (Exception ex) {
                        // The raw response text serves as the error message for any parse failure.
                        listener.onApiError(response);
                    }
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onApiError(error.getMessage());
            }
        });

        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * With a null body, JsonObjectRequest issues a GET. Deserialization here has no try block, so
     * a Gson failure is not turned into an onApiError call.
     */
    protected void callApiGet(Context context, String requestUrl, final Type type, final ApiListener<T> listener) {

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(requestUrl, null,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The parsed JSONObject is converted back to a string and deserialized into
                    // type.
                    T object = BaseApi.gson instanceof Gson ? (T) GsonInstrumentation.fromJson(BaseApi.gson, (response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString()), type) : (T) BaseApi.gson.fromJson((response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString()), type);
                    listener.onApiSuccess(object, (response instanceof JSONObject ? JSONObjectInstrumentation.toString(response) : response.toString()));
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onApiError(error.getMessage());
            }
        });

        // The same zero-timeout retry setup as the other helpers.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

}
