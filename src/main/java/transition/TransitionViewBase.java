package transition;

import android.view.View;

/**
 * Adds the transition visibility call to ViewBoundsHelper, tried once per process like the others.
 * TransitionViewImpl calls every method directly instead.
 */
public class TransitionViewBase extends ViewBoundsHelper {

    public static boolean transitionVisibilitySupported = true;

    @Override
    public void setVisibility(View view, int visibility) {
        if (transitionVisibilitySupported) {
            try {
                view.setTransitionVisibility(visibility);
                return;
            } catch (NoSuchMethodError e) {
                transitionVisibilitySupported = false;
            }
        }
        super.setVisibility(view, visibility);
    }
}
