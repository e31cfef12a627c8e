/*
 * Extracts the encoded GIF bytes held by a GIF drawable's frame decoder and returns them as a byte
 * resource. The result is the original GIF data, not re-encoded frames.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import util.BufferUtils;

public final class GifBytesTranscoder implements Transcoder<GifDrawable, byte[]> {

    @Nullable
    @Override
    public final Resource<byte[]> transcode(@NonNull final Resource<GifDrawable> toTranscode, @NonNull final Options options) {
        // A read-only view is taken so that reading it never moves the decoder's own buffer
        // position or limit.
        final ByteBuffer buffer = toTranscode.get().state.frameLoader.decoder.getData().asReadOnlyBuffer();
        final AtomicReference bufferRef = BufferUtils.BUFFER_REF;
        final BufferUtils.ArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new BufferUtils.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }

        final byte[] bytes;
        // The backing array is only reused when the slice covers all of it
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            bytes = buffer.array();
        } else {
            // Copies from position 0 to the limit into a new array, so the returned bytes do not
            // share storage with the decoder's buffer.
            final ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }

        return new BytesResource(bytes);
    }
}
