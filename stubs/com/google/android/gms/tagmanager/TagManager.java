// Stand-in for Google Tag Manager (com.google.android.gms:play-services-tagmanager), which no registry serves.
// Tags cannot be rebuilt here: pushes are kept in the in-memory data layer and go nowhere.
package com.google.android.gms.tagmanager;

import android.content.Context;

public class TagManager {

    private static final TagManager INSTANCE = new TagManager();

    private final DataLayer dataLayer = new DataLayer();
    private boolean verboseLoggingEnabled;

    private TagManager() {
    }

    /** One instance per process, as with the real library; the context is not needed. */
    public static TagManager getInstance(Context context) {
        return INSTANCE;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void setVerboseLoggingEnabled(boolean enable) {
        verboseLoggingEnabled = enable;
    }
}
