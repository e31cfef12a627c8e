/*
 * Wraps a bitmap resource as a BitmapDrawable resource built with the held Resources.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public final class BitmapDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable> {

    public final Resources resources;

    public BitmapDrawableTranscoder(@NonNull final Resources res) {
        this.resources = res;
    }

    @Nullable
    @Override
    public final Resource<BitmapDrawable> transcode(@NonNull final Resource<Bitmap> toTranscode, @NonNull final Options options) {
        final Resource<BitmapDrawable> drawable;
        // A null input yields null instead of an exception, even though the parameter is marked
        // non-null.
        if (toTranscode == null) {
            drawable = null;
        } else {
            // LazyBitmapDrawableResource keeps the bitmap resource inside it and creates the
            // drawable only when it is requested.
            drawable = LazyBitmapDrawableResource.obtain(resources, toTranscode);
        }

        return drawable;
    }
}
