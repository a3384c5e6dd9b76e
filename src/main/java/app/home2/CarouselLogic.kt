package app.home2

import app.home.model.PreferenceSection
import com.valteria.android.helpers.intOrZero

/**
 * Logic for validating carousel section data.
 */
class CarouselLogic {

    /**
     * Checks if the given index is the last item in the section's tags.
     *
     * @param index   The index to check.
     * @param section The preference section containing tags.
     *
     * @return True if the index is the last item, false otherwise.
     */
    fun isLastItem(index: Int, section: PreferenceSection?): Boolean {
        // A null section or tags gives -1, so no valid index counts as last. Example: with 3 tags
        // only index 2 returns true.
        val tagsSize = section?.tags?.size.intOrZero() - 1
        return index == tagsSize
    }

    /**
     * Checks if the section has images (options).
     *
     * @param section The preference section to check.
     *
     * @return True if images are present, false otherwise.
     */
    fun hasImages(section: PreferenceSection?): Boolean = section?.options?.isNullOrEmpty() == false

    /**
     * Checks if the section has a title (description text).
     *
     * @param section The preference section to check.
     *
     * @return True if the title is not null or empty, false otherwise.
     */
    fun hasTitle(section: PreferenceSection?): Boolean = section?.subtitle?.isNullOrEmpty() == false

    /**
     * Checks if the section has a description (primary title).
     *
     * @param section The preference section to check.
     *
     * @return True if the description is not null or empty, false otherwise.
     */
    fun hasDescription(section: PreferenceSection?): Boolean = section?.title?.isNullOrEmpty() == false

}
