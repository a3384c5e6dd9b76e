/*
 * Binds data sources, repositories and presenters to the contract types the rest of the app asks
 * for. Each provider takes its service or repository dependency as a parameter, wraps it in one
 * concrete implementation and returns it typed as the contract. The signature, not the method
 * name, shows which binding each provider makes. Nothing is cached: each call builds a new object
 * around the dependency it is given. One provider adapts a deals repository through an anonymous
 * api.ServiceAPI instead of passing it straight in.
 */
package app.di

import avatar.upload.AvatarUploadPresenter
import avatar.upload.AvatarUploadSource
import app.sso.avatar.AvatarService
import app.refund.bank.RefundBankRepository
import app.refund.bank.RefundBankRepositoryImpl
import app.refund5.BankRepository
import nearby.NearbyLocationRepository
import nearby.NearbyLocationSource
import bus.search.BusNearbyRepository
import app.account.email.ChangeEmailContract
import app.account.email.ChangeEmailPresenter
import app.emailchange.EmailChangeService
import app.account.password.PasswordChangeRepository
import app.account.password.PasswordChangeSource
import app.password.ChangePasswordRepository
import auth.session.FirebaseTokenManager
import auth.session.TokenManager
import app.token.FirebaseTokenSource
import app.history.train.OrderDetailContract
import app.history.train.BusHistoryContract
import app.history.train.TripDetailContract
import app.history.train.PaymentGateway
import app.history.train.BusOrderDetailPresenter
import app.history.train.HistoryFlightOrderDetailPresenter
import app.history.train.HistoryHotelOrderDetailPresenter
import app.history.train.HistoryTrainDetailPresenter
import app.history.HistoryRepository
import app.orderdetail.BusOrderDetailRepository
import app.orderdetail.FlightOrderDetailRepository
import app.orderdetail.HotelOrderDetailRepository
import app.orderdetail.TrainOrderDetailRepository
import app.passenger2.PassengerPresenter
import app.passenger2.PassengerRepository
import passenger2.PassengerService
import data.passenger.cache.PassengerListRepository
import adapters.CountryDataSource
import app.sso.profile.ProfileSession
import app.sso.profile.ProfileSessionImpl
import sso.profile.ProfileSource
import logininfo.LoginInfoView
import featureflag.FeatureFlagSource
import profilelink.ProfileLinkRepository
import linkprovider.LinkProviderFactory
import linkprovider.LinkProviderFactoryImpl
import refundreason.RefundReasonRepository
import app.refund2.RefundRepository
import app.refund3.RefundSummaryRepository
import app.refund3.RefundSummarySource
import refund.submit.RefundSubmitGateway
import refund3.RefundSubmitContract
import refund3.RefundSubmitPresenter
import app.reward.RewardFetcher
import reward.RewardDataSource
import reward.RewardDataSourceImpl
import userprofile.ProfileRepository
import user.session.UserSessionService
import user.session.UserSessionRepository
import app.usersession.UserSessionPresenter
import app.usersession.UserSessionPresenterImpl
import app.session2.SessionRepository
import verifypassword.PasswordVerifyView
import app.verifypassword.VerifyPasswordContract
import app.verifypassword.VerifyPasswordPresenter
import history.HistoryPresenter
import history.HistoryPresenterImpl
import refund.reason3.RefundReasonPresenter
import refund.reason3.RefundReasonPresenterImpl
import zalvolia.HotelDealsRepository
import com.valteria.android.data.hotel.list.model.HotelDealsListRequest

class ServiceModule {

    /**
     * The parameter is zalvolia.HotelDealsRepository, but the result is
     * hotel.deals.HotelDealsRepository, a different type.
     */
    fun provideBaggageRepository(service: HotelDealsRepository): hotel.deals.HotelDealsRepository {
        // The deals source reads the zalvolia repository through the api.ServiceAPI names.
        return hotel.deals.HotelDealsRepositoryImpl(object : api.ServiceAPI {
            // Each override passes its request unchanged to the matching zalvolia call (homepage
            // deals, search-result deals, quick filters, promo quick filters) and returns that
            // result as it is, so the return types of the two interfaces must line up.
            override fun getHotelListHomepageDeals(request: HotelDealsListRequest) = service.getHomepageDeals(request)
            override fun getHotelListHotelSearchDeals(request: HotelDealsListRequest) = service.getSearchResultDeals(request)
            override fun getHotelDealsQuickFilters() = service.getQuickFilters()
            override fun getHotelDealsPromoQuickFilters() = service.getPromoQuickFilters()
        })
    }

    /**
     * Binds NearbyLocationSource to a NearbyLocationRepository built on the bus nearby repository.
     */
    fun provideContactRepository(service: BusNearbyRepository): NearbyLocationSource {
        return NearbyLocationRepository(service)
    }

    /**
     * Binds AvatarUploadSource to AvatarUploadPresenter, which is given the AvatarService.
     */
    fun providePhotoRepository(serviceApi: AvatarService): AvatarUploadSource {
        return AvatarUploadPresenter(serviceApi)
    }

    /**
     * Binds PasswordChangeSource to PasswordChangeRepository over ChangePasswordRepository.
     */
    fun provideRefundRepository(serviceApi: ChangePasswordRepository): PasswordChangeSource {
        return PasswordChangeRepository(serviceApi)
    }

