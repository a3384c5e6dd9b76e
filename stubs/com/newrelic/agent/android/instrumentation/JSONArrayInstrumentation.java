// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which no registry serves.
// The agent's org.json wrappers only time the call; here they call org.json directly.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONArray;

public class JSONArrayInstrumentation {

    private JSONArrayInstrumentation() {
    }

    public static String toString(JSONArray jsonArray) {
        return jsonArray.toString();
    }
}
