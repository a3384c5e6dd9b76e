/*
 * Runs payment, booking-history and account screens under Robolectric and checks that each one
 * opens, shows the expected page or text, and sends or keeps the expected order data. Before each
 * test, a JSON booking-state resource is parsed into `state`, and its entries are saved through
 * SharePreferenceHelpers under the keys the screens read. Tests then either build a screen
 * directly from an intent with extras, or start one through the app's own static starters. In the
 * second case the flow is always click, then `started()`, then `next()`, which turns the queued
 * intent into a live, resumed activity. The `standIn` rule's server records each request and holds
 * an order store, which the payment tests read back to check the order's status, total and method.
 */
package com.valteria.android;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valteria.android.base.WebViewActivity;
import com.valteria.android.flights.activities.FlightOrderActivity;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.helpers.StationHelper;
import com.valteria.android.history.activity.AccountVerificationActivity;
import com.valteria.android.history.activity.ChangeEmailActivity;
import com.valteria.android.history.activity.ChangePasswordActivity;
import com.valteria.android.history.activity.CreatePasswordActivity;
import com.valteria.android.history.activity.FlightHistoryListActivity;
import com.valteria.android.history.activity.HistoryFlightDetail;
import com.valteria.android.history.activity.HistoryHotelDetail;
import com.valteria.android.history.activity.HistoryMenuActivity;
import com.valteria.android.history.activity.HistoryPayActivity;
import com.valteria.android.history.activity.HistoryProfileActivity;
import com.valteria.android.history.activity.HistoryTrainDetail;
import com.valteria.android.history.activity.HotelHistoryListActivity;
import com.valteria.android.history.activity.LoginActivity;
import com.valteria.android.history.activity.TrainHistoryListActivity;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.hotels.activities.HotelRoomDetailActivity;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.hotels.payment.HotelOrderActivity;
import com.valteria.android.hotels.payment.activities.HotelForgotPasswordActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishATMActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishIndomaretActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishKlikBCAActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishVTActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentFinishVeritransActivity;
import com.valteria.android.hotels.payment.activities.HotelPaymentLoginActivity;
import com.valteria.android.main.activities.DeepLinkDispachActivity;
import com.valteria.android.payment.activities.FlightPaymentConfirmATMActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishATMActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishKlikBCAActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishSwalayanActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishVTActivity;
import com.valteria.android.payment.activities.FlightPaymentFinishVeritransActivity;
import com.valteria.android.payment.activities.FlightPaymentInfoATMActivity;
import com.valteria.android.payment.activities.WebVeritransActivity;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.android.trains.activities.TrainPaymentConfirmBankActivity;
import com.valteria.android.trains.fragments.TrainInfoBankTransferFragment;
import com.valteria.android.trains.fragments.TrainInfoKlikBcaFragment;
import com.valteria.android.trains.fragments.TrainInfoSwalayanFragment;
import com.valteria.android.trains.fragments.TrainPaymentFinalATMFragment;
import com.valteria.android.trains.fragments.TrainPaymentFinalCreditFragment;
import com.valteria.android.trains.fragments.TrainPaymentFinalKlikBcaFragment;
import com.valteria.android.trains.fragments.TrainPaymentFinalSwalayanFragment;
import com.valteria.android.trains.fragments.TrainPaymentInfoVeriTransFragment;
import com.valteria.android.trains.fragments.TrainPaymentMethodFragment;
import com.valteria.android.trains.fragments.TrainPaymentReviewFragment;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.apis.bankconfirm.daos.PaymentConfirm;
import com.valteria.apis.bankconfirmverify.dao.BankConfirmParam;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitIndomaretDao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitKlikBCADao;
import com.valteria.apis.hotelpayment.submitpayment.dao.PaymentSubmitVeritransDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;
import com.valteria.apis.train.book.dao.BookPassengers;
import com.valteria.apis.train.book.dao.BookSubmit;
import com.valteria.apis.train.dao.TrainSearchDao;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodListItem;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransDao;
import com.valteria.apis.train.paymenttransfer.dao.PaymentTransParam;
import com.valteria.apis.train.paymentvititrans.dao.PaymentVitiParam;
import com.valteria.apis.train.paymentconfirm.dao.PaymentConfirmParam;
import id.co.veritrans.android.api.VTModel.VTToken;
import java.io.InputStreamReader;
import java.io.Serializable;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older version's payment, history and account screens. */
@RunWith(RobolectricTestRunner.class)
public class OldPaymentTest {
    /**
     * The rule's server is read in the payment tests in two ways: `requests()` gives the request
     * log, used in assertion messages and to count book calls, and `store().order(number)` gives
     * an order's JSON for status and total checks.
     */
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    /**
     * One Gson instance serves both the resource parse in setup and every later `kept()` lookup.
     */
    private final Gson gson = new Gson();
    /**
     * Reloaded before every test, because JUnit builds a new instance per test. Several tests
     * change nested objects inside it, and later `kept()` calls then deserialize the changed
     * values.
     */
    private JsonObject state;
    private Context app;

    /**
     * Each saved entry is the JSON text of one state member, so screens that parse these
     * preference values get the same data that `kept()` gives the tests as objects.
     */
    @Before
    public void keepBookingState() {
        app = RuntimeEnvironment.getApplication();
        AppRun.createProviders(RuntimeEnvironment.getApplication());
        // The resource must be on the test classpath. `getResourceAsStream` returns null when it
        // is not, and the reader then fails, so no test in the class can start.
        state = gson.fromJson(new InputStreamReader(getClass().getResourceAsStream("/oldpay/booking-state.json")), JsonObject.class);
        String order = state.get("flightOrder").getAsString();
        // The flight review is keyed by the order number itself, not by a fixed name. Tests that
        // use another order number save a copy of this review under that number in the same way.
        SharePreferenceHelpers.saveString(app, order, state.get("bookReview").toString());
        SharePreferenceHelpers.saveString(app, "payment_review", state.get("flightBank").toString());
        // The flight payment test overwrites this entry once per last page, changing only the
        // method name and its card block.
        SharePreferenceHelpers.saveString(app, "payment_method_item", state.get("flightMethod").toString());
        SharePreferenceHelpers.saveString(app, "hotelgroupbank", state.get("hotelGroup").toString());
        SharePreferenceHelpers.saveString(app, "hotelpaymentmethod", state.get("hotelMethodGroup").toString());
        SharePreferenceHelpers.saveString(app, "roomplain", state.get("roomPlan").toString());
        SharePreferenceHelpers.saveString(app, "hoteldata", state.get("hotelData").toString());
        SharePreferenceHelpers.saveString(app, "epurchase", state.get("epurchase").toString());
        SharePreferenceHelpers.saveString(app, "saveflight", state.get("saveflight").toString());
        SharePreferenceHelpers.saveString(app, "hotelpaymentdata", state.get("hotelMethods").toString());
        SharePreferenceHelpers.saveString(app, "station", state.get("station").toString());
        SharePreferenceHelpers.saveString(app, "my_contact", state.get("contact").toString());
        // Saved both here and read back as a BookSubmit by the train tests, so screens and tests
        // start from the same booking.
        SharePreferenceHelpers.saveString(app, "booksubmit", state.get("trainBooking").toString());
    }

    /**
     * A fixed one-adult train search. A new object is built per call, so a screen that changes it
     * cannot affect the next test.
     */
    private static TrainSearchModel trainSearch() {
        TrainSearchModel search = new TrainSearchModel();
        search.setDepart("BD");
        search.setArrival("GMR");
        search.setDepartureDate("20300110");
        search.setNumAdult(1);
        return search;
    }

