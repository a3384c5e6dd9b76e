/*
 * Holds the text, image and colour strings for one promo label in a mutable, serializable form,
 * with a built-in fallback that returns a filled-in instance.
 */
package com.valteria.android.presentation.model.flight

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SpecialPromoInfoItemModelView(
    var isActive: Boolean = false,
    var title: String = "",
    var image: String = "",
    var description: String = "",
    var colorCodeText: String = "",
    var colorCodeBackground: String = ""
) : Serializable {
    companion object {
        /**
         * Each call builds a new active instance with an empty image and fixed text and hex colour
         * values, unlike the constructor defaults, which are inactive and entirely empty.
         */
        fun getDefault() = SpecialPromoInfoItemModelView(
            isActive = true,
            title = "PP Hemat",
            image = "",
            description = "Mau yang lebih hemat? PP-in aja!",
            colorCodeText = "#3364C4",
            colorCodeBackground = "#EBF1FB"
        )
    }
}
