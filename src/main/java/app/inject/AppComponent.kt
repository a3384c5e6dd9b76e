/*
 * Declares the Dagger component that fills in the @Inject members of the presenters, view models,
 * activities, helpers and repositories listed below. It is built through Builder, which takes a
 * Context and a NetworkFlipperPlugin. An object is then injected by passing it to the inject
 * overload for its type. After that call, its fields hold instances resolved from ApiModule, the
 * two bound objects and @Inject constructors. Dagger generates the implementation at compile time,
 * so a dependency with no binding fails the build rather than failing at run time.
 */
package app.inject

import android.content.Context
import com.valteria.android.helpers.DownloadHelper
import app.analytics2.PriceBreakdownPresenter
import app.bus.BusOrderDetailPresenter
import app.bus.ETicketTrainPresenter
import app.bus.list.BusFilterPresenter
import app.bus.list.PickPointFilterPresenter
import app.bus.search.BusCapacityPresenter
import app.bus.search.PickPointSearchPresenter
import app.booking.view2.BusHistoryDetailPresenter
import app.booking.view2.TrainHistoryDetailPresenter
import app.busdetail2.BusTripDetailPresenter
import app.calendar.day.CalendarPresenter
import app.calendar.day.DayItemBinder
import app.calendar.day.FlightCalendarPresenter
import app.calendar.day.FlightPriceCalendarPresenter
import app.contract.HotelListScreenPresenter
import app.core.AuthActivity
import app.country.CountrySearchPresenter
import app.deeplink2.FlightDeepLinkPresenter
import app.di.injectors.FlightListRepositoryImpl
import app.eventticket.EventTicketPresenter
import app.feature.refund.RefundReviewPresenter
import app.filter.ui.FlightFilterViewModel
import app.filter.ui.FlightListPresenter
import app.flight.details.FlightDetailsPresenter
import app.flight.search.AirportSearchPresenter
import app.flightdetail.InternationalFlightDetailPresenter
import app.forgotpassword.ForgotPasswordPresenter
import app.home2.AccommodationPresenter
import app.home2.AlternativeAccommodationPresenter
import app.home2.CarouselPresenter
import app.home2.HomePresenter
import app.home2.InfoPresenter
import app.home2.NewsPresenter
import app.home2.PromoBannerPresenter
import app.home2.RatingPresenter
import app.home2.ResultListPresenter
import app.home2.TravelBlogPresenter
import app.hotel.booking.HotelCompleteDataDetailPresenter
import app.hotel.roomdetail.HotelRoomListPresenter
import app.itinerary.OrderHistoryPresenter
import app.passenger.PassengerFormPresenter
import app.passengers.TrainPassengerPresenter
import app.refund.mvp.RefundBankPresenter
import app.refund.reason.RefundReasonLoadPresenter
import app.sessions.SessionListPresenter
import app.train.format.TrainOrderConfirmationPresenter
import app.train.search.TrainFilterPresenter
import app.train.search.TrainItemPresenter
import app.train.seat2.TrainSeatPresenter
import app.train2.TrainBookingCompletePresenter
import app.userprofile.form.ProfileEditPresenter
import auth.session.TokenRefreshBase
import bus.completedata.presenter.BusCompleteDataPresenter
import contract.TripDetail
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import dagger.BindsInstance
import dagger.Component
import deeplink.DeepLinkHandler
import flight.booking.presenter.CovidTestPresenter
import flight.booking.presenter.FlightBaggagePresenter
import flightsearch.FlightSearchPresenter
import password2.ChangePasswordPresenter
import train3.TrainDetailPresenter
import train3.TrainDetailScreenPresenter
import train4.TrainHomePresenter
import ui.profile.security.ProfileSecurityPresenter
import app.auth.LoginPresenter
import app.booking.view.HotelSearchPresenter
import app.booking.view2.FlightHistoryDetailPresenter
import app.brarozo.BenefitDetailPresenter
import app.brivaro.TrainDeepLinkPresenter
import app.bus.booking2.BusSeatPresenter
import app.bus.booking2.BusSeatScreenPresenter
import app.bus.list.BusSearchPresenter
import app.bus.search.BusHomePresenter
import app.contact.presenter.ContactPresenter
import app.deeplink.DeepLinkPresenter
import app.exotic.ExoticDestinationPresenter
import app.flight.baggage.AdditionalBaggagePresenter
import app.flight.booking3.FlightBookingConfirmationPresenter
import app.flight.booking3.FlightSummaryPresenter
import app.flight.detail2.FlightDetailPresenter
import app.flight.search.FlightHomePresenter
import app.home.InboxPresenter
import app.hotel.booking.HotelOrderDetailPresenter
import app.hotel.booking.HotelOrderPresenter
import app.hotel.deals.HotelListPresenter
import app.hotel.detail2.HotelUserReviewPresenter
import app.hotel.roomdetail.RoomDetailPresenter
import app.splash.SplashPresenter
import app.train.search.TrainListPresenter
import flight.baggage2.FlightBuyBaggagePresenter
import flightlist.FlightListPresenterImpl
import payment.webview.PaymentWebViewPresenter
import profile.ProfilePresenter
import refund.detail.RefundPresenter
import app.home.MainPresenter
import train4.StationSearchPresenter

