package com.valteria.android.presentation.model.flight.wellevex

import android.annotation.SuppressLint
import android.os.Parcelable
import com.valteria.android.data.flight.welleVex.model.WelleVexGroupItemResponse
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class WelleVexGroupItemModel(
    val groupName: String,
    val imageUrl: List<String>,
    val groupCode: String,
) : Parcelable {
    companion object{
        /**
         * A null list yields an empty list, and null fields in each item become empty strings or
         * an empty image list.
         */
        fun from(response: List<WelleVexGroupItemResponse>?) : List<WelleVexGroupItemModel> {
            return response?.map {
                WelleVexGroupItemModel(
                    it.groupName.orEmpty(),
                    it.imageUrl ?: emptyList(),
                    it.groupCode.orEmpty()
                )
            }.orEmpty()
        }

        /**
         * A null merchant still yields a model, and imageUrl always holds exactly one entry, which
         * is empty when no image URL is present.
         */
        fun fromMerchant(response: MerchantSearchPageModelView?) : WelleVexGroupItemModel {
            return WelleVexGroupItemModel(
                groupName = response?.descriptionName.orEmpty(),
                imageUrl = listOf(response?.destinationGroupImageUrl.orEmpty()),
                groupCode = response?.code.orEmpty()
            )
        }
    }
}
