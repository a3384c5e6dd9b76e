// Stand-in for App Indexing (com.google.android.gms:play-services-appindexing), which no registry
// serves. Reads the package name out of an android-app://<package>/... referrer URI.
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class AndroidAppUri {

    private final Uri uri;

    private AndroidAppUri(Uri uri) {
        this.uri = uri;
    }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme())) {
            throw new IllegalArgumentException("android-app scheme is required.");
        }
        if (uri.getAuthority() == null || uri.getAuthority().isEmpty()) {
            throw new IllegalArgumentException("Package name is empty.");
        }
        return new AndroidAppUri(uri);
    }

    public String getPackageName() {
        return uri.getAuthority();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
