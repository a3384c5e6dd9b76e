/*
 * Pages through a hotel's user reviews under the PagerAdapter contract. Data comes only from
 * setHotelDetail, which stores the detail and notifies the pager; getCount then reads the size of
 * the review list. instantiateItem inflates a fresh page, binds the review at that position and
 * adds the page to the container. It returns the page view itself as the key object, which is why
 * isViewFromObject compares by identity and destroyItem casts the object back to a View. Clicks go
 * to the optional listener and do nothing while it is null.
 */
package hoteldetail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.HotelUserReviewPagerBinding
import app.hotel.model.HotelDetail
import app.hotel.model.HotelUserReviewPageModelView
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView

class HotelPhotoPagerAdapter(private var listener: PhotoPagerListener?) : PagerAdapter() {
    private var hotelDetail: HotelDetail? = null

    private fun bindReview(binding: HotelUserReviewPagerBinding, review: HotelUserReviewPageModelView?, position: Int) {
        // A null review leaves the inflated page unbound, yet instantiateItem still adds it.
        if (review == null) return;
        with(binding) {
            commentView.text = review.score
            ratingView.text = review.description
            dateView.text = review.username
            nameView.text = review.travelType
            titleView.text = binding.root.context.getString(R.string.hotel_detail_review_check_in_date_lbl_v2, review.checkInDate)

            val reviewPhotos = review.reviewPhotos
            val recyclerView = reviewList
            bindPhotos(reviewPhotos, recyclerView, review.username)

            val score = review.score
            val cardColor = review.avatarColor
            val textColor = review.avatarTextColor
            val cardView = cardView
            val scoreView = commentView
            bindScore(score, cardColor, textColor, cardView, scoreView)

            // Reports the pager position rather than a review id, so the receiver gets an index
            // into the same userReviews list.
            root.setOnClickListener { onReviewClick(position, it) }
        }
    }

    private fun bindPhotos(photos: List<HotelReviewPhotoItemModelView>, reviewList: RecyclerView, title: String) {
        if (photos.isEmpty()) {
            reviewList.hide()
            return
        }

        // Each page gets its own photo adapter. A tap sends the whole photo list, the reviewer's
        // username as the title and the tapped photo's photoUrl720.
        val adapter = HotelPhotoAdapter { listener?.onPhotosClicked(photos, title, it.photoUrl720) }
        reviewList.adapter = adapter
        reviewList.layoutManager = LinearLayoutManager(reviewList.context, RecyclerView.HORIZONTAL, false)
        reviewList.setVisible()
        adapter.submitList(photos)
    }

    private fun bindScore(score: String?, cardColor: String, textColor: String, cardView: CardView, scoreView: TextView) {
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so both
        // colors must be in a form such as #RRGGBB or #AARRGGBB.
        cardView.setCardBackgroundColor(Color.parseColor(cardColor))
        scoreView.text = score
        scoreView.setTextColor(Color.parseColor(textColor))
    }

    private fun onReviewClick(position: Int, it: View) {
        listener?.onReviewClicked(position)
    }

    fun setHotelDetail(hotelDetail: HotelDetail) {
        this.hotelDetail = hotelDetail
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Before setHotelDetail the size expression is null and goes through intOrZero.
     */
    override fun getCount(): Int = hotelDetail?.userReviews?.size.intOrZero()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = HotelUserReviewPagerBinding.inflate(LayoutInflater.from(container.context), container, false)
        val review = hotelDetail?.userReviews?.get(position)
        bindReview(binding, review, position)
        val view = binding.root
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    interface PhotoPagerListener {
        fun onPhotosClicked(photos: List<HotelReviewPhotoItemModelView>, title: String, photoUrl: String)
        fun onReviewClicked(position: Int)
    }
}
