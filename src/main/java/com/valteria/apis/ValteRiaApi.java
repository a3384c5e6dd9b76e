package com.valteria.apis;

import com.valteria.apis.airport.AirportApi;
import com.valteria.apis.errorsender.ErrorApi;
import com.valteria.apis.flight.search.FlightSearchApi;
import com.valteria.apis.flight.search.FlightSearchSeqApi;
import com.valteria.apis.hotel.detail.HotelDetailApi;
import com.valteria.apis.hotel.detail.HotelPegiReviewApi;
import com.valteria.apis.hotel.search.HotelAdjectiveApi;
import com.valteria.apis.hotel.search.HotelAutocompleteApi;
import com.valteria.apis.hotel.search.HotelSearchApi;
import com.valteria.apis.train.TrainSearchApi;
import com.valteria.apis.train.TrainStationApi;

/**
 * The API clients of the older screens, one shared instance each, called as
 * ValteRiaApi.NAME.callApi(...). All of them send through VolleySingleton's queue.
 */
public class ValteRiaApi {

    public static final AirportApi AIRPORT_API = new AirportApi();
    public static final ErrorApi FLIGHT_ERROR_SUBMIT = new ErrorApi();
    public static final FlightSearchApi FLIGHT_SEARCH_API = new FlightSearchApi();
    public static final FlightSearchSeqApi FLIGHT_SEARCH_SEQ_API = new FlightSearchSeqApi();
    public static final HotelAdjectiveApi HOTEL_ADJECTIVE_API = new HotelAdjectiveApi();
    public static final HotelAutocompleteApi HOTEL_AUTOCOMPLETE_API = new HotelAutocompleteApi();
    public static final HotelDetailApi HOTEL_DETAIL_API = new HotelDetailApi();
    public static final HotelPegiReviewApi HOTEL_PEGIREVIEW_API = new HotelPegiReviewApi();
    public static final HotelSearchApi HOTEL_SEARCH_API = new HotelSearchApi();
    public static final TrainSearchApi TRAIN_SEARCH_API = new TrainSearchApi();
    public static final TrainStationApi TRAIN_STATION_API = new TrainStationApi();
}
