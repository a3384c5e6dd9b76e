/*
 * Pushes a train policy model into the listener: title, body, then each list item in order.
 */
package zenvatec

import com.valteria.android.presentation.model.train.TrainPolicyModelView
import app.core.BaseComponent

class TrainPolicyPresenter(private var listener: TrainPolicyListener?) : BaseComponent() {

    fun bind(view: TrainPolicyModelView?) {
        view?.let {
            // Null title or body becomes an empty string, a null list sends no items, and a null
            // view or detached listener sends nothing.
            listener?.showTitle(it.title ?: "")
            listener?.showBody(it.body ?: "")
            it.listContent?.forEach {
                listener?.showListItem(it)
            }
        }
    }

    fun detach() {
        listener = null
    }

}
