/*
 * Callback-based contract for loading banners of a given type and releasing pending work.
 */
package banner

import model.BannerInfoModelView

interface BannerLoader {
    fun loadBanners(type: Int, onSuccess: (BannerInfoModelView) -> Unit, onError: (Throwable) -> Unit)
    fun dispose()
}
