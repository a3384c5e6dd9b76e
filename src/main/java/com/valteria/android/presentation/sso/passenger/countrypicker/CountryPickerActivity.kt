/*
 * Lets the user narrow a country list by typing and returns the tapped country to the caller. The
 * presenter loads every country, then watches the search field's text changes and reports each
 * filtered list through onCountriesFiltered, which refreshes the adapter. Tapping a row sends the
 * chosen CountryModelView back under "country_extra" with RESULT_OK.
 */
package com.valteria.android.presentation.sso.passenger.countrypicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BindingActivity
import app.country.CountryListCallback
import app.country.CountrySearchPresenter
import app.databinding.SearchBarBinding3
import com.valteria.android.R
import com.valteria.android.helpers.textChangesFlowable
import com.valteria.android.presentation.model.common.CountryModelView
import countrypicker.CountriesAdapter

/**
 * This class lets the user search for a country
 * and pick it from a list view
 *
 */
class CountryPickerActivity : BindingActivity<SearchBarBinding3>(), CountryListCallback {

  private val presenter = CountrySearchPresenter(this)

  companion object {
    // Both starters open the same screen and differ only in request code (1337 or 1338), so a
    // caller using both can tell in onActivityResult which request a result answers.
    fun startPicker(activity: Activity) {
      val intent = Intent(activity, CountryPickerActivity::class.java)
      activity.startActivityForResult(intent, 1337)
    }

    fun startPickerSecondary(activity: Activity) {
      val intent = Intent(activity, CountryPickerActivity::class.java)
      activity.startActivityForResult(intent, 1338)
    }
  }

  private val adapter = CountriesAdapter { selected: CountryModelView ->
    val data = Intent().apply { putExtra("country_extra", selected) }
    setResult(Activity.RESULT_OK, data)
    finish()
  }

  private fun setupList() {
    binding.resultList.apply {
      adapter = this@CountryPickerActivity.adapter
      layoutManager = LinearLayoutManager(this@CountryPickerActivity)
      addItemDecoration(DividerItemDecoration(this@CountryPickerActivity, DividerItemDecoration.VERTICAL))
    }
  }

  override fun onCountriesFiltered(countries: List<CountryModelView>, query: String) {
    adapter.updateCountries(countries, query)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupList()
    presenter.loadAllCountries()
    presenter.observeQuery(binding.searchInput.textChangesFlowable())
  }

  override fun onStart() {
    super.onStart()
    // Set in onStart, the up arrow icon is applied again each time the screen becomes visible.
    supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_left_orange)
  }

  override fun onDestroy() {
    // Adapter work is cancelled and the presenter detached before the superclass tears the
    // activity down.
    adapter.cancelPending()
    presenter.detach()
    super.onDestroy()
  }

  override fun getLayoutId() = R.layout.activity_country_picker
}
