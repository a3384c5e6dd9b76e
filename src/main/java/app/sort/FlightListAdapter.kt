/*
 * Shows flight search results in a RecyclerView, one card per flight, all inflated from the same
 * item layout. The list lives in an AsyncListDiffer fed by submitFlightList, and onBindViewHolder
 * reads each row from it. That method sets duration, airport codes and class name itself and hands
 * the rest to the optional FlightListPresenter. Public bind, show and hide methods each change one
 * part of a given holder's views. Benefit and promo tag rows are built in coroutines on one
 * adapter-wide scope, with each job kept on its holder so a rebind cancels it, and cancelJobs ends
 * that scope for good.
 */
package app.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.valteria.android.R
import com.valteria.android.helpers.CurrencyFormatter
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.DisplayHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.fromHtmlSafe
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.helpers.orZero
import com.valteria.android.helpers.parseColorOrDefault
import com.valteria.android.helpers.setInvisible
import com.valteria.android.helpers.setOnSingleClickListener
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.strikeThrough
import com.valteria.android.presentation.model.flight.FlightBannerModelView
import com.valteria.android.presentation.model.flight.FlightItemModelView
import com.valteria.android.presentation.model.flight.FlightScheduleAlternativeBannerModel
import com.valteria.android.presentation.model.flight.SpecialPromoInfoItemModelView
import com.valteria.android.presentation.model.markdown.FlightMarkDownModelView
import app.databinding.BenefitTagBinding
import app.databinding.FlightListItemBinding
import imageload.GlideImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.flight.model2.FlightBenefitModelView
import app.filter.ui.FlightListPresenter
import app.ui2.SystemUiHelper

/**
 * When viewListener is null, a bind sets only duration, airport codes, class name, the hidden
 * rowFive and the click listeners; every other field keeps whatever the holder last showed.
 */
