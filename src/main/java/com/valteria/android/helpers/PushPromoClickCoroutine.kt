/*
 * Logs a banner tap as the standard SELECT_CONTENT event, nesting a single promotion bundle inside
 * the PROMOTIONS list.
 */
package com.valteria.android.helpers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.valteria.android.presentation.model.common.BannerModelView

fun pushPromoClick(banner: BannerModelView, position: Int) {
    val firebaseAnalytics = Firebase.analytics


    val item = Bundle().apply {
        // The banner name fills item id, content type and creative name alike.
        putString(FirebaseAnalytics.Param.ITEM_ID, banner.name)
        putString(FirebaseAnalytics.Param.CONTENT_TYPE, banner.name)
        putString(FirebaseAnalytics.Param.CREATIVE_NAME, banner.name)
        // The slot is stored as an int, so position 3 is sent as the number 3, not as text.
        putInt(FirebaseAnalytics.Param.CREATIVE_SLOT, position)
    }

    // The list holds just this one item bundle.
    val list = ArrayList<Bundle>()
    list.add(item)

    val banners = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, banner.name)
        putString(FirebaseAnalytics.Param.CONTENT_TYPE, banner.name)
        putParcelableArrayList(FirebaseAnalytics.Param.PROMOTIONS, list)
    }

    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, banners)
}
