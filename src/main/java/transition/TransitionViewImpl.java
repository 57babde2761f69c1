/*
 * Implements each view operation as a direct call to the matching View method, without the
 * NoSuchMethodError guards used by ViewBoundsHelper and ViewMatrixHelper.
 */
package transition;

import android.graphics.Matrix;
import android.view.View;

public final class TransitionViewImpl extends TransitionViewBase {

    @Override
    public final void setVisibility(View view, int visibility) {
        // Uses View's transition-specific visibility and alpha, which are separate from the
        // regular setVisibility and setAlpha.
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void matrixToGlobal(View view, Matrix m) {
        view.transformMatrixToGlobal(m);
    }

    @Override
    public final void matrixToLocal(View view, Matrix m) {
        view.transformMatrixToLocal(m);
    }

    @Override
    public final void setBounds(View view, int left, int top, int right, int bottom) {
        // Sets all four edges in a single call.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
