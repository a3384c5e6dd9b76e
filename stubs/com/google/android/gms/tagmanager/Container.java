// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager), which no registry serves.
// No container is ever downloaded: every value is the empty default.
package com.google.android.gms.tagmanager;

public class Container {

    public String getString(String key) {
        return "";
    }
}
