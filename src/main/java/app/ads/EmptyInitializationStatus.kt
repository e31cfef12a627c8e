/*
 * Supplies an InitializationStatus whose adapter map is always a new empty map, used when no real
 * status is available.
 */
package app.ads

import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus

internal class EmptyInitializationStatus : InitializationStatus {
    override fun getAdapterStatusMap(): MutableMap<String, AdapterStatus> =
        mutableMapOf()

    companion object {
        val EMPTY = EmptyInitializationStatus()
    }
}
