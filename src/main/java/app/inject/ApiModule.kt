package app.inject

import api.seatclass.SeatClassRepository
import app.di.ApiServiceProvider
import app.di.FeatureModule
import app.di.NetworkModule
import app.di.ServiceModule
import app.flight.seatclass.FlightSeatClassApi
import app.flight.seatclass.FlightSeatClassRepository as FlightSeatClassApiRepository
import cache.seatclass.LocalSeatClassRepository
import com.valteria.android.presentation.flight.home.model.FlightSeatClassModelView
import data.passenger.cache.PassengerListCacheRepository
import data.passenger.cache.PassengerListRepository
import data.passenger.cache.PassengerListSsoCacheRepository
import firebase.FirebaseService

/**
 * The component's module: the app's own modules in app.di, and the bindings they lack, declared
 * here. Provide methods are looked up by return type, as the component hands out each type; their
 * parameters are injected the same way.
 */
class ApiModule {
    /**
     * Including this puts the provide methods below among the bindings. Only methods declared on
     * each module's own class count, so a provide method a module inherits from a superclass is
     * ignored. As public properties, modules and implementations also have getters, which the
     * injector reads as bindings for List and Map. When modules declare more than one method for a
     * type, each request for it must carry a name matching one of them. If two modules each have a
     * method with that matching name, the one from the module earlier in this list wins.
     */
    val modules: List<Any> = listOf(NetworkModule(), ApiServiceProvider(), ServiceModule(), FeatureModule(), this)

