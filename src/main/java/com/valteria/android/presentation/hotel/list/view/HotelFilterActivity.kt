/*
 * Shows the hotel filter screen and, in its save path, returns the chosen filter to the activity
 * that launched it. The presenter is built with this activity as both view and context and owns
 * the filter state. The activity wires view lists and listeners in onCreate, then hands the
 * launching intent to the presenter. The presenter calls back through the FilterView methods to
 * add accommodation chips, add the price slider, fill price fields or return the result. An
 * ExpirationTimer runs alongside, pausing and resuming with the lifecycle and opening MainActivity
 * on tab 1 when it fires.
 */
package com.valteria.android.presentation.hotel.list.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.valteria.android.R
import com.valteria.android.helpers.AmountTextWatcher
import com.valteria.android.helpers.AuthSessionStore
import com.valteria.android.helpers.ExpirationTimer
import com.valteria.android.helpers.PriceFormatter
import com.valteria.android.helpers.RangeSlider
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.main.parent.view.MainActivity
import com.valteria.android.view.chip.ValteriaChip
import app.contract.FilterView
import app.contract.HotelFilterController
import app.core.BindingActivity
import app.databinding.ChipAccommodationTypeBinding
import app.databinding.FilterOptionsBinding
import hotel.filter.HotelFilterState
import app.ui2.SystemUiHelper

