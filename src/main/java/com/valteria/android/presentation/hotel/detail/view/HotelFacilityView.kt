/*
 * Fills a fixed grid of four label-and-icon slots from a list of facility models, matched by
 * position. The layout is inflated and attached once, at construction. setFacility then maps list
 * indices 0 to 3 onto slots One to Four. It uses getOrNull, so a shorter list leaves the later
 * slots with empty text and an empty image URL, and items past the fourth are ignored.
 */
package com.valteria.android.presentation.hotel.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valteria.android.R
import com.valteria.android.helpers.loadImage
import com.valteria.android.helpers.setInvisible
import com.valteria.android.presentation.model.hotel.FacilityIconModelView
import app.databinding.ServiceGridBinding

/**
 * Shows up to four hotel facilities, each with an icon and a label.
 */
class HotelFacilityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ServiceGridBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_hotel_facility_list, this, true)

    fun setFacility(facilityIcons: List<FacilityIconModelView>){
        with(binding) {
            // Spaces become line breaks so that each word sits on its own line: "Free WiFi" shows
            // as two lines. A missing item or null wording gives an empty label.
            labelOne.text = facilityIcons.getOrNull(0)?.wording.orEmpty().replace(" ", "\n")
            labelTwo.text = facilityIcons.getOrNull(1)?.wording.orEmpty().replace(" ", "\n")
            labelThree.text = facilityIcons.getOrNull(2)?.wording.orEmpty().replace(" ", "\n")
            labelFour.text = facilityIcons.getOrNull(3)?.wording.orEmpty().replace(" ", "\n")
            // Each icon gets its item's image URL, or an empty string when the item is absent,
            // together with a lambda that calls setInvisible on the whole matching section.
            iconOne.loadImage(facilityIcons.getOrNull(0)?.imageUrl.orEmpty(), { sectionOne.setInvisible() })
            iconTwo.loadImage(facilityIcons.getOrNull(1)?.imageUrl.orEmpty(), { sectionTwo.setInvisible() })
            iconThree.loadImage(facilityIcons.getOrNull(2)?.imageUrl.orEmpty(), { sectionThree.setInvisible() })
            iconFour.loadImage(facilityIcons.getOrNull(3)?.imageUrl.orEmpty(), { sectionFour.setInvisible() })
        }
    }

}
