/*
 * Turns a failed native-ad load into a coroutine result: the error's message is wrapped in an
 * IllegalStateException inside Resource.Error, which resumes cont.
 */
package app.ads

import billing.Resource
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Reports a native-ad load error to cont as Resource.Error carrying its message.
 */
internal class NativeAdLoadFailureCallback(
    private val cont: CancellableContinuation<Resource<NativeAd>>,
) : AdLoadErrorCallback() {
    override fun onError(error: LoadError) =
        cont.resume(Resource.Error(IllegalStateException(error.message)))
}
