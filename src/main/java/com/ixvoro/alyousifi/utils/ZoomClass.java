/*
 * Shows a drawable through a matrix made of two parts. A base matrix fits and centres the picture
 * in the padded view, and a zoom matrix holds the user's pinch scale and drag offset. Touch events
 * go first to a scale detector and a double-tap detector, then to a switch that pans with one
 * finger and treats a still tap as a click. Every change to the zoom matrix ends in applyMatrix,
 * which clamps the offset and sets base then zoom as the image matrix. A new drawable or a new
 * view size refits the picture and drops the zoom.
 */
package com.ixvoro.alyousifi.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView for the product gallery that can be zoomed with two fingers (1x to 4x), moved
 * with one finger while zoomed, and reset with a double tap. The picture is fitted and centred
 * whenever a new one is set (Glide loads into it) or the view changes size.
 */
public class ZoomClass extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch buffer for the zoom matrix's nine entries, shared by getZoom and applyMatrix and
     * refilled on each use.
     */
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private float lastX;
    private float lastY;
    /**
     * Set once the gesture moves more than 2 px, uses a second finger or pinches; ACTION_UP then
     * skips the click.
     */
    private boolean moved;

    public ZoomClass(Context context) {
        super(context);
        init(context);
    }

    public ZoomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getZoom();
                float factor = detector.getScaleFactor();
                // Clamping the target and recomputing the factor keeps zoom in [1, MAX_SCALE]: at
                // 3.5x a pinch factor of 1.5 gives target 4, so the applied factor is 4 / 3.5 ≈
                // 1.14.
                float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
                factor = target / current;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                resetZoom();
                return true;
            }
        });
    }

    /** The current zoom factor, 1 when the picture is just fitted. */
    public float getZoom() {
        zoomMatrix.getValues(values);
        // The zoom matrix only ever gets uniform scales and translations, so its X scale entry is
        // the zoom.
        return values[Matrix.MSCALE_X];
    }

    public void resetZoom() {
        zoomMatrix.reset();
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Scales the picture to fit the view and centres it, dropping any zoom. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        zoomMatrix.reset();
        baseMatrix.reset();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable, a laid-out padded size or a positive intrinsic size, the base stays
        // identity.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER keeps the aspect ratio: a 1000x500 picture in a 500x500 area scales by 0.5 to
            // 500x250 and shifts down 125.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the zoomed picture from leaving the view, then shows base x zoom. */
    private void applyMatrix() {
        zoomMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        float width = getWidth();
        float height = getHeight();
        // The offset is held in [size - size*scale, 0]: at zoom 2 in a 400 px wide view, the X
        // offset stays in [-400, 0], so the scaled area never pulls away from a view edge.
        float minX = width - width * scale;
        float minY = height - height * scale;
        values[Matrix.MTRANS_X] = Math.min(0f, Math.max(minX, values[Matrix.MTRANS_X]));
        values[Matrix.MTRANS_Y] = Math.min(0f, Math.max(minY, values[Matrix.MTRANS_Y]));
        zoomMatrix.setValues(values);
        // Base comes first and zoom after, so zoom works in view coordinates and pinch focus
        // points apply as they are.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the switch, so pinch and double tap work whichever
        // case follows.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                moved = false;
                // While zoomed, a pager around the view must not take the drag.
                if (getZoom() > 1f && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaleDetector.isInProgress() || event.getPointerCount() > 1
                        || Math.abs(event.getX() - lastX) + Math.abs(event.getY() - lastY) > 2f) {
                    moved = true;
                }
                // Panning needs one finger, no pinch in progress and a zoom above 1.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && getZoom() > 1f) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                // The reference moves with every event, so each pan step is the delta since the
                // last event.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                moved = true;
                // The finger that stays becomes the reference, so the next one-finger pan does not
                // jump.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // A cancelled gesture never clicks; only a lift after a still touch does.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !moved) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
