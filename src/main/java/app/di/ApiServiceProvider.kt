/*
 * Turns a caller-supplied Retrofit instance into typed HTTP client proxies for the app's endpoint
 * interfaces, with one factory method per interface. Every method has the same shape: it passes
 * the interface's Class object to Retrofit.create and returns the proxy. The base URL, HTTP
 * client, converters and call adapters therefore all come from whichever Retrofit the caller
 * passes in. The class holds no state and caches nothing, so the methods may be called in any
 * order, and different methods may be given different Retrofit instances. Several interfaces share
 * a simple name across packages and are kept apart by import aliases.
 */
package app.di

import accom.quickfilter.AccomQuickFilterApi
import app.accommodation.alternative.AlternativeAccommodationApi
import app.flight.airport.AirportApi
import app.sso.avatar.AvatarApi
import app.banner3.BackgroundApi
import flight.baggage.BaggageApi
import app.refund5.BankApi
import banner2.BannerApi
import app.banner.BannerInfoApi
import data.hotel.bookmark.HotelBookmarkApi
import app.bus.booking.BusBookingApi
import busdetail.BusDetailApi
import bus2.BusListApi
import bus.search.BusNearbyApi
import bus.search.PickPointApi
import bus.search.PickPointFilterApi
import busseatmap.BusSeatMapApi
import app.campaign.CampaignApi
import app.emailchange.EmailChangeApi
import app.changename.ChangeNameApi
import app.password.ChangePasswordApi
import app.countrycodes.CountryCodesApi
import app.flight.RapidTestApi
import app.emailresend.EmailResendApi
import app.emailvalidator.EmailValidatorApi
import app.eventdetail.EventDetailApi
import event.attraction.EventListApi
import app.tormenex.detail.ExoticDestinationApi
import exotic.ExoticDestinationApi as ExoticDestinationListApi
import data.flight.bestprice.FlightBestPriceApi
import app.flight.booking.FlightBookingApi
import app.flight.booking.FlightBookingRulesApi
import flight.international.FlightDetailApi
import app.flight.international.InternationalFlightApi
import app.di.injectors.FlightApi
import app.flight.policy.FlightPolicyApi
import app.history.ExportApi
import history.HistoryApi
import history.HistoryOrderDetailApi
import dataproviders.HotelAdhocApi
import zalvolia.HotelDealsApi
import app.hotel.detail.CustomerFeedbackApi
import app.hotel.detail.HotelDetailApi
import hotelhighlight.HotelHighlightApi
import hotel.list.api.HotelListApi
import hotelpayment.HotelSubmitApi
import welnenor.HotelQuickFilterApi
import app.hotelreview2.HotelReviewApi
import hotelsearch.HotelSearchApi
import hotel.hygiene.HotelHygieneApi
import app.inbox2.InboxApi
import app.informationupdate.InfoUpdateApi
import insurance.InsuranceApi
import app.payment.bralerio.PayLaterApi
import login2.LoginApi
import loginprovider.LoginProviderApi
import account.logout.LogoutApi
import maintenance.MaintenanceApi
import app.insurance.multi.MultiInsuranceApi
import home.news.HomeNewsApi
import passenger2.PassengerApi
import payment.PaymentMethodApi
import user.personalization.PersonalizationApi
import productIcon.ProductIconApi
import sso.profile.ProfileApi
import profilelink.ProfileLinkApi
import app.rating2.RatingApi
import rating.RatingPermissionApi
import refundreason.RefundReasonApi
import app.refund2.RefundApi
import refund.api.RefundApi as RefundHistoryApi
import refund.submit.RefundSubmitApi
import app.register2.RegisterApi
import sso.password.PasswordResetApi
import retrofit2.Retrofit
import app.reward.RewardApi
import app.flight.seatclass.FlightSeatClassApi
import app.session2.SessionApi
import train.station.StationSearchApi
import app.token.FirebaseTokenApi
import app.token.TokenRefreshApi
import train.booking.TrainBookingApi
import app.trainlist.TrainListApi
import app.zenvatec.TrainPolicyApi
import trainsearch.TrainRoutesApi
import app.trainschedule.TrainDetailApi
import app.train.seat.TrainSeatApi
import train.station2.TrainStationApi
import zenrotec.TravelBlogApi
import dorridex.TravelInspirationApi
import urlparser.HotelUrlParserApi
import userprofile.ProfileApi as UserInfoApi
import verifypassword.PasswordVerifyApi
import app.version.VersionApi

