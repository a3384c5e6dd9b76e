/*
 * Builds one train passenger entry form, for an adult or, after forChild, an infant, by inflating
 * a layout and adding it as a child of this LinearLayout. Fields can be typed by hand, copied from
 * the saved contact through the checkbox row, or picked from the saved passenger list in a dialog.
 * On these paths the saved list is read into tempModels and written back through
 * SharePreferenceHelpers, with the choosed flag marking entries already taken by a form. Register
 * runs isValidForm, then collapses the form into the summary view and stores the passenger back.
 * getmPostData and getmPostDataPassenger read the current field values for the booking request.
 */
package com.valteria.android.trains.views;

import android.app.Dialog;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.valteria.android.R;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.RegexHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.main.adapter.ListChoosePassengerAdapter;
import com.valteria.android.main.helpers.AnimHelpers;
import com.valteria.android.trains.models.TrainPassengerModel;
import com.valteria.apis.train.book.dao.BookPassengerDetail;

import java.util.ArrayList;
import java.util.List;

public class TrainFormPassengerView extends LinearLayout implements View.OnFocusChangeListener, View.OnClickListener {

    LinearLayout linForm;

    LinearLayout linCheck;

    CheckBox cbData;

    LinearLayout linInformation;

    LinearLayout linAdult;

    LinearLayout linChoosePass;

    LinearLayout boxChoosePass;

    TextView tvPassSubTit;

    TextView tvPassTit;

    TextView tvBagInfo;

    TextView tvChoosePass;

    EditText etName;

    EditText etIDCard;

    EditText etTelepon;

    Button btnRegister;

    Button btnOrder;

    /**
     * Bound to the same view id as linInformation, so both fields refer to one view; this one is
     * typed as the summary view.
     */
    TrainInfoPassengerView mTrainInfoPassengerView;

    private OnActionListener mValidListener;
    /**
     * True while the summary is shown and the form is collapsed; only setCollapse changes it.
     */
    private boolean isOpen = false;
    /**
     * Mirrors whether the saved contact was copied in; both checkbox handlers flip it together
     * with cbData.
     */
    private boolean isCheck = false;
    /**
     * True until forChild runs; it decides which fields are validated and sent, which title list
     * is offered, and which saved passengers are listed.
     */
    private boolean isAdult = true;
    /**
     * The saved entry this form currently holds; its name is used to release the choosed flag on
     * that entry when the form switches to another passenger or is revalidated.
     */
    TrainPassengerModel myData = null;
    /**
     * Saved passengers offered in the dialog, filtered out of tempModels.
     */
    List<TrainPassengerModel> passengerModels = new ArrayList<>();
    /**
     * Working copy of the saved passenger list, reloaded by showDialogChoosePass and isValidForm
     * and written back after changes; it is null when no list was saved, and checkValidFromHistory
     * reads whatever it last held.
     */
    List<TrainPassengerModel> tempModels = new ArrayList<>();
    TextView tvDatPass;
    /**
     * Loaded once in the constructor and never reloaded; the checkbox handlers copy its name,
     * phone and title into the form.
     */
    FlightOrderContactModel mycontact;

    LinearLayout linTitle;

    /**
     * Created once, so each getmPostData call fills and returns this same object.
     */
    BookPassengerDetail detail;

    TrainPassengerModel passenger;


