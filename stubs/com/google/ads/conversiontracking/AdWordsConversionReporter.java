// Stand-in for AdWords conversion tracking (the standalone GoogleConversionTracking jar), which no
// registry serves. Ad attribution cannot be rebuilt here: the referrer is accepted and dropped.
package com.google.ads.conversiontracking;

import android.content.Context;
import android.net.Uri;

public class AdWordsConversionReporter {

    private AdWordsConversionReporter() {
    }

    /** Returns whether a referrer was registered: never, here. */
    public static boolean registerReferrer(Context context, Uri uri) {
        return false;
    }
}
