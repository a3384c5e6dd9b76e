/*
 * Shows a non-cancelable loading dialog whose flipper view cycles images with in and out
 * animations while a text view grows a trail of dots. The layout is inflated through data binding
 * in onCreate, which Android calls when the dialog is first shown. Because of that, binding is
 * usable only from that point on. create only constructs the dialog and does not show it.
 */
package com.valteria.android.helpers

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import app.databinding.FlipperImageTextBinding
import com.valteria.android.R

class LoadingDialog(context: Context) : Dialog(context) {
  private lateinit var binding: FlipperImageTextBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The back key cannot cancel the dialog, so its owner has to call dismiss.
    this.setCancelable(false)
    binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.loading_dialog, null, false
    )
    setContentView(binding.root)
    val animIn = AnimationUtils.loadAnimation(context, R.anim.loading_animation_in)
    val animOut = AnimationUtils.loadAnimation(context, R.anim.loading_animation_out)
    binding.let {
      // Restart the message on the first image, append a dot on every other one
      it.flipper.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        if (it.flipper.currentView == it.flipper.findViewById(R.id.image_first_loading)) {
          it.text.setText(R.string.common_message_loading)
        } else {
          it.text.text = StringBuilder(it.text.text).append(".")
        }
      }
      it.flipper.inAnimation = animIn
      it.flipper.outAnimation = animOut
      it.flipper.startFlipping()
    }
  }

  companion object {
    fun create(context: Context): LoadingDialog {
      return LoadingDialog(context)
    }
  }
}