    /**
     * The bindings that the modules lack: each type (an interface, or a class without an @Inject
     * constructor) and the class that is built for it through its constructor, whose parameters are
     * injected like a provide method's.
     */
    val implementations: Map<String, String> = mapOf(
        "abtest.AbTestCompleteRepository" to "abtest.AbTestCompleteDataRepository",
        "abtest.HotelGuestAbTest" to "abtest.HotelGuestAbTestRepository",
        "accom.quickfilter.AccomQuickFilterSource" to "accom.quickfilter.AccomQuickFilterRepository",
        "account.logout.LogoutRepository" to "account.logout.LogoutRepositoryImpl",
        "adapters.CountryDataSource" to "adapters.CountryDataSourceImpl",
        "adapters.CountryRepository" to "adapters.CountryRepositoryImpl",
        "app.abtest.AbTestFlag" to "app.abtest.RemoteAbTestFlag",
        "app.abtest.VariantSource" to "app.abtest.RemoteVariantSource",
        "app.accommodation.AccomListContract" to "app.accommodation.AccomListPresenter",
        "app.accommodation.alternative.AlternativeAccommodationView" to "app.accommodation.alternative.AlternativeAccommodationRepository",
        "app.banner.BannerSource" to "app.banner.BannerSourceImpl",
        "app.banner.promo.PromoBannerRepository" to "app.banner.promo.PromoBannerRepositoryImpl",
        "app.banner3.BackgroundRepository" to "app.banner3.BackgroundRepositoryImpl",
        "app.bralerio.PayLaterCheckFactory" to "app.bralerio.PayLaterCancelRepository",
        "app.brarilix.MultiInsuranceRepository" to "app.brarilix.MultiInsuranceRepositoryImpl",
        "app.bus.booking.BusBookingRepository" to "app.bus.booking.BusBookingRepositoryImpl",
        "app.bus.order.BusOrderService" to "app.bus.order.BusOrderRepository",
        "app.bus.presenter.BusListPresenter" to "app.bus.presenter.BusListPresenter",
        "app.bus.tripsearch.RecentSearchSource" to "app.bus.tripsearch.RecentSearchPresenter",
        "app.bus.tripsearch.TripSearchSource" to "app.bus.tripsearch.LastSearchPresenter",
        "app.campaign.CampaignRepository" to "app.campaign.CampaignRepositoryImpl",
        "app.changename.ChangeNameRepository" to "app.changename.ChangeNameRepositoryImpl",
        "app.countrycodes.CountryCodesRepository" to "app.countrycodes.CountryCodesRepositoryImpl",
        "app.countrycodes2.CountryCodesLoader" to "app.countrycodes2.CountryCodesLoaderImpl",
        "app.countrydata.CountryListLoader" to "app.countrydata.AssetCountryListLoader",
        "app.countrydata.CountryListRepository" to "app.countrydata.AssetCountryListRepository",
        "app.data.stream.DataSource" to "app.data.stream.DataPublisher",
        "app.di.injectors.FlightListSource" to "app.di.injectors.FlightListRepositoryImpl",
        "app.di.injectors.FlightRankingSource" to "app.di.injectors.RemoteFlightRankingSource",
        "app.elritia.TrainCalendarConfig" to "app.elritia.RemoteTrainCalendarConfig",
        "app.emailchange.EmailChangeService" to "app.emailchange.EmailChangeRepository",
        "app.emailresend.EmailResendRepository" to "app.emailresend.EmailResendRepositoryImpl",
        "app.emailvalidation.EmailValidator" to "app.emailvalidation.EmailValidatorImpl",
        "app.emailvalidator.EmailValidatorRepository" to "app.emailvalidator.EmailValidatorRepositoryImpl",
        "app.emergency.EmergencyPhoneSource" to "app.emergency.EmergencyPhoneRepositoryImpl",
        "app.eventdetail.EventDetailRepository" to "app.eventdetail.EventDetailRepositoryImpl",
        "app.feature.FeatureChecker" to "app.feature.FirebaseFeatureChecker",
        "app.flight.RapidTestRepository" to "app.flight.RapidTestRepositoryImpl",
        "app.flight.airport.AirportListPresenter" to "app.flight.airport.AirportListPresenterImpl",
        "app.flight.baggage3.FlightBuyBaggageService" to "app.flight.baggage3.FlightBuyBaggageServiceImpl",
        "app.flight.booking.FlightBookingRulesRepository" to "app.flight.booking.FlightBookingRulesService",
        "app.flight.booking.FlightBookingServiceAPI" to "app.flight.booking.FlightBookingService",
        "app.flight.booking2.FlightBookingRepository" to "app.flight.booking2.FlightBookingRepositoryImpl",
        "app.flight.covidtest.RapidTestRepository" to "app.flight.covidtest.RapidTestRepositoryImpl",
        "app.flight.policy.FlightPolicyView" to "app.flight.policy.FlightPolicyRepository",
        "app.flight.repository.FlightDetailSource" to "app.flight.repository.FlightDetailRepository",
        "app.flight.search2.FlightSearchStore" to "app.flight.search2.FlightSearchStoreImpl",
        "app.flight.search2.RecentSearchStore" to "app.flight.search2.RecentSearchStoreImpl",
        "app.flightseat.FlightSeatClassRepository" to "app.flightseat.FlightSeatClassRepositoryImpl",
        "app.history.HistoryRepository" to "app.history.HistoryRepositoryImpl",
        "app.hotel.autocomplete.HotelAutoCompletePresenter" to "app.hotel.autocomplete.HotelAutoCompletePresenterImpl",
        "app.hotel.autocomplete.HotelHistoryView" to "app.hotel.autocomplete.HotelHistoryViewImpl",
        "app.hotel.bookmark2.BookmarkRepository" to "app.hotel.bookmark2.BookmarkRepositoryImpl",
        "app.hotel.filter.HotelFilterConfigRepository" to "app.hotel.filter.HotelFilterConfigRepository",
        "app.hotel.paymentoption.HotelPaymentOptionFetcher" to "app.hotel.paymentoption.HotelPaymentOptionRepository",
        "app.hotel.review.HotelReviewFactory" to "app.hotel.review.HotelReviewFactoryImpl",
        "app.hotel.review2.HotelReviewService" to "app.hotel.review2.HotelReviewServiceImpl",
        "app.hotel.search3.HotelSearchContract" to "app.hotel.search3.HotelSearchRepository",
        "app.hotelfilter.HotelFilterRepository" to "app.hotelfilter.HotelFilterRepositoryImpl",
        "app.hotelreview.HotelReviewStore" to "app.hotelreview.HotelReviewCache",
        "app.inbox2.InboxRepository" to "app.inbox2.InboxRepositoryImpl",
        "app.inbox3.InboxRepository" to "app.inbox3.InboxRepositoryImpl",
        "app.insurance.InsuranceRepository" to "app.insurance.InsuranceRepositoryImpl",
        "app.insurance.multi.MultiInsuranceConfigSource" to "app.insurance.multi.MultiInsuranceConfigRepository",
        "app.insurance.multi.MultiInsuranceRepository" to "app.insurance.multi.MultiInsuranceService",
        "app.items.ItemSource" to "app.items.ServiceItemSource",
        "app.ixroto.TrainMarkDownDataSource" to "app.ixroto.TrainMarkDownDataSourceImpl",
        "app.logout.LogoutObservable" to "app.logout.LocalLogoutSource",
        "app.maintenance.MaintenanceDataSource" to "app.maintenance.MaintenanceDataSourceImpl",
        "app.markdown.MarkDownConfigSource" to "app.markdown.MarkDownConfigRepository",
        "app.misatix.TrainPolicyRepository" to "app.misatix.TrainPolicyRepositoryImpl",
        "app.orderdetail.BusOrderDetailRepository" to "app.orderdetail.BusOrderDetailRepositoryImpl",
        "app.orderdetail.FlightOrderDetailRepository" to "app.orderdetail.FlightOrderDetailRepositoryImpl",
        "app.orderdetail.TrainOrderDetailRepository" to "app.orderdetail.TrainOrderDetailRepositoryImpl",
        "app.payment.bralerio.PayLaterCancelGateway" to "app.payment.bralerio.PayLaterCancelService",
        "app.password.ChangePasswordRepository" to "app.password.ChangePasswordRepositoryImpl",
        "app.producticon.ProductIconDataSource" to "app.producticon.ProductIconRepository",
        "app.rating.RatingAppStore" to "app.rating.RatingAppStoreImpl",
        "app.rating2.RatingView" to "app.rating2.RatingRepository",
        "app.refund2.RefundRepository" to "app.refund2.RefundRepositoryImpl",
        "app.refund5.BankRepository" to "app.refund5.BankRepositoryImpl",
        "app.refund6.RefundRepository" to "app.refund6.RefundRepositoryImpl",
        "app.refund7.RefundDetailSource" to "app.refund7.RefundDetailRepository",
        "app.register2.RegisterService" to "app.register2.RegisterRepository",
        "app.remoteconfig.hotel.AbTestCompleteServiceFirebase" to "app.remoteconfig.hotel.AbTestCompleteServiceFirebase",
        "app.remoteconfig.hotel.HotelGuestSource" to "app.remoteconfig.hotel.AbTestHotelGuestServiceFirebase",
        "app.remoteconfig.train.TrainIdConfigSource" to "app.remoteconfig.train.TrainIdConfigRepository",
        "app.repository.DestinationSource" to "app.repository.AssetDestinationSource",
        "app.repository.TrainStationHistorySource" to "app.repository.TrainStationHistoryRepository",
        "app.repository.exotic.ExoticDestinationSource" to "app.repository.exotic.ExoticDestinationRepository",
        "app.reward.RewardFetcher" to "app.reward.RewardFetcherImpl",
        "app.session2.SessionRepository" to "app.session2.SessionRepositoryImpl",
        "app.sso.avatar.AvatarService" to "app.sso.avatar.AvatarServiceImpl",
        "app.token.FirebaseTokenSource" to "app.token.FirebaseTokenRepository",
        "app.token.TokenRefreshSource" to "app.token.TokenRefreshRepository",
        "app.tormenex.detail.ExoticDestinationDetailPresenter" to "app.tormenex.detail.ExoticDestinationDetailPresenterImpl",
        "app.train.search2.TrainStationSearcher" to "app.train.search2.TrainStationSearchRepository",
        "app.train.seat.TrainSeatGateway" to "app.train.seat.TrainSeatGatewayImpl",
        "app.trainlist.TrainListRepository" to "app.trainlist.TrainListRepositoryImpl",
        "app.trainschedule.TrainDetailService" to "app.trainschedule.TrainDetailRepository",
        "app.trainstation.StationHistoryRepository" to "app.trainstation.StationHistoryRepositoryImpl",
        "app.trainstation.TrainSearchStationSource" to "app.trainstation.TrainSearchStationSourceImpl",
        "app.version.VersionChecker" to "app.version.VersionCheckerImpl",
        "app.versioning.VersionAppsSource" to "app.versioning.VersionAppsRepository",
        "app.wellevex.TravelInspirationDataSource" to "app.wellevex.TravelInspirationDataSourceImpl",
        "auth.AuthSession" to "auth.AuthSessionImpl",
        "auth2.AuthService" to "auth2.FirebaseAuthService",
        "backdate.BackDateSource" to "backdate.RemoteBackDateSource",
        "banner.BannerLoader" to "banner.BannerLoaderImpl",
        "banner2.BannerRemoteSource" to "banner2.BannerRepositoryImpl",
        "belmeTec.PickPointFilterSource" to "belmeTec.PickPointFilterPageRepository",
        "belmeTec.PickPointPresenter" to "belmeTec.PickPointRepository",
        "belmetec.PickPointHistoryContract" to "belmetec.PickPointHistoryPresenter",
        "beltario.BackgroundDataRepository" to "beltario.BackgroundDataRepositoryImpl",
        "bestprice.BestPriceCalendarSource" to "bestprice.BestPriceCalendarSourceImpl",
        "brivolix.TravelBlog" to "brivolix.TravelBlogImpl",
        "bus.completedata.presenter.BusTextFormatter" to "bus.completedata.presenter.BusTextFormatter",
        "bus.completedata.presenter.PassengerValidator" to "bus.completedata.presenter.PassengerValidator",
        "bus.search.BusNearbyRepository" to "bus.search.BusNearbyRepositoryImpl",
        "bus.search.PickPointFilterRepository" to "bus.search.PickPointFilterRepositoryImpl",
        "bus.search.PickPointLoader" to "bus.search.PickPointLoaderImpl",
        "bus.template.BusTemplateApi" to "bus.template.BusTemplateRepository",
        "bus2.BusListRepository" to "bus2.BusListRepositoryImpl",
        "bussearch.BusRecentSearchSource" to "bussearch.BusRecentSearchRepository",
        "bussearch.BusTripSearchSource" to "bussearch.BusTripSearchRepository",
        "campaign.CampaignFetcher" to "campaign.CampaignFetcherImpl",
        "changename.ChangeNameUseCase" to "changename.ChangeNameUseCaseImpl",
        "counter.CountProvider" to "counter.ServiceCountProvider",
        "daldaza.UserDefinerProvider" to "daldaza.UserDefinerRepository",
        "data.flight.bestprice.FlightBestPriceCalendarPresenter" to "data.flight.bestprice.FlightBestPriceCalendarPresenterImpl",
        "data.hotel.bookmark.HotelBookmarkRepository" to "data.hotel.bookmark.HotelBookmarkRepositoryImpl",
        "dataproviders.HotelAdhocSource" to "dataproviders.HotelAdhocRepository",
        "dorridex.TravelInspirationRepository" to "dorridex.TravelInspirationRepositoryImpl",
        "email.resend.EmailResendApi" to "email.resend.EmailResendRepository",
        "emergency.EmergencyPhoneRepository" to "emergency.EmergencyPhoneRepositoryImpl",
        "event.detail.EventDetailLoader" to "event.detail.EventDetailLoaderImpl",
        "exotic.ExoticDestinationView" to "exotic.ExoticDestinationRepository",
        "exotic.destination.ExoticDestinationService" to "exotic.destination.ExoticDestinationServiceImpl",
        "feature.FeatureFlag" to "feature.FeatureFlagImpl",
        "featureflag.FeatureFlagSource" to "featureflag.RefundFlagProvider",
        "flight.FlightIntervalSource" to "flight.FlightIntervalSourceImpl",
        "flight.airport.AirportHistoryStore" to "flight.airport.AirportHistoryRepository",
        "flight.airport.AirportListStore" to "flight.airport.AirportListRepository",
        "flight.airport2.AirportPresenter" to "flight.airport2.AirportPresenterImpl",
        "flight.baggage.BaggageRepository" to "flight.baggage.BaggageRepositoryImpl",
        "flight.international.FlightDetailLoader" to "flight.international.FlightDetailLoaderImpl",
        "flight.recentsearch.FlightRecentSearchSource" to "flight.recentsearch.LatestFlightSearch",
        "flight.recentsearch.RecentFlightSearches" to "flight.recentsearch.RecentFlightSearchRepository",
        "flight.ui.FlightCancellationPolicySource" to "flight.ui.FlightCancellationPolicyPresenter",
        "flightlist.FlightListPresenter" to "flightlist.FlightListPresenterImpl",
        "flightlist.FlightRankingPresenter" to "flightlist.FlightRankingRepositoryImpl",
        "holders.TrainSearchLocalSource" to "holders.TrainSearchRealmSource",
        "holders.TrainSearchView" to "holders.TrainSearchRepository",
        "home.news.NewsRepository" to "home.news.NewsRepositoryImpl",
        "hotel.HotelSearchPresenter" to "hotel.HotelSearchPresenterImpl",
        "hotel.adhoc.HotelAdhocService" to "hotel.adhoc.HotelAdhocRepository",
        "hotel.autocomplete.HotelAutocompleteRepository" to "hotel.autocomplete.HotelAutocompleteRepositoryImpl",
        "hotel.autocomplete2.HotelSearchSource" to "hotel.autocomplete2.HotelAutoCompletePresenter",
        "hotel.list.api.HotelListContract" to "hotel.list.api.HotelListPresenter",
        "hotelpayment.HotelSubmitService" to "hotelpayment.HotelSubmitServiceImpl",
        "inbox.InboxRepository" to "inbox.InboxRepositoryImpl",
        "inboxapi.InboxServiceApi" to "inboxapi.InboxServiceApiImpl",
        "infoupdate.InfoUpdateSource" to "infoupdate.InfoUpdateRepository",
        "infoupdateapi.InfoUpdateApi" to "infoupdateapi.InfoUpdateApiImpl",
        "insurance.InsuranceConfigSource" to "insurance.InsuranceConfigRepository",
        "insurance.InsuranceProductRepository" to "insurance.InsuranceProductRepositoryImpl",
        "landaza.BackDateProvider" to "landaza.BackDateProviderImpl",
        "login.LoginRepository" to "login.LoginRepositoryImpl",
        "login2.LoginService" to "login2.LoginServiceImpl",
        "loginapi.LoginServiceApi" to "loginapi.LoginServiceApiImpl",
        "logininfo.LoginInfoView" to "logininfo.LoginInfoRepository",
        "logout.LogoutFactory" to "logout.LogoutRepository",
        "maintenance.MaintenanceStatusContract" to "maintenance.MaintenancePresenter",
        "news.NewsRepository" to "news.NewsRepositoryImpl",
        "passenger2.PassengerService" to "passenger2.PassengerServiceImpl",
        "payment.PaymentMethodService" to "payment.PaymentMethodServiceImpl",
        "productIcon.ProductIconSource" to "productIcon.ProductIconRepository",
        "profilelink.ProfileLinkRepository" to "profilelink.ProfileLinkRepositoryImpl",
        "rating.RatingPermissionRepository" to "rating.RatingPermissionRepositoryImpl",
        "rating.permission.RatingPermissionService" to "rating.permission.RatingPermissionRepository",
        "refund.api.RefundListService" to "refund.api.RefundListRepository",
        "refund.submit.RefundSubmitGateway" to "refund.submit.RefundSubmitGatewayImpl",
        "refund2.RefundDetailFetcher" to "refund2.RefundDetailRepository",
        "refundreason.RefundReasonRepository" to "refundreason.RefundReasonRepositoryImpl",
        "register.RegisterRepository" to "register.RegisterRepositoryImpl",
        "remoteconfig.RemoteConfigSubscription" to "remoteconfig.RemoteConfigSubscriptionImpl",
        "resetpassword.ResetPassword" to "resetpassword.ResetPasswordImpl",
        "selretra.HotelPaymentRepository" to "selretra.HotelPaymentRepositoryImpl",
        "sso.password.ForgotPasswordContract" to "sso.password.ForgotPasswordRepository",
        "sso.profile.ProfileSource" to "sso.profile.ProfileRepository",
        "teldevex.AlternativeAccommodationRepository" to "teldevex.AlternativeAccommodationRepositoryImpl",
        "train.TrainInfantAllowanceProvider" to "train.TrainInfantAllowanceProvider",
        "train.api.TrainDetailPolicyServiceAPI" to "app.zenvatec.TrainPolicyRepositoryImpl",
        "train.booking.TrainBookingRepository" to "train.booking.TrainBookingRepositoryImpl",
        "train.booking.repository.TrainBookingRepository" to "train.booking.repository.TrainBookingRepositoryImpl",
        "train.payment.TrainPaymentOptions" to "train.payment.TrainPaymentOptionController",
        "train.seat2.TrainSeatRepositoryApi" to "train.seat2.TrainSeatRepositoryImpl",
        "train.station.StationRepository" to "train.station.StationRepositoryImpl",
        "train.station2.TrainStationRepository" to "train.station2.TrainStationRepositoryImpl",
        "train.station2.TrainStationService" to "train.station2.TrainStationServiceImpl",
        "train2.TrainDetailFetcher" to "train2.TrainDetailRepository",
        "train4.TrainSearchHelper" to "train4.TrainSearchHelper",
        "trainlist2.TrainListHeaderSource" to "trainlist2.TrainListHeaderRepository",
        "trainlist3.TrainListContract" to "trainlist3.TrainListPresenter",
        "trainsearch.TrainRoutesRepository" to "trainsearch.TrainRoutesRepositoryImpl",
        "trainsearch.TrainServiceApi" to "trainsearch.TrainServiceImpl",
        "trainsearch2.TrainRecentSearch" to "trainsearch2.TrainRecentSearchImpl",
        "trainsearch2.TrainSearchSubject" to "trainsearch2.TrainSearchSubjectImpl",
        "user.personalization.PersonalizationService" to "user.personalization.PersonalizationServiceImpl",
        "userprofile.ProfileRepository" to "userprofile.ProfileRepositoryImpl",
        "verifypassword.PasswordVerifyView" to "verifypassword.PasswordVerifyPresenter",
        "zalvolia.HotelDealsRepository" to "zalvolia.HotelDealsRepositoryImpl",
        "zenrotec.TravelBlogRepository" to "zenrotec.TravelBlogRepositoryImpl",
        "zensabex.FlightIntervalSource" to "zensabex.FlightIntervalSourceImpl"
    )

