/*
 * Shows the details of one room plan of a hotel and lets the user book it. startThisActivity
 * passes the hotel name, the search model and the RoomPlanInfo as intent extras, and onCreate
 * fills the bound views, a photo pager and a room-count spinner from them. OnClickBooking combines
 * the spinner choice with both models to build payment-method parameters, saves the plan and the
 * parameters as JSON in shared preferences, and opens HotelOrderActivity.
 */
package com.valteria.android.hotels.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valteria.android.R;
import com.valteria.android.base.BaseActivity;
import com.valteria.android.helpers.DateHelper;
import com.valteria.android.helpers.SharePreferenceHelpers;
import com.valteria.android.hotels.fragments.HotelDetailInfoPhotoSlideFragment;
import com.valteria.android.hotels.models.HotelSearchModel;
import com.valteria.android.hotels.payment.HotelOrderActivity;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;

import java.util.List;

public class HotelRoomDetailActivity extends BaseActivity {

	public static final String EXTRA_HOTEL_NAME = "hotelname";
	public static final String EXTRA_HOTEL_MODEL = "hotelmodel";
	public static final String EXTRA_ROOM_INFO = "hoteldata";
	@Bind(R.id.tv_toolbar_title)
	TextView mToolbarTitle;
	@Bind(R.id.tv_toolbar_subtitle)
	TextView mToolbarSubtitle;
	@Bind(R.id.tv_room_price)
	TextView mTvRoomPrice;
	@Bind(R.id.iv_price_deal)
	ImageView ivPriceDeal;
	@Bind(R.id.tv_room_oldprice)
	TextView mTvRoomOldPrice;
	@Bind(R.id.sp_room_count)
	Spinner mSpRoomCount;
	@Bind(R.id.tv_room_discount)
	TextView mTvRoomDiscount;
	@Bind(R.id.tv_room_available)
	TextView mTvRoomAvailable;
	@Bind(R.id.vp_room_photo)
	ViewPager mVpRoomPhoto;
	@Bind(R.id.tv_room_plan)
	TextView mTvRoomPlan;
	@Bind(R.id.tv_room_desc)
	TextView mTvRoomDesc;
	@Bind(R.id.tv_room_breakfast)
	TextView mTvRoomBreakfast;
	@Bind(R.id.tv_room_info)
	TextView mTvRoomInfo;
	@Bind(R.id.tv_room_checkin)
	TextView mTvRoomCheckin;
	@Bind(R.id.tv_room_checkout)
	TextView mTvRoomCheckout;
	@Bind(R.id.tv_room_maxperson)
	TextView mTvRoomMaxPerson;
	@Bind(R.id.tv_room_facility)
	TextView mTvRoomFacility;
	/**
	 * Both are read from the intent in onCreate and used again by OnClickBooking and the photo
	 * adapter. The booking click writes the chosen room count back into hotelSearchModel.
	 */
	HotelSearchModel hotelSearchModel;
	HotelDetailApiDao.RoomPlanInfo mRoomPlanInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_hotel_room_detail);
		getSupportActionBar().setHomeAsUpIndicator(
				R.drawable.abc_ic_clear_material);

		hotelSearchModel = (HotelSearchModel) getIntent().getSerializableExtra(
				EXTRA_HOTEL_MODEL);

		String hotelname = getIntent().getStringExtra(EXTRA_HOTEL_NAME);
		mRoomPlanInfo = (HotelDetailApiDao.RoomPlanInfo) getIntent()
				.getSerializableExtra(EXTRA_ROOM_INFO);


		mToolbarTitle.setText("Detail Kamar");

		mToolbarSubtitle.setText(hotelname);

		// The adapter is attached only when there is at least one picture, so the pager stays
		// empty otherwise.
		if (mRoomPlanInfo.roomPlanPictureList.size() > 0) {
			HotelPhotoSlidePagerAdapter pagerAdapter = new HotelPhotoSlidePagerAdapter(
					getSupportFragmentManager());
			mVpRoomPhoto.setAdapter(pagerAdapter);
		}

		mTvRoomPlan.setText(mRoomPlanInfo.roomTypeName);
		// Only the exact flag "1" shows the deal badge; any other value hides it.
		if (mRoomPlanInfo.discMobileAppFlg.equals("1")) {
			ivPriceDeal.setVisibility(View.VISIBLE);
		} else {
			ivPriceDeal.setVisibility(View.GONE);
		}
		// Times arrive as HHmm and are shown as HH:mm, so "1400" and "2200" give "14:00 - 22:00".
		// If parsing throws, the raw strings are shown instead.
		try {
			String dateCheckinStartStr = DateHelper
					.dateParseToString(mRoomPlanInfo.checkinStartTime, "HHmm",
							"HH:mm");
			String dateCheckinEndStr = DateHelper
					.dateParseToString(mRoomPlanInfo.checkinLastTime, "HHmm",
							"HH:mm");
			mTvRoomCheckin.setText(dateCheckinStartStr + " - "
					+ dateCheckinEndStr);

		} catch (Exception e) {
			mTvRoomCheckin.setText(mRoomPlanInfo.checkinStartTime + " - "
					+ mRoomPlanInfo.checkinLastTime);
			e.printStackTrace();
		}

		try {
			String dateCheckout = DateHelper.dateParseToString(
					mRoomPlanInfo.checkoutLastTime, "HHmm", "HH:mm");

			mTvRoomCheckout.setText(dateCheckout);

		} catch (Exception e) {
			mTvRoomCheckout.setText(mRoomPlanInfo.checkoutLastTime);
			e.printStackTrace();
		}

		// For example, a minimum of 1 and a maximum of 2 shows "1 - 2 orang".
		mTvRoomMaxPerson.setText(mRoomPlanInfo.roomCapaMinNum + " - "
				+ mRoomPlanInfo.roomCapaMostNum + " orang");
		// A flag of 0 means no meals; any other value is shown as breakfast included.
		mTvRoomBreakfast
				.setText((mRoomPlanInfo.brkfstFlg == 0) ? "Tanpa makanan"
						: "Dengan sarapan");

		mTvRoomFacility.setText(implodeFacility(
				mRoomPlanInfo.roomPlanFacility, ", "));

		mTvRoomDesc.setText(mRoomPlanInfo.roomTypeExplain);
		mTvRoomInfo.setText(mRoomPlanInfo.planExplain);

		mTvRoomOldPrice.setText(mRoomPlanInfo.crossedPrice);
		mTvRoomPrice.setText(mRoomPlanInfo.discountedPrice);
		// TextUtils.isEmpty also treats null as empty, so a missing discount hides the label;
		// otherwise "20%" is shown as "20% OFF".
		if (TextUtils.isEmpty(mRoomPlanInfo.discount)) {
			mTvRoomDiscount.setVisibility(View.GONE);
		} else {
			mTvRoomDiscount.setText(mRoomPlanInfo.discount + " OFF");
		}
		mTvRoomAvailable.setText(mRoomPlanInfo.availableCaption);

		// The room count spinner offers at most 10 rooms, fewer if less are available
		int maxRoom = 10;
		// For example, 4 rooms available gives the choices 1 to 4, while 25 available is capped at
		// 10.
		if(mRoomPlanInfo.availableInventory < 10){
			maxRoom = mRoomPlanInfo.availableInventory;
		}
		CharSequence[] arrCount = new CharSequence[maxRoom];
		for (int i = 0; i < arrCount.length; i++) {
			// Labels start at 1, so spinner position p stands for p + 1 rooms, which
			// OnClickBooking relies on.
			arrCount[i] = i + 1 + "";
		}

		ArrayAdapter<CharSequence> adapter;
		adapter = new ArrayAdapter<CharSequence>(this,
				android.R.layout.simple_spinner_item, arrCount);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		mSpRoomCount.setAdapter(adapter);
		// Preselects the room count from the search when the list offers it, so a search for 3
		// rooms selects position 2. If the search asked for more, such as 5 with only 4 choices,
		// the last choice is selected.
		if(mSpRoomCount.getCount() >= hotelSearchModel.getTotalRoom()) {
			mSpRoomCount.setSelection(hotelSearchModel.getTotalRoom()-1);
		}else{
			mSpRoomCount.setSelection(mSpRoomCount.getCount()-1);
		}

	}

	/**
	 * Joins the descriptions of facilities whose value is exactly "1", each followed by the
	 * separator, then cuts the last two characters, which is the length of the ", " separator
	 * passed by onCreate. For example, Wifi "1", Pool "0" and Parking "1" give "Wifi, Parking",
	 * while an empty list or one with no flagged entry gives "".
	 */
	public static String implodeFacility(
			List<HotelDetailApiDao.Facility> list, String separator) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).value.equals("1")) {
				sb.append(list.get(i).description);
				sb.append(separator);
			}
		}
		String data = sb.toString();

		if (data.length() > 0) {
			data = data.substring(0, data.length() - 2);
		}
		return data;
	}

	@OnClick(2131756171)
	public void OnClickBooking() {

		// Turns the zero-based spinner position back into a room count and stores it in the search
		// model, so HotelOrderActivity receives the chosen count.
		int rooms = mSpRoomCount.getSelectedItemPosition()+1;
		hotelSearchModel.setTotalRoom(rooms);

		HotelPaymentMethodParamsDao paramsPaymentMethod = new HotelPaymentMethodParamsDao();
		paramsPaymentMethod.setPlan_cd(mRoomPlanInfo.planCd);
		paramsPaymentMethod.setRoom_type_cd(mRoomPlanInfo.roomTypeCd);
		paramsPaymentMethod.setRoom(rooms);
		paramsPaymentMethod.setApp_cd("APP01");
		paramsPaymentMethod
				.setHotel_id(String.valueOf(hotelSearchModel.getHotelId()));
		paramsPaymentMethod.setNight(hotelSearchModel.getTotalNight());
		paramsPaymentMethod.setCheckin_date(hotelSearchModel.getDateCheckIn());
		paramsPaymentMethod
				.setCheckout_date(hotelSearchModel.getDateCheckOut());

		// Overwrites the check-in date set above with the same date reformatted from yyyy-MM-dd to
		// yyyy/MM/dd; the check-out date keeps the model's format.
		String dateCheckinStr = DateHelper.dateParseToString(
				hotelSearchModel.getDateCheckIn(), "yyyy-MM-dd", "yyyy/MM/dd");
		paramsPaymentMethod.setCheckin_date(dateCheckinStr);

		Gson gson;
		gson = new Gson();
		// The room plan and the parameters are saved as JSON under the keys "roomplain" and
		// "hotelparams" before the order screen starts.
		SharePreferenceHelpers.saveString(this, "roomplain",
				gson.toJson(mRoomPlanInfo));

		gson = new Gson();
		SharePreferenceHelpers.saveString(this, "hotelparams",
				gson.toJson(paramsPaymentMethod));
		HotelOrderActivity.startThisActivityContact(this, hotelSearchModel,
				paramsPaymentMethod);
	}

	/**
	 * onCreate reads the model and the room plan back with getSerializableExtra and casts them, so
	 * both must be Serializable.
	 */
	public static void startThisActivity(Context context, String hotelname,
			HotelSearchModel model, HotelDetailApiDao.RoomPlanInfo roomPlanInfo) {

		Intent intent = new Intent(context, HotelRoomDetailActivity.class);

		intent.putExtra(EXTRA_HOTEL_NAME, hotelname);
		intent.putExtra(EXTRA_HOTEL_MODEL, model);
		intent.putExtra(EXTRA_ROOM_INFO, roomPlanInfo);

		context.startActivity(intent);
	}

	private class HotelPhotoSlidePagerAdapter extends
			FragmentStatePagerAdapter {

		public HotelPhotoSlidePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Creates a new photo fragment for each page, passing that picture's pictureMUrl under
			// the "url" argument.
			Fragment fragment = new HotelDetailInfoPhotoSlideFragment();
			Bundle args = new Bundle();
			args.putString("url",
					mRoomPlanInfo.roomPlanPictureList.get(position).pictureMUrl);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			return mRoomPlanInfo.roomPlanPictureList.size();
		}
	}
}
