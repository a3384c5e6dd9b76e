/*
 * Inflates view_counter into this layout and keeps an integer count shown in titleText, where
 * closeButton raises it and backButton lowers it. Every change goes through the value setter,
 * which rejects values below minimalValue, updates the text, enables backButton only above the
 * minimum and notifies the single listener. Steps are capped at 100 going up and at 0 going down.
 */
package com.valteria.android.view.counter

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.valteria.android.R
import app.databinding.HeaderBarBinding
import app.realm.StyleableAttrs

class ValteRiaCounter : LinearLayoutCompat {

    lateinit var binding: HeaderBarBinding
    private var minimalValue = 0
    private var valueChangedListener: (() -> Unit)? = null

    var value: Int = 0
        set(value) {
            // The check uses the current minimalValue, which is why setupAttributes reads the
            // minimum before the initial value.
            if (value < minimalValue) throw Exception("Initial value must not be bigger than minimal value")

            field = value
            binding.titleText.text = value.toString()

            binding.backButton.isEnabled = value > minimalValue

            valueChangedListener?.invoke()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // binding must exist before setupAttributes runs, since the value setter writes to it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_counter,
            this,
            true
        )

        attrs?.let { setupAttributes(it) }
        // Covers the case with no initial value attribute, where the setter never ran and
        // backButton would otherwise stay enabled.
        if (value == minimalValue) binding.backButton.isEnabled = false

        binding.closeButton.setOnClickListener { increment() }
        binding.backButton.setOnClickListener { decrement() }
    }

    //region setters of attributes

    private fun setInitialValue(typedArray: TypedArray) {
        if (typedArray.hasValue(0)) value = typedArray.getInt(0, 0)
    }

    private fun setMinimalValue(typedArray: TypedArray) {
        if (typedArray.hasValue(1)) minimalValue = typedArray.getInt(1, 0)
    }

    private fun setupAttributes(attrs: AttributeSet) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableAttrs.ValteRiaCounter)

        // Minimum first, so the setter check in setInitialValue compares against the configured
        // minimum rather than 0.
        setMinimalValue(typedArray)
        setInitialValue(typedArray)

        typedArray.recycle()
    }

    //endregion

    //region increment and decrement of counter

    fun increment() {
        value = incrementedValue(value)
    }

    fun decrement() {
        value = decrementedValue(value)
    }

    fun setEnableAdd(isEnable: Boolean) {
        binding.closeButton.isEnabled = isEnable
    }

    fun setEnableSubtract(isEnable: Boolean) {
        binding.backButton.isEnabled = isEnable
    }

    fun setOnValueChangedListener(onValueChangedListener: () -> Unit) {
        this.valueChangedListener = onValueChangedListener
    }

    //endregion

    private fun incrementedValue(value: Int): Int {
        // Caps at 100: 99 becomes 100, and 100 stays 100.
        return if (value > 99) value else value + 1
    }

    private fun decrementedValue(value: Int): Int {
        // Floors at 0: 1 becomes 0, and 0 stays 0.
        return if (value > 0) value - 1 else value
    }

}
