/*
 * Shows one passenger's booking form as a custom LinearLayout and gathers the answers into a
 * BookPassengerDetail for the booking request. A parent creates the view and registers its
 * listeners. It then calls setmPostData with a FlightFromPassengerModel, which picks the rows to
 * show (guardian, baggage, passport) from the passenger type and the international flag. Taps or
 * focus on the form's buttons open pickers for title, birth date, baggage, country and passport
 * expiry; the picked value goes into the button's text, and baggage and guardian picks also go
 * straight into mPostData. Losing focus re-checks a field's marker, the register button validates
 * the whole form and swaps it with a one-line summary, and getmPostData copies the remaining
 * widget values when the caller submits.
 */
package com.valteria.android.flights.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.flights.models.FlightFromPassengerModel;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.CountryHelper;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.NumberHelper;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.main.helpers.AnimHelpers;
import com.valteria.apis.flight.book.daos.BookPassengerDetail;
import com.valteria.apis.flight.search.daos.BaggageAvailable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own focus and click listener for every registered child, so both callbacks dispatch
 * on the view id, and isOpen decides whether the form or the summary is showing.
 */
public class FlightFormPassengerView extends LinearLayout implements View.OnFocusChangeListener, View.OnClickListener {
    /**
     * Icon markup written into the IconTextView check markers by setValidEditText to show a passed
     * or failed field.
     */
    public static final String VALID = "{fa-check-circle}";
    public static final String INVALID = "{fa-times-circle}";

    /**
     * Set from the model in setmPostData; when true the passport rows are shown and isValidForm
     * also requires passport number, nationality, expiry and issuing country.
     */
    private boolean mIsInternationalFlight = false;
    /**
     * Passenger type code 1, 2 or 3 from the model; it stays 1 until setmPostData runs and then
     * drives the title list, the date ranges, the baggage or guardian check in validation and the
     * name callback.
     */
    private int mTypePassenger = 1;
    /**
     * Title choices for the title dialog: the shorter list for types 2 and 3, the longer one for
     * type 1; getSalution maps these same strings to numeric codes.
     */
    private static final String[] TITLE_INFANT = {"Tuan", "Nona"};
    private static final String[] TITLE_DEFAULT = {"Tuan", "Nyonya", "Nona"};

    /**
     * Model given to setmPostData; onClick, isValidForm and setBaggageInfo read its baggage lists
     * and getmPostData its position, so it must be set before any of them run.
     */
    private FlightFromPassengerModel mData;

    /**
     * Booking payload filled in two stages: baggage and guardian picks are written as soon as they
     * are made, and everything else is copied from the widgets in getmPostData.
     */
    BookPassengerDetail mPostData = new BookPassengerDetail();

    private OnValidListener mValidListener;
    private OnGuardiansSelected mListenerGuardians;
    private FlightFormPassengerViewListener mListenerGuardian;
    private String[] mListGuardians;

    /**
     * True while the summary is expanded and the form collapsed; while it is true, gaining focus
     * no longer opens pickers.
     */
    private boolean isOpen = false;

    /**
     * Index passed in with the valid listener; it goes back in every OnValidListener call, and
     * only the view at index 0 saves a picked birth date into the stored contact.
     */
    private int number_position = 0;

