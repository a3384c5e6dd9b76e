/*
 * Holds the id, caption and image URL fields shared by image and video gallery entries.
 */
package com.valteria.android.presentation.model.gallery

import java.io.Serializable

open class GalleryItemModelView: Serializable {
    var id = ""
    var caption = ""
    var imageMediumURL = ""
    var imageSmallURL = ""

}
