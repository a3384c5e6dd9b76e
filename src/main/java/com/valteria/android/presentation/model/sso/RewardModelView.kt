/*
 * Serializable pair of point totals; @Keep stops code shrinkers from renaming it.
 */
package com.valteria.android.presentation.model.sso

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RewardModelView(
    val totalPepePoint: Long,
    val totalPepeValue: Long
) : Serializable
