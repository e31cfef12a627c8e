package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Converts resources between types; implementations may return null when they cannot handle the
 * input.
 */
public interface Transcoder<Z, R> {

  /**
   * Transcodes a resource of type {@code Z} with the given {@link Options}
   * to a resource of type {@code R}.
   */
  @Nullable
  Resource<R> transcode(@NonNull final Resource<Z> toTranscode, @NonNull final Options options);
}