/**
 * Has no fields and no constructor parameters, so extra instances behave identically.
 * Retrofit.create throws IllegalArgumentException at once if the class is not an interface or
 * declares type parameters. Each endpoint's annotations are parsed on its first call, unless the
 * Retrofit was built with validateEagerly, so a badly annotated endpoint fails when used rather
 * than here.
 */
class ApiServiceProvider {

    /** API PROVIDER ------------------------------------------------------------------------------------------------------------- */

    fun provideFirebaseCustomTokenApi(retrofit: Retrofit): FirebaseTokenApi
            = retrofit.create(FirebaseTokenApi::class.java)

    /**
     * Yields a TrainRoutesApi proxy from trainsearch; nothing in the type name refers to classes.
     */
    fun provideTrainAndClassApi(retrofit: Retrofit): TrainRoutesApi
            = retrofit.create(TrainRoutesApi::class.java)

    /**
     * The proxy type is BannerInfoApi from app.banner, one of three banner-package interfaces
     * here, together with BannerApi and BackgroundApi.
     */
    fun provideTransportPartnerInfoApi(retrofit: Retrofit): BannerInfoApi
            = retrofit.create(BannerInfoApi::class.java)

    /**
     * TrainBookingApi comes from train.booking and is separate from the bus and flight booking
     * interfaces below.
     */
    fun provideTrainBookingApi(retrofit: Retrofit): TrainBookingApi
            = retrofit.create(TrainBookingApi::class.java)

    /**
     * Produces FlightBestPriceApi from data.flight.bestprice; the method name and the type name
     * differ.
     */
    fun provideFlightBeyondCalendarApi(retrofit: Retrofit): FlightBestPriceApi
            = retrofit.create(FlightBestPriceApi::class.java)

    /**
     * TrainDetailApi is imported from app.trainschedule, not from a train detail package.
     */
    fun provideTrainDetailApi(retrofit: Retrofit): TrainDetailApi
            = retrofit.create(TrainDetailApi::class.java)

    /**
     * FlightBookingApi shares the app.flight.booking package with FlightBookingRulesApi, but each
     * gets its own proxy from its own create call.
     */
    fun provideFlightBookingApi(retrofit: Retrofit): FlightBookingApi
            = retrofit.create(FlightBookingApi::class.java)

    /**
     * TrainPolicyApi is imported from app.zenvatec; the method name is the only place the word
     * detail appears.
     */
    fun provideTrainDetailPolicyApi(retrofit: Retrofit): TrainPolicyApi
            = retrofit.create(TrainPolicyApi::class.java)

    /**
     * Builds the rules interface only; booking calls go through the proxy from
     * provideFlightBookingApi.
     */
    fun provideFlightBookingRuleApi(retrofit: Retrofit): FlightBookingRulesApi
            = retrofit.create(FlightBookingRulesApi::class.java)

    /**
     * Plain factory; TrainListApi comes from app.trainlist.
     */
    fun provideTrainListApi(retrofit: Retrofit): TrainListApi
            = retrofit.create(TrainListApi::class.java)

    /**
     * Returns BaggageApi from flight.baggage, whatever endpoints that interface declares.
     */
    fun provideFlightBuyBaggageApi(retrofit: Retrofit): BaggageApi
            = retrofit.create(BaggageApi::class.java)

    /**
     * StationSearchApi from train.station is distinct from TrainStationApi from train.station2,
     * which provideTrainStationFromToApi creates.
     */
    fun provideTrainSearchStationApi(retrofit: Retrofit): StationSearchApi
            = retrofit.create(StationSearchApi::class.java)

    /**
     * Produces FlightPolicyApi from app.flight.policy.
     */
    fun provideFlightCancellationPolicyApi(retrofit: Retrofit): FlightPolicyApi
            = retrofit.create(FlightPolicyApi::class.java)

    /**
     * TrainSeatApi from app.train.seat; the bus seat map has its own interface, BusSeatMapApi.
     */
    fun provideTrainSeatApi(retrofit: Retrofit): TrainSeatApi
            = retrofit.create(TrainSeatApi::class.java)

    /**
     * If this and the detail interface must reach different hosts, callers must pass differently
     * configured Retrofit instances, because this method applies no host of its own.
     */
    fun provideInternationalFlightApi(retrofit: Retrofit): InternationalFlightApi
            = retrofit.create(InternationalFlightApi::class.java)

