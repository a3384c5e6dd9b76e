/*
 * Shows the user's passengers and relays screen events to a PassengerListPresenter built with this
 * activity as its contract. onCreate starts the presenter, attaches debounced listeners and
 * requests a reload. The presenter answers through the contract methods, which toggle the
 * progress, empty, error, no-internet and list views. onPause stops the presenter, and onResume
 * starts it again and logs a screen view. Detail screens launched from here report back through
 * onActivityResult, which reloads the list and shows a snackbar.
 */
package com.valteria.android.presentation.sso.passenger.list.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.core.BindingActivity
import app.databinding.ProgressListBinding
import app.passenger.select.PassengerClickListener
import app.passenger.select.PassengerListAdapter
import com.valteria.android.R
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import com.valteria.android.presentation.sso.passenger.detail.view.PassengerDetailActivity
import passenger.list.PassengerListContract
import passenger.list.PassengerListPresenter

class PassengerListActivity : BindingActivity<ProgressListBinding>(), PassengerClickListener, PassengerListContract {

    /**
     * Nullable and internal so the click listeners in this package can reach it; every call goes
     * through ?. and is skipped when it is null.
     */
    internal var presenter: PassengerListPresenter? = PassengerListPresenter(this)

    private fun bindClickListeners(){
        binding.buttonCenter.setOnClickListener(AddPassengerClickListener(1000L, this));
        binding.buttonNeutral.setOnClickListener(AddEmptyPassengerClickListener(1000L, this))
        // The retry button lives inside the included info layout, and if it is absent the ?. skips
        // wiring it. All three listeners ignore taps less than 1000 ms apart.
        binding.includeInfo.root.findViewById<View>(R.id.text_button_try)?.setOnClickListener(RetryClickListener(1000L, this))
    }

    private fun loadPassengers()
    {
        presenter?.reloadPassengers()
    }


    override fun getLayoutId(): Int = R.layout.activity_passenger_list

    override fun openPassengerForm(passenger: PassengerModelView?, passengerList: List<PassengerModelView>, isEditMode: Boolean, index: Int) {
        PassengerDetailActivity.startForEdit(this, passenger, passengerList, isEditMode, index)
    }

    override fun showPassengerOptions(listData: List<PassengerModelView>, index: Int) {
        PassengerDetailActivity.startForList(this, listData, index)
    }

    /**
     * Reverses showNoInternet by re-enabling the add button and swapping the info panel back for
     * the list.
     */
    override fun hideEmptyState() {
        binding.buttonCenter.isEnabled = true
        binding.includeInfo.root.hide()
        binding.recyclerView.setVisible()
    }

    override fun showEmptyState() {
        binding.layoutTop.setVisible()
    }

    override fun onPassengerClicked(passengerModelView: PassengerModelView) {
        presenter?.onPassengerSelected(passengerModelView)
    }

    override fun showPassengerList(passengerList: List<PassengerModelView>) {
        // Each call builds a new adapter, which replaces any earlier one along with its data.
        var passengerListAdapter = PassengerListAdapter(passengerList, this)
        binding.recyclerView.adapter = passengerListAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 0 adds a passenger, request 1 edits one; result 0 means saved, result 2 means deleted
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 0) {
                when (resultCode) {
                    0 -> {
                        loadPassengers()
                        Helper.showSuccessSnackbar(
                            this,
                            binding.layoutAbove,
                            getString(R.string.passenger_add_success)
                        )
                    }
                }
            } else if (requestCode == 1) {
                when (resultCode) {
                    0 -> {
                        loadPassengers()
                        Helper.showSuccessSnackbar(
                            this,
                            binding.layoutAbove,
                            getString(R.string.passenger_upd_success)
                        )
                    }

                    2 -> {
                        loadPassengers()
                        Helper.showSuccessSnackbar(
                            this,
                            binding.layoutAbove,
                            getString(R.string.passenger_del_success)
                        )
                    }
                }
            }
        }
    }

    override fun showNoInternet() {
        binding.includeInfo.root.setVisible()
        binding.recyclerView.hide()
        // The add button stays disabled until hideEmptyState turns it back on.
        binding.buttonCenter.isEnabled = false
    }

    override fun showError(){
        binding.textViewMessage.setVisible()
    }

    override fun showLoading(){
        binding.myProgressView.setVisible();
    }

    override fun hideProgress(){
        binding.layoutBelow.setVisible();
    }

    /**
     * Hides the progress, top, bottom, message and info views; recyclerView and buttonCenter keep
     * their state.
     */
    override fun resetViews(){
        binding.myProgressView.hide()
        binding.layoutTop.hide()
        binding.layoutBelow.hide()
        binding.textViewMessage.hide()
        binding.includeInfo.root.hide()
    }

    override fun showMaxLimitReached(maxPassenger: Int) {
        // maxPassenger fills the placeholder in passenger_max_reach.
        Helper.showErrorSnackbar(this, binding.layoutAbove, getString(R.string.passenger_max_reach, maxPassenger));
    }

    override fun showErrorMessage(message: String) {
        // An error with a message sends the user to the login screen, carrying that message.
        LoginActivity.startWithMessage(this, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter?.onStart()
        bindClickListeners()
        loadPassengers()
    }

    /**
     * Only the center add button follows this value, and the list itself is unaffected.
     */
    override fun setListVisibility(visibility: Int) {
        binding.buttonCenter.visibility = visibility;
    }

    override fun onPause() {
        super.onPause()
        // This is paired with onStart in onResume. Because onStart also runs in onCreate, a first
        // launch calls it twice before any onStop.
        presenter?.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onStart()
        presenter?.trackScreenView()
    }
}
