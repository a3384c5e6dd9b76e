/*
 * Turns travel-inspiration group data, from either a list of API responses or one merchant search
 * page model, into a Parcelable model whose fields are never null, because both factories replace
 * every missing value with an empty string or list.
 */
package com.valteria.android.presentation.model.flight.wellevex

import android.annotation.SuppressLint
import android.os.Parcelable
import com.valteria.android.data.flight.welleVex.model.TravelInspirationGroupItemResponse
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class TravelInspirationGroupItemModel(
    val groupName: String,
    val imageUrl: List<String>,
    val groupCode: String,
) : Parcelable {
    companion object{
        /**
         * A null list gives an empty result; otherwise there is one model per response, in the
         * same order.
         */
        fun from(response: List<TravelInspirationGroupItemResponse>?) : List<TravelInspirationGroupItemModel> {
            return response?.map {
                TravelInspirationGroupItemModel(
                    it.groupName.orEmpty(),
                    it.imageUrl ?: emptyList(),
                    it.groupCode.orEmpty()
                )
            }.orEmpty()
        }

        /**
         * imageUrl always holds exactly one entry, so a null merchant yields listOf("") with an
         * empty name and code.
         */
        fun fromMerchant(response: MerchantSearchPageModelView?) : TravelInspirationGroupItemModel {
            return TravelInspirationGroupItemModel(
                groupName = response?.descriptionName.orEmpty(),
                imageUrl = listOf(response?.destinationGroupImageUrl.orEmpty()),
                groupCode = response?.code.orEmpty()
            )
        }
    }
}
