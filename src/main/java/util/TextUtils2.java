package util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.text.StringsKt;
import unnamed.CommonUtilsKt;

/**
 * Form and list helpers: the trimmed text of an input field, whether it equals a value, and a
 * linear layout manager for a list. The string and preference helpers come from CommonUtilsKt.
 * Other packages' TextUtils2 (and pa.ViewUtils, pa.ViewExtensionsKt, views.ViewLookup)
 * extend this class.
 */
public class TextUtils2 extends CommonUtilsKt {
    protected TextUtils2() {
    }

    // ---- Text of an input field, with surrounding white space trimmed ----

    public static String textOf(TextView field) {
        return StringsKt.trim((CharSequence) field.getText().toString()).toString();
    }

    public static String getText(TextView field) {
        return textOf(field);
    }

    public static String getTextValue(TextView field) {
        return textOf(field);
    }

    public static String getTextString(TextView field) {
        return textOf(field);
    }

    public static String trimmedText(TextView field) {
        return textOf(field);
    }

    /** Whether the trimmed text equals value; with "" this asks whether the field is empty. */
    public static boolean isTextEqual(TextView field, String value) {
        return textOf(field).equals(value);
    }

    public static boolean textEquals(TextView field, String value) {
        return isTextEqual(field, value);
    }

    public static boolean isTextEmpty(TextView field, String value) {
        return isTextEqual(field, value);
    }

    public static boolean isEqualTo(TextView field, String value) {
        return isTextEqual(field, value);
    }

    // ---- Lists: a LinearLayoutManager, 1 vertical and 0 horizontal ----

    public static void setupRecyclerView(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    public static void setupRecycler(int orientation, RecyclerView recyclerView) {
        setupRecyclerView(orientation, recyclerView);
    }

    public static void configure(int orientation, RecyclerView recyclerView) {
        setupRecyclerView(orientation, recyclerView);
    }

    public static void configureRecyclerView(int orientation, RecyclerView recyclerView) {
        setupRecyclerView(orientation, recyclerView);
    }

    public static void setLinearLayoutManager(int orientation, RecyclerView recyclerView) {
        setupRecyclerView(orientation, recyclerView);
    }

    public static void setVerticalLayout(int orientation, RecyclerView recyclerView) {
        setupRecyclerView(orientation, recyclerView);
    }

    public static void setOverScroll(int orientation, RecyclerView recyclerView) {
        setupRecyclerView(orientation, recyclerView);
    }

    public static void setupGrid(int orientation, RecyclerView recyclerView) {
        setupRecyclerView(orientation, recyclerView);
    }

    public static void setupList(int orientation, RecyclerView recyclerView) {
        setupRecyclerView(orientation, recyclerView);
    }

    public static void setVisibility(int orientation, RecyclerView recyclerView) {
        setupRecyclerView(orientation, recyclerView);
    }

    /** The descendant of root with the given id (ViewBindings.findChildViewById). */
    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
