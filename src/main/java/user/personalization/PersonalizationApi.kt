package user.personalization

import jy.t_2
import app.tracking.ReportPayload
import v10.f_2
import v10.u_2
import v10.y_2

/**
 * Both the url and the parameter map are supplied per call by PersonalizationServiceImpl.
 */
interface PersonalizationApi {
    @f_2
    fun fetchPersonalization(
        @y_2 url: String,
        @u_2 parameters: Map<String, String>
    ): t_2<s10.t_2<ReportPayload>>
}
