/*
 * Backs the hotel review photo screen. The app component injects the review factory on
 * construction, and loadPhotos exposes one page of a hotel's photos as LiveData. The screen's
 * PhotoState and count live in private mutable LiveData that is exposed read-only.
 */
package ui.hotelreviewphoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.valteria.android.AppController
import com.valteria.android.domain.base.ApiModel
import com.valteria.android.presentation.model.hotel.review.HotelReviewAllPhotoModelView
import app.hotel.review.HotelReviewFactory
import javax.inject.Inject

class HotelReviewPhotoViewModel : ViewModel() {

    @Inject
    lateinit var hotelReviewFactory: HotelReviewFactory

    private val countData = MutableLiveData<Int>()
    val count = countData as LiveData<Int>

    var page: Int = 1
    var pageSize: Int = 1

    private val mutableState = MutableLiveData<PhotoState>()
    val state = mutableState as LiveData<PhotoState>

    init {
        AppController.appComponent.inject(this)
    }

    fun loadPhotos(hotelId: String, pageNumber: Int): LiveData<ApiModel<HotelReviewAllPhotoModelView>> =
        hotelReviewFactory.getReviewAllPhoto(hotelId, pageNumber).asLiveData()

    fun setState(state: PhotoState) {
        // postValue allows updates from background threads; if several values are posted before
        // the main thread runs, only the latest is delivered.
        mutableState.postValue(state)
    }

    fun setCount(count: Int) {
        countData.postValue(count)
    }

    /**
     * Maps 0 to 1 and any other value to 0, so 5.invert() is 0. As a member extension, it can only
     * be called where this ViewModel is in scope.
     */
    fun Int.invert(): Int {
        return if (this == 0) {
            1
        } else 0
    }
}