@Component(modules = [ApiModule::class])
interface AppComponent {
    fun inject(presenter: HomePresenter)

    fun inject(presenter: AirportSearchPresenter)

    /**
     * This FlightDetailPresenter, imported from app.flight.detail2, and
     * app.flight.details.FlightDetailPresenter further down share a simple name but are separate
     * types, so Kotlin picks the overload by the argument's full type.
     */
    fun inject(presenter: FlightDetailPresenter)

    fun inject(presenter: ETicketTrainPresenter)

    /**
     * Parameter names have no effect on Dagger; only the parameter type selects the generated
     * injector, which holds for all the mixed names used below.
     */
    fun inject(helper: DownloadHelper)

    fun inject(presenter: InfoPresenter)

    fun inject(presenter: PassengerFormPresenter)

    fun inject(presenter: PickPointFilterPresenter)

    fun inject(presenter: AlternativeAccommodationPresenter)

    fun inject(presenter: InboxPresenter)

    fun inject(presenter: TrainPassengerPresenter)

    fun inject(presenter: ResultListPresenter)

    /**
     * Written fully qualified because PromoBannerPresenter is already imported from app.home2, and
     * a separate overload further down takes that one.
     */
    fun inject(presenter: app.promo2.PromoBannerPresenter)

    fun inject(presenter: RefundReasonLoadPresenter)

    fun inject(presenter: AccommodationPresenter)

    fun inject(presenter: TrainHomePresenter)

    fun inject(presenter: FlightBuyBaggagePresenter)

    fun inject(presenter: bus.completedata.presenter.BusConfirmationPresenter)

    fun inject(presenter: FlightBookingConfirmationPresenter)

    fun inject(presenter: HotelSearchPresenter)

    fun inject(presenter: TrainListPresenter)

    fun inject(presenter: CalendarPresenter)

    fun inject(presenter: FlightListPresenter)

    fun inject(presenter: ExoticDestinationPresenter)

    fun inject(presenter: SessionListPresenter)

    fun inject(presenter: FlightCalendarPresenter)

    fun inject(presenter: FlightListPresenterImpl)

    fun inject(presenter: CovidTestPresenter)

    fun inject(presenter: RefundBankPresenter)

    fun inject(presenter: HotelUserReviewPresenter)

    fun inject(presenter: CarouselPresenter)

    fun inject(presenter: AdditionalBaggagePresenter)

    fun inject(presenter: ProfileEditPresenter)

    fun inject(presenter: CountrySearchPresenter)

    /**
     * Injected fields on TokenRefreshBase, AuthActivity and DayItemBinder, as on the presenters,
     * must not be private (in Kotlin usually lateinit var), because the generated injector assigns
     * them directly.
     */
    fun inject(presenter: TokenRefreshBase)

    fun inject(presenter: AuthActivity)

    fun inject(presenter: DayItemBinder)

