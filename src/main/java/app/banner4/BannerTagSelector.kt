/*
 * Keeps a list of banner tags and the selected one, and drives a BannerTagListView from them.
 * setTags replaces the list, clears and refills the view, and selects the first tag. selectTag
 * moves the highlight to a new tag and reports it. The view is nullable, and after detachView sets
 * it to null every view call is skipped while the internal state still changes.
 */
package app.banner4

import app.core.BaseComponent
import app.util.indexOfFirstMatch
import com.valteria.android.presentation.model.common.BannerTagModelView

internal class BannerTagSelector(private var view: BannerTagListView?) : BaseComponent() {

    private var tags: List<BannerTagModelView> = emptyList()

    private var selectedTag: BannerTagModelView? = null

    private fun scrollToSelectedTag() {
        if (selectedTag != null) {
            view?.scrollToPosition(tags.indexOfFirstMatch {
                selectedTag?.id == it.id
            })
        }
    }

    private fun resetSelection() {
        view?.highlightPosition(0)
        selectedTag = tags.firstOrNull()
    }

    private fun populateView() {
        if (tags.isNotEmpty()) {
            view?.clearTags()
            view?.onTagsReset()

            for (tag in tags) {
                view?.addTag(tag)
            }
            // Highlighting index 0 and storing the first tag keeps the view's highlight and
            // selectedTag in step after each refill.
            resetSelection()
        } else {
            // An empty list only shows the empty state and does not clear selectedTag.
            view?.showEmptyState()
        }
    }

    fun setTags(filterList: List<BannerTagModelView>) {
        tags = filterList
        populateView()
    }

    fun selectTag(item: BannerTagModelView) {
        if (selectedTag?.id != item.id) {
            // This runs before selectedTag is replaced, so the scroll goes to the position of the
            // tag that was selected before.
            scrollToSelectedTag()

            view?.highlightPosition(tags.indexOfFirstMatch {
                item.id == it.id
            })

            selectedTag = item
            view?.onTagSelected(item)
        }
    }

    fun detachView() {
        view = null
    }
}
