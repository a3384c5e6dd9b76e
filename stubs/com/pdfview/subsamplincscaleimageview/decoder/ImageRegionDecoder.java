// Stand-in for the region decoder interface bundled in pdfview-android
// (com.github.Dmitry-Borodin:pdfview-android), which no registry serves. Only the members that
// the project's decoder implements: open a source and report its size, decode one region at a
// sample size, report readiness, release.
package com.pdfview.subsamplincscaleimageview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {

    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();
}
