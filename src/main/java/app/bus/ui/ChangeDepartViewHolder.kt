/*
 * Puts two strings into the second and third text views and runs the Triple's third value when the
 * first text view is tapped, ignoring taps that come within one second of the last accepted one.
 */
package app.bus.ui

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.core.BaseBindingViewHolder
import app.databinding.ThreeTextViewsBinding

class ChangeDepartViewHolder(
  parent: ViewGroup,
  layoutRes: Int
) : BaseBindingViewHolder<Triple<String, String, () -> Unit>, ThreeTextViewsBinding>(
  parent, layoutRes
) {

  override fun bind(item: Triple<String, String, () -> Unit>) {
    binding.secondTextView.text = item.first
    binding.thirdTextView.text = item.second
    binding.firstTextView.setOnClickListener(object : View.OnClickListener {
      private var lastClickTime = 0L

      override fun onClick(view: View) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
          return
        }
        item.third.invoke()
        // The time is recorded after the action runs, so the one-second window starts when the
        // action finishes.
        lastClickTime = SystemClock.elapsedRealtime()
      }
    })
  }
}
