/*
 * Wraps a File as a j_2 resource: get returns the stored object itself, b always returns 1 and d
 * does nothing.
 */
package app.image.resource;

import app.glide.resource.j_2;

import java.io.File;
import java.util.Objects;

public final class FileResource implements j_2 {
    public final Object file;

    public FileResource(File file) {
        // Fails fast with a NullPointerException carrying this message, so the field never holds
        // null.
        Objects.requireNonNull(file, "Argument must not be null");
        this.file = file;
    }

    // Class of the wrapped resource
    @Override
    public final Class c() {
        return this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    // Size of the resource
    @Override
    public final int b() {
        return 1;
    }

    // Nothing to release
    @Override
    public final void d() {
    }
}
