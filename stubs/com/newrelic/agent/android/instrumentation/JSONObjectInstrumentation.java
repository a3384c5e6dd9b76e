// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which no registry serves.
// The agent's org.json wrappers only time the call; here they call org.json directly.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectInstrumentation {

    private JSONObjectInstrumentation() {
    }

    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static String toString(JSONObject jsonObject) {
        return jsonObject.toString();
    }
}
