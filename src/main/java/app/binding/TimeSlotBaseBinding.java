/*
 * Base binding for a time-slot view pair, storing subtitle and title text views after passing the
 * root to ViewDataBinding with 0 and null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import databinding.ViewDataBinding;

public abstract class TimeSlotBaseBinding extends ViewDataBinding {

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public TimeSlotBaseBinding(
            View root,
            AppCompatTextView subtitleView,
            AppCompatTextView titleView) {

        super(0, root, null);

        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }


    /**
     * Subclasses decide how slots refresh; TimeSlotBinding leaves the body empty.
     */
    public abstract void refreshSlots();
}
