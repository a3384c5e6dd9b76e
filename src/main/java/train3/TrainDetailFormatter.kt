/*
 * Builds train detail display strings: a class label from a letter code, a round-trip station
 * letter, and a duration with spelled-out units.
 */
package train3

import train.TrainDetailModelView
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper

class TrainDetailFormatter {

  fun getClassName(trainDetailModel: TrainDetailModelView?): String? {
    // A null model or an unknown code gives an empty string.
    return when (trainDetailModel?.mainClass) {
      "E" -> "Eksekutif"
      "B" -> "Bisnis"
      "K" -> "Ekonomi"
      else -> ""
    }
  }

  fun getStationLetter(mRoundTrip: Boolean, isDeparture: Boolean): String {
    return if (mRoundTrip) {
      if (isDeparture) AppController.instance.getString(R.string.train_departure_capital_1_letter)
      else AppController.instance.getString(R.string.train_arrival_capital_1_letter)
    } else {
      ""
    }
  }

  fun formatDuration(trainDetailResponse: TrainDetailModelView?): String {
    var duration =
      DateHelper.setDurationTranportFormat(trainDetailResponse?.duration.orEmpty())
    // Replacing m before j matters, since Jam contains an m; e.g. 2j30m becomes 2j30 Menit, then 2
    // Jam30 Menit.
    duration = duration.orEmpty().replace("m", " Menit")
    return duration.replace("j", " Jam")
  }

}
