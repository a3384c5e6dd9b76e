/*
 * Drives a CarouselView from a PreferenceSection. setData stores a non-null section and renders
 * it, and the navigation calls move an index through the section's tags, wrapping back to the
 * first tag at either end. Every render or move ends in refreshAll, which shows or hides the
 * title, description and next-image controls based on the logic checks. Once release drops the
 * view reference, every view call is skipped.
 */
package app.home2

import app.core.BaseComponent
import app.home.model.PreferenceSection
import com.valteria.android.AppController
import javax.inject.Inject

/**
 * Presenter for the images carousel. It checks the section data with the [CarouselLogic] and drives the [CarouselView].
 */
class CarouselPresenter(private var view: CarouselView?) : BaseComponent() {

    @Inject
    lateinit var logic: CarouselLogic

    private var model: PreferenceSection = PreferenceSection()
    private var index = 0
    /**
     * Set by setData only after rendering, so startAutoPlay shows auto play only when called after
     * setData with withAutoPlay true.
     */
    private var autoPlay = false

    init {
        AppController.appComponent.inject(this)
    }

    private fun renderCurrent() {
        if (logic.hasTitle(model)) {
            view?.showPreviousButton()
        }
        view?.setItemCount(model.tags.size)
        view?.setDelay(7000L)
        // index is not reset when a new model arrives; outside tags no image is shown.
        model.tags.getOrNull(index)?.let { view?.showImage(it) }
        refreshAll()
    }

    private fun updateNextSlide() {
        if (logic.hasImages(model)) {
            view?.showNextButton()
            if (model.options.size > index) {
                view?.showNextImage(model.options[index])
            }
        } else {
            view?.hideNext()
        }
    }

    private fun refreshAll() {
        updateTitle()
        updateDescription()
        updateNextSlide()
    }

    /**
     * Uses the subtitle, which hasTitle checks, to fill the description area.
     */
    private fun updateDescription() {
        if (logic.hasTitle(model)) {
            view?.showDescriptionArea()
            view?.showDescription(model.subtitle ?: "")
        } else {
            view?.hideDescription()
        }
    }

    private fun updateTitle() {
        if (logic.hasDescription(model)) {
            view?.showTitle()
            view?.setTitle(model.title ?: "")
        } else {
            view?.hidePrevious()
        }
    }

    fun startAutoPlay() {
        if (autoPlay) {
            view?.showAutoPlay()
        }
    }

    fun setData(model: PreferenceSection?, withAutoPlay: Boolean) {
        // A null section keeps the previous model, but autoPlay is still updated below.
        model?.let {
            this.model = it
            renderCurrent()
        }
        this.autoPlay = withAutoPlay
    }

    fun release() {
        view = null
    }

    /**
     * Scrolls relative to index without changing it, and a target outside tags falls back to 0:
     * with index 2, 3 tags and position 1, the target is 3, so it scrolls to position 0.
     */
    fun scrollBy(position: Int) {
        val target = index + position
        val isOutOfRange = target < 0 || target >= model.tags.size
        val safeIndex = if (isOutOfRange) 0 else target
        view?.scrollToPosition(safeIndex)
    }

    fun showNext() {
        // At the last tag, wraps to the first tag instead of advancing.
        if (logic.isLastItem(index, model)) {
            resetToFirst()
            return
        }
        index++
        model.tags.getOrNull(index)?.let { view?.showNextTitle(it) }
        refreshAll()
    }

    fun resetToFirst() {
        index = 0
        model.tags.getOrNull(index)?.let { view?.showFirstTitle(it) }
        refreshAll()
    }

    fun showPrevious() {
        if (index - 1 < 0) {
            resetToFirst()
            return
        }
        index--
        model.tags.getOrNull(index)?.let { view?.showPreviousTitle(it) }
        refreshAll()
    }

}
