/*
 * A checkbox with three states, -1, 0 and 1, each drawn with its own drawable. Every toggle of the
 * base checkbox passes through one internal listener, which moves the state on and then notifies
 * the listener a caller registered. Caller listeners are stored rather than given to the base
 * class, so the internal one stays installed. The state is saved in a custom SavedState and
 * applied again after restore through setState.
 */
package com.valteria.android.presentation.refund.passenger.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.valteria.android.R

class CheckBoxTriStates(
    context: Context,
    attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs) {

    /**
     * Declared above init so it is already set when initialize passes it on.
     */
    private val stateChangeListener = OnCheckedChangeListener { view, _ -> onInternalCheckChanged(this, view) }
    private var state: Int = 0
    private var userCheckedListener: OnCheckedChangeListener? = null
    private var restoring = false

    init {
        initialize()
    }

    private fun initialize() {
        state = 0
        updateButtonDrawable()
        // Goes through the override below, which recognises this listener by identity and leaves
        // userCheckedListener untouched.
        setOnCheckedChangeListener(stateChangeListener)
    }

    private fun updateButtonDrawable() {
        val resId = when (state) {
            -1 -> { R.drawable.ic_indeterminate_check_box }
            1 -> { R.drawable.ic_checked_box }
            else -> { R.drawable.ic_check_box_blank }
        }

        setButtonDrawable(resId)
    }

    fun getStateCheck(): Int {
        return state
    }

    /**
     * Unlike setState, this neither redraws nor notifies the caller's listener.
     */
    fun setStateCheck(state: Int) {
        this.state = state
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        val savedState = SavedState(superState)
        savedState.checkState = state

        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // While the base class restores its own state, a checked change would reach setState; the
        // flag makes setState ignore it, so only the saved value is applied.
        restoring = true
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        restoring = false
        // Example: the saved value is 1 and the new view starts at 0, so setState stores 1,
        // notifies and draws the checked box.
        setState(savedState.checkState.toInt())
        requestLayout()
    }

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        // The caller's listener is only stored, and the base class always keeps the internal one.
        if (stateChangeListener !== listener) userCheckedListener = listener
        super.setOnCheckedChangeListener(stateChangeListener)
    }

    fun setState(newState: Int) {
        if (restoring) return
        // Setting the current value again neither notifies nor redraws.
        if (state == newState) return

        state = newState

        // The listener gets the base boolean isChecked; the three-way value must be read with
        // getStateCheck.
        userCheckedListener?.onCheckedChanged(this, isChecked)
        updateButtonDrawable()
    }

    companion object {
        private fun onInternalCheckChanged(triStateCheckBox: CheckBoxTriStates, compoundButton: CompoundButton?) {
            // A tap on -1 goes to 0, not 1; after that, taps alternate between 0 and 1.
            when (triStateCheckBox.state) {
                -1 -> {
                    triStateCheckBox.setState(0)
                }
                0 -> {
                    triStateCheckBox.setState(1)
                }
                1 -> triStateCheckBox.setState(0)
            }
        }
    }

    class SavedState : View.BaseSavedState {
        var checkState: Int = 0

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            checkState = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the superclass fields, so the Parcel constructor reads them in the same order.
            out.writeInt(checkState)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }
}