    public TrainFormPassengerView(Context context) {
        super(context);
        // Inflated with no parent, so the root gets no layout params from XML; the explicit
        // MATCH_PARENT/WRAP_CONTENT params set below size it instead.
        View mView = LayoutInflater.from(context).inflate(R.layout.view_train_form_passenger, null);
        linForm = ButterKnife.findById(mView, R.id.lin_form);
        linCheck = ButterKnife.findById(mView, R.id.lin_touch_check);
        cbData = ButterKnife.findById(mView, R.id.cb_data);
        linInformation = ButterKnife.findById(mView, R.id.lin_information);
        linAdult = ButterKnife.findById(mView, R.id.lin_adult);
        linChoosePass = ButterKnife.findById(mView, R.id.linChoosePassenger);
        boxChoosePass = ButterKnife.findById(mView, R.id.boxChoosePassenger);
        tvPassSubTit = ButterKnife.findById(mView, R.id.tv_passenger_subtitle);
        tvPassTit = ButterKnife.findById(mView, R.id.tv_pass_tittle);
        tvBagInfo = ButterKnife.findById(mView, R.id.tv_baggage_info);
        tvChoosePass = ButterKnife.findById(mView, R.id.titleChoosePassenger);
        etName = ButterKnife.findById(mView, R.id.et_name);
        etIDCard = ButterKnife.findById(mView, R.id.et_id_card);
        etTelepon = ButterKnife.findById(mView, R.id.et_telepon);
        btnRegister = ButterKnife.findById(mView, R.id.btn_register);
        btnOrder = ButterKnife.findById(mView, R.id.btn_order);
        mTrainInfoPassengerView = ButterKnife.findById(mView, R.id.lin_information);
        linTitle = ButterKnife.findById(mView, R.id.train_pass_tittle);

        btnRegister.setOnClickListener(this);
        btnOrder.setOnClickListener(this);
        linCheck.setOnClickListener(this);
        cbData.setOnClickListener(this);
        linTitle.setOnClickListener(this);
        boxChoosePass.setOnClickListener(this);

        mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mycontact = SharePreferenceHelpers.getContact(context);

        addView(mView);

        // The listener handed to the summary view calls setCollapse, toggling back to the edit
        // form.
        mTrainInfoPassengerView.onChange(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setCollapse();
            }
        });


        detail = new BookPassengerDetail();


        // Hides the saved-passenger chooser at once when no list is stored.
        setChoosePassenger();
    }

    /**
     * Only ever hides the chooser; when a list exists it leaves the current visibility as it is.
     */
    public void setChoosePassenger() {


        if (SharePreferenceHelpers.getListPassenger(getContext()) == null) {
            linChoosePass.setVisibility(GONE);
        }
    }


    /**
     * Hides the chooser unless some saved passenger is of the same kind as this form. The loop
     * reads the list's size directly, so callers check for a non-null list first, as forChild
     * does.
     */
    public void checkInfantPass() {
        List<TrainPassengerModel> tempModels = new ArrayList<>();
        tempModels = SharePreferenceHelpers.getListPassenger(getContext());

        Boolean isInfant = false;

        // any saved passenger of the same kind (adult/infant) as this form
        for (int i = 0; i < tempModels.size(); i++) {
            // (!a) == (!b) is simply a == b: e.g. an infant form (isAdult false) with a saved list
            // of one adult and one infant matches the second entry, so isInfant means a matching
            // entry exists and the chooser stays visible.
            if ((!tempModels.get(i).isAdult()) == (!isAdult)) {
                isInfant = true;
            }
        }


        if (!isInfant) {
            linChoosePass.setVisibility(GONE);
        }

    }

    /**
     * Lists the saved passengers that are not yet choosed and match this form's kind; picking one
     * fills the form and marks it choosed, while the new-passenger row clears the form and
     * releases the previous pick. onClick calls this only after checking that a saved list exists.
     */
    public void showDialogChoosePass() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_list_pass, null);
        RecyclerView listPass = ButterKnife.findById(view, R.id.listPass);
        LinearLayout newPassenger = ButterKnife.findById(view, R.id.newPassenger);
        final Dialog diaogChoose = new Dialog(getContext(), R.style.AppThemeDialog);
        passengerModels =new ArrayList<>();
        tempModels= new ArrayList<>();

        tempModels = SharePreferenceHelpers.getListPassenger(getContext());

        // Example: an adult form with saved [adult A choosed, adult B, infant C] lists only B.
        for (int i = 0; i < tempModels.size(); i++) {
            if (!tempModels.get(i).isChoosed()) {
                if (isAdult) {
                    if (tempModels.get(i).isAdult()) {
                        passengerModels.add(tempModels.get(i));
                    }
                } else {
                    if (!tempModels.get(i).isAdult()) {
                        passengerModels.add(tempModels.get(i));
                    }
                }
            }
        }


        // Clears the fields and the chooser label, then marks the saved entry whose name matches
        // myData as not choosed and saves the list, so that entry is offered again next time.
        newPassenger.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                diaogChoose.dismiss();
                tvPassTit.setText("");
                etName.setText("");
                etIDCard.setText("");
                etTelepon.setText("");
                tvChoosePass.setText("Gunakan Data Penumpang yang Tersimpan");

                if (tempModels != null) {
                    for (int i = 0; i < tempModels.size(); i++) {
                        // Matching is by name ignoring case, and the stored slot is replaced by
                        // the myData instance itself.
                        if (myData != null)
                            if (myData.getName().equalsIgnoreCase(tempModels.get(i).getName())) {
                                myData.setChoosed(false);
                                tempModels.set(i, myData);
                            }
                    }
                }

                myData = null;

                SharePreferenceHelpers.saveListPassenger(getContext(), tempModels);

            }
        });

        ListChoosePassengerAdapter adapter = new ListChoosePassengerAdapter(passengerModels, new ListChoosePassengerAdapter.OnPassClickListener() {
            @Override
            public void onPassClick(TrainPassengerModel trainPassengerModel) {
                diaogChoose.dismiss();
                tvChoosePass.setText(trainPassengerModel.getSalution() + ". " + trainPassengerModel.getName());
                tvPassTit.setText(trainPassengerModel.getSalution());
                etName.setText(trainPassengerModel.getName());
                // Adult picks also fill ID and phone; infant picks leave those two fields as they
                // were.
                if (trainPassengerModel.isAdult()) {
                    etIDCard.setText(trainPassengerModel.getId_no());
                    etTelepon.setText(trainPassengerModel.getMobile());
                }
                for (int i = 0; i < tempModels.size(); i++) {
                    // equals falls back to identity here; it matches because passengerModels holds
                    // the same instances as tempModels, provided the adapter hands back one of
                    // those instances.
                    if (trainPassengerModel.equals(tempModels.get(i))) {
                        trainPassengerModel.setChoosed(true);
                        tempModels.set(i, trainPassengerModel);
                    }

                    // Releases the previous pick by name. Both checks run on the same slot in
                    // order, so when the new pick shares a name with myData the second check runs
                    // last and the slot ends up holding myData with choosed false.
                    if (myData != null)
                        if (myData.getName().equalsIgnoreCase(tempModels.get(i).getName())) {
                            myData.setChoosed(false);
                            tempModels.set(i, myData);
                        }
                }
                // myData now points at the new pick, so the next switch or register can release
                // it.
                myData = trainPassengerModel;


                SharePreferenceHelpers.saveListPassenger(getContext(), tempModels);
            }
        });
        listPass.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listPass.setLayoutManager(layoutManager);
        adapter.notifyDataSetChanged();
        diaogChoose.setContentView(view);
        diaogChoose.show();
    }

    public void setTvPassSubTit(String passSubTit) {
        tvPassSubTit.setText(passSubTit);
    }

    /**
     * Switches the form to infant mode: hides linAdult and the contact checkbox row, and hides the
     * chooser when no saved infant exists. Call it before the user fills the form, since isAdult
     * drives validation, the title list and the posted data.
     */
    public void forChild() {
        linAdult.setVisibility(View.GONE);
        isAdult = false;
        hiddenCheck();
        // checkInfantPass reads the list's size directly, so it runs only when a list is stored.
        if (SharePreferenceHelpers.getListPassenger(getContext()) != null) {
            checkInfantPass();
        }
    }

    /**
     * Set this before any setCollapse call, because setCollapse invokes the listener with no null
     * check.
     */
    public void setmValidListener(OnActionListener mValidListener) {
        this.mValidListener = mValidListener;
    }


    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Reloads the saved list into tempModels and clears choosed, in memory only, on the entry
     * named like myData, so the form's own current pick does not count as a duplicate. Every check
     * runs without stopping at the first failure, so all errors show at once.
     */
    public boolean isValidForm() {
        boolean isValid = true;

        passengerModels= new ArrayList<>();
        tempModels = new ArrayList<>();
        tempModels = SharePreferenceHelpers.getListPassenger(getContext());
        if (myData != null) {
            for (int i = 0; i < tempModels.size(); i++) {
                if (myData.getName().equalsIgnoreCase(tempModels.get(i).getName())) {
                    tempModels.get(i).setChoosed(false);
                }
            }
        }


        // An empty title fails with a toast rather than an error on a field.
        if (TextUtils.isEmpty(tvPassTit.getText())) {
            Toast.makeText(getContext(), "Title kosong !", Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        // Name needs at least three characters: a two-letter name fails the length rule, a
        // three-letter one passes.
        if (etName.getText().toString().isEmpty()) {
            etName.setError("Nama Lengkap tidak boleh kosong");
            isValid = false;
        } else if (etName.getText().toString().length() < 3) {
            etName.setError("Nama Lengkap kurang dari tiga karakter");
            isValid = false;
        }
        // The duplicate check runs whatever the length result was, and its message replaces any
        // earlier error on the same field.
        if (!checkValidFromHistory(etName.getText().toString(), "Name")) {
            etName.setError("Nama Lengkap tidak boleh sama");
            isValid = false;
        }


        // ID and phone are checked only for adults; ID needs at least five characters.
        if (isAdult) {
            if (etIDCard.getText().toString().isEmpty()) {
                etIDCard.setError("KTP/SIM/PASPOR tidak boleh kosong");
                isValid = false;
            } else if (etIDCard.getText().toString().length() < 5) {
                etIDCard.setError("KTP/SIM/PASPOR kurang dari lima karakter");
                isValid = false;
            }
            if (!checkValidFromHistory(etIDCard.getText().toString(), "ID")) {
                etIDCard.setError("KTP/SIM/PASPOR tidak boleh sama");
                isValid = false;
            }

            // The phone rules stop at the first failure through else-if: a five-digit number fails
            // on length and never reaches the RegexHelper.number format check.
            if (etTelepon.getText().toString().toString().isEmpty()) {
                etTelepon.setError("No telepon tidak boleh kosong");
                isValid = false;
            } else if (etTelepon.getText().toString().toString().length() < 7) {
                etTelepon.setError("No telepon kurang dari 7 angka");
                isValid = false;
            } else if (!RegexHelper.number(etTelepon.getText().toString())) {
                isValid = false;
                etTelepon.setError("Format No telepon salah");
            }
            if (!checkValidFromHistory(etTelepon.getText().toString(), "Mobile")) {
                etTelepon.setError("No telepon tidak boleh sama");
                isValid = false;
            }
        }


        return isValid;
    }

    /**
     * Returns false when text equals, ignoring case, the chosen field of any entry in tempModels
     * still marked choosed; check must be exactly "Name", "ID" or "Mobile", otherwise nothing is
     * compared and the result is true. A null tempModels also yields true.
     */
    public boolean checkValidFromHistory(String text, String check) {

        boolean isValid = true;
        if (tempModels != null) {
            for (int i = 0; i < tempModels.size(); i++) {
                if (tempModels.get(i).isChoosed()) {
                    if (check.equals("Name")) {
                        if (text.equalsIgnoreCase(tempModels.get(i).getName())) {
                            isValid = false;
                        }
                    }
                    if (check.equals("ID")) {
                        if (text.equalsIgnoreCase(tempModels.get(i).getId_no())) {
                            isValid = false;
                        }
                    }
                    if (check.equals("Mobile")) {
                        if (text.equalsIgnoreCase(tempModels.get(i).getMobile())) {
                            isValid = false;
                        }
                    }
                }
            }
        }
        return isValid;
    }

    /**
     * Flips between edit form and summary. Example: with isOpen false, the summary expands, the
     * form collapses, isOpen becomes true and the listener receives false, meaning the form is no
     * longer showing.
     */
    public void setCollapse() {
        if (isOpen) {
            AnimHelpers.collapse(linInformation);
            AnimHelpers.expand(linForm);
            isOpen = false;
        } else {
            AnimHelpers.expand(linInformation);
            AnimHelpers.collapse(linForm);
            isOpen = true;
        }


        mValidListener.OpenClose(this, !isOpen);

        mTrainInfoPassengerView.changeTitletrain(isOpen);
    }

    public void hiddenCheck() {
        linCheck.setVisibility(GONE);
    }

    @Override
    public void onClick(View view) {
        boolean isVal;
        switch (view.getId()) {
            case R.id.btn_register:
                // On success the form collapses first, then the passenger is built from the
                // fields, shown in the summary and marked choosed.
                isVal = isValidForm();

                if (isVal) {
                    setCollapse();
                    // For an infant form the ID and phone fields are still read and stored as they
                    // stand.
                    passenger = new TrainPassengerModel(etName.getText().toString(),
                            etIDCard.getText().toString(), etTelepon.getText().toString(), tvPassTit.getText().toString(), isAdult);
                    passenger.setTitleCard(tvPassSubTit.getText().toString());
                    mTrainInfoPassengerView.setData(passenger);
                    passenger.setChoosed(true);

                    boolean isOld = false;
                    // Upserts by name ignoring case: every matching slot is replaced, otherwise
                    // the passenger is appended. tempModels is null when nothing was saved yet,
                    // and then a new one-element list is saved instead.
                    if (tempModels != null) {

                        for (int i = 0; i < tempModels.size(); i++) {
                            if (passenger.getName().equalsIgnoreCase(tempModels.get(i).getName())) {
                                isOld = true;
                                tempModels.set(i, passenger);
                            }
                        }
                        if (!isOld) {
                            tempModels.add(passenger);
                        }
                        myData = passenger;
                        SharePreferenceHelpers.saveListPassenger(getContext(), tempModels);
                    } else {
                        tempModels = new ArrayList<>();
                        tempModels.add(passenger);
                        myData = passenger;
                        SharePreferenceHelpers.saveListPassenger(getContext(), tempModels);
                    }


                }
                break;
            // Toggles the saved-contact fill: turning it on hides the chooser and copies name,
            // phone and title from mycontact; turning it off clears title, ID, name and phone and
            // shows the chooser again when a saved list exists. The cb_data case repeats the same
            // steps, so tapping the row or the box behaves alike.
            case R.id.lin_touch_check:
                if (isCheck) {
                    tvPassTit.setText("");
                    etIDCard.setText("");
                    if (SharePreferenceHelpers.getListPassenger(getContext()) != null) {
                        linChoosePass.setVisibility(VISIBLE);
                    }
                    tvChoosePass.setText("Gunakan Data Penumpang yang Tersimpan");
                    cbData.setChecked(false);
                    isCheck = false;
                    etName.setText("");
                    etTelepon.setText("");
                } else {
                    linChoosePass.setVisibility(GONE);
                    cbData.setChecked(true);
                    isCheck = true;

                    // Name becomes first and last joined by a space when a last name exists,
                    // otherwise the first name alone.
                    if(!TextUtils.isEmpty(mycontact.getLastName())) {
                        etName.setText(mycontact.getFirstName() + " " + mycontact.getLastName());
                    } else {
                        etName.setText(mycontact.getFirstName());
                    }


                    etTelepon.setText(mycontact.getPhoneNumber());
                    tvPassTit.setText(mycontact.getTitle());
                }
                break;

            // A tap on the CheckBox has already toggled its own checked state before this runs;
            // setChecked then forces it back in line with isCheck.
            case R.id.cb_data:
                if (isCheck) {
                    tvPassTit.setText("");
                    etIDCard.setText("");
                    if (SharePreferenceHelpers.getListPassenger(getContext()) != null) {
                        linChoosePass.setVisibility(VISIBLE);
                    }
                    tvChoosePass.setText("Gunakan Data Penumpang yang Tersimpan");
                    cbData.setChecked(false);
                    isCheck = false;
                    etName.setText("");
                    etTelepon.setText("");
                } else {
                    linChoosePass.setVisibility(GONE);
                    cbData.setChecked(true);
                    isCheck = true;

                    if(!TextUtils.isEmpty(mycontact.getLastName())) {
                        etName.setText(mycontact.getFirstName() + " " + mycontact.getLastName());
                    } else {
                        etName.setText(mycontact.getFirstName());
                    }


                    etTelepon.setText(mycontact.getPhoneNumber());
                    tvPassTit.setText(mycontact.getTitle());
                }
                break;

            // showDialogChoosePass reads the list's size directly, so it opens only when a saved
            // list exists.
            case R.id.boxChoosePassenger:
                if (SharePreferenceHelpers.getListPassenger(getContext()) != null) {
                    showDialogChoosePass();
                }
                break;

            // Passes tvPassTit to the dialog helper with the adult or the infant title array,
            // depending on the form's kind.
            case R.id.train_pass_tittle:
                if (isAdult) {
                    AlertDialogHelpers.showDialogList(getContext(), getResources().getString(R.string.select_title),
                            tvPassTit, getResources().getStringArray(R.array.arr_contact_title));
                } else {
                    AlertDialogHelpers.showDialogList(getContext(), getResources().getString(R.string.select_title),
                            tvPassTit, getResources().getStringArray(R.array.arr_contact_infan_title));
                }
                break;

        }
    }


    /**
     * An adult form sets only the adult fields and an infant form only the infant fields, so on
     * the shared detail object values set by an earlier call stay as they were.
     */
    public BookPassengerDetail getmPostData() {
        if (isAdult) {
            detail.setAdult_name(etName.getText().toString());
            detail.setAdult_salutation(tvPassTit.getText().toString());
            detail.setAdult_id_no(etIDCard.getText().toString());
            detail.setAdult_mobile(etTelepon.getText().toString());
        } else {
            detail.setInfant_name(etName.getText().toString());
            detail.setInfant_salutation(tvPassTit.getText().toString());
        }

        return detail;
    }

    /**
     * Builds a fresh model on each call; for infants id_no and mobile stay null, and titleCard and
     * choosed always keep their defaults.
     */
    public TrainPassengerModel getmPostDataPassenger() {
        TrainPassengerModel model = new TrainPassengerModel();
        if (isAdult) {
            model.setName(etName.getText().toString());
            model.setSalution(tvPassTit.getText().toString());
            model.setId_no(etIDCard.getText().toString());
            model.setMobile(etTelepon.getText().toString());
            model.setMobile(etTelepon.getText().toString());
            model.setAdult(true);
        } else {
            model.setName(etName.getText().toString());
            model.setSalution(tvPassTit.getText().toString());
            model.setAdult(false);
        }

        return model;
    }


    @Override
    public void onFocusChange(View view, boolean b) {

    }


    /**
     * Called after each setCollapse toggle with the view and whether its edit form is showing.
     */
    public interface OnActionListener {
        void OpenClose(TrainFormPassengerView view, boolean isopen);
    }
}
