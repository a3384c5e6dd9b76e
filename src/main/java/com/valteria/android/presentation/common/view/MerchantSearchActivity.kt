/*
 * Runs a merchant search screen. The activity builds a SearchPresenter from the "merchant_type"
 * extra, wires the toolbar's input field, clear icon and title to it, and then draws whatever the
 * presenter pushes back through the SearchView callbacks. init has a fixed order because every
 * step after readIntentExtras needs the presenter. Each selection goes to the presenter together
 * with the isStationTo flag. The screen ends with RESULT_OK and an intent from
 * startActivityFromIntent, or with RESULT_CANCELED from back, a title tap or closeScreen.
 */
package com.valteria.android.presentation.common.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MerchantSearchAdapter
import app.booking.view.SearchPresenter
import app.booking.view.SearchView
import app.core.BaseConnectivityActivity
import app.databinding.CollapsingListBinding
import app.databinding.FormToolbarBinding
import app.hotel.contract.HotelSearchPresenter
import app.ui2.ShimmerController
import app.ui2.SystemUiHelper
import com.facebook.shimmer.ShimmerFrameLayout
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.listOrEmpty
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

open class MerchantSearchActivity : BaseConnectivityActivity<CollapsingListBinding>(), SearchView,
    MerchantSearchAdapter.OnMerchantClickListener {

    /**
     * Assigned only in readIntentExtras, so any use before init runs throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var presenter: SearchPresenter
    protected lateinit var layoutManager: LinearLayoutManager
    private var shimmerHelper: ShimmerController? = null
    protected var adapter: MerchantSearchAdapter? = null
        private set
    /**
     * Read from the "isStationTo" extra, which defaults to false, and passed with every selection
     * to presenter.onSelectionChanged.
     */
    protected var isStationTo: Boolean = false
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_merchant_search
    }

    /**
     * loadInitialData calls presenter.reset, so it must run after init has created the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        loadInitialData()
        configureActionBar()
    }

    override fun onDestroy() {
        presenter.detach()
        // Drops the list's reference to the adapter, which was given the presenter and this
        // activity in setupRecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroy()
    }

    /**
     * On a first launch, presenter.onStart runs here and then again from onResume, because
     * onResume follows onCreate.
     */
    open fun init() {
        applyStatusBarStyle()
        initShimmer()
        readIntentExtras()
        // A caller that sends "hotel_search_model" must also send a merchant_type for which
        // SearchPresenter.create returns a HotelSearchPresenter. Otherwise the cast in
        // restoreHotelSearch throws ClassCastException.
        restoreHotelSearch()
        presenter.onStart()
        presenter.setupSearchView()
        setupRecyclerView()
        showKeyboard()
        setupListeners()
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
    }

    override fun onConnectivityLost() {}

    override fun onConnectivityRestored() {}

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun configureActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupRecyclerView() {
        adapter = MerchantSearchAdapter()
        adapter?.attachPresenter(presenter, this)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    private fun restoreHotelSearch() {
        if (intent.hasExtra("hotel_search_model")) {
            val hotelModelView = intent.getSerializableExtra("hotel_search_model") as HotelSearchModelView
            (presenter as HotelSearchPresenter).setSearchModel(hotelModelView)
        }
    }

    private fun setupListeners() {
        val toolbarBinding = binding.toolbarBinding
        toolbarBinding.titleText.setOnClickListener(CancelClickListener(1000L, this))
        toolbarBinding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Every edit sends the whole current text to the presenter, including the edit made
            // when the left icon empties the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputText = s.toString()
                presenter.updateClearButton(inputText)
            }
        })
        toolbarBinding.leftIcon.setOnClickListener(ClearTextClickListener(1000L, toolbarBinding))
        toolbarBinding.inputField.setOnFocusChangeListener { _, hasFocus -> presenter.showFocusBackground(hasFocus) }
        // The presenter's Boolean is returned as is; true consumes the key event.
        toolbarBinding.inputField.setOnKeyListener { _, keyCode, _ -> presenter.handleKeyCode(keyCode) }
    }

    private fun readIntentExtras() {
        // Falls back to 2 when the extra is missing, which is also the value start sends.
        val merchantType = intent.getIntExtra("merchant_type", 2)
        isStationTo = intent.getBooleanExtra("isStationTo", false)
        presenter = SearchPresenter.create(merchantType)
        // The view is set right after creation so the presenter's callbacks reach this activity
        // before any other presenter call.
        presenter.view = this
    }

    private fun initShimmer() {
        // The safe cast passes null when bottomDivider is not a ShimmerFrameLayout. In that case
        // the controller gets no shimmer view.
        shimmerHelper = ShimmerController(binding.bottomDivider as? ShimmerFrameLayout, binding.recyclerView)
        showResultList()
    }

    private fun applyStatusBarStyle() {
        // From API 30, the mask covers both light-bar flags but the value sets only the status-bar
        // flag, so the navigation bar's light appearance is cleared. Below API 23, dark status
        // icons are not available, so a coloured bar is used instead of white.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val windowInsetsController = window.insetsController
            windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.orange_harmony)
        }
    }

    /**
     * Sends an empty model marked as a location search, instead of a tapped merchant, as the
     * current selection.
     */
    private fun showLocationSearch() {
        val merchantSearchPageModelView = MerchantSearchPageModelView()
        merchantSearchPageModelView.setLocationSearch()
        presenter.onSelectionChanged(isStationTo, merchantSearchPageModelView)
    }

    private fun showKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The soft keyboard is requested only implicitly, and presenter.attachView runs only when
        // this check passes.
        if (imm.isNotNull() && binding.toolbarBinding.inputField.isNotNull()) {
            imm.showSoftInput(binding.toolbarBinding.inputField, InputMethodManager.SHOW_IMPLICIT)
            presenter.attachView()
        }
    }

    /**
     * Stops the shimmer and hides both the list and the overlay. initShimmer calls this, so the
     * screen starts with neither one visible.
     */
    private fun showResultList() {
        shimmerHelper?.stop()
        binding.recyclerView.hide()
        binding.overlayLayout.hide()
    }

    /**
     * Gives the same state as showLoading: the shimmer runs, the list is shown and the overlay is
     * hidden.
     */
    private fun showEmptyResult() {
        shimmerHelper?.start()
        binding.recyclerView.setVisible()
        binding.overlayLayout.hide()
    }

    override fun showSuggestions(query: String, merchants: List<MerchantSearchPageModelView>) {
        updateMerchantList(merchants.listOrEmpty(), query)
    }

    open fun closeScreen() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun setBackground(resId: Int) {
        binding.toolbarBinding.containerLayout.background = SystemUiHelper.getDrawableCompat(resId, binding.root.context)
    }

    override fun onMerchantSelected(merchant: MerchantSearchPageModelView) {
        presenter.onSelectionChanged(isStationTo, merchant)
        presenter.onItemSelected(merchant)
    }

    fun setProgressVisibility(visibility: Int) {
        binding.sectionTwoLayout.visibility = visibility
    }

    protected fun loadInitialData() {
        presenter.reset()
    }

    fun showSearching() {
        shimmerHelper?.start()
        binding.recyclerView.hide()
        binding.overlayLayout.setVisible()
        presenter.showSearchHint()
    }

    override fun showOrderSearch() {
        binding.bannerBinding.root.hide()
        binding.headerBinding.root.setVisible()
    }

    override fun hideClear() {
        binding.toolbarBinding.leftIcon.hide()
    }

    override fun setHint(hint: String) {
        binding.toolbarBinding.inputField.hint = hint
        // The same text serves as the field hint and the activity title.
        setTitle(hint)
    }

    override fun showClear() {
        binding.toolbarBinding.leftIcon.setVisible()
    }

    /**
     * The adapter gets the list before presenter.applyQuery receives the adapter. Before
     * setupRecyclerView runs, adapter is null and the list is skipped.
     */
    open fun updateMerchantList(merchants: List<MerchantSearchPageModelView>, query: String?) {
        adapter?.setMerchants(merchants)
        presenter.applyQuery(adapter, query)
    }

    override fun showSearchResults(query: String, merchants: List<MerchantSearchPageModelView>) {
        adapter?.setSearchQuery(query)
        updateMerchantList(merchants.listOrEmpty(), query)
    }

    override fun showLoading() {
        shimmerHelper?.start()
        binding.recyclerView.setVisible()
        binding.overlayLayout.hide()
    }

    override fun dismissKeyboard() {
        binding.toolbarBinding.inputField.isFocusable = false
        binding.toolbarBinding.inputField.isFocusableInTouchMode = true
        Helper.hideKeyboardFromActivity(binding.root.context)
    }

    fun showBottomProgress() {
        binding.sectionOneLayout.setVisible()
    }

    override fun showEmptyState() {
        showEmptyResult()
    }

    override fun hideLoading() {
        binding.sectionOneLayout.hide()
    }

    override fun addTextWatcher(textWatcher: TextWatcher) {
        binding.toolbarBinding.inputField.addTextChangedListener(textWatcher)
    }

    /**
     * Starts no activity. The intent is returned as the result to the caller that opened this
     * screen for a result (request code 212 in start).
     */
    override fun startActivityFromIntent(intent: Intent) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The trim drops every character at or below a space. For example, "  cafe\n" becomes "cafe",
     * and that same query goes to both the adapter and updateMerchantList.
     */
    override fun showMerchants(merchants: List<MerchantSearchPageModelView>) {
        showEmptyResult()
        presenter.updateResults(merchants)
        val originalText = binding.toolbarBinding.inputField.text.toString()
        val trimmedString = originalText.trim { it <= ' ' }
        adapter?.setSearchQuery(trimmedString)
        updateMerchantList(merchants.listOrEmpty(), trimmedString)
    }

    override fun setIcon(icon: Int) {
        binding.toolbarBinding.rightIcon.setImageResource(icon)
    }

    override fun setTextColor(color: Int) {
        binding.toolbarBinding.inputField.setTextColor(SystemUiHelper.getColorCompat(color, this))
    }

    override fun setHintColor(color: Int) {
        binding.toolbarBinding.inputField.setHintTextColor(SystemUiHelper.getColorCompat(color, this))
    }

    override fun clearFocus() {
        binding.toolbarBinding.inputField.clearFocus()
    }

    override fun hideSearchHint() {
        binding.bannerBinding.root.hide()
        binding.headerBinding.root.hide()
    }

    override fun showHotelSearch() {
        binding.bannerBinding.root.setVisible()
        binding.headerBinding.root.hide()
        binding.bannerBinding.titleText.text =
            getString(R.string.hotel_empty_search_auto_complete_title)
        binding.bannerBinding.valueText.text =
            getString(R.string.hotel_empty_search_auto_complete_body)
    }

    fun showAccomSearchLocation(visibility: Int) {
        binding.sectionTwoLayout.visibility = visibility
        binding.topDivider.visibility = visibility
        // Each call installs a new listener, which resets the debounce timer.
        binding.sectionTwoLayout.setOnClickListener(LocationClickListener(1000, this))
    }

    fun showSearchTwo() {
    }

    fun onKeywordSelected(keyword: String?) {
    }

    fun onClearRecentSearch() {
    }

    // Ignores clicks arriving within [interval] ms of the last handled one.
    private class CancelClickListener(private val interval: Long, private val activity: MerchantSearchActivity) :
        View.OnClickListener {
        /**
         * Starts at 0 while elapsedRealtime counts from boot, so the first click passes unless it
         * comes within interval ms of boot.
         */
        private var lastClickTime: Long = 0

        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            activity.closeScreen()
            // The time is recorded after closeScreen returns, so the window is measured from the
            // end of handling.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    // Ignores clicks arriving within [interval] ms of the last handled one.
    private class ClearTextClickListener(private val interval: Long, private val toolbarBinding: FormToolbarBinding) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            // Emptying the text fires the TextWatcher from setupListeners, which sends "" to
            // presenter.updateClearButton.
            toolbarBinding.inputField.text?.clear()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    // Ignores clicks arriving within [interval] ms of the last handled one.
    private class LocationClickListener(
        private val interval: Long,
        private val activity: MerchantSearchActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            activity.showLocationSearch()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        /**
         * Sends no hotel model, so restoreHotelSearch does nothing. The caller receives the result
         * under request code 212.
         */
        fun start(activity: Activity, isStationTo: Boolean) {
            val intent = Intent(activity, MerchantSearchActivity::class.java)
            intent.putExtra("isStationTo", isStationTo)
            intent.putExtra("merchant_type", 2)
            activity.startActivityForResult(intent, 212)
        }
    }
}
