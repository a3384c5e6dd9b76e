/*
 * Fills a card with one TrainFare's text fields. showTrip first either hides the route row or
 * fills its text, then copies the remaining fields. A null fare leaves every text empty, and a
 * long detailTwo text makes the leading icon taller.
 */
package com.valteria.android.presentation.train.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemCardBinding
import com.valteria.android.R
import com.valteria.android.helpers.hide
import trainfare.TrainFare

class TrainDetailTripLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding : ItemCardBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.view_train_info, this, true)

    private fun setDataToLayout(data: TrainFare?) {
        binding.detailFour.text = data?.detailFour ?: ""
        binding.detailSeven.text = data?.detailSeven ?: ""
        binding.detailTwo.text = data?.detailTwo ?: ""
        binding.valueSecond.text = data?.valueSecond ?: ""
        binding.detailOne.text = data?.detailOne ?: ""
        binding.valueFirst.text = data?.valueFirst ?: ""
        binding.detailFive.text = data?.detailFive ?: ""
        // Long texts need a taller row
        if(binding.detailTwo.text.toString().length>48){
            // For example, a 49-character detailTwo sets the icon height to dimens_120dp, while a
            // 48-character one keeps the layout's own height.
            binding.leadingIcon.layoutParams?.height = resources.getDimension(R.dimen.dimens_120dp).toInt() }
    }

    fun showTrip(isShowRouteLayout: Boolean, data: TrainFare?) {
        // When the route row is hidden, detailSix is left untouched.
        if(!isShowRouteLayout) {
            binding.rowFirst.hide()
        } else{
            binding.detailSix.text = data?.detailSix ?: ""
        }
        setDataToLayout(data)
    }
}
