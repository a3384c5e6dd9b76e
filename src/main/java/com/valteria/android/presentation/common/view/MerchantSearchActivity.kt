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
import adapters.MerchantSearchAdapter
import app.booking.view.SearchPresenter
import app.booking.view.SearchView
import app.core.BaseConnectivityActivity
import app.databinding.CollapsingListBinding
import app.databinding.FormToolbarBinding
import app.hotel.contract.HotelSearchPresenter
import search.HotelMerchantSearchAdapter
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
    MerchantSearchAdapter.OnMerchantClickListener, HotelMerchantSearchAdapter.OnMerchantClickListener {

    protected lateinit var presenter: SearchPresenter
    protected lateinit var layoutManager: LinearLayoutManager
    private var shimmerHelper: ShimmerController? = null
    protected var adapter: MerchantSearchAdapter? = null
        private set
    protected var isStationTo: Boolean = false
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_merchant_search
    }

    /**
     * init() must run before loadInitialData(), because the presenter that clearQuery() uses is
     * only created inside init().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        loadInitialData()
        configureActionBar()
    }

    override fun onDestroy() {
        presenter.detach()
        binding.recyclerViewMerchant.adapter = null
        super.onDestroy()
    }

    /**
     * The order matters: readIntentExtras() creates the presenter, and every later step uses it.
     * restoreHotelSearch() must run before presenter.onStart().
     */
    open fun init() {
        applyStatusBarStyle()
        initShimmer()
        readIntentExtras()
        restoreHotelSearch()
        // onStart() runs here and again in onResume(), so a fresh launch calls it twice before the
        // first onPause().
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
        // A hotel search model in the intent selects the hotel adapter. This must stay in line
        // with restoreHotelSearch(), which checks the same extra.
        if (intent.hasExtra("hotel_search_model")) {
            adapter = HotelMerchantSearchAdapter()
        }
        adapter?.attachPresenter(presenter, this)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMerchant.layoutManager = layoutManager
        binding.recyclerViewMerchant.adapter = adapter
    }

    private fun restoreHotelSearch() {
        // When this extra is present, the presenter built for the merchant type must be a
        // HotelSearchPresenter. The extra must also be a non-null HotelSearchModelView. Otherwise
        // the casts throw.
        if (intent.hasExtra("hotel_search_model")) {
            val hotelModelView = intent.getSerializableExtra("hotel_search_model") as HotelSearchModelView
            (presenter as HotelSearchPresenter).setSearchModel(hotelModelView)
        }
    }

    private fun setupListeners() {
        val toolbarBinding = binding.toolbarMerchantSearch
        toolbarBinding.cancelButton.setOnClickListener(CancelClickListener(1000L, this))
        toolbarBinding.editTextSearchMerchant.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // This fires for every edit, including the empty string when the clear button wipes
            // the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val inputText = s.toString()
                presenter.onSearchTextChanged(inputText)
            }
        })
        toolbarBinding.imageClearText.setOnClickListener(ClearTextClickListener(1000L, toolbarBinding))
        toolbarBinding.editTextSearchMerchant.setOnFocusChangeListener { _, hasFocus -> presenter.showFocusBackground(hasFocus) }
        toolbarBinding.editTextSearchMerchant.setOnKeyListener { _, keyCode, _ -> presenter.handleKeyCode(keyCode) }
    }

    private fun readIntentExtras() {
        // The default of 2 matches the type that start() passes.
        val merchantType = intent.getIntExtra("merchant_type", 2)
        isStationTo = intent.getBooleanExtra("isStationTo", false)
        presenter = SearchPresenter.create(merchantType)
        presenter.setView(this)
    }

    private fun initShimmer() {
        shimmerHelper = ShimmerController(binding.bottomDivider as? ShimmerFrameLayout, binding.recyclerViewMerchant)
        showResultList()
    }

    private fun applyStatusBarStyle() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val windowInsetsController = window.insetsController
            // The mask covers both bars but the value sets only the status flag. Status icons
            // become dark and the navigation bar is reset to its non-light look.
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

    private fun showLocationSearch() {
        val merchantSearchPageModelView = MerchantSearchPageModelView()
        merchantSearchPageModelView.setLocationSearch()
        presenter.onMerchantSelected(isStationTo, merchantSearchPageModelView)
    }

    private fun showKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isNotNull() && binding.toolbarMerchantSearch.editTextSearchMerchant.isNotNull()) {
            imm.showSoftInput(binding.toolbarMerchantSearch.editTextSearchMerchant, InputMethodManager.SHOW_IMPLICIT)
            presenter.attachView()
        }
    }

    /**
     * This stops the shimmer and hides both the list and the empty layout. It is used as the
     * starting state from initShimmer().
     */
    private fun showResultList() {
        shimmerHelper?.stop()
        binding.recyclerViewMerchant.hide()
        binding.relativeLayoutEmpty.hide()
    }

    private fun showEmptyResult() {
        shimmerHelper?.start()
        binding.recyclerViewMerchant.setVisible()
        binding.relativeLayoutEmpty.hide()
    }

    override fun onMerchantsLoaded(query: String?, merchants: List<MerchantSearchPageModelView>?) {
        updateMerchantList(merchants.listOrEmpty(), query)
    }

    open fun closeScreen() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun setBackground(resId: Int) {
        binding.toolbarMerchantSearch.containerLayout.background = SystemUiHelper.getDrawableCompat(resId, binding.root.context)
    }

    override fun onMerchantClick(merchant: MerchantSearchPageModelView) {
        presenter.onMerchantSelected(isStationTo, merchant)
        // The merchant is handed to the presenter before it is added to history.
        presenter.addToHistory(merchant)
    }

    override fun setProgressVisibility(visibility: Int) {
        binding.linearLayoutAccomSearchLocation.visibility = visibility
    }

    protected fun loadInitialData() {
        presenter.clearQuery()
    }

    override fun showSearching() {
        shimmerHelper?.start()
        binding.recyclerViewMerchant.hide()
        binding.relativeLayoutEmpty.setVisible()
        presenter.showSearchHint()
    }

    override fun showOrderSearch() {
        binding.emptyHotelLayout.root.hide()
        binding.emptyLayoutTransport.root.setVisible()
    }

    override fun hideClear() {
        binding.toolbarMerchantSearch.imageClearText.hide()
    }

    override fun setSearchHint(hint: Int) {
        binding.toolbarMerchantSearch.editTextSearchMerchant.hint = getString(hint)
        // The same string resource serves as the field hint and the activity title.
        setTitle(hint)
    }

    override fun showClear() {
        binding.toolbarMerchantSearch.imageClearText.setVisible()
    }

    open fun updateMerchantList(merchants: List<MerchantSearchPageModelView>, query: String?) {
        // The adapter gets the new list first, then the presenter receives that adapter with the
        // query.
        adapter?.setMerchants(merchants)
        presenter.applyQuery(adapter, query)
    }

    override fun onSearchResultsUpdated(query: String?, merchants: List<MerchantSearchPageModelView>?) {
        adapter?.setSearchQuery(query)
        updateMerchantList(merchants.listOrEmpty(), query)
    }

    override fun showLoading() {
        shimmerHelper?.start()
        binding.recyclerViewMerchant.setVisible()
        binding.relativeLayoutEmpty.hide()
    }

    override fun dismissKeyboard() {
        // Clearing focusability drops focus. Making it focusable in touch mode makes it focusable
        // again, so the next tap can refocus the field.
        binding.toolbarMerchantSearch.editTextSearchMerchant.isFocusable = false
        binding.toolbarMerchantSearch.editTextSearchMerchant.isFocusableInTouchMode = true
        Helper.hideKeyboardFromActivity(binding.root.context)
    }

    override fun showBottomProgress() {
        binding.layoutProgressBottom.setVisible()
    }

    override fun onNoResults() {
        showEmptyResult()
    }

    override fun hideBottomProgress() {
        binding.layoutProgressBottom.hide()
    }

    override fun addSearchTextWatcher(textWatcher: TextWatcher?) {
        binding.toolbarMerchantSearch.editTextSearchMerchant.addTextChangedListener(textWatcher)
    }

    override fun returnResult(intent: Intent?) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onSearchComplete(merchants: List<MerchantSearchPageModelView>?) {
        showEmptyResult()
        presenter.updateSearchResults(merchants)
        val originalText = binding.toolbarMerchantSearch.editTextSearchMerchant.text.toString()
        // This trims control characters as well as spaces, e.g. "  Bandung\n" becomes "Bandung".
        // The adapter and the presenter both get the trimmed query, not the raw text.
        val trimmedString = originalText.trim { it <= ' ' }
        adapter?.setSearchQuery(trimmedString)
        updateMerchantList(merchants.listOrEmpty(), trimmedString)
    }

    override fun showHotelSearch() {
        binding.emptyHotelLayout.root.setVisible()
        binding.emptyLayoutTransport.root.hide()
        binding.emptyHotelLayout.titleText.text =
            getString(R.string.hotel_empty_search_auto_complete_title)
        binding.emptyHotelLayout.bodyText.text =
            getString(R.string.hotel_empty_search_auto_complete_body)
    }

    override fun showAccomSearchLocation(visibility: Int) {
        binding.linearLayoutAccomSearchLocation.visibility = visibility
        binding.topDivider.visibility = visibility
        // Each call installs a new listener, which resets its click timer to zero.
        binding.linearLayoutAccomSearchLocation.setOnClickListener(LocationClickListener(1000, this))
    }

    override fun showSearchTwo() {
    }

    override fun onKeywordSelected(keyword: String?) {
    }

    override fun onClearRecentSearch() {
    }

    // Ignores clicks arriving within [interval] ms of the last handled one.
    private class CancelClickListener(private val interval: Long, private val activity: MerchantSearchActivity) :
        View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(view: View) {
            // lastClickTime is only updated after a handled click, so ignored clicks do not extend
            // the window. With interval 1000, clicks at 5000, 5600 and 6100 ms mean 5000 and 6100
            // are handled.
            if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                return
            }
            activity.closeScreen()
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
            toolbarBinding.editTextSearchMerchant.text?.clear()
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
         * No hotel search model is added, so this launch uses the plain adapter and skips the
         * presenter cast. The result comes back under request code 212.
         */
        fun start(activity: Activity, isStationTo: Boolean) {
            val intent = Intent(activity, MerchantSearchActivity::class.java)
            intent.putExtra("isStationTo", isStationTo)
            intent.putExtra("merchant_type", 2)
            activity.startActivityForResult(intent, 212)
        }
    }
}
