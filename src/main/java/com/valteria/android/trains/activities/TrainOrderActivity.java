/*
 * Runs one step of a train order per activity instance. The static starters build an intent
 * through order() and payment() that carries the order so far as serializable extras plus a tab
 * code and a fragment code. onCreate unpacks those extras into the fields, tells the price summary
 * whether a booking exists and, only on a first creation, adds the fragment that step() picks for
 * the codes. Some steps move on inside the same instance instead, with listener callbacks adding
 * the next fragment. The seat map is started for a result, and onActivityResult writes the chosen
 * seat back into the booking.
 */
package com.valteria.android.trains.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.FragmentHelper;
import com.valteria.android.trains.fragments.TrainChooseSeatFragment;
import com.valteria.android.trains.fragments.TrainConfirmPassengerFragment;
import com.valteria.android.trains.fragments.TrainContactFragment;
import com.valteria.android.trains.fragments.TrainFormPassengerFragment;
import com.valteria.android.trains.fragments.TrainInfoBankTransferFragment;
import com.valteria.android.trains.fragments.TrainInfoFragment;
import com.valteria.android.trains.fragments.TrainInfoKlikBcaFragment;
import com.valteria.android.trains.fragments.TrainInfoSwalayanFragment;
import com.valteria.android.trains.fragments.TrainPaymentFinalATMFragment;
import com.valteria.android.trains.fragments.TrainPaymentFinalCreditFragment;
import com.valteria.android.trains.fragments.TrainPaymentFinalKlikBcaFragment;
import com.valteria.android.trains.fragments.TrainPaymentFinalSwalayanFragment;
import com.valteria.android.trains.fragments.TrainPaymentInfoVeriTransFragment;
import com.valteria.android.trains.fragments.TrainPaymentMethodFragment;
import com.valteria.android.trains.fragments.TrainPaymentReviewFragment;
import com.valteria.android.trains.fragments.TrainPriceInfoFragment;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.apis.train.book.dao.BookPassengers;
import com.valteria.apis.train.book.dao.BookSubmit;
import com.valteria.apis.train.book.dao.BookSubmitTwoWay;
import com.valteria.apis.train.book.dao.BookTwoWayDetail;
import com.valteria.apis.train.dao.TrainSearchDao;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodBankCode;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodListItem;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransParam;
import com.valteria.apis.train.paymentvititrans.dao.PaymentVitiParam;

import java.io.Serializable;

/**
 * Hosts every step of the older version's train order in one activity, as FlightOrderActivity
 * does for flights: the tab and fragment codes of the launching intent pick the step put into
 * R.id.container, and the steps read and write the order kept in the public fields. The price
 * summary (TrainPriceInfoFragment) sits in the end drawer.
 */
