/*
 * Keeps a ghost view in the scene root's overlay while a transition runs and takes it out when the
 * transition ends or is cancelled. onTransitionEnd also clears the original view's
 * save_overlay_view tag and unregisters this listener. resume re-adds a detached ghost; if the
 * ghost is still attached, it cancels the owning set's animators and tells that set's listeners
 * instead.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.ixvoro.alyousifi.R;

import java.util.ArrayList;

public final class OverlayTransitionCallback extends TransitionListenerAdapter {

    public final TransitionSet transition;
    public final ViewGroup sceneRoot;
    public final View ghostView;
    public final View originalView;

    public OverlayTransitionCallback(TransitionSet transition, ViewGroup sceneRoot, View ghostView, View originalView) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.ghostView = ghostView;
        this.originalView = originalView;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        originalView.setTag(R.id.save_overlay_view, null);

        ViewOverlayWrapper overlayWrapper = new ViewOverlayWrapper(sceneRoot);
        ((ViewGroupOverlay) overlayWrapper.overlay).remove(ghostView);
        // Uses the transition passed in, not the field of the same name, so the listener is
        // removed from whichever transition reported the end.
        transition.removeListener(this);
    }

    @Override
    public final void cancel2() {
        // Unlike onTransitionEnd, this leaves the tag set and the listener registered.
        ViewOverlayWrapper overlayWrapper = new ViewOverlayWrapper(sceneRoot);
        ((ViewGroupOverlay) overlayWrapper.overlay).remove(ghostView);
    }

    @Override
    public final void resume() {
        if (ghostView.getParent() == null) {
            ViewOverlayWrapper overlayWrapper = new ViewOverlayWrapper(sceneRoot);
            ((ViewGroupOverlay) overlayWrapper.overlay).add(ghostView);
        } else {
            // The ghost view is already attached: cancel the running animators and tell the listeners.
            Transition owner = transition;
            // Animators are cancelled starting from the last index.
            for (int i = owner.animators.size() - 1; i >= 0; i--) {
                owner.animators.get(i).cancel();
            }
            ArrayList<Transition.TransitionListener> listeners = owner.listeners;
            if (listeners != null && listeners.size() > 0) {
                // Listeners are notified from a clone, so any that remove themselves during
                // onTransitionCancel do not shift the list being walked.
                ArrayList tmpListeners = (ArrayList) owner.listeners.clone();
                int numListeners = tmpListeners.size();
                for (int i = 0; i < numListeners; ++i) {
                    ((Transition.TransitionListener) tmpListeners.get(i)).onTransitionCancel();
                }
            }
        }
    }
}
