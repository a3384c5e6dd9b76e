// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
// The profile attributes are kept in memory only.
package com.braze;

import java.util.HashMap;
import java.util.Map;

public class BrazeUser {

    private final String userId;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, String> aliases = new HashMap<>();

    BrazeUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public synchronized boolean setFirstName(String firstName) {
        attributes.put("first_name", firstName);
        return true;
    }

    public synchronized boolean setLastName(String lastName) {
        attributes.put("last_name", lastName);
        return true;
    }

    public synchronized boolean setEmail(String email) {
        attributes.put("email", email);
        return true;
    }

    public synchronized boolean addAlias(String alias, String label) {
        aliases.put(label, alias);
        return true;
    }
}
