/*
 * Shows a searchable list of cities passed in by a fragment and returns the one the user picks as
 * an activity result. The launcher serializes the list into the intent; onCreate hands it to the
 * presenter, which calls back through the HotelDealsView methods to build the adapter and toggle
 * views. Typed text goes to the adapter's filter, whose results come back through
 * onResultsPublished and are passed on to the presenter. The adapter is created in showLabels, so
 * it stays null until the presenter has delivered labels.
 */
package com.valteria.android.presentation.hotel.deals.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.hotel.cityselect.CityFilter
import app.hotel.cityselect.CitySelectAdapter
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import app.core.BindingActivity
import app.databinding.HeaderFooterRecyclerBinding
import app.hotel.deals.HotelDealsPresenter
import app.hotel.deals.HotelDealsView
import hotel.deals.view.HotelDealsLabelView
import app.ui2.SystemUiHelper
import java.io.Serializable

class CitySelectActivity : BindingActivity<HeaderFooterRecyclerBinding>(),
    CitySelectAdapter.CitySelectListener, HotelDealsView, CityFilter.FilterResultListener {

    companion object {
        /**
         * The list is cast to Serializable, so it must be a serializable List implementation; the
         * caller's onActivityResult gets request code 24 and the chosen item under
         * "extra_city_code".
         */
        fun start(fragment: Fragment, cityData: List<HotelDealsLabelView>) {
            val intent = Intent(fragment.activity, CitySelectActivity::class.java)
            intent.putExtra("extra_city_data", cityData as Serializable)
            fragment.startActivityForResult(intent, 24)
        }
    }

    /**
     * Built at construction with this activity as its view, so presenter callbacks can reach the
     * view methods from onCreate onward.
     */
    private val presenter: HotelDealsPresenter = HotelDealsPresenter(this)
    private var adapter: CitySelectAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_city_select
    }

    private fun setupSearch() {
        val searchBinding = binding.footerLayout
        searchBinding.editTextSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> presenter.updateBackground(hasFocus) }
        searchBinding.editTextSearch.hint = getString(R.string.hotel_deals_find_destination_city)
        searchBinding.editTextSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each keystroke re-filters through the adapter and lets the presenter update the
            // clear button's state from the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val charSequence = s.toString()
                adapter?.applySearchText(charSequence)
                presenter.updateVisibility(charSequence)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Clicks within one second of the last handled click are ignored
        var lastBackClick = 0L
        searchBinding.buttonBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastBackClick < 1000L) {
                    return
                }
                onBackPressed()
                // The time is stored only after a handled click, so the one-second window counts
                // from the last accepted click; for example, a click at 5000 ms blocks clicks
                // until 6000 ms.
                lastBackClick = SystemClock.elapsedRealtime()
            }
        })

        var lastClearTextClick = 0L
        searchBinding.imageClearText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClearTextClick < 1000L) {
                    return
                }
                // Clearing the text fires onTextChanged with an empty string, which resets the
                // filter like any other edit.
                searchBinding.editTextSearch.text?.clear()
                // Same one-second window as the back button, kept in its own timestamp so the two
                // buttons do not block each other.
                lastClearTextClick = SystemClock.elapsedRealtime()
            }
        })

    }

    private fun setupRecycler() {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
    }


    override fun onCityChecked(item: HotelDealsLabelView) {
        presenter.selectLabel(item)
        val intent = Intent()
        // The whole selected item is returned, not just a code, despite the extra's key.
        intent.putExtra("extra_city_code", item)
        // The result is set before the delayed finish, so it is in place when the activity closes.
        setResult(Activity.RESULT_OK, intent)
        // Close shortly after returning the chosen city
        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 250)
    }

    /**
     * Replaces the list with the header's empty-state texts; showList reverses this.
     */
    override fun showEmpty() {
        val headerLayoutBinding = binding.headerLayout
        headerLayoutBinding.getRoot().setVisible()
        headerLayoutBinding.thirdText.text = getString(R.string.hotel_empty_search_auto_complete_title)
        headerLayoutBinding.secondText.text = getString(R.string.hotel_empty_search_auto_complete_body)
        binding.recyclerView.hide()
    }

    override fun onResultsPublished(filteredResult: List<HotelDealsLabelView>) {
        adapter?.setItems(filteredResult)
        presenter.onResultChecked(filteredResult)
    }

    override fun showSelectedLabel(item: HotelDealsLabelView?) {
        adapter?.uncheckMatchingItem(item)
    }

    override fun showLabels(data: ArrayList<HotelDealsLabelView>) {
        // The filter is given the full label list and reports matches back to this activity as its
        // FilterResultListener.
        val filter = CityFilter(data, this)
        adapter = CitySelectAdapter(this, filter)
        adapter?.setItems(data)
    }

    override fun setBackground(i: Int) {
        binding.footerLayout.linearLayoutSearchBar.background = SystemUiHelper.getDrawableCompat(i, this)
    }

    override fun showList() {
        binding.headerLayout.getRoot().hide()
        binding.recyclerView.setVisible()
    }

    override fun setVisibility(i: Int) {
        binding.footerLayout.imageClearText.visibility = i
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSearch()
        val cityData = intent.getSerializableExtra("extra_city_data")
        // The safe cast gives null when the extra is missing or not a List; element types are not
        // checked.
        presenter.onLabelsLoaded(cityData as? List<HotelDealsLabelView>)
        // Must come after onLabelsLoaded, because the adapter attached here is only assigned in
        // showLabels.
        setupRecycler()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the adapter cancel its own scope so it does not outlive the activity.
        adapter?.cancelScope()
    }

}
