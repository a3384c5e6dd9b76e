package zenvatec

import com.valteria.android.presentation.model.train.ZenvaTecModelView
import app.core.BaseComponent

class ZenvaTecPresenter(private var listener: ZenvaTecListener?) : BaseComponent() {

    fun bind(view: ZenvaTecModelView?) {
        // A null model shows nothing. A null title or body shows as empty, and a null list shows
        // no items.
        view?.let {
            listener?.showTitle(it.title ?: "")
            listener?.showBody(it.body ?: "")
            it.listContent?.forEach {
                listener?.showListItem(it)
            }
        }
    }

    /**
     * After this, bind calls no listener.
     */
    fun detach() {
        listener = null
    }

}
