package app.visibility;

import androidx.lifecycle.LifecycleOwner;

/**
 * HostOwner is an extension of LifecycleOwner that provides a VisibilityHost.
 */
public interface HostOwner extends LifecycleOwner {
    /**
     * Returns the VisibilityHost supplied by this lifecycle owner.
     */
    VisibilityHost getHost();
}
