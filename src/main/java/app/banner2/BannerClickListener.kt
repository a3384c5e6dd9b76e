/*
 * Callback a banner row invokes with its banner model when tapped.
 */
package app.banner2

import com.valteria.android.presentation.model.common.BannerModelView

interface BannerClickListener {
    fun onBannerClicked(banner: BannerModelView)
}
