/*
 * Holds one non-null File as a loaded resource. get returns that same object, getSize always
 * reports 1, and recycle releases nothing.
 */
package app.file;

import app.thread.LoadedResource;

import app.util.ArgumentChecks;

import java.io.File;

public final class FileResource implements LoadedResource {
    @Override
    public final void recycle() {
    }

    public FileResource(File file) {
        ArgumentChecks.requireNonNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        // Reports the runtime class of the stored object, which can be a File subclass, through a
        // raw cast to fit the declared type.
        return (Class)this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    // A file resource always reports a fixed size of 1.
    @Override
    public final int getSize() {
        return 1;
    }

    public final Object file;
}
