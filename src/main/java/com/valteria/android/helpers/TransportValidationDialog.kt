/*
 * Shows a titleless dialog with a transparent window background, whose layout is inflated through
 * data binding and whose message text is set to a fixed string resource when the dialog is
 * created. The companion factory only calls the constructor.
 */
package com.valteria.android.helpers

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.MessageTextBinding
import com.valteria.android.R

class TransportValidationDialog(context: Context) : Dialog(context) {

    companion object {
        fun create(context: Context): TransportValidationDialog {
            return TransportValidationDialog(context)
        }
    }

    /**
     * Set only in onCreate; reading it before the dialog is created throws.
     */
    private lateinit var binding: MessageTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.transportation_validation_loading_dialog, null, false)
        setContentView(binding.root)
        // Transparent, so only the inflated layout's own background is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.messageText.text = context.resources.getString(R.string.train_identity_validation)
    }
}
