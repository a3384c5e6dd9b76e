/*
 * Shows a static screen on how to use an e-ticket. The action bar's up arrow and title are
 * cleared, and the header layout supplies the title text and a back icon that closes the screen;
 * start opens it with no extras.
 */
package com.valteria.android.presentation.bus.detail.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.BindingActivity
import app.databinding.SplitLinearBinding
import com.valteria.android.R

class BusDetailEticketActivity : BindingActivity<SplitLinearBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_bus_detail_eticket

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BusDetailEticketActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // The action bar title is blanked so the header's own title is the one the user sees.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            title = ""
        }
        binding.headerItem.apply {
            titleText.text = getString(R.string.how_to_use_eticket)
            icon.setOnClickListener { onBackClicked() }
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

}
