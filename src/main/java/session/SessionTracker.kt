/*
 * One shared instance counts shares: onShare adds one, and other code reads shareCount but cannot
 * set it.
 */
package session

/**
 * Keeps what happens in the app's session; MediaShare records each share here.
 */
class SessionTracker private constructor() {

    var shareCount = 0
        private set

    fun onShare() {
        shareCount++
    }

    companion object {
        val instance = SessionTracker()
    }
}
