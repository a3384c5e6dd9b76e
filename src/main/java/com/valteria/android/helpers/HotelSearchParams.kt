/*
 * Builds hotel search request values from a HotelSearchModelView. It pulls location codes out of
 * an ampersand-separated lrgCd string according to the search type, formats check-in and check-out
 * dates as yyyy-MM-dd, converts loosely typed review payloads through Gson, and styles a rating
 * with its maximum-point suffix. The object holds no state; only the design preference reads a
 * shared-preferences flag.
 */
package com.valteria.android.helpers

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.data.hotel.list.model.HotelValteRiaReviewResponse
import com.valteria.android.presentation.model.hotel.HotelSearchModelView
import com.valteria.android.presentation.constant.HotelConstants.SearchLocationType

object HotelSearchParams {

    fun getSearchTypeValue(hotelSearchModelView: HotelSearchModelView?): String {
        val lrgCd = hotelSearchModelView?.lrgCd ?: ""
        // A null model or an unlisted search type yields an empty string; HOTEL returns lrgCd
        // unchanged and MY_LOCATION returns a fixed marker.
        return when (hotelSearchModelView?.hotel?.searchType) {
            SearchLocationType.CITY -> getQueryParamValue(lrgCd, "lrgCd")
            SearchLocationType.AREA -> getQueryParamValue(lrgCd, "smlCd")
            SearchLocationType.ATTRACTION -> getQueryParamValue(lrgCd, "attrCd")
            SearchLocationType.HOTEL -> lrgCd
            SearchLocationType.MY_LOCATION -> "MY_LOCATION"
            else -> ""
        }
    }

    private fun getQueryParamValue(lrgCd: String, param: String): String {
        val params = lrgCd.split("&")
        for (value in params) {
            // The first segment that starts with param (ignoring case) wins and loses its "param="
            // part, so "lrgCd=12&smlCd=34" with smlCd gives "34"; no match gives an empty string.
            if (value.startsWith(param, true)) {
                return value.replace("$param=", "")
            }
        }
        return ""
    }

    fun extractLrgCd(lrgCd: String): String {
        var tempLrgCd = lrgCd
        val items = lrgCd.split("&".toRegex()).dropLastWhile { it.isEmpty() }
        // This scans from the last segment and strips every "lrgCd" and "=" from the match, so
        // "a=1&lrgCd=9" gives "9"; with no such segment the input is returned as is.
        val paramLrgCd = items.reversed().find { it.contains("lrgCd") }
        paramLrgCd?.let {
            tempLrgCd = it.replace("lrgCd", "").replace("=", "")
        }
        return tempLrgCd
    }

    fun parseReviewResponse(reviewResponse: Any?): HotelValteRiaReviewResponse {
        var hotelValteRiaReviewResponse = HotelValteRiaReviewResponse()
        // A String payload is skipped and yields an empty default response; any other value is
        // serialized to JSON and parsed back as HotelValteRiaReviewResponse.
        if (reviewResponse !is String) {
            val gson = Gson()
            val json = gson.toJson(reviewResponse)
            val type = object : TypeToken<HotelValteRiaReviewResponse>() {}.type
            hotelValteRiaReviewResponse = gson.fromJson(json, type)
        }
        return hotelValteRiaReviewResponse
    }

    fun formatCheckInDate(hotelSearchModelView: HotelSearchModelView?): String {
        val date = hotelSearchModelView?.checkInDate.dateOrNow()
        return DateHelper.dateParseToString(date, "yyyy-MM-dd")
    }

    fun formatCheckOutDate(hotelSearchModelView: HotelSearchModelView?): String {
        val date = hotelSearchModelView?.checkOutDate.dateOrNow()
        return DateHelper.dateParseToString(date, "yyyy-MM-dd")
    }

    fun getDesignPreference(): String {
        return if (SharedPrefsHelper.getBoolean(AppController.appContext, "hotelCompleteDataDesignPreference"))
            "2" else "1"
    }

    /**
     * Joins the rating in bold with the max-review-point resource in normal weight, each with its
     * own color and size applied through SpannableStyler.
     */
    fun Context.buildRatingText(rating: String?): CharSequence {
        val numerable = SpannableString(rating)
        val float = SpannableString(resources?.getString(R.string.hotel_max_review_point))

        return with(SpannableStyler) { TextUtils.concat(
            numerable.applyStyle(this@buildRatingText, Typeface.BOLD,
                R.color.orange_harmony,
                R.dimen.text_28sp),
            float.applyStyle(this@buildRatingText, Typeface.NORMAL,
                R.color.manatee,
                R.dimen.text_18sp)
        ) }
    }


    /**
     * For min 2 and max 5 this returns "2-5".
     */
    fun formatRange(min: Int, max: Int) = "$min-$max"
}
