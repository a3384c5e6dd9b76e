/*
 * A LinearLayout header that inflates its toolbar layout into itself the first time a setter
 * touches the binding. Callers can then set the two header texts, the title text size and the
 * title color.
 */
package com.valteria.android.presentation.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import app.databinding.HeaderToolbarBinding
import app.ui2.SystemUiHelper

class HeaderView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: HeaderToolbarBinding by lazy(HeaderBindingInitializer(this))

    /**
     * The subtitle goes to the title view and the title goes to the trailing view; visibility
     * applies only to the trailing view.
     */
    fun setHeaderText(subtitle: String?, title: String?, visibility: Int = View.VISIBLE) {
        binding.textHeaderTitle.text = subtitle
        binding.textHeaderTrailing.text = title
        binding.textHeaderTrailing.visibility = visibility
    }

    fun setTextSize(size: Float, unit: Int = TypedValue.COMPLEX_UNIT_PX) {
        binding.textHeaderTitle.setTextSize(unit, size)
    }

    fun setTextColor(color: Int) {
        binding.textHeaderTitle.setTextColor(SystemUiHelper.getColorCompat(color, context))
    }
}