    /**
     * Second station interface; see the StationSearchApi factory for the first.
     */
    fun provideTrainStationFromToApi(retrofit: Retrofit): TrainStationApi
            = retrofit.create(TrainStationApi::class.java)

    /**
     * The returned type is FlightDetailApi from flight.international. It is separate from
     * InternationalFlightApi above.
     */
    fun provideInternationalFlightDetailApi(retrofit: Retrofit): FlightDetailApi
            = retrofit.create(FlightDetailApi::class.java)

    /**
     * TravelBlogApi is imported from zenrotec.
     */
    fun provideTravelBlogApi(retrofit: Retrofit): TravelBlogApi
            = retrofit.create(TravelBlogApi::class.java)

    /**
     * FlightApi is imported from app.di.injectors rather than from a flight package.
     */
    fun provideFlightListApi(retrofit: Retrofit): FlightApi
            = retrofit.create(FlightApi::class.java)

    /**
     * Returns PersonalizationApi from user.personalization.
     */
    fun provideUserDefinerApi(retrofit: Retrofit): PersonalizationApi
            = retrofit.create(PersonalizationApi::class.java)

    /**
     * UserInfoApi is an alias for userprofile.ProfileApi. The alias is needed because
     * sso.profile.ProfileApi is also imported; without it the two imports clash and the file does
     * not compile.
     */
    fun provideUserInfoApi(retrofit: Retrofit): UserInfoApi
            = retrofit.create(UserInfoApi::class.java)

    /**
     * FlightSeatClassApi lives in app.flight.seatclass.
     */
    fun provideFlightSeatClassApi(retrofit: Retrofit): FlightSeatClassApi
            = retrofit.create(FlightSeatClassApi::class.java)

    /**
     * RapidTestApi sits in app.flight alongside the other flight interfaces.
     */
    fun provideFlightRapidTestApi(retrofit: Retrofit): RapidTestApi
            = retrofit.create(RapidTestApi::class.java)

    /**
     * SessionApi comes from app.session2.
     */
    fun provideUserSessionApi(retrofit: Retrofit): SessionApi
            = retrofit.create(SessionApi::class.java)

    /**
     * TravelInspirationApi is imported from dorridex; the flight prefix appears only in the method
     * name.
     */
    fun provideFlightTravelInspirationApi(retrofit: Retrofit): TravelInspirationApi
            = retrofit.create(TravelInspirationApi::class.java)

    /**
     * One of three password interfaces: PasswordVerifyApi here, PasswordResetApi next and
     * ChangePasswordApi further down. Each is created separately.
     */
    fun provideVerifyPasswordApi(retrofit: Retrofit): PasswordVerifyApi
            = retrofit.create(PasswordVerifyApi::class.java)

    /**
     * PasswordResetApi is imported from sso.password.
     */
    fun provideResetPasswordApi(retrofit: Retrofit): PasswordResetApi
            = retrofit.create(PasswordResetApi::class.java)

    /**
     * Returns VersionApi from app.version.
     */
    fun provideVersionAppsApi(retrofit: Retrofit): VersionApi
            = retrofit.create(VersionApi::class.java)

    /**
     * HistoryApi and HistoryOrderDetailApi share the history package but are separate interfaces.
     */
    fun provideHistoryApi(retrofit: Retrofit): HistoryApi
            = retrofit.create(HistoryApi::class.java)

    /**
     * Refund traffic is spread over RefundSubmitApi here, plus RefundReasonApi, both RefundApi
     * types and BankApi from app.refund5.
     */
    fun provideSubmitRefundApi(retrofit: Retrofit): RefundSubmitApi
            = retrofit.create(RefundSubmitApi::class.java)

    /**
     * Order detail proxy; the list-level history proxy comes from provideHistoryApi.
     */
    fun provideHistoryOrderDetailApi(retrofit: Retrofit): HistoryOrderDetailApi
            = retrofit.create(HistoryOrderDetailApi::class.java)

    /**
     * HotelAdhocApi is imported from dataproviders.
     */
    fun provideHotelAdhocApi(retrofit: Retrofit): HotelAdhocApi
            = retrofit.create(HotelAdhocApi::class.java)

    /**
     * HotelBookmarkApi comes from data.hotel.bookmark.
     */
    fun provideHotelBookmarkApi(retrofit: Retrofit): HotelBookmarkApi
            = retrofit.create(HotelBookmarkApi::class.java)

