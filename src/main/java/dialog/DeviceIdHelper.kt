package dialog

import android.os.Bundle
import app.core.BaseBindingFragment
import app.databinding.FavHotelVideoTutorialBinding
import com.valteria.android.R

/**
 * Tutorial dialog shown over a hotel row of the result list (views_tutorial_fav_hotel_video);
 * its button closes it. position is the row it was opened for, isFavourite whether that hotel is
 * bookmarked.
 */
class DeviceIdHelper : BaseBindingFragment<FavHotelVideoTutorialBinding>() {

    override fun getLayoutId(): Int = R.layout.views_tutorial_fav_hotel_video

    override fun onViewReady() {
        binding.videoButton.setOnClickListener { dismiss() }
    }

    companion object {
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_IS_FAVOURITE = "EXTRA_IS_FAVOURITE"

        fun newInstance(position: Int, isFavourite: Boolean): DeviceIdHelper {
            return DeviceIdHelper().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_POSITION, position)
                    putBoolean(EXTRA_IS_FAVOURITE, isFavourite)
                }
            }
        }
    }
}
