/*
 * Relays provider-linking replies from ProfileLinkRepository to the registered string observers.
 * One response observer carries every reply, and it is registered with the repository at
 * construction. On success it sends the message and then onComplete to each observer. On error it
 * passes the error to each observer.
 */
package linkprovider

import com.valteria.android.data.base.model.response.MessageResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import profilelink.ProfileLinkRepository

/**
 * LinkProviderFactory over ProfileLinkRepository: passes on the response message, or the error.
 */
class LinkProviderFactoryImpl(private val repository: ProfileLinkRepository) : LinkProviderFactory {

    /**
     * Because this is a hash set, adding the same observer twice still notifies it once, and
     * removeObserver takes it out entirely.
     */
    private val observers = hashSetOf<Observer<String>>()

    private val responseObserver = object : Observer<MessageResponse> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(response: MessageResponse) {
            observers.forEach {
                it.onNext(response.message)
                it.onComplete()
            }
        }

        override fun onError(e: Throwable) {
            observers.forEach { it.onError(e) }
        }

        override fun onComplete() {}
    }

    init {
        repository.addObserver(responseObserver)
    }

    override fun linkProvider(ssoToken: String?, provider: String) {
        repository.linkProvider(ssoToken, provider)
    }

    override fun addObserver(observer: Observer<String>) {
        observers.add(observer)
    }

    override fun removeObserver(observer: Observer<String>) {
        observers.remove(observer)
    }
}
