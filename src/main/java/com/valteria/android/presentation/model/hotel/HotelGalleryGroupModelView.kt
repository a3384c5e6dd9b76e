/*
 * Serializable named gallery group with an id, and its item list stays null until it is assigned.
 */
package com.valteria.android.presentation.model.hotel

import com.valteria.android.presentation.model.gallery.GalleryItemModelView

import java.io.Serializable

class HotelGalleryGroupModelView : Serializable {
	var hotelItems: List<GalleryItemModelView>? = null
	var id: Int = 0
	var groupName: String = ""
}