public class TrainOrderActivity extends BaseActivity implements TrainInfoFragment.TrainInfoFragmentListener,
        TrainInfoFragment.OnTrainChangeListener, TrainContactFragment.TrainContactFragmentListener {

    /**
     * Extra keys shared by the static starters and onCreate; changing one side alone leaves the
     * matching field null.
     */
    private static final String EXTRA_SELECTED_DEPART = "selectedDepart";
    private static final String EXTRA_SELECTED_RETURN = "selectedReturn";
    private static final String EXTRA_SEARCH_MODEL = "trainmodel";
    private static final String EXTRA_BOOK_SUBMIT = "booksubmit";
    private static final String EXTRA_PASSENGERS = "passengers";
    private static final String EXTRA_PAYMENT_LIST = "payment_list";
    private static final String EXTRA_PAYMENT_METHOD = "payment_method";
    private static final String EXTRA_PAYMENT_BANK = "payment_bank";
    private static final String EXTRA_PAYMENT_PARAM = "payment_param";
    private static final String EXTRA_PAYMENT_RESULT = "payment_result";
    private static final String EXTRA_IS_RETURN = "is_return";
    private static final String EXTRA_SELECTED_TABS = "tabs";
    private static final String EXTRA_SELECTED_FRAGMENT = "fragment";

    /** Steps before payment (tab 0) and the payment steps (tab 1). */
    public static final int TABS_RESERVED = 0;
    public static final int TABS_PAYMENT_METHOD = 1;

    /**
     * Fragment codes only mean something together with a tab: 1 to 5 under TABS_RESERVED, 6 to 12
     * under TABS_PAYMENT_METHOD; any other pair gives no step.
     */
    public static final int FRAGMENT_RESERVED = 1;
    public static final int FRAGMENT_INFORMATION_CONTACT = 2;
    public static final int FRAGMENT_INFORMATION_PASSENGER = 3;
    public static final int FRAGMENT_CONFIRM = 4;
    public static final int FRAGMENT_SEAT_MAP = 5;
    public static final int FRAGMENT_PAYMENT_METHOD = 6;
    public static final int FRAGMENT_PAYMENT_REVIEW = 7;
    public static final int FRAGMENT_PAYMENT_INFO = 8;
    public static final int FRAGMENT_BANK_TRANS_FINAL = 9;
    public static final int FRAGMENT_CREDIT_FINAL = 10;
    public static final int FRAGMENT_SWALAYAN_FINAL = 11;
    public static final int FRAGMENT_KLIKBCA_FINAL = 12;

    /**
     * Equal in value to FRAGMENT_SEAT_MAP, but only ever compared with request codes.
     */
    private static final int REQUEST_SEAT_MAP = 5;

    public TrainSearchDao selectedDepart;
    public TrainSearchDao selectedReturn;
    public TrainSearchModel trainSearchModel;
    /**
     * At most one of bookSubmit and bookSubmitTwoWay is set; onActivityResult checks the two-way
     * one first.
     */
    public BookSubmit bookSubmit;
    public BookSubmitTwoWay bookSubmitTwoWay;
    public BookPassengers passengers;
    public PaymentMethodListItem paymentListMethod;
    public PaymentMethodItem paymentMethod;
    public PaymentMethodBankCode paymentBank;
    /**
     * At most one of transBankParam and vitiParam is set, chosen by the param extra's runtime
     * type; a set vitiParam sends both shared final codes to the credit page.
     */
    public PaymentTransParam transBankParam;
    public PaymentVitiParam vitiParam;
    public TrainPriceInfoFragment mFragmentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        selectedDepart = (TrainSearchDao) intent.getSerializableExtra(EXTRA_SELECTED_DEPART);
        selectedReturn = (TrainSearchDao) intent.getSerializableExtra(EXTRA_SELECTED_RETURN);
        trainSearchModel = (TrainSearchModel) intent.getSerializableExtra(EXTRA_SEARCH_MODEL);
        // The booking extra is typed Serializable and sorted by instanceof, two-way tried first;
        // an absent extra or one of another type leaves both booking fields null.
        Serializable booking = intent.getSerializableExtra(EXTRA_BOOK_SUBMIT);
        if (booking instanceof BookSubmitTwoWay) {
            bookSubmitTwoWay = (BookSubmitTwoWay) booking;
        } else if (booking instanceof BookSubmit) {
            bookSubmit = (BookSubmit) booking;
        }
        passengers = (BookPassengers) intent.getSerializableExtra(EXTRA_PASSENGERS);
        paymentListMethod = (PaymentMethodListItem) intent.getSerializableExtra(EXTRA_PAYMENT_LIST);
        paymentMethod = (PaymentMethodItem) intent.getSerializableExtra(EXTRA_PAYMENT_METHOD);
        paymentBank = (PaymentMethodBankCode) intent.getSerializableExtra(EXTRA_PAYMENT_BANK);
        // Same sorting for the payment param: PaymentVitiParam is tried first, and anything else
        // leaves both param fields null.
        Serializable param = intent.getSerializableExtra(EXTRA_PAYMENT_PARAM);
        if (param instanceof PaymentVitiParam) {
            vitiParam = (PaymentVitiParam) param;
        } else if (param instanceof PaymentTransParam) {
            transBankParam = (PaymentTransParam) param;
        }

        // The layout must be set before the price summary can be found by id.
        setContentView(R.layout.activity_train_order);
        mFragmentInfo = (TrainPriceInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_train_info);
        // The summary is told only whether a booking arrived, true for either type.
        mFragmentInfo.addViewInfo(bookSubmit != null || bookSubmitTwoWay != null);
        // On recreation the fragment manager restores the step already added, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            // Missing codes default to tab 0 and fragment 1, the train info step.
            Fragment step = step(intent.getIntExtra(EXTRA_SELECTED_TABS, TABS_RESERVED),
                    intent.getIntExtra(EXTRA_SELECTED_FRAGMENT, FRAGMENT_RESERVED));
            // Codes that name no step leave the container empty instead of failing.
            if (step != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, step).commit();
            }
        }
    }

    /**
     * The step's fragment for the codes, or null for codes that name no step. The payment
     * information and the last page follow the payment method and the answer that was got.
     */
    private Fragment step(int tabs, int fragment) {
        // The return flag and the payment answer are read from the launching intent; everything
        // else comes from the fields onCreate filled.
        Intent intent = getIntent();
        if (tabs == TABS_RESERVED) {
            switch (fragment) {
                case FRAGMENT_RESERVED:
                    return TrainInfoFragment.newInstance(selectedDepart, selectedReturn, trainSearchModel);
                case FRAGMENT_INFORMATION_CONTACT:
                    return TrainContactFragment.newInstance();
                case FRAGMENT_INFORMATION_PASSENGER:
                    return TrainFormPassengerFragment.newInstance();
                case FRAGMENT_CONFIRM:
                    return TrainConfirmPassengerFragment.newInstance();
                case FRAGMENT_SEAT_MAP:
                    // An absent return flag means false, the departure leg.
                    return TrainChooseSeatFragment.newInstance(intent.getBooleanExtra(EXTRA_IS_RETURN, false));
                default:
                    return null;
            }
        }
        // Any tab other than 0 or 1 names no step.
        if (tabs != TABS_PAYMENT_METHOD) {
            return null;
        }
        Serializable result = intent.getSerializableExtra(EXTRA_PAYMENT_RESULT);
        switch (fragment) {
            case FRAGMENT_PAYMENT_METHOD:
                return TrainPaymentMethodFragment.newInstance();
            case FRAGMENT_PAYMENT_REVIEW:
                return TrainPaymentReviewFragment.newInstance();
            case FRAGMENT_PAYMENT_INFO:
                // Checked in order: a first card type of "VT" wins, then method code 300, then
                // 1200, and anything else gets bank transfer. For example, code 1200 with a first
                // card type other than "VT" opens the minimarket form. Needs paymentMethod and at
                // least one card type.
                if ("VT".equals(paymentMethod.getCard_type().get(0).getCard_type_value())) {
                    return TrainPaymentInfoVeriTransFragment.newInstance(paymentMethod.getVeritrans());
                } else if (paymentMethod.getPayment_method_code() == 300) {
                    return TrainInfoKlikBcaFragment.newInstance();
                } else if (paymentMethod.getPayment_method_code() == 1200) {
                    return TrainInfoSwalayanFragment.newInstance();
                }
                return TrainInfoBankTransferFragment.newInstance();
            case FRAGMENT_BANK_TRANS_FINAL:
            case FRAGMENT_CREDIT_FINAL:
                // Both codes share one rule: a card param, or any answer that is not a
                // PaymentTransDao (null included), opens the credit page. Only a transfer answer
                // with no card param opens the ATM page.
                if (vitiParam != null || !(result instanceof PaymentTransDao)) {
                    return TrainPaymentFinalCreditFragment.newInstance(result);
                }
                return TrainPaymentFinalATMFragment.newInstance((PaymentTransDao) result);
            case FRAGMENT_SWALAYAN_FINAL:
                // The answer is cast directly here and for code 12: null passes through as null,
                // and any other type throws ClassCastException.
                return TrainPaymentFinalSwalayanFragment.newInstance((PaymentTransDao) result);
            case FRAGMENT_KLIKBCA_FINAL:
                return TrainPaymentFinalKlikBcaFragment.newInstance((PaymentTransDao) result);
            default:
                return null;
        }
    }

    @Override
    public void onClickTrainInfoButton() {
        // Moves from train info to contact inside this instance, adding to the same container
        // instead of starting a new activity.
        FragmentHelper.addFragment(this, TrainContactFragment.newInstance(), R.id.container);
    }

    @Override
    public void OnTrainChangeListener(TrainSearchDao depart, TrainSearchDao arrival) {
        // Later steps that read these fields see the newly picked trains.
        selectedDepart = depart;
        selectedReturn = arrival;
    }

    @Override
    public void onClickTrainContactButton() {
        // Moves from contact to the passenger form inside this instance, in the same container.
        FragmentHelper.addFragment(this, TrainFormPassengerFragment.newInstance(), R.id.container);
    }

    /**
     * The seat map's answer: the seats and wagon picked for one leg replace the booking's, and the
     * summary shows them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK seat-map answer is expected to carry data past this point.
        if (requestCode != REQUEST_SEAT_MAP || resultCode != Activity.RESULT_OK) {
            return;
        }
        String seat = data.getStringExtra("train_seat");
        String wagonCode = data.getStringExtra("wagon_code");
        // A missing wagon number becomes 0.
        int wagonNo = data.getIntExtra("wagon_no", 0);
        // Two-way bookings take precedence: the return_result flag picks the leg, index 1 for
        // return and 0 otherwise, so a seat with the flag absent lands on leg 0. A return answer
        // needs both legs in the order detail list.
        if (bookSubmitTwoWay != null) {
            BookTwoWayDetail leg = bookSubmitTwoWay.getOrder_detail().get(data.getBooleanExtra("return_result", false) ? 1 : 0);
            leg.setSeat(seat);
            leg.setWagon_code(wagonCode);
            leg.setWagon_no(wagonNo);
        } else if (bookSubmit != null) {
            bookSubmit.setSeat(seat);
            bookSubmit.setWagon_code(wagonCode);
            bookSubmit.setWagon_no(wagonNo);
        }
        // The summary is refreshed even when neither booking was set and nothing changed.
        mFragmentInfo.addViewInfoFromChangeSeat(true);
    }

    private static Intent order(Context context, TrainSearchDao selectedDepart, TrainSearchDao selectedReturn,
                                TrainSearchModel trainSearchModel, Object bookSubmit, BookPassengers passengers,
                                int tabs, int fragment) {
        // Builds the common intent; the payment extras are left unset, so they arrive as null
        // unless a caller adds them.
        Intent intent = new Intent(context, TrainOrderActivity.class);
        intent.putExtra(EXTRA_SELECTED_DEPART, selectedDepart);
        intent.putExtra(EXTRA_SELECTED_RETURN, selectedReturn);
        intent.putExtra(EXTRA_SEARCH_MODEL, trainSearchModel);
        // bookSubmit is an Object but must be Serializable or null, or this cast throws.
        intent.putExtra(EXTRA_BOOK_SUBMIT, (Serializable) bookSubmit);
        intent.putExtra(EXTRA_PASSENGERS, passengers);
        intent.putExtra(EXTRA_SELECTED_TABS, tabs);
        intent.putExtra(EXTRA_SELECTED_FRAGMENT, fragment);
        return intent;
    }

    private static Intent payment(Context context, TrainSearchDao selectedDepart, TrainSearchDao selectedReturn,
                                  Object bookSubmit, TrainSearchModel trainSearchModel, BookPassengers passengers,
                                  Object param, PaymentMethodItem paymentMethod, PaymentMethodBankCode paymentBank,
                                  Object result, int tabs, int fragment) {
        // The parameter order differs from order(): bookSubmit comes before trainSearchModel here
        // and is swapped back in this call. putExtra returns the same intent, which lets the
        // payment extras chain on.
        return order(context, selectedDepart, selectedReturn, trainSearchModel, bookSubmit, passengers, tabs, fragment)
                .putExtra(EXTRA_PAYMENT_PARAM, (Serializable) param)
                .putExtra(EXTRA_PAYMENT_METHOD, paymentMethod)
                .putExtra(EXTRA_PAYMENT_BANK, paymentBank)
                .putExtra(EXTRA_PAYMENT_RESULT, (Serializable) result);
    }

    /** The booking made: check the passengers and seats. */
    public static void startThisActivityConfirm(Context context, TrainSearchDao selectedDepart, TrainSearchDao selectedReturn,
                                                TrainSearchModel trainSearchModel, Object bookSubmit, BookPassengers passengers,
                                                int tabs, int fragment) {
        // Starts a fresh instance; the codes passed choose its step.
        context.startActivity(order(context, selectedDepart, selectedReturn, trainSearchModel, bookSubmit, passengers, tabs, fragment));
    }

    /** The seat map of one leg; the seats picked come back to activity's onActivityResult. */
    public static void startThisActivityConfirmSeatMap(Activity activity, Context context, TrainSearchDao selectedDepart,
                                                       TrainSearchDao selectedReturn, TrainSearchModel trainSearchModel,
                                                       boolean isReturn, Object bookSubmit, BookPassengers passengers,
                                                       int tabs, int fragment) {
        // Uses REQUEST_SEAT_MAP, the only request code onActivityResult here acts on.
        activity.startActivityForResult(order(context, selectedDepart, selectedReturn, trainSearchModel, bookSubmit, passengers, tabs, fragment)
                .putExtra(EXTRA_IS_RETURN, isReturn), REQUEST_SEAT_MAP);
    }

    /** The payment methods open to the booking. */
    public static void startThisActivityPayment(Context context, TrainSearchDao selectedDepart, TrainSearchDao selectedReturn,
                                                TrainSearchModel trainSearchModel, Object bookSubmit, BookPassengers passengers,
                                                PaymentMethodListItem paymentListMethod, int tabs, int fragment) {
        // Only the method list is added; method, bank, param and answer stay unset.
        context.startActivity(order(context, selectedDepart, selectedReturn, trainSearchModel, bookSubmit, passengers, tabs, fragment)
                .putExtra(EXTRA_PAYMENT_LIST, paymentListMethod));
    }

    /** The review of the order with the payment method picked. */
    public static void startThisActivityForReviewPayment(Context context, TrainSearchDao selectedDepart, TrainSearchDao selectedReturn,
                                                         TrainSearchModel trainSearchModel, Object bookSubmit, BookPassengers passengers,
                                                         PaymentMethodItem paymentMethod, PaymentMethodBankCode paymentBank,
                                                         int tabs, int fragment) {
        // Param and answer go in as null, so the new instance has neither payment param field set.
        context.startActivity(payment(context, selectedDepart, selectedReturn, bookSubmit, trainSearchModel, passengers,
                null, paymentMethod, paymentBank, null, tabs, fragment));
    }

    /** The payment's form: card, KlikBCA, minimarket or transfer, after the payment method. */
    public static void startThisActivityForInfoPayment(Context context, TrainSearchDao selectedDepart, TrainSearchDao selectedReturn,
                                                       Object bookSubmit, TrainSearchModel trainSearchModel, BookPassengers passengers,
                                                       Object param, PaymentMethodItem paymentMethod, PaymentMethodBankCode paymentBank,
                                                       int tabs, int fragment) {
        // The answer is still null here; only the final-page starters carry one.
        context.startActivity(payment(context, selectedDepart, selectedReturn, bookSubmit, trainSearchModel, passengers,
                param, paymentMethod, paymentBank, null, tabs, fragment));
    }

    /** The last page of a transfer, ATM or card payment, with the answer got. */
    public static void startThisActivityForBankTransFinal(Context context, TrainSearchDao selectedDepart, TrainSearchDao selectedReturn,
                                                          Object bookSubmit, TrainSearchModel trainSearchModel, BookPassengers passengers,
                                                          Object param, PaymentMethodItem paymentMethod, PaymentMethodBankCode paymentBank,
                                                          Object result, int tabs, int fragment) {
        // The fragment code decides the page: 9 or 10 go through the credit-or-ATM rule in step(),
        // while 11 and 12 give the minimarket and KlikBCA pages.
        context.startActivity(payment(context, selectedDepart, selectedReturn, bookSubmit, trainSearchModel, passengers,
                param, paymentMethod, paymentBank, result, tabs, fragment));
    }

    /** The last page of a minimarket payment. */
    public static void startThisActivityForSwalayanFinal(Context context, TrainSearchDao selectedDepart, TrainSearchDao selectedReturn,
                                                         Object bookSubmit, TrainSearchModel trainSearchModel, BookPassengers passengers,
                                                         Object param, PaymentMethodItem paymentMethod, PaymentMethodBankCode paymentBank,
                                                         PaymentTransDao result, int tabs, int fragment) {
        // Same intent as the bank-transfer starter; only the fragment code the caller passes tells
        // the pages apart.
        startThisActivityForBankTransFinal(context, selectedDepart, selectedReturn, bookSubmit, trainSearchModel, passengers,
                param, paymentMethod, paymentBank, result, tabs, fragment);
    }

    /** The last page of a KlikBCA payment. */
    public static void startThisActivityForKlikBcaFinal(Context context, TrainSearchDao selectedDepart, TrainSearchDao selectedReturn,
                                                        Object bookSubmit, TrainSearchModel trainSearchModel, BookPassengers passengers,
                                                        Object param, PaymentMethodItem paymentMethod, PaymentMethodBankCode paymentBank,
                                                        PaymentTransDao result, int tabs, int fragment) {
        // Also delegated; step() casts the answer to PaymentTransDao for code 12.
        startThisActivityForBankTransFinal(context, selectedDepart, selectedReturn, bookSubmit, trainSearchModel, passengers,
                param, paymentMethod, paymentBank, result, tabs, fragment);
    }
}
