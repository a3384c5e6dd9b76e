/*
 * Persists app state in the default SharedPreferences. Small typed wrappers write and read
 * strings, longs and ints, and model helpers turn objects and lists into JSON with Gson under
 * fixed keys such as "logininformation", "airport" or "station". Each save method here has a
 * reader on the same key, so a value is readable only after its save has run. Writes go through
 * apply, except clearLoginInformation, which commits. The object readers catch every exception and
 * return null, so callers must treat null as nothing stored or not parseable.
 */
package com.valteria.android.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valteria.android.flights.models.FlightAirportModel;
import com.valteria.android.flights.models.FlightOrderContactModel;
import com.valteria.android.flights.models.FlightSearchModel;
import com.valteria.android.history.model.LoginInfoModel;
import com.valteria.android.trains.models.TrainPassengerModel;
import com.valteria.android.trains.models.TrainSearchModel;
import com.valteria.android.trains.models.TrainStationModel;
import com.valteria.apis.airport.dao.AirportDao;
import com.valteria.apis.bankconfirm.daos.PaymentConfirmParams;
import com.valteria.apis.banner.BannerDao;
import com.valteria.apis.flight.bookreview.daos.BookReviewStatus;
import com.valteria.apis.flight.paymentmethod.daos.PaymentBankCode;
import com.valteria.apis.flight.paymentmethod.daos.PaymentMethodItem;
import com.valteria.apis.flight.voucher.daos.VoucherCodeDao;
import com.valteria.apis.hotel.detail.dao.HotelDetailApiDao;
import com.valteria.apis.hotel.search.HotelAutocompleteApi;
import com.valteria.apis.hotelpayment.paymentmethod.dao.GroupPaymentDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.HotelPaymentMethodParamsDao;
import com.valteria.apis.hotelpayment.paymentmethod.dao.PaymentMethodDao;
import com.valteria.apis.train.book.dao.BookSubmit;
import com.valteria.apis.train.book.dao.BookSubmitTwoWay;
import com.valteria.apis.train.dao.TrainStationDao;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharePreferenceHelpers {

	/**
	 * apply updates the in-memory map at once and writes to disk in the background, so a following
	 * getString in the same process already sees the new value.
	 */
	public static void saveString(Context activity, String key, String value) {
		SharedPreferences setting = PreferenceManager
				.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = setting.edit();
		editor.putString(key, value);
		editor.apply();
	}

	/**
	 * getLong returns 0 for a missing key, so a stored 0 and an absent key look the same to
	 * readers.
	 */
	public static void saveLong(Context activity, String key, long value) {
		SharedPreferences setting = PreferenceManager
				.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = setting.edit();
		editor.putLong(key, value);
		editor.apply();
	}

	public static void saveInt(Context activity, String key, int value) {
		SharedPreferences setting = PreferenceManager
				.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = setting.edit();
		editor.putInt(key, value);
		editor.apply();
	}

	/**
	 * Returns null both for a missing key and when the read throws, for example when the key holds
	 * a non-string value.
	 */
	public static String getString(Context activity, String key) {
		String data = null;
		try {
			data = PreferenceManager.getDefaultSharedPreferences(activity)
					.getString(key, null);
		} catch (Exception e) {
		}
		return data;
	}

	public static long getLong(Context activity, String key) {
		long data = 0;
		try {
			data = PreferenceManager.getDefaultSharedPreferences(activity)
					.getLong(key, 0);
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * A missing key yields the empty string, but if the read throws the result is still null,
	 * since data starts as null.
	 */
	public static String getStringNotNull(Context activity, String key) {
		String data = null;
		try {
			data = PreferenceManager.getDefaultSharedPreferences(activity)
					.getString(key, "");
		} catch (Exception e) {
		}
		return data;
	}

	/**
	 * Unlike the other readers there is no catch, so a key holding a non-int value throws
	 * ClassCastException to the caller; a missing key yields 0.
	 */
	public static int getInt(Context activity, String key) {
		int latihan = PreferenceManager.getDefaultSharedPreferences(activity)
				.getInt(key, 0);
		return latihan;
	}

	/**
	 * The order number itself is the preference key, so each order's BookReviewStatus lives under
	 * its own entry; null when that order was never saved or its JSON does not parse.
	 */
	public static BookReviewStatus getLastBook(Context context, String oderNumber) {
		BookReviewStatus book = null;
		try {
			Gson gson = new Gson();
			String json = SharePreferenceHelpers
					.getString(context, oderNumber);
			// Gson returns null for a null string, so an unsaved key gives a null result rather
			// than an exception.
			book = gson.fromJson(json, BookReviewStatus.class);
		}catch (Exception e){

		}
		return book;
	}

	/**
	 * Reads back what saveContact stores under "my_contact".
	 */
	public static FlightOrderContactModel getContact(Context context) {
		FlightOrderContactModel contact = null;

		try {
			Gson gson = new Gson();
			String json = SharePreferenceHelpers.getString(context, "my_contact");
			contact = gson.fromJson(json, FlightOrderContactModel.class);
		}catch (Exception e){

		}
		return contact;
	}


	public static PaymentBankCode getPaymentBankCode(Context context) {
		PaymentBankCode contact = null;

		try {
			Gson gson = new Gson();
			String json =  SharePreferenceHelpers.getString(context, "payment_review");
			contact = gson.fromJson(json, PaymentBankCode.class);
		}catch (Exception e){

		}
		return contact;
	}


	/**
	 * Rebuilds the bank transfer parameters and replaces their member id with the id of the stored
	 * login, when one exists.
	 */
	public static PaymentConfirmParams getParamsBankTransfers(Context context) {
		PaymentConfirmParams contact = null;

		try {
			String json = SharePreferenceHelpers.getString(context, "params_bank_transfer");
			Gson gson = new Gson();
			contact = gson.fromJson(json, PaymentConfirmParams.class);

			LoginInfoModel model = SharePreferenceHelpers.getLoginInformation(context);
			// With a login stored, any exception in this block, including one raised when the
			// parse result is null, goes to the catch, which returns null; with no login the
			// parsed object is returned as is.
			if (model != null) {
				contact.setMemberId(model.getId());
			}

		} catch (Exception e) {
			contact = null;
		}
		return contact;
	}

	public static PaymentMethodItem getMethodItem(Context context) {
		PaymentMethodItem contact = null;

		try {
			String json = SharePreferenceHelpers.getString(context, "payment_method_item");
			Gson gson = new Gson();
			contact = gson.fromJson(json, PaymentMethodItem.class);
		} catch (Exception e) {

		}
		return contact;
	}


	public static void saveContact(Context context, FlightOrderContactModel model) {
		Gson gson = new Gson();
		SharePreferenceHelpers.saveString(context, "my_contact",
				gson.toJson(model));
	}


	/**
	 * Reads the list written by saveListPassenger under the same key.
	 */
	public static List<TrainPassengerModel> getListPassenger(Context ctx){
		List<TrainPassengerModel> data = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "listpassenger");
			Log.e("RAW",json);
			// The TypeToken keeps the element type, so Gson builds TrainPassengerModel objects
			// rather than generic maps.
			Type listOfTestObject = new TypeToken<List<TrainPassengerModel>>(){}.getType();
			Gson gson = new Gson();
			data = gson.fromJson(json, listOfTestObject);
		}catch (Exception e){

		}
		return data;
	}

	/**
	 * Replaces any earlier login; getLoginInformation reads it back, clearLoginInformation removes
	 * it, and getParamsBankTransfers takes its id as the member id.
	 */
	public static void saveLoginInformation(Context context, LoginInfoModel model) {
		Gson gson = new Gson();
		SharePreferenceHelpers.saveString(context, "logininformation",
				gson.toJson(model));
	}

	public static void saveBookSubmitTwoWay(Context context, BookSubmitTwoWay model) {
		Gson gson = new Gson();
		SharePreferenceHelpers.saveString(context, "booksubmittwoway",
				gson.toJson(model));
	}

	public static BookSubmitTwoWay getBookSubmitTwoWay(Context ctx){
		BookSubmitTwoWay model = null;
		try {
			Gson gson = new Gson();
			String json = SharePreferenceHelpers.getString(ctx, "booksubmittwoway");
			model = gson.fromJson(json, BookSubmitTwoWay.class);
		}catch (Exception e){

		}
		return model;
	}

	public static void saveBookSubmit(Context context, BookSubmit model) {
		Gson gson = new Gson();
		SharePreferenceHelpers.saveString(context, "booksubmit",
				gson.toJson(model));
	}

	public static BookSubmit getBookSubmit(Context ctx){
		BookSubmit model = null;
		try {
			Gson gson = new Gson();
			String json = SharePreferenceHelpers.getString(ctx, "booksubmit");
			model = gson.fromJson(json, BookSubmit.class);
		}catch (Exception e){

		}
		return model;
	}

	/**
	 * commit removes the key on disk before returning; afterwards getLoginInformation returns
	 * null.
	 */
	public static void clearLoginInformation(Context ctx){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
		settings.edit().remove("logininformation").commit();
	}

	public static LoginInfoModel getLoginInformation(Context ctx){
		LoginInfoModel model = null;
		try {
			Gson gson = new Gson();
			String json = SharePreferenceHelpers.getString(ctx, "logininformation");
			model = gson.fromJson(json, LoginInfoModel.class);
		}catch (Exception e){

		}
		return model;
	}
	
	/**
	 * A null list is stored as the JSON text "null", which getListPassenger parses back to null.
	 */
	public static void saveListPassenger(Context context,List<TrainPassengerModel> model) {
		Gson gson = new Gson();
		SharePreferenceHelpers.saveString(context, "listpassenger",
				gson.toJson(model));
	}

	/**
	 * Parses the JSON array under "listbanner" into banners; null when absent or malformed.
	 */
	public static List<BannerDao> getListBanner(Context ctx){
		List<BannerDao> data = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "listbanner");
			Type listOfTestObject = new TypeToken<List<BannerDao>>(){}.getType();
			Gson gson = new Gson();
			data = gson.fromJson(json, listOfTestObject);
		}catch (Exception e){

		}
		return data;
	}

	/**
	 * Cookies are kept as a JSON array of strings, so ["a=1","b=2"] comes back as a two-element
	 * list.
	 */
	public static List<String> getListCookies(Context ctx){
		List<String> data = null;
		try {
			String json = SharePreferenceHelpers.getString(ctx, "cookie");
			Type listOfTestObject = new TypeToken<List<String>>(){}.getType();
			Gson gson = new Gson();
			data = gson.fromJson(json, listOfTestObject);
		}catch (Exception e){

		}
		return data;
	}

	/**
	 * Restores the last flight search from "flightmodel"; null when none was stored.
	 */
	public static FlightSearchModel getFlightSearch(Context ctx){
		FlightSearchModel data = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "flightmodel");
			Gson gson = new Gson();
			data = gson.fromJson(json, FlightSearchModel.class);
		}catch (Exception e){

		}
		return data;
	}


	/**
	 * Restores the last train search from "trainmodel"; null when none was stored.
	 */
	public static TrainSearchModel getTrainSearch(Context ctx){
		TrainSearchModel data = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "trainmodel");
			Gson gson = new Gson();
			data = gson.fromJson(json, TrainSearchModel.class);
		}catch (Exception e){

		}
		return data;
	}


	public static HotelDetailApiDao getHotelReserved(Context ctx){
		HotelDetailApiDao hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "hoteldata");
			Gson gson = new Gson();
			hotel = gson.fromJson(json, HotelDetailApiDao.class);
		}catch (Exception e){

		}
		return hotel;
	}


	/**
	 * Reads the nested RoomPlanInfo type on its own from "roomplain", separate from the hotel
	 * stored under "hoteldata".
	 */
	public static HotelDetailApiDao.RoomPlanInfo getRoomPlain(Context ctx){
		HotelDetailApiDao.RoomPlanInfo hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "roomplain");
			Gson gson = new Gson();
			hotel = gson.fromJson(json, HotelDetailApiDao.RoomPlanInfo.class);
		}catch (Exception e){

		}
		return hotel;
	}



	/**
	 * Restores hotel payment parameters from "hotelparams"; null when absent or unparseable.
	 */
	public static HotelPaymentMethodParamsDao getHotelsParams(Context ctx){
		HotelPaymentMethodParamsDao hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "hotelparams");
			Gson gson = new Gson();
			hotel = gson.fromJson(json, HotelPaymentMethodParamsDao.class);
		}catch (Exception e){

		}
		return hotel;
	}

	public static HotelPaymentMethodDao getHotelPaymentMethodDao(Context ctx){
		HotelPaymentMethodDao hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "hotelpaymentdata");
			Gson gson = new Gson();
			hotel = gson.fromJson(json, HotelPaymentMethodDao.class);
		}catch (Exception e){

		}
		return hotel;
	}

	public static PaymentMethodDao getHotelsPayment(Context ctx){
		PaymentMethodDao hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "hotelpaymentmethod");
			Gson gson = new Gson();
			hotel = gson.fromJson(json, PaymentMethodDao.class);
		}catch (Exception e){

		}
		return hotel;
	}

	public static HotelAutocompleteApi.ApiDao getDefSearch(Context ctx){
		HotelAutocompleteApi.ApiDao hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "defcitysearch");
			Gson gson = new Gson();
			hotel = gson.fromJson(json, HotelAutocompleteApi.ApiDao.class);
		}catch (Exception e){

		}
		return hotel;
	}


	public static VoucherCodeDao getVoucherCodePromo(Context ctx){
		VoucherCodeDao hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "voucherpromojson");
			Gson gson = new Gson();
			hotel = gson.fromJson(json, VoucherCodeDao.class);
		}catch (Exception e){

		}
		return hotel;
	}


	/**
	 * Restores grouped payment data from "hotelgroupbank"; null when absent or unparseable.
	 */
	public static GroupPaymentDao getHotelsGroupPayment(Context ctx){
		GroupPaymentDao hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "hotelgroupbank");
			Gson gson = new Gson();
			hotel = gson.fromJson(json, GroupPaymentDao.class);
		}catch (Exception e){

		}
		return hotel;
	}

	/**
	 * Keeps only name, code and area of each AirportDao, so getAirportModel returns those three
	 * fields and nothing else. The list must not be null, since the loop iterates it directly; an
	 * empty list is saved as "[]".
	 */
	public static void saveAirport(Context context,List<AirportDao> data) {
		List<FlightAirportModel> airportModels = new ArrayList<>();

		for (AirportDao hotel:data){
			FlightAirportModel airportModel = new FlightAirportModel();
			airportModel.setAirport(hotel.getAirport_name());
			airportModel.setCode(hotel.getAirport_code());
			airportModel.setArea(hotel.getArea_name());
			airportModels.add(airportModel);
		}

		Gson gson = new Gson();
		SharePreferenceHelpers.saveString(context, "airport",
				gson.toJson(airportModels));
	}



	/**
	 * Copies area, area code, station code and station name into TrainStationModel objects under
	 * "station", which getStationModel and StationHelper read back.
	 */
	public static void saveStation(Context context,List<TrainStationDao> data) {
		List<TrainStationModel> stationModels = new ArrayList<>();

		for (TrainStationDao hotel:data){
			TrainStationModel stationModel = new TrainStationModel();
			stationModel.setArea(hotel.getArea());
			stationModel.setArea_code(hotel.getArea_code());
			stationModel.setStation_code(hotel.getStation_code());
			stationModel.setStation_name(hotel.getStation_name());
			stationModels.add(stationModel);
		}

		Gson gson = new Gson();
		SharePreferenceHelpers.saveString(context, "station",
				gson.toJson(stationModels));
	}


	/**
	 * Returns null when no station list was saved or its JSON does not parse.
	 */
	public static List<TrainStationModel> getStationModel(Context ctx){
		List<TrainStationModel> hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "station");
			Type listOfTestObject = new TypeToken<List<TrainStationModel>>(){}.getType();
			Gson gson = new Gson();
			hotel = gson.fromJson(json, listOfTestObject);
		}catch (Exception e){

		}
		return hotel;
	}


	public static List<FlightAirportModel> getAirportModel(Context ctx){
		List<FlightAirportModel> hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "airport");
			Type listOfTestObject = new TypeToken<List<FlightAirportModel>>(){}.getType();
			Gson gson = new Gson();
			hotel = gson.fromJson(json, listOfTestObject);
		}catch (Exception e){

		}
		return hotel;
	}


	/**
	 * Same type as getHotelPaymentMethodDao but read from the separate "hotelpaymenttemp" key, so
	 * the two stored copies can differ.
	 */
	public static HotelPaymentMethodDao getHotelsParamsTemp(Context ctx){
		HotelPaymentMethodDao hotel = null;

		try {
			String json = SharePreferenceHelpers.getString(ctx, "hotelpaymenttemp");
			Gson gson = new Gson();
			hotel = gson.fromJson(json, HotelPaymentMethodDao.class);
		}catch (Exception e){

		}
		return hotel;
	}
}
