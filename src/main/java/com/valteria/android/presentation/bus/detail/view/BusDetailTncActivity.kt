/*
 * Shows the terms and conditions for a bus trip. start passes the trip, operator name and terms
 * text as string extras, and onCreate hands them to BusDetailTncPresenter, which is built with
 * this activity as its BusSeatListener. onSeatChanged then fills the caption, the title and an
 * HTML-rendered body. The action bar is blanked, and the footer layout provides an orange toolbar,
 * a title and the back icon.
 */
package com.valteria.android.presentation.bus.detail.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.bus.detail.BusSeatListener
import app.busdetail2.BusDetailTncPresenter
import app.core.BindingActivity
import app.databinding.IconTitleBinding3
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper

class BusDetailTncActivity : BindingActivity<IconTitleBinding3>(), BusSeatListener {

    override fun getLayoutId(): Int = R.layout.activity_bus_detail_tnc

    private var presenter = BusDetailTncPresenter(this)

    companion object {
        fun start(
            activity: Activity,
            trip: String,
            operatorName: String,
            tncDetail: String
        ) {
            val intent = Intent(activity, BusDetailTncActivity::class.java).apply {
                putExtra("BusTrip", trip)
                putExtra("BusOperatorName", operatorName)
                putExtra("BusTncDetail", tncDetail)
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null for a missing key, so the presenter can receive nulls for
        // any of the three values.
        intent?.let {
            presenter.updateTnc(
                it.getStringExtra("BusTrip"),
                it.getStringExtra("BusOperatorName"),
                it.getStringExtra("BusTncDetail")
            )
        }
        setupViews()
        setupClickListeners()
    }

    private fun setupViews() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            title = ""
        }
        // The footer is recoloured from code using the root view's context.
        binding.footer.apply {
            toolbar.setBackgroundColor(ContextCompat.getColor(root.context, R.color.orange))
            titleText.text = getString(R.string.term_and_condition)
        }
    }

    private fun setupClickListeners() {
        binding.footer.icon.setOnClickListener { onBackClicked() }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    override fun onSeatChanged(
        visibility: Int,
        subtitle: String?,
        title: String?,
        contentRoute: String?
    ) {
        // A single visibility value governs the caption, icon and title together.
        binding.apply {
            caption.visibility = visibility
            icon.visibility = visibility
            this.title.visibility = visibility
            caption.text = subtitle
            this.title.text = title
            // Only contentRoute is parsed as HTML, through HtmlHelper.fromHtmlSafe; subtitle and
            // title are set as plain text.
            this.subtitle.text = HtmlHelper.fromHtmlSafe(contentRoute)
        }
    }

}
