/*
 * Declares every model as handled and wraps it, cast to a File, in a FileResource. It ignores the
 * requested width, height and decode options.
 */
package app.file;

import app.decoder.DecodeOptions;
import app.decoder.ModelDecoder;

import app.thread.LoadedResource;

import java.io.File;

public final class FileModelLoader implements ModelDecoder {
    @Override
    public final boolean handles(Object model, DecodeOptions options) {
        File file = (File)model;
        return true;
    }

    @Override
    public final LoadedResource decode(Object model, int width, int height, DecodeOptions options) {
        File file = (File)model;
        return new FileResource(file);
    }
}
