package app.async;

/**
 * The emitter that a Completable.Listener is given on completion.
 */
public interface Emitter<T> {
}
