// Stand-in for the Braze (Appboy) SDK (com.appboy:android-sdk-ui / com.braze:android-sdk-ui), which no registry serves.
// The old entry point: the one Braze instance of the process.
package com.appboy;

import android.content.Context;

import com.braze.Braze;

public class Appboy extends Braze {

    private static Appboy instance;

    private Appboy() {
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }
}
