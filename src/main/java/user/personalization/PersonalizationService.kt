/*
 * Contract for fetching the ReportPayload that matches the identifiers in an AppIdentity.
 */
package user.personalization

import app.tracking.AppIdentity
import app.tracking.ReportPayload
import io.reactivex.Single

interface PersonalizationService {
    fun getPersonalization(request: AppIdentity): Single<ReportPayload>
}
