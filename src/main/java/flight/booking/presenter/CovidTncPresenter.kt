/*
 * Fills a CovidTncView with a test's instructions and clinic list: showData renders the title and
 * numbered instructions from howTo, then shows or hides the clinic list. A null howTo shows the
 * no-instructions state, and a null or empty instruction list hides that section.
 */
package flight.booking.presenter

import android.view.View
import com.valteria.android.R
import lansarex.modelview.ClinicModelView
import lansarex.modelview.HowToModelView
import app.core.BaseComponent

class CovidTncPresenter(private val contract: CovidTncView) : BaseComponent() {
  fun showData(
    howTo: HowToModelView?,
    clinic: List<ClinicModelView>?
  ) {
    showTncDetail(howTo)
    showTncItems(clinic)
  }

  fun onVisibilityChanged(visibility: Int) {
    if (visibility == View.GONE) {
      contract.showTnc()
    } else {
      contract.hideTnc()
    }
  }

  private fun showNumberedList(it: List<String>) {
    contract.clearTncItems()
    // Numbering starts at 1, and clearTncItems runs first so repeated calls don't stack old items.
    var counter = 1
    for (tnc in it) {
      val topMargin = if (counter == 0) R.dimen.dimens_0dp else R.dimen.dimens_8dp
      contract.addTncItem("${counter}.", tnc, topMargin)
      counter++
    }
  }

  private fun showTncItems(clinic: List<ClinicModelView>?) {
    if (clinic.isNullOrEmpty()) {
      contract.hideTncList()
    } else {
      contract.showTncList(clinic)
    }
  }

  private fun showTncContent(howToLists: List<String>?) {
    if (!howToLists.isNullOrEmpty()) {
      showNumberedList(howToLists)
      contract.showTnc()
    } else {
      contract.hideTnc()
    }
  }

  private fun showTncDetail(howTo: HowToModelView?) {
    howTo?.apply {
      contract.showTncTitle(howTo.title)
      showTncContent(howTo.content?.lists)
    } ?: contract.showNoTnc()
  }
}
