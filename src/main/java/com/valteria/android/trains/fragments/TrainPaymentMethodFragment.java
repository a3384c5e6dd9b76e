/*
 * Builds the train payment-method screen as an accordion of expandable sections. onCreate takes
 * the payment list from the host TrainOrderActivity, and parsingParams sorts it by group into one
 * list per section. main then calls generateList once per section, and the order of those calls
 * sets the order on screen; each call adds one TrainPaymentMethodExpandItemView to
 * linPaymentMethod and to paymentMethod. listenerPayment then links each view's expand callback to
 * setExpand, which collapses every section before opening the one tapped, so at most one section
 * stays open. The host activity also supplies the booking data that each section receives.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.ContainerHolderSingleton;
import com.valteria.android.helpers.GtmHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.android.trains.views.TrainPaymentMethodExpandItemView;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodBankCode;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodBankDescription;
import com.valteria.apis.train.paymentmethod.dao.PaymentMethodItem;

import java.util.ArrayList;
import java.util.List;

public class TrainPaymentMethodFragment extends BaseFragment{
    private static final String PAYMENT_METHOD = "payment_method";
    @Bind(R.id.list_payment)
    LinearLayout linPaymentMethod;

    /**
     * Set in onCreate by casting the host, so this fragment works only inside a
     * TrainOrderActivity; generateList reads the journey selections and booking objects from it.
     */
    TrainOrderActivity activity;
    ProgressDialog pdialog;

    /**
     * Holds each section view built by generateList, in creation order; collapseAll and
     * listenerPayment both walk this list.
     */
    List<TrainPaymentMethodExpandItemView> paymentMethod = new ArrayList<>();

    /**
     * These section sources are filled by parsingParams and never cleared, so a second parse would
     * add every item again.
     */
    List<PaymentMethodItem> promoPayment = new ArrayList<>();
    List<PaymentMethodItem> bankTransferPayment = new ArrayList<>();
    List<PaymentMethodItem> creditCardPayment = new ArrayList<>();
    List<PaymentMethodItem> internetBanking = new ArrayList<>();
    List<PaymentMethodItem> swalayan = new ArrayList<>();
    /**
     * Attaches an empty argument bundle; the fragment reads its data from the host activity, not
     * from arguments.
     */
    public static TrainPaymentMethodFragment newInstance() {
        TrainPaymentMethodFragment fragment = new TrainPaymentMethodFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before parsingParams, which reads paymentListMethod from this activity; parsing
        // here means the lists are ready before main builds the views.
        activity = (TrainOrderActivity) getActivity();
        parsingParams();
    }

    /**
     * Sends each item to a list by group: 2, 3, 4 and 6 have their own lists, and other groups can
     * reach only the promo list. Promo items are left out of the group 3 and 6 lists but kept in
     * groups 2 and 4. Apart from that, any promo item whose getVeritrans is non-null also goes to
     * promoPayment, so one item can show in two sections.
     */
    public void parsingParams(){

        for (PaymentMethodItem p : activity.paymentListMethod.getPayment_method_list()){

            switch (p.getGroup()){

                case 2:
                    bankTransferPayment.add(p);
                    break;

                case 3:
                    if(!p.getPromo()){
                        creditCardPayment.add(p);
                    }
                    break;

                case 4:
                    internetBanking.add(p);
                    break;

                case 6:
                    if(!p.getPromo()) {
                        swalayan.add(p);
                    }
                    break;

                default:
                    break;
            }
            if(p.getPromo() && p.getVeritrans() != null){
                promoPayment.add(p);
            }
        }
    }

    /**
     * Builds one section view for position from data. Each item that qualifies is passed in turn
     * to the same view through setPaymentMethod and setBankCode. Each bank code adds its
     * description's bank name to the subtitle buffer, or the method title when that name is
     * missing, followed by a comma.
     */
    public void generateList(int position, List<PaymentMethodItem> data){
        TrainPaymentMethodExpandItemView paymentMethodExpandItemView = new TrainPaymentMethodExpandItemView(getActivity());
        List<PaymentMethodItem> dataPayment = new ArrayList<>(data);
        StringBuffer buffer = new StringBuffer();
        List<String> cookies = SharePreferenceHelpers.getListCookies(getActivity());

        boolean isGenerate = true;

        for(PaymentMethodItem p : dataPayment){

            // In the promo section an item counts only when its payment method name is among the
            // stored cookies; with no cookie list every item is skipped. For other positions the
            // flag stays true.
            if(position == 1){
                if(cookies != null) {
                    if(cookies.contains(p.getPayment_method_name())){
                        isGenerate = true;
                    }else{
                        isGenerate = false;
                    }
                }else{
                    isGenerate = false;
                }
            }

            if(!isGenerate){
                continue;
            }
            Log.e("cekKlik", "position "+position);

            paymentMethodExpandItemView.setPaymentMethod(p);

            // Collects only the bank codes that had no named description, after one has been built
            // for them.
            List<PaymentMethodBankCode> bankCodes = new ArrayList<>();


            for(PaymentMethodBankCode pc : p.getBank_code()){

                if(pc.getBank_description() != null && !TextUtils.isEmpty(pc.getBank_description().getBank_name())){
                    buffer.append(pc.getBank_description().getBank_name());
                }else{
                    buffer.append(p.getPayment_method_title());
                    // All four description fields get the same text. It is the first card type's
                    // description when the code value is "014" and that description is not "kbca",
                    // or when the method code is 1200; otherwise it is the payment method title.
                    PaymentMethodBankDescription bankDescription = new PaymentMethodBankDescription();

                    if(pc.getBank_code_value().equalsIgnoreCase("014") && !p.getCard_type().get(0).getCard_type_description().equals("kbca")){
                        bankDescription.setAccount_name(p.getCard_type().get(0).getCard_type_description());
                        bankDescription.setAccount_number(p.getCard_type().get(0).getCard_type_description());
                        bankDescription.setBank_name(p.getCard_type().get(0).getCard_type_description());
                        bankDescription.setBranch_name(p.getCard_type().get(0).getCard_type_description());
                    }else{
                        if(p.getPayment_method_code() == 1200){
                            bankDescription.setAccount_name(p.getCard_type().get(0).getCard_type_description());
                            bankDescription.setAccount_number(p.getCard_type().get(0).getCard_type_description());
                            bankDescription.setBank_name(p.getCard_type().get(0).getCard_type_description());
                            bankDescription.setBranch_name(p.getCard_type().get(0).getCard_type_description());
                        }else{
                            bankDescription.setAccount_name(p.getPayment_method_title());
                            bankDescription.setAccount_number(p.getPayment_method_title());
                            bankDescription.setBank_name(p.getPayment_method_title());
                            bankDescription.setBranch_name(p.getPayment_method_title());
                        }

                    }

                    pc.setBank_description(bankDescription);
                    bankCodes.add(pc);
                }

                buffer.append(",");

            }

            // If any code needed a built description, only those codes are passed; if none did,
            // the method's full code list is passed. A non-null return selection picks the two-way
            // booking object, otherwise the one-way object is used.
            if(bankCodes.size() > 0){

                if(activity.selectedReturn != null){
                    paymentMethodExpandItemView.setBankCode(bankCodes, activity.selectedDepart,
                            activity.selectedReturn, activity.trainSearchModel, p, activity.bookSubmitTwoWay, activity.passengers);
                }else{
                    paymentMethodExpandItemView.setBankCode(bankCodes, activity.selectedDepart,
                            activity.selectedReturn, activity.trainSearchModel, p, activity.bookSubmit, activity.passengers);
                }
            }else{
                if(activity.selectedReturn != null){
                    paymentMethodExpandItemView.setBankCode(p.getBank_code(), activity.selectedDepart,
                            activity.selectedReturn, activity.trainSearchModel, p, activity.bookSubmitTwoWay, activity.passengers);
                }else{
                    paymentMethodExpandItemView.setBankCode(p.getBank_code(), activity.selectedDepart,
                            activity.selectedReturn, activity.trainSearchModel, p, activity.bookSubmit, activity.passengers);
                }
            }


        }


        // In the promo section, whether the view is added depends on the flag left by the last
        // item. If there are no cookies, or the last item was skipped, nothing is added, even when
        // earlier items matched.
        if(position == 1)
            if(cookies == null || !isGenerate){
                return;
            }


        String subTitle = "";

        // Removes the trailing comma, so "A,B," becomes "A,B"; an empty buffer leaves an empty
        // subtitle.
        if(buffer.toString().length() > 0){
            subTitle = buffer.substring(0, buffer.toString().length() - 1);
        }

        // Used as the fallback for any position the switch below does not list.
        int  icon = R.drawable.ic_promo_new;
        String title = "Pembayaran degan Promo";

        switch (position){
            case 1:
                icon = R.drawable.ic_promo_new;
                title = getResources().getString(R.string.promo);

                break;
            case 2:
                icon = R.drawable.ic_bankatm;
                title = getResources().getString(R.string.bankatm);
                break;

            case 3:
                icon = R.drawable.ic_creditcard;
                title = getResources().getString(R.string.creditcard);
                // Puts the title in front of the bank names, giving for example "<title> & A,B";
                // with no items the subtitle ends in " & ".
                subTitle = title+" & "+subTitle;
                break;

            case 4:
                icon = R.drawable.ic_ebanking;
                title = getResources().getString(R.string.ebanking);
                break;

            case 6:
                icon = R.drawable.ic_swalayan;
                title = getResources().getString(R.string.swalayan);
                // Replaces the bank-name list built above with fixed text for this section.
                subTitle = "Indomaret & Alfamart";
                break;

            default:
                break;
        }

        paymentMethodExpandItemView.setAttributPaymentMethod(icon, title, subTitle);

        // Adding the view here, before listenerPayment runs, is what gives it an expand listener.
        paymentMethod.add(paymentMethodExpandItemView);

        linPaymentMethod.addView(paymentMethodExpandItemView);
    }

    @Override
    protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container,
                        @Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        pdialog = new ProgressDialog(getActivity());

        // Promo, internet banking and group 6 sections appear only when their lists are non-empty;
        // bank transfer and credit card sections are always added, even when empty.
        // Activity.runOnUiThread runs the action at once when called on the UI thread and
        // otherwise posts it.
        if(promoPayment.size() > 0){
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    generateList(1, promoPayment);
                }
            });
        }

        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                generateList(2, bankTransferPayment);
            }
        });

        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                generateList(3, creditCardPayment);
            }
        });

        if(internetBanking.size() > 0){
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    generateList(4, internetBanking);
                }
            });
        }

        if(swalayan.size() > 0){
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    generateList(6, swalayan);
                }
            });
        }



        // Only views already in paymentMethod get listeners, so this depends on the generateList
        // calls above having run first.
        listenerPayment();
    }

    /**
     * isOpen is the tapped section's current state: an open section is closed, and a closed one is
     * opened after all the others collapse.
     */
    public void setExpand(boolean isOpen, TrainPaymentMethodExpandItemView items){
        if(!isOpen){
            collapseAll();
            items.setExpandView();
        }else {
            collapseAll();
        }
    }

    private void listenerPayment(){
        for(final TrainPaymentMethodExpandItemView f : paymentMethod){
            final TrainPaymentMethodExpandItemView fa = f;
            f.setExpandListener(new TrainPaymentMethodExpandItemView.ActionExpandListener() {
                @Override
                public void OnExpanListener(boolean isOpen) {
                    setExpand(isOpen, fa);
                }
            });


        }

    }

    protected int getLayoutID() {
        return R.layout.fragment_payment_method;
    }

    public void collapseAll(){
        for(TrainPaymentMethodExpandItemView f : paymentMethod){
            f.setCollapseView();
        }
    }

    /**
     * Reports the screen once its view has been created.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendGTM();
    }

    private void sendGTM(){
        // Send Hit GTM
        GtmHelper.pushOpenScreenEvent(getActivity(), "TrainPaymentMethodFragment");

        // The refresh runs only when a container holder has been stored.
        if(ContainerHolderSingleton.getContainerHolder() != null){
            ContainerHolderSingleton.getContainerHolder().refresh();
        }
        Log.e("cekPushScreen", "pushed");
    }
}
