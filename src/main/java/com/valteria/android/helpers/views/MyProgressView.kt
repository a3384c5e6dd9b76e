/*
 * A loading panel that inflates view_progress, keeps references to its parts and switches between
 * a spinning progress state and an error state. init starts the rotate animation at once, so the
 * view shows loading as soon as it exists. showError hides the progress group and shows the
 * message, with the retry button shown only when asked. reset returns to loading.
 * setVisibilityWifi toggles the wifi icon and the connection text together.
 */
package com.valteria.android.helpers.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.showIf

class MyProgressView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var viewGroupProgress: ViewGroup
    var imageViewProgressAnim: ImageView
    var btnRetry: Button
    var tvMessage: TextView
    var imageViewWifi: ImageView
    var tvInternetConnection: TextView

    var anim: Animation

    init {
        // Inflated with no parent, so the layout root's own layout params are not applied; addView
        // at the end of init attaches it.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_progress, null)

        // Each lookup is forced non-null, so a layout missing one of these ids throws a
        // NullPointerException during construction.
        viewGroupProgress = inflate.findViewById(R.id.progress)!!
        imageViewProgressAnim = inflate.findViewById(R.id.progress_anim)!!
        btnRetry = inflate.findViewById(R.id.btn_retry)!!
        tvMessage = inflate.findViewById(R.id.tv_message)!!
        imageViewWifi = inflate.findViewById(R.id.iv_wifi)!!
        tvInternetConnection = inflate.findViewById(R.id.tv_internet_connection)!!

        // load animation
        anim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        imageViewProgressAnim.startAnimation(anim)
        addView(inflate)
    }

    fun showError(errorMessage: String, showRetry: Boolean) {
        viewGroupProgress.clearAnimation()
        viewGroupProgress.hide()
        btnRetry.showIf(showRetry)
        tvMessage.setVisible()
        tvMessage.text = errorMessage
    }

    /**
     * Back to the loading state: the progress group and its animation show again, and retry,
     * message and wifi icon are hidden.
     */
    fun reset() {
        viewGroupProgress.setVisible()
        btnRetry.hide()
        tvMessage.hide()
        imageViewWifi.hide()
        imageViewProgressAnim.startAnimation(anim)
    }

    fun hide() {
        // Cast so the View extension is called instead of this member
        (this as View).hide()
    }

    fun setRetryClickListener(listener: OnClickListener?) {
        btnRetry.setOnClickListener(listener)
    }

    /**
     * The value goes straight to visibility, so View.VISIBLE, INVISIBLE or GONE are expected, and
     * both views always share it.
     */
    fun setVisibilityWifi(wifiVisibility: Int) {
        imageViewWifi.visibility = wifiVisibility
        tvInternetConnection.visibility = wifiVisibility
    }
}
