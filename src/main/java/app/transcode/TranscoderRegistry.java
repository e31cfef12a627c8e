/*
 * Looks up a transcoder for a source and target class pair from an ordered list of entries. When
 * the source already is the target type, it falls back to the identity transcoder. Lookups are
 * synchronized on the registry.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranscoderRegistry {

    /**
     * Searched in insertion order, so when several entries match, the earliest one wins.
     */
    public final ArrayList<Entry<?, ?>> entries = new ArrayList<>();

    @NonNull
    public final synchronized <Z, R> Transcoder<Z, R> getTranscoder(
                                           @NonNull final Class<Z> fromClass, @NonNull final Class<R> toClass) {
        // For example, Bitmap to Object returns the identity transcoder without looking at the
        // entries.
        if (toClass.isAssignableFrom(fromClass)) {
            return (Transcoder<Z, R>) IdentityTranscoder.IDENTITY_TRANSCODER;
        }

        final Iterator<Entry<?, ?>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            final Entry<?, ?> entry = iterator.next();

            // An entry matches when it accepts the requested source or a supertype of it, and
            // produces the requested target or a subtype of it. For example, an entry from Bitmap
            // to BitmapDrawable satisfies a request from Bitmap to Drawable.
            if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)) {
                return (Transcoder<Z, R>) entry.transcoder;
            }
        }

        // Reached only when neither the identity case nor any entry matches.
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    @NonNull
    public final synchronized <Z, R> ArrayList<Class<R>> getTranscodeTypes(
                                   @NonNull final Class<Z> fromClass, @NonNull final Class<R> toClass) {
        final ArrayList<Class<R>> list = new ArrayList<>();

        if (toClass.isAssignableFrom(fromClass)) {
            list.add(toClass);
        } else {
            final Iterator<Entry<?, ?>> iterator = entries.iterator();

            while (iterator.hasNext()) {
                final Entry<?, ?> entry = iterator.next();

                if (entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass)) {
                    // Adds the requested target class, not the entry's, once per matching entry,
                    // so two matches give two equal elements. With no match the list is empty
                    // rather than an exception.
                    list.add(toClass);
                }
            }
        }

        return list;
    }

    public static final class Entry<Z, R> {

        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final Transcoder<Z, R> transcoder;

        public Entry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass,
              @NonNull Transcoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

    }
}
