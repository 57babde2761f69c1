package databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * AndroidX ViewDataBinding under its R8 member names, as the app's bindings (app/binding) call it:
 * the constructor takes (localFieldCount, root, bindingComponent); {@code C} is mapBindings,
 * {@code D()} requestRebind, {@code y()} executeBindings, {@code A()} hasPendingBindings, the field
 * {@code z} the root view and {@code z()} executePendingBindings.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    /** The root view (getRoot()). */
    public final View z;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.z = root;
    }

    /** mapBindings(no component, root, numBindings, no included layouts, viewsWithIds) */
    protected static Object[] C(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    /** requestRebind() */
    protected final void D() {
        requestRebind();
    }

    /** executePendingBindings() */
    public final void z() {
        executePendingBindings();
    }

    /** executeBindings(): writes the dirty values to the views. */
    public abstract void y();

    /** hasPendingBindings() */
    public abstract boolean A();

    @Override
    protected final void executeBindings() {
        y();
    }

    @Override
    public final boolean hasPendingBindings() {
        return A();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /** The bindings take their values through setters, never through BR variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** The bindings observe no fields. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
