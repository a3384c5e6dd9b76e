package user.personalization

import app.tracking.AppIdentity
import app.tracking.ReportPayload
import jy.t_2

/**
 * Returns the personalization payload for the identifiers carried in request.
 */
interface PersonalizationService {
    fun getPersonalization(request: AppIdentity): t_2<ReportPayload>
}
