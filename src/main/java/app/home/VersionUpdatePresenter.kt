/*
 * Turns version-update data into view calls: bind sets the dismiss visibility and message text,
 * then shows or hides the image; after detach every view call is skipped through the null view.
 */
package app.home

import android.view.View
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.presentation.model.common.VersionAppsModelView
import app.core.BaseComponent

class VersionUpdatePresenter(private var view: VersionUpdateView?) : BaseComponent() {

    private fun getMessageVisibility(model: VersionAppsModelView): Int {
        // A required update (type 0) can't be dismissed; any other type shows the dismiss button.
        return if (model.type == 0) View.GONE else View.VISIBLE
    }

    /**
     * Null or empty HTML falls back to the string resource; otherwise line breaks are removed,
     * e.g. "a", a line break and "b" become "ab".
     */
    private fun getMessageText(messageHtml: String?): String {
        return if (messageHtml != null && !messageHtml.isNullOrEmpty()) {
            messageHtml.replace("\n", "")
        } else {
            AppController.appContext.getString(R.string.msg_update_message)
        }
    }

    private fun updateImage(imageUrl: String?) {
        if (imageUrl == null || imageUrl.isNullOrEmpty()) {
            view?.hideImage()
        } else {
            view?.showImage(imageUrl)
        }
    }

    fun detach() {
        this.view = null
    }

    /**
     * A null model leaves the view untouched.
     */
    fun bind(model: VersionAppsModelView?) {
        if (model != null) {
            view?.showMessage(getMessageVisibility(model), getMessageText(model.messageHtml))
            updateImage(model.imageUrl)
        }
    }
}
