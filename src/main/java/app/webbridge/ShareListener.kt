package app.webbridge

import app.base.BaseView

interface ShareListener : BaseView {
    fun shareText(param: String)
}
