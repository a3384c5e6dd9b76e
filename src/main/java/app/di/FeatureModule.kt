/*
 * Supplies the feature-level helpers, mappers, formatters, presenters and logic objects for the
 * flight, hotel, train, bus, passenger, deep-link, calendar, sort and payment code. Every provider
 * calls its type's no-argument constructor, so each call returns a new instance and the module
 * itself holds no state. Providers take no parameters and none calls another, so they can be
 * called in any order. Whether one instance is shared between screens depends on how the caller
 * stores what it gets.
 */
package app.di

import app.passenger6.PassengerValidator
import flight.baggage2.FlightBaggageWeightFormatter
import flightsearch.FlightSearchHelper
import app.home2.CarouselLogic
import app.home2.HomeSectionBuilder
import app.booking.view2.OnlineCheckInVisibility
import app.deeplink3.HotelTransactionHelper
import app.hotel.booking.HotelOrderFormatter
import app.hotel.booking.HotelOrderDetailMapper
import hotel.search.HotelDeepLinkParser
import app.hotel.detail2.HotelDetailMapper
import app.booking.view.HotelGalleryMapper
import app.hotel.contract.HotelContractHelper
import app.contract.HotelListPresenter
import app.hotel.search2.HotelSearchMapper
import app.auth.AuthErrorMessages
import payment.webview.PaymentWebViewUtils
import app.refund.mvp.RefundRecipientLogic
import app.train2.TrainOrderHelper
import app.brivaro.TrainDeepLinkLogic
import app.train.search.TrainSearchHelper
import app.train.format.TrainTripFormatter
import app.passengers.PassengerNameHelper
import insurance2.TransportationInsuranceLogic
import app.flight.booking3.FlightBaggageRequestBuilder
import app.flight.booking3.FlightSummaryFormatter
import app.flight.booking3.FlightPriceBreakdownCalculator
import app.flight.booking3.FlightSummaryHost
import flight.booking.presenter.BaggageRapidTestLogic
import app.flight.baggage.BaggageIndexResolver
import app.train.seat2.SeatHelper
import app.flight.search.AirportMapper
import app.flight.search.FlightSearchLogic
import bus.completedata.presenter.BusTextFormatter
import app.bus.search.Preferences
import app.bus.search.BusSearchHelper
import app.bus.search.PickPointMapper
import app.deeplink.DeepLinkResolver
import app.busdetail2.PickPointNameFormatter
import app.bus.list.BusFilterHelper
import app.passenger.form.PassengerHelper
import app.bus.booking2.BusBookingMapper
import app.calendar.day.CalendarBuilder
import app.calendar.day.DayLogic
import deeplink.DeepLinkParser
import app.tormenex.ExoticDestinationLogic
import app.deeplink2.FlightDeepLinkParser
import app.flight.details.FlightDetailsLogic
import app.flightdetail.FlightDetailLogic
import app.filter.ui.FlightFilterLogic
import app.filter.ui.FlightFilterHelper
import app.sort.SortHelper
import app.summary.SummaryLogic
import app.datepicker.DatePickerLogic

/**
 * Several types here have nearly the same name but come from different packages, so the import
 * list, not the method name, decides which class each provider builds. Changing an import swaps
 * the bound class with no other edit.
 */
class FeatureModule {

    fun providePassengerValidator(): PassengerValidator {
        return PassengerValidator()
    }

    /**
     * Comes from flight.baggage2, a different package from the other baggage types built further
     * down.
     */
    fun provideFlightBaggageWeightFormatter(): FlightBaggageWeightFormatter {
        return FlightBaggageWeightFormatter()
    }

    fun provideFlightSearchHelper(): FlightSearchHelper {
        return FlightSearchHelper()
    }

    fun provideCarouselLogic(): CarouselLogic {
        return CarouselLogic()
    }

    /**
     * HotelTransactionHelper is taken from app.deeplink3, not from a hotel package.
     */
    fun provideHotelTransactionHelper(): HotelTransactionHelper {
        return HotelTransactionHelper()
    }

    fun provideHotelDeepLinkParser(): HotelDeepLinkParser {
        return HotelDeepLinkParser()
    }

    fun provideHotelOrderFormatter(): HotelOrderFormatter {
        return HotelOrderFormatter()
    }

    fun provideHotelOrderDetailMapper(): HotelOrderDetailMapper {
        return HotelOrderDetailMapper()
    }

    fun provideHotelDetailMapper(): HotelDetailMapper {
        return HotelDetailMapper()
    }

    fun provideHotelContractHelper(): HotelContractHelper {
        return HotelContractHelper()
    }

    /**
     * Builds a presenter from app.contract with no arguments, so this module attaches no view or
     * data source to it.
     */
    fun provideHotelListPresenter(): HotelListPresenter {
        return HotelListPresenter()
    }

    fun provideAirportMapper(): AirportMapper {
        return AirportMapper()
    }

    fun provideHotelSearchMapper(): HotelSearchMapper {
        return HotelSearchMapper()
    }

    fun provideAuthErrorMessages(): AuthErrorMessages {
        return AuthErrorMessages()
    }

    fun provideFlightSearchLogic(): FlightSearchLogic {
        return FlightSearchLogic()
    }

    fun providePaymentWebViewUtils(): PaymentWebViewUtils {
        return PaymentWebViewUtils()
    }

    fun provideRefundRecipientLogic(): RefundRecipientLogic {
        return RefundRecipientLogic()
    }

