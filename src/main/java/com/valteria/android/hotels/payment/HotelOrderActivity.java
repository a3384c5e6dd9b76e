/*
 * Hosts every step of the hotel booking flow (contact details, payment method, order review and
 * the chosen payment screen) inside one container, picking the step from the TABS and FRAGMENT
 * intent extras. A static starter for each step builds the matching intent. onCreate reads those
 * extras, sets an analytics screen name, picks a layout and loads the reserved hotel and the
 * parameters from shared preferences. It then calls step, which highlights the step label, sets a
 * title and adds one fragment. The fragments read shared booking state back through the public
 * getters.
 */
package com.valteria.android.hotels.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.widget.TextView;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.FragmentHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.hotels.payment.fragment.HotelContactFragment;
import com.valteria.android.hotels.payment.fragment.HotelPaymentATMFragment;
import com.valteria.android.hotels.payment.fragment.HotelPaymentIndomaretFragment;
import com.valteria.android.hotels.payment.fragment.HotelPaymentInfoVeriTransFragment;
import com.valteria.android.hotels.payment.fragment.HotelPaymentKlikBCAFragment;
import com.valteria.android.hotels.payment.fragment.HotelPaymentMethodFragment;
import com.valteria.android.hotels.payment.fragment.HotelPaymentReviewFragment;
import com.valteria.android.hotels.payment.fragment.HotelPaymentVTFragment;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.CancelPolicyDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.DetailTransactionDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;

public class HotelOrderActivity extends BaseActivity {

    /**
     * These two keys are private, so only the starters below write them and only this class reads
     * them.
     */
    private static final String EXTRA_VOUCHER = "voucher";
    private static final String TYPE_PAYMENT = "typepayment";

    /**
     * Extras used between the starters and onCreate. The payment-method key carries a
     * HotelPaymentMethodParamsDao for the contact step but a HotelPaymentMethodDao for the
     * payment-method step.
     */
    public static final String EXTRA_HOTEL_PARAMS = "params";
    public static final String TABS = "tabs";
    public static final String FRAGMENT = "fragment";
    public static final String EXTRA_HOTEL_PAYMENT_METHOD = "paymentmethod";
    public static final String EXTRA_HOTEL_PAYMENT_METHOD_PARAMS = "hotelspaymentmethod";
    public static final String EXTRA_TRANSACTION = "transaction";
    public static final String EXTRA_CANCEL = "cancelpolicy";

    /**
     * The FRAGMENT value is consulted only when TABS is TAB_PAYMENT_METHOD, where it chooses
     * between method selection and review.
     */
    public static final int FRAGMENT_CONTACT = 0;
    public static final int FRAGMENT_PAYMENT_METHOD = 1;
    public static final int FRAGMENT_REVIEW_PAYMENT = 2;
    public static final int FRAGMENT_PAYMENT = 3;

    public static final int TAB_CONTACT = 0;
    public static final int TAB_PAYMENT_METHOD = 1;
    public static final int TAB_PAYMENT = 2;
    /**
     * Values of TYPE_PAYMENT. KLIKBCA is 0 and is also the default when the extra is absent, so a
     * missing type falls through to the KlikBCA screen.
     */
    public static final int KLIKBCA = 0;
    public static final int ATM_TRANSFER = 1;
    public static final int CREDIT_CARD = 2;
    public static final int SWALAYAN = 3;
    public static final int PROMO = 4;
    public static final int VIRTUAL = 5;