    /** The station list is cached in a static field that outlives the test. */
    @After
    public void forgetStations() {
        StationHelper.trainSearchModels = null;
    }

    /**
     * Deserializes a fresh object on every call, from the state as it is now. If the name is
     * absent, `state.get` gives null and Gson's `fromJson(JsonElement, Class)` returns null
     * instead of throwing.
     */
    private <T> T kept(String name, Class<T> type) {
        return gson.fromJson(state.get(name), type);
    }

    /**
     * Every profile field is set, some to empty strings, so screens that read any login field get
     * a value rather than null.
     */
    private static LoginInfoModel member() {
        LoginInfoModel member = new LoginInfoModel();
        member.setId("M0001");
        member.setName("Rina Wulandari");
        member.setEmail("rina@example.com");
        member.setToken("test-token-rina");
        member.setPhone_number("081234567890");
        member.setAvatar("");
        member.setAddress("");
        member.setCity("Jakarta");
        member.setBirthdate("1990-05-17");
        member.setGender("female");
        member.setNationality("ID");
        member.setProvider_id("");
        return member;
    }

    /**
     * Copies the full profile of `member()` and changes only id, name, e-mail and token. The id
     * M0002 is what the transfer test expects as the order's user id.
     */
    private static LoginInfoModel budi() {
        LoginInfoModel budi = member();
        budi.setId("M0002");
        budi.setName("Budi Santoso");
        budi.setEmail("budi@example.com");
        budi.setToken("test-token-budi");
        return budi;
    }

    /**
     * An explicit intent to the given screen class within the test application, with no extras
     * yet; callers chain `putExtra` on it.
     */
    private Intent intent(Class<? extends Activity> screen) {
        return new Intent(app, screen);
    }

