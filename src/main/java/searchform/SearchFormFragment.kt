/*
 * Base fragment for a transport search form. It inflates the shared search-form layout and turns
 * taps on its fields into abstract hooks that each subclass implements. When the view is ready,
 * the listeners are bound first and then the subclass restores its state from the saved bundle.
 * The round-trip switch shows or hides the return-date row before the subclass is told of the
 * change.
 */
package searchform

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BindingFragment
import app.databinding.FlightHomeBinding2
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.startRotateAnimation

abstract class SearchFormFragment : BindingFragment<FlightHomeBinding2>() {

    override fun getLayoutResId(): Int {
        return R.layout.layout_search_form_transportation
    }

    abstract fun initFromBundle(savedState: Bundle?)

    abstract fun onOriginClicked()

    abstract fun onDestinationClicked()

    abstract fun onDepartureDateClicked()

    abstract fun onReturnDateClicked()

    abstract fun onPassengerClicked()

    /**
     * Does nothing by default, so a subclass without a class picker can leave the class row's taps
     * unhandled.
     */
    open fun onClassClicked() {
    }

    abstract fun onSearchClicked()

    abstract fun onFormSubmitted()

    abstract fun onRoundTripChanged(isRoundTrip: Boolean)

    // Each click listener ignores repeated clicks within one second.
    private fun bindClickListeners() {
        with(binding) {
            // This listener has no time guard: each tap rotates the icon and calls
            // onFormSubmitted.
            imageViewSwapDestination.setOnClickListener {
                it.startRotateAnimation(context)
                onFormSubmitted()
            }

            // This listener is not throttled either. The visibility update runs before the
            // subclass hook, so the hook sees the new layout.
            switchCompatTwoWay.setOnCheckedChangeListener { _, isChecked ->
                updateReturnDateVisibility(isChecked)
                onRoundTripChanged(isChecked)
            }

            buttonSearch.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own timestamp, so a tap on one row does not block a tap
                // on another. It starts at 0, so the first tap passes once more than a second has
                // gone by since the device booted.
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    onSearchClicked()
                    // The time is stored only after the hook returns. Taps that are ignored do not
                    // reset the window. For example, taps at 5000 ms and 5600 ms mean the second
                    // is ignored, and a tap at 6100 ms is accepted. If the hook throws, no time is
                    // stored.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            relativeLayoutFrom.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    onOriginClicked()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            relativeLayoutTo.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    onDestinationClicked()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            relativeLayoutChoosePassenger.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    onPassengerClicked()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            relativeLayoutDepartureDate.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    onDepartureDateClicked()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            relativeLayoutReturnDate.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    onReturnDateClicked()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            relativeLayoutChooseClass.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    onClassClicked()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    /**
     * Round trip shows the return-date row and its separator and sets the label to grey_500. One
     * way hides both and sets the label to grey_galactic_tint.
     */
    private fun updateReturnDateVisibility(isRoundTrip: Boolean) {
        with(binding) {
            if (isRoundTrip) {
                textViewTripType.setTextColor(ContextCompat.getColor(root.context, R.color.grey_500))
                relativeLayoutReturnDate.setVisible()
                separatorReturnDate.setVisible()
            } else {
                textViewTripType.setTextColor(ContextCompat.getColor(root.context, R.color.grey_galactic_tint))
                relativeLayoutReturnDate.hide()
                separatorReturnDate.hide()
            }
        }
    }

    /**
     * Listeners are bound before initFromBundle. If the subclass changes the switch's checked
     * state there, the listener fires, updates the return row and calls onRoundTripChanged.
     */
    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        bindClickListeners()
        initFromBundle(savedInstanceState)
    }
}
