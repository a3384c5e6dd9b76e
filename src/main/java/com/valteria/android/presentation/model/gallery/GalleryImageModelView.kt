/*
 * Maps picture responses from the data layer into gallery image models. It fills the inherited id,
 * caption and image URL fields, plus flags for appearance, main category and gallery display.
 */
package com.valteria.android.presentation.model.gallery

import com.valteria.android.data.gallery.PictureInfoResponse

class GalleryImageModelView : GalleryItemModelView(){
    var appearance = ""
    var mainCategory = false
    var galleryDisplay = false

    companion object{
        fun from(responses: List<PictureInfoResponse>?) : List<GalleryImageModelView>{
            // A null response list gives an empty ArrayList instead of null.
            return responses?.map { generateGalleryImageModel(it) }?.distinct() ?: arrayListOf()
        }

        fun generateGalleryImageModel(response: PictureInfoResponse): GalleryImageModelView {
            val model = GalleryImageModelView()
            model.run {
                // A null or empty appearance flag defaults to "0"; any other value is kept as it
                // is.
                appearance = if (response.appearanceFlag.isNullOrEmpty()) "0" else response.appearanceFlag.orEmpty()
                // A flag counts as set only when it equals "1", ignoring case; a null flag
                // compares false.
                mainCategory = response.mainCategoryFlag.equals("1", true)
                galleryDisplay = response.galleryDisplayFlag.equals("1", true)
                id = response.pictureId.orEmpty()
                caption = response.pictureCaption.orEmpty()
                imageMediumURL = response.pictureMedium.orEmpty()
                imageSmallURL = response.pictureSmall.orEmpty()
            }
            return model
        }
    }
}