    /**
     * Each row below is opened on its own, and a failing screen is recorded rather than thrown, so
     * one run reports every screen that cannot open.
     */
    @Test
    public void eachScreenOpensFromTheExtrasItReads() {
        // The login is saved first, because the history, profile and payment screens are opened as
        // a signed-in member.
        SharePreferenceHelpers.saveLoginInformation(app, member());
        String order = state.get("flightOrder").getAsString();
        PaymentConfirm flightConfirm = kept("flightConfirm", PaymentConfirm.class);
        HotelSearchModel stay = new HotelSearchModel();
        stay.setHotelId(1);
        stay.setDateCheckIn("2030-01-10");
        stay.setDateCheckOut("2030-01-11");
        stay.setTotalNight(1);
        stay.setTotalRoom(1);
        TrainSearchModel trainSearch = trainSearch();
        TrainSearchDao train = kept("train", TrainSearchDao.class);
        // Each row pairs a screen class with an intent carrying the extras that screen reads. The
        // class comes first and the intent second, and the loop below casts both back from Object.
        Object[][] screens = {
                {WebViewActivity.class, intent(WebViewActivity.class).putExtra("title", "Cek pesanan").putExtra("url", "http://127.0.0.1/")},
                {FlightOrderActivity.class, intent(FlightOrderActivity.class)},
                {AccountVerificationActivity.class, intent(AccountVerificationActivity.class).putExtra("EXTRA_EMAIL", "rina@example.com").putExtra("EXTRA_NAME", "Rina")},
                {ChangeEmailActivity.class, intent(ChangeEmailActivity.class)},
                {ChangePasswordActivity.class, intent(ChangePasswordActivity.class)},
                {CreatePasswordActivity.class, intent(CreatePasswordActivity.class)},
                {FlightHistoryListActivity.class, intent(FlightHistoryListActivity.class)},
                {HotelHistoryListActivity.class, intent(HotelHistoryListActivity.class)},
                {TrainHistoryListActivity.class, intent(TrainHistoryListActivity.class)},
                {HistoryFlightDetail.class, intent(HistoryFlightDetail.class).putExtra("EXTRA_ORDERCODE", "F2000001")},
                {HistoryHotelDetail.class, intent(HistoryHotelDetail.class).putExtra("EXTRA_ORDERCODE", "H1000001")},
                {HistoryTrainDetail.class, intent(HistoryTrainDetail.class).putExtra("EXTRA_ORDERCODE", "T3000001")},
                {HistoryMenuActivity.class, intent(HistoryMenuActivity.class)},
                {HistoryPayActivity.class, intent(HistoryPayActivity.class)},
                {HistoryProfileActivity.class, intent(HistoryProfileActivity.class)},
                {LoginActivity.class, intent(LoginActivity.class)},
                {HotelRoomDetailActivity.class, intent(HotelRoomDetailActivity.class).putExtra(HotelRoomDetailActivity.EXTRA_HOTEL_NAME, "Hotel Kuta Indah")
                        .putExtra(HotelRoomDetailActivity.EXTRA_HOTEL_MODEL, stay).putExtra(HotelRoomDetailActivity.EXTRA_ROOM_INFO, kept("roomPlan", HotelDetailApiDao.RoomPlanInfo.class))},
                {HotelOrderActivity.class, intent(HotelOrderActivity.class).putExtra(HotelOrderActivity.EXTRA_HOTEL_PARAMS, stay)
                        .putExtra(HotelOrderActivity.EXTRA_HOTEL_PAYMENT_METHOD_PARAMS, new HotelPaymentMethodParamsDao())},
                {HotelForgotPasswordActivity.class, intent(HotelForgotPasswordActivity.class)},
                {HotelPaymentLoginActivity.class, intent(HotelPaymentLoginActivity.class)},
                {HotelPaymentFinishATMActivity.class, intent(HotelPaymentFinishATMActivity.class).putExtra("paymentfix", kept("hotelSubmit", PaymentSubmitDao.class))},
                {HotelPaymentFinishIndomaretActivity.class, intent(HotelPaymentFinishIndomaretActivity.class).putExtra("paymentfix", kept("hotelSubmit", PaymentSubmitIndomaretDao.class))},
                {HotelPaymentFinishKlikBCAActivity.class, intent(HotelPaymentFinishKlikBCAActivity.class).putExtra("paymentconfirm", kept("hotelSubmit", PaymentSubmitKlikBCADao.class))},
                {HotelPaymentFinishVTActivity.class, intent(HotelPaymentFinishVTActivity.class).putExtra("paymentfix", kept("hotelSubmit", PaymentSubmitDao.class))},
                {HotelPaymentFinishVeritransActivity.class, intent(HotelPaymentFinishVeritransActivity.class).putExtra("paymentfix", kept("hotelSubmit", PaymentSubmitVeritransDao.class))},
                {DeepLinkDispachActivity.class, intent(DeepLinkDispachActivity.class)},
                {FlightPaymentConfirmATMActivity.class, intent(FlightPaymentConfirmATMActivity.class).putExtra("payment_method", (Serializable) kept("flightMethod", com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem.class))
                        .putExtra("params", kept("bankConfirm", BankConfirmParam.class)).putExtra("bank_code", "BCA")},
                {FlightPaymentFinishATMActivity.class, intent(FlightPaymentFinishATMActivity.class).putExtra("ordernumber", order).putExtra("paymentfix", flightConfirm)},
                {FlightPaymentFinishKlikBCAActivity.class, intent(FlightPaymentFinishKlikBCAActivity.class).putExtra("ordernumber", order).putExtra("paymentfix", flightConfirm)},
                {FlightPaymentFinishSwalayanActivity.class, intent(FlightPaymentFinishSwalayanActivity.class).putExtra("ordernumber", order).putExtra("paymentfix", flightConfirm)},
                {FlightPaymentFinishVTActivity.class, intent(FlightPaymentFinishVTActivity.class).putExtra("ordernumber", order).putExtra("paymentfix", flightConfirm)},
                {FlightPaymentFinishVeritransActivity.class, intent(FlightPaymentFinishVeritransActivity.class).putExtra("ordernumber", order).putExtra("paymentfix", flightConfirm)},
                {FlightPaymentInfoATMActivity.class, intent(FlightPaymentInfoATMActivity.class).putExtra("ordernumber", order)},
                {WebVeritransActivity.class, intent(WebVeritransActivity.class).putExtra("token", kept("veritransToken", VTToken.class))},
                {TrainOrderActivity.class, intent(TrainOrderActivity.class).putExtra("selectedDepart", train).putExtra("trainmodel", trainSearch)},
                {TrainPaymentConfirmBankActivity.class, intent(TrainPaymentConfirmBankActivity.class)
                        .putExtra("payment_method", (Serializable) kept("trainMethod", com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem.class))
                        .putExtra("params", kept("trainConfirm", PaymentConfirmParam.class)).putExtra("bank_code", "Bank BCA")},
        };
        // Collects one line per failing screen. The final assert compares it with an empty string,
        // so the failure message lists every problem at once.
        StringBuilder failed = new StringBuilder();
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            try {
                // `setup()` drives the screen through create, start and resume. A screen that
                // throws during any of these lands in the catch below.
                assertNotNull(Robolectric.buildActivity(type, (Intent) screen[1]).setup().get().getWindow().getDecorView());
                // Lets work posted during setup run while this screen is still the current one, so
                // its errors are charged to it.
                AppRun.idle();
            } catch (Throwable e) {
                // Unwraps to the innermost cause. For example, a RuntimeException wrapping a
                // NullPointerException is reported as the NullPointerException, together with its
                // top stack frame.
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                // The line reads "Screen: cause @ frame". An empty stack trace leaves the frame
                // part blank instead of failing on index 0.
                failed.append(type.getSimpleName()).append(": ").append(root).append(" @ ")
                        .append(root.getStackTrace().length > 0 ? root.getStackTrace()[0] : "").append('\n');
            }
        }
        // Comparing with an empty string, rather than asserting a count, prints the collected
        // lines when any screen failed.
        org.junit.Assert.assertEquals("", failed.toString());
    }

    /**
     * Each step starts the train order screen through its static starter and checks which fragment
     * that screen puts in its container.
     */
    @Test
    public void eachTrainPaymentStepOpensFromTheExtrasItReads() {
        SharePreferenceHelpers.saveLoginInformation(app, member());
        TrainSearchDao train = kept("train", TrainSearchDao.class);
        TrainSearchModel search = trainSearch();
        BookSubmit booking = kept("trainBooking", BookSubmit.class);
        BookPassengers passengers = kept("trainPassengers", BookPassengers.class);
        // The method list whose entries are picked by index in the steps: 0 transfer, 1 KlikBCA, 2
        // minimarket, 3 card.
        PaymentMethodListItem methods = kept("trainMethods", PaymentMethodListItem.class);
        // A kept payment answer, passed only to the final-page steps. The other steps get null.
        PaymentTransDao paid = kept("trainPaid", PaymentTransDao.class);
        // Empty form values are enough here: these steps check which page opens, not what it
        // submits.
        PaymentTransParam transfer = new PaymentTransParam();
        PaymentVitiParam card = new PaymentVitiParam();
        // the step, the method picked (of transfer, KlikBCA, minimarket, card), its form's values, the answer got, and the page shown
        Object[][] steps = {
                {TrainOrderActivity.FRAGMENT_PAYMENT_METHOD, 0, null, null, TrainPaymentMethodFragment.class},
                {TrainOrderActivity.FRAGMENT_PAYMENT_REVIEW, 0, null, null, TrainPaymentReviewFragment.class},
                {TrainOrderActivity.FRAGMENT_PAYMENT_INFO, 0, transfer, null, TrainInfoBankTransferFragment.class},
                {TrainOrderActivity.FRAGMENT_PAYMENT_INFO, 1, transfer, null, TrainInfoKlikBcaFragment.class},
                {TrainOrderActivity.FRAGMENT_PAYMENT_INFO, 2, transfer, null, TrainInfoSwalayanFragment.class},
                {TrainOrderActivity.FRAGMENT_PAYMENT_INFO, 3, card, null, TrainPaymentInfoVeriTransFragment.class},
                {TrainOrderActivity.FRAGMENT_BANK_TRANS_FINAL, 0, transfer, paid, TrainPaymentFinalATMFragment.class},
                {TrainOrderActivity.FRAGMENT_CREDIT_FINAL, 3, card, paid, TrainPaymentFinalCreditFragment.class},
                {TrainOrderActivity.FRAGMENT_SWALAYAN_FINAL, 2, transfer, paid, TrainPaymentFinalSwalayanFragment.class},
                {TrainOrderActivity.FRAGMENT_KLIKBCA_FINAL, 1, transfer, paid, TrainPaymentFinalKlikBcaFragment.class},
        };
        // A plain resumed activity is used only as the context that calls the starters. What it
        // starts is read from the application's queue by `next()`.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder failed = new StringBuilder();
        for (Object[] step : steps) {
            // The method picked by the step's index. For example, step[1] = 3 takes the fourth
            // entry, the card method, which the credit-final row pairs with the card form.
            com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem method = methods.getPayment_method_list().get((Integer) step[1]);
            // The method-list step has its own starter, which takes the whole list and no chosen
            // bank. Every other step goes through the bank-transfer starter.
            if ((Integer) step[0] == TrainOrderActivity.FRAGMENT_PAYMENT_METHOD) {
                TrainOrderActivity.startThisActivityPayment(from, train, null, search, booking, passengers, methods,
                        TrainOrderActivity.TABS_PAYMENT_METHOD, (Integer) step[0]);
            } else {
                // Passes the step's form values, the picked method's first bank code and the
                // step's answer, so the screen's fragment choice depends only on the step
                // constant.
                TrainOrderActivity.startThisActivityForBankTransFinal(from, train, null, booking, search, passengers, step[2], method,
                        method.getBank_code().get(0), step[3], TrainOrderActivity.TABS_PAYMENT_METHOD, (Integer) step[0]);
            }
            try {
                // The fragment currently in the container view is the page the screen chose to
                // show for this step.
                androidx.fragment.app.Fragment shown = ((TrainOrderActivity) next()).getSupportFragmentManager()
                        .findFragmentById(com.valteria.android.R.id.container);
                // Compares exact classes, so a subclass or a different fragment of the same kind
                // counts as a failure.
                org.junit.Assert.assertEquals(step[4], shown.getClass());
            } catch (Throwable e) {
                Throwable root = e;
                while (root.getCause() != null) root = root.getCause();
                failed.append(((Class<?>) step[4]).getSimpleName()).append(": ").append(root).append(" @ ")
                        .append(root.getStackTrace().length > 0 ? root.getStackTrace()[0] : "").append('\n');
            }
        }
        // Same reporting as the first test: every step that failed is listed in one message.
        org.junit.Assert.assertEquals("", failed.toString());
    }

    /**
     * The flight order screen is checked on its method list, its review, and then one last page
     * per payment method kind, chosen by the method name kept in preferences.
     */
    @Test
    public void eachFlightPaymentStepOpensFromTheExtrasItReads() {
        SharePreferenceHelpers.saveLoginInformation(app, member());
        String order = state.get("flightOrder").getAsString();
        // A live object inside `state`. The loop below edits it in place and saves its text after
        // each edit.
        com.google.gson.JsonObject method = state.getAsJsonObject("flightMethod");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // the method list, the review, then the last page of each kind of method kept
        FlightOrderActivity.startThisActivityForPaymentMethod(from, null, null, FlightOrderActivity.TABS_PAYMENT_METHOD,
                FlightOrderActivity.FRAGMENT_PAYMENT_METHOD, order, java.util.Collections.singletonList(
                        kept("flightMethod", com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem.class)));
        // The first `opens` call consumes the intent started just above.
        StringBuilder failed = new StringBuilder();
        opens(com.valteria.android.payment.fragment.FlightPaymentMethodFragment.class, failed);
        // Saved before the review starts, so the review screen finds transfer parameters under
        // this key.
        SharePreferenceHelpers.saveString(app, "params_bank_transfer", state.get("flightTransfer").toString());
        FlightOrderActivity.startThisActivityForReviewPayment(from, order, null);
        opens(com.valteria.android.payment.fragment.FlightPaymentReviewFragment.class, failed);
        // Each pair maps a kept payment method name to the last page the order screen should show
        // for it.
        Object[][] lastPages = {{"transfer", com.valteria.android.payment.fragment.FlightPaymentInfoATMFragment.class},
                {"klikbca", com.valteria.android.payment.fragment.FlightPaymentInfoKlikBCAFragment.class},
                {"creditcard", com.valteria.android.payment.fragment.FlightPaymentInfoVeriTransFragment.class},
                {"vt_virtual_account", com.valteria.android.payment.fragment.FlightPaymentInfoVirtualFragment.class},
                {"indomaret", com.valteria.android.payment.fragment.FlightPaymentInfoSwalayanFragment.class}};
        for (Object[] page : lastPages) {
            // Replaces the method name of the same object on each pass; the earlier value does not
            // remain.
            method.addProperty("payment_method_name", (String) page[0]);
            // Only the card method carries a card block. For the others, Gson's `add` stores a
            // JSON null, so the saved text shows "veritrans": null and no card data from an
            // earlier pass is left over.
            method.add("veritrans", "creditcard".equals(page[0]) ? state.get("flightCard") : null);
            // The order screen started next reads this saved entry to pick its last page, so the
            // save must come before the start.
            SharePreferenceHelpers.saveString(app, "payment_method_item", method.toString());
            // A new order screen per method. For example, the "indomaret" pass expects the
            // minimarket info fragment.
            FlightOrderActivity.startThisActivityForBankTransferPayment(from, order, null, null);
            opens((Class<?>) page[1], failed);
        }
        org.junit.Assert.assertEquals("", failed.toString());
    }

    /** The started flight order screen opens on the page expected, or failed tells why not. */
    private static void opens(Class<?> page, StringBuilder failed) {
        // Builds the screen from the next started intent and compares the class of the fragment in
        // its container with the expected one.
        try {
            org.junit.Assert.assertEquals(page, ((FlightOrderActivity) next()).getSupportFragmentManager()
                    .findFragmentById(com.valteria.android.R.id.container).getClass());
        } catch (Throwable e) {
            // Same root-cause unwrapping as in the loops: the innermost cause and its first frame
            // are recorded under the page's simple name.
            Throwable root = e;
            while (root.getCause() != null) root = root.getCause();
            failed.append(page.getSimpleName()).append(": ").append(root).append(" @ ")
                    .append(root.getStackTrace().length > 0 ? root.getStackTrace()[0] : "").append('\n');
        }
    }

    /** The KlikBCA last page looks the order up off the main thread; one not kept yet is reported and the wait ends. */
    @Test
    public void aKlikBcaStayNotKeptYetIsReportedAndTheWaitEnds() {
        // Only setup is run. The lookup then runs off the main thread, and the wait below is what
        // lets it finish.
        Robolectric.buildActivity(HotelPaymentFinishKlikBCAActivity.class, intent(HotelPaymentFinishKlikBCAActivity.class)
                .putExtra("paymentconfirm", kept("hotelSubmit", PaymentSubmitKlikBCADao.class))).setup();
        // Passes only when both hold at the same check: the latest toast reads "Data notfound" and
        // the latest dialog is no longer showing.
        org.junit.Assert.assertTrue(AppRun.waitUntil(() -> "Data notfound".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
    }

    /** The activity that the screen on top started last, created and resumed. */
    private static Activity next() {
        // `getNextStartedActivity` removes the intent from the queue, so each started screen is
        // built once. A `started()` check beforehand uses peek and leaves the intent for this
        // call.
        Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A click that started nothing fails here, with a message, rather than on a null later.
        assertNotNull("no screen was started", started);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            // The activity is built from the started intent itself, so it sees exactly the extras
            // its starter put in.
            Activity screen = Robolectric.buildActivity(type, started).setup().get();
            // Lets posted work and background callbacks the screen set off during setup run before
            // callers inspect its views.
            AppRun.idle();
            return screen;
        } catch (ClassNotFoundException e) {
            // The started component is named by class. A name that cannot be loaded is rethrown
            // unchecked so helpers and lambdas need not declare it.
            throw new IllegalStateException(e);
        }
    }

    /** The nearest view around view, itself included, with the id. */
    private static android.view.View around(android.view.View view, int id) {
        while (view.getId() != id) view = (android.view.View) view.getParent();
        // The caller must pass a view that has an ancestor with the id. The walk stops at the
        // first match, so the nearest row is clicked, not an outer one with the same id.
        return view;
    }

    /** The old hotel screen of a stay of nights, daysAhead from today, for the member: the room's row, its book button, then the contact page, whose next step lists the stay's payment methods. */
    private android.view.View paymentMethods(LoginInfoModel member, int hotelId, String room, int daysAhead, int nights) {
        // The login is saved first so that the contact page fills in the member's e-mail, which is
        // checked below.
        SharePreferenceHelpers.saveLoginInformation(app, member);
        HotelSearchModel stay = new HotelSearchModel();
        stay.setType("hotel");
        stay.setHotelId(hotelId);
        // Dates are relative to today, so the stay is always in the future. For example, daysAhead
        // 1 and nights 2 give check-in tomorrow and check-out three days from now, written as ISO
        // yyyy-MM-dd by LocalDate.
        stay.setDateCheckIn(java.time.LocalDate.now().plusDays(daysAhead).toString());
        stay.setDateCheckOut(java.time.LocalDate.now().plusDays(daysAhead + nights).toString());
        stay.setTotalNight(nights);
        stay.setTotalRoom(1);
        // The hotel screen reads the stay from the "hotelmodel" extra and loads its rooms from the
        // rule's server.
        Activity hotel = Robolectric.buildActivity(com.valteria.android.hotels.activities.HotelDetailActivity.class,
                intent(com.valteria.android.hotels.activities.HotelDetailActivity.class).putExtra("hotelmodel", stay)).setup().get();
        android.view.View screen = hotel.getWindow().getDecorView();
        // Rooms arrive asynchronously, so the helper waits for the room name before the click on
        // that text's parent, the room row.
        org.junit.Assert.assertTrue(AppRun.waitForText(screen, room));
        ((android.view.View) AppRun.findText(screen, room).getParent()).performClick();

        // Each `next()` both consumes the intent started by the last click and sets up that
        // screen, so the clicks must alternate with `next()` calls in this order.
        Activity roomPage = next();
        roomPage.findViewById(com.valteria.android.R.id.btn_room_book).performClick();
        Activity contact = next();
        // the member's name and e-mail are filled in from the login
        org.junit.Assert.assertTrue(AppRun.shownTexts(contact.getWindow().getDecorView()).contains(member.getEmail()));
        // `started()` waits without consuming, so `next()` on the line after still gets the
        // methods screen's intent.
        contact.findViewById(com.valteria.android.R.id.btn_next).performClick();
        org.junit.Assert.assertTrue(started());
        // Returns the methods screen's decor view. Callers search it for method and bank texts and
        // click rows found by id from there.
        return next().getWindow().getDecorView();
    }

    @Test
    public void aMemberBookingARoomGetsTheStaysPaymentMethodsAndACardIsNotCharged() {
        // A member, hotel 1, a room name, check-in one day ahead and two nights, so the listed
        // methods depend on a two-night total.
        android.view.View methods = paymentMethods(member(), 1, "Deluxe Double", 1, 2);
        // two nights of Rp 650.000 keep every method's limit, the minimarket's too
        for (String method : new String[] {"Transfer Bank", "Kartu Kredit", "KlikBCA", "Minimarket"}) {
            // The message lists every text shown, so a missing method shows what the screen
            // offered instead.
            org.junit.Assert.assertTrue(method + " not in " + AppRun.shownTexts(methods), AppRun.waitForText(methods, method));
        }

        // paying by card: the method opens its bank row, the review goes on to the card form
        around(AppRun.findText(methods, "Kartu Kredit"), com.valteria.android.R.id.lin_method_payment).performClick();
        // Clicking the method row opens its bank rows. The idle lets them be laid out before one
        // of them is searched for.
        AppRun.idle();
        around(AppRun.findText(methods, "Visa, MasterCard"), com.valteria.android.R.id.lin_press).performClick();
        // `next()` gives the review screen; its next button starts the card form, which the
        // following `next()` returns.
        next().findViewById(com.valteria.android.R.id.btn_next).performClick();
        // The form is filled with address, postcode, city, card number, security code, and spinner
        // positions for month and year.
        Activity card = next();
        ((android.widget.TextView) card.findViewById(com.valteria.android.R.id.et_address)).setText("Indonesia");
        ((android.widget.TextView) card.findViewById(com.valteria.android.R.id.et_pos)).setText("10110");
        ((android.widget.TextView) card.findViewById(com.valteria.android.R.id.et_city)).setText("Jakarta");
        ((android.widget.TextView) card.findViewById(com.valteria.android.R.id.et_credit_card)).setText("4111111111111111");
        ((android.widget.TextView) card.findViewById(com.valteria.android.R.id.et_vcc)).setText("123");
        ((android.widget.Spinner) card.findViewById(com.valteria.android.R.id.spn_month)).setSelection(12);
        ((android.widget.Spinner) card.findViewById(com.valteria.android.R.id.spn_year)).setSelection(3);
        // Submitting asks for a card token. The assertions below expect a message on the form and
        // no further screen.
        card.findViewById(com.valteria.android.R.id.btn_next).performClick();
        // the card stand-in gives no token: the form says so and no payment goes on
        org.junit.Assert.assertTrue(AppRun.shownTexts(card.getWindow().getDecorView()).toString(),
                AppRun.waitForText(card.getWindow().getDecorView(), "Card payment is not available in this build"));
        // A null next intent means the failed token request started no payment screen.
        org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aMemberPaysAStayByTransferAndGetsTheAccountToPayAndAnUnpaidOrder() {
        // A second member and a later stay: hotel 5, ten days ahead, two nights.
        android.view.View methods = paymentMethods(budi(), 5, "Superior Twin", 10, 2);
        // Same pattern as the card test: the method row, an idle so its bank rows appear, then the
        // bank row by its text.
        around(AppRun.findText(methods, "Transfer Bank"), com.valteria.android.R.id.lin_method_payment).performClick();
        AppRun.idle();
        around(AppRun.findText(methods, "Transfer ke rekening kami"), com.valteria.android.R.id.lin_press).performClick();
        next().findViewById(com.valteria.android.R.id.btn_next).performClick();
        // the last page: BAYAR books the stay
        AppRun.findText(next().getWindow().getDecorView(), "Bayar").performClick();
        // `started()` waits for the finish screen. On timeout, the request log is the failure
        // message.
        org.junit.Assert.assertTrue(standIn.server.requests().toString(), started());
        Activity finish = next();
        // The transfer method's last page must be the hotel ATM finish screen and no other.
        org.junit.Assert.assertEquals(HotelPaymentFinishATMActivity.class, finish.getClass());
        // two nights of Rp 540.000, to pay into the stand-in's BCA account; the order stays unpaid
        String number = ((android.widget.TextView) finish.findViewById(com.valteria.android.R.id.et_ordernumber)).getText().toString();
        // The order number shown on the finish page is used to look up what the server stored for
        // that booking.
        com.google.gson.JsonObject order = standIn.server.store().order(number);
        org.junit.Assert.assertEquals("M0002", order.get("userId").getAsString());
        org.junit.Assert.assertEquals("pending_payment", order.get("status").getAsString());
        // Two nights at 540000 each: 2 × 540000 = 1080000.
        org.junit.Assert.assertEquals(1080000, order.get("total").getAsLong());
        java.util.List<String> shown = AppRun.shownTexts(finish.getWindow().getDecorView());
        // Amounts are shown with dot thousands separators, so 1080000 appears as "1.080.000"
        // within some text. A substring match is used because the amount sits inside a longer
        // label.
        org.junit.Assert.assertTrue(shown.toString(), shown.contains("8001234567") && shown.contains("Malioboro Heritage Hotel")
                && shown.stream().anyMatch(text -> text.contains("1.080.000")));
    }

    /** The transfer's confirmation form, filled with the sender's name and bank, sent. */
    private static void confirmTransfer(Activity form) {
        ((android.widget.TextView) form.findViewById(com.valteria.android.R.id.ed_name_sender)).setText("Rina Wulandari");
        ((android.widget.TextView) form.findViewById(com.valteria.android.R.id.ed_bank_sender)).setText("BCA");
        // Sends the form after the sender's name and bank fields are filled; callers then wait for
        // the reply dialog.
        form.findViewById(com.valteria.android.R.id.btn_confirm).performClick();
    }

    /**
     * The message text of the latest dialog, or "" when there is no dialog or it has no standard
     * message view. This makes it safe to poll in `waitUntil` before any dialog exists.
     */
    private static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView message = dialog == null ? null : (android.widget.TextView) dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /**
     * Waits until some screen has been started. Peek leaves the intent in place for the `next()`
     * that follows.
     */
    private static boolean started() {
        return AppRun.waitUntil(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /**
     * The flight is paid through the bank-transfer starter with its parameters saved by hand, then
     * its transfer is confirmed.
     */
    @Test
    public void aFlightPaidByTransferGetsTheAccountToPayAndItsConfirmationIsTaken() {
        SharePreferenceHelpers.saveLoginInformation(app, member());
        // rina's unpaid flight to Yogyakarta, transfer to BCA picked on the method list
        String order = "F2000002";
        // The review object inside `state` is changed in place. Saving its text under the new
        // order number lets the payment screen find this order's review.
        JsonObject review = state.getAsJsonObject("bookReview");
        review.addProperty("orderNumber", order);
        SharePreferenceHelpers.saveString(app, order, review.toString());
        // The payment screen reads this entry: order number, method and bank codes, and a total of
        // 720000, which the finish page shows as "720.000".
        SharePreferenceHelpers.saveString(app, "params_bank_transfer", "{orderNumber: 'F2000002', bank_code: '014', bank_select: '014',"
                + " payment_method: 'transfer', payment_method_code: '400', payment_method_name: 'transfer', total_amount: 720000}");
        // A fresh plain activity only supplies a context. The payment screen is built from its
        // queued intent on the next line.
        FlightOrderActivity.startThisActivityForBankTransferPayment(Robolectric.buildActivity(Activity.class).setup().get(), order, null, null);
        // Clicking "Bayar" sends the payment. The finish screen starts only after the server
        // answers.
        AppRun.findText(next().getWindow().getDecorView(), "Bayar").performClick();
        org.junit.Assert.assertTrue(standIn.server.requests().toString(), started());
        Activity finish = next();
        org.junit.Assert.assertEquals(FlightPaymentFinishATMActivity.class, finish.getClass());
        java.util.List<String> shown = AppRun.shownTexts(finish.getWindow().getDecorView());
        org.junit.Assert.assertTrue(shown.toString(), shown.contains("8001234567") && shown.stream().anyMatch(text -> text.contains("720.000")));
        // The order the server now holds for this number. Its payment method is expected to be the
        // transfer.
        JsonObject kept = standIn.server.store().order(order);
        org.junit.Assert.assertEquals("Transfer Bank", kept.get("paymentMethod").getAsString());

        // The confirm button opens the transfer confirmation form, which `confirmTransfer` fills
        // and sends.
        finish.findViewById(com.valteria.android.R.id.btn_confirm).performClick();
        confirmTransfer(next());
        // The reply dialog must name this order number, so a confirmation taken for another order
        // does not pass.
        org.junit.Assert.assertTrue(AppRun.waitUntil(() -> dialogText().contains("konfirmasi pembayaran pesanan F2000002 sudah kami terima")));
        // Read from the order object fetched above; the test expects it still to say
        // pending_payment after the confirmation.
        org.junit.Assert.assertEquals("pending_payment", kept.get("status").getAsString());
    }

    /** The train's payment page for the transfer picked (the kept method list's first), its order and amount as the review leaves them. */
    private void trainTransferPage(String order, int amount) {
        // The first kept method is the transfer, and its first bank code is the bank passed to the
        // starter.
        PaymentMethodListItem methods = kept("trainMethods", PaymentMethodListItem.class);
        com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem transfer = methods.getPayment_method_list().get(0);
        BookSubmit booking = kept("trainBooking", BookSubmit.class);
        // The booking is renumbered so the page and the server work on the given order, not the
        // kept one.
        booking.setOrder_number(order);
        // Built from lenient JSON with single quotes. Every amount is a string, so 150000 is sent
        // as '150000', with no handling fee and no voucher.
        PaymentTransParam param = gson.fromJson("{order_code: '" + order + "', order_description: '" + order + "', payment_method: 'transfer',"
                + " payment_method_code: '400', bank_code: '014', bank_select: '014', total_amount: '" + amount + "', handling_fee: '0',"
                + " is_roundtrip: '0', con_email: 'rina@example.com', voucher_amount: '0'}", PaymentTransParam.class);
        // Starts straight at the payment info page with no earlier answer (null), then clicks
        // "Bayar" on the screen built from that start. Callers check the result.
        TrainOrderActivity.startThisActivityForBankTransFinal(Robolectric.buildActivity(Activity.class).setup().get(), kept("train", TrainSearchDao.class),
                null, booking, trainSearch(), kept("trainPassengers", BookPassengers.class), param, transfer, transfer.getBank_code().get(0), null,
                TrainOrderActivity.TABS_PAYMENT_METHOD, TrainOrderActivity.FRAGMENT_PAYMENT_INFO);
        AppRun.findText(next().getWindow().getDecorView(), "Bayar").performClick();
    }

    /**
     * The train trip is paid by transfer, then its confirmation is sent and answered.
     */
    @Test
    public void aTrainTripPaidByTransferGetsTheAccountToPayAndItsConfirmationIsTaken() {
        SharePreferenceHelpers.saveLoginInformation(app, member());
        // rina's unpaid Gambir - Bandung trip
        trainTransferPage("T3000003", 150000);
        // The train finish is not a separate screen: the order screen starts again, and its
        // container page is checked.
        org.junit.Assert.assertTrue(standIn.server.requests().toString(), started());
        TrainOrderActivity finish = (TrainOrderActivity) next();
        // The ATM final fragment is the page expected after a paid transfer.
        org.junit.Assert.assertEquals(TrainPaymentFinalATMFragment.class,
                finish.getSupportFragmentManager().findFragmentById(com.valteria.android.R.id.container).getClass());
        java.util.List<String> shown = AppRun.shownTexts(finish.getWindow().getDecorView());
        // 150000 appears as "150.000" inside some text on the page, next to the account number.
        org.junit.Assert.assertTrue(shown.toString(), shown.contains("8001234567") && shown.stream().anyMatch(text -> text.contains("150.000")));
        JsonObject kept = standIn.server.store().order("T3000003");
        org.junit.Assert.assertEquals("Transfer Bank", kept.get("paymentMethod").getAsString());

        // Same confirmation path as the flight: the confirm button starts the form, which
        // `confirmTransfer` fills and sends.
        finish.findViewById(com.valteria.android.R.id.btn_confirm).performClick();
        confirmTransfer(next());
        // The train reply uses its own thank-you wording, which differs from the flight's.
        org.junit.Assert.assertTrue(AppRun.waitUntil(() -> dialogText().contains("Terimakasih telah melakukan konfirmasi pembayaran")));
        org.junit.Assert.assertEquals("pending_payment", kept.get("status").getAsString());
    }

    /** The train payment page's own words when the stand-in refuses the payment: an order it doesn't hold unpaid (rina's trip that is done). */
    @Test
    public void aRefusedTrainPaymentShowsThePagesOwnMessage() {
        // The login is set so that only the order number differs from the paid transfer test.
        SharePreferenceHelpers.saveLoginInformation(app, member());
        // An order the server does not hold as unpaid, so the payment is refused.
        trainTransferPage("T3000001", 1100000);
        // Only the start of the message is fixed; the rest may carry the server's details.
        org.junit.Assert.assertTrue(AppRun.waitUntil(() -> dialogText().startsWith("Ada kesalahan dalam proses pembayaran Anda")));
    }

    /**
     * Each history list screen loads its own product's orders for the saved member, and the row
     * counts are checked.
     */
    @Test
    public void aMembersHistoryListsTheirOrdersOfEachProduct() {
        SharePreferenceHelpers.saveLoginInformation(app, member());
        // The flight list is built directly. Its rows arrive from the server after setup.
        Activity history = Robolectric.buildActivity(FlightHistoryListActivity.class, intent(FlightHistoryListActivity.class)).setup().get();
        android.view.View screen = history.getWindow().getDecorView();
        // rina's two flights, the latest trip first: the unpaid one to Yogyakarta, then Denpasar
        org.junit.Assert.assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(),
                AppRun.waitForText(screen, "Jakarta(CGK) - Yogyakarta(YIA)"));
        org.junit.Assert.assertTrue(AppRun.shownTexts(screen).contains("Menunggu pembayaran"));
        // `findViewById` is generic on Activity, so the RecyclerView type comes from the
        // assignment and needs no cast.
        androidx.recyclerview.widget.RecyclerView list = history.findViewById(com.valteria.android.R.id.rec_history_method);
        // Two flights for this member: the unpaid one and one other.
        org.junit.Assert.assertEquals(2, list.getAdapter().getItemCount());

        // her three stays and two train trips, each list from its own call
        Object[][] others = {{HotelHistoryListActivity.class, "Malioboro Heritage Hotel", 3},
                {TrainHistoryListActivity.class, "Gambir(St. Gambir) - Bandung(St. Bandung)", 2}};
        // Each row gives a history screen, a text expected in its list, and its expected row
        // count.
        for (Object[] other : others) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) other[0];
            // Each list is built fresh from a bare intent; the saved login alone decides whose
            // orders load.
            Activity orders = Robolectric.buildActivity(type, intent(type)).setup().get();
            android.view.View shown = orders.getWindow().getDecorView();
            org.junit.Assert.assertTrue(AppRun.shownTexts(shown).toString(), AppRun.waitForText(shown, (String) other[1]));
            androidx.recyclerview.widget.RecyclerView rows = orders.findViewById(com.valteria.android.R.id.rec_history_method);
            // The expected count is a boxed Integer and `getItemCount()` is boxed too, so the
            // Object overload of assertEquals compares the values 3 and 2.
            org.junit.Assert.assertEquals(other[2], rows.getAdapter().getItemCount());
        }
    }

    /**
     * The flight's virtual-account and KlikBCA finish pages keep their order in the payment history when the member
     * leaves them, also when another order's payment is kept there already.
     */
    @Test
    public void eachFinishPageKeepsItsOrderBesideAnEarlierOnesPayment() {
        // A one-way flight search is saved as well, because the finish pages read the flight type
        // when they are left.
        SharePreferenceHelpers.saveLoginInformation(app, member());
        // rina searched a one-way flight
        SharePreferenceHelpers.saveString(app, "flightmodel", "{flightType: 'oneway'}");
        // One payment confirmation is reused for all three pages. Only the order number differs
        // between them.
        PaymentConfirm confirm = kept("flightConfirm", PaymentConfirm.class);
        // she left the page of FL2001 before, which kept its payment
        leaveFinishPage(FlightPaymentFinishVTActivity.class, state.get("flightOrder").getAsString(), confirm);
        // now the pages of F2000002 and F2000003, her flights to Yogyakarta, paid by virtual account and by KlikBCA
        for (Class<? extends Activity> type : java.util.Arrays.asList(FlightPaymentFinishVTActivity.class, FlightPaymentFinishKlikBCAActivity.class)) {
            // The virtual-account page takes F2000002 and the KlikBCA page takes F2000003, so each
            // order is counted on its own.
            String order = type == FlightPaymentFinishVTActivity.class ? "F2000002" : "F2000003";
            // The same live review object is renumbered on each pass. Its text is saved at that
            // moment, so the first order's saved review keeps its own number.
            JsonObject review = state.getAsJsonObject("bookReview");
            review.addProperty("orderNumber", order);
            SharePreferenceHelpers.saveString(app, order, review.toString());
            leaveFinishPage(type, order, confirm);
            // Counts kept payment rows whose order id equals this order. Exactly 1 means leaving
            // the page kept it once, with no duplicate, even with the earlier order's row present.
            org.junit.Assert.assertEquals(1, com.valteria.android.history.dao.PaymentItemDao.count(com.valteria.android.history.dao.PaymentItemDao.class,
                    com.valteria.android.history.dao.PaymentItemDao.ORDERID + " = ?", new String[]{order}));
        }
    }

    /** A payment count of one part ("30menit", "2jam") opens each flight finish page that reads it. */
    @Test
    public void eachFinishPageOpensWithAOnePartPaymentCount() {
        // Each count is a single number and unit with no second part. The test passes if every
        // page's setup completes without throwing.
        for (String count : new String[] {"30menit", "2jam"}) {
            // Edits the count inside `state`, so every `kept()` below builds its confirmation with
            // the current count.
            state.getAsJsonObject("flightConfirm").getAsJsonObject("_embeded").addProperty("expired_date_count", count);
            for (Class<? extends Activity> type : java.util.Arrays.asList(FlightPaymentFinishVTActivity.class, FlightPaymentFinishKlikBCAActivity.class,
                    FlightPaymentFinishATMActivity.class, FlightPaymentFinishSwalayanActivity.class)) {
                // Each page is built from the order number and the edited confirmation; only setup
                // is run.
                Robolectric.buildActivity(type, intent(type).putExtra("ordernumber", state.get("flightOrder").getAsString())
                        .putExtra("paymentfix", kept("flightConfirm", PaymentConfirm.class))).setup();
            }
        }
    }

    /** A virtual-account page left at once, before it has counted its order's kept payments, keeps the order once. */
    @Test
    public void aVirtualAccountPageLeftBeforeItCountedKeepsItsOrderOnce() {
        // The one-way search is saved, and no login is set here.
        SharePreferenceHelpers.saveString(app, "flightmodel", "{flightType: 'oneway'}");
        String order = state.get("flightOrder").getAsString();
        // counted = false presses back before any idle, so the page is left before its counting
        // work has run.
        leaveFinishPage(FlightPaymentFinishVTActivity.class, order, kept("flightConfirm", PaymentConfirm.class), false);
        // Exactly one kept row for the order, even though the page was left before it counted.
        org.junit.Assert.assertEquals(1, com.valteria.android.history.dao.PaymentItemDao.count(com.valteria.android.history.dao.PaymentItemDao.class,
                com.valteria.android.history.dao.PaymentItemDao.ORDERID + " = ?", new String[]{order}));
    }

    /** A flight finish page started with its order number only (no payment) says the data is not found and closes. */
    @Test
    public void aFinishPageStartedWithOnlyItsOrderNumberSaysItIsNotFound() {
        // The launcher for both starts. Each page it starts is taken in turn by `next()`.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // This starter passes only the order number, so the page gets no payment extra.
        FlightPaymentFinishKlikBCAActivity.startThisActivity(from, state.get("flightOrder").getAsString());
        // `next()` sets the page up; by then it has already asked to finish.
        org.junit.Assert.assertTrue(next().isFinishing());
        // The toast comes from the KlikBCA page, the last one set up before this check.
        org.junit.Assert.assertEquals("Data notfound", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The virtual-account page is checked only for finishing, not for its toast.
        FlightPaymentFinishVTActivity.startThisActivity(from, state.get("flightOrder").getAsString());
        org.junit.Assert.assertTrue(next().isFinishing());
    }

    /** Opens the flight's finish page of the order, goes back and takes the way home. */
    private void leaveFinishPage(Class<? extends Activity> type, String order, PaymentConfirm confirm) {
        // Waits for the page's counting work before leaving, which is the usual case.
        leaveFinishPage(type, order, confirm, true);
    }

    /** The same, going back at once when not counted (before the page has counted its order's kept payments). */
    private void leaveFinishPage(Class<? extends Activity> type, String order, PaymentConfirm confirm, boolean counted) {
        // The controller is kept so the page can be taken through pause, stop and destroy at the
        // end.
        org.robolectric.android.controller.ActivityController<? extends Activity> page = Robolectric.buildActivity(type,
                intent(type).putExtra("ordernumber", order).putExtra("paymentfix", confirm)).setup();
        // When counted, the page's posted work runs before back is pressed. When not counted, back
        // comes first.
        if (counted) AppRun.idle();
        // Back on a finish page is expected to ask whether to go home, not to close the page.
        page.get().onBackPressed();
        // The dialog text is compared with the app's own string resource, so it holds whatever
        // language that resource has.
        String home = app.getString(com.valteria.android.R.string.go_to_home);
        // Waits for the go-home question to show before clicking it; the wait fails if another
        // message or no dialog appears.
        org.junit.Assert.assertTrue(AppRun.waitUntil(() -> home.equals(dialogText())));
        // The positive button, android.R.id.button1, accepts going home. This is where the payment
        // is expected to be kept.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Lets the work set off by the go-home choice run before the page is torn down.
        AppRun.idle();
        // Ends the page's lifecycle, so any countdown or callback it holds is past onDestroy
        // before the test goes on.
        page.pause().stop().destroy();
    }

    /**
     * A flight booking that fails (the stand-in holds no booking of the older version, so each one does) is sent
     * again by the try-again of its message.
     */
    @Test
    public void aFailedFlightBookingIsSentAgainOnTryAgain() {
        // The order form fills the contact from the kept contact entry, and the login supplies the
        // member.
        SharePreferenceHelpers.saveLoginInformation(app, member());
        // rina's one-way flight to Bali for one adult, her contact filled in
        com.valteria.apis.flight.search.daos.FlightItem flight = gson.fromJson(state.getAsJsonObject("bookReview").getAsJsonArray("_embeded").get(0),
                com.valteria.apis.flight.search.daos.FlightItem.class);
        // Starts the order screen on its passenger information page for one flight taken from the
        // kept review's first embedded item.
        FlightOrderActivity.startThisActivity(Robolectric.buildActivity(Activity.class).setup().get(), flight, null, FlightOrderActivity.TABS_RESERVED,
                FlightOrderActivity.FRAGMENT_INFORMATION_PASSENGER, kept("contact", com.valteria.android.flights.models.FlightOrderContactModel.class));
        // The order form, built from its started intent and kept so its views can be searched
        // again below.
        Activity form = next();
        // The order button asks first; the positive button of the latest dialog sends the booking.
        form.findViewById(com.valteria.android.R.id.btn_order).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The try-again text is read from resources so the search matches the screen's own label.
        String tryAgain = app.getString(com.valteria.android.R.string.try_again);
        // Waits until the failed booking shows the try-again text on the form; the request log is
        // the failure message.
        org.junit.Assert.assertTrue(standIn.server.requests().toString(), AppRun.waitUntil(() -> AppRun.findText(form.getWindow().getDecorView(), tryAgain) != null));
        // Retrying must send the booking again, not only hide the message.
        AppRun.findText(form.getWindow().getDecorView(), tryAgain).performClick();
        // Exactly two POSTs to the flight book endpoint: the first send and the retry. A third
        // would also fail the check.
        org.junit.Assert.assertTrue(standIn.server.requests().toString(), AppRun.waitUntil(() -> standIn.server.requests().stream()
                .filter(request -> request.startsWith("POST api.valteria.com/index.php/flight/v1/book ")).count() == 2));
    }

    /** Leaving a flight's finish page (virtual account, minimarket) for home stops its countdown, so the app runs on. */
    @Test
    public void leavingAFlightFinishPageStopsItsCountdown() {
        // The login and a one-way search are saved, as the go-home path of these pages needs them.
        SharePreferenceHelpers.saveLoginInformation(app, member());
        // rina searched a one-way flight
        SharePreferenceHelpers.saveString(app, "flightmodel", "{flightType: 'oneway'}");
        // Only the virtual-account and minimarket pages are left here. Each one uses the kept
        // order and confirmation.
        for (Class<? extends Activity> type : java.util.Arrays.asList(FlightPaymentFinishVTActivity.class, FlightPaymentFinishSwalayanActivity.class)) {
            leaveFinishPage(type, state.get("flightOrder").getAsString(), kept("flightConfirm", PaymentConfirm.class));
            // After each page is destroyed, queued work is run once more. The test passes only if
            // this returns and nothing the destroyed page left behind throws.
            AppRun.idle();
        }
    }

    /** A special request and travel type ticked on the contact page, gone on to the methods, then unticked on coming back, are not sent again. */
    @Test
    public void requestsUntickedOnTheContactPageAreNotSentAgain() {
        // The stay below matches `paymentMethods`, but the contact page is built by hand so its
        // controller can be restarted later.
        SharePreferenceHelpers.saveLoginInformation(app, member());
        HotelSearchModel stay = new HotelSearchModel();
        stay.setType("hotel");
        stay.setHotelId(1);
        // Check-in tomorrow and check-out three days from now, giving the two nights set below.
        stay.setDateCheckIn(java.time.LocalDate.now().plusDays(1).toString());
        stay.setDateCheckOut(java.time.LocalDate.now().plusDays(3).toString());
        stay.setTotalNight(2);
        stay.setTotalRoom(1);
        // Same path as `paymentMethods`: wait for the room, click its row, then book from the room
        // screen.
        Activity hotel = Robolectric.buildActivity(com.valteria.android.hotels.activities.HotelDetailActivity.class,
                intent(com.valteria.android.hotels.activities.HotelDetailActivity.class).putExtra("hotelmodel", stay)).setup().get();
        android.view.View screen = hotel.getWindow().getDecorView();
        org.junit.Assert.assertTrue(AppRun.waitForText(screen, "Deluxe Double"));
        ((android.view.View) AppRun.findText(screen, "Deluxe Double").getParent()).performClick();
        next().findViewById(com.valteria.android.R.id.btn_room_book).performClick();
        // Takes the started intent directly instead of using `next()`, to keep the controller for
        // the restart below.
        org.robolectric.android.controller.ActivityController<HotelOrderActivity> contactPage = Robolectric.buildActivity(HotelOrderActivity.class,
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Activity contact = contactPage.get();
        // Both boxes are kept as view references. After the restart the same activity instance is
        // resumed, so they still point at its views.
        android.widget.CheckBox business = contact.findViewById(com.valteria.android.R.id.chk_business);
        android.widget.CheckBox extraBed = contact.findViewById(com.valteria.android.R.id.chk_extra_bed);
        // The business box is ticked first. The special-request button opens that section, and the
        // idle lets it appear before the extra-bed box is clicked.
        business.performClick();
        contact.findViewById(com.valteria.android.R.id.btn_special_request).performClick();
        AppRun.idle();
        extraBed.performClick();
        // Going on to the methods saves the hotel params that are read back just below.
        contact.findViewById(com.valteria.android.R.id.btn_next).performClick();
        org.junit.Assert.assertTrue(started());
        // Consumes the methods screen's intent so that the later `started()` sees only the second
        // start, not this one still queued.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The saved params must carry the ticked choices: extra bed "1" and travel type
        // "business".
        HotelPaymentMethodParamsDao sent = SharePreferenceHelpers.getHotelsParams(app);
        org.junit.Assert.assertEquals("1", sent.getReq_extra_bed());
        org.junit.Assert.assertEquals("business", sent.getTravel_type());

        // back from the methods: both unticked, sent again
        contactPage.pause().stop().restart().resume();
        AppRun.idle();
        // A second click on each box unticks it; both were ticked before leaving.
        business.performClick();
        extraBed.performClick();
        // The second next click saves params again. They must now hold neither choice.
        contact.findViewById(com.valteria.android.R.id.btn_next).performClick();
        org.junit.Assert.assertTrue(started());
        // Read back after the second start. Both fields are expected to be null, not the earlier
        // values.
        sent = SharePreferenceHelpers.getHotelsParams(app);
        org.junit.Assert.assertNull(sent.getReq_extra_bed());
        org.junit.Assert.assertNull(sent.getTravel_type());
    }
}
