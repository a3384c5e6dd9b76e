/*
 * Lets the user move the seats of an existing train booking, either a one-way order or one leg of
 * a round trip chosen by the RETURN argument. main copies the booked seats and wagon from the host
 * TrainOrderActivity into seatChoosed and wagonChoosed, then requests the seat map. Its listener
 * fills the shared wagonList, finds the booked wagon and draws it with initSeatMap. Seat taps go
 * through seatChooseListener, which frees or fills the fixed set of passenger slots and refreshes
 * the summary text and save button. Saving builds BookManualParams, sends them, and returns the
 * new seat and wagon through setResult.
 */
package com.valteria.android.trains.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;

import com.valteria.android.R;
import com.valteria.android.base.BaseFragment;
import com.valteria.android.helpers.AlertDialogHelpers;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.Helper;
import com.valteria.android.trains.activities.TrainOrderActivity;
import com.valteria.android.trains.adapters.TrainWagonAvailableAdapter;
import com.valteria.android.trains.models.TrainSeatMapColomModel;
import com.valteria.android.trains.models.TrainSeatMapModel;
import com.valteria.apis.BaseApi;
import com.valteria.apis.ValteRiaApi;
import com.valteria.apis.helpers.VolleySingleton;
import com.valteria.apis.train.book.dao.BookManualParams;
import com.valteria.apis.train.book.dao.BookManualSeatDao;
import com.valteria.apis.train.book.dao.BookTwoWayDetail;
import com.valteria.apis.train.seatmap.dao.BaseSeatMap;
import com.valteria.apis.train.seatmap.dao.SeatDao;
import com.valteria.apis.train.seatmap.dao.SeatMapDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainChooseSeatFragment extends BaseFragment implements TrainWagonAvailableAdapter.AdapterListener {

  /**
   * Values compared against SeatDao.seat_status. Status 3 is assigned in this class to mark a seat
   * the user holds. initSeatText, initParamChangeSeat and parts of seatChooseListener compare
   * against the literal 3 rather than these names.
   */
  private static final int TRAIN_SEAT_STATUS_AVAILABLE = 0;
  private static final int TRAIN_SEAT_STATUS_NOTAVAILABLE = 1;
  private static final int TRAIN_SEAT_STATUS_NOSEAT = 2;
  private static final int TRAIN_SEAT_STATUS_CHOOSED = 3;

  @Bind(R.id.rv) RecyclerView rv;
  @Bind(R.id.tb_seat_train) TableLayout tbSeat;
  @Bind(R.id.choosedSeat) TextView chooosedSeat;
  @Bind(R.id.btnSave) Button btnSave;

  LinearLayoutManager layoutManager;
  private TrainWagonAvailableAdapter mAdapter;
  private ProgressDialog mDialog;
  TrainOrderActivity activity;

  /**
   * The adapter receives this same list in configRecycle, so the seat-map listener only has to
   * addAll and call notifyDataSetChanged to fill the wagon strip.
   */
  private List<SeatMapDao> wagonList = new ArrayList<>();

  /**
   * Index into wagonList of the wagon whose map is drawn. onClick scrolls back to it when a wagon
   * switch is refused.
   */
  private int selecetedWagon = 0;
  /**
   * Keyed by seat_no for the last drawn map, so two cells with the same seat number leave only the
   * later TextView.
   */
  private Map<String, TextView> mMapTvSeat = new HashMap<>();
  /**
   * Passenger count of the booking, taken from the number of comma-separated seats in main.
   */
  private int maxPeople = 0;
  /**
   * Gets each drawn seat that matches a held slot, and is appended again on every redraw.
   */
  private List<SeatDao> firstChoosed = new ArrayList<>();

  /**
   * One slot per booked passenger. Entries are added only in main, and later steps replace slots
   * with set, so the size stays the passenger count. A slot with status 3 is a held seat; any
   * other status is a free slot.
   */
  private List<SeatDao> seatChoosed = new ArrayList<>();
  private SeatMapDao firstWagon = new SeatMapDao();
  /**
   * Wagon that holds the chosen seats. It is always compared as the string kode_wagon + "-" +
   * no_wagon.
   */
  private SeatMapDao wagonChoosed = new SeatMapDao();
  /**
   * True while the user holds at least one seat. onClick refuses to switch wagons while it is
   * true.
   */
  Boolean isSelectedSeat = true;

  private String[] arrDefaultSeat;
  private Boolean isReturn;
  private BookManualParams bookManualParams = new BookManualParams();
  private BookManualSeatDao resultBookNewSeat = new BookManualSeatDao();

  private interface SeatChooseListener {
    void onClickSeatChoose(SeatMapDao dataWagon, SeatDao dao, TextView tv);
  }

  /**
   * A seat tap runs in up to three passes over the slots. The first pass looks for the tapped dao
   * and toggles it: a held seat is released, and a released one is taken again. The second pass
   * sets isSelectedSeat back to true if any slot is still held. If the seat was not found, the
   * third pass puts it into a free slot. If nothing took it, the dialog asks the user to release a
   * seat first.
   */
  private SeatChooseListener seatChooseListener = new SeatChooseListener() {
    @Override public void onClickSeatChoose(SeatMapDao dataWagon, SeatDao dao, TextView tv) {
      boolean isChoose = false;
      boolean isNoSeat = true;
      // The match uses SeatDao.equals. initSeatMap puts the drawn dao objects into seatChoosed, so
      // a seat that was drawn as held is found here when tapped.
      for (int numSeat = 0; numSeat < seatChoosed.size(); numSeat++) {
        if (seatChoosed.get(numSeat).equals(dao)) {
          if (dao.seat_status == TRAIN_SEAT_STATUS_CHOOSED) {
            tv.setBackgroundResource(R.drawable.bg_border_orange_bold);
            tv.setTextColor(getActivity().getResources().getColor(R.color.orange));
            dao.seat_status = TRAIN_SEAT_STATUS_AVAILABLE;
            seatChoosed.get(numSeat).seat_status = TRAIN_SEAT_STATUS_AVAILABLE;

            initSeatText();
            // Cleared provisionally. The following loop turns it back on if another slot is still
            // held.
            isSelectedSeat = false;
          } else if (dao.seat_status == TRAIN_SEAT_STATUS_AVAILABLE) {
            tv.setBackgroundColor(getActivity().getResources().getColor(R.color.orange));
            tv.setTextColor(getActivity().getResources().getColor(R.color.white));
            dao.seat_status = TRAIN_SEAT_STATUS_CHOOSED;
            wagonChoosed = dataWagon;
            seatChoosed.set(numSeat, dao);

            initSeatText();
            isSelectedSeat = true;
          }
          isChoose = true;
          isNoSeat = false;
          break;
        }
      }
      // This pass only ever sets the flag, so it stays false only after a release that leaves no
      // slot at status 3.
      for (int numSeat = 0; numSeat < seatChoosed.size(); numSeat++) {
        if (seatChoosed.get(numSeat).seat_status == 3) {
          isSelectedSeat = true;
        }
      }
      if (!isChoose) {
        // After the first assignment the tapped dao has status 3, so later free slots fail the
        // inner check. Only the first free slot receives the seat. For example, with slots [held
        // 5, free] and a tap on 7, the slots become [5, 7].
        for (int numSeat = 0; numSeat < seatChoosed.size(); numSeat++) {
          if (seatChoosed.get(numSeat).seat_status != 3) {
            if (dao.seat_status == TRAIN_SEAT_STATUS_AVAILABLE) {
              tv.setBackgroundColor(getActivity().getResources().getColor(R.color.orange));
              tv.setTextColor(getActivity().getResources().getColor(R.color.white));
              dao.seat_status = TRAIN_SEAT_STATUS_CHOOSED;
              seatChoosed.set(numSeat, dao);
              wagonChoosed = dataWagon;

              initSeatText();
              isNoSeat = false;
            }
          }
        }
      }
      // Still true only when the seat was not among the slots and no free slot took it, meaning
      // every passenger already holds a seat.
      if (isNoSeat) {
        AlertDialogHelpers.showDialogClose("Mohon untuk melepas tempat duduk yang dipilih terlebih dahulu", "Tutup", getActivity(), new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        });
      }
      // The save button depends on the summary text, where "-" marks a free slot. The check does
      // not use numSeat, so each pass takes the same branch, and an empty seatChoosed leaves the
      // button untouched.
      for (int numSeat = 0; numSeat < seatChoosed.size(); numSeat++) {
        if (chooosedSeat.getText().toString().contains("-")) {
          btnSave.setEnabled(false);
          btnSave.setTextColor(getActivity().getResources().getColor(R.color.grey_text_dark));
          btnSave.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_line));
        } else {
          btnSave.setTextColor(getActivity().getResources().getColor(R.color.white));
          btnSave.setBackgroundColor(getActivity().getResources().getColor(R.color.orange));
          btnSave.setEnabled(true);
          // The listener is set again each time the button is enabled. It shows the progress
          // dialog before the change request so the dialog is dismissed by
          // mTrainChangeSeatListener.
          btnSave.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              mDialog.show();
              callChangeSeatApi();
            }
          });
          break;
        }
      }
    }
  };

  private BaseApi.ApiListener<BaseSeatMap> mTrainSeatMapListener = new BaseApi.ApiListener<BaseSeatMap>() {
    @Override public void onApiSuccess(BaseSeatMap result, String rawJson) {
      mDialog.dismiss();
      Log.d("RAW SEATMAP1", rawJson);
      // A non-OK status or an empty seat_map only dismisses the progress dialog and draws nothing.
      if (TextUtils.equals(result.status, "OK")) {
        if (!result.seat_map.isEmpty()) {
          wagonList.addAll(result.seat_map);
          mAdapter.notifyDataSetChanged();

          // Keeps the last wagon whose key matches wagonChoosed. With no match, selecetedWagon
          // keeps its prior value, which is 0 at first.
          for (int i = 0; i < wagonList.size(); i++) {
            if (TextUtils.equals(wagonList.get(i).kode_wagon + "-" + wagonList.get(i).no_wagon, wagonChoosed.kode_wagon + "-" + wagonChoosed.no_wagon)) {
              selecetedWagon = i;
            }
          }
          rv.getLayoutManager().scrollToPosition(selecetedWagon);
          initSeatMap(wagonList.get(selecetedWagon));
          VolleySingleton.getInstance(getActivity()).destroyRequest();
        }
      }
    }

    // A null message goes to the snackbar unchanged. Any non-null message is replaced by either a
    // no-connection text or a general error text.
    @Override public void onApiError(String errorMessage) {
      mDialog.dismiss();
      if (errorMessage != null) {
        if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable")) {
          errorMessage = "Tidak ada koneksi internet";
        } else {
          errorMessage = "Terjadi Kesalahan";
        }
      }
      Helper.snackbar(getActivity(), getView(), errorMessage).setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
        @Override public void onClick(View view) {
          callTrainSeatMapApi();
        }
      }).show();
    }
  };

  /**
   * Handles the result of the seat change. For a one-way booking the new seat and wagon come from
   * the top-level result. For a round trip they come from the departure or roundtrip detail,
   * chosen by isReturn. return_result tells the caller which leg changed.
   */
  private BaseApi.ApiListener<BookManualSeatDao> mTrainChangeSeatListener = new BaseApi.ApiListener<BookManualSeatDao>() {
    @Override public void onApiSuccess(BookManualSeatDao result, String rawJson) {
      mDialog.dismiss();
      Log.d("RAW SEATMAP2", rawJson);
      if (TextUtils.equals(result.status, "OK")) {
        Boolean returnResult;
        if (activity.bookSubmit != null) {
          returnResult = false;
          String seat = result.seat;
          String wagon_code = result.wagon_code;
          int wagon_no = result.wagon_no;
          Intent returnIntent = new Intent();
          returnIntent.putExtra("train_seat", seat);
          returnIntent.putExtra("wagon_code", wagon_code);
          returnIntent.putExtra("wagon_no", wagon_no);
          returnIntent.putExtra("return_result", returnResult);
          getActivity().setResult(Activity.RESULT_OK, returnIntent);
          getActivity().finish();
          VolleySingleton.getInstance(getActivity()).destroyRequest();
        } else if (activity.bookSubmitTwoWay != null) {
          // err_code must be non-null here. Code "330" shows the round-trip error message and
          // keeps the screen open instead of finishing.
          if (result.err_code.equals("330")) {
            Helper.snackbar(getActivity(), getView(), result.order_detail.roundtrip.err_msg).show();
          } else {
            String seat;
            String wagon_code;
            int wagon_no;
            if (!isReturn) {
              returnResult = false;
              seat = result.order_detail.departure.seat;
              wagon_code = result.order_detail.departure.wagon_code;
              wagon_no = result.order_detail.departure.wagon_no;
            } else {
              returnResult = true;
              seat = result.order_detail.roundtrip.seat;
              wagon_code = result.order_detail.roundtrip.wagon_code;
              wagon_no = result.order_detail.roundtrip.wagon_no;
            }
            Intent returnIntent = new Intent();
            returnIntent.putExtra("train_seat", seat);
            returnIntent.putExtra("wagon_code", wagon_code);
            returnIntent.putExtra("wagon_no", wagon_no);
            returnIntent.putExtra("return_result", returnResult);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
            VolleySingleton.getInstance(getActivity()).destroyRequest();
          }
        }
      } else {
        // A non-OK status leaves the screen open and shows the server's message.
        Helper.snackbar(getActivity(), getView(), result.message).show();
      }
    }

    // Unlike the seat-map listener, any message other than a network one is shown word for word.
    // Only a null message is replaced, by the error_system string.
    @Override public void onApiError(String errorMessage) {
      mDialog.dismiss();
      if (errorMessage != null) {
        if (errorMessage.toLowerCase().contains("unable to resolve host") || errorMessage.toLowerCase().contains("network is unreachable")) {
          errorMessage = "Tidak ada koneksi internet";
        }
      } else {
        errorMessage = getResources().getString(R.string.error_system);
        Log.e("result payment method", "error no message");
      }
      Helper.snackbar(getActivity(), getView(), errorMessage).setAction(getResources().getString(R.string.try_again), new View.OnClickListener() {
        @Override public void onClick(View view) {
          callTrainSeatMapApi();
        }
      }).show();
    }
  };

  /**
   * The RETURN flag chooses the leg. main reads it back, and it steers the seat-map request and
   * which order_detail entry is edited.
   */
  public static TrainChooseSeatFragment newInstance(boolean isReturn) {
    TrainChooseSeatFragment fragment = new TrainChooseSeatFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("RETURN", isReturn);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * The host must be a TrainOrderActivity with bookSubmit or bookSubmitTwoWay set, and
   * order_detail index 0 is the departure leg and 1 the return leg. Slots and wagonChoosed are
   * filled before configRecycle reads the wagon key and before the seat map is drawn. Those steps
   * match the drawn seats against them.
   */
  @Override protected void main(View view, LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    activity = (TrainOrderActivity) getActivity();
    isReturn = getArguments().getBoolean("RETURN");
    if (activity.bookSubmit != null) {
      SeatDao seat;
      // The booked seats come as one comma-separated string. For example "5,6" gives two slots,
      // both at status 3, and maxPeople = 2.
      arrDefaultSeat = activity.bookSubmit.getSeat().split(",");
      maxPeople = arrDefaultSeat.length;
      for (int i = 0; i < arrDefaultSeat.length; i++) {
        seat = new SeatDao();
        seat.seat_no = arrDefaultSeat[i];
        seat.subclass = activity.bookSubmit.getSubclass();
        seat.seat_status = TRAIN_SEAT_STATUS_CHOOSED;
        seatChoosed.add(seat);
      }
      // Stored so the seat-map listener can find this wagon in the response and initSeatMap can
      // highlight its booked seats.
      wagonChoosed.no_wagon = activity.bookSubmit.getWagon_no();
      wagonChoosed.kode_wagon = activity.bookSubmit.getWagon_code();
    } else if (activity.bookSubmitTwoWay != null) {
      SeatDao seat;
      if (!isReturn) {
        //Departure leg
        arrDefaultSeat = activity.bookSubmitTwoWay.getOrder_detail().get(0).getSeat().split(",");
        maxPeople = arrDefaultSeat.length;
        for (int i = 0; i < arrDefaultSeat.length; i++) {
          seat = new SeatDao();
          seat.seat_no = arrDefaultSeat[i];
          seat.subclass = activity.bookSubmitTwoWay.getOrder_detail().get(0).getSubclass();
          seat.seat_status = TRAIN_SEAT_STATUS_CHOOSED;
          seatChoosed.add(seat);
        }
        wagonChoosed.no_wagon = activity.bookSubmitTwoWay.getOrder_detail().get(0).getWagon_no();
        wagonChoosed.kode_wagon = activity.bookSubmitTwoWay.getOrder_detail().get(0).getWagon_code();
      } else {
        //Return leg
        arrDefaultSeat = activity.bookSubmitTwoWay.getOrder_detail().get(1).getSeat().split(",");
        maxPeople = arrDefaultSeat.length;
        for (int i = 0; i < arrDefaultSeat.length; i++) {
          seat = new SeatDao();
          seat.seat_no = arrDefaultSeat[i];
          seat.subclass = activity.bookSubmitTwoWay.getOrder_detail().get(1).getSubclass();
          seat.seat_status = TRAIN_SEAT_STATUS_CHOOSED;
          seatChoosed.add(seat);
        }
        wagonChoosed.no_wagon = activity.bookSubmitTwoWay.getOrder_detail().get(1).getWagon_no();
        wagonChoosed.kode_wagon = activity.bookSubmitTwoWay.getOrder_detail().get(1).getWagon_code();
      }
    }
    // Shows the booked seats at once, for example "5, 6", before the map has loaded.
    initSeatText();

    mDialog = new ProgressDialog(getActivity());
    mDialog.setMessage("Mohon Tunggu");
    // The dialog cannot be cancelled by the user. Both API listeners dismiss it on success and on
    // error.
    mDialog.setCancelable(false);
    mDialog.show();
    callTrainSeatMapApi();
    configRecycle();
  }

  public void configRecycle() {
    layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
    // The adapter receives the booked wagon key to highlight it, and the shared wagonList that the
    // seat-map listener fills later.
    mAdapter = new TrainWagonAvailableAdapter(wagonChoosed.kode_wagon + "-" + wagonChoosed.no_wagon, wagonList, this);
    rv.setAdapter(mAdapter);
    rv.setItemAnimator(new DefaultItemAnimator());
    rv.setLayoutManager(layoutManager);
  }

  @Override protected int getLayoutID() {
    return R.layout.fragment_train_choose_seat;
  }

  /**
   * Handles a tap on a wagon in the strip. While a seat is held, the highlight is put back on
   * wagonChoosed, the strip scrolls back and a dialog is shown. Otherwise the tapped wagon becomes
   * the selection and its map is drawn.
   */
  @Override public void onClick(SeatMapDao data, int position) {
    if (isSelectedSeat) {
      mAdapter.notifyDataSetChanged();
      mAdapter.setWagonSelected(wagonChoosed.kode_wagon + "-" + wagonChoosed.no_wagon);
      rv.getLayoutManager().scrollToPosition(selecetedWagon);
      AlertDialogHelpers.showDialogClose("Mohon untuk melepas tempat duduk yang dipilih terlebih dahulu", "Tutup", getActivity(), new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
        }
      });
    } else {
      mAdapter.setWagonSelected(data.kode_wagon + "-" + data.no_wagon);
      mAdapter.notifyDataSetChanged();
      selecetedWagon = position;
      initSeatMap(data);
    }
  }

  /**
   * Lays the wagon's seats out as a grid. Columns run from 1 to the largest col, and rows follow
   * the order in which they first appear. Example: seats in cols 1, 2 and 4 over rows 1 and 2 give
   * colomnMax 4. Column 3 has isColom false, so each row gets 4 cells, cell 3 is a blank SeatDao,
   * and column 3 is made stretchable as a gap.
   */
  private void initSeatMap(final SeatMapDao dataWagon) {
    List<TrainSeatMapModel> seatMapModels = new ArrayList<>();
    List<TrainSeatMapColomModel> seatMapColomModels = new ArrayList<>();
    List<Integer> rowList = new ArrayList<>();
    int seatMax = 0;

    int colomnMax = 0;
    for (int j = 0; j < dataWagon.seat.size(); j++) {
      if (colomnMax < dataWagon.seat.get(j).col) {
        colomnMax = dataWagon.seat.get(j).col;
      }
    }

    for (int i = 1; i <= colomnMax; i++) {
      TrainSeatMapColomModel temp = new TrainSeatMapColomModel();
      temp.colom = i;
      seatMapColomModels.add(temp);
    }

    for (int i = 0; i < seatMapColomModels.size(); i++) {
      for (int j = 0; j < dataWagon.seat.size(); j++) {
        if (seatMapColomModels.get(i).colom == dataWagon.seat.get(j).col) {
          seatMapColomModels.get(i).isColom = true;
        }
      }
    }
    // Rows keep the order in which they first appear in dataWagon.seat and are not sorted by
    // number.
    for (int i = 0; i < dataWagon.seat.size(); i++) {
      if (!rowList.contains(dataWagon.seat.get(i).row)) {
        rowList.add(dataWagon.seat.get(i).row);
        TrainSeatMapModel temp = new TrainSeatMapModel();
        temp.row = dataWagon.seat.get(i).row;
        seatMapModels.add(temp);
      }
    }
    // Every cell starts as a blank SeatDao, so row and column positions with no seat still take up
    // a cell.
    for (int i = 0; i < seatMapModels.size(); i++) {
      for (int j = 0; j < seatMapColomModels.size(); j++) {
        seatMapModels.get(i).seatList.add(new SeatDao());
      }
    }

    for (int i = 0; i < seatMapModels.size(); i++) {
      // j is 1-based to match col and is stored at index j - 1. If two seats share a row and col,
      // the later one in the list wins.
      for (int j = 1; j <= seatMapModels.get(i).seatList.size(); j++) {
        for (int k = 0; k < dataWagon.seat.size(); k++) {
          if (seatMapModels.get(i).row == dataWagon.seat.get(k).row && j == dataWagon.seat.get(k).col) {
            seatMapModels.get(i).seatList.set(j - 1, dataWagon.seat.get(k));
            if (seatMax < seatMapModels.get(i).seatList.size()) {
              seatMax = seatMapModels.get(i).seatList.size();
            }
          }
        }
      }
    }
    // Clears the previous wagon's table before the new one is drawn.
    tbSeat.removeAllViews();
    TableRow tableRow = new TableRow(getActivity());
    tableRow.setGravity(Gravity.CENTER);

    // Columns with no seat in any row are stretched, which spreads the grid across the table.
    for (int i = 0; i < seatMapColomModels.size(); i++) {
      if (!seatMapColomModels.get(i).isColom) {
        tbSeat.setColumnStretchable(i, true);
      }
    }

    for (int i = 0; i < seatMapModels.size(); i++) {
      TableRow tableRow1 = new TableRow(getActivity());
      tableRow1.setGravity(Gravity.CENTER);
      TableLayout.LayoutParams paramRow = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
      tableRow1.setLayoutParams(paramRow);
      for (int j = 0; j < seatMapModels.get(i).seatList.size(); j++) {
        final SeatDao dao = seatMapModels.get(i).seatList.get(j);
        final TextView tv = new TextView(getActivity());
        TableRow.LayoutParams param = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
        param.setMargins(getResources().getDimensionPixelSize(R.dimen.dimens_5dp), getResources().getDimensionPixelSize(R.dimen.dimens_5dp),
            getResources().getDimensionPixelSize(R.dimen.dimens_5dp), getResources().getDimensionPixelSize(R.dimen.dimens_5dp));
        tv.setPadding(getResources().getDimensionPixelSize(R.dimen.dimens_5dp), getResources().getDimensionPixelSize(R.dimen.dimens_5dp),
            getResources().getDimensionPixelSize(R.dimen.dimens_5dp), getResources().getDimensionPixelSize(R.dimen.dimens_5dp));
        tv.setText(dao.seat_no);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_18sp));
        tv.setLayoutParams(param);
        if (dao != null) {
          tv.setTag(dao.seat_no);
          // Only available seats get a click handler. Unavailable ones are drawn grey and stay
          // inert unless the next loop marks them as held.
          if (dao.seat_status == TRAIN_SEAT_STATUS_AVAILABLE) {
            tv.setBackgroundResource(R.drawable.bg_border_orange_bold);
            tv.setTextColor(getActivity().getResources().getColor(R.color.orange));
            tv.setOnClickListener(new View.OnClickListener() {
              @Override public void onClick(View v) {
                seatChooseListener.onClickSeatChoose(dataWagon, dao, tv);
              }
            });
          } else if (dao.seat_status == TRAIN_SEAT_STATUS_NOTAVAILABLE) {
            tv.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_line));
            tv.setTextColor(getActivity().getResources().getColor(R.color.grey_text_dark));
          }

          // A seat is shown as held only when its number matches a slot and this wagon is
          // wagonChoosed. The same seat number in another wagon is not highlighted.
          for (int num = 0; num < seatChoosed.size(); num++) {
            if (TextUtils.equals(dao.seat_no, seatChoosed.get(num).seat_no)
                && TextUtils.equals(dataWagon.kode_wagon + "-" + dataWagon.no_wagon, wagonChoosed.kode_wagon + "-" + wagonChoosed.no_wagon)) {
              tv.setBackgroundColor(getActivity().getResources().getColor(R.color.orange));
              tv.setTextColor(getActivity().getResources().getColor(R.color.white));
              dao.seat_status = TRAIN_SEAT_STATUS_CHOOSED;
              firstChoosed.add(dao);
              // firstWagon is set only on the first match, while its kode_wagon is still empty.
              if (TextUtils.isEmpty(firstWagon.kode_wagon)) {
                firstWagon = dataWagon;
                wagonChoosed = firstWagon;
              }
              isSelectedSeat = true;
              // The slot is replaced by the drawn dao so that seatChooseListener's equals lookup
              // finds it on a later tap.
              seatChoosed.set(num, dao);
              wagonChoosed = dataWagon;
              tv.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                  seatChooseListener.onClickSeatChoose(dataWagon, dao, tv);
                }
              });
            }
          }
          mMapTvSeat.put(dao.seat_no, tv);
        }
        tableRow1.addView(tv);
      }
      tbSeat.addView(tableRow1);
    }
  }

  /**
   * Builds the summary with ", " between slots and "-" for a free slot. For example, slots [5
   * held, 6 free] give "5, -", one held slot gives "5", and an empty list gives "". The "-"
   * markers are what seatChooseListener checks to enable the save button.
   */
  public void initSeatText() {
    String newSeat = "";
    for (int i = 0; i < seatChoosed.size(); i++) {
      if (seatChoosed.size() == 1) {
        if (seatChoosed.get(i).seat_status == 3) {
          newSeat = seatChoosed.get(i).seat_no;
        } else {
          newSeat = "-";
        }
      }
      if (seatChoosed.size() > 1) {
        if (i != seatChoosed.size() - 1) {
          if (seatChoosed.get(i).seat_status == 3) {
            newSeat += seatChoosed.get(i).seat_no + ", ";
          } else {
            newSeat += "-, ";
          }
        } else {
          if (seatChoosed.get(i).seat_status == 3) {
            newSeat += seatChoosed.get(i).seat_no;
          } else {
            newSeat += "-";
          }
        }
      }
    }
    chooosedSeat.setText(newSeat);
  }

  /**
   * Request parameters come from the chosen leg of a round trip, or from bookSubmit otherwise. The
   * departure date is converted from the "yyyy-MM-dd HH:mm" pattern to "yyyyMMdd".
   */
  private void callTrainSeatMapApi() {
    String depart, arrival, depDate, trainNo, trainClass;

    if (activity.bookSubmitTwoWay != null) {
      if (isReturn) {
        //Return
        depart = activity.bookSubmitTwoWay.getOrder_detail().get(1).getDeparture_station();
        arrival = activity.bookSubmitTwoWay.getOrder_detail().get(1).getArrival_station();
        depDate = DateHelper.dateParseToString(activity.bookSubmitTwoWay.getOrder_detail().get(1).getDeparture_date(), "yyyy-MM-dd HH:mm", "yyyyMMdd");
        trainNo = activity.bookSubmitTwoWay.getOrder_detail().get(1).getTrain_no();
        trainClass = activity.bookSubmitTwoWay.getOrder_detail().get(1).getSubclass();
      } else {
        depart = activity.bookSubmitTwoWay.getOrder_detail().get(0).getDeparture_station();
        arrival = activity.bookSubmitTwoWay.getOrder_detail().get(0).getArrival_station();
        depDate = DateHelper.dateParseToString(activity.bookSubmitTwoWay.getOrder_detail().get(0).getDeparture_date(), "yyyy-MM-dd HH:mm", "yyyyMMdd");
        trainNo = activity.bookSubmitTwoWay.getOrder_detail().get(0).getTrain_no();
        trainClass = activity.bookSubmitTwoWay.getOrder_detail().get(0).getSubclass();
      }
    } else {
      depart = activity.bookSubmit.getDeparture_station();
      arrival = activity.bookSubmit.getArrival_station();
      depDate = DateHelper.dateParseToString(activity.bookSubmit.getDeparture_date(), "yyyy-MM-dd HH:mm", "yyyyMMdd");
      trainNo = activity.bookSubmit.getTrain_no();
      trainClass = activity.bookSubmit.getSubclass();
    }
    ValteRiaApi.TRAIN_BOOK_SEATMAP.callApi(getActivity(), depart, arrival, depDate, trainNo, trainClass, mTrainSeatMapListener);
  }

  /**
   * Starts from the booked wagon and seats of every leg, then overwrites only the leg being edited
   * with wagonChoosed and the held seats. The round-trip branch is chosen by
   * activity.selectedReturn and reads bookSubmitTwoWay.
   */
  public void initParamChangeSeat() {
    if (activity.selectedReturn != null) {
      bookManualParams.is_roundtrip = "1";
      bookManualParams.order_code = activity.bookSubmitTwoWay.getOrder_number();
      bookManualParams.wagon_code = activity.bookSubmitTwoWay.getOrder_detail().get(0).getWagon_code();
      bookManualParams.wagon_no = Integer.toString(activity.bookSubmitTwoWay.getOrder_detail().get(0).getWagon_no());
      bookManualParams.seat = activity.bookSubmitTwoWay.getOrder_detail().get(0).getSeat();
      bookManualParams.round_wagon_code = activity.bookSubmitTwoWay.getOrder_detail().get(1).getWagon_code();
      bookManualParams.round_wagon_no = Integer.toString(activity.bookSubmitTwoWay.getOrder_detail().get(1).getWagon_no());
      bookManualParams.round_seat = activity.bookSubmitTwoWay.getOrder_detail().get(1).getSeat();
    } else {
      bookManualParams.is_roundtrip = "0";
      bookManualParams.order_code = activity.bookSubmit.getOrder_number();
      bookManualParams.wagon_code = activity.bookSubmit.getWagon_code();
      bookManualParams.wagon_no = Integer.toString(activity.bookSubmit.getWagon_no());
      bookManualParams.seat = activity.bookSubmit.getSeat();
    }
    if (!isReturn) {
      bookManualParams.wagon_code = wagonChoosed.kode_wagon;
      bookManualParams.wagon_no = Integer.toString(wagonChoosed.no_wagon);
      String newSeat = "";
      // Held seats are joined with "-", not the comma that main split on. For example, held slots
      // 5 and 6 give "5-6". A lone slot is copied whatever its status, and in longer lists slots
      // not at status 3 add nothing.
      for (int numSeat = 0; numSeat < seatChoosed.size(); numSeat++) {
        if (seatChoosed.size() == 1) {
          newSeat = seatChoosed.get(numSeat).seat_no;
        }
        if (seatChoosed.size() > 1) {
          if (numSeat != seatChoosed.size() - 1) {
            if (seatChoosed.get(numSeat).seat_status == 3) {
              newSeat += seatChoosed.get(numSeat).seat_no + "-";
            }
          } else {
            if (seatChoosed.get(numSeat).seat_status == 3) {
              newSeat += seatChoosed.get(numSeat).seat_no;
            }
          }
        }
      }
      bookManualParams.seat = newSeat;
    } else {
      bookManualParams.round_wagon_code = wagonChoosed.kode_wagon;
      bookManualParams.round_wagon_no = Integer.toString(wagonChoosed.no_wagon);
      String newSeat = "";
      for (int numSeat = 0; numSeat < seatChoosed.size(); numSeat++) {
        if (seatChoosed.size() == 1) {
          newSeat = seatChoosed.get(numSeat).seat_no;
        }
        if (seatChoosed.size() > 1) {
          if (numSeat != seatChoosed.size() - 1) {
            if (seatChoosed.get(numSeat).seat_status == 3) {
              newSeat += seatChoosed.get(numSeat).seat_no + "-";
            }
          } else {
            if (seatChoosed.get(numSeat).seat_status == 3) {
              newSeat += seatChoosed.get(numSeat).seat_no;
            }
          }
        }
      }
      bookManualParams.round_seat = newSeat;
    }
  }

  /**
   * The parameters are rebuilt from the current slots on every call, so repeated saves send the
   * latest selection.
   */
  public void callChangeSeatApi() {
    initParamChangeSeat();
    ValteRiaApi.TRAIN_BOOK_MAN_API.callApi(getActivity(), bookManualParams, mTrainChangeSeatListener);
  }

  @Override public void onDestroy() {
    VolleySingleton.getInstance(getActivity()).destroyRequest();
    super.onDestroy();
  }
}
