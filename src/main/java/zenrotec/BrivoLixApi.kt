package zenrotec

import com.valteria.android.data.base.model.response.BaseDataResponse
import com.valteria.android.data.brivolix.model.BrivoLixItemResponse
import jy.t_2
import v10.f_2
import v10.y_2

/**
 * Callers pass the full content URL in locale, not a locale code.
 */
interface BrivoLixApi {
    @f_2
    fun getContent(@y_2 locale: String): t_2<s10.t_2<BaseDataResponse<List<BrivoLixItemResponse>>>>
}