    /**
     * Shared by both name fields, so an edit in either one reports the combined name.
     */
    private TextWatcher mTextWatcherName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only type 3 reports its name, and for that type mListenerGuardian must already be
            // set or the first edit throws. A first name "A" and an empty last name give "A " with
            // a trailing space.
            if (mTypePassenger == 3) {
                String firstname = etFirstName.getText().toString();
                String lastname = etLastName.getText().toString();
                mListenerGuardian.onNameTypeListener(firstname + " " + lastname);
            }
        }
    };

    /**
     * Called with the guardian button when it is tapped; the view opens no guardian picker of its
     * own, so the parent decides what to show.
     */
    public interface OnGuardiansSelected {
        public void OnGuadrianListener(Button btn);
    }

    /**
     * Receives this view's position with the validation result after each register tap, and false
     * when an open summary is reopened for editing.
     */
    public interface OnValidListener {
        public void OnValidListener(int position, boolean isValid);
    }

    /**
     * Receives the full name typed into a type 3 form after each edit of either name field.
     */
    public interface FlightFormPassengerViewListener {
        public void onNameTypeListener(String name);
    }

    /**
     * Must be called before the register button is used, because onClick calls the listener
     * without a null check.
     */
    public void setmValidListener(int number_position, OnValidListener mValidListener) {
        this.number_position = number_position;
        this.mValidListener = mValidListener;
    }

    public void setmListenerGuardian(FlightFormPassengerViewListener mListenerGuardian) {
        this.mListenerGuardian = mListenerGuardian;
    }

    /**
     * Must be set before the guardian button is tapped or focused, because onClick calls it
     * without a null check.
     */
    public void setmListenerGuardians(OnGuardiansSelected mListenerGuardians) {
        this.mListenerGuardians = mListenerGuardians;
    }

    /**
     * Prefills title, names and birth date from the contact kept in shared preferences; when no
     * contact is stored, the fields keep their current text.
     */
    public void setData() {
        FlightOrderContactModel contactModel = SharePreferenceHelpers.getContact(getContext());
        if (contactModel != null) {
            btnTitle.setText(contactModel.getTitle());
            etFirstName.setText(contactModel.getFirstName());
            etLastName.setText(contactModel.getLastName());
            btnBirthDate.setText(contactModel.getBirthDate());
        }
    }

    public void setmListGuardians(String[] mListGuardians) {
        this.mListGuardians = mListGuardians;
    }

    /**
     * Must run before the form is used. A baggage list that is present must hold at least one
     * entry, because the first entry becomes the default: weight 20 and price 0 fill the button
     * with "20 Kg (Rp 0)" and mPostData with "20/0".
     */
    public void setmPostData(FlightFromPassengerModel passengerModel) {
        mData = passengerModel;

        tvTitlePassenger.setText(passengerModel.getTitle());
        // Types outside 1 to 3 leave the subtitle as the layout has it.
        switch (passengerModel.getTypePassenger()) {
            case 1:
                tvSubTitlePassenger.setText(getResources().getString(R.string.adult_title));
                break;
            case 2:
                tvSubTitlePassenger.setText(getResources().getString(R.string.child_title));
                break;
            case 3:
                tvSubTitlePassenger.setText(getResources().getString(R.string.bayi_title));
                break;
        }

        // The first-name field is made focusable here only for type 1 when the header text
        // contains the character 1.
        if (passengerModel.getTypePassenger() == 1 && passengerModel.getTitle().contains("1")) {
            etFirstName.setFocusable(true);
        }

        mIsInternationalFlight = passengerModel.isInternational();
        // Type 3 shows the guardian row and hides the departing baggage row and both summary
        // baggage rows, so it never gets a default departing baggage; other types keep their type
        // code and take the first departing option.
        if (passengerModel.getTypePassenger() == 3) {
            linGuardian.setVisibility(View.VISIBLE);
            mTypePassenger = 3;

            linBagageDepart.setVisibility(View.GONE);
            linInfoBaggageDepart.setVisibility(View.GONE);
            linInfoBaggageReturn.setVisibility(View.GONE);
        } else {


            mTypePassenger = passengerModel.getTypePassenger();
            linGuardian.setVisibility(View.GONE);
            linBagageDepart.setVisibility(View.VISIBLE);
            if (passengerModel.getBaggageDepart() != null) {
                btnBaggageDepart.setText(passengerModel.getBaggageDepart().get(0).getWeight() + " Kg (Rp " + passengerModel.getBaggageDepart().get(0).getPrice() + ")");
                mPostData.setBaggage(passengerModel.getBaggageDepart().get(0).getWeight() + "/" + passengerModel.getBaggageDepart().get(0).getPrice());

            }
        }

        // The return baggage row depends only on whether the model has a return list, whatever the
        // passenger type.
        if (passengerModel.getBaggageReturn() != null) {
            linBaggageReturn.setVisibility(View.VISIBLE);
            btnBaggageReturn.setText(passengerModel.getBaggageReturn().get(0).getWeight() + " Kg (Rp " + passengerModel.getBaggageReturn().get(0).getPrice() + ")");
            mPostData.setBaggageReturn(passengerModel.getBaggageReturn().get(0).getWeight() + "/" + passengerModel.getBaggageReturn().get(0).getPrice());
        } else {
            linBaggageReturn.setVisibility(View.GONE);
        }

        if (mIsInternationalFlight) {
            linPassport.setVisibility(View.VISIBLE);
            linPassportIssuing.setVisibility(View.VISIBLE);
        } else {
            linPassport.setVisibility(View.GONE);
            linPassportIssuing.setVisibility(View.GONE);
        }
    }


    /**
     * Lets the user pick a guardian from guadrianList and refuses any name already contained in
     * whoUsingGuardian.
     */
    public void showDialogGuardian(final Button btn, String[] guadrianList, final List<String> whoUsingGuardian) {
        // A null list falls back to a single fixed entry so the dialog always has an item.
        if (guadrianList == null) {
            guadrianList = new String[]{"Penumpang 1"};
        }
        AlertDialog.Builder dialogGuardian = new AlertDialog.Builder(getContext(), R.style.AppThemeDialog);
        dialogGuardian.setTitle(getResources().getString(R.string.select_guardian));
        final String[] finalGuadrianList = guadrianList;
        final List<String> whoUsingTitle = whoUsingGuardian;
        dialogGuardian.setItems(guadrianList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                boolean isValid = true;

                // a guardian may look after only one infant
                for (String name : whoUsingTitle) {
                    // The loop stops at the first match, so isValid ends false only when the
                    // picked name equals some entry; an empty whoUsingGuardian list accepts every
                    // pick.
                    String g = finalGuadrianList[which];
                    if (name.equals(g)) {
                        isValid = false;
                        break;
                    } else {
                        isValid = true;
                    }
                }
                // A refused pick clears the button text, so isValidForm fails for type 3 until
                // another guardian is chosen.
                if (!isValid) {
                    Toast.makeText(FlightFormPassengerView.this.getContext(), "Penjaga bayi  tidak boleh sama", Toast.LENGTH_LONG).show();
                    btn.setText("");
                } else {
                    mPostData.setGuardian(finalGuadrianList[which]);
                    btn.setText(finalGuadrianList[which]);
                    mPostData.setGuardian(finalGuadrianList[which]);
                }


            }
        });
        dialogGuardian.show();
    }

    /**
     * Puts the chosen entry into btn's text; the title is read back later only through getSalution
     * and setBaggageInfo.
     */
    public void showDialogTitle(final Button btn, final String[] titles) {
        AlertDialog.Builder dialogGuardian = new AlertDialog.Builder(getContext(), R.style.AppThemeDialog);
        dialogGuardian.setTitle(getResources().getString(R.string.select_title));
        dialogGuardian.setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                btn.setText(titles[which]);
            }
        });
        dialogGuardian.show();
    }

    /**
     * Opens a date picker for btn that starts from the date already in its text, or from a
     * type-based default. The range is limited by passenger type, or for the passport expiry
     * button to more than six months ahead. The picked date is written back as "dd MMMM yyyy", the
     * same pattern getmPostData parses.
     */
    public void showDateDialog(final Button btn) {

        btn.requestFocus();

        // c and ca start at now and become the picker's bounds further down; setCalendar holds the
        // initial date, and now is only compared against.
        final Calendar c = Calendar.getInstance();
        Calendar ca = Calendar.getInstance();
        Calendar setCalendar = Calendar.getInstance();
        Calendar now = Calendar.getInstance();

        String beforeDate = btn.getText().toString();
        // Existing text is parsed back to a date, and if parsing fails the start stays at today.
        // For type 2, a date whose day of month equals today's day of month moves back one day.
        if (!beforeDate.isEmpty()) {
            Date d = DateHelper.dateParseToDate(beforeDate, "dd MMMM yyyy");
            if (d != null) {
                setCalendar.setTime(d);

                if (setCalendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) && mTypePassenger == 2) {
                    setCalendar.add(Calendar.DAY_OF_MONTH, -1);
                }
            }
            // Only minutes and smaller units are cleared; the hour is kept.
            setCalendar.set(Calendar.MINUTE, 0);
            setCalendar.set(Calendar.SECOND, 0);
            setCalendar.set(Calendar.MILLISECOND, 0);

        } else {
            // With no previous text the picker opens a fixed number of years back: 12 for type 1,
            // 3 for type 2 and 2 for type 3.
            switch (mTypePassenger) {
                case 1:
                    setCalendar.add(Calendar.YEAR, -12);
                    break;
                case 2:
                    setCalendar.add(Calendar.YEAR, -3);
                    break;
                case 3:
                    setCalendar.add(Calendar.YEAR, -2);
                    break;
            }

        }

        // Calendar months are zero-based, which matches what DatePickerDialog expects, so mMonth
        // is passed as it is.
        int mYear = setCalendar.get(Calendar.YEAR);
        int mMonth = setCalendar.get(Calendar.MONTH);
        int mDay = setCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(getContext(), DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Builds a "dd-MM-yyyy" string. monthOfYear is zero-based, so day 7 of the
                        // third month arrives as monthOfYear 2 and dayOfMonth 7 and becomes
                        // "07-03-" plus the year, which is then reformatted to the display
                        // pattern.
                        String dayOfMonthString = String.valueOf(dayOfMonth);
                        String monthOfYearString = String.valueOf(monthOfYear + 1);
                        if (monthOfYear + 1 < 10) {
                            monthOfYearString = "0" + (monthOfYear + 1);
                        }
                        if (dayOfMonth < 10) {
                            dayOfMonthString = "0" + dayOfMonth;
                        }
                        String displayDate = DateHelper.dateParseToString(dayOfMonthString + "-" + monthOfYearString + "-" + year, "dd-MM-yyyy", "dd MMMM yyyy");

                        // Only the first passenger form, and only for its birth date button,
                        // copies the picked date into the stored contact so a later setData call
                        // reads it; nothing is saved when no contact is stored.
                        if (number_position == 0 && displayDate != null && btn.equals(btnBirthDate)) {
                            FlightOrderContactModel contactModel = SharePreferenceHelpers.getContact(getContext());
                            if (contactModel != null) {
                                contactModel.setBirthDate(displayDate);
                                SharePreferenceHelpers.saveContact(getContext(), contactModel);
                            }
                        }
                        btn.setText(displayDate);
                    }
                }, mYear, mMonth, mDay);
        // c ends one day plus six months after today, so the earliest allowed expiry is six months
        // and one day out.
        if (btn.equals(btnPassportExpired)) {

            // passport must stay valid for at least six months
            c.add(Calendar.DAY_OF_YEAR, 1);
            c.add(Calendar.MONTH, 6);
            dpd.getDatePicker().setMinDate(c.getTime().getTime());
        } else {
            // Birth date ranges by type, counted back from today: type 1 any date up to 12 years
            // ago; type 2 between 12 and 2 years ago; type 3 from 2 years ago plus one day up to 3
            // months and one day ago. Other types get no limit.
            switch (mTypePassenger) {
                case 1:
                    c.add(Calendar.YEAR, -12);
                    dpd.getDatePicker().setMaxDate(c.getTime().getTime());
                    break;
                case 2:
                    c.add(Calendar.YEAR, -2);
                    dpd.getDatePicker().setMaxDate(c.getTime().getTime());

                    ca.add(Calendar.YEAR, -12);
                    dpd.getDatePicker().setMinDate(ca.getTime().getTime());
                    break;
                case 3:
                    c.add(Calendar.YEAR, -2);
                    c.add(Calendar.DAY_OF_MONTH, 1);
                    dpd.getDatePicker().setMinDate(c.getTime().getTime());

                    ca.add(Calendar.MONTH, -3);
                    ca.add(Calendar.DAY_OF_MONTH, -1);
                    dpd.getDatePicker().setMaxDate(ca.getTime().getTime());
                    break;

            }
        }

        dpd.show();
    }

    /**
     * Lists baggageAvailables as "weight Kg (Rp price)" labels with the price formatted by
     * NumberHelper. A pick writes its label into btn and "weight/price", using the raw price, into
     * the return or departing field of mPostData according to isReturn. baggageAvailables must not
     * be null.
     */
    public void showBagage(final Button btn, final boolean isReturn, final List<BaggageAvailable> baggageAvailables) {
        btn.requestFocus();
        final String[] listBagageString = new String[baggageAvailables.size()];
        for (int i = 0; i < baggageAvailables.size(); i++) {
            listBagageString[i] = baggageAvailables.get(i).getWeight() + " Kg (Rp " + NumberHelper.formatRupiahWithoutSymbol(baggageAvailables.get(i).getPrice()) + ")";
        }

        AlertDialog.Builder dialogGuardian = new AlertDialog.Builder(getContext(), R.style.AppThemeDialog);
        dialogGuardian.setTitle(getResources().getString(R.string.select_baggage));
        dialogGuardian.setItems(listBagageString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                btn.setText(listBagageString[which]);
                if (isReturn) {
                    mPostData.setBaggageReturn(baggageAvailables.get(which).getWeight() + "/" + baggageAvailables.get(which).getPrice());
                } else {
                    mPostData.setBaggage(baggageAvailables.get(which).getWeight() + "/" + baggageAvailables.get(which).getPrice());
                }
            }
        });
        dialogGuardian.show();
    }

    /**
     * Inflates the form layout without a parent and adds it as the only child, which is why it
     * sets layout params itself; it then looks up every widget, registers this view as listener
     * and fills both country buttons.
     */
    public FlightFormPassengerView(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.view_flight_form_passenger, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        chkFirstname = (IconTextView) ButterKnife.findById(view, R.id.chk_first_name);
        chkLastname = (IconTextView) ButterKnife.findById(view, R.id.chk_last_name);
        chkPassport = (IconTextView) ButterKnife.findById(view, R.id.chk_passport);
        chkBirthdate = (IconTextView) ButterKnife.findById(view, R.id.chk_birthdate);
        tvTitlePassenger = (TextView) ButterKnife.findById(view, R.id.tv_passenger_title);
        tvSubTitlePassenger = (TextView) ButterKnife.findById(view, R.id.tv_passenger_subtitle);
        tvChange = (TextView) ButterKnife.findById(view, R.id.tv_change);
        tvReview = (TextView) ButterKnife.findById(view, R.id.tv_review);

        btnTitle = (Button) ButterKnife.findById(view, R.id.btn_title);
        etFirstName = (EditText) ButterKnife.findById(view, R.id.et_first_name);
        etLastName = (EditText) ButterKnife.findById(view, R.id.et_last_name);
        btnBirthDate = (Button) ButterKnife.findById(view, R.id.btn_birth_date);
        btnBaggageDepart = (Button) ButterKnife.findById(view, R.id.btn_baggage_depart);
        btnBaggageReturn = (Button) ButterKnife.findById(view, R.id.btn_baggage_return);
        etPassport = (EditText) ButterKnife.findById(view, R.id.et_passport);
        btnCitizen = (Button) ButterKnife.findById(view, R.id.btn_citizen);
        btnPassportIssuing = (Button) ButterKnife.findById(view, R.id.btn_passport_issuing);
        btnPassportExpired = (Button) ButterKnife.findById(view, R.id.btn_passport_expired);
        btnGuardian = (Button) ButterKnife.findById(view, R.id.btn_guardian);

        btnRegister = (Button) ButterKnife.findById(view, R.id.btn_register);
        linPassport = (LinearLayout) ButterKnife.findById(view, R.id.lin_passport);
        linGuardian = (LinearLayout) ButterKnife.findById(view, R.id.lin_guardian);
        linBaggageReturn = (LinearLayout) ButterKnife.findById(view, R.id.lin_baggage_return);
        linBagageDepart = (LinearLayout) ButterKnife.findById(view, R.id.lin_baggage_depart);
        linInformation = (LinearLayout) ButterKnife.findById(view, R.id.lin_information);

        linForm = (LinearLayout) ButterKnife.findById(view, R.id.lin_form);
        linChange = (LinearLayout) ButterKnife.findById(view, R.id.lin_change);
        linPassportIssuing = (LinearLayout) ButterKnife.findById(view, R.id.lin_passport_issuing);

        // Both name fields share one watcher, so an edit in either reports the full name for type
        // 3.
        etFirstName.addTextChangedListener(mTextWatcherName);
        etLastName.addTextChangedListener(mTextWatcherName);

        // Both country buttons start filled, so the nationality and issuing checks pass without a
        // pick.
        btnPassportIssuing.setText("Indonesia");
        btnCitizen.setText("Indonesia");

        tvInfoBaggageDepart = (TextView) ButterKnife.findById(view, R.id.tv_bagage_depart);
        tvInfoBaggageReturn = (TextView) ButterKnife.findById(view, R.id.tv_bagage_return);
        linInfoBaggageReturn = (LinearLayout) ButterKnife.findById(view, R.id.lin_info_baggage_return);
        // The return summary row starts hidden; setBaggageInfo shows it only when the model has a
        // return list.
        linInfoBaggageReturn.setVisibility(GONE);
        linInfoBaggageDepart = (LinearLayout) ButterKnife.findById(view, R.id.lin_info_baggage_depart);

        // Buttons registered for focus as well as click open their picker when focus reaches them,
        // through onFocusChange. The passport expiry, country, register and change controls react
        // to clicks only.
        btnGuardian.setOnFocusChangeListener(this);
        btnGuardian.setOnClickListener(this);

        btnTitle.setOnClickListener(this);
        btnTitle.setOnFocusChangeListener(this);

        btnBirthDate.setOnFocusChangeListener(this);
        btnBirthDate.setOnClickListener(this);

        btnBaggageDepart.setOnFocusChangeListener(this);
        btnBaggageDepart.setOnClickListener(this);

        btnBaggageReturn.setOnFocusChangeListener(this);
        btnBaggageReturn.setOnClickListener(this);

        btnPassportExpired.setOnClickListener(this);

        btnCitizen.setOnClickListener(this);
        btnPassportIssuing.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        linChange.setOnClickListener(this);

        // The text fields get focus callbacks only, so each is checked when focus leaves it.
        etFirstName.setOnFocusChangeListener(this);
        etLastName.setOnFocusChangeListener(this);
        etPassport.setOnFocusChangeListener(this);

        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);
    }

    /**
     * Gaining focus replays a tap on the focused view while isOpen is false, so moving focus onto
     * a picker button opens its dialog. Views with no case in onClick, such as the text fields, do
     * nothing on focus gain. Losing focus re-checks only the field being left.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            if (view.getId() != R.id.lin_change) {
                if (!isOpen) {
                    // Any exception thrown while opening a picker here is caught and dropped, so
                    // focus handling carries on.
                    try {
                        onClick(view);
                    } catch (Exception e) {

                    }
                }
            }

        } else {
            // A name must be non-empty and pass RegexHelper.alphabet; both failures show the same
            // red marker.
            if (view.getId() == R.id.et_first_name) {
                if (etFirstName.getText().toString().isEmpty()) {
                    setValidEditText(chkFirstname, getResources().getString(R.string.val_global_empty), false);
                } else if (!RegexHelper.alphabet(etFirstName.getText().toString())) {
                    setValidEditText(chkFirstname, getResources().getString(R.string.val_global_empty), false);
                } else {
                    setValidEditText(chkFirstname, "", true);
                }
            } else {
                Log.d("id", "" + view.getId());
            }

            if (view.getId() == R.id.et_last_name) {
                if (etLastName.getText().toString().isEmpty()) {
                    setValidEditText(chkLastname, getResources().getString(R.string.val_global_empty), false);
                } else if (!RegexHelper.alphabet(etLastName.getText().toString())) {
                    setValidEditText(chkLastname, getResources().getString(R.string.val_global_empty), false);
                } else {
                    setValidEditText(chkLastname, "", true);
                }

            }

            if (view.getId() == R.id.btn_birth_date) {
                if (btnBirthDate.getText().toString().isEmpty()) {
                    setValidEditText(chkBirthdate, getResources().getString(R.string.val_global_empty), false);
                } else {
                    setValidEditText(chkBirthdate, "", true);
                }
            }

            // The passport number must be non-empty and pass RegexHelper.alphabet_number.
            if (view.getId() == R.id.et_passport) {
                if (etPassport.getText().toString().isEmpty()) {
                    setValidEditText(chkPassport, getResources().getString(R.string.val_global_empty), false);
                } else if (!RegexHelper.alphabet_number(etPassport.getText().toString())) {
                    setValidEditText(chkPassport, getResources().getString(R.string.val_global_empty), false);
                } else {
                    setValidEditText(chkPassport, "", true);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_birth_date:
                btnBirthDate.setFocusable(true);
                showDateDialog(btnBirthDate);
                break;
            case R.id.btn_title:
                if (mTypePassenger == 3 || mTypePassenger == 2) {
                    showDialogTitle(btnTitle, TITLE_INFANT);
                } else {
                    showDialogTitle(btnTitle, TITLE_DEFAULT);
                }
                break;
            // Validation runs first. When it passes, the form and summary swap places, isOpen
            // flips and the summary text is rebuilt. The listener hears the result either way, so
            // a failed tap also reports false for this position.
            case R.id.btn_register:
                boolean isVal = isValidForm();
                if (isVal) {
                    if (isOpen) {
                        AnimHelpers.collapse(linInformation);
                        AnimHelpers.expand(linForm);
                        AnimHelpers.expand(btnRegister);
                        isOpen = false;
                        linChange.setVisibility(INVISIBLE);
                    } else {
                        linChange.setVisibility(VISIBLE);
                        AnimHelpers.expand(linInformation);
                        AnimHelpers.collapse(linForm);
                        AnimHelpers.collapse(btnRegister);
                        isOpen = true;
                    }
                    setBaggageInfo();
                }
                mValidListener.OnValidListener(number_position, isVal);
                break;
            // The change control acts only while the form still validates: an open summary is
            // collapsed back into the form, and the listener is told this position is no longer
            // valid.
            case R.id.lin_change:
                if (isValidForm()) {
                    if (isOpen) {
                        linChange.setVisibility(INVISIBLE);
                        AnimHelpers.collapse(linInformation);
                        AnimHelpers.expand(linForm);
                        AnimHelpers.expand(btnRegister);
                        isOpen = false;
                        mValidListener.OnValidListener(number_position, false);
                    }
                    setBaggageInfo();
                }
                break;
            // Both baggage cases read their lists from mData, so setmPostData must have run.
            case R.id.btn_baggage_depart:
                showBagage(btnBaggageDepart, false, mData.getBaggageDepart());
                break;
            case R.id.btn_baggage_return:
                showBagage(btnBaggageReturn, true, mData.getBaggageReturn());
                break;
            case R.id.btn_citizen:
                AlertDialogHelpers.showDialogList(getContext(), btnCitizen, CountryHelper.getCountryName());
                break;
            case R.id.btn_passport_issuing:
                AlertDialogHelpers.showDialogList(getContext(), btnPassportIssuing, CountryHelper.getCountryName());
                break;
            case R.id.btn_passport_expired:
                showDateDialog(btnPassportExpired);
                break;
            // The guardian button hands off to the parent listener instead of opening a dialog
            // here.
            case R.id.btn_guardian:
                mListenerGuardians.OnGuadrianListener(btnGuardian);
                break;
        }
    }

    /**
     * Country list loaded once when the view is built; getCountryCode searches it by name.
     */
    List<CountryHelper.Country> countries = CountryHelper.getCountrys();


    /**
     * Summary labels that setBaggageInfo fills with the chosen baggage text.
     */
    TextView tvInfoBaggageDepart, tvInfoBaggageReturn;

    /**
     * Rebuilds the summary line as title, ". ", first and last name, then the birth date, e.g.
     * "Tuan. A B, " followed by the date. Each baggage label is copied after ": " with "free" in
     * place of "Rp 0", so "20 Kg (Rp 0)" becomes ": 20 Kg (free)".
     */
    public void setBaggageInfo() {
        String info = btnTitle.getText().toString() + ". " + etFirstName.getText().toString() + " " + etLastName.getText().toString() + ", " + DateHelper.dateParseToString(btnBirthDate.getText().toString(), "dd MMMM yyyy", "dd MMMM yyyy");
        tvReview.setText(info);
        String bagageDepart = btnBaggageDepart.getText().toString();
        if (bagageDepart != null) {
            if (bagageDepart.contains("Rp 0")) {
                tvInfoBaggageDepart.setText(": " + bagageDepart.replace("Rp 0", "free"));
            } else {
                tvInfoBaggageDepart.setText(": " + bagageDepart);
            }
        }

        // The return summary row follows the model's return list, not the button's text.
        if (mData.getBaggageReturn() != null) {
            linInfoBaggageReturn.setVisibility(VISIBLE);
            String bagageReturn = btnBaggageReturn.getText().toString();
            if (bagageReturn != null) {
                if (bagageReturn.contains("Rp 0")) {
                    tvInfoBaggageReturn.setText(": " + bagageReturn.replace("Rp 0", "free"));
                } else {
                    tvInfoBaggageReturn.setText(": " + bagageReturn);
                }
            }
        } else {
            linInfoBaggageReturn.setVisibility(GONE);
        }

    }

    public void setEditTexRequestFocus() {
        etFirstName.requestFocus();
    }

    /**
     * Maps the title button text to a numeric salutation: "Tuan" 1, "Nyonya" 2, "Nona" 3, and any
     * other text, including an empty button, 0.
     */
    public int getSalution() {
        String title = btnTitle.getText().toString();
        return (title.equals("Tuan")) ? 1 : (title.equals("Nyonya")) ? 2 : (title.equals("Nona")) ? 3 : 0;
    }

    /**
     * Linear search over the country list by exact name; a name with no match, including an empty
     * one, yields "ID".
     */
    public String getCountryCode(String countryName) {
        for (CountryHelper.Country country : countries) {
            if (country.getName().equals(countryName)) {
                return country.getCode();
            }
        }
        return "ID";
    }

    /**
     * Completes mPostData from the current widget state and returns the same instance each time,
     * so a later call overwrites earlier values. Baggage set by the pickers or defaults is kept,
     * while the guardian field is replaced with the guardian button's text.
     */
    public BookPassengerDetail getmPostData() {
        mPostData.setPosition(mData.getPosition());
        mPostData.setSalutation(getSalution());
        mPostData.setFirst(etFirstName.getText().toString());
        mPostData.setLast(etLastName.getText().toString());

        // The birth date is split into unpadded day, one-based month and year strings; day 7 of
        // the third month gives "7", "3" and the year. If the text does not parse, the calendar
        // keeps today's date, and with empty text the earlier birth date fields stay as they were.
        String date = btnBirthDate.getText().toString();
        if (!date.isEmpty()) {
            Date d = DateHelper.dateParseToDate(date, "dd MMMM yyyy");
            Calendar calendar = Calendar.getInstance();
            if (d != null) {
                calendar.setTime(d);
            }

            int mYear = calendar.get(Calendar.YEAR);
            int mMonth = calendar.get(Calendar.MONTH);
            int mDay = calendar.get(Calendar.DAY_OF_MONTH);

            mPostData.setDay(String.valueOf(mDay));
            mPostData.setMonth(String.valueOf(mMonth + 1));
            mPostData.setYear(String.valueOf(mYear));
        }

        // Passport expiry is split the same way, but empty text clears all three fields instead of
        // leaving them.
        String datePassport = btnPassportExpired.getText().toString();
        if (!datePassport.isEmpty()) {
            Date dp = DateHelper.dateParseToDate(datePassport, "dd MMMM yyyy");
            Calendar calendarP = Calendar.getInstance();
            if (dp != null) {
                calendarP.setTime(dp);
            }

            int mYearP = calendarP.get(Calendar.YEAR);
            int mMonthP = calendarP.get(Calendar.MONTH);
            int mDayP = calendarP.get(Calendar.DAY_OF_MONTH);

            mPostData.setPassport_day(String.valueOf(mDayP));
            mPostData.setPassport_month(String.valueOf(mMonthP + 1));
            mPostData.setPassport_year(String.valueOf(mYearP));
        } else {
            mPostData.setPassport_day("");
            mPostData.setPassport_month("");
            mPostData.setPassport_year("");
        }

        mPostData.setPassport_no(etPassport.getText().toString());
        // Both country fields are sent as codes looked up by the button's name.
        mPostData.setPassport_issuing(getCountryCode(btnPassportIssuing.getText().toString()));
        mPostData.setNationality(getCountryCode(btnCitizen.getText().toString()));
        mPostData.setGuardian(btnGuardian.getText().toString());
        return mPostData;
    }

    /**
     * Checks every required field for the current type and flight and marks each failure with
     * setError or a red marker. It keeps going after a failure so all problems show at once, and
     * returns true only when every check passes.
     */
    public boolean isValidForm() {
        boolean isValid = true;
        // Type 3 needs a guardian instead of baggage; other types need a departing baggage label
        // and, when the model has a return list, a return label too.
        if (mTypePassenger != 3) {
            if (btnBaggageDepart.getText().toString().isEmpty()) {
                isValid = false;
                btnBaggageDepart.setError(getResources().getString(R.string.val_global_selected));
            }

            if (mData.getBaggageReturn() != null && btnBaggageReturn.getText().toString().isEmpty()) {
                isValid = false;
                btnBaggageReturn.setError(getResources().getString(R.string.val_global_selected));
            }
        } else {
            if (btnGuardian.getText().toString().isEmpty()) {
                isValid = false;
                btnGuardian.setError(getResources().getString(R.string.val_global_selected));
            }
        }

        // International flights also need passport number, nationality, expiry and issuing
        // country.
        if (mIsInternationalFlight) {
            if (etPassport.getText().toString().isEmpty()) {
                isValid = false;
                setValidEditText(chkPassport, getResources().getString(R.string.val_global_empty), false);
            }

            if (!RegexHelper.alphabet_number(etPassport.getText().toString())) {
                isValid = false;
                setValidEditText(chkPassport, getResources().getString(R.string.val_global_empty), false);
            }

            if (btnCitizen.getText().toString().isEmpty()) {
                isValid = false;
                btnCitizen.setError(getResources().getString(R.string.val_global_empty));
            }

            if (btnPassportExpired.getText().toString().isEmpty()) {
                isValid = false;
                btnPassportExpired.setError(getResources().getString(R.string.val_global_empty));
            }

            if (btnPassportIssuing.getText().toString().isEmpty()) {
                isValid = false;
                btnPassportIssuing.setError(getResources().getString(R.string.val_global_empty));
            }
        }

        // Names are checked on every call, and a passing check turns the marker green again.
        if (etFirstName.getText().toString().isEmpty()) {
            isValid = false;
            setValidEditText(chkFirstname, getResources().getString(R.string.val_global_empty), false);

        } else if (!RegexHelper.alphabet(etFirstName.getText().toString())) {
            isValid = false;
            setValidEditText(chkFirstname, getResources().getString(R.string.val_global_empty), false);
        } else {
            setValidEditText(chkFirstname, "", true);
        }

        if (etLastName.getText().toString().isEmpty()) {
            isValid = false;
            setValidEditText(chkLastname, getResources().getString(R.string.val_global_empty), false);
        } else if (!RegexHelper.alphabet(etLastName.getText().toString())) {
            isValid = false;
            setValidEditText(chkLastname, getResources().getString(R.string.val_global_empty), false);
        } else {
            setValidEditText(chkLastname, "", true);
        }

        if (btnBirthDate.getText().toString().isEmpty()) {
            isValid = false;
            setValidEditText(chkBirthdate, getResources().getString(R.string.val_global_empty), false);
        } else {
            setValidEditText(chkBirthdate, "", true);
        }

        // The passport marker is set again here, so a valid number ends with a green marker.
        if (mIsInternationalFlight) {
            if (etPassport.getText().toString().isEmpty()) {
                isValid = false;
                setValidEditText(chkPassport, getResources().getString(R.string.val_global_empty), false);
            } else if (!RegexHelper.alphabet_number(etPassport.getText().toString())) {
                isValid = false;
                setValidEditText(chkPassport, getResources().getString(R.string.val_global_empty), false);
            } else {
                setValidEditText(chkPassport, "", true);
            }
        }

        return isValid;
    }

    /**
     * Shows VALID in green or INVALID in red on the given checker.
     */
    public void setValidEditText(IconTextView checker, String message, boolean isValid) {
        if (isValid) {
            checker.setText(VALID);
            checker.setTextColor(getResources().getColor(R.color.green));
        } else {
            checker.setText(INVALID);
            checker.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Lets the parent see whether this passenger's form is currently collapsed to its summary.
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Widget references assigned in the constructor; the methods use them without null checks, so
     * they rely on the layout defining every id looked up there.
     */
    IconTextView chkFirstname, chkLastname, chkPassport, chkBirthdate;
    TextView tvTitlePassenger, tvSubTitlePassenger, tvChange, tvReview;
    Button btnTitle;
    EditText etFirstName, etLastName;
    Button btnBirthDate;
    Button btnBaggageDepart, btnBaggageReturn;
    EditText etPassport;
    Button btnCitizen, btnPassportIssuing, btnPassportExpired, btnGuardian, btnRegister;
    LinearLayout linPassport, linGuardian, linBaggageReturn, linBagageDepart, linInformation, linForm, linChange, linPassportIssuing;
    LinearLayout linInfoBaggageReturn, linInfoBaggageDepart;
}
