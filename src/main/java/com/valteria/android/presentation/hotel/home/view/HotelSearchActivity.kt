/*
 * Hotel variant of the merchant search screen that casts the shared presenter to
 * HotelSearchPresenter to record the search source, track cancellations and confirm searches. When
 * the presenter calls onConfirm, a positive-only bottom sheet is shown, and its result returns
 * through the listener registered in init under the same key, which calls confirmSearch.
 */
package com.valteria.android.presentation.hotel.home.view

import android.content.Intent

import androidx.fragment.app.Fragment

import app.bottomsheet.GeneralBottomSheet

import app.dialog.config.HypermediaContract

import app.dialog2.GeneralDialogModelView

import app.hotel.contract.HotelSearchPresenter
import app.hotel.contract.SearchConfirmListener

import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.MerchantSearchActivity
import com.valteria.android.presentation.model.common.MerchantSearchPageModelView
import com.valteria.android.presentation.model.hotel.HotelSearchModelView

class HotelSearchActivity : MerchantSearchActivity(), SearchConfirmListener {

    /**
     * Cancellation is tracked after the base close runs, as it is for back presses.
     */
    override fun closeScreen() {
        super.closeScreen()
        (presenter as HotelSearchPresenter).trackCancelSearch()
    }

    /**
     * The query is ignored: the whole list is replaced and redrawn, and nothing happens if the
     * adapter is null.
     */
    override fun updateMerchantList(data: List<MerchantSearchPageModelView>, query: String?) {
        adapter?.setMerchants(data)
        adapter?.notifyDataSetChanged()
    }

    override fun init() {
        super.init()
        val p = presenter as HotelSearchPresenter
        // Falls back to an empty string when no screen name extra was passed.
        p.searchSource = intent.getStringExtra("SCREEN_NAME").orEmpty()
        p.setViewContract(this)

        binding.topDivider.setVisible()

        binding.toolbarBinding.inputField.requestFocus()

        listenForPositiveButton()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        (presenter as HotelSearchPresenter).trackCancelSearch()
    }

    override fun onConfirm() {
        // The sheet is shown only when no fragment with this tag is attached, so repeated confirms
        // do not stack sheets.
        if (supportFragmentManager.findFragmentByTag("GENERAL_BOTTOM_SHEET_TAG") == null) {
            val model = GeneralDialogModelView()
            val generalBottomSheet = GeneralBottomSheet.newInstance(
                model,
                HypermediaContract.SignFilter.POSITIVE_ONLY,
                true,
                "POSITIVE_BUTTON_HOTEL_MERCHANT_KEY"
            )
            generalBottomSheet.showSafely(supportFragmentManager)
        }
    }

    private fun listenForPositiveButton() {
        // The listener is bound to this activity's lifecycle, and its key must match the one given
        // to the bottom sheet in onConfirm.
        supportFragmentManager.setFragmentResultListener("POSITIVE_BUTTON_HOTEL_MERCHANT_KEY", this) { _, _ ->
            (presenter as HotelSearchPresenter).confirmSearch()
        }
    }

    companion object HotelSearchLauncher {
        fun start(
            fragment: Fragment,
            hotelSearch: HotelSearchModelView,
            fromScreenName: String
        ) {
            // The result goes to the host activity, not the fragment, because the activity starts
            // the screen.
            val intent = Intent(fragment.activity, HotelSearchActivity::class.java).apply {
                putExtra("merchant_type", 0)
                putExtra("hotel_search_model", hotelSearch)
                putExtra("SCREEN_NAME", fromScreenName)
            }
            // 221 is the request code for the search screen result
            fragment.activity?.startActivityForResult(intent, 221)
        }
    }
}
