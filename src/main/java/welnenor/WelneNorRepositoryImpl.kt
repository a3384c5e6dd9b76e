package welnenor

import api.base.BaseServiceAPI
import com.valteria.android.data.hotel.quickfilter.model.WelneNorAccommodationResponse
import com.valteria.android.data.hotel.quickfilter.model.WelneNorItemResponse
import io.reactivex.Single

class WelneNorRepositoryImpl(private val api: WelneNorApi) : BaseServiceAPI(), WelneNorRepository {

    override fun fetchQuickFilters(largeCd: String): Single<List<WelneNorItemResponse>> {
        // Unwrap the response and map it to its item list
        return wrapCall(api.fetchAccommodations(largeCd, webHeaders))
                .map { response -> getData(response) }
    }

    /**
     * Only data is kept. Every other field of the accommodation response is dropped here, so
     * callers never see it.
     */
    private fun getData(response: WelneNorAccommodationResponse): List<WelneNorItemResponse> {
        return response.data.orEmpty()
    }

}
