package listeners;

/**
 * A callback that a Dispatcher hands events of type T to.
 */
public interface Disposable<T> {
}
