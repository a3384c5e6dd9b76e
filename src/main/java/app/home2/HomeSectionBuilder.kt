/*
 * Puts four guideline bindings into a list in argument order, and counts the FormState entries
 * whose rating is not zero.
 */
package app.home2

import app.databinding.GuidelineBinding2
import app.home.model.FormState

class HomeSectionBuilder {

    fun buildViewList(
        viewOne: GuidelineBinding2,
        viewTwo: GuidelineBinding2,
        viewThree: GuidelineBinding2,
        viewFour: GuidelineBinding2
    ): List<GuidelineBinding2> {
        val list = mutableListOf<GuidelineBinding2>()
        list.add(viewOne)
        list.add(viewTwo)
        list.add(viewThree)
        list.add(viewFour)
        return list
    }

    // Items with a rating of 0 are not counted as visible.
    fun countVisibleItems(data: List<FormState>): Int {
        // Starts from the full size and subtracts one for each zero rating. Ratings [3, 0, 5, 0]
        // give 4 - 2 = 2, and an empty list gives 0.
        var count = data.size
        data.forEachIndexed { _, item ->
            if (item.rating == 0) count--
        }
        return count
    }
}
