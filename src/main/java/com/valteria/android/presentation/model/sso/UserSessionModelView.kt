/*
 * Builds the immutable, serializable view of one user login session from a data-layer response,
 * with the identity and fallback rules the session list needs.
 */
package com.valteria.android.presentation.model.sso

import com.valteria.android.data.sso.session.model.SessionResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.presentation.constant.SegmentConstants
import util.Identified
import java.io.Serializable
import java.util.Date

data class UserSessionModelView(
    val id: String,
    val userId: String,
    val location: String,
    val deviceOrigin: String,
    val appVersion: String,
    val deviceModel: String,
    val browser: String?,
    val deviceIcon: String,
    val activeAt: Date,
    val activeNow: Boolean,
    val status: SegmentConstants.ExpirationStatus,
    val isCurrent: Boolean,
) : Serializable, Identified {

    /**
     * Identity comes from the session id alone, so two views with the same id share an identifier
     * even if their activity or status differ.
     */
    override fun getIdentifier(): String = id

    companion object {
        /**
         * Every nullable string except browser becomes empty text, and urlImage supplies
         * deviceIcon. activeAt is parsed with the pattern yyyy-MM-dd HH:mm:ss, and a missing value
         * is passed on as empty text. The status becomes the first ExpirationStatus whose state
         * equals the response status, so an unrecognised status string yields EXPIRED.
         */
        fun fromResponse(sessionResponse: SessionResponse): UserSessionModelView {
            return UserSessionModelView(
                sessionResponse.id ?: "",
                sessionResponse.userId ?: "",
                sessionResponse.location ?: "",
                sessionResponse.deviceOrigin ?: "",
                sessionResponse.appVersion ?: "",
                sessionResponse.deviceModel ?: "",
                sessionResponse.browser,
                sessionResponse.urlImage ?: "",
                DateHelper.dateParseToDate(sessionResponse.activeAt ?: "", "yyyy-MM-dd HH:mm:ss"),
                sessionResponse.activeNow.booleanOrFalse(),
                SegmentConstants.ExpirationStatus.values().firstOrNull { it.state == sessionResponse.status }
                    ?: SegmentConstants.ExpirationStatus.EXPIRED,
                sessionResponse.isCurrent.booleanOrFalse(),
            )
        }
    }
}
