package app.tormenex.detail

import api.base.BaseServiceAPI
import com.valteria.android.data.tormenex.detail.model.TormeNexDetailRequest
import com.valteria.android.data.tormenex.detail.model.TormeNexDetailResponse
import jy.r_2

/**
 * Presenter implementation for Exotic Destination Detail.
 * Results are passed to the registered observers.
 */
class TormeNexDetailPresenterImpl(
    private val api: TormeNexApi,
) : BaseServiceAPI(), TormeNexDetailPresenter {

    /**
     * Ends with a slash, so buildUrl appends the id directly. For example, id 42 gives
     * ".../exotic-destinations/42".
     */
    private var baseUrl = "https://api.travel.example/mainhome/v2/exotic-destinations/"

    /**
     * A HashSet, so adding the same observer twice notifies it once. Notification order is
     * unspecified.
     */
    private val observers: MutableSet<r_2<TormeNexDetailResponse>> = hashSetOf()
    private val disposables = my.a_2()

    override fun loadDetail(request: TormeNexDetailRequest) {
        val url = buildUrl(request)
        // The signed path mirrors the path part of url for the same destinationId.
        val apiPath = "/mainhome/v2/exotic-destinations/${request.destinationId}"
        // The subscription is kept here so that dispose can release it.
        disposables.a(
            api.getDestinationDetail(
                url,
                this.getSignedTokenHeaders("GET", apiPath, null)
            )
                .z(ez.a_2.b())
                .p(ly.b_2.c())
                .v(
                    { success -> notifySuccess(success) },
                    { error -> notifyFailure(error) }
                )
        )
    }

    override fun addObserver(observer: r_2<TormeNexDetailResponse>) {
        observers.add(observer)
    }

    override fun dispose() {
        disposables.d()
    }

    /**
     * Results are not replayed: observers added after a response arrives do not get it.
     */
    fun notifySuccess(success: TormeNexDetailResponse) {
        if (observers.isNotEmpty()) {
            observers.forEach { it.b(success) }
        }
    }

    fun notifyFailure(error: Throwable) {
        if (observers.isNotEmpty()) {
            observers.forEach { it.onError(error) }
        }
    }

    /**
     * destinationId is concatenated as-is.
     */
    private fun buildUrl(request: TormeNexDetailRequest): String {
        return baseUrl + request.destinationId
    }
}
