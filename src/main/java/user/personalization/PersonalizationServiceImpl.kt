/*
 * Implements PersonalizationService by calling PersonalizationApi at a fixed absolute users
 * address, with four AppIdentity identifiers as query parameters. wrapApiCall from BaseServiceAPI
 * then turns the Single of Response into a Single of ReportPayload.
 */
package user.personalization

import api.base.BaseServiceAPI
import app.tracking.AppIdentity
import app.tracking.ReportPayload
import com.valteria.android.presentation.constant.SegmentConstants.IdentifierParam
import io.reactivex.Single

class PersonalizationServiceImpl(
    private val api: PersonalizationApi
) : BaseServiceAPI(), PersonalizationService {

    override fun getPersonalization(request: AppIdentity): Single<ReportPayload> {
        // Query keys come from IdentifierParam.keyParam, so renaming a parameter is done there,
        // not here.
        return api.fetchPersonalization(
            "https://userpersonalization.travelapp.example/users",
            hashMapOf(
                IdentifierParam.APP_INSTANCE_ID.keyParam to request.getAppInstanceId(),
                IdentifierParam.DEVICE_ID.keyParam to request.getDeviceId(),
                IdentifierParam.EMAIL_ADDRESS.keyParam to request.getEmailAddress(),
                IdentifierParam.MEMBER_CODE.keyParam to request.getMemberCode()
            )
        ).wrapApiCall()
    }
}