    fun inject(presenter: RatingPresenter)

    fun inject(presenter: BusHomePresenter)

    fun inject(presenter: TrainBookingCompletePresenter)

    fun inject(presenter: RefundPresenter)

    fun inject(presenter: TrainOrderConfirmationPresenter)

    fun inject(presenter: HotelOrderPresenter)

    fun inject(presenter: PriceBreakdownPresenter)

    fun inject(presenter: BusCapacityPresenter)

    /**
     * Takes the imported app.home2.PromoBannerPresenter, not the app.promo2 one handled above.
     */
    fun inject(presenter: PromoBannerPresenter)

    fun inject(paymentWebViewPresenterImpl: PaymentWebViewPresenter)

    fun inject(busFilterPresenter: BusFilterPresenter)

    fun inject(changePasswordPresenter: ChangePasswordPresenter)

    /**
     * A view model is injected the same way; Dagger only needs the type passed in, whatever role
     * it plays.
     */
    fun inject(flightFilterViewModel: FlightFilterViewModel)

    fun inject(trainSeatPresenter: TrainSeatPresenter)

    fun inject(profilePresenterImpl: ProfilePresenter)

    fun inject(busHistoryDetailPresenter: BusHistoryDetailPresenter)

    fun inject(factory: BenefitDetailPresenter)

    fun inject(filterPresenter: TrainFilterPresenter)

    fun inject(etiketPresenter: EventTicketPresenter)

    fun inject(presenter: ContactPresenter)

    fun inject(busListPresenterImpl: BusSearchPresenter)

    fun inject(roomListPresenter: RoomDetailPresenter)

    fun inject(trainItemPresenter: TrainItemPresenter)

    fun inject(pickPointSearchPresenter: PickPointSearchPresenter)

    fun inject(tNewsPresenter: NewsPresenter)

    fun inject(tBlogPresenter: TravelBlogPresenter)

    fun inject(hotelMainPresenter: HotelCompleteDataDetailPresenter)

    fun inject(trainCompleteDataDetailPresenter: TrainHistoryDetailPresenter)

    fun inject(hotelFilterPresenter: HotelListScreenPresenter)

    fun inject(hotelDetailRoomListPresenterImpl: HotelRoomListPresenter)

    fun inject(splashPresenter: SplashPresenter)

    fun inject(trainSearchPresenter: StationSearchPresenter)

    fun inject(flightDetailPresenterImpl: app.flight.details.FlightDetailPresenter)

    fun inject(flightHistoryDetailPresenter: FlightHistoryDetailPresenter)

    fun inject(trainDeepLinkRouterPresenterActivityImpl: TrainDeepLinkPresenter)

    /**
     * app.bus.FlightHistoryDetailPresenter is a different type from the
     * FlightHistoryDetailPresenter imported from app.booking.view2 in the overload just above.
     */
    fun inject(etiketDetailPresenter: app.bus.FlightHistoryDetailPresenter)

    fun inject(historyDetailPresenter: historydetail.HistoryDetailPresenter)

    fun inject(orderHistoryPresenter: OrderHistoryPresenter)


    fun inject(busCompleteDataPresenter: BusCompleteDataPresenter)

    fun inject(tripDetail: TripDetail)

    fun inject(busSeatPresenter: BusSeatScreenPresenter)

    fun inject(deepLinkPresenter: DeepLinkPresenter)

    fun inject(profileSecurityPresenter: ProfileSecurityPresenter)

    fun inject(tripMainPresenter: MainPresenter)

    fun inject(internationalFlightDetailPresenter: InternationalFlightDetailPresenter)

    fun inject(calendarPresenter: FlightPriceCalendarPresenter)

    fun inject(hotelListPresenter: HotelListPresenter)

    fun inject(deepLinkHandler: DeepLinkHandler)

    fun inject(flightDeepLinkPresenter: FlightDeepLinkPresenter)

    fun inject(trainDetailPresenter: TrainDetailPresenter)

    fun inject(refundReviewModel: RefundReviewPresenter)

