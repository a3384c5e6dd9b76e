/*
 * Lists user reviews with a RecyclerView.Adapter whose data setItems replaces wholesale. The last
 * position doubles as a loading slot: getItemViewType tags it ITEM_SHIMMER, and bindShimmer shows
 * the shimmer layout inside that row only while showShimmer is on. Both view types use the same
 * holder and layout, because onCreateViewHolder ignores viewType. With five items, positions 0 to
 * 3 are ITEM_REVIEW and 4 is ITEM_SHIMMER, so the shimmer appears inside the fifth review row.
 */
package hoteldetail

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseBindingViewHolder
import app.databinding.ReviewListBinding
import app.hotel.model.HotelUserReviewPageModelView
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleIf
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView

class HotelReviewAdapter(private val listener: ReviewListener) : RecyclerView.Adapter<HotelReviewAdapter.ReviewViewHolder>() {
    /**
     * The inner holder reads this during bind, so a change only shows once the last row is
     * rebound.
     */
    private var showShimmer = false
    private var items = emptyList<HotelUserReviewPageModelView>()

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReviewViewHolder(parent, listener)

    /**
     * Only the last row can show shimmer, so only that row is rebound.
     */
    fun setShowShimmer(isShowShimmer: Boolean) {
        showShimmer = isShowShimmer
        notifyItemChanged(items.lastIndex)
    }

    /**
     * There is no diffing: every row is rebound, and the shimmer slot moves to the new last index.
     */
    fun setItems(newList: List<HotelUserReviewPageModelView>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val isShimmerItem = items.lastIndex == position
        return if (isShimmerItem) ITEM_SHIMMER else ITEM_REVIEW
    }

    /**
     * Declared inner so bindShimmer can read the adapter's showShimmer flag.
     */
    inner class ReviewViewHolder(parent: ViewGroup, private val listener: ReviewListener) : BaseBindingViewHolder<HotelUserReviewPageModelView, ReviewListBinding>(parent, R.layout.row_hotel_user_review) {

        override fun bind(item: HotelUserReviewPageModelView) = with(binding) {
            textView3.text = item.username
            textView4.text = item.travelType
            textView1.text = root.context.getString(R.string.hotel_detail_review_check_in_date_lbl_v2, item.checkInDate)
            readMoreTextView.text = item.description

            val rating = item.score
            // Both colors are parsed before any view is touched. Color.parseColor throws on an
            // unparseable string, so a bad color fails the whole bind.
            val cardColor = Color.parseColor(item.avatarColor)
            val textColor = Color.parseColor(item.avatarTextColor)
            val textScore = textViewReviewScore
            val cardView = this@ReviewViewHolder.binding.cardViewReviewScore
            bindScore(rating, cardColor, textColor, textScore, cardView)

            val photoItems = item.reviewPhotos
            bindPhotos(photoItems, item.username)

            // Runs last and reads itemViewType, which the RecyclerView has already set for this
            // holder by bind time.
            bindShimmer()
        }

        /**
         * The explicit Unit return type is what lets the early return inside with leave bindPhotos
         * from this expression body.
         */
        private fun bindPhotos(photos: List<HotelReviewPhotoItemModelView>, title: String): Unit = with(binding) {
            val recyclerView = recyclerViewPhotoLayout
            if (photos.isEmpty()) {
                recyclerView.hide()
                return
            }

            val adapter = HotelPhotoAdapter { listener.onPhotoClicked(photos, title, it.photoUrl720) }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
            recyclerView.setVisible()
            adapter.submitList(photos)
        }

        private fun bindScore(
            rating: String?,
            cardColor: Int,
            textColor: Int,
            textView: TextView,
            cardView: CardView
        ) {
            cardView.setCardBackgroundColor(cardColor)
            textView.text = rating
            textView.setTextColor(textColor)
        }

        private fun bindShimmer() {
            val shimmer = binding.layoutShimmer.root
            shimmer.setVisibleIf(itemViewType == ITEM_SHIMMER && showShimmer)
        }
    }

    interface ReviewListener {
        fun onPhotoClicked(photos: List<HotelReviewPhotoItemModelView>, title: String, photoUrl: String)
    }

    companion object {
        private const val ITEM_REVIEW = 1
        private const val ITEM_SHIMMER = 2
    }
}
