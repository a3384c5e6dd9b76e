// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
// Event properties, kept in a map.
package com.braze.models.outgoing;

import java.util.HashMap;
import java.util.Map;

public class BrazeProperties {

    private final Map<String, Object> properties = new HashMap<>();

    public BrazeProperties addProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }
}
