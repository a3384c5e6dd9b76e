/*
 * Shows saved flight and hotel payment records in a RecyclerView and keeps their stored status
 * current. onBindViewHolder fills a row_history_payment row from a PaymentItemDao, drawing type 0
 * as a flight and type 1 as a hotel. It then maps the numeric status to a colored label and may
 * ask the server for the latest state through callApiFlight or callApiHotel. Changed or outdated
 * records leave the adapter only through the RemoveHistoryPayment listener, which updatePayment
 * and deletePayment invoke on the main thread after the current bind. Tapping a row stores details
 * in shared preferences and opens the finish screen matching the record's payment type and type.
 */
package com.valteria.android.history.adapter;

import android.content.Context;
import android.os.AsyncTask;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.IconTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.helpers.AirportHelper;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.android.history.dao.PaymentItemDao;
import com.valteria.android.history.view.TransitView;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishATMActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishIndomaretActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishKlikBCAActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishVeritransActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishATMActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishKlikBCAActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishVeritransActivity;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.bankconfirm.daos.PaymentConfirm;
import com.valteria.apis.flight.bookinghistory.dao.FlightBookingDao;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.checkstatus.daos.FlightCheckParam;
import com.valteria.apis.flight.search.daos.FlightItem;
import com.valteria.apis.hotelpayment.checkstatus.dao.CheckDao;
import com.valteria.apis.hotelpayment.checkstatus.dao.CheckParamsDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitIndomaretDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitKlikBCADao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitVeritransDao;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdapterHistoryPayment extends RecyclerView.Adapter<AdapterHistoryPayment.ViewHolder>{

    private Context context;
    /**
     * The shown list itself; getItemCount and onBindViewHolder read it directly, and the adapter
     * never adds or removes entries, leaving that to whoever handles the listener calls.
     */
    private List<PaymentItemDao> data;
    /**
     * One Gson instance is reused to parse the JSON strings stored on each record, such as the
     * book review and last booking.
     */
    private Gson gson;
    /**
     * onBindViewHolder calls the flight API only while this is zero and raises it right after, so
     * without an outside reset only the first flight row bound gets a server check.
     */
    public int countCallFlight = 0;
    /**
     * Same gate as countCallFlight, for the hotel status API.
     */
    public int countCallHotel = 0;
    /**
     * Must be non-null whenever an update or delete is triggered, because the posted tasks call it
     * without a check.
     */
    RemoveHistoryPayment listenerHistoryPayment;

    /**
     * deleteList receives records old enough to drop from the history, and updateList receives
     * records whose status or time limit was already changed in place; both run on the main
     * thread.
     */
    public interface RemoveHistoryPayment {
        public void deleteList(PaymentItemDao dao);
        public void updateList(PaymentItemDao dao);
    }

    /**
     * The list is kept by reference, so changes the caller makes to it show up here once the
     * adapter is notified.
     */
    public AdapterHistoryPayment(
            Context context,
            List<PaymentItemDao> data,
            RemoveHistoryPayment listenerHistoryPayment
    ) {
        this.context = context;
        this.data = data;
        this.listenerHistoryPayment = listenerHistoryPayment;
        gson = new Gson();
    }

    /**
     * Holds one row's views; the fields are package-private so the binder in this package can
     * assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_ordernumber)
        TextView tvOrderNumber;

        @Bind(R.id.tv_type)
        TextView tvType;

        @Bind(R.id.tv_title)
        TextView tvTitle;

        @Bind(R.id.tv_from_title)
        TextView tvFromTitle;

        @Bind(R.id.tv_from_value)
        TextView tvFromValue;

        @Bind(R.id.tv_to_title)
        TextView tvToTitle;

        @Bind(R.id.tv_to_value)
        TextView tvToValue;

        @Bind(R.id.tv_bank_name)
        TextView tvBankName;

        @Bind(R.id.tv_bank_description)
        TextView tvBankDescription;

        @Bind(R.id.tv_status_payment)
        TextView tvStatusPayment;

        @Bind(R.id.iv_bank_image)
        ImageView ivBankImage;

        @Bind(R.id.ic_logo)
        IconTextView icLogo;

        @Bind(R.id.lin_in)
        LinearLayout linIN;

        @Bind(R.id.lin_out)
        LinearLayout linOut;


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public AdapterHistoryPayment.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false applies the parent's layout params while leaving
        // RecyclerView to attach the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_history_payment, parent, false);

        AdapterHistoryPayment.ViewHolder vh = new AdapterHistoryPayment.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Only IndexOutOfBoundsException is caught, covering a position beyond the current list;
        // it is logged and the row keeps what its recycled views last showed. Any other exception,
        // such as a failed JSON parse, is not caught here.
        try {

            final PaymentItemDao paymentItemDao = data.get(position);

            // Defaulting to an empty string keeps the split and setText below from ever seeing
            // null.
            String title = "";
            if (paymentItemDao.getTitle() != null)
                title = paymentItemDao.getTitle();

            holder.tvTitle.setText(title);

            holder.tvOrderNumber.setText(paymentItemDao.getOrderid());

            switch (paymentItemDao.getType()) {

                case 0:

                    // Example: a title "AAA-BBBC" splits into ["AAA", "BBBC"]; the second part is
                    // cut to its first three characters, "BBB", and both codes are looked up to
                    // build an airport-name title. A title with no dash keeps the raw text.
                    String[] codesAirpot = title.split("-");
                    if (codesAirpot.length > 1) {

                        String toIf = codesAirpot[1];
                        if (toIf.length() > 3) {
                            toIf = toIf.substring(0, 3);
                        }

                        // Any exception from either lookup leaves the raw title that was already
                        // set on the row.
                        try {
                            title = AirportHelper.flightAirportModel(context, codesAirpot[0]).getAirport() + "-"
                                    + AirportHelper.flightAirportModel(context, toIf).getAirport();
                            holder.tvTitle.setText(title);
                        } catch (Exception e) {
                            // default title
                        }

                    }


                    holder.tvType.setText(context.getResources().getString(R.string.tv_flight));
                    holder.tvFromTitle.setText(context.getResources().getString(R.string.tv_depart_title));

                    holder.icLogo.setText("{fa-plane}");

                    // Only records marked as return flights show a second date; for the rest the
                    // to-title and to-value views are hidden.
                    if (paymentItemDao.isFlightReturn()) {
                        holder.tvToTitle.setText(context.getResources().getString(R.string.tv_arrival_title));
                        // Flight dates are stored as "yyyy-MM-dd HH:mm" and reformatted to
                        // weekday, day, month and year for display.
                        holder.tvToValue.setText(DateHelper.dateParseToString(paymentItemDao.getTo_booking(), "yyyy-MM-dd HH:mm", "EEEE, dd MMM yyyy"));
                    } else {
                        holder.tvToTitle.setVisibility(View.GONE);
                        holder.tvToValue.setVisibility(View.GONE);
                    }

                    holder.tvFromValue.setText(DateHelper.dateParseToString(paymentItemDao.getFrom_booking(), "yyyy-MM-dd HH:mm", "EEEE, dd MMM yyyy"));

                    // Later flight rows skip the server check and rely on their stored status.
                    if (countCallFlight == 0) {

                        callApiFlight(holder, paymentItemDao);
                        countCallFlight++;

                    }

                    // bookReview holds the review JSON; each of the first two embedded items that
                    // has a transit gets a TransitView, the first in linIN and the second in
                    // linOut.
                    BookReviewStatus bookReviewStatus = gson.fromJson(paymentItemDao.getBookReview(), BookReviewStatus.class);
                    if (bookReviewStatus.getEmbeded().size() > 0) {
                        FlightItem fd = bookReviewStatus.getEmbeded().get(0);

                        if (fd.getTransit()) {
                            // Clearing first stops a recycled row from stacking a new TransitView
                            // on top of one added in an earlier bind.
                            holder.linIN.removeAllViews();
                            TransitView transitView = new TransitView(context);
                            transitView.setData(fd.getFlightInfo());
                            holder.linIN.addView(transitView);
                        }

                        if (bookReviewStatus.getEmbeded().size() > 1 && bookReviewStatus.getEmbeded().get(1).getTransit()) {
                            holder.linOut.removeAllViews();
                            TransitView transitView = new TransitView(context);
                            transitView.setData(bookReviewStatus.getEmbeded().get(1).getFlightInfo());
                            holder.linOut.addView(transitView);
                        }
                    }

                    break;
                case 1:

                    holder.tvType.setText(context.getResources().getString(R.string.tv_hotel));
                    holder.tvToTitle.setText(context.getResources().getString(R.string.tv_check_out));
                    holder.tvFromTitle.setText(context.getResources().getString(R.string.tv_check_in));

                    holder.icLogo.setText("{fa-building}");

                    // Hotel check-out is parsed with a date-only pattern while check-in includes a
                    // time, so each field must be stored in its own format.
                    holder.tvToValue.setText(DateHelper.dateParseToString(paymentItemDao.getTo_booking(), "yyyy/MM/dd", "EEEE, dd MMM yyyy"));
                    holder.tvFromValue.setText(DateHelper.dateParseToString(paymentItemDao.getFrom_booking(), "yyyy/MM/dd HH:mm", "EEEE, dd MMM yyyy"));

                    if (countCallHotel == 0) {

                        callApiHotel(holder, paymentItemDao);
                        countCallHotel++;

                    }


                    break;
            }

            // The status values handled here match those written by the API callbacks (1 pending,
            // 3 expired, 4 paid, 5 cancelled, 6 issued), plus 2 for hotels. Any other value leaves
            // the status label as the recycled view had it.
            switch (paymentItemDao.getStatus()) {
                case 1:
                    // The time limit is expected in the long display pattern setCalendar parses.
                    // Hotels parse it even when null, flights only when non-null, and either way
                    // an unparsable value leaves the calendar at the current instant, so deltaTime
                    // comes out zero or slightly negative and the row takes the expired branch.
                    String timeExpiredPayment = paymentItemDao.getTimelimit();
                    Calendar calendar = Calendar.getInstance();

                    if (paymentItemDao.getType() == 1) {
                        setCalendar(calendar, timeExpiredPayment);
                   } else if (timeExpiredPayment != null) {
                        setCalendar(calendar, timeExpiredPayment);
                    }

                    // Example: 5,025,000 ms left gives 1 hour, 83 − 60 = 23 minutes and 5,025 − 83
                    // × 60 = 45 seconds, formatted as "01", "23" and "45".
                    long deltaTime = calendar.getTimeInMillis() - new Date().getTime();
                    if (deltaTime > 0) {
                        long hours = TimeUnit.MILLISECONDS.toHours(deltaTime);
                        String strHourse = String.format("%02d", hours);
                        long minutes = TimeUnit.MILLISECONDS.toMinutes(deltaTime) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(deltaTime));
                        String strMinutes = String.format("%02d", minutes);
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(deltaTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(deltaTime));
                        String strSeconds = String.format("%02d", seconds);
                        holder.tvStatusPayment.setText("Menunggu pembayaran ");
                        holder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.blue));
                    } else {
                        holder.tvStatusPayment.setText("Expired");
                        holder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.red));
                        // A pending record past its limit is marked 3 and reported; at an hour or
                        // more past it is also removed. Example: 90 minutes late gives deltaTime =
                        // −5,400,000, at or below −3,600,000, so both calls run.
                        paymentItemDao.setStatus(3);
                        updatePayment(paymentItemDao);
                        if (deltaTime <= -TimeUnit.HOURS.toMillis(1)) {
                            deletePayment(paymentItemDao);
                        }
                    }
                    break;
                case 3:
                    holder.tvStatusPayment.setText("Expired");
                    holder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.red));
                    // The booking start date is reformatted into the long pattern so
                    // setCheckDeleteData can parse it; expired rows are dropped one hour after
                    // that time.
                    String time = DateHelper.dateParseToString(paymentItemDao.getFrom_booking(), "yyyy/MM/dd HH:mm", "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'");
                    setCheckDeleteData(paymentItemDao, time, 1);
                    break;
                case 5:
                    holder.tvStatusPayment.setText("Cancel");
                    holder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.red));
                    time = DateHelper.dateParseToString(paymentItemDao.getFrom_booking(), "yyyy/MM/dd HH:mm", "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'");
                    setCheckDeleteData(paymentItemDao, time, 1);
                    break;
                case 6:
                    if(paymentItemDao.getType() == 0) {
                        holder.tvStatusPayment.setText("Tiket telah dikirim");
                        holder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.green));
                        // Issued flights are dropped 24 hours after their stored time limit; a
                        // type 1 record with status 6 keeps its old label.
                        setCheckDeleteData(paymentItemDao, paymentItemDao.getTimelimit(), 24);
                    }
                    break;
                case 2:
                    // Status 2 is labeled only for hotels; a flight record with status 2 keeps the
                    // recycled label and is never checked for deletion.
                    if(paymentItemDao.getType() == 1) {
                        holder.tvStatusPayment.setText("Pembayaran diterima");
                        holder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.green));
                        setCheckDeleteData(paymentItemDao, paymentItemDao.getTimelimit(), 24);
                    }
                    break;
                case 4:
                    if (paymentItemDao.getType() == 0) {
                        holder.tvStatusPayment.setText("Pembayaran diterima");
                        holder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.green));
                        setCheckDeleteData(paymentItemDao, paymentItemDao.getTimelimit(), 24);
                    } else if (paymentItemDao.getType() == 1) {
                        holder.tvStatusPayment.setText("Pembayaran diterima");
                        holder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.green));
                        // Paid hotel rows measure the 24 hours from the check-in date, while paid
                        // flights use the stored time limit.
                        time = DateHelper.dateParseToString(paymentItemDao.getFrom_booking(), "yyyy/MM/dd HH:mm", "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'");
                        setCheckDeleteData(paymentItemDao, time, 24);
                    }
                    break;
            }

            holder.tvBankName.setText(paymentItemDao.getBankname());
            holder.tvBankDescription.setText(paymentItemDao.getBankdescription());
            // The listener captures this bind's record, and each bind sets a new one, so a
            // recycled row always opens the record it was last bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The preferences are written before the screen starts, so anything reading
                    // these keys sees this record's values; flights also store the review JSON
                    // under the order id as key.
                    switch (paymentItemDao.getType()) {
                        case 0:
                            SharePreferenceHelpers.saveString(context, paymentItemDao.getOrderid(), paymentItemDao.getBookReview());
                            SharePreferenceHelpers.saveString(context, "payment_review", paymentItemDao.getPamentBankCode());
                            SharePreferenceHelpers.saveString(context, "payment_method_item", paymentItemDao.getMethodItem());
                            break;
                        case 1:
                            SharePreferenceHelpers.saveString(context, "hotelpaymentmethod", paymentItemDao.getPamentBankCode());
                            SharePreferenceHelpers.saveString(context, "hotelgroupbank", paymentItemDao.getMethodItem());
                    }

                    // Payment type picks the screen family (1 to 3 for both kinds, 4 only for
                    // hotels) and type picks flight or hotel. Flight screens get lastBook parsed
                    // as PaymentConfirm, while hotel screens get bookReview parsed into that
                    // method's submit DAO. Any other combination does nothing on tap.
                    switch (paymentItemDao.getPaymentType()) {
                        case 1:
                            switch (paymentItemDao.getType()) {
                                case 0:
                                    FlightPaymentFinishKlikBCAActivity.startThisActivity(
                                            context,
                                            paymentItemDao.getOrderid(),
                                            gson.fromJson(paymentItemDao.getLastBook(), PaymentConfirm.class),
                                            paymentItemDao.getStatus());
                                    break;
                                case 1:
                                    HotelPaymentFinishKlikBCAActivity.startThisActivity(
                                            context,
                                            gson.fromJson(paymentItemDao.getBookReview(), PaymentSubmitKlikBCADao.class),
                                            paymentItemDao.getStatus());
                                    break;
                            }
                            break;
                        case 2:
                            switch (paymentItemDao.getType()) {
                                case 0:
                                    FlightPaymentFinishVeritransActivity.startThisActivity(
                                            context,
                                            paymentItemDao.getOrderid(),
                                            gson.fromJson(paymentItemDao.getLastBook(), PaymentConfirm.class)
                                    );
                                    break;
                                case 1:
                                    HotelPaymentFinishVeritransActivity.startThisActivity(
                                            context,
                                            gson.fromJson(paymentItemDao.getBookReview(), PaymentSubmitVeritransDao.class)
                                    );
                                    break;
                            }
                            break;
                        case 3:
                            switch (paymentItemDao.getType()) {
                                case 0:
                                    FlightPaymentFinishATMActivity.startThisActivity(
                                            context,
                                            paymentItemDao.getOrderid(),
                                            gson.fromJson(paymentItemDao.getLastBook(), PaymentConfirm.class),
                                            paymentItemDao.getStatus());
                                    break;
                                case 1:
                                    HotelPaymentFinishATMActivity.startThisActivity(
                                            context,
                                            gson.fromJson(paymentItemDao.getBookReview(), PaymentSubmitDao.class),
                                            paymentItemDao.getStatus());
                                    break;
                            }
                            break;
                        case 4:
                            switch (paymentItemDao.getType()) {
                                case 1:
                                    HotelPaymentFinishIndomaretActivity.startThisActivity(
                                            context,
                                            gson.fromJson(paymentItemDao.getBookReview(), PaymentSubmitIndomaretDao.class),
                                            paymentItemDao.getStatus());
                                    break;
                            }
                            break;
                    }
                }
            });

            // Picasso loads the bank code value as the image source and fills ivBankImage
            // asynchronously.
            Picasso.with(context).load(paymentItemDao.getBank_code()).into(holder.ivBankImage);
        } catch (IndexOutOfBoundsException e) {
            Log.d(getClass().getSimpleName(), e.getLocalizedMessage());
        }
    }

    /**
     * Removes the record once the current time is at least hours hours after the parsed time.
     * Example: hours 24 and a time 25 hours ago gives deltaTime = −90,000,000, at or below
     * −86,400,000, so deletePayment runs. A null or unparsable time leaves the calendar at now,
     * deltaTime is about zero and nothing is removed.
     */
    private void setCheckDeleteData(PaymentItemDao paymentItemDao, String timeExpiredPayment, int hours) {
        Calendar calendar = Calendar.getInstance();
        if (paymentItemDao.getType() == 1) {
            setCalendar(calendar, timeExpiredPayment);
        } else if (timeExpiredPayment != null) {
            setCalendar(calendar, timeExpiredPayment);
        }

        long deltaTime = calendar.getTimeInMillis() - new Date().getTime();
        if (deltaTime <= -TimeUnit.HOURS.toMillis(hours)) {
            deletePayment(paymentItemDao);
        }
    }

    /**
     * Parses only the long display pattern the other methods format times into. When parsing
     * yields null, the calendar keeps its value, which for every caller here is the current time.
     */
    private void setCalendar(Calendar celendar, String timeLimit) {

        Date date = DateHelper.dateParseToDate(
                timeLimit,
                "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'");
        if (date != null) {
            celendar.setTime(date);
        }
    }

    /**
     * Asks the hotel status API about this order and writes the answer back into the record and
     * the row it was started from.
     */
    private void callApiHotel(final ViewHolder viewHolder, final PaymentItemDao paymentItemDao) {
        CheckParamsDao paramsDao = new CheckParamsDao();
        paramsDao.setOrder_code(paymentItemDao.getOrderid());
        paramsDao.setApp_cd(paymentItemDao.getAppcd());
        ValteRiaApi.HOTEL_CHECK_STATUS_API.callApi(context, paramsDao, new BaseApi.ApiListener<List<CheckDao>>() {
            @Override
            public void onApiSuccess(List<CheckDao> results, String rawJson) {
                CheckDao result = results.get(0);
                PaymentItemDao p = paymentItemDao;
                // The server time is reformatted from "yyyy/MM/dd HH:mm" into the long pattern so
                // later binds can parse it through setCalendar.
                if (result.payment_time_limit != null) {
                    String time = DateHelper.dateParseToString(result.payment_time_limit, "yyyy/MM/dd HH:mm", "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'");
                    p.setTimelimit(time);
                }
                // EXPIRED maps to 3, PAID to 4 and CANCEL to 5, each showing the server's message.
                // The record is changed in place, so the list entry already holds the new values
                // when updateList receives it. Other statuses change only the time limit and are
                // not reported.
                if (result.payment_status.equals("EXPIRED")) {
                    viewHolder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.payment_cancel));
                    viewHolder.itemView.setEnabled(true);
                    viewHolder.tvStatusPayment.setText(result.rsv_status_message);
                    p.setStatus(3);
                    updatePayment(p);
                } else if (result.payment_status.equals("PAID")) {
                    viewHolder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.green));
                    viewHolder.tvStatusPayment.setText(result.rsv_status_message);
                    p.setStatus(4);
                    updatePayment(p);
                } else if (result.payment_status.equals("CANCEL")) {
                    viewHolder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.payment_cancel));
                    viewHolder.itemView.setEnabled(true);
                    viewHolder.tvStatusPayment.setText(result.rsv_status_message);
                    p.setStatus(5);
                    updatePayment(p);
                }
            }

            // Errors are ignored, leaving the row and record as they were.
            @Override
            public void onApiError(String errorMessage) {

            }
        });
    }

    /**
     * Queries the flight booking history by order number together with this device's id, then
     * updates the record from the first returned booking.
     */
    private void callApiFlight(final ViewHolder viewHolder, final PaymentItemDao paymentItemDao) {
        FlightCheckParam paramDao = new FlightCheckParam();
        paramDao.orderNumber = paymentItemDao.getOrderid();
        ValteRiaApi.FLIGHT_BOOKING_HISTORY.callApi(
                context,
                paramDao.orderNumber,
                VersioningAppsHelpers.getInstance(context).deviceID(),
                new BaseApi.ApiListener<List<FlightBookingDao>>() {
                    @Override
                    public void onApiSuccess(List<FlightBookingDao> result, String rawJson) {
                        if (result.size() > 0) {
                            // The expiry time is stored in the long pattern before any status
                            // branch, so it changes even when no status branch matches and nothing
                            // is reported.
                            String expiredDate = DateHelper.dateParseToString(result.get(0).bookingHistory.expiredDate, "yyyy-MM-dd HH:mm", "EEEE, dd MMMM yyyy - 'pukul' HH:mm 'WIB'");
                            paymentItemDao.setTimelimit(expiredDate);
                            // A pending payment becomes status 1 without touching the label; the
                            // next bind computes the countdown from the new time limit.
                            if (result.get(0).bookingHistory.paymentStatus.equals("pending")) {
                                paymentItemDao.setStatus(1);
                                updatePayment(paymentItemDao);
                            } else if (result.get(0).bookingHistory.paymentStatus.equals("pending") &&
                                    result.get(0).bookingHistory.booking_status.equals("expired")) {
                                viewHolder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.payment_cancel));
                                viewHolder.itemView.setEnabled(true);
                                paymentItemDao.setStatus(3);
                                viewHolder.tvStatusPayment.setText(context.getResources().getString(R.string.notif_payment_flight));
                                updatePayment(paymentItemDao);
                            } else if (result.get(0).bookingHistory.paymentStatus.equals("expired") ||
                                    result.get(0).bookingHistory.paymentStatus.equals("cancelled")) {
                                viewHolder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.payment_cancel));
                                viewHolder.itemView.setEnabled(true);
                                paymentItemDao.setStatus(3);
                                viewHolder.tvStatusPayment.setText(context.getResources().getString(R.string.notif_payment_flight));
                                updatePayment(paymentItemDao);
                            } else if (result.get(0).bookingHistory.paymentStatus.equals("paid") &&
                                    result.get(0).bookingHistory.booking_status.equals("booked")) {
                                viewHolder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.green));
                                viewHolder.tvStatusPayment.setText(result.get(0).bookingHistory.bookingMessage);
                                viewHolder.itemView.setEnabled(true);
                                paymentItemDao.setStatus(4);
                                updatePayment(paymentItemDao);
                            } else if (result.get(0).bookingHistory.paymentStatus.equals("issued")) {
                                viewHolder.tvStatusPayment.setTextColor(context.getResources().getColor(R.color.green));
                                viewHolder.itemView.setEnabled(true);
                                viewHolder.tvStatusPayment.setText(result.get(0).bookingHistory.bookingMessage);
                                paymentItemDao.setStatus(6);
                                updatePayment(paymentItemDao);
                            }
                        }
                    }

                    @Override
                    public void onApiError(String errorMessage) {

                    }
                });
    }


    /**
     * Reports the record to deleteList; a null record does nothing.
     */
    private void deletePayment(final PaymentItemDao data){
        if (data != null) {
            // doInBackground does no work, so the task only moves the listener call to
            // onPostExecute on the main thread, after the current bind has finished rather than
            // inside it.
            AsyncTask<Void, Void, Void> deleteTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    listenerHistoryPayment.deleteList(data);
                }
            };
            deleteTask.execute();
        }
    }

    /**
     * Reports the already-changed record to updateList in the same deferred way as deletePayment;
     * a null record does nothing.
     */
    private void updatePayment(final PaymentItemDao itemDao) {

        if (itemDao != null ) {
            AsyncTask<Void, Void, Void> updateTask = new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    listenerHistoryPayment.updateList(itemDao);
                }
            };
            updateTask.execute();
        }
    }

    @Override
    public int getItemCount() {
        // Counts straight from the shared list, so removals made through the listener show up once
        // the adapter is notified.
        return data.size();
    }

}
