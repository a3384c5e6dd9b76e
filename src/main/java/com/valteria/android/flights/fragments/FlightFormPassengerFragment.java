/*
 * Collects passenger details for a chosen flight and turns them into a booking that runs through
 * three chained server calls. main builds one form view per adult, child and infant from the
 * depart flight's counts, and OnValidListener shows the order button only while every form reports
 * valid. After the user confirms, OnClickOrder packs the forms, flights and contact into
 * mBookParams and sends the booking. bookListener then requests the review by order number,
 * bookreviewListener requests payment methods, and listenerPayment opens the payment screen.
 * orderNumber and mBookParams are shared by these callbacks, so each retry resends the same data.
 */
package com.valteria.android.flights.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.flights.activities.FlightOrderActivity;
import com.valteria.android.flights.models.FlightFromPassengerModel;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.flights.views.FlightFormPassengerView;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.ErrorSubmitHelper;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.VersioningAppsHelpers;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.flight.book.daos.BookParams;
import com.valteria.apis.flight.book.daos.BookPassengerDetail;
import com.valteria.apis.flight.book.daos.BookPassengers;
import com.valteria.apis.flight.book.daos.BookSubmit;
import com.valteria.apis.flight.bookreview.daos.BookReviewParams;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodParams;
import com.valteria.apis.flight.search.daos.BaggageAvailable;
import com.valteria.apis.flight.search.daos.FlightItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FlightFormPassengerFragment extends BaseFragment implements FlightFormPassengerView.OnValidListener {

    /**
     * Bundle keys shared by newInstance and onCreate; the return key is written only when a return
     * flight exists, and its absence is how a one-way trip is detected.
     */
    private static final String EXTRA_SELECTED_DEPART = "selectedDepart";
    private static final String EXTRA_SELECTED_RETURN = "selectedReturn";
    private static final String EXTRA_CONTACT_MODEL = "selectContact";

    @Bind(R.id.scrollView)
    ScrollView sc;

    @Bind(R.id.lin_passenger)
    LinearLayout linPassenger;

    @Bind(R.id.btn_order)
    Button btnOrder;

    /**
     * Shown once the user confirms the order and kept up across the whole call chain; it is
     * dismissed when payment methods arrive or when a step fails.
     */
    private ProgressDialog mProgresDialog;
    private FlightItem mFlightItemDepart;

    private FlightItem mFlightItemReturn;
    private BookParams mBookParams;
    /**
     * Despite its name, this holds every form in creation order: adults first, then children, then
     * infants. Its first entries are therefore the adult forms that OnClickOrder reads, and index
     * 0 is the form that main focuses.
     */
    private List<FlightFormPassengerView> mAdultFormView = new ArrayList<>();

    /**
     * Per-type lists that feed the passenger maps, the guardian name list and the guardian
     * choices.
     */
    private List<FlightFormPassengerView> mViewAdult = new ArrayList<>();
    private List<FlightFormPassengerView> mViewChild = new ArrayList<>();
    private List<FlightFormPassengerView> mViewInfant = new ArrayList<>();

    /**
     * Same contents and order as mAdultFormView; an entry's index here is the index that
     * setActionValidListener hands to that form.
     */
    private List<FlightFormPassengerView> mViewAll = new ArrayList<>();

    // order number returned by booking
    private String orderNumber;
    // Contact
    private FlightOrderContactModel mContact;
    // 1 when a return flight is selected, otherwise 0
    private int isReturn = 0;
    /**
     * Running index carried across all generateForm calls, so forms of later types continue the
     * count; e.g. 2 adults and 1 infant get positions 0, 1 and 2.
     */
    private int position = 0;
    /**
     * Filled in OnClickOrder with one map per passenger type, keyed "1", "2" and so on, and then
     * attached to mBookParams.
     */
    private BookPassengers mPassengers;

    /**
     * OnClickOrder writes the per-type baggage sums into these, with the depart leg and the return
     * leg kept in separate maps.
     */
    private HashMap<String, String> mTotalBagaggeDepart = new HashMap<>();
    private HashMap<String, String> mTotalBagaggeReturn = new HashMap<>();


    public FlightFormPassengerFragment() {
    }


    /**
     * Packs the flights and the contact into the arguments Bundle so onCreate can read them back;
     * a null return flight is simply not stored.
     */
    public static FlightFormPassengerFragment newInstance(FlightItem flightItemDepart
            , FlightItem flightItemReturn, FlightOrderContactModel model) {
        FlightFormPassengerFragment fragment = new FlightFormPassengerFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_SELECTED_DEPART, flightItemDepart);
        args.putSerializable(EXTRA_CONTACT_MODEL, model);
        if (flightItemReturn != null) {
            args.putSerializable(EXTRA_SELECTED_RETURN, flightItemReturn);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReturn becomes 1 only when a return flight was passed. It sets the request's return
        // flag and decides the return-leg handling in OnClickOrder and bookreviewListener.
        if (getArguments() != null) {
            mFlightItemDepart = (FlightItem) getArguments().getSerializable(EXTRA_SELECTED_DEPART);
            mContact = (FlightOrderContactModel) getArguments().getSerializable(EXTRA_CONTACT_MODEL);
            if (getArguments().getSerializable(EXTRA_SELECTED_RETURN) != null) {
                mFlightItemReturn = (FlightItem) getArguments().getSerializable(EXTRA_SELECTED_RETURN);
                isReturn = 1;
            } else {
                mFlightItemReturn = null;
            }
        }
    }


    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog, the params and the passenger container are made fresh each time the view is
        // built, so an earlier attempt's request data does not carry over.
        mProgresDialog = new ProgressDialog(getActivity());
        mBookParams = new BookParams();
        mPassengers = new BookPassengers();

        // Forms are built in adult, child, infant order, which the index-based lists and
        // OnClickOrder rely on; adult forms are always generated, the other types only when their
        // count is positive.
        generateForm(mFlightItemDepart.getAdultNum(), 1); // adult form
        if (mFlightItemDepart.getChildNum() > 0) {
            generateForm(mFlightItemDepart.getChildNum(), 2); // child form
        }
        if (mFlightItemDepart.getInfantNum() > 0) {
            generateForm(mFlightItemDepart.getInfantNum(), 3); // infant form
        }
        // Listeners are attached only after all forms exist, because each form is given its index
        // in mViewAll.
        setActionValidListener();
        //scroll to top view
        sc.fullScroll(ScrollView.FOCUS_UP);
        //focus view
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                FlightFormPassengerView flightFormPassengerView = mAdultFormView.get(0);
                flightFormPassengerView.setEditTexRequestFocus();
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_flight_form_passenger;
    }

    /**
     * Appends totalPassenger forms of one type (1 adult, 2 child, 3 infant) to linPassenger. Each
     * form's model gets a title made of the passenger label, the type label and a 1-based number,
     * plus the international flag, both legs' baggage options and the shared position.
     */
    public void generateForm(int totalPassenger, int typePassenger) {
        //get type passenger
        String title = null;
        List<BaggageAvailable> baggageAvailablesDepart = mFlightItemDepart.getBaggageAvailable();
        List<BaggageAvailable> baggageAvailablesReturn = null;
        // For a one-way trip the return baggage list stays null.
        if (mFlightItemReturn != null) {
            baggageAvailablesReturn = mFlightItemReturn.getBaggageAvailable();
        }
        // Infants get no baggage lists on either leg, and any other type code leaves title null.
        switch (typePassenger) {
            case 1:
                title = getResources().getString(R.string.adult);
                break;
            case 2:
                title = getResources().getString(R.string.child);
                break;
            case 3:
                title = getResources().getString(R.string.infant);
                baggageAvailablesDepart = null;
                baggageAvailablesReturn = null;
                break;
        }
        //creating view
        for (int i = 0; i < totalPassenger; i++) {
            FlightFormPassengerView formPassengerView = new FlightFormPassengerView(getActivity());
            FlightFromPassengerModel data = new FlightFromPassengerModel(getResources().getString(R.string.passenger) + " " + title + " " + (i + 1),
                    isInternationalFlight(mFlightItemDepart.getInternational())
                    , baggageAvailablesDepart, baggageAvailablesReturn, typePassenger, position);
            formPassengerView.setmPostData(data);
            mAdultFormView.add(formPassengerView);
            linPassenger.addView(formPassengerView);
            switch (typePassenger) {
                case 1:
                    mViewAdult.add(formPassengerView);
                    if (i == 0) {
                        formPassengerView.setData();
                    }
                    break;
                case 2:
                    mViewChild.add(formPassengerView);
                    break;
                case 3:
                    final FlightFormPassengerView mPassView = formPassengerView;

                    formPassengerView.setmListenerGuardian(new FlightFormPassengerView.FlightFormPassengerViewListener() {
                        @Override
                        public void onNameTypeListener(String name) {

                        }
                    });
                    // Tapping an infant's guardian button offers the names from getNameGuardian
                    // and passes the names that infants have already taken from
                    // getUsingNameGuardian. If there are no adult forms, a long toast is shown
                    // instead.
                    formPassengerView.setmListenerGuardians(new FlightFormPassengerView.OnGuardiansSelected() {
                        @Override
                        public void OnGuadrianListener(Button btnGuardian) {
                            if (mViewAdult.size() > 0) {
                                btnGuardian.setText("");
                                mPassView.showDialogGuardian(btnGuardian,
                                        getNameGuardian().toArray(new String[getNameGuardian().size()])
                                        , getUsingNameGuardian());
                            } else {
                                Toast.makeText(getActivity(), "Isi penumpang Dewasa terlebih dahulu", Toast.LENGTH_LONG).show();
                            }


                        }
                    });
                    mViewInfant.add(formPassengerView);
                    break;
            }

            position = position + 1;
            // Every form, whatever its type, also goes into mViewAll, so validity checks cover all
            // passengers.
            mViewAll.add(formPassengerView);
        }
    }

    // guardian names already chosen by infants
    public List<String> getUsingNameGuardian() {
        // Only infants with a non-empty guardian are added, so the list holds only names actually
        // picked; if two infants pick the same adult, that name appears twice.
        List<String> nameguardian = new ArrayList<>();
        for (int i = 0; i < mViewInfant.size(); i++) {
            BookPassengerDetail dataChild = mViewInfant.get(i).getmPostData();
            if (!dataChild.getGuardian().isEmpty()) {
                nameguardian.add(dataChild.getGuardian());
            }
        }
        return nameguardian;
    }

    public List<String> getNameGuardian() {
        // Gives one entry per adult form, in form order, made of the first name, a space and the
        // last name; e.g. first "A" and last "B" give "A B".
        List<String> nameguardian = new ArrayList<>();
        for (int i = 0; i < mViewAdult.size(); i++) {
            BookPassengerDetail dataAdult = mViewAdult.get(i).getmPostData();
            nameguardian.add(dataAdult.getFirst() + " " + dataAdult.getLast());
        }
        return nameguardian;
    }

    public void setActionValidListener() {
        // Each form gets its position in mViewAll and this fragment as its listener, so every form
        // reports back through OnValidListener.
        int i = 0;
        for (FlightFormPassengerView f : mViewAll) {
            f.setmValidListener(i, this);
            i = i + 1;
        }
    }

    // parse on string to boolean
    public boolean isInternationalFlight(String international) {
        // Only text that parses to exactly 1 counts as international; "0", "2", null or
        // non-numeric text all give false, because parse failures are caught and ignored.
        try {
            int t = Integer.parseInt(international);
            if (t == 1) {
                return true;
            }

        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Builds the full booking request from the forms, the flights and the contact, then asks for
     * confirmation; nothing is sent until the user confirms the dialog.
     */
    @OnClick(R.id.btn_order)
    public void OnClickOrder() {
        // adult
        HashMap<String, BookPassengerDetail> adult = new HashMap<String, BookPassengerDetail>();
        // Each adult and child baggage value is split on "/" and the part after the first slash is
        // parsed as a number and added up; e.g. values like "a/20" and "b/15" sum to 35.0.
        double baggageDepart = 0;
        double baggegeReturn = 0;
        for (int i = 0; i < mViewAdult.size(); i++) {
            // Reads from mAdultFormView rather than mViewAdult, which relies on adults being its
            // first entries; the map keys are 1-based strings, so the first adult is stored under
            // "1".
            BookPassengerDetail adultBook = mAdultFormView.get(i).getmPostData();
            adult.put(String.valueOf(i + 1), adultBook);
            String d = adultBook.getBaggage();
            baggageDepart += Double.parseDouble(d.split("/")[1]);
            baggegeReturn += Double.parseDouble(adultBook.getBaggageReturn().split("/")[1]);
        }
        // Totals are stored as double strings, e.g. a sum of 35 is stored as "35.0".
        mTotalBagaggeDepart.put("adultBaggageDepart", String.valueOf(baggageDepart));
        mTotalBagaggeReturn.put("adultBaggageReturn", String.valueOf(baggegeReturn));

        mPassengers.setAdult(adult);
        double baggageDepartChlid = 0;
        double baggegeReturnChlid = 0;
        // child
        HashMap<String, BookPassengerDetail> child;
        // The child map is set on mPassengers only when child forms exist, but the child baggage
        // totals are written either way, as "0.0" when there are none.
        if (mViewChild.size() > 0) {
            child = new HashMap<String, BookPassengerDetail>();
            for (int i = 0; i < mViewChild.size(); i++) {
                BookPassengerDetail childBook = mViewChild.get(i).getmPostData();
                child.put(String.valueOf(i + 1), mViewChild.get(i).getmPostData());
                String d = childBook.getBaggage();
                baggageDepartChlid += Double.parseDouble(d.split("/")[1]);
                baggegeReturnChlid += Double.parseDouble(childBook.getBaggageReturn().split("/")[1]);
            }
            mPassengers.setChild(child);
        }

        mTotalBagaggeDepart.put("childBaggageDepart", String.valueOf(baggageDepartChlid));
        mTotalBagaggeReturn.put("childBaggageReturn", String.valueOf(baggegeReturnChlid));
        //infant

        HashMap<String, BookPassengerDetail> infant;
        if (mViewInfant.size() > 0) {
            infant = new HashMap<String, BookPassengerDetail>();
            // Infant forms add nothing to the baggage sums; the infant map is set only when
            // infants exist.
            for (int i = 0; i < mViewInfant.size(); i++) {
                infant.put(String.valueOf(i + 1), mViewInfant.get(i).getmPostData());
            }
            mPassengers.setInfant(infant);
        }

        //set parameter send to server
        // round trip or oneway
        mBookParams.setIsReturn(isReturn);
        //depart
        mBookParams.setDeparture_date_time(mFlightItemDepart.getDepartureTime());
        mBookParams.setDeparture_date(mFlightItemDepart.getDepartureDate());
        mBookParams.setArrival_date(mFlightItemDepart.getArrivalDate());
        mBookParams.setArrival_date_time(mFlightItemDepart.getArrivalTime());
        mBookParams.setDeparture(mFlightItemDepart.getDepartureAirport());
        mBookParams.setArrival(mFlightItemDepart.getArrivalAirport());
        mBookParams.setAirline(mFlightItemDepart.getAirlineCode());
        mBookParams.setFlightNumber(mFlightItemDepart.getFlightNumber());
        // Price and total are both the display fare, and the discount is fixed at 0.
        mBookParams.setPrice(mFlightItemDepart.getTotalDisplayFare());
        mBookParams.setDiscount((double) 0);
        mBookParams.setTax(mFlightItemDepart.getTotalTaxes());
        mBookParams.setTotal(mFlightItemDepart.getTotalDisplayFare());
        mBookParams.setFlightID(mFlightItemDepart.getFlightId());
        mBookParams.setFlightKey(mFlightItemDepart.getFlightKey());
        //return
        if (isReturn == 0) {
            mFlightItemReturn = new FlightItem();
        }
        mBookParams.setDeparture_date_time_2(mFlightItemReturn.getDepartureTime());
        mBookParams.setDeparture_date_2(mFlightItemReturn.getDepartureDate());
        mBookParams.setArrival_date_2(mFlightItemReturn.getArrivalDate());
        mBookParams.setArrival_date_time_2(mFlightItemReturn.getArrivalTime());
        mBookParams.setDeparture_2(mFlightItemReturn.getDepartureAirport());
        mBookParams.setArrival_2(mFlightItemReturn.getArrivalAirport());
        mBookParams.setAirline_2(mFlightItemReturn.getAirlineCode());
        mBookParams.setFlightNumber_2(mFlightItemReturn.getFlightNumber());
        mBookParams.setPrice_2(mFlightItemReturn.getTotalDisplayFare());
        mBookParams.setDiscount_2((double) 0);
        mBookParams.setTax_2(mFlightItemReturn.getTotalTaxes());
        mBookParams.setTotal_2(mFlightItemReturn.getTotalDisplayFare());
        mBookParams.setFlightID_2(mFlightItemReturn.getFlightId());
        mBookParams.setFlightKey_2(mFlightItemReturn.getFlightKey());

        //num
        mBookParams.setNumAdult(mFlightItemDepart.getAdultNum());
        mBookParams.setNumInfant(mFlightItemDepart.getInfantNum());
        mBookParams.setNumChild(mFlightItemDepart.getChildNum());
        mBookParams.setPassenger(mPassengers);
        mBookParams.setInternational(isInternationalFlight(mFlightItemDepart.getInternational()));

        // getSalution turns the contact title into its 1-based position in the title array.
        mBookParams.setConSalutation(getSalution(mContact.getTitle()));
        mBookParams.setConFirstName(mContact.getFirstName());
        mBookParams.setConLastName(mContact.getLastName());
        mBookParams.setConEmail(mContact.getEmail());
        mBookParams.setConPhone(mContact.getPhoneNumber());
        // On confirm, app and device details are added to the request and the booking call starts
        // with bookListener; on cancel the dialog is only closed.
        AlertDialogHelpers.showDialogOrder(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Made non-cancelable so it stays up while the call chain runs; the later
                // callbacks dismiss it.
                mProgresDialog.setCancelable(false);
                mProgresDialog.setMessage(getResources().getString(R.string.loading));
                mProgresDialog.show();
                mBookParams.setAppid(VersioningAppsHelpers.getInstance(getActivity()).versionNameApps());
                HashMap<String, String> appinfo = new HashMap<>();
                appinfo.put("os", VersioningAppsHelpers.getInstance(getActivity()).versionOS());
                appinfo.put("device", VersioningAppsHelpers.getInstance(getActivity()).versionManufacture());
                appinfo.put("screen", VersioningAppsHelpers.getInstance(getActivity()).getScreeSizeInch(getActivity()));
                mBookParams.setAppinfo(appinfo);
                mBookParams.setDeviceid(VersioningAppsHelpers.getInstance(getActivity()).deviceID());
                ValteRiaApi.FLIGHT_BOOK_API.callApi(getActivity(), mBookParams, bookListener);
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

    }

    // doing book
    BaseApi.ApiListener<BookSubmit> bookListener = new BaseApi.ApiListener<BookSubmit>() {
        @Override
        public void onApiSuccess(BookSubmit result, String rawJson) {
            final BookSubmit mresult = result;
            //Calling book review
            BookReviewParams params = new BookReviewParams();
            params.setOrderNumber(result.getOrderNumber());

            // Runs on AsyncTask's background executor, using the result captured as final for the
            // runnable.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    GtmHelper.pushFLightCum(getActivity(), mresult.getFlightNoCum());

                }
            });
            SharePreferenceHelpers.saveInt(getActivity(), "flightnocum", result.getFlightNoCum());
            orderNumber = result.getOrderNumber();
            ValteRiaApi.FLIGHT_BOOK_REVIEW_API.callApi(getActivity(), params, bookreviewListener);
        }

        @Override
        public void onApiError(String errorMessage) {
            mProgresDialog.dismiss();
            if (errorMessage != null) {
                Log.e("booking", errorMessage);
                ErrorSubmitHelper.callApi(getActivity(), "", errorMessage, "error booking", "");

            } else {
                errorMessage = getResources().getString(R.string.error_system);
                Log.e("result book review", "error no message");
                ErrorSubmitHelper.callApi(getActivity(), "", errorMessage, "error booking", "");
            }
            // The retry resends the same booking; its answer goes on to the review as before.
            Helper.snackbar(getActivity(), getView(), errorMessage).setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ValteRiaApi.FLIGHT_BOOK_API.callApi(getActivity(), mBookParams, bookListener);
                }
            }).show();
        }
    };

    // Calling review listener
    BaseApi.ApiListener<BookReviewStatus> bookreviewListener = new BaseApi.ApiListener<BookReviewStatus>() {
        @Override
        public void onApiSuccess(BookReviewStatus result, String rawJson) {
            // Sets the empty return item made in OnClickOrder back to null, so a one-way booking
            // reaches the payment screen with no return flight.
            if (isReturn == 0) {
                mFlightItemReturn = null;
            }
            // Status 500 counts as a failed review and ends the chain with the server's detail.
            // Any other status saves the review result as JSON under the order number key and
            // requests payment methods, sending the stored cookies.
            if (result.getStatus() != 500) {
                // get payment
                PaymentMethodParams mParams = new PaymentMethodParams();
                mParams.setOrderNumber(orderNumber);

                SharePreferenceHelpers.saveString(getActivity(), orderNumber, new Gson().toJson(result));
                List<String> getCookies = SharePreferenceHelpers.getListCookies(getActivity());
                ValteRiaApi.PAYMENT_METHOD.callApi(getActivity(), mParams, getCookies, listenerPayment);


            } else {
                mProgresDialog.dismiss();
                Helper.snackbar(getActivity(), getView(), result.getDetail()).show();
                ErrorSubmitHelper.callApi(getActivity(), "", result.getDetail(), "error bookreview", "");

            }
        }

        @Override
        public void onApiError(String errorMessage) {
            mProgresDialog.dismiss();
            if (errorMessage != null) {
                Log.e("result book review", errorMessage);
                ErrorSubmitHelper.callApi(getActivity(), "", errorMessage, "error bookreview", "");
            } else {
                errorMessage = getResources().getString(R.string.error_system);
                Log.e("result book review", "error no message");
                ErrorSubmitHelper.callApi(getActivity(), "", errorMessage, "error bookreview", "");
            }
            Helper.snackbar(getActivity(), getView(), errorMessage).setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BookReviewParams params = new BookReviewParams();
                    params.setOrderNumber(orderNumber);
                    ValteRiaApi.FLIGHT_BOOK_REVIEW_API.callApi(getActivity(), params, bookreviewListener);
                }
            }).show();
        }
    };

    /**
     * Last step of the chain: it opens the payment-method screen with both flights, the order
     * number and the list of methods, then dismisses the dialog.
     */
    BaseApi.ApiListener<List<PaymentMethodItem>> listenerPayment = new BaseApi.ApiListener<List<PaymentMethodItem>>() {
        @Override
        public void onApiSuccess(List<PaymentMethodItem> result, String rawJson) {
            FlightOrderActivity.startThisActivityForPaymentMethod(getActivity(), mFlightItemDepart,
                    mFlightItemReturn, 1, 4, orderNumber, result);
            mProgresDialog.dismiss();
        }

        @Override
        public void onApiError(String errorMessage) {
            // A null message is replaced by the system error text, as in the other handlers.
            if (errorMessage != null) {
                Log.e("result book review", errorMessage);
                ErrorSubmitHelper.callApi(getActivity(), "", errorMessage, "error get payment list", "");
            } else {
                errorMessage = getResources().getString(R.string.error_system);
                Log.e("result book review", "error no message");
                ErrorSubmitHelper.callApi(getActivity(), "", errorMessage, "error get payment list", "");
            }
            // This retry goes back to the review request rather than the payment call, so a
            // success there runs the review handling and requests payment methods again.
            Helper.snackbar(getActivity(), getView(), errorMessage).setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BookReviewParams params = new BookReviewParams();
                    params.setOrderNumber(orderNumber);
                    ValteRiaApi.FLIGHT_BOOK_REVIEW_API.callApi(getActivity(), params, bookreviewListener);
                }
            }).show();
            mProgresDialog.dismiss();
        }
    };


    // 1-based index of the title in the contact title list, 0 if not found
    public int getSalution(String title) {
        // The comparison is exact and case-sensitive; e.g. a title equal to the second array entry
        // returns 2, and a title matching no entry returns 0.
        String[] arrTitle = getResources().getStringArray(R.array.arr_contact_title);
        for (int i = 0; i < arrTitle.length; i++) {
            if (title.equals(arrTitle[i])) {
                return i + 1;
            }
        }
        return 0;
    }

    // interface from listener
    @Override
    public void OnValidListener(int position, boolean isOpen) {
        // When a form reports open, every form is checked in order and the loop stops at the first
        // invalid one, so the button shows only if all forms pass. With no forms, isValid stays
        // true and the button shows. When a form reports not open, the button is hidden without
        // any check.
        if (isOpen) {
            boolean isValid = true;
            for (FlightFormPassengerView f : mViewAll) {
                isValid = f.isValidForm();
                if (!isValid) break;
            }
            if (isValid) {
                btnOrder.setVisibility(View.VISIBLE);
            } else {
                btnOrder.setVisibility(View.GONE);
            }
        } else {
            btnOrder.setVisibility(View.GONE);
        }

    }

}
