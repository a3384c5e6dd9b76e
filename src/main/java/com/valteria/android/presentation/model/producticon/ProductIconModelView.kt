/*
 * Turns a list of product icon responses into a map from ProductType to a display model, choosing
 * the key by matching each response title against known product names. The companion's from walks
 * the list once and uses the first image entry whose deviceOrigin is "android" (ignoring case). It
 * returns an insertion-ordered map, and the model itself is an immutable Serializable data class.
 */
package com.valteria.android.presentation.model.producticon

import com.valteria.android.data.producticon.model.ProductIconDataResponse
import com.valteria.android.helpers.ProductType

import java.io.Serializable

data class ProductIconModelView(
    val id: String,
    val title: String,
    val imageUrl: String?
) : Serializable {

    companion object {
        /**
         * If two responses match the same product, the later one overwrites the earlier. The key
         * keeps its first insertion position in the LinkedHashMap.
         */
        fun from(response: List<ProductIconDataResponse>): Map<ProductType, ProductIconModelView> {
            val productIcons = LinkedHashMap<ProductType, ProductIconModelView>()
            // Entries whose title matches no known product are skipped
            response.forEach {
                // Checks run in the order TRAIN, FLIGHT, HOTEL, BUS. A title containing several
                // product names, such as both the train and hotel values, is filed only under the
                // first match. Null titles match nothing.
                when {
                    it.title?.contains(other = ProductType.TRAIN.value, ignoreCase = true) == true -> {
                        productIcons[ProductType.TRAIN] = ProductIconModelView(
                            id = it.id.orEmpty(),
                            title = it.title.orEmpty(),
                            imageUrl = it.list?.find { imageIcon -> imageIcon.deviceOrigin.equals(other = "android", ignoreCase = true) }?.imageUrl
                        )
                    }
                    it.title?.contains(other = ProductType.FLIGHT.value, ignoreCase = true) == true -> {
                        productIcons[ProductType.FLIGHT] = ProductIconModelView(
                            id = it.id.orEmpty(),
                            title = it.title.orEmpty(),
                            imageUrl = it.list?.find { imageIcon -> imageIcon.deviceOrigin.equals(other = "android", ignoreCase = true) }?.imageUrl
                        )
                    }
                    it.title?.contains(other = ProductType.HOTEL.value, ignoreCase = true) == true -> {
                        productIcons[ProductType.HOTEL] = ProductIconModelView(
                            id = it.id.orEmpty(),
                            title = it.title.orEmpty(),
                            imageUrl = it.list?.find { imageIcon -> imageIcon.deviceOrigin.equals(other = "android", ignoreCase = true) }?.imageUrl
                        )
                    }
                    it.title?.contains(other = ProductType.BUS.value, ignoreCase = true) == true -> {
                        productIcons[ProductType.BUS] = ProductIconModelView(
                            id = it.id.orEmpty(),
                            title = it.title.orEmpty(),
                            imageUrl = it.list?.find { imageIcon -> imageIcon.deviceOrigin.equals(other = "android", ignoreCase = true) }?.imageUrl
                        )
                    }
                }
            }
            // Empty input yields an empty map.
            return productIcons
        }
    }

}
