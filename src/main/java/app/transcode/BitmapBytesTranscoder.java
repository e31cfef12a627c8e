/*
 * Turns a bitmap resource into an in-memory JPEG byte array at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

public final class BitmapBytesTranscoder implements Transcoder<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull final Resource<Bitmap> toTranscode, @NonNull final Options options) {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        final Bitmap bitmap = toTranscode.get();

        // The whole image is compressed into memory, so the byte array grows with the bitmap's
        // size.
        bitmap.compress(format, quality, stream);

        // The input resource is recycled as soon as its bytes are taken. Callers must not use it
        // after transcode returns.
        toTranscode.recycle();

        return new BytesResource(stream.toByteArray());
    }
}
