package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * AndroidX DataBinderMapper under its R8 member name: {@code b(view, layoutId)} is
 * getDataBinder(component, view, layoutId). The app's layouts have one root each and no BR
 * variables, so the multi-root form and the lookups answer "none".
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {

    /** getDataBinder(view, layoutId): the binding for the layout, or null if it is not this mapper's. */
    public abstract ViewDataBinding b(View view, int layoutId);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
