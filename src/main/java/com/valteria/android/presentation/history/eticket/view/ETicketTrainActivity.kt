/*
 * Shows a train e-ticket and acts as the TrainView that ETicketTrainPresenter drives. It uses the
 * same launch pattern as the flight screen: a list launch by order code or a detail launch with a
 * TripBookingDraft, both for result with request code 1. The presenter calls back to fill the
 * bottom container with tappable policy rows, to toggle that container and the footer icon, and to
 * open price, passenger and trip dialogs.
 */
package com.valteria.android.presentation.history.eticket.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.valteria.android.helpers.DownloadHelper
import com.valteria.android.helpers.dpToPx
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.bottomsheet.TransportationPriceBreakdownPageModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import com.valteria.android.presentation.model.train.TrainPolicyModelView
import com.valteria.android.presentation.model.train.TrainTripDetailModelView

import app.databinding.RowSingleTextWithChevronBinding

import app.dialog.TransportPassengerListDialog
import app.dialog.TransportTripDetailDialog

import app.booking.state.TripBookingDraft

import app.ui.toolbar.PermissionRequester

import app.bus.ETicketTrainPresenter

import app.pricebreakdown.PriceBreakdownBottomSheet

import misatix.TrainPolicyBottomSheet

import transport.view.TrainView

class ETicketTrainActivity : ETicketTransportationActivity(), TrainView {

    companion object {

        fun startFromList(context: Activity, orderCode: String, pageType: String) {
            val intent =
                Intent(context, ETicketTrainActivity::class.java)
            intent.putExtra("orderCode", orderCode)
            intent.putExtra("pageType", pageType)
            intent.putExtra("from_list_history", true)
            context.startActivityForResult(intent, 1)
        }

        fun startFromDetail(
            context: Activity,
            historyTransportationOrderDetailModelView: TripBookingDraft,
            tripType: String,
            pageType: String
        ) {
            val intent =
                Intent(context, ETicketTrainActivity::class.java)
            intent.putExtra(
                "HISTORY_ORDER_DETAIL_EXTRA",
                historyTransportationOrderDetailModelView
            )
            intent.putExtra("pageType", pageType)
            intent.putExtra("trip_type", tripType)
            context.startActivityForResult(intent, 1)
        }
    }

    override val presenter = ETicketTrainPresenter(this)

    override val downloadHelper = DownloadHelper(context = this, activity = this)

    override val permissionRequester: PermissionRequester = PermissionRequester(this)

    /**
     * The local binding declared here shadows the activity's binding. Inside its own initializer
     * the name still refers to the activity's containerBottom, because the local does not exist
     * yet.
     */
    override fun showTrainPolicy(policyModelView: TrainPolicyModelView) {
        val binding = RowSingleTextWithChevronBinding.inflate(
            LayoutInflater.from(this@ETicketTrainActivity),
            binding.containerBottom,
            false
        )
        binding.textView.text = policyModelView.title
        with(binding.linearLayout) {
            // Sets a full-width row with 4 dp above and below and 16 dp padding on every side,
            // replacing the params that came from inflation.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, dpToPx(4), 0, dpToPx(4))
            }

            setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16))
            setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // Ignore clicks within 1000 ms of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
                        return
                    }
                    val bottomSheet = TrainPolicyBottomSheet.newInstance(policyModelView)
                    bottomSheet.showSheet(supportFragmentManager)
                    lastClickTime = SystemClock.elapsedRealtime()
                }

            })
        }
        // Needs the qualified receiver because plain binding means the row's binding here. Every
        // call appends one more row, and nothing clears rows added earlier.
        this@ETicketTrainActivity.binding.containerBottom.addView(binding.root)
    }

    override fun showTrainOptions() {
        binding.containerBottom.setVisible()
    }

    override fun showTrainTripDetail(trip: TrainTripDetailModelView) {
        val dialog = TransportTripDetailDialog.newTrainInstance(trip)
        dialog.showDialog(supportFragmentManager)
    }

    override fun showTrainPriceBreakdown(pageModelView: TransportationPriceBreakdownPageModelView) {
        val bottomSheet = PriceBreakdownBottomSheet.newTrainInstance(
            pageModelView = pageModelView,
            buttonVisibility = false
        )
        bottomSheet.showWithButtons(
            manager = supportFragmentManager,
            tag = PriceBreakdownBottomSheet::class.java.name,
            insuranceVisible = (pageModelView.insurancePrice > 0L),
            totalIncludesInsurance = true,
            onPickSeatButtonClicked = {

            },
            onNextButtonClicked = {

            }
        )
    }

    override fun hideTrainOptions() {
        // The footer icon becomes visible here, and setBitmap fills it with content.
        binding.footerInclude.icon.setVisible()
    }

    override fun showTrainPassengers(passengers: List<PassengerModelView>) {
        val dialog = TransportPassengerListDialog.create(passengers)
        dialog.showDialog(supportFragmentManager)
    }

    override fun setBitmap(bitmap: Bitmap) {
        binding.footerInclude.icon.setImageBitmap(bitmap)
    }

    override fun showTrainSummary() {
        // Hides the same container that showTrainOptions shows and that holds the policy rows.
        binding.containerBottom.hide()
    }
}
