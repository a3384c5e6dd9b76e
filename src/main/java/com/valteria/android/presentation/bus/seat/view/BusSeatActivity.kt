/*
 * Runs bus seat selection as two steps, departure and then return, each a BusSeatFragment placed
 * in one container under its own tag. isDepartActive records which step is on screen. That flag
 * and the presenter's busOrder are saved with the instance state and read back in onCreate, which
 * rebuilds the matching step and reuses any fragment the manager restored. Back and navigateBack
 * move from return to departure, or on departure clear the selection and close. Activity results
 * go to the presenter, which can answer through onActivityResult(resultCode, data) to hand a
 * result to the caller of launch.
 */
package com.valteria.android.presentation.bus.seat.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.bus.booking2.BusSeatScreenPresenter
import app.bus.booking2.OnActivityResultListener
import app.core.BindingActivity
import app.databinding.FrameBinding
import app.bus.passenger.BusSeatFragment
import com.valteria.android.R
import com.valteria.android.helpers.booleanOrTrue
import com.valteria.android.presentation.model.bus.BusOrderModelView

class BusSeatActivity : BindingActivity<FrameBinding>(), OnActivityResultListener, BusSeatFragment.BusSeatListener {
    private var seatFragment: BusSeatFragment? = null
    private var savedState: Bundle? = null

    override fun getLayoutId(): Int = R.layout.activity_bus_seat
    private val presenter: BusSeatScreenPresenter = BusSeatScreenPresenter(this)
    /**
     * True while the departure step is shown. It is set by showDepartSeatFragment and onRetry, and
     * it decides what back does.
     */
    private var isDepartActive: Boolean = true

    /**
     * Read from the launch Intent in onCreate, with true as the default, and passed to every new
     * BusSeatFragment.
     */
    private var requirePassengerId: Boolean = true

    companion object {

        fun launch(activity: AppCompatActivity, requirePassengerId: Boolean) {
            val intent = Intent(activity, BusSeatActivity::class.java)
            intent.putExtra("EXTRA_IS_REQUIRE_PASSENGER_ID", requirePassengerId)
            // Started for result with request code 33, so the caller receives whatever result
            // onActivityResult(resultCode, data) sets.
            activity.startActivityForResult(intent, 33)
        }
    }


    override fun showTitleSubtitle(titleText: String, subtitleText: String) {
        with(binding.includedLayout) {
            this.titleText.text = titleText
            this.subtitleText.text = subtitleText
        }
    }

    private fun showDepartSeatFragment() {
        seatFragment = null
        val containerId = binding.container.id
        // A new fragment is built on every call, but it is committed only when no restored
        // fragment can be reused.
        val fragment = BusSeatFragment.newInstance(true, requirePassengerId)
        val tag = "SEAT_DEPART_FRAGMENT_TAG".ifEmpty { BusSeatFragment::class.simpleName }
        val existing = supportFragmentManager.findFragmentByTag(tag) as? BusSeatFragment
        // After recreation the fragment manager already holds the fragment, so reuse it
        val frag = if (savedState != null && existing != null) existing else {
            supportFragmentManager
                    .beginTransaction()
                    .replace(containerId, fragment, tag)
                    .commit()
            fragment
        }
        // The listener is set on whichever fragment becomes current, whether reused or new.
        this@BusSeatActivity.seatFragment = frag
        seatFragment?.setListener(this)
        isDepartActive = true
    }

    override fun onLoadingStart() {
        showLoadingDialog()
    }

    override fun onLoadingEnd() {
        dismissLoadingDialog()
    }

    override fun onBackPressed() {
        // navigateBack repeats this same branch.
        if (isDepartActive) {
            presenter.resetSeatSelection()
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
            showDepartSeatFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both step methods reuse a restored fragment only when this is non-null, so it must be
        // set before showCurrentSeatStep.
        this.savedState = savedInstanceState
        // With no saved state the expression is null and booleanOrTrue decides the step. With
        // saved state, the stored flag is read with true as its default.
        isDepartActive = savedInstanceState?.getBoolean("EXTRA_IS_DEPART_FRAGMENT_ACTIVE", true).booleanOrTrue()
        // On a fresh start, or if the stored value is not a BusOrderModelView, the safe cast
        // yields null.
        val order = savedInstanceState?.getSerializable("EXTRA_BUS_ORDER_MODEL_VIEW")
        presenter.busOrder = order as? BusOrderModelView
        requirePassengerId = intent.getBooleanExtra("EXTRA_IS_REQUIRE_PASSENGER_ID", true)

        getToolbar()?.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))

        // Example: after rotation on the return step, false was saved, so onRetry runs, finds
        // "SEAT_RETURN_FRAGMENT_TAG" in the manager and reuses that fragment without a new
        // transaction.
        showCurrentSeatStep()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_bus_choose_seat, menu)
        val resetText = menu.getItem(0)
        val spannableString = SpannableString(getString(R.string.msg_reset))
        // The span runs from 0 to the full length, so the whole title renders white. getItem(0)
        // expects the reset entry to be the first menu item.
        spannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, spannableString.length, 0)
        resetText?.title = spannableString

        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        seatFragment = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.button_reset) {
            // Reset only calls hideProgress on the current fragment and then falls through to the
            // default handling.
            seatFragment?.hideProgress()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("EXTRA_IS_DEPART_FRAGMENT_ACTIVE", isDepartActive)
        // The key names must match the reads in onCreate.
        outState.putSerializable("EXTRA_BUS_ORDER_MODEL_VIEW", presenter.busOrder)
    }

    private fun showCurrentSeatStep() {
        if (isDepartActive) {
            showDepartSeatFragment()
        } else {
            onRetry()
        }
    }

    override fun onRetry() {
        seatFragment = null
        val containerId = binding.container.id
        val fragment = BusSeatFragment.newInstance(false, requirePassengerId)
        val tag = "SEAT_RETURN_FRAGMENT_TAG".ifEmpty { BusSeatFragment::class.simpleName }
        val existing = supportFragmentManager.findFragmentByTag(tag) as? BusSeatFragment
        // Follows the same reuse rule as the departure step, using the return tag.
        val frag = if (savedState != null && existing != null) existing else {
            supportFragmentManager
                    .beginTransaction()
                    .replace(containerId, fragment, tag)
                    .commit()
            fragment
        }
        this@BusSeatActivity.seatFragment = frag
        seatFragment?.setListener(this)
        isDepartActive = false
    }

    override fun navigateBack() {
        if (isDepartActive) {
            presenter.resetSeatSelection()
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
            showDepartSeatFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for every request code are forwarded to the presenter.
        presenter.handleActivityResult(requestCode, resultCode, data)
    }


    override fun onActivityResult(resultCode: Int, data: Intent?) {
        // Passes the presenter's result to the caller of launch and closes the seat flow.
        setResult(resultCode, data)
        finish()
    }

}
