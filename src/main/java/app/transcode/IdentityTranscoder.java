/*
 * Returns the given resource unchanged, for conversions where the source type already is the
 * target type.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTranscoder<Z> implements Transcoder<Z, Z> {

    /**
     * One shared instance serves every type pair, through an unchecked cast in the registry.
     */
    public static final IdentityTranscoder<?> IDENTITY_TRANSCODER = new IdentityTranscoder<>();

    @Nullable
    @Override
    public final Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }

}
