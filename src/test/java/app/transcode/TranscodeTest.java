/*
 * Tests the transcoders that turn a Glide Bitmap resource into JPEG bytes or a BitmapDrawable, and
 * TranscoderRegistry, which picks a transcoder for a pair of classes. Native graphics mode lets
 * Bitmap compression and BitmapFactory decoding really run, so the bytes can be read back.
 * BitmapResource is a 40 by 30 bitmap whose recycle only records the call.
 */
package app.transcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranscodeTest {

    private static final class BitmapResource implements Resource<Bitmap> {
        final Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        boolean recycled;

        @Override
        public Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public Bitmap get() {
            return bitmap;
        }

        @Override
        public int getSize() {
            // 40 × 30 pixels at 4 bytes each in ARGB_8888, so 4800 bytes.
            return bitmap.getAllocationByteCount();
        }

        @Override
        public void recycle() {
            // Only marks the call and leaves the bitmap usable, so a test can see that the
            // transcoder released its input.
            recycled = true;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registryGivesIdentityElseTheFirstMatchingEntryElseFails() {
        TranscoderRegistry registry = new TranscoderRegistry();
        BitmapBytesTranscoder bytes = new BitmapBytesTranscoder();
        // Entries go straight into the list in order: first a Drawable entry that Bitmap lookups
        // pass over, then two Bitmap-to-byte[] entries so the test can tell which one wins.
        registry.entries.add(new TranscoderRegistry.Entry<>(Drawable.class, byte[].class, (r, o) -> null));
        registry.entries.add(new TranscoderRegistry.Entry<>(Bitmap.class, byte[].class, bytes));
        registry.entries.add(new TranscoderRegistry.Entry<>(Bitmap.class, byte[].class, new BitmapBytesTranscoder()));

        // Bitmap to Object, a type every Bitmap already is, gets the shared identity transcoder.
        assertSame(IdentityTranscoder.IDENTITY_TRANSCODER, registry.getTranscoder(Bitmap.class, Object.class));
        // Of two matching entries the first one added is returned, not the later instance.
        assertSame(bytes, registry.getTranscoder(Bitmap.class, byte[].class));
        assertThrows(IllegalArgumentException.class, () -> registry.getTranscoder(Bitmap.class, String.class));

        // getTranscodeTypes mirrors this: one Object for the identity case, one byte[] per
        // matching entry, and an empty list where getTranscoder throws.
        assertEquals(Collections.singletonList(Object.class), registry.getTranscodeTypes(Bitmap.class, Object.class));
        assertEquals(Arrays.asList(byte[].class, byte[].class), registry.getTranscodeTypes(Bitmap.class, byte[].class));
        assertTrue(registry.getTranscodeTypes(Bitmap.class, String.class).isEmpty());
    }

    @Test
    public void bitmapBecomesJpegBytesAndIsRecycled() {
        BitmapResource input = new BitmapResource();

        byte[] jpeg = new BitmapBytesTranscoder().transcode(input, new Options()).get();

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Decoding bounds only reads the header, which gives the format and size without
        // allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertEquals(40, bounds.outWidth);
        assertEquals(30, bounds.outHeight);
        // The transcoder recycles its input once the bytes are written.
        assertTrue(input.recycled);
    }

    @Test
    public void bitmapIsWrappedInADrawableAndNullStaysNull() {
        BitmapResource input = new BitmapResource();
        BitmapDrawableTranscoder transcoder = new BitmapDrawableTranscoder(RuntimeEnvironment.getApplication().getResources());

        BitmapDrawable drawable = transcoder.transcode(input, new Options()).get();

        // The drawable holds the very Bitmap given, not a copy; a null resource transcodes to
        // null.
        assertSame(input.bitmap, drawable.getBitmap());
        assertNull(transcoder.transcode(null, new Options()));
    }
}
