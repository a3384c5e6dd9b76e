package com.valteria.apis;

import com.valteria.apis.airport.AirportApi;
import com.valteria.apis.errorsender.ErrorApi;
import com.valteria.apis.flight.book.FlightBookApi;
import com.valteria.apis.flight.bookreview.FlightBookReviewApi;
import com.valteria.apis.flight.search.FlightSearchApi;
import com.valteria.apis.flight.search.FlightSearchSeqApi;
import com.valteria.apis.hotel.detail.HotelDetailApi;
import com.valteria.apis.hotel.detail.HotelPegiReviewApi;
import com.valteria.apis.hotel.search.HotelAdjectiveApi;
import com.valteria.apis.hotel.search.HotelAutocompleteApi;
import com.valteria.apis.hotel.search.HotelSearchApi;
import com.valteria.apis.rating.popuppermission.PopupPermissionApi;
import com.valteria.apis.rating.storedata.StoreDataApi;
import com.valteria.apis.train.TrainSearchApi;
import com.valteria.apis.train.TrainStationApi;
import com.valteria.apis.train.book.TrainBookCancelApi;
import com.valteria.apis.train.book.TrainBookDefaultApi;
import com.valteria.apis.train.book.TrainBookManualApi;
import com.valteria.apis.train.book.TrainBookTwoWayDefaultApi;
import com.valteria.apis.train.seatmap.TrainSeatMapApi;

/**
 * The API clients of the older screens, one shared instance each, called as
 * ValteRiaApi.NAME.callApi(...). All of them send through VolleySingleton's queue.
 */
public class ValteRiaApi {

    public static final AirportApi AIRPORT_API = new AirportApi();
    public static final FlightBookApi FLIGHT_BOOK_API = new FlightBookApi();
    public static final FlightBookReviewApi FLIGHT_BOOK_REVIEW_API = new FlightBookReviewApi();
    public static final ErrorApi FLIGHT_ERROR_SUBMIT = new ErrorApi();
    public static final FlightSearchApi FLIGHT_SEARCH_API = new FlightSearchApi();
    public static final FlightSearchSeqApi FLIGHT_SEARCH_SEQ_API = new FlightSearchSeqApi();
    public static final HotelAdjectiveApi HOTEL_ADJECTIVE_API = new HotelAdjectiveApi();
    public static final HotelAutocompleteApi HOTEL_AUTOCOMPLETE_API = new HotelAutocompleteApi();
    public static final HotelDetailApi HOTEL_DETAIL_API = new HotelDetailApi();
    public static final HotelPegiReviewApi HOTEL_PEGIREVIEW_API = new HotelPegiReviewApi();
    public static final HotelSearchApi HOTEL_SEARCH_API = new HotelSearchApi();
    public static final PopupPermissionApi POPUP_PERMISSION = new PopupPermissionApi();
    public static final StoreDataApi STORE_DATA = new StoreDataApi();
    public static final TrainBookCancelApi TRAIN_BOOK_CANCEL_API = new TrainBookCancelApi();
    public static final TrainBookDefaultApi TRAIN_BOOK_DEF_API = new TrainBookDefaultApi();
    public static final TrainBookManualApi TRAIN_BOOK_MAN_API = new TrainBookManualApi();
    public static final TrainSeatMapApi TRAIN_BOOK_SEATMAP = new TrainSeatMapApi();
    public static final TrainBookTwoWayDefaultApi TRAIN_BOOK_TWOWAY_DEF_API = new TrainBookTwoWayDefaultApi();
    public static final TrainSearchApi TRAIN_SEARCH_API = new TrainSearchApi();
    public static final TrainStationApi TRAIN_STATION_API = new TrainStationApi();
}
