package com.google.android.material.bottomsheet;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * BottomSheetDialogFragment under its R8 name: y(state) is onCreate (subclasses override it and
 * call super.y), e0() sets the sheet's style, g0(manager, tag) is show, h0() dismiss and t(id)
 * getString.
 */
public class c_2 extends BottomSheetDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        y(savedInstanceState);
    }

    /** onCreate(state) */
    public void y(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** setStyle(STYLE_NORMAL, the app's bottom sheet theme) */
    public final void e0() {
        setStyle(STYLE_NORMAL, com.ixvoro.alyousifi.R.style.ThemeOverlay_App_BottomSheetDialog);
    }

    /** show(manager, tag) */
    public final void g0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** dismiss() */
    public final void h0() {
        dismiss();
    }

    /** getString(resId) */
    public final String t(int resId) {
        return getString(resId);
    }
}
