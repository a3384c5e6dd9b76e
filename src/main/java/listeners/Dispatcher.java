/*
 * Declares per-class callback subscription: add a callback, add one with an Executor, or remove
 * one.
 */
package listeners;

import java.util.concurrent.Executor;

public interface Dispatcher {

    <T> void subscribe(Class<T> id, Disposable<? super T> cb);

    <T> void register(Class<T> id, Executor executor, Disposable<? super T> cb);

    <T> void unsubscribe(Class<T> id, Disposable<? super T> cb);
}
