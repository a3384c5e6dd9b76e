/*
 * Callbacks a hypermedia dialog view implements so HypermediaPresenter can show its title, footer,
 * texts and signed items; SignFilter chooses which signed items appear.
 */
package app.dialog.config

import com.valteria.android.presentation.model.common.HypermediaModelView

interface HypermediaContract {
    fun showEmptyState()

    fun showFooter(text: String)

    fun showAll()

    fun showNegative(hypermediaModelView: HypermediaModelView)

    fun showPositive(hypermediaModelView: HypermediaModelView)

    fun showDescription(content: String)

    fun showTitle(title: String)

    fun showCount(imageRes: Int)

    enum class SignFilter {
        POSITIVE_ONLY,
        NEGATIVE_ONLY,
        NEGATIVE_AND_POSITIVE
    }
}
