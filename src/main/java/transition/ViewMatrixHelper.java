package transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * Each platform call is tried once per process; a NoSuchMethodError clears its static flag, and
 * after that the matrix is left unchanged.
 */
public class ViewMatrixHelper extends ViewTransformBase {

    /**
     * Static, so after one failure every instance skips the call, not just the one that hit it.
     */
    public static boolean transformToGlobalSupported = true;
    public static boolean transformToLocalSupported = true;

    public void matrixToGlobal(View view, Matrix m) {
        if (transformToGlobalSupported) {
            try {
                view.transformMatrixToGlobal(m);
            } catch (NoSuchMethodError e) {
                // The platform method is missing here, so stop calling it.
                transformToGlobalSupported = false;
            }
        }
    }

    public void matrixToLocal(View view, Matrix m) {
        if (transformToLocalSupported) {
            try {
                view.transformMatrixToLocal(m);
            } catch (NoSuchMethodError e) {
                // The platform method is missing here, so stop calling it.
                transformToLocalSupported = false;
            }
        }
    }
}
