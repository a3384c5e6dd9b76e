/*
 * Callbacks through which DeepLinkHandler hands each routed link to the screen: searches and
 * refunds get the raw URL, orders get a parsed model, and web pages get a title resource id, URL
 * and toolbar flag.
 */
package deeplink

import com.valteria.android.presentation.model.common.OrderModelView

interface DeepLinkListener {

    fun openOneLink()

    fun openDefault()

    fun onPromoList(url: String)

    fun onTrainSearch(url: String)

    fun onFlightSearch(url: String)

    fun onHotelSearch(url: String)

    fun onBusSearch(url: String)

    fun showWebPage(title: Int, url: String, setToolbar: Boolean)

    fun onOrderDetail(orderModelView: OrderModelView)

    fun onOrderList()

    fun onProfile()

    fun onLogin()

    fun onRegister()

    fun onHotelReview(url: String)

    fun onSupport()

    fun onRefund(url: String)

    fun onReferral(url: String)
}
