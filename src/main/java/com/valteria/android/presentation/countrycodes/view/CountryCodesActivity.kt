/*
 * Shows a searchable list of country codes handed over in the launch intent and returns the one
 * the user picks to the calling fragment as an activity result. The Launcher puts the list into
 * the intent. onCreate then wires the search bar, builds a CountryCodeFilter and adapter from that
 * extra, and attaches the adapter to the list. Each text change goes to both the adapter's filter
 * and the presenter. Filter output comes back through onFilterResults to the adapter and the
 * presenter, while showEmptySearch and showResultList, reachable through CountryCodesView, swap
 * between the header message and the list.
 */
package com.valteria.android.presentation.countrycodes.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.core.BindingActivity
import app.databinding.CountryCodesSearchBinding
import app.databinding.RecyclerHeaderFooterBinding
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import presenter.CountryCodesPresenter
import presenter.CountryCodesView
import com.valteria.android.presentation.model.countrycodes.CountryCodesModelView
import countrycode.CountryCodeFilter
import countrycode.CountryCodesAdapter
import java.io.Serializable

class CountryCodesActivity : BindingActivity<RecyclerHeaderFooterBinding>(), CountryCodesView,
    CountryCodesAdapter.CountrySelectionListener,
    CountryCodeFilter.FilterResultListener {

    companion object Launcher {
        fun start(fragment: Fragment, data: List<CountryCodesModelView>) {
            Intent(fragment.activity, CountryCodesActivity::class.java).apply {
                // The cast needs a list whose runtime class is Serializable, or it throws
                // ClassCastException; the picked item comes back to the fragment under request
                // code 1507.
                putExtra("extra_country_codes_data", data as Serializable)
            }.let { fragment.startActivityForResult(it, 1507) }
        }
    }

    private val presenter: CountryCodesPresenter = CountryCodesPresenter(view = this)
    /**
     * Stays null until initAdapter runs in onCreate, so the safe calls elsewhere do nothing before
     * that.
     */
    private var adapter: CountryCodesAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_country_codes

    /**
     * Reuses the header as the empty-state message and hides the list, the reverse of
     * showResultList.
     */
    override fun showEmptySearch() = with(binding) {
        header.root.setVisible()
        header.valueText.text = getString(R.string.hotel_deals_empty_result_city_title)
        header.titleText.text = getString(R.string.hotel_deals_empty_result_city_desc)
        list.hide()
    }

    /**
     * Called by the filter with each new result set; the adapter redraws and the presenter gets
     * the same list to decide what to show.
     */
    override fun onFilterResults(filteredResult: List<CountryCodesModelView>) {
        adapter?.updateResults(filteredResult)
        presenter.filterResults(filteredResult)
    }

    override fun setClearTextBackground(drawableRes: Int) {
        binding.footer.linearLayoutSearchBar.background =
            SystemUiHelper.getDrawableCompat(drawableRes, this)
    }

    override fun onCountrySelected(item: CountryCodesModelView) {
        returnResult(item)
    }

    override fun showResultList() = with(binding) {
        header.root.hide()
        list.setVisible()
    }

    private fun returnResult(countryCodes: CountryCodesModelView) {
        val returnIntent = Intent().apply {
            // The caller must read the result under this exact key.
            putExtra("EXTRA_SEARCH_COUNTRY_CODE", countryCodes)
        }
        this.setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setupRecyclerView copies the adapter field into the list, so initAdapter must run first
        // or the list gets a null adapter.
        super.onCreate(savedInstanceState)
        setupListeners()
        initAdapter()
        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the RecyclerView's reference to the adapter, which holds this activity as its
        // listener.
        binding.list.adapter = null
    }

    private fun initAdapter() = with(intent) {
        // The key must match the one Launcher writes; the cast to the element type is unchecked.
        val searchModel = getSerializableExtra("extra_country_codes_data") as List<CountryCodesModelView>
        // The filter gets its own mutable copy, so filtering does not alter searchModel.
        val filter = CountryCodeFilter(list = searchModel.toMutableList(), listener = this@CountryCodesActivity)
        adapter = CountryCodesAdapter(this@CountryCodesActivity, filter)
        // Fills the list with every code before any query is typed.
        adapter?.updateResults(searchModel)
    }

    private fun setupListeners() = with(binding.footer) {
        editTextSearch.setOnFocusChangeListener { _, hasFocus ->
            presenter.onFocusChanged(focus = hasFocus)
        }
        editTextSearch.hint = getString(R.string.country_codes_edit_text_hint)
        editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val query = text.toString()
                adapter?.filterCountries(textInput = query)
                presenter.onQueryChanged(query = query)
            }

            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        buttonBack.setOnClickListener(ThrottledBackClickListener(activity = this@CountryCodesActivity))
        imageClearText.setOnClickListener(ThrottledClearClickListener(searchBinding = this))
    }

    private fun setupRecyclerView() = with(binding.list) {
        adapter = this@CountryCodesActivity.adapter
        setHasFixedSize(true)
    }

    override fun setProgressVisibility(visibility: Int) {
        binding.footer.imageClearText.visibility = visibility
    }

    // Clears the search text, ignoring clicks that come within [delay] ms of the last handled one
    class ThrottledClearClickListener(
        private val delay: Long = 1000L,
        private val searchBinding: CountryCodesSearchBinding
    ) : View.OnClickListener {

        /**
         * Starts at 0, so the first click passes as soon as the device has been up longer than
         * delay.
         */
        private var lastClickTime = 0L

        override fun onClick(view: View?) {
            // With delay 1000, a click handled at 5000, a click at 5600 gives 600 < 1000 and is
            // dropped, and a click at 6100 is handled.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            searchBinding.editTextSearch.text?.clear()

            // Set only after a handled click, so dropped clicks do not extend the window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    // Goes back, ignoring clicks that come within [delay] ms of the last handled one
    class ThrottledBackClickListener(
        private val delay: Long = 1000L,
        private val activity: CountryCodesActivity
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(view: View?) {
            // Same window check as the clear listener, so repeated taps trigger at most one back
            // press per delay.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            activity.onBackPressed()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