    @Nullable
    @Bind(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @Nullable @Bind(R.id.tv_toolbar_subtitle) TextView tvToolbarSubTitle;
    @Bind(R.id.tv_contact) TextView tvContact;
    @Bind(R.id.tv_method_payment) TextView tvMethodPayment;
    @Bind(R.id.tv_payment) TextView tvPayment;


    /**
     * Set only by tabsContacts, so it stays null on any other step.
     */
    private HotelSearchModel mHhotelSearchModel;
    private HotelPaymentMethodParamsDao mParamsDao;
    private HotelPaymentMethodDao mPaymentMethodDao;
    private HotelDetailApiDao mHotelData;
    /**
     * Both default to 0, which means the contact step when the intent lacks TABS.
     */
    private int mTabs = 0;
    private int mFragment = 0;
    private String voucher_cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTabs = getIntent().getIntExtra(TABS, 0);
        mFragment = getIntent().getIntExtra(FRAGMENT, 0);
        // The analytics name is set before the layout is chosen, and it depends only on the same
        // intent extras that step uses.
        analytic(mTabs, mFragment);

        // Only the payment step gets the two-row layout. The contact, payment-method and review
        // steps share activity_hotel_order.
        if (mTabs == TAB_PAYMENT) {
            setContentView(R.layout.activity_hotel_order_two_row);
        } else {
            setContentView(R.layout.activity_hotel_order);
        }
        // Loaded on every creation, including recreation. tabsContacts later overwrites mParamsDao
        // with the intent value, so on the contact step the intent copy replaces the stored one.
        mHotelData = SharePreferenceHelpers.getHotelReserved(this);
        mParamsDao = SharePreferenceHelpers.getHotelsParams(this);
        // On recreation the fragment manager restores the existing fragment. Running step again
        // would add a second copy into the container.
        if (savedInstanceState == null) {
            step(mTabs, mFragment);
        }
    }

    /**
     * Mirrors step's branching but only names the screen. For example, TABS=2 with TYPE_PAYMENT=3
     * gives HotelPaymentIndomaretFragment. FRAGMENT values other than 1 or 2 under
     * TAB_PAYMENT_METHOD, and unknown TABS, leave analyticName unchanged.
     */
    public void analytic (int tabs, int fragment) {
        switch (tabs) {
            case TAB_CONTACT:
                this.analyticName = HotelContactFragment
                                       .class
                                       .getSimpleName();
                break;
            case TAB_PAYMENT_METHOD:
                switch (fragment) {
                    case FRAGMENT_PAYMENT_METHOD:
                        this.analyticName = HotelPaymentMethodFragment
                                               .class
                                               .getSimpleName();
                        break;
                    case FRAGMENT_REVIEW_PAYMENT:
                        this.analyticName = HotelPaymentReviewFragment
                                               .class
                                               .getSimpleName();
                        break;
                }
                break;
            case TAB_PAYMENT:
                 // CREDIT_CARD and PROMO report the same screen name, matching step, which opens
                 // the same fragment for both.
                 int type = getIntent().getIntExtra(TYPE_PAYMENT, KLIKBCA);
                 switch (type) {
                     case KLIKBCA:
                         this.analyticName = HotelPaymentKlikBCAFragment
                                                .class
                                                .getSimpleName();
                         break;
                     case CREDIT_CARD:
                         this.analyticName = HotelPaymentInfoVeriTransFragment
                                                .class
                                                .getSimpleName();
                         break;
                     case ATM_TRANSFER:
                         // Reads the saved payment group from preferences, so the ATM branch
                         // assumes that group was stored earlier in the flow.
                         GroupPaymentDao mGorupPayment = SharePreferenceHelpers.getHotelsGroupPayment(this);
                         // Sends a method name other than exactly "transfer" to the bank-transfer
                         // name, and "transfer" itself to the ATM-transfer name. The comparison is
                         // case-sensitive.
                         if (!mGorupPayment.getPayment_method_name().equals("transfer")) {
                             this.analyticName = "HotelPaymentBankTransferFragment";
                         } else {
                             this.analyticName = "HotelPaymentAtmTransferFragment";
                         }
                         break;
                     case SWALAYAN:
                         this.analyticName = HotelPaymentIndomaretFragment
                                                .class
                                                .getSimpleName();
                         break;
                     case VIRTUAL:
                         this.analyticName = HotelPaymentVTFragment
                                                .class
                                                .getSimpleName();
                         break;
                     case PROMO:
                         this.analyticName = HotelPaymentInfoVeriTransFragment
                                                .class
                                                .getSimpleName();
                         break;
                 }
                break;
        }


    }