    /**
     * PassengerRepository takes two local passenger lists of one type; each is matched by its
     * parameter name in ServiceModule.providePassengerRepository.
     */
    fun providePassengerServiceNonSSOLocal(): PassengerListRepository = PassengerListCacheRepository()

    /**
     * Both methods return PassengerListRepository, so the type alone cannot pick one. A request
     * named passengerServiceSSOLocal matches "provide" + name, ignoring case, and gets this list.
     * A request named passengerServiceNonSSOLocal gets the one above. Any other name, say
     * passengers, fails with "data.passenger.cache.PassengerListRepository is provided 2 times and
     * none is named for passengers". Renaming either method, or the parameters in
     * ServiceModule.providePassengerRepository, breaks that match.
     */
    fun providePassengerServiceSSOLocal(): PassengerListRepository = PassengerListSsoCacheRepository()

    /**
     * RemoteConfigSubscriptionImpl keeps this service but calls nothing on it.
     */
    fun provideFirebaseService(): FirebaseService = object : FirebaseService {}

    /**
     * The seat classes from the seat-class API; a missing list is read as empty.
     */
    fun provideSeatClassRepository(repository: FlightSeatClassApiRepository): SeatClassRepository = object : SeatClassRepository {
        // The inner repository comes from provideFlightSeatClassApiRepository, resolved by its
        // return type. This object holds no state and adds only the step that replaces null with
        // an empty list, so every call goes back to the inner repository.
        override fun getSeatClasses() = repository.getSeatClasses().map { it.orEmpty() }
    }

