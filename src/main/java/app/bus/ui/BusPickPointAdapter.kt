/*
 * Lists pick points as checkable rows that the user selects as a filter. Each row shows a name and
 * address rendered from HTML, a checkbox and an optional map icon. Checking a row writes
 * isSelected straight onto the item and reports the change through PickPointListener. deselectItem
 * applies an outside deselection the same way. A Boolean true payload triggers a text-only rebind
 * that leaves the checkbox and its listeners as they are.
 */
package app.bus.ui

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.core.BaseBindingViewHolder
import app.core.BaseListAdapter
import app.databinding.CheckableItemBinding
import bus.filter.PickPointFilterModelView
import com.valteria.android.R
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.setVisibilityOr

class BusPickPointAdapter(
  private var listener: PickPointListener?
) : BaseListAdapter<PickPointFilterModelView, BusPickPointAdapter.PickPointViewHolder>(
  hasLoadMore = true,
  payloadCreator = itemComparator
) {

  companion object {
    /**
     * Passed to BaseListAdapter as payloadCreator; it compares items only by originalName.
     */
    private val itemComparator: (PickPointFilterModelView, PickPointFilterModelView) -> Boolean =
      { oldItem, newItem -> oldItem.originalName == newItem.originalName }
  }

  interface PickPointListener {
    fun onSelectionChanged(item: PickPointFilterModelView, selected: Boolean)

    fun onShowOnMap(
      latitude: Double, longitude: Double,
      name: String, address: String
    )

    fun onListChanged()
  }

  /**
   * Loading more is reported to the listener as a list change.
   */
  override fun onLoadMore() {
    listener?.onListChanged()
  }

  /**
   * Matches by id rather than identity, changes the item object in place and refreshes every
   * matching row.
   */
  fun deselectItem(item: PickPointFilterModelView) {
    currentList.forEachIndexed { idx, pickPointItem ->
      if (pickPointItem.id == item.id) {
        pickPointItem.isSelected = false
        notifyItemChanged(idx)
      }
    }
  }

  override fun createViewHolder(parent: ViewGroup): PickPointViewHolder {
    return PickPointViewHolder(parent, listener)
  }

  override fun onBindViewHolder(
    holder: PickPointViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // Only a first payload that is exactly Boolean true takes the text-only path; any other
    // payload, or none, goes to the full bind in the superclass.
    val isCheckPayload = payloads.firstOrNull() as? Boolean
    if (isCheckPayload.isTrue()) {
      holder.bindPickPoint(getItem(position))
    } else {
      super.onBindViewHolder(holder, position, payloads)
    }
  }

  class PickPointViewHolder(
    parent: ViewGroup,
    private var listener: PickPointListener?
  ) : BaseBindingViewHolder<PickPointFilterModelView, CheckableItemBinding>(
    parent, R.layout.item_bus_pick_point
  ) {

    override fun recycle() {
      super.recycle()
      // Detaches the checkbox callback so that later state changes on a reused holder do not
      // report to the previous item.
      binding.checkBox.setOnCheckedChangeListener(null)
    }

    override fun bind(item: PickPointFilterModelView) {
      binding.subtitleText.text =
        HtmlCompat.fromHtml(item.displayName, HtmlCompat.FROM_HTML_MODE_LEGACY)
      binding.titleText.text =
        HtmlCompat.fromHtml(item.address, HtmlCompat.FROM_HTML_MODE_LEGACY)
      // The map icon shows only when both coordinates are nonzero; lat 1.5 with long 0.0 hides it.
      binding.iconImage
        .setVisibilityOr(item.lat != 0.0 && item.long != 0.0, View.INVISIBLE)
      binding.iconImage
        .setOnClickListener(object : View.OnClickListener {
          private var lastClickTime = 0L

          override fun onClick(view: View) {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
              return
            }
            listener?.onShowOnMap(
              latitude = item.lat,
              longitude = item.long,
              name = item.originalName,
              address = item.address
            )
            lastClickTime = SystemClock.elapsedRealtime()
          }
        })

      // Restored before this item's listener is attached, so setting the saved state does not fire
      // a selection change for this item.
      binding.checkBox.isChecked = item.isSelected
      binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
        item.isSelected = isChecked
        listener?.onSelectionChanged(item, isChecked)
      }
      // A tap anywhere on the row toggles the checkbox, which runs the checked listener above.
      binding.root.setOnClickListener {
        binding.checkBox.isChecked = !binding.checkBox.isChecked
      }
    }

    fun bindPickPoint(item: PickPointFilterModelView) {
      binding.subtitleText.text =
        HtmlCompat.fromHtml(item.displayName, HtmlCompat.FROM_HTML_MODE_LEGACY)
      binding.titleText.text =
        HtmlCompat.fromHtml(item.address, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
  }
}
