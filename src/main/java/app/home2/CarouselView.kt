package app.home2

/**
 * Interface for carousel content and navigation controls.
 */
interface CarouselView {

    /**
     * Sets the number of carousel items.
     */
    fun setItemCount(count: Int)

    /**
     * Auto plays carousel.
     */
    fun showAutoPlay()

    /**
     * Scrolls to selected position.
     */
    fun scrollToPosition(position: Int)

    /**
     * Sets the ticker delay.
     */
    fun setDelay(delay: Long)

    /**
     * Displays the previous button.
     */
    fun showPreviousButton()

    /**
     * Displays the next button.
     */
    fun showNextButton()

    /**
     * Displays the first title.
     */
    fun showFirstTitle(title: String)

    /**
     * Displays the previous title.
     */
    fun showPreviousTitle(title: String)

    /**
     * Displays the next title.
     */
    fun showNextTitle(title: String)

    /**
     * Displays the title area.
     */
    fun showTitle()

    /**
     * Sets the carousel title.
     */
    fun setTitle(title: String)

    /**
     * Displays description area.
     */
    fun showDescriptionArea()

    /**
     * Displays the description.
     */
    fun showDescription(description: String)

    /**
     * Displays the image of the current item.
     */
    fun showImage(resource: String)

    /**
     * Hides the description area.
     */
    fun hideDescription()

    /**
     * Hides the next control.
     */
    fun hideNext()

    /**
     * Hides the previous control.
     */
    fun hidePrevious()

    /**
     * Displays the next image.
     */
    fun showNextImage(resource: String)

}