    fun provideTrainOrderHelper(): TrainOrderHelper {
        return TrainOrderHelper()
    }

    /**
     * TrainDeepLinkLogic comes from app.brivaro, not from the train packages used by the providers
     * around it.
     */
    fun provideTrainDeepLinkLogic(): TrainDeepLinkLogic {
        return TrainDeepLinkLogic()
    }

    fun provideTrainSearchHelper(): TrainSearchHelper {
        return TrainSearchHelper()
    }

    fun provideTrainTripFormatter(): TrainTripFormatter {
        return TrainTripFormatter()
    }

    fun providePassengerNameHelper(): PassengerNameHelper {
        return PassengerNameHelper()
    }

    /**
     * Internal, so only code in the same Kotlin module can call it; every other provider in this
     * class is public.
     */
    internal fun provideTransportationInsuranceLogic(): TransportationInsuranceLogic {
        return TransportationInsuranceLogic()
    }

    /**
     * The three baggage types come from three packages: BaggageRapidTestLogic from
     * flight.booking.presenter, BaggageIndexResolver from app.flight.baggage and
     * FlightBaggageRequestBuilder from app.flight.booking3.
     */
    fun provideBaggageRapidTestLogic(): BaggageRapidTestLogic {
        return BaggageRapidTestLogic()
    }

    fun provideBaggageIndexResolver(): BaggageIndexResolver {
        return BaggageIndexResolver()
    }

    fun provideFlightBaggageRequestBuilder(): FlightBaggageRequestBuilder {
        return FlightBaggageRequestBuilder()
    }

    fun provideHomeSectionBuilder(): HomeSectionBuilder {
        return HomeSectionBuilder()
    }

    fun provideSeatHelper(): SeatHelper {
        return SeatHelper()
    }

    fun provideBusTextFormatter(): BusTextFormatter {
        return BusTextFormatter()
    }

    fun providePickPointNameFormatter(): PickPointNameFormatter {
        return PickPointNameFormatter()
    }

    fun provideCalendarBuilder(): CalendarBuilder {
        return CalendarBuilder()
    }

    fun provideFlightFilterLogic(): FlightFilterLogic {
        return FlightFilterLogic()
    }

    fun provideBusSearchHelper(): BusSearchHelper {
        return BusSearchHelper()
    }

    fun provideFlightFilterHelper(): FlightFilterHelper {
        return FlightFilterHelper()
    }

    fun provideBusFilterHelper(): BusFilterHelper {
        return BusFilterHelper()
    }

    fun providePassengerHelper(): PassengerHelper {
        return PassengerHelper()
    }

    fun providePickPointMapper(): PickPointMapper {
        return PickPointMapper()
    }

    fun provideBusBookingMapper(): BusBookingMapper {
        return BusBookingMapper()
    }

    fun provideExoticDestinationLogic(): ExoticDestinationLogic {
        return ExoticDestinationLogic()
    }

    /**
     * Preferences here is app.bus.search.Preferences, created directly by its constructor with no
     * Context.
     */
    fun providePreferences(): Preferences {
        return Preferences()
    }

    fun provideFlightDeepLinkParser(): FlightDeepLinkParser {
        return FlightDeepLinkParser()
    }

    /**
     * HotelGalleryMapper is imported from app.booking.view, while OnlineCheckInVisibility below
     * comes from app.booking.view2.
     */
    fun provideHotelGalleryMapper(): HotelGalleryMapper {
        return HotelGalleryMapper()
    }

    fun provideOnlineCheckInVisibility(): OnlineCheckInVisibility {
        return OnlineCheckInVisibility()
    }

    /**
     * FlightDetailsLogic (app.flight.details) and FlightDetailLogic (app.flightdetail) are two
     * distinct types, so each of these two providers must keep its own import.
     */
    fun provideFlightDetailsLogic(): FlightDetailsLogic {
        return FlightDetailsLogic()
    }

    fun provideFlightDetailLogic(): FlightDetailLogic {
        return FlightDetailLogic()
    }

    fun provideFlightSummaryFormatter(): FlightSummaryFormatter {
        return FlightSummaryFormatter()
    }

    /**
     * DeepLinkResolver comes from app.deeplink and is separate from the parsers in deeplink,
     * app.deeplink2 and hotel.search that this module also provides.
     */
    fun provideDeepLinkResolver(): DeepLinkResolver {
        return DeepLinkResolver()
    }

    fun provideFlightPriceBreakdownCalculator(): FlightPriceBreakdownCalculator {
        return FlightPriceBreakdownCalculator()
    }

    fun provideSortHelper(): SortHelper {
        return SortHelper()
    }

    fun provideSummaryLogic(): SummaryLogic {
        return SummaryLogic()
    }

    fun provideDayLogic(): DayLogic {
        return DayLogic()
    }

    fun provideDatePickerLogic(): DatePickerLogic {
        return DatePickerLogic()
    }

    /**
     * This is the DeepLinkParser from the deeplink package, not FlightDeepLinkParser or
     * HotelDeepLinkParser.
     */
    fun provideDeepLinkParser(): DeepLinkParser {
        return DeepLinkParser()
    }

    /**
     * FlightSummaryHost is built with no arguments, like the summary formatter and price breakdown
     * calculator from the same app.flight.booking3 package, so this module does not connect them
     * to each other.
     */
    fun provideFlightSummaryHost(): FlightSummaryHost {
        return FlightSummaryHost()
    }
}
