/*
 * Callbacks that BannerTagSelector calls on a tag strip to fill it, show it empty, move its
 * highlight and scroll it.
 */
package app.banner4

import com.valteria.android.presentation.model.common.BannerTagModelView

interface BannerTagListView {

    fun addTag(tag: BannerTagModelView)

    fun showEmptyState()

    fun highlightPosition(position: Int)

    fun onTagSelected(tag: BannerTagModelView)

    fun scrollToPosition(position: Int)

    fun onTagsReset()

    fun clearTags()
}
