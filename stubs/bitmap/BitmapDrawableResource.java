/*
 * Stand-in for the image library's drawable resource: a BitmapDrawable of the wrapped bitmap
 * resource, bound to the given Resources; recycling hands on to the bitmap resource.
 */
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.Resource;

public final class BitmapDrawableResource implements Resource<BitmapDrawable> {

    private final Resources resources;
    private final Resource<Bitmap> bitmapResource;

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