    /**
     * Runs once per fresh creation from onCreate and adds exactly one fragment for known values.
     * Unknown TABS, or a FRAGMENT other than 1 or 2 on the payment-method tab, add nothing.
     */
    public void step(int tabs, int fragment) {
        Fragment f;
        switch (tabs) {
            case TAB_CONTACT:
                tabsContacts();
                break;
            case TAB_PAYMENT_METHOD:
                switch (fragment) {
                    case FRAGMENT_PAYMENT_METHOD:
                        tabsPaymentMethod();
                        break;
                    case FRAGMENT_REVIEW_PAYMENT:
                        tabsReview();
                        break;
                }
                break;
            case TAB_PAYMENT:

                // The type arrives only through startThisActivityPayment. The six known values
                // each map to a fragment, and any other value leaves f as null when it reaches
                // tabsPayment.
                int type = getIntent().getIntExtra(TYPE_PAYMENT, KLIKBCA);
                f = null;
                switch (type) {
                    case KLIKBCA:
                        f = HotelPaymentKlikBCAFragment.newInstance();
                        break;
                    case CREDIT_CARD:
                        f = HotelPaymentInfoVeriTransFragment.newInstance();
                        break;
                    case ATM_TRANSFER:
                        f = HotelPaymentATMFragment.newInstance();
                        break;
                    case SWALAYAN:
                        f = HotelPaymentIndomaretFragment.newInstance();
                        break;
                    case VIRTUAL:
                        f = HotelPaymentVTFragment.newInstance();
                        break;
                    case PROMO:
                        f = HotelPaymentInfoVeriTransFragment.newInstance();
                        break;
                }
                tabsPayment(f);
                break;
        }
    }

    /**
     * Takes the subtitle from the group title of the payment stored in preferences, so that
     * payment must be saved before this step opens.
     */
    private void tabsPayment(Fragment f) {
        tvToolbarTitle.setText(getResources().getString(R.string.information_payment));
        tvToolbarSubTitle.setText(SharePreferenceHelpers.getHotelsPayment(this)
                                                        .getGroup_title());
        // Selecting the step label marks which stage of the flow is current. Each tab method
        // selects one of the three labels.
        tvPayment.setSelected(true);
        FragmentHelper.addFragment(this, f, R.id.container);
    }

    /**
     * The review shares the payment-method label with the method step because both run under
     * TAB_PAYMENT_METHOD.
     */
    private void tabsReview () {
        this.getSupportActionBar()
                .setTitle("Detail Pemesanan");
        tvMethodPayment.setSelected(true);
        // Keeps the voucher from the intent in voucher_cd, where fragments can read it through
        // getVoucher_cd or replace it through setVoucher_cd.
        voucher_cd = getIntent().getStringExtra(EXTRA_VOUCHER);
        Fragment f = HotelPaymentReviewFragment.newInstance();
        FragmentHelper.addFragment(this, f, R.id.container);
    }

    public void tabsContacts() {
        this.getSupportActionBar()
                .setTitle("Informasi Kontak");
        tvContact.setSelected(true);
        // Both values come from startThisActivityContact. The casts assume those exact types were
        // put under these keys.
        mHhotelSearchModel = (HotelSearchModel) getIntent().getSerializableExtra(EXTRA_HOTEL_PARAMS);
        mParamsDao = (HotelPaymentMethodParamsDao) getIntent().getSerializableExtra(EXTRA_HOTEL_PAYMENT_METHOD_PARAMS);

        Fragment f = HotelContactFragment.newInstance();
        FragmentHelper.addFragment(this, f, R.id.container);
    }

    public void tabsPaymentMethod() {
        this.getSupportActionBar()
            .setTitle("Metode Pembayaran");
        // Uses the same key as the contact step but expects a HotelPaymentMethodDao, which is what
        // startThisActivityPaymentMethod puts there.
        mPaymentMethodDao = (HotelPaymentMethodDao) getIntent().getSerializableExtra(EXTRA_HOTEL_PAYMENT_METHOD_PARAMS);
        tvMethodPayment.setSelected(true);
        Fragment f = HotelPaymentMethodFragment.newInstance();
        FragmentHelper.addFragment(this, f, R.id.container);
    }

