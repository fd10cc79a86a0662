/*
 * Wraps a Bitmap resource so that it is handed out as a BitmapDrawable; size and recycling pass
 * straight to the wrapped resource, and initialization is forwarded only when that resource
 * supports it.
 */
package app.resource.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import engine.Initializable;
import engine.Resource;

/**
 * A resource that wraps a {@link Bitmap} resource and exposes it as a {@link BitmapDrawable}.
 */
public final class BitmapDrawableResource implements Resource, Initializable {
    public final Resources resources;
    public final Resource resource;

    public BitmapDrawableResource(Resources resources, Resource resource) {
        // Both arguments are checked before use, resources first, so a null fails at construction
        // rather than later in get().
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resources = resources;
        if (resource == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resource = resource;
    }

    @Override
    public Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public Object get() {
        // Each call builds a new BitmapDrawable around the same Bitmap; the cast fails if the
        // wrapped resource holds anything else.
        Bitmap bitmap = (Bitmap) resource.get();
        return new BitmapDrawable(resources, bitmap);
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public void recycle() {
        resource.recycle();
    }

    @Override
    public void initialize() {
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