    /**
     * Binds RefundBankRepository to RefundBankRepositoryImpl over the app.refund5 BankRepository.
     */
    fun providePaymentRepository(service: BankRepository): RefundBankRepository {
        return RefundBankRepositoryImpl(service)
    }

    /**
     * Binds ChangeEmailContract to ChangeEmailPresenter over EmailChangeService.
     */
    fun provideTicketRepository(serviceApi: EmailChangeService): ChangeEmailContract {
        return ChangeEmailPresenter(serviceApi)
    }

    /**
     * The four history order-detail providers pair each product's detail repository with its
     * presenter and return it under these contracts: flight as TripDetailContract, hotel as
     * BusHistoryContract, train as PaymentGateway and bus as OrderDetailContract.
     */
    fun provideFlightOrderRepository(service: FlightOrderDetailRepository): TripDetailContract {
        return HistoryFlightOrderDetailPresenter(service)
    }

    fun provideHotelOrderRepository(historyHotelOrderDetailServiceAPI: HotelOrderDetailRepository): BusHistoryContract {
        return HistoryHotelOrderDetailPresenter(historyHotelOrderDetailServiceAPI)
    }

    fun provideTrainOrderRepository(historyTrainOrderDetailServiceAPI: TrainOrderDetailRepository): PaymentGateway {
        return HistoryTrainDetailPresenter(historyTrainOrderDetailServiceAPI)
    }

    fun provideHistoryRepository(serviceApi: BusOrderDetailRepository): OrderDetailContract {
        return BusOrderDetailPresenter(serviceApi)
    }

    /**
     * Internal, like providePassengerRepository; binds HistoryPresenter to HistoryPresenterImpl
     * over HistoryRepository.
     */
    internal fun provideCouponRepository(service: HistoryRepository): HistoryPresenter {
        return HistoryPresenterImpl(service)
    }

    /**
     * Binds TokenManager to FirebaseTokenManager, which reads from FirebaseTokenSource.
     */
    fun provideSeatRepository(service: FirebaseTokenSource): TokenManager {
        return FirebaseTokenManager(service)
    }

    /**
     * Binds RefundSubmitContract to RefundSubmitPresenter over RefundSubmitGateway.
     */
    fun provideLoyaltyRepository(service: RefundSubmitGateway): RefundSubmitContract {
        return RefundSubmitPresenter(service)
    }

    /**
     * The two PassengerListRepository arguments share a type, so the compiler cannot catch a swap.
     * The non-SSO local source must stay second and the SSO local source third in
     * PassengerPresenter's argument list.
     */
    internal fun providePassengerRepository(
        passengerServiceAPI: PassengerService,
        passengerServiceNonSSOLocal: PassengerListRepository,
        passengerServiceSSOLocal: PassengerListRepository,
        countryFactory: CountryDataSource
    ): PassengerRepository {
        return PassengerPresenter(passengerServiceAPI, passengerServiceNonSSOLocal, passengerServiceSSOLocal, countryFactory)
    }

    /**
     * Binds UserSessionPresenter to UserSessionPresenterImpl over SessionRepository.
     */
    fun provideLocaleRepository(serviceApi: SessionRepository): UserSessionPresenter {
        return UserSessionPresenterImpl(serviceApi)
    }

    /**
     * Binds RewardDataSource to RewardDataSourceImpl over RewardFetcher.
     */
    fun provideSearchRepository(serviceAPI: RewardFetcher):  RewardDataSource {
        return RewardDataSourceImpl(serviceAPI)
    }

    /**
     * Binds RefundReasonPresenter to RefundReasonPresenterImpl over RefundReasonRepository.
     */
    fun provideReasonRepository(reasonServiceAPI: RefundReasonRepository): RefundReasonPresenter {
        return RefundReasonPresenterImpl(reasonServiceAPI)
    }

    /**
     * ProfileSessionImpl receives the profile source, the login info view and the feature flag
     * source by position, in this order.
     */
    fun provideLoginRepository(
        service: ProfileSource,
        loginService: LoginInfoView,
        refundMenuService: FeatureFlagSource
    ): ProfileSession {
        return ProfileSessionImpl(service, loginService, refundMenuService)
    }

    /**
     * Binds LinkProviderFactory to LinkProviderFactoryImpl over ProfileLinkRepository.
     */
    fun provideCancellationRepository(serviceApi: ProfileLinkRepository): LinkProviderFactory {
        return LinkProviderFactoryImpl(serviceApi)
    }

    /**
     * Binds RefundSummarySource to RefundSummaryRepository over the app.refund2 RefundRepository.
     */
    fun provideFareRepository(service: RefundRepository) : RefundSummarySource {
        return RefundSummaryRepository(service)
    }

    /**
     * Binds UserSessionService to UserSessionRepository over the userprofile ProfileRepository.
     */
    fun provideCurrencyRepository(service: ProfileRepository): UserSessionService {
        return UserSessionRepository(service)
    }

    /**
     * Binds VerifyPasswordContract to VerifyPasswordPresenter, which is given the
     * PasswordVerifyView.
     */
    fun provideNotificationRepository(serviceApi: PasswordVerifyView): VerifyPasswordContract {
        return VerifyPasswordPresenter(serviceApi)
    }
}
