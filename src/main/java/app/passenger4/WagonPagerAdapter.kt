/*
 * Pages through wagons, each page holding a seat map built by SeatLayoutBuilder, and relays the
 * builder's seat and passenger callbacks to an optional WagonPagerListener. Each created page is
 * tagged with its position and kept in pageViews until it is destroyed, so refreshSeatMap can
 * rebuild one live page in place. setWagons only swaps the list and does not notify the pager.
 */
package app.passenger4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import app.train.seat2.SeatLayoutBuilder
import app.train.seat2.SeatPickListener
import com.valteria.android.R
import com.valteria.android.helpers.intOrZero
import train.seat.WagonSeat
import train.seat.TrainSeatMap.Wagon

class WagonPagerAdapter(context: Context, private val columns: Int) : PagerAdapter(),
    SeatPickListener {

    private var listener: WagonPagerListener? = null

    interface WagonPagerListener {
        fun onWagonSelected(position: Int)
        fun onSeatSelected(seat: WagonSeat)
        fun onSeatChanged(position: Int, seat: WagonSeat)
    }

    /**
     * The builder gets this adapter as its listener, so seat events arrive through the three
     * overrides below.
     */
    private val seatMapBuilder = SeatLayoutBuilder(this, context)
    private val inflater: LayoutInflater
    private var wagons: List<Wagon> = ArrayList()
    private val pageViews: MutableSet<View>

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        pageViews = LinkedHashSet()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.pager_train_wagon, container, false)
        container.addView(view)

        // refreshSeatMap uses this tag to find the page later.
        view.tag = position

        pageViews.add(view)

        val layout = view.findViewById<LinearLayout>(R.id.linear_layout_seat_map)!!
        layout.removeAllViews()
        // getOrNull lets a position past the end of wagons pass null seat columns instead of
        // throwing.
        layout.addView(seatMapBuilder.buildLayout(wagons.getOrNull(position)?.seatColumns, columns,
            wagons.getOrNull(position)?.maxColumn.intOrZero(), false))

        return view
    }

    override fun getCount(): Int {
        return wagons.size
    }

    /**
     * This matches because instantiateItem returns the page view itself as the key object.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
        pageViews.remove(`object`)
    }

    override fun onSeatReserved(position: Int, seat: WagonSeat) {
        listener?.onSeatChanged(position, seat)
    }

    /**
     * A passenger change is reported as a wagon selection with the same position.
     */
    override fun onPassengerChanged(position: Int) {
        listener?.onWagonSelected(position)
    }

    override fun onSeatSelected(seat: WagonSeat) {
        listener?.onSeatSelected(seat)
    }

    fun refreshSeatMap(index: Int) {
        for (pageView in pageViews) {
            // The tag holds a boxed Int, so this is an equality check, and pages at other
            // positions are skipped.
            if (pageView.tag != index) {
                continue
            }

            val layout = pageView.findViewById<LinearLayout>(R.id.linear_layout_seat_map)!!
            layout.removeAllViews()
            // Rebuilt the same way as in instantiateItem except that the last argument is true;
            // only the first matching page is rebuilt.
            layout.addView(seatMapBuilder.buildLayout(wagons.getOrNull(index)?.seatColumns, columns,
                wagons.getOrNull(index)?.maxColumn.intOrZero(), true))
            break
        }
    }

    fun setWagons(wagonList: List<Wagon>) {
        wagons = wagonList
    }

    fun setListener(listener: WagonPagerListener?) {
        this.listener = listener
    }
}
