// Stand-in for Chucker's ChuckerCollector (com.github.chuckerteam.chucker:library): Chucker keeps the
// traffic it records in a Room database, and Room is not served here, so nothing is recorded.
package com.chuckerteam.chucker.api;

import android.content.Context;

public class ChuckerCollector {
    public ChuckerCollector(Context context) {
    }
}
