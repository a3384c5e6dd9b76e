/*
 * Turns dialog data into calls on a HypermediaContract view. It keeps no state of its own, so each
 * method picks view callbacks only from its arguments.
 */
package app.dialog.config

import app.core.BaseComponent
import app.dialog2.GeneralDialogModelView
import com.valteria.android.presentation.model.common.HypermediaModelView

class HypermediaPresenter(private val hypermediaView: HypermediaContract) : BaseComponent(){
    /**
     * A null filter falls to showAll. The other three read first() or last(), so for them the list
     * must be non-empty. For NEGATIVE_AND_POSITIVE, a one-item list sends that same item to both
     * callbacks.
     */
    fun applyFilter(type: HypermediaContract.SignFilter?, hypermediaList: List<HypermediaModelView>) {
        when (type) {
            HypermediaContract.SignFilter.POSITIVE_ONLY -> {
                hypermediaView.showPositive(hypermediaList.first())
            }
            HypermediaContract.SignFilter.NEGATIVE_ONLY -> {
                hypermediaView.showNegative(hypermediaList.first())
            }
            HypermediaContract.SignFilter.NEGATIVE_AND_POSITIVE -> {
                hypermediaView.showNegative(hypermediaList.first())
                hypermediaView.showPositive(hypermediaList.last())
            }
            else -> hypermediaView.showAll()
        }
    }

    fun updateEmptyState(hasHypermedia: Boolean) {
        if (!hasHypermedia) {
            hypermediaView.showEmptyState()
        }
    }

    /**
     * Each text is sent only when non-empty, so empty fields produce no view call.
     */
    fun bind(modelView: GeneralDialogModelView) {
        showPrimaryText(modelView)

        showFooterIfNotEmpty(modelView.title)
        showTitleIfNotEmpty(modelView.content)
    }

    private fun showFooterIfNotEmpty(footer: String) {
        if (footer.isNotEmpty()) {
            hypermediaView.showFooter(footer)
        }
    }

    private fun showTitleIfNotEmpty(title: String) {
        if (title.isNotEmpty()) {
            hypermediaView.showTitle(title)
        }
    }

    private fun showPrimaryText(item: GeneralDialogModelView) {
        // imageRes wins over imageUrl; when imageRes is null and imageUrl is empty, nothing is
        // shown.
        when {
            item.imageRes != null -> hypermediaView.showCount(item.imageRes!!)
            item.imageUrl.isNotEmpty() -> hypermediaView.showDescription(item.imageUrl)
        }
    }
}
