/*
 * Converts a drawable resource to bytes by choosing a delegate from the drawable's runtime type.
 * Bitmap drawables are unwrapped and passed to the bitmap transcoder, GIF drawables go to the GIF
 * transcoder, and any other drawable yields null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bitmap.BitmapResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import gif.GifDrawable;

import pool.BitmapPool;

public final class DrawableBytesTranscoder implements Transcoder<Drawable, byte[]> {

    /**
     * Given to BitmapResource.create along with the unwrapped bitmap when wrapping it.
     */
    public final BitmapPool pool;
    public final Transcoder<Bitmap, byte[]> bitmapTranscoder;
    public final Transcoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull final BitmapPool pool,
                                   @NonNull final BitmapBytesTranscoder bitmapCompressor,
                                   @NonNull final GifBytesTranscoder gifCompressor) {
        this.pool = pool;
        this.bitmapTranscoder = bitmapCompressor;
        this.gifTranscoder = gifCompressor;
    }

    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull final Resource<Drawable> toTranscode, @NonNull final Options options) {
        final Drawable drawable;
        final Resource<byte[]> result;
        {
            drawable = toTranscode.get();
        }

        if (drawable instanceof BitmapDrawable) {
            final BitmapResource bitmap;
            {
                // Only the bitmap is taken from the drawable. The new resource wraps it with the
                // pool, and the original drawable resource is not recycled here.
                bitmap = BitmapResource.create(((BitmapDrawable) drawable).getBitmap(), pool);
            }
            result = bitmapTranscoder.transcode(bitmap, options);
        } else if (drawable instanceof GifDrawable) {
            // The cast goes through the raw Resource type. It holds because the instanceof check
            // has just shown that the wrapped drawable is a GifDrawable.
            result = gifTranscoder.transcode((Resource<GifDrawable>) ((Resource) toTranscode), options);
        } else {
            result = null;
        }

        return result;
    }
}
