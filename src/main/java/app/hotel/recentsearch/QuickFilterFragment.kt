/*
 * Builds a horizontal strip of city label chips for QuickFilterPresenter and reports the chosen
 * label to the parent's callback. onFragmentViewReady empties the strip and binds the presenter
 * with the flash-sale flag, city list, filter id and limit from the arguments. onItemInserting
 * clears the strip, and bindItem adds one TextView per label whose clicks go to
 * presenter.selectItem. setItemStyle, onSelectionChanged and onItemSelected restyle chips, scroll
 * to the selection and pass it on. A click on firstLayout calls submitSelection, onSubmit opens
 * CitySelectActivity, and onActivityResult hands the result code and data back to the presenter.
 */
package app.hotel.recentsearch

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.base.BindingFragment
import app.databinding.ScrollStripBinding
import app.hotel.contract.QuickFilterContract
import app.hotel.contract.QuickFilterPresenter
import com.valteria.android.R
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.orFalse
import com.valteria.android.helpers.setColorFilterFromRes
import com.valteria.android.presentation.hotel.deals.view.CitySelectActivity
import hotel.deals.view.HotelDealsLabelView

class QuickFilterFragment : BindingFragment<ScrollStripBinding>(), QuickFilterContract {

    private val presenter = QuickFilterPresenter(this)
    /**
     * Defaults to a no-op, so a selection made before setOnItemSelectedListener, or after the
     * system recreates the fragment, reaches nobody.
     */
    private var listener: (HotelDealsLabelView, String) -> Unit = { _, _ -> }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_hotel_deals_qf
    }

    override fun onSelectionChanged(index: Int) {
        // This is a hard cast: index must name an existing child, because getChildAt returns null
        // otherwise and the cast throws. The result of presenter.difference over the chip's left
        // edge and 8 dp becomes the scroll x.
        val selectedView = binding.secondLayout.getChildAt(index) as TextView
        val targetScroll = presenter.difference(
            selectedView.left,
            DisplayHelper.dpToPx(context, 8)
        )
        binding.scrollView.smoothScrollTo(targetScroll, 0)
    }

    /**
     * Each Int goes to a Helper lookup or to setColorFilterFromRes on the root's context, styling
     * firstLayout, label and image.
     */
    override fun setStyle(
        container: Int,
        firstCityData: Int,
        flashSale: Int,
        i: Int
    ) {
        with(binding) {
            firstLayout.background =
                Helper.getDrawableCompat(root.context, container)
            label.setTextColor(
                Helper.getColorSafe(root.context, firstCityData)
            )
            image.setImageDrawable(
                Helper.getDrawableCompat(root.context, flashSale)
            )
            image.setColorFilterFromRes(i)
        }
    }

    override fun setItemStyle(position: Int, i: Int, label: Int) {
        with(binding) {
            (secondLayout.getChildAt(position) as? TextView)?.apply {
                background = Helper.getDrawableCompat(root.context, i)
                setTextColor(Helper.getColorSafe(root.context, label))
            }
        }
    }

    fun setOnItemSelectedListener(
        callback: (HotelDealsLabelView, String) -> Unit
    ) {
        this@QuickFilterFragment.listener = callback
    }

    override fun onItemInserting() {
        binding.secondLayout.removeAllViews()
    }

    override fun onItemSelected(item: HotelDealsLabelView, quickFilterId: String) {
        listener(item, quickFilterId)
    }

    override fun bindItem(item: HotelDealsLabelView, indexInside: Int) {
        val textView = TextView(activity).apply {

            text = item.labelName
            isSingleLine = true

            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only the first chip gets an 8 dp leading margin, while every chip gets an 8 dp
                // trailing one, so neighbours sit 8 dp apart, which is 16 px at density 2.
                setMargins(
                    if (indexInside == 0) smallSpacing else 0,
                    0,
                    smallSpacing,
                    0
                )
            }

            // Ignores clicks that follow the previous one within a second
            setOnClickListener(object : View.OnClickListener {

                // Each chip's listener keeps its own time, so the window applies per chip and is
                // updated only on accepted clicks. Starting from 0, a click at 5000 ms blocks one
                // at 5600 but not one at 6100.
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    presenter.selectItem(item)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            setPadding(
                largeSpacing,
                smallSpacing,
                largeSpacing,
                smallSpacing
            )

            // Without a context the typeface stays null, which means the default typeface.
            typeface =
                this@QuickFilterFragment.context?.let { ResourcesCompat.getFont(it, R.font.proxima_nova_family) }
        }

        binding.secondLayout.addView(textView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(resultCode, data)
    }

    override fun onSubmit(listCity: List<HotelDealsLabelView>) {
        CitySelectActivity.start(this@QuickFilterFragment, listCity)
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {

        with(binding) {

            // The strip starts empty before binding. A missing arguments bundle leaves it empty
            // and the presenter unbound.
            secondLayout.removeAllViews()

            arguments?.let {

                val cityList =
                    it.getSerializable(EXTRA_CITY_DATA) as? ArrayList<HotelDealsLabelView>

                val isFlashSale =
                    it.getBoolean(EXTRA_IS_FLASH_SALE).orFalse()

                // An absent filter id binds as the empty string, an absent limit as 0 and an
                // absent flag as false.
                presenter.bind(
                    cityList,
                    isFlashSale,
                    it.getString(EXTRA_QF_ID, ""),
                    it.getInt(EXTRA_QF_LIMIT).intOrZero()
                )
            }

            firstLayout.setOnClickListener(
                View.OnClickListener { v -> onClearClick(v) }
            )
        }
    }

    private fun onClearClick(view: View) {
        presenter.submitSelection()
    }

    /**
     * Recomputed from the current context on each read rather than cached.
     */
    private val smallSpacing: Int
        get() = DisplayHelper.dpToPx(context, 8)

    private val largeSpacing: Int
        get() = DisplayHelper.dpToPx(context, 12)

    companion object {

        private const val EXTRA_IS_FLASH_SALE = "extra_is_flash_sale"
        private const val EXTRA_CITY_DATA = "extra_city_data"
        private const val EXTRA_QF_ID = "extra_qf_id"
        private const val EXTRA_QF_LIMIT = "extra_qf_limit"

        fun newInstance(
            isFlashSale: Boolean,
            cityList: ArrayList<HotelDealsLabelView>?,
            quickFilterId: String,
            limit: Int
        ): QuickFilterFragment {

            return QuickFilterFragment().apply {

                arguments = Bundle().apply {

                    putBoolean(EXTRA_IS_FLASH_SALE, isFlashSale)
                    putSerializable(EXTRA_CITY_DATA, cityList)
                    putString(EXTRA_QF_ID, quickFilterId)
                    putInt(EXTRA_QF_LIMIT, limit)
                }
            }
        }
    }
}
