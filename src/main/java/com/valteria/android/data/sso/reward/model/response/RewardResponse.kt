/*
 * Holds a reward point balance and its IDR value, both defaulting to zero.
 */
package com.valteria.android.data.sso.reward.model.response

import java.io.Serializable

class RewardResponse(
    // POINT
    val point: Long? = 0L,
    // POINT IDR VALUE
    val pointIdrValue: Long? = 0L
) : Serializable
