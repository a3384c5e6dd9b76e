package app.booking.view2

import com.valteria.android.helpers.HtmlHelper

/**
 * Shows an order information text: a plain string is shown as it is, a list of strings becomes an
 * HTML bullet list. After detach every view call becomes a no-op.
 */
class OrderInfoPresenter(private var view: OrderInfoView?) {

    fun bind(title: String, info: String?, infoList: List<String>?) {
        view?.showInfo(title, info ?: HtmlHelper.buildHtmlList(infoList.orEmpty()))
    }

    fun detach() {
        view = null
    }
}
