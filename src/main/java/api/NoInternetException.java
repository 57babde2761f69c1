/*
 * An IOException whose getMessage always returns one fixed no-connection text.
 */
package api;

import java.io.IOException;

public final class NoInternetException extends IOException {
    @Override
    public final String getMessage() {
        return "No internet available, please check you are connected to WIFi or Data";
    }
}