    fun inject(trainDetailPresenter: TrainDetailScreenPresenter)

    fun inject(busOrderDetailPresenter: BusOrderDetailPresenter)

    fun inject(hotelOrderDetailPresenter: HotelOrderDetailPresenter)

    fun inject(flightDetailsPresenter: FlightDetailsPresenter)

    fun inject(logInPresenter: LoginPresenter)

    fun inject(forgotPasswordPresenter: ForgotPasswordPresenter)

    fun inject(flightSearchPresenter: FlightSearchPresenter)

    fun inject(flightHomePresenter: FlightHomePresenter)

    fun inject(flightListRepository: FlightListRepositoryImpl)

    fun inject(ticketBaggagePresenter: FlightBaggagePresenter)

    fun inject(busTripDetailPresenter: BusTripDetailPresenter)

    fun inject(busSelectPresenterImpl: BusSeatPresenter)

    fun inject(bookingSummaryPresenter: FlightSummaryPresenter)

    /**
     * Overloads from here on name their types fully qualified. Several share a simple name with an
     * imported type above, such as InboxPresenter, PassengerFormPresenter, RefundPresenter,
     * HotelSearchPresenter, LoginPresenter, HotelListPresenter and BusOrderDetailPresenter, and
     * they remain distinct overloads.
     */
    fun inject(presenter: app.auth.PasswordResetPresenter)

    fun inject(presenter: app.banner4.PromoListPresenter)

    fun inject(presenter: app.base.ChangeNamePresenter)

    fun inject(presenter: app.brarozo.FlightInsurancePresenter)

    fun inject(presenter: app.changeemail.ChangeEmailPresenter)

    fun inject(presenter: app.hotel.bookmark.HotelBookmarkPresenter)

    fun inject(presenter: app.hotel.search2.HotelHomeSearchPresenter)

    fun inject(presenter: app.flight.booking3.BaggagePresenter)

    fun inject(presenter: app.flight.booking3.FlightBookingPresenter)

    fun inject(presenter: app.flight.details.FlightDetailsTabPresenter)

    fun inject(presenter: app.hotel.contract.HotelHomePresenter)

    fun inject(presenter: app.hotel.contract.HotelSearchPresenter)

    fun inject(activity: com.valteria.android.presentation.hotel.detail.view.HotelDetailActivity)

    fun inject(presenter: passenger.list.PassengerListPresenter)

    fun inject(presenter: app.busdetail2.BusOrderDetailPresenter)

    fun inject(presenter: app.train.presenter.TrainOrderDetailPresenter)

    fun inject(presenter: app.inbox.InboxPresenter)

    fun inject(presenter: app.passenger.form.PassengerFormPresenter)

    fun inject(presenter: app.passenger6.FlightPassengerFormPresenter)

    fun inject(presenter: app.recentsearch.RecentSearchPresenter)

    fun inject(presenter: app.refund9.RefundPresenter)

    fun inject(presenter: app.register.RegisterActivationPresenter)

    fun inject(presenter: app.tormenex.ExoticDestinationDetailPresenter)

    fun inject(presenter: content.ContentPresenter)

    fun inject(presenter: elrara.TravelInspirationPresenter)

    fun inject(presenter: login3.LoginPresenter)

    fun inject(presenter: ui.hotelreviewphoto.HotelReviewPhotoViewModel)

    fun inject(presenter: app.hotel.list.HotelListPresenter)

    @Component.Builder
    interface Builder {
        // The plugin passed here is the exact instance handed to anything in the graph that asks
        // for NetworkFlipperPlugin.
        @BindsInstance
        fun setFlipperPlugin(flipperPlugin: NetworkFlipperPlugin): Builder

        // Every Context request in the graph receives this object, and the component keeps a
        // reference to it for its whole lifetime. A short-lived Context such as an Activity would
        // therefore be kept alive along with the component.
        @BindsInstance
        fun setContext(context: Context): Builder

        // Checks that the required instances were set and returns a new component. Each call
        // creates a separate graph that shares only the objects passed to the setters.
        fun build(): AppComponent
    }
}