    /**
     * Opens the flow at its first step, with TABS=0 and FRAGMENT=0.
     */
    public static void startThisActivityContact(Context mContext, HotelSearchModel hotelSearchModel, HotelPaymentMethodParamsDao params) {
        Intent mIntent = new Intent(mContext, HotelOrderActivity.class);
        mIntent.putExtra(EXTRA_HOTEL_PARAMS, hotelSearchModel);
        mIntent.putExtra(EXTRA_HOTEL_PAYMENT_METHOD_PARAMS, params);
        mIntent.putExtra(TABS, TAB_CONTACT);
        mIntent.putExtra(FRAGMENT, FRAGMENT_CONTACT);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens the method-selection step, with TABS=1 and FRAGMENT=1.
     */
    public static void startThisActivityPaymentMethod (Context mContext, HotelPaymentMethodDao paymentMethodDao) {
        Intent mIntent = new Intent(mContext, HotelOrderActivity.class);
        mIntent.putExtra(EXTRA_HOTEL_PAYMENT_METHOD_PARAMS, paymentMethodDao);
        mIntent.putExtra(TABS, TAB_PAYMENT_METHOD);
        mIntent.putExtra(FRAGMENT, FRAGMENT_PAYMENT_METHOD);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens the review under the payment-method tab, with TABS=1 and FRAGMENT=2. Besides the
     * voucher, this activity itself reads nothing else from this intent.
     */
    public static void startThisActivityReviewPayment (Context mContext, String voucher_cd, DetailTransactionDao transactionDao, CancelPolicyDao cancelPolicyDao) {
        Intent mIntent = new Intent(mContext, HotelOrderActivity.class);
        mIntent.putExtra(TABS, TAB_PAYMENT_METHOD);
        mIntent.putExtra(FRAGMENT, FRAGMENT_REVIEW_PAYMENT);
        mIntent.putExtra(EXTRA_TRANSACTION, transactionDao);
        mIntent.putExtra(EXTRA_CANCEL, cancelPolicyDao);
        mIntent.putExtra(EXTRA_VOUCHER, voucher_cd);
        mContext.startActivity(mIntent);
    }

    /**
     * Opens the payment screen with TABS=2. The int type must be one of KLIKBCA through VIRTUAL
     * for a fragment to be shown.
     */
    public static void startThisActivityPayment (Context mContext, int type) {
        Intent mIntent = new Intent(mContext, HotelOrderActivity.class);
        mIntent.putExtra(TABS, TAB_PAYMENT);
        mIntent.putExtra(FRAGMENT, FRAGMENT_PAYMENT);
        mIntent.putExtra(TYPE_PAYMENT, type);
        mContext.startActivity(mIntent);
    }

    /*Getter and Setter for all Fragment Hotel Payment*/

    public void setmPaymentMethodDao (HotelPaymentMethodDao dao) {
        // Replaces the DAO that tabsPaymentMethod read from the intent, and getmPaymentMethodDao
        // returns the replacement from then on.
        this.mPaymentMethodDao = dao;
    }

    /**
     * Holds the value loaded from preferences in onCreate, unless the contact step replaced it
     * with the intent copy.
     */
    public HotelPaymentMethodParamsDao getmParamsDao () {
        return this.mParamsDao;
    }

    public HotelSearchModel getmHhotelSearchModel() {
        return mHhotelSearchModel;
    }

    public HotelPaymentMethodDao getmPaymentMethodDao () {
        return this.mPaymentMethodDao;
    }

    /**
     * Always the value loaded from preferences in onCreate. Nothing in this class changes it
     * later.
     */
    public HotelDetailApiDao getmHotelData () {
        return this.mHotelData;
    }
    /*End Getter and Setter*/

    public void setVoucher_cd(String voucher_cd) {
        this.voucher_cd = voucher_cd;
    }

    public String getVoucher_cd() {
        return voucher_cd;
    }


}