    /**
     * HotelDealsApi is imported from zalvolia.
     */
    fun provideHotelDealsApi(retrofit: Retrofit): HotelDealsApi
            = retrofit.create(HotelDealsApi::class.java)

    /**
     * HotelDetailApi shares app.hotel.detail with CustomerFeedbackApi, which
     * provideCustomerFeedbackApi creates.
     */
    fun provideHotelDetailApi(retrofit: Retrofit): HotelDetailApi
            = retrofit.create(HotelDetailApi::class.java)

    /**
     * Returns HotelHighlightApi.
     */
    fun provideHotelHighlightApi(retrofit: Retrofit): HotelHighlightApi
            = retrofit.create(HotelHighlightApi::class.java)

    /**
     * HotelHygieneApi comes from hotel.hygiene.
     */
    fun provideHotelHygieneApi(retrofit: Retrofit): HotelHygieneApi
            = retrofit.create(HotelHygieneApi::class.java)

    /**
     * HotelListApi lives in hotel.list.api.
     */
    fun provideHotelListApi(retrofit: Retrofit): HotelListApi
            = retrofit.create(HotelListApi::class.java)

    /**
     * HotelQuickFilterApi from welnenor is separate from AccomQuickFilterApi, which
     * provideAccomApi returns.
     */
    fun provideHotelListQuickFilterApi(retrofit: Retrofit): HotelQuickFilterApi
            = retrofit.create(HotelQuickFilterApi::class.java)

    /**
     * The payment method name maps to HotelSubmitApi from hotelpayment.
     */
    fun provideHotelPaymentApi(retrofit: Retrofit): HotelSubmitApi
            = retrofit.create(HotelSubmitApi::class.java)

    /**
     * HotelReviewApi comes from app.hotelreview2.
     */
    fun provideHotelReviewApi(retrofit: Retrofit): HotelReviewApi
            = retrofit.create(HotelReviewApi::class.java)

    /**
     * Returns AccomQuickFilterApi from accom.quickfilter.
     */
    fun provideAccomApi(retrofit: Retrofit): AccomQuickFilterApi
            = retrofit.create(AccomQuickFilterApi::class.java)

    /**
     * Returns HotelSearchApi from hotelsearch.
     */
    fun provideHotelSearchApi(retrofit: Retrofit): HotelSearchApi
            = retrofit.create(HotelSearchApi::class.java)

    /**
     * AlternativeAccommodationApi lives in app.accommodation.alternative.
     */
    fun provideAlternativeAccommodationApi(retrofit: Retrofit): AlternativeAccommodationApi
            = retrofit.create(AlternativeAccommodationApi::class.java)

    /**
     * HotelUrlParserApi is imported from urlparser.
     */
    fun provideHotelUrlParserApi(retrofit: Retrofit): HotelUrlParserApi
            = retrofit.create(HotelUrlParserApi::class.java)

    /**
     * AirportApi lives in app.flight.airport.
     */
    fun provideAirportApi(retrofit: Retrofit): AirportApi
            = retrofit.create(AirportApi::class.java)

    /**
     * InboxApi comes from app.inbox2.
     */
    fun provideInboxApi(retrofit: Retrofit): InboxApi
            = retrofit.create(InboxApi::class.java)

    /**
     * AvatarApi is imported from app.sso.avatar.
     */
    fun provideAvatarApi(retrofit: Retrofit): AvatarApi
            = retrofit.create(AvatarApi::class.java)

    /**
     * Returns InfoUpdateApi from app.informationupdate.
     */
    fun provideInfoUpdateApi(retrofit: Retrofit): InfoUpdateApi
            = retrofit.create(InfoUpdateApi::class.java)

    /**
     * BankApi is imported from app.refund5.
     */
    fun provideBankApi(retrofit: Retrofit): BankApi
            = retrofit.create(BankApi::class.java)

    /**
     * Single-product InsuranceApi; MultiInsuranceApi has its own factory.
     */
    fun provideInsuranceApi(retrofit: Retrofit): InsuranceApi
            = retrofit.create(InsuranceApi::class.java)

    /**
     * BannerApi is imported from banner2.
     */
    fun provideBannerApi(retrofit: Retrofit): BannerApi
            = retrofit.create(BannerApi::class.java)

    /**
     * The returned type is PayLaterApi as a whole. The interface is not narrowed to cancellation,
     * despite the method name.
     */
    fun providePayLaterCancelApi(retrofit: Retrofit): PayLaterApi
            = retrofit.create(PayLaterApi::class.java)

