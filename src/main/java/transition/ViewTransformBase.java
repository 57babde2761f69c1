package transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * Base of the transition view helpers: the calls a transition makes on a view (visibility, alpha,
 * matrix, bounds). Each platform call is tried once per process, as in ViewMatrixHelper; after a
 * NoSuchMethodError the plain View property is used instead.
 */
public class ViewTransformBase {

    public static boolean transitionAlphaSupported = true;

    public void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public float getAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public void setAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    public void matrixToGlobal(View view, Matrix m) {
        view.transformMatrixToGlobal(m);
    }

    public void matrixToLocal(View view, Matrix m) {
        view.transformMatrixToLocal(m);
    }

    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.layout(left, top, right, bottom);
    }
}
