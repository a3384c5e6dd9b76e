package com.valteria.android.views;

import android.content.Context;

/**
 * The lists' divider: the support library's DividerItemDecoration (orientation 1 = vertical).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
