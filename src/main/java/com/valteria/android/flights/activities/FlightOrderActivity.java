/*
 * Runs the flight booking flow on one screen, choosing what to show from two Intent extras: a tab
 * (reserved, payment method, finish) and a step within that tab. onCreate picks a layout and looks
 * up the price summary fragment. On first creation only, it calls addFragment, which routes to
 * tabContact, tabPaymentMethod or tabFinish; each places one step fragment in the container,
 * highlights one nav label and fills the summary. The static start methods write the extras those
 * branches read, and the fragment callbacks start a new instance of this activity for the next
 * step. The fields holding the selected flights, the stored booking and the order number are
 * shared by all these methods.
 */
package com.valteria.android.flights.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.joanzapata.android.iconify.IconDrawable;
import com.joanzapata.android.iconify.Iconify;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.flights.fragments.FlightContactFragment;
import com.valteria.android.flights.fragments.FlightFormPassengerFragment;
import com.valteria.android.flights.fragments.FlightInfoFragment;
import com.valteria.android.flights.fragments.FlightPriceInfoFragment;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.flights.models.FlightPriceInfoModel;
import com.valteria.android.flights.views.FlightInfoPassegerView;
import com.valteria.android.helpers.FragmentHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.payment.fragment.FlightPaymentInfoATMFragment;
import com.valteria.android.payment.fragment.FlightPaymentInfoKlikBCAFragment;
import com.valteria.android.payment.fragment.FlightPaymentInfoSwalayanFragment;
import com.valteria.android.payment.fragment.FlightPaymentInfoVeriTransFragment;
import com.valteria.android.payment.fragment.FlightPaymentInfoVirtualFragment;
import com.valteria.android.payment.fragment.FlightPaymentMethodFragment;
import com.valteria.android.payment.fragment.FlightPaymentReviewFragment;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmParams;
import com.valteria.apis.flight.book.daos.BookParams;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.bookreview.daos.BookingInfo;
import com.valteria.apis.flight.bookreview.daos.BookingPassengerInfo;
import com.valteria.apis.flight.paymentmethod.daos.DiscountDao;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.search.daos.FlightItem;
import com.valteria.apis.flight.voucher.daos.VoucherDao;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlightOrderActivity extends BaseActivity implements FlightInfoFragment.FlightInfoFragmentListener, FlightContactFragment.FlightContactFragmentListener, FlightInfoFragment.OnFlightChangeListener {

    /**
     * Intent extra keys. Each start method writes some of them and onCreate or a tab method reads
     * them back, so a key changed here must still match on both sides.
     */
    private static final String EXTRA_SELECTED_DEPART = "selectedDepart";
    private static final String EXTRA_SELECTED_RETURN = "selectedReturn";
    private static final String EXTRA_SELECTED_FRAGMENT = "fragment";
    private static final String EXTRA_SELECTED_TABS = "tabs";
    private static final String EXTRA_SELECTED_CONTACT = "contact";
    private static final String EXTRA_ORDER_NUMBER = "ordernumber";
    private static final String EXTRA_PAYMENT_METHOD = "payment_method";
    private static final String EXTRA_BOOK_PARAMS = "params";
    private static final String EXTRA_BAGGAGE_DEPART = "baggageDepart";
    private static final String EXTRA_BAGGAGE_RETURN = "baggageReturn";
    private static final String EXTRA_BOOK_REVIEW = "bookreview";
    private static final String EXTRA_DISCOUNT = "discount";
    private static final String EXTRA_SELECTED_VOUCHER = "voucher";
    /**
     * Step codes read from EXTRA_SELECTED_FRAGMENT. tabContact handles 1, 2 and 3, and
     * tabPaymentMethod handles 4 and 6. tabFinish does not look at the step value.
     */
    private static final int FRAGMENT_INFORMATION_CONTACT = 2;

    public final static int FRAGMENT_INFORMATION_PASSENGER = 3;
    public final static int FRAGMENT_PAYMENT_METHOD = 4;
    public final static int FRAGMENT_PAYMENT_FORM = 5;
    public final static int FRAGMENT_RESERVED = 1;
    private final static int FRAGMENT_BANK_TRANSFER = 6;

    /**
     * Tab codes read from EXTRA_SELECTED_TABS and dispatched by addFragment; any other value only
     * fills the price summary.
     */
    public final static int TABS_RESERVED = 0;
    public final static int TABS_PAYMENT_METHOD = 1;
    public final static int TABS_FINISH = 2;

    private int TABS = 0;

    private static final String BOOK_REVIEW = "book_review";

    @Bind(R.id.lin_nav)
    LinearLayout linNav;
    @Bind(R.id.tv_contact)
    TextView tvContact;
    @Bind(R.id.tv_passenger)
    TextView tvPassenger;
    @Bind(R.id.tv_payment)
    TextView tvPayment;
    @Bind(R.id.tv_method_payment)
    TextView tvMethodPayment;
    @Bind(R.id.drawer_layout)
    public DrawerLayout drawerFilterLayout;
    /**
     * Marked Nullable because the binder looks these two views up as optional; they are null when
     * the inflated layout lacks them.
     */
    @Nullable
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Nullable
    @Bind(R.id.tv_toolbar_subtitle)
    TextView tvToolbarSubTitle;

    /**
     * Flights shown in the summary and passed on to the next step. On the reserved tab they come
     * from Intent extras, and on later tabs from the stored booking. A null selectedReturn means a
     * one-way trip.
     */
    FlightItem selectedDepart;
    FlightItem selectedReturn;
    FlightOrderContactModel contactModel;
    public static final String ORDER_NUMBER = "ordernumber";
    /**
     * Raw tab and step values read from the Intent in onCreate.
     */
    private int mFragmentTabs;
    private int mTabs;
    /**
     * Price summary fragment from the layout. Every tab method and callback writes into it, so it
     * must be found before addFragment runs.
     */
    private FlightPriceInfoFragment mFragmentInfo;
    private String mOrderNumber;
    /**
     * Booking read from shared preferences by order number. totalBagage also reads it, so baggage
     * totals stay 0 until it is loaded.
     */
    private BookReviewStatus mBookReviewStatus;
    private BookParams mBookParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values default to 0 when missing. Tab 0 is TABS_RESERVED, and step 0 matches no
        // branch in tabContact, so only the flight summary is filled.
        mTabs = getIntent().getIntExtra(EXTRA_SELECTED_TABS, 0);
        mFragmentTabs = getIntent().getIntExtra(EXTRA_SELECTED_FRAGMENT, 0);
        // The finish tab gets its own layout; tabFinish writes tvToolbarTitle and
        // tvToolbarSubTitle, which the binder treats as optional.
        if (mTabs==TABS_FINISH) {
            setContentView(R.layout.activity_flight_info_subtitle);
        }
        else {
            setContentView(R.layout.activity_flight_info_legacy);
        }
        // The shadow is set for the start edge, while the options menu toggles the drawer on the
        // end edge.
        drawerFilterLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // Looked up once after the layout is set; every tab method dereferences this field without
        // a null check.
        mFragmentInfo = (FlightPriceInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_flight_info);

        // Step fragments are placed only on first creation; on recreation the fragment manager
        // restores the fragments it already holds.
        if (savedInstanceState == null) {
            addFragment(mTabs,mFragmentTabs);

        }
    }
    /**
     * stepOne is set by steps 1 and 2 of the reserved tab.
     */
    boolean stepOne = false;
    boolean stepTwo = false;
    boolean stepThree = false;
    boolean stepFour = false;
    boolean wasAdd = false;

    /**
     * Clears all four nav labels so that only the label selected afterwards appears highlighted.
     */
    public void btnHoverReset(){
        tvPayment.setSelected(false);
        tvMethodPayment.setSelected(false);
        tvContact.setSelected(false);
        tvPassenger.setSelected(false);
    }
    /**
     * Routes on the tab value and passes the step on for the tab method to choose a fragment. For
     * example, tabs 1 with fragment 6 reaches tabPaymentMethod and shows the review fragment.
     */
    public void addFragment(int tabs,int fragment){
        if(tabs==TABS_RESERVED) {
            tabContact(tabs,fragment);
        }
        else if(tabs==TABS_PAYMENT_METHOD){
            tabPaymentMethod(tabs,fragment);
        }
        else if (tabs==TABS_FINISH){
            tabFinish(tabs,fragment);
        }
        else {
            // Unknown tab values add no fragment; the summary is filled from the flight extras
            // only when a departing flight extra is present.
            setInfoFlightWithoutBookParams();
        }
    }

    public void tabContact(int tabs,int fragment){

        // Fills the summary from the flight extras before any step fragment is added, so every
        // step of this tab shows prices.
        setInfoFlightWithoutBookParams();
        //is order information (INFO ORDER)
        if (fragment==FRAGMENT_RESERVED){
            stepOne = true;
            getSupportActionBar().setTitle(getResources().getString(R.string.tv_order_information));
            FlightInfoFragment mFlightListFragment = FlightInfoFragment.newInstance(selectedDepart, selectedReturn);
            FragmentHelper.addFragment(FlightOrderActivity.this, mFlightListFragment, R.id.container);
            linNav.setVisibility(View.GONE);
            // analyticName is inherited from BaseActivity; each branch sets the screen name for
            // the fragment it adds.
            analyticName = "FlightReviewActivity";

        }

        //is information contact(INFORMASI KONTAK)
        if (fragment== FRAGMENT_INFORMATION_CONTACT){
            stepOne = true;
            getSupportActionBar().setTitle(getResources().getString(R.string.tv_contact_information));
            FlightContactFragment mFlightListFragment = FlightContactFragment.newInstance();
            FragmentHelper.addFragment(FlightOrderActivity.this, mFlightListFragment, R.id.container);
            btnHoverReset();
            tvContact.setSelected(true);
            tvContact.setTypeface(null, Typeface.BOLD);
            analyticName = FlightContactFragment.class.getSimpleName();
        }
        //is information passenger (INFORMASI PENUMPANG)
        if (fragment==FRAGMENT_INFORMATION_PASSENGER){
            getSupportActionBar().setTitle(getResources().getString(R.string.tv_passenger_information));
            // The contact model is written by the six-argument startThisActivity, which
            // onClickFlightContactButton uses.
            contactModel = (FlightOrderContactModel) getIntent().getSerializableExtra(EXTRA_SELECTED_CONTACT);
            FlightFormPassengerFragment mFlightListFragment = FlightFormPassengerFragment.newInstance(selectedDepart, selectedReturn, contactModel);
            FragmentHelper.addFragment(FlightOrderActivity.this, mFlightListFragment, R.id.container);

            btnHoverReset();
            tvPassenger.setSelected(true);
            tvPassenger.setTypeface(null, Typeface.BOLD);
            analyticName = FlightFormPassengerFragment.class.getSimpleName();
        }


    }

    public void tabPaymentMethod(int tabs,int fragment){
        // Removes earlier summary views before this method adds flight and passenger info again.
        mFragmentInfo.clearView();
        mOrderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER);
        // The booking is read back from shared preferences rather than the Intent. If nothing is
        // stored under this order number, no fragment is added and the nav labels stay unchanged.
        mBookReviewStatus = SharePreferenceHelpers.getLastBook(FlightOrderActivity.this,mOrderNumber);

        if (mBookReviewStatus!=null) {
            // The first embedded item is the departing flight and a second one, when present, is
            // the return flight; any further items are not read.
            selectedDepart = mBookReviewStatus.getEmbeded().get(0);
            if (mBookReviewStatus.getEmbeded().size()>1) {
                selectedReturn = mBookReviewStatus.getEmbeded().get(1);
                setInfoFlightWithoutBookParams(mBookReviewStatus.getEmbeded().get(0), mBookReviewStatus.getEmbeded().get(1));
                // Passenger rows are labelled with the arrival airport name of each leg.
                setPassengerInfo(mBookReviewStatus.getBookingInfo().getPassengers(),selectedDepart.getArrivalAirportName(),selectedReturn.getArrivalAirportName());

            }
            else{
                setInfoFlightWithoutBookParams(mBookReviewStatus.getEmbeded().get(0), null);
                setPassengerInfo(mBookReviewStatus.getBookingInfo().getPassengers(),selectedDepart.getArrivalAirportName(),null);
            }
            //is payment FRAGMENT_METHOD("METODE PEMBAYARAN")
            if (fragment==FRAGMENT_PAYMENT_METHOD) {
               // EXTRA_PAYMENT_METHOD is read here as a list, the form written by
               // startThisActivityForPaymentMethod.
               mOrderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER);
               mBookParams = (BookParams) getIntent().getSerializableExtra(EXTRA_BOOK_PARAMS);
                List<PaymentMethodItem> paymentMethodItemHashMap = (List<PaymentMethodItem>) getIntent().getSerializableExtra(EXTRA_PAYMENT_METHOD);
                getSupportActionBar().setTitle(getResources().getString(R.string.tv_payment_method_information));
                contactModel = (FlightOrderContactModel) getIntent().getSerializableExtra(EXTRA_SELECTED_CONTACT);
                FlightPaymentMethodFragment mFlightListFragment = FlightPaymentMethodFragment.newInstance(mOrderNumber, paymentMethodItemHashMap);
                FragmentHelper.addFragment(FlightOrderActivity.this, mFlightListFragment, R.id.container);

                analyticName = FlightPaymentMethodFragment.class.getSimpleName();
            }
           //is payment review, with optional voucher
           if(fragment==FRAGMENT_BANK_TRANSFER){
               FlightPaymentReviewFragment mFlightListFragment;
               if(getIntent().getSerializableExtra(EXTRA_SELECTED_VOUCHER)!=null) {
                   VoucherDao voucherDao = (VoucherDao) getIntent().getSerializableExtra(EXTRA_SELECTED_VOUCHER);
                   mFragmentInfo.onEvent(voucherDao);
                   mFlightListFragment = FlightPaymentReviewFragment.newInstance(mOrderNumber,voucherDao);
               }
               else {
                   mFlightListFragment = FlightPaymentReviewFragment.newInstance(mOrderNumber);
               }
               // Reads the last chosen payment method from shared preferences. A positive
               // discount_amount adds a discount row; the cast truncates, so 15000.7 becomes
               // 15000. The first installment's handling fee is set whether or not there is a
               // discount, so the installment list must be non-empty.
               PaymentMethodItem mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(FlightOrderActivity.this);
               if(mPaymentMethodItem!=null){
                   if (mPaymentMethodItem.getDiscount_amount()>0){
                       DiscountDao discountDao = new DiscountDao();
                       discountDao.setTitleDiscount(mPaymentMethodItem.getPayment_method_title());
                       discountDao.setDiscount((int)mPaymentMethodItem.getDiscount_amount());
                       mFragmentInfo.onEvent(discountDao);
                   }
                   mFragmentInfo.setHandlingFee(mPaymentMethodItem.getInstallment().get(0).getHandling_fee());
               }
               FragmentHelper.addFragment(FlightOrderActivity.this, mFlightListFragment, R.id.container);

               analyticName = FlightPaymentReviewFragment.class.getSimpleName();
            }
            // Runs for every step once the booking is found, including steps that match neither
            // branch above.
            btnHoverReset();
            tvMethodPayment.setSelected(true);
            tvMethodPayment.setTypeface(null, Typeface.BOLD);
        }
    }

    public void tabFinish(int tabs,int fragment){
        // The order number comes from startThisActivityForBankTransferPayment, which writes no
        // step value; this method ignores the step.
        mOrderNumber = getIntent().getStringExtra(EXTRA_ORDER_NUMBER);
        mBookReviewStatus = SharePreferenceHelpers.getLastBook(FlightOrderActivity.this,mOrderNumber);
        // Without a stored booking, selectedDepart keeps its previous value and no flight or
        // passenger summary is added.
        if (mBookReviewStatus!=null) {
         selectedDepart = mBookReviewStatus.getEmbeded().get(0);
        }
        PaymentMethodItem mPaymentMethodItem = SharePreferenceHelpers.getMethodItem(this);
        // Shows the payment method title in the toolbar; this depends on the finish layout
        // providing both toolbar text views.
        if(mPaymentMethodItem!=null){
            tvToolbarTitle.setText(getResources().getString(R.string.information_payment));
            tvToolbarSubTitle.setText(mPaymentMethodItem.getPayment_method_title());
        }

        // Builds the return leg and summary as tabPaymentMethod does, but clearView is not called
        // first.
        if (mBookReviewStatus!=null && mBookReviewStatus.getEmbeded().size()>1) {
            selectedReturn = mBookReviewStatus.getEmbeded().get(1);
            setInfoFlightWithoutBookParams(selectedDepart,selectedReturn);
            setPassengerInfo(mBookReviewStatus.getBookingInfo().getPassengers(),selectedDepart.getArrivalAirportName(),selectedReturn.getArrivalAirportName());

        }
        else if (mBookReviewStatus!=null) {

            setInfoFlightWithoutBookParams(selectedDepart, null);
            setPassengerInfo(mBookReviewStatus.getBookingInfo().getPassengers(),selectedDepart.getArrivalAirportName(),null);
        }
        // Chooses the payment info fragment. A non-null veritrans value wins. Otherwise the method
        // name is tested in order: an exact name, a name containing creditcard, two virtual
        // account names, and two names compared ignoring case. Any other name gets the ATM
        // fragment.
        if (mPaymentMethodItem!=null) {
        mFragmentInfo.setHandlingFee(mPaymentMethodItem.getInstallment().get(0).getHandling_fee());
        if(mPaymentMethodItem.getVeritrans()!=null){
            FlightPaymentInfoVeriTransFragment mPaymentFragment = FlightPaymentInfoVeriTransFragment.newInstance(mOrderNumber);
            FragmentHelper.addFragment(FlightOrderActivity.this, mPaymentFragment, R.id.container);
            analyticName = FlightPaymentInfoVeriTransFragment.class.getSimpleName();
        } else{
            // Exact, case-sensitive match.
            if(mPaymentMethodItem.getPayment_method_name().equals("klikbca")){
                FlightPaymentInfoKlikBCAFragment mPaymentFragment = FlightPaymentInfoKlikBCAFragment.newInstance(mOrderNumber);
                FragmentHelper.addFragment(FlightOrderActivity.this, mPaymentFragment, R.id.container);
                analyticName = FlightPaymentInfoKlikBCAFragment.class.getSimpleName();

            }else{
                // Substring match, so any method name containing creditcard gets the same fragment
                // as a non-null veritrans value.
                if (mPaymentMethodItem.getPayment_method_name().contains("creditcard")) {
                    FlightPaymentInfoVeriTransFragment mPaymentFragment = FlightPaymentInfoVeriTransFragment.newInstance(mOrderNumber);
                    FragmentHelper.addFragment(FlightOrderActivity.this, mPaymentFragment, R.id.container);
                    analyticName = FlightPaymentInfoVeriTransFragment.class.getSimpleName();
                }
                else{
                // Both virtual account names map to the same fragment and analytics name.
                if(mPaymentMethodItem.getPayment_method_name().equals("vt_virtual_account_permata")){
                    FlightPaymentInfoVirtualFragment mPaymentFragment = FlightPaymentInfoVirtualFragment.newInstance(mOrderNumber);
                    FragmentHelper.addFragment(FlightOrderActivity.this, mPaymentFragment, R.id.container);
                    analyticName = FlightPaymentInfoVirtualFragment.class.getSimpleName();
                }
                else{
                if(mPaymentMethodItem.getPayment_method_name().equals("vt_virtual_account")){
                    FlightPaymentInfoVirtualFragment mPaymentFragment = FlightPaymentInfoVirtualFragment.newInstance(mOrderNumber);
                    FragmentHelper.addFragment(FlightOrderActivity.this, mPaymentFragment, R.id.container);
                    analyticName = FlightPaymentInfoVirtualFragment.class.getSimpleName();
                }
                else  {
                // Both sides are lowercased, so this match ignores case, unlike the exact checks
                // above.
                if(mPaymentMethodItem.getPayment_method_name().toLowerCase().equals("indomaret".toLowerCase())){
                    FlightPaymentInfoSwalayanFragment mPaymentFragment =
                            FlightPaymentInfoSwalayanFragment.newInstance(mOrderNumber, mPaymentMethodItem.getPayment_method_name());
                    FragmentHelper.addFragment(FlightOrderActivity.this, mPaymentFragment, R.id.container);
                    analyticName = FlightPaymentInfoSwalayanFragment.class.getSimpleName();
                }
                else{
                if(mPaymentMethodItem.getPayment_method_name().toLowerCase().equals("alfamart".toLowerCase())){
                    FlightPaymentInfoSwalayanFragment mPaymentFragment =
                            FlightPaymentInfoSwalayanFragment.newInstance(mOrderNumber, mPaymentMethodItem.getPayment_method_name());
                    FragmentHelper.addFragment(FlightOrderActivity.this, mPaymentFragment, R.id.container);
                    analyticName = FlightPaymentInfoSwalayanFragment.class.getSimpleName();
                }
                else{
                    // Fallback for every remaining method name: the ATM info fragment, with only
                    // the analytics name varying by bank code.
                    FlightPaymentInfoATMFragment mPaymentFragment =
                                FlightPaymentInfoATMFragment.newInstance(mOrderNumber);
                    FragmentHelper.addFragment(FlightOrderActivity.this, mPaymentFragment, R.id.container);
                    // Bank transfer params must already be stored in shared preferences, because
                    // their bank code is read without a null check.
                    PaymentConfirmParams mBankTransferParams = SharePreferenceHelpers.getParamsBankTransfers(FlightOrderActivity.this);

                    // The same fragment was added in both cases; only the analytics name depends
                    // on the bank code.
                    if(mBankTransferParams.getBank_code().equals("016")){
                    analyticName = "FlightPaymentInfoBankTransferFragment";
                    }

                    else{
                        analyticName = "FlightPaymentInfoATMTransferFragment";
                    }

                }
                }
                }
                }
                }
            }
        }
        }
        // Voucher and discount extras are applied after the fragment is chosen, and they apply
        // even when no payment method is stored.
        VoucherDao voucherDao = (VoucherDao) getIntent().getSerializableExtra(EXTRA_SELECTED_VOUCHER);
        if(voucherDao!=null){
            mFragmentInfo.onEvent(voucherDao);
        }
        btnHoverReset();
        tvPayment.setSelected(true);
        tvPayment.setTypeface(null, Typeface.BOLD);
        // The discount is posted to the default EventBus for any subscribers and is also handed
        // directly to the summary.
        DiscountDao discountDao = (DiscountDao) getIntent().getSerializableExtra(EXTRA_DISCOUNT);
        if (discountDao!=null){
            EventBus.getDefault().post(discountDao);
            mFragmentInfo.onEvent(discountDao);
        }



    }

    /**
     * Sums one baggage price per booking passenger: the depart price when isDepart is true,
     * otherwise the return price. Types 1, 2 and 3 each sum over every passenger, not only
     * passengers of that type. Any other type, or no loaded booking, returns 0. For example, two
     * passengers with depart baggage 50000 and 30000 give 80000.
     */
    public int totalBagage(boolean isDepart, int typepassenger){
        int total=0;
      if(mBookReviewStatus!=null) {
        BookingInfo bookingInfo = mBookReviewStatus.getBookingInfo();
         for(BookingPassengerInfo mPasseger : bookingInfo.getPassengers()){
               switch (typepassenger){
                   case 1:
                       if (isDepart) {
                           total = total + mPasseger.getBaggagePrice();
                       }
                       else{
                           total = total + mPasseger.getBaggagePrice_return();
                       }
                       break;
                    case 2:
                        if (isDepart) {
                            total = total + mPasseger.getBaggagePrice();
                        }
                        else{
                            total = total + mPasseger.getBaggagePrice_return();
                        }
                       break;
                    case 3:
                        if (isDepart) {
                            total = total + mPasseger.getBaggagePrice();
                        }
                        else {
                            total = total + mPasseger.getBaggagePrice_return();
                        }
                       break;
                }
            }
      }
        return total;
    }

    /**
     * Creates a new passenger view on each call and appends it to the summary; it does not remove
     * views added earlier.
     */
    public void setPassengerInfo(List<BookingPassengerInfo> passengerInfo,String departAirport,String returnAirport){
        FlightInfoPassegerView flightInfoPassegerView = new FlightInfoPassegerView(this);
        flightInfoPassegerView.addPassenger(passengerInfo,departAirport,returnAirport);
        mFragmentInfo.addViewInfo(flightInfoPassegerView);

    }

    /**
     * Does nothing when the departing flight extra is missing, which leaves the fields and summary
     * unchanged. A missing return extra sets selectedReturn to null, so a one-way start clears any
     * earlier return flight.
     */
    public void setInfoFlightWithoutBookParams(){
        if(getIntent().getSerializableExtra(EXTRA_SELECTED_DEPART)!=null) {
            selectedDepart = (FlightItem) getIntent().getSerializableExtra(EXTRA_SELECTED_DEPART);
            if (getIntent().getSerializableExtra(EXTRA_SELECTED_RETURN) != null) {
                selectedReturn = (FlightItem) getIntent().getSerializableExtra(EXTRA_SELECTED_RETURN);
            }
            else {
                selectedReturn = null;
            }
            setInfoFlightWithoutBookParams(selectedDepart,selectedReturn);
        }
    }

    /**
     * Stores both flights and sends the summary a title and price rows per leg. A title is the
     * airline name, a space, then the departure and arrival airports joined by a dash: airline ABC
     * from AAA to BBB gives "ABC AAA-BBB". A null airline name is replaced by an empty string on
     * the item itself. selectedDepart must not be null.
     */
    public void setInfoFlightWithoutBookParams(FlightItem selectedDepart, FlightItem selectedReturn){
        this.selectedDepart = selectedDepart;
        this.selectedReturn = selectedReturn;
        String titleDepart;
        List<FlightPriceInfoModel> departPrice;
        List<FlightPriceInfoModel> returnPrice;
        String titleReturn;
        if(selectedReturn!=null){
            if (selectedReturn.getAirlineName()==null)
                selectedReturn.setAirlineName("");
            titleReturn = selectedReturn.getAirlineName() + " " + selectedReturn.getDepartureAirport() + "-" + selectedReturn.getArrivalAirport();
            returnPrice = generateFlightInfoModel(selectedReturn,false);
        }
        else{
            returnPrice = null;
            titleReturn =null;
        }
        if (selectedDepart.getAirlineName()==null)
            selectedDepart.setAirlineName("");
        titleDepart = selectedDepart.getAirlineName() + " " + selectedDepart.getDepartureAirport() + "-" + selectedDepart.getArrivalAirport();
        departPrice  = generateFlightInfoModel(selectedDepart,true);
        mFragmentInfo.setTotalPrice(titleDepart, departPrice, titleReturn, returnPrice);
    }

    /**
     * Builds the summary rows for one leg. An adult row is always added; child and infant rows are
     * added only when their count is above 0; a baggage row with quantity 1 comes last. For
     * example, 2 adults, 1 child and 0 infants give three rows: adult, child, baggage.
     */
    public List<FlightPriceInfoModel> generateFlightInfoModel(FlightItem flightItem,boolean isDepart){
        List<FlightPriceInfoModel> price = new ArrayList<>();
        price.add(new FlightPriceInfoModel("Harga Dewasa ("+flightItem.getAdultNum()+")", flightItem.getAdultNum(), flightItem.getTotalDisplayAdultFare()));
        int totalBaggageDepart = totalBagage(isDepart,1);
           if(flightItem.getChildNum()>0){
               price.add(new FlightPriceInfoModel("Penumpang anak ("+flightItem.getChildNum()+")", flightItem.getChildNum(), flightItem.getTotalDisplayChildFare()));
               // When children are present the total is recomputed with type 2, which totalBagage
               // sums the same way as type 1.
               totalBaggageDepart = totalBagage(isDepart,2);
        }
        if ( flightItem.getInfantNum()>0){
            price.add(new FlightPriceInfoModel("Penumpang bayi (" + flightItem.getInfantNum() + ")", flightItem.getInfantNum(), flightItem.getTotalDisplayInfantFare()));

        }
        price.add(new FlightPriceInfoModel("Total Bagasi ", 1, totalBaggageDepart));

        return price;
    }


    /**
     * Each start method builds the Intent for one entry point. The return flight extra is written
     * only when non-null, so setInfoFlightWithoutBookParams treats its absence as a one-way trip.
     */
    public static void startThisActivity(Context context, FlightItem selectedDepart, FlightItem selectedReturn,int tabs,int fragment,FlightOrderContactModel mContactModel){
        Intent intent = new Intent(context, FlightOrderActivity.class);
        intent.putExtra(EXTRA_SELECTED_DEPART, selectedDepart);
        intent.putExtra(EXTRA_SELECTED_TABS, tabs);
        intent.putExtra(EXTRA_SELECTED_FRAGMENT, fragment);
        // Contact data for the passenger step, read back in tabContact.
        intent.putExtra(EXTRA_SELECTED_CONTACT, mContactModel);
        if (selectedReturn!=null) {
            intent.putExtra(EXTRA_SELECTED_RETURN, selectedReturn);
        }
        context.startActivity(intent);
    }

    public static void startThisActivity(Context context, FlightItem selectedDepart, FlightItem selectedReturn,int tabs,int fragment){
        Intent intent = new Intent(context, FlightOrderActivity.class);
        intent.putExtra(EXTRA_SELECTED_DEPART, selectedDepart);
        intent.putExtra(EXTRA_SELECTED_TABS, tabs);
        intent.putExtra(EXTRA_SELECTED_FRAGMENT, fragment);
        if (selectedReturn!=null) {
            intent.putExtra(EXTRA_SELECTED_RETURN, selectedReturn);
        }
        context.startActivity(intent);
    }

    public static void startThisActivity(Context context, FlightItem selectedDepart, FlightItem selectedReturn,int tabs,int fragment,String orderNumber,BookReviewStatus bookReviewStatus){
        Intent intent = new Intent(context, FlightOrderActivity.class);
        intent.putExtra(EXTRA_SELECTED_DEPART, selectedDepart);
        intent.putExtra(EXTRA_SELECTED_TABS, tabs);
        intent.putExtra(EXTRA_SELECTED_FRAGMENT, fragment);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        if (selectedReturn!=null) {
            intent.putExtra(EXTRA_SELECTED_RETURN, selectedReturn);
        }
        context.startActivity(intent);
    }

    /**
     * The list is cast to Serializable for putExtra, so the concrete list passed in must be
     * serializable; tabPaymentMethod reads it back for step 4.
     */
    public static void startThisActivityForPaymentMethod(Context context, FlightItem selectedDepart, FlightItem selectedReturn,int tabs,int fragment,String orderNumber, List<PaymentMethodItem> result){
        Intent intent = new Intent(context, FlightOrderActivity.class);
        intent.putExtra(EXTRA_SELECTED_DEPART, selectedDepart);
        intent.putExtra(EXTRA_SELECTED_TABS, tabs);
        intent.putExtra(EXTRA_SELECTED_FRAGMENT, fragment);
        intent.putExtra(EXTRA_PAYMENT_METHOD, (Serializable) result);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        if (selectedReturn!=null) {
            intent.putExtra(EXTRA_SELECTED_RETURN, selectedReturn);
        }
        context.startActivity(intent);
    }

    public static void startThisActivityForBankTransfer(Context context, FlightItem selectedDepart, FlightItem selectedReturn, int tabs, int fragment, String orderNumber, PaymentMethodItem paymentMethodItem, BookReviewStatus bookReviewStatus){
        Intent intent = new Intent(context, FlightOrderActivity.class);
        intent.putExtra(EXTRA_SELECTED_DEPART, selectedDepart);
        intent.putExtra(EXTRA_SELECTED_TABS, tabs);
        intent.putExtra(EXTRA_SELECTED_FRAGMENT, fragment);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_PAYMENT_METHOD, paymentMethodItem);
        intent.putExtra(EXTRA_BOOK_REVIEW, bookReviewStatus);
        if (selectedReturn!=null) {
            intent.putExtra(EXTRA_SELECTED_RETURN, selectedReturn);
            intent.putExtra(EXTRA_BAGGAGE_RETURN, selectedReturn);
        }
        context.startActivity(intent);
    }

    /**
     * Tab 1 with step 6 sends tabPaymentMethod into the review branch, which takes the flights
     * from the stored booking instead of extras.
     */
    public static void startThisActivityForReviewPayment(Context context, String orderNumber, VoucherDao voucher){
        Intent intent = new Intent(context, FlightOrderActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_SELECTED_TABS, 1);
        intent.putExtra(EXTRA_SELECTED_FRAGMENT, FRAGMENT_BANK_TRANSFER);
        if (voucher!=null)
            intent.putExtra(EXTRA_SELECTED_VOUCHER, voucher);
        context.startActivity(intent);
    }

    /**
     * Starts the finish tab with no flight extras; tabFinish loads the flights from the stored
     * booking and skips a null discount or voucher.
     */
    public static void startThisActivityForBankTransferPayment(Context context, String orderNumber, DiscountDao discountDao, VoucherDao voucherDao){
        Intent intent = new Intent(context, FlightOrderActivity.class);
        intent.putExtra(EXTRA_ORDER_NUMBER, orderNumber);
        intent.putExtra(EXTRA_SELECTED_TABS, TABS_FINISH);
        intent.putExtra(EXTRA_DISCOUNT,discountDao);
        intent.putExtra(EXTRA_SELECTED_VOUCHER, voucherDao);
        context.startActivity(intent);
    }

    /**
     * Opens the contact step in a new instance of this activity, carrying the current flights.
     */
    @Override
    public void onClickFlightInfoButton() {
        startThisActivity(FlightOrderActivity.this, selectedDepart, selectedReturn,TABS_RESERVED,FRAGMENT_INFORMATION_CONTACT);
    }

    /**
     * Keeps the contact locally and passes it on to the passenger step.
     */
    @Override
    public void onClickFlightContactButton(FlightOrderContactModel contactModel) {
        this.contactModel = contactModel;
        startThisActivity(FlightOrderActivity.this, selectedDepart, selectedReturn,TABS_RESERVED,FRAGMENT_INFORMATION_PASSENGER,contactModel);
    }
    @Override
    public void onBackPressed() {
     super.onBackPressed();

    }


    /**
     * Clears the summary and rebuilds only the flight prices; passenger views are not added back
     * here.
     */
    @Override
    public void OnFlightChangeListener(FlightItem rSelectDepart, FlightItem rSelectReturn) {
        mFragmentInfo.clearView();
        setInfoFlightWithoutBookParams(rSelectDepart, rSelectReturn);
    }

    /**
     * Adds the info item with a white plane icon; onOptionsItemSelected uses it to toggle the
     * drawer.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_flight_guest, menu);
        menu.findItem(R.id.action_info)
                .setIcon(new IconDrawable(this, Iconify.IconValue.fa_plane)
                        .colorRes(R.color.white)
                        .actionBarSize());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.action_info) {
            // Opens or closes the drawer on the end edge depending on its current state.
            if (drawerFilterLayout.isDrawerOpen(GravityCompat.END)) {
                drawerFilterLayout.closeDrawer(GravityCompat.END);
            } else {
                drawerFilterLayout.openDrawer(GravityCompat.END);
            }
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Hands a voucher to the summary, as the voucher extras in the tab methods do.
     */
    public void summarySide(VoucherDao dao){
        mFragmentInfo.onEvent(dao);
    }
}
