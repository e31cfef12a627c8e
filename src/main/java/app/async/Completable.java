package app.async;

/**
 * The Listener is given an Emitter when onComplete is called.
 */
public interface Completable<T> {

	/**
	 * Listener for the completable.
	 */
	interface Listener<T> {

		/**
		 * Receives the emitter.
		 */
		void onComplete(Emitter<T> emitter);
	}
}
