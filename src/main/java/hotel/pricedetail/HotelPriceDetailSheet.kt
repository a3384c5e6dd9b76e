/*
 * Bottom sheet that shows a hotel's price details. newInstance stores a HotelDetailState in the
 * fragment arguments, and initView reads it back and hands it to PriceDetailPresenter. The sheet
 * is that presenter's PriceDetailView, and its view methods fill in the text, switch the discount
 * views on or off and style the badge. The dialog always opens fully expanded, with the collapsed
 * state skipped. Both clickable areas dismiss the sheet, and only the room button also runs the
 * callback given to showWithCallback.
 */
package hotel.pricedetail

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.base.BindingBottomSheetFragment
import app.databinding.GuidelineBinding
import app.hotel.state.HotelDetailState
import app.pricedetail.PriceDetailPresenter
import app.pricedetail.PriceDetailView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.R
import com.valteria.android.helpers.HtmlHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setTextOrDefault
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.model.hotel.HotelBadgeModelView
import imageload.GlideImageLoader

class HotelPriceDetailSheet() : BindingBottomSheetFragment<GuidelineBinding>(),
    PriceDetailView {


    /**
     * Created together with the sheet, so the presenter is tied to this view from construction
     * until onDestroy detaches it.
     */
    private val presenter = PriceDetailPresenter(this)
    /**
     * A no-op until showWithCallback sets it. It is not stored in the arguments, so a sheet the
     * system recreates falls back to this default.
     */
    private var onNextClick: () -> Unit = { }

    override fun initView(view: View, bundle: Bundle?) {
        // The key must match the one written in newInstance. A missing bundle or a value of
        // another type gives null, and that null is still passed to the presenter.
        val hotelPriceDetailModel =
            arguments?.getSerializable("HotelPriceDetailBottomSheet") as? HotelDetailState
        presenter.bindPriceDetail(hotelPriceDetailModel)
        bindClickListeners()
    }

    private fun expandBottomSheet(di: DialogInterface?) {
        // The cast holds because onCreateDialog always returns a BottomSheetDialog, and this
        // method only runs from that dialog's show listener.
        val d = di as BottomSheetDialog
        val bottomSheet =
            d.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // If the Material container is not found, the sheet keeps its default behaviour.
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).apply {
                // With skipCollapsed set, dragging down from the expanded state goes straight to
                // hidden instead of stopping at the peek height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun bindClickListeners() {
        // Both listeners ignore repeated clicks within one second.
        binding.notice.linearLayoutPrice.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so a click on one view never blocks a click
            // on the other.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Example: a click at 5000 ms followed by one at 5600 ms gives 600 < 1000, so the
                // second click is dropped. Because elapsedRealtime counts from boot, a start value
                // of 0 only blocks a first click made within one second of boot.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                dismiss()
                // The time is recorded after dismiss, so the one-second window starts when the
                // click was handled.
                lastClickTime = SystemClock.elapsedRealtime()

            }
        })
        binding.notice.buttonChooseRoom.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                // The sheet is dismissed before onNextClick runs.
                dismiss()
                onNextClick()
                lastClickTime = SystemClock.elapsedRealtime()

            }
        })

    }

    fun showWithCallback(
        manager: FragmentManager,
        tag: String,
        onNextClick: () -> Unit
    ) {
        // The callback is stored before show, so it is in place before initView binds the click
        // listeners.
        this.onNextClick = onNextClick
        show(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialogTheme
        ).apply {
            // The expand step runs each time this dialog is shown.
            setOnShowListener { dialogInterface ->
                expandBottomSheet(dialogInterface)
            }
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }


    /**
     * Fills every text field from the model, then passes the badge and the discount text to the
     * presenter.
     */
    override fun showPriceDetail(priceDetailModel: HotelDetailState) {
        binding.textOne.text = priceDetailModel.hotelName
        binding.textFour.text = priceDetailModel.checkOutDate
        binding.textThree.text = priceDetailModel.roomSummary
        binding.textSeven.text = priceDetailModel.guestSummary
        binding.textTen.text = priceDetailModel.priceText
        // hotelAddress fills the string resource's format argument, and the resulting text is
        // parsed as HTML.
        binding.textTwo.text =
            HtmlHelper.fromHtmlSafe(
                getString(R.string.get_pepe_point, priceDetailModel.hotelAddress)
            )
        binding.notice.textViewDiscount.text = priceDetailModel.badgeLabel
        binding.notice.textViewCrossedPrice.text = priceDetailModel.cancelPolicy
        binding.notice.textViewFinalPrice.text = priceDetailModel.priceText
        binding.notice.textViewPerNight.text = priceDetailModel.promoText
        // The chevron is set back to pointing down each time the details are shown.
        binding.notice.imageViewChevron.setImageResource(R.drawable.chevron_down)
        presenter.bindBadge(priceDetailModel.badge)
        presenter.bindDiscountText(priceDetailModel)
    }

    override fun showDiscount() {
        binding.notice.textViewDiscount.setVisible()
        binding.notice.relativeLayoutCrossedPrice.setVisible()
        binding.notice.linearLayoutDiscountPrice.setVisible()
    }

    override fun hideDiscount() {
        binding.notice.textViewDiscount.hide()
        binding.notice.relativeLayoutCrossedPrice.hide()
        binding.notice.linearLayoutDiscountPrice.hide()
    }

    override fun setDiscountText(additionalDiscount: String) {
        binding.notice.textViewAdditionalDiscount.setTextOrDefault(additionalDiscount)
    }

    override fun setBadgeVisibility(visibility: Int, badge: HotelBadgeModelView?) {
        binding.title.cardView.visibility = visibility
        // A missing or empty colour leaves the card background as it was. A non-empty value must
        // be a string Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException.
        badge?.backgroundColor?.takeIf { it.isNotEmpty() }?.let {
            (binding.title.cardView as? CardView)?.setCardBackgroundColor(Color.parseColor(it))
        }
        // Skipped when the fragment has no context, which leaves the badge image as it was.
        context?.let { ctx ->
            val imageBadge = binding.title.imageView
            GlideImageLoader
                .loadWithProgress(
                    badge?.image,
                    ctx,
                    ContextCompat.getColor(
                        ctx,
                        R.color.black_real
                    )
                )
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The badge image is hidden when loading fails. Returning false lets Glide
                        // carry on with its usual failure handling on the target.
                        imageBadge.hide()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still put the drawable into imageBadge.
                        imageBadge.setVisible()
                        return false
                    }
                })
                .into(imageBadge)
        }
        // A null badge clears the label text.
        binding.title.labelText.text = badge?.textBadge
        // Follows the same colour rule as the card background: empty is skipped, and an
        // unparseable value throws.
        badge?.textColor?.takeIf { it.isNotEmpty() }?.let {
            binding.title.labelText.setTextColor(Color.parseColor(it))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottom_sheet_hotel_price_detail
    }

    companion object {
        /**
         * The model goes into the bundle as a Serializable under the key that initView reads.
         */
        fun newInstance(hotelPriceDetailModel: HotelDetailState): HotelPriceDetailSheet {
            return HotelPriceDetailSheet().apply {
                val bundle = Bundle()
                bundle.putSerializable("HotelPriceDetailBottomSheet", hotelPriceDetailModel)
                arguments = bundle
            }
        }
    }
}
