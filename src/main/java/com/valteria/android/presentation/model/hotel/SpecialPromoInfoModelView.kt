/*
 * Serializable promotion data: active flag, title, image URL, and badge and text color strings.
 */
package com.valteria.android.presentation.model.hotel

import java.io.Serializable

data class SpecialPromoInfoModelView(
        val isActive: Boolean,
        val title: String,
        val imageUrl: String,
        val badgeColor: String,
        val textColor: String
) : Serializable
