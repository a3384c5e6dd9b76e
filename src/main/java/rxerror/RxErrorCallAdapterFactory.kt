/*
 * Wraps Retrofit's RxJava2 call adapter factory so that failed calls reach subscribers as
 * RetrofitException. get asks RxJava2CallAdapterFactory for an adapter and returns null when that
 * factory cannot handle the return type, so Retrofit moves on to other factories; otherwise it
 * wraps the adapter in ErrorMappingCallAdapter. adapt maps errors from Single, Maybe and
 * Completable through RetrofitException.create and returns any other adapted type untouched.
 * Instances come only from create, since the constructor is private.
 */
package rxerror

import com.valteria.android.data.base.network.RetrofitException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val rxFactory = RxJava2CallAdapterFactory.create()

    override operator fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val callAdapter = rxFactory.get(returnType, annotations, retrofit) ?: return null
        return ErrorMappingCallAdapter((callAdapter as CallAdapter<Any, *>))
    }

    private class ErrorMappingCallAdapter<R>(private val wrapped: CallAdapter<R, *>) : CallAdapter<R, Any> {

        override fun adapt(call: Call<R>): Any {
            val adapted = wrapped.adapt(call)

            return if (adapted is Single<*>) {
                (adapted as Single<R>).onErrorResumeNext { throwable: Throwable -> Single.error(RetrofitException.create(throwable)) }
            } else if (adapted is Maybe<*>) {
                (adapted as Maybe<R>).onErrorResumeNext { throwable: Throwable -> Maybe.error(RetrofitException.create(throwable)) }
            } else if (adapted is Completable) {
                adapted.onErrorResumeNext { throwable -> Completable.error(RetrofitException.create(throwable)) }
            } else adapted
        }

        /**
         * Delegates so Retrofit converts the body to the type the wrapped RxJava adapter expects.
         */
        override fun responseType(): Type {
            return wrapped.responseType()
        }
    }

    companion object {

        fun create(): CallAdapter.Factory = RxErrorCallAdapterFactory()
    }
}