    /**
     * BusBookingApi lives in app.bus.booking.
     */
    fun provideBusBookingApi(retrofit: Retrofit): BusBookingApi
            = retrofit.create(BusBookingApi::class.java)

    /**
     * LoginApi from login2 is separate from LoginProviderApi and ProfileLinkApi.
     */
    fun provideLoginApi(retrofit: Retrofit): LoginApi
            = retrofit.create(LoginApi::class.java)

    /**
     * Returns BusDetailApi from busdetail.
     */
    fun provideBusDetailApi(retrofit: Retrofit): BusDetailApi
            = retrofit.create(BusDetailApi::class.java)

    /**
     * Returns LoginProviderApi from loginprovider.
     */
    fun provideLoginProviderApi(retrofit: Retrofit): LoginProviderApi
            = retrofit.create(LoginProviderApi::class.java)

    /**
     * BusListApi is imported from bus2.
     */
    fun provideBusListApi(retrofit: Retrofit): BusListApi
            = retrofit.create(BusListApi::class.java)

    /**
     * LogoutApi comes from account.logout.
     */
    fun provideLogoutApi(retrofit: Retrofit): LogoutApi
            = retrofit.create(LogoutApi::class.java)

    /**
     * BusNearbyApi shares bus.search with PickPointApi and PickPointFilterApi.
     */
    fun provideBusNearbyLocationApi(retrofit: Retrofit): BusNearbyApi
            = retrofit.create(BusNearbyApi::class.java)

    /**
     * Returns BackgroundApi from app.banner3.
     */
    fun provideMainHomeBackgroundApi(retrofit: Retrofit): BackgroundApi
            = retrofit.create(BackgroundApi::class.java)

    /**
     * Returns PickPointApi from bus.search.
     */
    fun providePickPointApi(retrofit: Retrofit): PickPointApi
            = retrofit.create(PickPointApi::class.java)

    /**
     * MaintenanceApi comes from maintenance.
     */
    fun provideMaintenanceApi(retrofit: Retrofit): MaintenanceApi
            = retrofit.create(MaintenanceApi::class.java)

    /**
     * Returns PickPointFilterApi from bus.search.
     */
    fun providePickPointFilterApi(retrofit: Retrofit): PickPointFilterApi
            = retrofit.create(PickPointFilterApi::class.java)

    /**
     * MultiInsuranceApi lives in app.insurance.multi.
     */
    fun provideMultiInsuranceApi(retrofit: Retrofit): MultiInsuranceApi
            = retrofit.create(MultiInsuranceApi::class.java)

    /**
     * Returns BusSeatMapApi from busseatmap.
     */
    fun provideBusSeatMapApi(retrofit: Retrofit): BusSeatMapApi
            = retrofit.create(BusSeatMapApi::class.java)

    /**
     * HomeNewsApi is imported from home.news.
     */
    fun provideNewsApi(retrofit: Retrofit): HomeNewsApi
            = retrofit.create(HomeNewsApi::class.java)

    /**
     * Returns CampaignApi from app.campaign.
     */
    fun provideCampaignApi(retrofit: Retrofit): CampaignApi
            = retrofit.create(CampaignApi::class.java)

    /**
     * PassengerApi comes from passenger2.
     */
    fun providePassengerApi(retrofit: Retrofit): PassengerApi
            = retrofit.create(PassengerApi::class.java)

    /**
     * Returns EmailChangeApi from app.emailchange.
     */
    fun provideChangeEmailApi(retrofit: Retrofit): EmailChangeApi
            = retrofit.create(EmailChangeApi::class.java)

    /**
     * PaymentMethodApi is imported from payment.
     */
    fun providePaymentMethodOptionApi(retrofit: Retrofit): PaymentMethodApi
            = retrofit.create(PaymentMethodApi::class.java)

    /**
     * ChangeNameApi lives in app.changename.
     */
    fun provideChangeNameApi(retrofit: Retrofit): ChangeNameApi
            = retrofit.create(ChangeNameApi::class.java)

    /**
     * Returns ProductIconApi.
     */
    fun provideProductIconApi(retrofit: Retrofit): ProductIconApi
            = retrofit.create(ProductIconApi::class.java)

    /**
     * Third password interface, from app.password.
     */
    fun provideChangePasswordApi(retrofit: Retrofit): ChangePasswordApi
            = retrofit.create(ChangePasswordApi::class.java)

