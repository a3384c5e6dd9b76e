/*
 * Shows the rapid test information screen as a CovidTestView driven by a CovidTestPresenter.
 * onCreate styles the toolbar and binds the presenter with the flight and the round-trip flag from
 * the intent. The presenter adds one HowToFragment per test through showTest, and showSingleTest
 * or showMultipleTests attaches the shared tab adapter. With no tests the screen finishes with
 * RESULT_CANCELED, and onDestroy disposes the presenter.
 */
package com.valteria.android.presentation.flight.addonsrapidtest.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.core.BindingActivity
import app.databinding.TabsBinding
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.flight.FlightItemModelView
import covidtest.HowToFragment
import lansarex.modelview.ClinicModelView
import lansarex.modelview.HowToModelView
import addons.covidtest.TabPagerAdapter
import flight.booking.presenter.CovidTestPresenter
import flight.booking.presenter.CovidTestView

class LansaRexActivity : BindingActivity<TabsBinding>(), CovidTestView {
    private val presenter: CovidTestPresenter = CovidTestPresenter(this)
    /**
     * Created at construction with the activity's fragment manager, and the fragments added
     * through showTest collect here until a show*Test call attaches it to the pager.
     */
    private val tabAdapter = TabPagerAdapter(supportFragmentManager)

    /**
     * Layout resource for this screen
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_covid_test_tnc
    }

    /**
     * Toolbar
     */
    private fun setupToolbar(){
        binding.header.toolbar.setBackgroundColor(Helper.getColorSafe(this, R.color.white))
        val navIcon = ContextCompat.getDrawable(this, R.drawable.ic_close)
        // The close icon is tinted only if the drawable resolves, and a null icon leaves the
        // toolbar without one.
        navIcon?.let { DrawableCompat.setTint(it, ContextCompat.getColor(this, R.color.black_green)) }
        binding.header.toolbar.navigationIcon = navIcon
        binding.header.toolbar.title = getString(R.string.add_ons_rapid_test_info_label)
        binding.header.toolbar.setTitleTextColor(Helper.getColorSafe(this, R.color.black_green))
        binding.header.toolbar.setNavigationOnClickListener { v -> onBackClick(v) }
    }


    private fun onBackClick(v: View) {
        navigateBack()
    }


    override fun showSingleTest() {
        binding.viewPager.adapter=tabAdapter
        // With one test the tab strip is hidden, leaving a single page without tabs.
        binding.tabLayout.hide()
    }

    override fun showTest(title: String, howTo: HowToModelView?, clinic: List<ClinicModelView>?) {
        tabAdapter.addFragment(title,HowToFragment.newInstance(howTo, clinic))
    }

    override fun showEmptyTests() {
        var data = Intent()
        // The caller receives this fixed text under the key Message along with RESULT_CANCELED,
        // and AddOnsRapidTestActivity forwards that result to its presenter.
        data.putExtra("Message", "Telah terjadi kesalahan pada sistem. Silahkan coba lagi")
        setResult(Activity.RESULT_CANCELED, data);
        finish()

    }

    override fun showLoading() {
        // The divider is the view shown while loading, with the content container hidden;
        // hideLoading swaps the two back.
        binding.divider.setVisible()
        binding.container.hide()
    }

    override fun hideLoading() {
        binding.divider.hide()
        binding.container.setVisible()
    }

    override fun showMultipleTests() {
        binding.viewPager.adapter=tabAdapter
        binding.viewPager.currentItem=0
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // A missing or non-flight extra becomes null through as?, and the round-trip flag defaults
        // to false.
        presenter.bind(intent.getSerializableExtra("EXTRA_FLIGHT_MODEL_DEPART") as? FlightItemModelView, intent.getBooleanExtra(
                "IsRoundTrip", false).booleanOrFalse())
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    companion object Launcher{
        fun launch(
            context: Activity,
            flightItemModelView: FlightItemModelView,
            isRoundTrip: Boolean
        ) {
            // The keys must match the ones onCreate reads, and request code 146 routes the result
            // to the caller's onActivityResult.
            val intent = Intent(context, LansaRexActivity::class.java)
            intent.putExtra("IsRoundTrip", isRoundTrip)
            intent.putExtra("EXTRA_FLIGHT_MODEL_DEPART", flightItemModelView)
            context.startActivityForResult(intent, 146)
        }
    }
}