class HotelFilterActivity : BindingActivity<FilterOptionsBinding>(), FilterView,
    ExpirationTimer.ExpirationListener {
    /**
     * Created at construction, before onCreate, so the presenter must not touch views until its
     * own methods are called from onCreate onward.
     */
    private val presenter = HotelFilterController(this, this)
    private var featureLayouts: List<LinearLayout> = listOf()
    private var featureImages: List<ImageView> = listOf()
    private var featureTexts: List<TextView> = listOf()
    private var gradeChips: List<ValteriaChip> = listOf()
    /**
     * Mutable because entries are added one by one as the presenter reports accommodation types
     * through showHotelDetail; the other lists are fixed once in bindFeatureViews.
     */
    private val accommodationChips = mutableListOf<ValteriaChip>()
    private var bedCheckBoxes: List<CheckBox> = listOf()
    private var expirationTimer: ExpirationTimer? = null

    override fun getLayoutId(): Int = R.layout.activity_hotel_filter

    override fun setRating(value: Float) {
        binding.headerBinding.root.elevation = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBarColor()
        setupToolbar()
        // Runs before the presenter adds chips or the slider, so views added later get no touch
        // listener from this pass.
        attachTouchListeners(this, binding.root)
        bindFeatureViews()
        setCheckBoxListeners()
        setClickListeners()

        // Listeners are set before this call, so any selection the presenter restores onto the
        // views may fire their callbacks into the presenter.
        presenter.restoreFromIntent(intent)

        // mengatur inputan nominal
        bindPriceEditor(binding.minPriceEdit)
        bindPriceEditor(binding.maxPriceEdit)

        startExpirationTimer()
    }

    /* ===================== KONFIGURASI AWAL ===================== */

    private fun applyStatusBarColor() {
        SystemUiHelper.applyStatusBarColor(R.color.orange_harmony, R.color.white, this.window)
    }

    private fun setupToolbar() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black)
        getToolbar()?.navigationIcon?.mutate()?.setTint(
            SystemUiHelper.getColorCompat(
                R.color.black_dark,
                this
            )
        )

        binding.headerBinding.apply {
            toolbar.setTitleTextAppearance(root.context, R.style.Hotel_White_Filter)
            titleView.setVisible()
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }

    }

    private fun bindFeatureViews() {

        // These three lists must stay in the same order: setClickListeners pairs featureLayouts[i]
        // with featureImages[i] and featureTexts[i], so reordering one list alone toggles the
        // wrong icon and title.
        featureLayouts = listOf(
            binding.sectionEightLayout,
            binding.sectionOneLayout,
            binding.sectionFourLayout,
            binding.sectionSevenLayout,
            binding.sectionTwoLayout,
            binding.sectionThreeLayout,
            binding.sectionFiveLayout,
            binding.sectionSixLayout
        )

        featureImages = listOf(
            binding.iconEight,
            binding.iconOne,
            binding.iconFour,
            binding.iconSeven,
            binding.iconTwo,
            binding.iconThree,
            binding.iconFive,
            binding.iconSix
        )

        featureTexts = listOf(
            binding.titleEight,
            binding.titleOne,
            binding.titleFour,
            binding.titleSeven,
            binding.titleTwo,
            binding.titleThree,
            binding.titleFive,
            binding.titleSix
        )

        gradeChips = listOf(
            binding.chipOne,
            binding.chipTwo,
            binding.chipThree,
            binding.chipFour,
            binding.chipFive,
            binding.chipSix
        )

        bedCheckBoxes = listOf(
            binding.checkBoxFour,
            binding.checkBoxOne,
            binding.checkBoxFive,
            binding.checkBoxSix,
            binding.checkBoxThree,
            binding.checkBoxTwo
        )
    }

    private fun setCheckBoxListeners() {
        bedCheckBoxes.forEach { checkBox ->
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                presenter.toggleBed(buttonView, isChecked)
            }
        }

        // Each scroll change passes the current scrollY to the presenter; the header elevation is
        // set through setRating.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            presenter.updateElevation(binding.scrollView.scrollY)
        }
    }

    private fun setClickListeners() {
        featureLayouts.forEachIndexed { i, layout ->
            layout.setOnClickListener { v ->
                if (v != null) {
                    // The index from forEachIndexed picks the icon and title that belong to the
                    // tapped section.
                    presenter.toggleFeature(v, featureImages[i], featureTexts[i])
                }
            }
        }

        gradeChips.forEach { chip ->
            chip.setOnClickListener { v -> if (v != null) presenter.toggleChip(v) }
        }

        // The reset first restores the on-screen selections and resets the price range, then asks
        // the presenter to sync its filter data, so the sync sees the cleared views.
        binding.headerBinding.titleView.setOnClickListener(DebouncedApplyListener(1000) {
            applyFilterFromListener()
            presenter.syncFilterData()
        })

        binding.applyButton.setOnClickListener(DebouncedSaveListener(1000) {
            presenter.saveFilter()
        })
    }

    /**
     * The two debounce classes behave the same. lastClickTime starts at 0, so the first click
     * passes as long as elapsedRealtime is past delayMs.
     */
    private class DebouncedApplyListener(
        private val delayMs: Long,
        private val onValidClick: () -> Unit
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < delayMs) return

            onValidClick()
            // The time is taken after the action, so the window counts from when it finished: an
            // action ending at 5010 ms ignores a click at 5900 (890 < 1000) but accepts one at
            // 6020.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    private class DebouncedSaveListener(
        private val delayMs: Long,
        private val onValidClick: () -> Unit
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < delayMs) return

            onValidClick()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Called from clearFilters to let the presenter re-apply its stored selections to the
     * accommodation chips, bed checkboxes, grade chips and feature sections.
     */
    private fun bindPresenterViews() {
        presenter.checkChipsFromFilter(binding.chipGroupOne)
        presenter.restoreBedSelection(binding.sectionNineLayout)
        presenter.restoreChipSelections(binding.chipGroupTwo)
        presenter.restoreFeatureSelection(featureLayouts, featureImages, featureTexts)
    }

    /**
     * Passes every selectable view list, including accommodationChips as filled so far, so the
     * presenter can restore all of them in one call.
     */
    private fun applyFilterFromListener() {
        presenter.restoreSelections(
            featureLayouts,
            featureImages,
            featureTexts,
            gradeChips,
            accommodationChips,
            bedCheckBoxes
        )
        presenter.resetPriceRange()
    }

    private fun bindPriceEditor(editText: EditText) {
        // Returning true for Done consumes the action after closing the keyboard; any other action
        // returns false and keeps its default handling.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(this)
                true
            } else false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListeners(context: Context, view: View) {
        // EditTexts are skipped so tapping a field still focuses it; every other view, including
        // containers, clears focus and hides the keyboard on touch.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                // Lepaskan focus dari view apapun
                view.clearFocus()

                // Tutup keyboard
                hideKeyboard(context)

                // Return false supaya event touch tetap diteruskan ke view (misal checkbox tetap bisa diklik)
                false
            }
        }

        // Kalau view adalah ViewGroup, rekursif ke semua child
        if (view is ViewGroup) {
            // Recursion reaches every descendant that exists when onCreate runs.
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                attachTouchListeners(context, child)
            }
        }
    }

    fun hideKeyboard(context: Context) {
        // Does nothing when the context is not an Activity, when no view has focus or when the
        // input service is missing, so the price validations below run only once the keyboard has
        // been hidden.
        val activity = context as? Activity ?: return
        val currentFocus = activity.currentFocus ?: return

        val inputManager =
            activity.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager ?: return

        inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)

        // isFocusable is a view setting, not current focus, so each validation runs whenever its
        // field can take focus.
        if (binding.minPriceEdit.isFocusable) {
            presenter.validateMaxPrice()
        }
        if (binding.maxPriceEdit.isFocusable) {
            presenter.validateMinPrice()
        }
    }


    /**
     * Both expiry callbacks open MainActivity on tab 1 and do not finish this activity themselves.
     */
    override fun onExpiredInBackground() {
        MainActivity.startWithTab(this, 1)
    }

    override fun onExpired() {
        MainActivity.startWithTab(this, 1)
    }

    override fun onPause() {
        super.onPause()
        expirationTimer?.pause()
    }

    override fun onResume() {
        super.onResume()
        expirationTimer?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.release()
        expirationTimer?.release()
    }

    /* ===============================  Timer Expiration  =============================== */

    private fun startExpirationTimer() {
        // The timer is created once and reused, so a second call restarts the same instance.
        if (expirationTimer == null) {
            expirationTimer = ExpirationTimer(
                AuthSessionStore.HOTEL_FILTER_EXPIRATION,
                this
            )
        }
        expirationTimer?.start()
    }

    /* ===============================  Filter View Contract  =============================== */

    override fun showFilterModel(model: HotelFilterState) {
        // The "FILTER_DATA" key must match what the caller reads; RESULT_OK and finish end the
        // screen.
        val intent = Intent()
        intent.putExtra("FILTER_DATA", model)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showHotelDetail(accommodationType: String, checkboxTag: String, analyticValue: String) {
        // Inflated with attachToRoot false so the chip can be configured before it is added to
        // chipGroupOne.
        val chipAccommodationTypeBinding = ChipAccommodationTypeBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.chipGroupOne,
            false
        )
        chipAccommodationTypeBinding.chipView.apply {
            tag = checkboxTag
            text = accommodationType
            // The analytic value is stored in contentDescription.
            contentDescription = analyticValue
            setOnCheckedChangeListener { buttonView, isChecked ->
                presenter.toggleAccommodation(buttonView, isChecked)
            }
        }
        this.binding.chipGroupOne.addView(chipAccommodationTypeBinding.root)
        // Kept so applyFilterFromListener can pass this chip to the presenter with the fixed view
        // lists.
        accommodationChips.add(chipAccommodationTypeBinding.chipView)
    }

    override fun showResult(filterRangeSeekBar: RangeSlider<*>) {
        // The slider goes into contentLayout; hideLoading removes it along with everything else
        // there.
        this.binding.contentLayout.addView(filterRangeSeekBar)
        // A null selected value is shown as 0.0 formatted.
        this.binding.maxPriceEdit.setText(PriceFormatter.formatNumber(filterRangeSeekBar.selectedMinValue?.toDouble() ?: 0.0))
        this.binding.minPriceEdit.setText(PriceFormatter.formatNumber(filterRangeSeekBar.selectedMaxValue?.toDouble() ?: 0.0))

        // Losing focus on a price field triggers validation of the opposite bound.
        this.binding.maxPriceEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) presenter.validateMinPrice()
        }

        this.binding.minPriceEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) presenter.validateMaxPrice()
        }

        // Limits typed characters to those in the number_digit_only string resource.
        this.binding.maxPriceEdit.keyListener =
            DigitsKeyListener.getInstance(this.getString(R.string.number_digit_only))
        this.binding.minPriceEdit.keyListener =
            DigitsKeyListener.getInstance(this.getString(R.string.number_digit_only))

        this.binding.maxPriceEdit.addTextChangedListener(
            MinPriceWatcher(this.binding.maxPriceEdit)
        )

        this.binding.minPriceEdit.addTextChangedListener(
            MaxPriceWatcher(this.binding.minPriceEdit)
        )

      }

    override fun showError(minPrice: String) {
        this.binding.maxPriceEdit.setText(minPrice)
    }

    override fun showTitle(maxPrice: String) {
        this.binding.minPriceEdit.setText(maxPrice)
    }

    override fun setHotelInfo(minPrice: String, maxPrice: String) {
        binding.maxPriceEdit.setText(minPrice)
        binding.minPriceEdit.setText(maxPrice)
    }

    override fun clearFilters() {
        bindPresenterViews()
    }

    override fun hideLoading() {
        // Clears all views in contentLayout, including any slider added by showResult.
        binding.contentLayout.removeAllViews()
    }

    /**
     * AmountTextWatcher calls onAmountParsed with the parsed value, which this watcher passes to
     * the presenter's selected minimum.
     */
    private inner class MinPriceWatcher(editText: TextInputEditText) :
        AmountTextWatcher(editText) {
        override fun onAmountParsed(amount: Number) {
            presenter.setSelectedMin(amount)
        }
    }

    /**
     * Same as MinPriceWatcher, but passes the parsed value to the presenter's selected maximum.
     */
    private inner class MaxPriceWatcher(editText: TextInputEditText) : AmountTextWatcher(editText) {
        override fun onAmountParsed(amount: Number) {
            presenter.setSelectedMax(amount)
        }
    }

    companion object {
        /**
         * A null filter is still put under "FILTER_DATA". The caller receives the result under
         * request code 2 and must check that code in onActivityResult.
         */
        fun launch(activity: Activity, data: HotelFilterState?) {
            val intent = Intent(activity, HotelFilterActivity::class.java)
            intent.putExtra("FILTER_DATA", data)
            activity.startActivityForResult(intent, 2)
        }
    }
}
