package transition;

import android.view.View;

public class ViewBoundsHelper extends ViewMatrixHelper {

    public static boolean boundsSupported = true;

    /**
     * Once boundsSupported is false this does nothing, and the view keeps its old bounds.
     */
    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (boundsSupported) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The platform method is missing here, so stop calling it.
                boundsSupported = false;
            }
        }
    }
}