    /** The bus seat maps, fetched from the URL each trip's bus carries. */
    fun provideBusSeatMapApi(retrofit: retrofit2.Retrofit): bus.BusServiceApi = retrofit.create(bus.BusServiceApi::class.java)

    /**
     * Declared to return the aliased app.flight.seatclass.FlightSeatClassRepository, so requests
     * for that interface are served here, including the parameter of provideSeatClassRepository.
     * The app.flightseat.FlightSeatClassRepository entry in implementations is a different type
     * and plays no part. The FlightSeatClassApi argument is itself resolved by type each time this
     * method runs.
     */
    fun provideFlightSeatClassApiRepository(api: FlightSeatClassApi): FlightSeatClassApiRepository =
        app.flight.seatclass.FlightSeatClassRepositoryImpl(api)

    /**
     * The seat classes kept in memory; empty until saveSeatClasses has run.
     */
    fun provideLocalSeatClassRepository(): LocalSeatClassRepository = object : LocalSeatClassRepository {
        // This list belongs to one instance only. Each call of provideLocalSeatClassRepository
        // makes a fresh object with its own list, so classes saved through one injected instance
        // are not seen through another.
        private var seatClasses: List<FlightSeatClassModelView> = emptyList()

        // Returns the list object last saved, not a copy.
        override fun getSeatClasses() = seatClasses

        // Replaces the stored list whole rather than merging into it; saving emptyList() puts the
        // store back to its starting state.
        override fun saveSeatClasses(seatClasses: List<FlightSeatClassModelView>) {
            this.seatClasses = seatClasses
        }
    }
}
