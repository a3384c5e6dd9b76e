/*
 * Collects segment-related constants: a fixed prefix and enums for segment keys, identifier
 * parameter names, API request states, passenger types, data operations, callback modes, call
 * states, trip statuses and state-change kinds. Some enums carry string values and the rest are
 * plain markers.
 */
package com.valteria.android.presentation.constant

object SegmentConstants {
    fun getSegmentPrefix() = "segment"

    /**
     * Each spKey is the prefix from getSegmentPrefix, an underscore and type; for example, HOTEL
     * pairs segment_hotel with hotel.
     */
    enum class SegmentType(val spKey: String, val type: String) {
        DEFAULT("segment_default", "default"),
        HOTEL("segment_hotel", "hotel"),
        FLIGHT("segment_flight", "flight"),
        TRAIN("segment_train", "train"),
        BUS("segment_bus", "bus")
    }

    enum class IdentifierParam(val keyParam: String) {
        APP_INSTANCE_ID("app_instance_id"),
        DEVICE_ID("device_id"),
        EMAIL_ADDRESS("email_address"),
        MEMBER_CODE("member_code")
    }

    enum class ApiRequestState {
        GET_LIST_STATE,
        REVOKE_ID_STATE,
        REVOKE_ALL_STATE,
        MARK_ACTIVE_STATE
    }

    enum class ExpirationStatus(val state: String) {
        EXPIRED("expired")
    }

    /**
     * wording holds the Indonesian label for each passenger type.
     */
    enum class PassengerType(val wording: String) {
        ADULT("Dewasa"),
        CHILD("Anak"),
        INFANT("Bayi")
    }

    enum class DataOperation {
        GET_DATA,
        ADD_DATA,
        UPDATE_DATA,
        DELETE_DATA
    }

    enum class CallbackMode {
        NO_CALLBACK,
        USE_CALLBACK
    }

    enum class CalledState {
        NEW_CALLED_STATE,
        ALREADY_CALLED_STATE
    }

    /**
     * The names differ from their uri values: UPCOMING maps to active and DEPARTED to done.
     */
    enum class TripStatus(val uri: String) {
        UPCOMING("active"),
        DEPARTED("done"),
        CANCELLED("cancelled")
    }

    enum class HistoryRequestState {
        GET_HISTORIES_STATE,
        GET_FLIGHT_LAST_DEPARTURE_STATE
    }

    enum class StateChangeType {
        STATE_CREATE,
        STATE_CHANGE
    }
}
