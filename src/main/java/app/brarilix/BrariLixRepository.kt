package app.brarilix

import com.valteria.android.presentation.model.brarilix.BrariLixDetailModelView
import com.valteria.android.presentation.model.brarilix.BrariLixModelView

/**
 * The result comes back only through onSuccess or onError, never as a return value. promoCode is
 * the only input that may be null.
 */
interface BrariLixRepository {
    fun fetchBrariLix(
            merchantName: String,
            isRoundTrip: Boolean,
            adult: Int,
            childrens: Int,
            tripDestination: String,
            tripOrigin: String,
            tripType: String,
            infant: Int,
            promoCode: String?,
            onSuccess: (BrariLixModelView) -> Unit,
            onError: (Throwable) -> Unit)

    fun fetchBrariLixDetail(
            planId: String,
            onSuccess: (BrariLixDetailModelView) -> Unit,
            onError: (Throwable) -> Unit)

    fun clearCache()
}
