/*
 * Callbacks the presenter uses to switch the screen between loading, content, empty and error
 * states and to open a banner info detail.
 */
package content

import model.BannerInfoModelView
import model.FlightInformationItem

interface ContentView {

    fun showLoading()

    fun clearErrors()

    fun showNetworkError()

    fun showGenericError()

    fun showItems(items: List<FlightInformationItem>)

    fun showContent()

    fun hideLoading()

    fun showMoreButton()

    fun showEmptyState()

    fun showMessage(message: String)

    fun hideMessage()

    fun showDetail(detail: BannerInfoModelView)

}
