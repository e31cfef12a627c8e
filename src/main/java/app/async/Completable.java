package app.async;

import app.async.b_2;

/**
 * The Listener is given a b_2 emitter when onComplete is called.
 */
public interface Completable<T> {

	/**
	 * Listener for the completable.
	 */
	interface Listener<T> {

		/**
		 * Receives the emitter.
		 */
		void onComplete(b_2<T> emitter);
	}
}