    /**
     * This ProfileApi is sso.profile.ProfileApi, not the userprofile type behind the UserInfoApi
     * alias.
     */
    fun provideProfileApi(retrofit: Retrofit): ProfileApi
            = retrofit.create(ProfileApi::class.java)

    /**
     * Returns CountryCodesApi from app.countrycodes.
     */
    fun provideCountryCodesApi(retrofit: Retrofit): CountryCodesApi
            = retrofit.create(CountryCodesApi::class.java)

    /**
     * Returns ProfileLinkApi from profilelink.
     */
    fun provideProfileLoginProviderApi(retrofit: Retrofit): ProfileLinkApi
            = retrofit.create(ProfileLinkApi::class.java)

    /**
     * Returns CustomerFeedbackApi from app.hotel.detail.
     */
    fun provideCustomerFeedbackApi(retrofit: Retrofit): CustomerFeedbackApi
            = retrofit.create(CustomerFeedbackApi::class.java)

    /**
     * RatingApi from app.rating2 and RatingPermissionApi from rating are separate interfaces.
     */
    fun provideRatingAppApi(retrofit: Retrofit): RatingApi
            = retrofit.create(RatingApi::class.java)

    /**
     * Returns EmailResendApi from app.emailresend.
     */
    fun provideEmailResendApi(retrofit: Retrofit): EmailResendApi
            = retrofit.create(EmailResendApi::class.java)

    /**
     * Returns RatingPermissionApi.
     */
    fun provideRatingPermissionApi(retrofit: Retrofit): RatingPermissionApi
            = retrofit.create(RatingPermissionApi::class.java)

    /**
     * Returns EmailValidatorApi from app.emailvalidator.
     */
    fun provideEmailValidatorApi(retrofit: Retrofit): EmailValidatorApi
            = retrofit.create(EmailValidatorApi::class.java)

    /**
     * Returns RefundReasonApi from refundreason.
     */
    fun provideReasonApi(retrofit: Retrofit): RefundReasonApi
            = retrofit.create(RefundReasonApi::class.java)

    /**
     * The proxy is ExportApi from app.history; nothing in that type name refers to phones.
     */
    fun provideEmergencyPhoneApi(retrofit: Retrofit): ExportApi
            = retrofit.create(ExportApi::class.java)

    /**
     * Unaliased RefundApi here means app.refund2.RefundApi.
     */
    fun provideRefundApi(retrofit: Retrofit): RefundApi
            = retrofit.create(RefundApi::class.java)

    /**
     * Returns EventDetailApi from app.eventdetail.
     */
    fun provideEventDetailApi(retrofit: Retrofit): EventDetailApi
            = retrofit.create(EventDetailApi::class.java)

    /**
     * RefundHistoryApi is the alias for refund.api.RefundApi. It lets both RefundApi types be
     * imported in one file.
     */
    fun provideRefundHistoryApi(retrofit: Retrofit): RefundHistoryApi
            = retrofit.create(RefundHistoryApi::class.java)

    /**
     * EventListApi is imported from event.attraction.
     */
    fun provideEventListApi(retrofit: Retrofit): EventListApi
            = retrofit.create(EventListApi::class.java)

    /**
     * Returns RegisterApi from app.register2.
     */
    fun provideRegisterApi(retrofit: Retrofit): RegisterApi
            = retrofit.create(RegisterApi::class.java)

    /**
     * Unaliased ExoticDestinationApi here is the app.tormenex.detail type.
     */
    fun provideExoticDestinationDetailApi(retrofit: Retrofit): ExoticDestinationApi
            = retrofit.create(ExoticDestinationApi::class.java)

    /**
     * Returns RewardApi from app.reward.
     */
    fun provideRewardApi(retrofit: Retrofit): RewardApi
            = retrofit.create(RewardApi::class.java)

    /**
     * ExoticDestinationListApi aliases exotic.ExoticDestinationApi, so both same-named interfaces
     * can be imported side by side.
     */
    fun provideExoticDestinationListApi(retrofit: Retrofit): ExoticDestinationListApi
            = retrofit.create(ExoticDestinationListApi::class.java)

    /**
     * TokenRefreshApi shares app.token with FirebaseTokenApi; each still comes from its own create
     * call.
     */
    fun provideTokenRefreshApi(retrofit: Retrofit): TokenRefreshApi
            = retrofit.create(TokenRefreshApi::class.java)
}