class FlightListAdapter(private val onFlightClickListener: OnFlightClickListener, private val viewListener: FlightListPresenter?) :
    RecyclerView.Adapter<FlightListAdapter.FlightItemViewHolder>() {

    /**
     * One scope is shared by every holder's tag jobs; it starts on Dispatchers.Default, and once
     * cancelJobs cancels it, later launches on it do not run their bodies.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    private val diffCallback = FlightItemDiffCallback()
    /**
     * AsyncListDiffer works out changes off the main thread using diffCallback and posts the
     * updates to this adapter; its currentList is what getItemCount and binding read.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Passed unchanged to bindMarkDown for every position; setting it does not rebind rows already
     * on screen.
     */
    private var markDown : FlightMarkDownModelView? = null
    /**
     * Only read by getItemViewType to choose the type of position 0.
     */
    private var hasAlternativeBanner = false
    /**
     * Read by bindAlternativeBanner for the title and description texts.
     */
    private var alternativeBanner : FlightScheduleAlternativeBannerModel? = null

    /**
     * viewType is ignored here, so every row gets the same layout; the type only reaches
     * bindFooter during binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightItemViewHolder {
        val binding = FlightListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlightItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FlightItemViewHolder, position: Int) {
        // The flight read here is the one the click lambdas below capture, so a click reports the
        // item as it was at bind time.
        val flight = differ.currentList[position]
        bindDuration(holder, flight)
        bindAirportCodes(holder, flight)
        bindClassName(holder, flight)
        viewListener?.bindAirlineBadge(holder, flight)
        viewListener?.bindBadge(holder, flight)
        viewListener?.bindPriceText(holder, flight)
        viewListener?.bindPrice(holder, flight)
        viewListener?.bindMarkDown(position, holder, markDown)
        viewListener?.bindSmartPrice(holder)
        viewListener?.bindFooterState(holder)
        viewListener?.bindDepartureTimes(holder, flight)
        viewListener?.bindNightsLabel(holder, flight)
        viewListener?.bindStopCount(holder, flight.stop)
        viewListener?.bindSpecialPromo(holder, flight)
        viewListener?.bindItemSummary(holder, flight)
        // The footer gets the type from getItemViewType, so first, last, single and banner rows
        // can be styled apart within one layout.
        viewListener?.bindFooter(holder, getItemViewType(position))
        viewListener?.bindBanner(holder, flight)
        viewListener?.bindOperatorText(holder, flight)
        // Runs on every bind so a recycled holder never keeps rowFive visible from the item it
        // showed before.
        hidePepePoint(holder)
        with(holder.bindingAdapter) {
            // card and card2 both report the same flight to onFlightClick.
            card.setOnSingleClickListener(1000L) {
                onFlightClickListener.onFlightClick(flight)
            }

            card2.setOnSingleClickListener(1000L) {
                onFlightClickListener.onFlightClick(flight)
            }

            titleText.setOnSingleClickListener(1000L) {
                showSeeOtherFlight(holder)
            }

            // One tap hides rowFour, rowOne and rowThree together.
            subtitleText.setOnSingleClickListener(1000L) {
                hideSeePepeHemat(holder)
                holder.bindingAdapter.rowOne.hide()
                holder.bindingAdapter.rowThree.hide()
            }

            textOne.setOnSingleClickListener(1000L) {
                viewListener?.resetQuickFilter()
            }

            bannerOne.setOnSingleClickListener(1000L) {
                viewListener?.onBannerInfoClick()
            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Checks run top to bottom, so a one-item list is always VIEW_TYPE_SINGLE_ITEM even with a
     * banner set. With three items and a banner, positions 0, 1 and 2 give 4, 1 and 2. With two
     * items and no banner they give 0 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            itemCount == SINGLE_FLIGHT_ITEM -> VIEW_TYPE_SINGLE_ITEM
            position == FIRST_POSITION && hasAlternativeBanner -> VIEW_TYPE_DATE_ALTERNATIVE
            position == FIRST_POSITION -> VIEW_TYPE_FIRST_ITEM
            position == differ.currentList.size - 1 -> VIEW_TYPE_LAST_ITEM
            else -> VIEW_TYPE_MIDDLE_ITEM
        }
    }

    fun setMarkDown(markDown : FlightMarkDownModelView?){
        this.markDown = markDown
    }

    fun notifyDetailClick(item: FlightItemModelView) {
        onFlightClickListener.onFlightDetailClick(item)
    }


    /**
     * toList makes a new list instance, so later edits to the caller's list do not reach the
     * differ, and a list equal to the last one is still diffed. A null list clears the rows.
     * notify = true also forces a full rebind, which picks up markDown or banner changes that the
     * diff alone would not.
     */
    fun submitFlightList(flightList: List<FlightItemModelView>?, notify: Boolean) {
        val list = flightList?.toList()
        differ.submitList(list)
        if(notify) notifyDataSetChanged()
    }

    /**
     * isNotNull().booleanOrFalse() gives true only for a non-null banner; nothing is notified
     * here, so view types change only when rows are next laid out or bound.
     */
    fun setScheduleAlternativeBanner(banner: FlightScheduleAlternativeBannerModel?){
        hasAlternativeBanner = banner?.isNotNull().booleanOrFalse()
        alternativeBanner = banner
    }

    /**
     * Origin is the first leg's departure and destination the last leg's arrival. With three legs,
     * lastDepartIndex is 2. With no legs it is -1, getOrNull returns null and both texts become
     * empty.
     */
    private fun bindAirportCodes(holder: FlightItemViewHolder, flight: FlightItemModelView) {
        val lastDepartIndex = flight.tripDetailModelViews.size.intOrZero() - 1
        with(holder.bindingAdapter) {
            textTwo.text = flight.tripDetailModelViews.getOrNull(0)?.departAirport?.code.orEmpty()
            textThree.text = flight.tripDetailModelViews.getOrNull(lastDepartIndex)?.arrivalAirport?.code.orEmpty()
        }
    }

    fun bindDifferentDay(holder: FlightItemViewHolder) {
        holder.bindingAdapter.textFour.setInvisible()
    }

    /**
     * amountOfNight must be a whole-number string; toInt throws NumberFormatException otherwise.
     */
    fun bindAmountOfNight(holder: FlightItemViewHolder, amountOfNight: String) {
        holder.bindingAdapter.textFour.apply {
            setVisible()
            text = context?.getString(R.string.flight_trip_more_than_one_night, amountOfNight.toInt()).fromHtmlSafe()
        }

    }

    private fun bindDuration(holder: FlightItemViewHolder, flight: FlightItemModelView) {
        holder.bindingAdapter.textFive.text = DateHelper.setDurationTranportFormat(flight.duration)
    }

    private fun bindClassName(holder: FlightItemViewHolder, flight: FlightItemModelView) {
        holder.bindingAdapter.textSix.text = flight.className
    }

    /**
     * Makes rowThree visible and fills its text with the number of flights hidden by the quick
     * filter.
     */
    fun bindHiddenByQuickFilter(holder: FlightItemViewHolder, hiddenCount : Int){
        val context = holder.bindingAdapter.root.context
        with(holder.bindingAdapter) {
            rowThree.setVisible()
            textSeven.text = context.getString(R.string.list_flight_hidden_by_quick_filter, hiddenCount)
        }
    }

    /**
     * Shows rowOne and hides rowThree in the same step, so this call never leaves both visible.
     */
    fun bindPepeHematConfirmation(holder: FlightItemViewHolder, price: String, baggage: String) {
        val context = holder.bindingAdapter.root.context
        with(holder.bindingAdapter) {
            textEight.text = context.getString(R.string.message_pepe_hemat_confirmation, price, baggage).fromHtmlSafe()
            rowOne.setVisible()
            rowThree.hide()
        }
    }

    fun showSeePepeHemat(holder: FlightItemViewHolder) {
        holder.bindingAdapter.rowFour.setVisible()

    }

    fun hideSeePepeHemat(holder: FlightItemViewHolder) {
        holder.bindingAdapter.rowFour.hide()

    }

    private fun hidePepePoint(holder: FlightItemViewHolder) {
        holder.bindingAdapter.rowFive.hide()
    }

    fun showSeeOtherFlight(holder: FlightItemViewHolder) {
        holder.bindingAdapter.rowOne.hide()
    }

    /**
     * The old job is cancelled first so tags built for the flight this holder showed before cannot
     * be added after the rebind.
     */
    fun bindBenefitTags(holder: FlightItemViewHolder, flightBenefit : List<FlightBenefitModelView>) {
        holder.benefitJob?.cancel()
        // -1 means the width is not known yet. The coroutine reads this variable when it calls
        // createDynamicBenefitTagList, so a width set later by the layout listener may arrive too
        // late for that build.
        var rowWidth = -1
        holder.bindingAdapter.rowSix.apply {
            setVisible()
            removeAllViews()
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                rowWidth = width
            } else {
                addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
                    rowWidth = right - left
                }
            }
            // With two or more benefits and rowWidth still -1, the available width is negative, so
            // no measured tag fits and only a "+N" tag is added. For example, three benefits give
            // a single "+3".
            if (flightBenefit.isNotEmpty()) {
                // Tags are built on the Default dispatcher and added to the row on Main; the row
                // was cleared with removeAllViews above, so only the new tags remain.
                holder.benefitJob = scope.launch {
                    val benefitTags = createDynamicBenefitTagList(this@apply, rowWidth, flightBenefit)
                    withContext(Dispatchers.Main) {
                        benefitTags.forEach(this@apply::addView)
                    }
                }
            }else{
                hide()
            }
        }
    }

    /**
     * Follows the same steps as bindBenefitTags, but this job is launched on Dispatchers.Main, so
     * tag inflation and measuring run on the main thread and the inner withContext does not switch
     * threads.
     */
    fun bindSpecialPromo(holder: FlightItemViewHolder, specialPromo : List<SpecialPromoInfoItemModelView>){
        holder.promoJob?.cancel()
        var rowWidth = -1
        holder.bindingAdapter.rowSeven.apply {
            setVisible()
            removeAllViews()
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                rowWidth = width
            } else {
                addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
                    rowWidth = right - left
                }
            }
            if (specialPromo.isNotEmpty()) {
                holder.promoJob = scope.launch(Dispatchers.Main) {
                    val promoTags = createSpecialPromoTags(this@apply, rowWidth, specialPromo)
                    withContext(Dispatchers.Main) {
                        promoTags.forEach(this@apply::addView)
                    }
                }
            }else{
                hide()
            }
        }
    }

    fun showVoucherCode(holder: FlightItemViewHolder) {
        holder.bindingAdapter.rowEight.setVisible()
    }

    fun hideVoucherCode(holder: FlightItemViewHolder) {
        holder.bindingAdapter.rowEight.hide()
    }

    /**
     * A missing airline or discount price shows as a struck-through formatted 0.
     */
    fun bindAirlineDiscountPrice(holder: FlightItemViewHolder, item: FlightItemModelView) {
        holder.bindingAdapter.textNine.apply {
            setVisible()
            strikeThrough()
            text = CurrencyFormatter.formatRupiahLong(item.airline?.discountPrice ?: 0L)
        }
    }

    fun hidePriceOld(holder: FlightItemViewHolder) {
        holder.bindingAdapter.textNine.hide()
    }

    fun bindPrice(holder: FlightItemViewHolder, price : String){
        holder.bindingAdapter.textTen.text = price
    }

    fun bindBannerTitle(holder: FlightItemViewHolder, bannerTitle: String) {
        holder.bindingAdapter.textEleven.text = bannerTitle
    }

    fun bindBannerDetail(holder: FlightItemViewHolder, bannerDetail: String) {
        holder.bindingAdapter.textTwelve.text = bannerDetail
    }

    /**
     * The HTML is parsed and then turned into a plain String, so text styling from the markup is
     * dropped and only its text reaches setMessage.
     */
    fun bindInfoBanner(holder: FlightItemViewHolder, bannerModelView: FlightBannerModelView) {
        holder.bindingAdapter.bannerOne.apply {
            setVisible()
            setLeadingIcon(bannerModelView.icon)
            setMessage(bannerModelView.text.fromHtmlSafe().toString())
        }
    }

    fun bindStopText(holder: FlightItemViewHolder, stopString: String) {
        holder.bindingAdapter.textThirteen.text = stopString
    }

    fun bindArrivalTime(holder: FlightItemViewHolder, time: String) {
        holder.bindingAdapter.textFourteen.text = time
    }

    fun bindDepartureTime(holder: FlightItemViewHolder, time: String) {
        holder.bindingAdapter.textFifteen.text = time
    }

    /**
     * Hides rowThree, the same row bindHiddenByQuickFilter makes visible.
     */
    fun showQuickFilter(holder: FlightItemViewHolder) {
        holder.bindingAdapter.rowThree.hide()
    }

    fun bindFlightName(holder: FlightItemViewHolder, flightName : String){
        holder.bindingAdapter.textSixteen.text = flightName
    }

    /**
     * Glide's fitCenter scales the loaded drawable to fit inside the icon view.
     */
    fun bindAirlineImage(holder: FlightItemViewHolder, imageUrl: String) {
        val imageView = holder.bindingAdapter.icon
        GlideImageLoader.loadDrawable(imageUrl, imageView.context, 0.5f)
            .fitCenter()
            .into(imageView)
    }

    fun bindImageResource(holder: FlightItemViewHolder, logo: Int) {
        holder.bindingAdapter.icon.setImageResource(logo)
    }

    /**
     * The two jobs are kept per holder so the next bind of the same holder can cancel tag builds
     * that are still running.
     */
    class FlightItemViewHolder(val bindingAdapter: FlightListItemBinding) :
        RecyclerView.ViewHolder(bindingAdapter.root) {

        var benefitJob : Job? = null
        var promoJob : Job? = null
    }

    /**
     * A null alternativeBanner gives null texts, which a TextView shows as empty.
     */
    fun bindAlternativeBanner(holder: FlightItemViewHolder){
        holder.bindingAdapter.run {
            rowTwo.setVisible()
            textSeventeen.text = alternativeBanner?.title
            textEighteen.text = alternativeBanner?.description
        }
    }

    /**
     * Gives one or two tags and is never measured, so a single benefit never produces a "+N" tag.
     * The meal tag, added first, shows only the meal icon, because its empty baggage hides the
     * label and isSingle false then hides the luggage icon. The baggage tag always follows.
     */
    private suspend fun handleSingleAirlineBenefit(flightAirlineBenefitTagList: LinearLayout, flightBenefitModelView: FlightBenefitModelView): List<LinearLayout> {
        val benefitTagList = mutableListOf<LinearLayout>()
        if (flightBenefitModelView.isMeal) {
            benefitTagList.add(
                createFlightBenefitTag(
                    flightAirlineBenefitTagList,
                    airlineLogo = "",
                    batterBaggageSize = "",
                    isMeal = flightBenefitModelView.isMeal,
                    shouldShowMorePromo = false
                )
            )
        }
        benefitTagList.add(
            createFlightBenefitTag(
                flightAirlineBenefitTagList,
                airlineLogo = "",
                batterBaggageSize = flightBenefitModelView.baggage,
                isMeal = false,
                shouldShowMorePromo = false
            )
        )
        return benefitTagList
    }

    /**
     * A running total of measured widths is compared with rowWidth minus 32dp. For example, with
     * room for 300 px and tags 120, 120 and 90 px wide, the totals are 120, 240 and 330, so two
     * tags are kept and "+1" is added. The total keeps growing after the first miss, so every
     * later tag also goes to the count. morePromoWidth is a count of tags left out, not a width.
     */
    private suspend fun createDynamicBenefitTagList(flightAirlineBenefitTagList: LinearLayout, rowWidth: Int, flightAirlineBenefitResultTagList: List<FlightBenefitModelView>): List<LinearLayout> {
        val airlineResultTags = mutableListOf<LinearLayout>()
        val flightAirlineBenefitPoolTagWidth =
            rowWidth - DisplayHelper.dpToPx(flightAirlineBenefitTagList.context, 32)
        var totalAirlineResultsTagWidth = 0
        var morePromoWidth = 0
        if (flightAirlineBenefitResultTagList.size == 1) {
            airlineResultTags.addAll(
                handleSingleAirlineBenefit(
                    flightAirlineBenefitTagList,
                    flightAirlineBenefitResultTagList.first()
                )
            )
        } else {
            flightAirlineBenefitResultTagList.forEach {
                val airlineResultTag = createFlightBenefitTag(
                    flightAirlineBenefitTagList,
                    airlineLogo = it.airlineLogo,
                    batterBaggageSize = it.baggage,
                    isMeal = it.isMeal,
                    shouldShowMorePromo = false,
                    isSingle = true
                )
                val airlineResultTagWidth = SystemUiHelper.measureWidthInScreen(airlineResultTag)
                totalAirlineResultsTagWidth += airlineResultTagWidth
                if (totalAirlineResultsTagWidth < flightAirlineBenefitPoolTagWidth) {
                    airlineResultTags.add(airlineResultTag)
                } else {
                    morePromoWidth += 1
                }
            }
        }
        // tags that do not fit into the row are summarised in a "+N" tag
        if (morePromoWidth > 0) {
            val morePromoLabel = "+$morePromoWidth"
            var promoTag = createFlightBenefitTag(
                flightAirlineBenefitTagList,
                airlineLogo = "",
                batterBaggageSize = morePromoLabel,
                isMeal = false,
                shouldShowMorePromo = true,
                isSingle = true
            )
            airlineResultTags.run {
                add(promoTag)
            }
        }
        return airlineResultTags
    }

    /**
     * Uses the same fit-and-count rule as the benefit tags, with 42dp taken from the row width
     * instead of 32dp. Each promo's own text and background colors are used when they parse,
     * falling back to black_dark and grey_bg6 otherwise.
     */
    private fun createSpecialPromoTags(promoContainer : LinearLayout, rowWidth: Int, promoList : List<SpecialPromoInfoItemModelView>): List<TextView> {
        val promoTags = mutableListOf<TextView>()
        val promoListWidth = rowWidth - DisplayHelper.dpToPx(promoContainer.context, 42)
        var totalPromoTagWidth = 0
        var hiddenPromoCount = 0
        promoList.forEachIndexed { index, it ->
            val metaTextColor = it.colorCodeText.parseColorOrDefault(SystemUiHelper.getColorCompat(R.color.black_dark,promoContainer.context))
            val metaBackgroundColor = it.colorCodeBackground.parseColorOrDefault(SystemUiHelper.getColorCompat(R.color.grey_bg6,promoContainer.context))

            // Only the first promo keeps the layout's own background, tinted; every later one, and
            // the "+N" tag, uses the rounded grey drawable.
            val promoTag = inflatePromoTag(promoContainer, it.title,metaTextColor,metaBackgroundColor,index == 0)
            val promoTagWidth = SystemUiHelper.measureWidthInScreen(promoTag)
            totalPromoTagWidth += promoTagWidth
            if (totalPromoTagWidth < promoListWidth) {
                promoTags.add(promoTag)
            } else {
                hiddenPromoCount++
            }
        }
        // promos that do not fit into the row are summarised in a "+N" tag
        if (hiddenPromoCount > 0) {
            val morePromoLabel = "+$hiddenPromoCount"
            promoTags.add(inflatePromoTag(
                promoContainer,
                morePromoLabel,
                SystemUiHelper.getColorCompat(R.color.black_dark,promoContainer.context),
                SystemUiHelper.getColorCompat(R.color.grey_bg6,promoContainer.context),
                false)
            )
        }
        return promoTags
    }

    /**
     * The root of row_flight_promo_tag must be a TextView, or the cast throws ClassCastException.
     * The label also goes into the view's tag field.
     */
    private fun inflatePromoTag(parent: ViewGroup, promoLabel : String, tagTextColor : Int, tagStyleTint : Int, defaultStyle: Boolean) : TextView{
        return LayoutInflater.from(parent.context).inflate(R.layout.row_flight_promo_tag, parent, false).let {
            (it as TextView).apply {
                tag = promoLabel
                text = promoLabel
                setTextColor(tagTextColor)
                val drawable = if (defaultStyle){
                    background
                }else{
                    SystemUiHelper.getDrawableCompat(R.drawable.bg_rounded_grey_bg6_4dp, context)
                }
                // mutate() gives this view its own drawable state, so tinting does not change
                // other views that share the same drawable resource. A null background is left as
                // it is.
                drawable?.let { unwrappedDrawable ->
                    val wrap = DrawableCompat.wrap(unwrappedDrawable.mutate())
                    DrawableCompat.setTint(wrap, tagStyleTint)
                    background = wrap
                }
            }
        }
    }

    /**
     * Builds one benefit tag in one of two modes. With shouldShowMorePromo, only the label with
     * the "+N" text is shown, and setBackgroundResource(0) removes the background. Otherwise the
     * logo, luggage and meal icons are set from the arguments. Inflation is forced onto Main; the
     * other view changes run on the caller's dispatcher. The returned view is the binding's
     * container, not its root.
     */
    private suspend fun createFlightBenefitTag(
        flightAirlineBenefitTagList: ViewGroup,
        airlineLogo: String,
        batterBaggageSize: String,
        isMeal: Boolean,
        shouldShowMorePromo : Boolean,
        isSingle : Boolean = false
    ): LinearLayout {
        val tags: BenefitTagBinding
        withContext(Dispatchers.Main) {
            tags = BenefitTagBinding.inflate(
                LayoutInflater.from(flightAirlineBenefitTagList.context),
                flightAirlineBenefitTagList, false)
        }
        if (shouldShowMorePromo) {
            tags.firstIcon.hide()
            tags.thirdIcon.hide()
            tags.secondIcon.hide()
            tags.label.text = batterBaggageSize
            tags.root.setBackgroundResource(0)
        } else {
            if (airlineLogo.isBlank()) {
                tags.firstIcon.hide()
            } else {
                tags.firstIcon.setVisible()
                // The Glide request is made on Main, because Glide's into(view) must be called on
                // the main thread.
                withContext(Dispatchers.Main) {
                    GlideImageLoader
                        .loadDrawable(airlineLogo, tags.firstIcon.context, 0.5f)
                        .fitCenter()
                        .into(tags.firstIcon)
                }
            }

            if (batterBaggageSize.isNotBlank()) {
                tags.label.text = batterBaggageSize
                tags.label.setVisible()
                // A non-blank baggage value shows its label with the luggage-available icon; a
                // blank one hides the label and shows the not-available icon.
                tags.secondIcon.setImageResource(R.drawable.ic_luggage_available)

            } else {
                tags.label.hide()
                tags.secondIcon.setImageResource(R.drawable.ic_luggage_not_available)
            }

            if (isMeal) {
                tags.thirdIcon.setVisible()
                // Multi-benefit tags pass isSingle = true, so they keep the luggage icon next to
                // the meal icon; only the meal tag from handleSingleAirlineBenefit hides it.
                if (!isSingle) {
                    tags.secondIcon.hide()
                }
            } else {
                tags.thirdIcon.hide()
            }
        }
        return tags.container
    }

    /**
     * A cancelled scope cannot be restarted, so after this call tag rows are cleared on bind but
     * never filled again. Exceptions from cancel are caught and ignored.
     */
    fun cancelJobs() {
        try {
            scope.cancel()
        } catch (e: Exception) {
            // ignored
        }
    }

    /**
     * Only onFlightClick is fired from row taps here; onFlightDetailClick is reached through
     * notifyDetailClick.
     */
    interface OnFlightClickListener {
        fun onFlightClick(selectedFlight: FlightItemModelView)
        fun onFlightDetailClick(selectedFlight: FlightItemModelView)
    }

    /**
     * Values returned by getItemViewType; SINGLE_FLIGHT_ITEM is compared with itemCount and
     * FIRST_POSITION with the adapter position.
     */
    companion object {
        const val VIEW_TYPE_FIRST_ITEM = 0
        const val VIEW_TYPE_MIDDLE_ITEM = 1
        const val VIEW_TYPE_LAST_ITEM = 2
        const val VIEW_TYPE_SINGLE_ITEM = 3

        const val SINGLE_FLIGHT_ITEM = 1
        const val FIRST_POSITION = 0

        /**
         * Given only to position 0, and only when a banner is set and the list has more than one
         * item.
         */
        const val VIEW_TYPE_DATE_ALTERNATIVE = 4
    }
}
