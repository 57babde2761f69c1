/*
 * Stateless static helpers grouped by task: string building, hashCode steps, Parcel writes and
 * reads, preference reads, item inflation, trimmed text length, error toasts, JSON error bodies
 * and Glide requests. The class has no fields, so calls share nothing. Most public methods forward
 * unchanged to one core method of their group, so changing that core method changes every name
 * that forwards to it. The Parcel helpers write only flags, sizes and single values; the caller
 * writes or reads the elements itself, in the matching order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.ResponseBody;

/**
 * The shared helpers that R8 outlined from many classes (string building, hashCode steps, Parcel
 * writing and reading, preference reads, item inflation, error toasts and Glide requests). The
 * callers reach them under several names: StringUtils, CommonUtils, StringOutlines, TextUtils2 and
 * the others in this package extend this class, so every name runs the same code.
 * <p>
 * The parts of a built string are Objects, appended as StringBuilder.append(Object) does, so a
 * null part gives "null". A helper that finishes a builder takes it as an Object: a StringBuilder
 * is appended to in place, anything else starts a new builder with its text.
 */
public class CommonUtilsKt {
    /**
     * Protected so the other-named classes can extend it; no method needs an instance, as all of
     * them are static.
     */
    protected CommonUtilsKt() {
    }

    /**
     * A StringBuilder comes back as the same object, so appends change the caller's builder. Any
     * other value, null included, goes through String.valueOf: the String "id=" starts a builder
     * holding "id=", and null starts one holding "null".
     */
    private static StringBuilder toBuilder(Object start) {
        return start instanceof StringBuilder ? (StringBuilder) start : new StringBuilder(String.valueOf(start));
    }

    /**
     * Appends the parts in order after whatever the builder already holds. Example: append("x", 1,
     * null) gives a new builder holding "x1null"; an existing builder holding "a" with parts "b"
     * and "c" ends up holding "abc".
     */
    private static StringBuilder append(Object start, Object... parts) {
        StringBuilder sb = toBuilder(start);
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    // ---- String building, returning the String ----

    public static String concat(Object a, Object b) {
        // Starts from an empty builder, so a StringBuilder passed as a is copied as text, not
        // appended to. Example: concat("n=", 5) gives "n=5".
        return append(new StringBuilder(), a, b).toString();
    }

    public static String concat(Object a, Object b, Object c) {
        return append(new StringBuilder(), a, b, c).toString();
    }

    /**
     * A null part shows as text: concat("a", "b", null, "c", "d") gives "abnullcd".
     */
    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return append(new StringBuilder(), a, b, c, d, e).toString();
    }

    /**
     * Same result as concat(a, b); the two-part names down to buildString2 differ only in the name
     * callers use.
     */
    public static String concat2(Object a, Object b) {
        return concat(a, b);
    }

    public static String concatStrings(Object a, Object b) {
        return concat(a, b);
    }

    public static String join2(Object a, Object b) {
        return concat(a, b);
    }

    public static String buildString2(Object a, Object b) {
        return concat(a, b);
    }

    /**
     * Same as concat(a, b, c), as are join and join3.
     */
    public static String concat3(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String join(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String join3(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    /**
     * Same as the five-part concat; join5, concatAll, concatFields and buildRecordString forward
     * the same way.
     */
    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    public static String join5(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    public static String concatAll(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    public static String concatFields(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    public static String buildRecordString(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    /**
     * Unlike the new-builder helpers below, a is the start, not a part: a StringBuilder a is
     * appended to in place and returned, any other a begins a new builder. Example: builder("id=",
     * 7, ",", "n=", 2) holds "id=7,n=2".
     */
    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        return append(a, b, c, d, e);
    }

    // ---- Appending to a builder and returning its String ----

    public static String appendAndBuild(Object sb, Object a, Object b) {
        // When sb is a StringBuilder it keeps the appended parts, and the result includes its
        // earlier text: sb holding "k=" with parts "v" and ";" returns "k=v;" and sb now holds
        // "k=v;". A non-builder sb only supplies the starting text.
        return append(sb, a, b).toString();
    }

    /**
     * The two-part names down to finishString all behave as appendAndBuild.
     */
    public static String appendAndToString(Object sb, Object a, Object b) {
        return append(sb, a, b).toString();
    }

    public static String appendAndClose(Object sb, Object a, Object b) {
        return append(sb, a, b).toString();
    }

    public static String appendAndFinish(Object sb, Object a, Object b) {
        return append(sb, a, b).toString();
    }

    public static String appendField(Object sb, Object a, Object b) {
        return append(sb, a, b).toString();
    }

    public static String appendToString(Object sb, Object a, Object b) {
        return append(sb, a, b).toString();
    }

    public static String appendWithSuffix(Object sb, Object a, Object b) {
        return append(sb, a, b).toString();
    }

    public static String finishString(Object sb, Object a, Object b) {
        return append(sb, a, b).toString();
    }

    /**
     * Four-part form of the same rule; appendAndToString, appendAllAndFinish, joinPath and
     * appendAll below do the same.
     */
    public static String appendAndBuild(Object sb, Object a, Object b, Object c, Object d) {
        return append(sb, a, b, c, d).toString();
    }

    public static String appendAndToString(Object sb, Object a, Object b, Object c, Object d) {
        return append(sb, a, b, c, d).toString();
    }

    public static String appendAllAndFinish(Object sb, Object a, Object b, Object c, Object d) {
        return append(sb, a, b, c, d).toString();
    }

    public static String joinPath(Object sb, Object a, Object b, Object c, Object d) {
        return append(sb, a, b, c, d).toString();
    }

    /** Appends the four parts to sb; the result is its text so far, which most callers ignore. */
    public static String appendAll(Object sb, Object a, Object b, Object c, Object d) {
        return append(sb, a, b, c, d).toString();
    }

    // ---- Appending to a builder that the caller goes on with ----

    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        // Typed as StringBuilder, so the parts always go into the caller's builder, which the
        // caller reads later. appendRecordFields and appendPairs do the same.
        append(sb, a, b, c, d);
    }

    public static void appendRecordFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        append(sb, a, b, c, d);
    }

    public static void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        append(sb, a, b, c, d);
    }

    // ---- New builders holding the parts ----

    public static StringBuilder newBuilder(Object a) {
        // Always a fresh builder: a StringBuilder passed as a is copied as text, so later changes
        // to one builder do not reach the other.
        return append(new StringBuilder(), a);
    }

    public static StringBuilder builderOf(Object a) {
        return append(new StringBuilder(), a);
    }

    /**
     * Two parts in a fresh builder; newBuilder("a", null) holds "anull".
     */
    public static StringBuilder newBuilder(Object a, Object b) {
        return append(new StringBuilder(), a, b);
    }

    public static StringBuilder newBuilderWith(Object a, Object b, Object c) {
        return append(new StringBuilder(), a, b, c);
    }

    public static StringBuilder builderOf3(Object a, Object b, Object c) {
        return append(new StringBuilder(), a, b, c);
    }

    /**
     * Five parts in a fresh builder, as do buildString6, startBuilder, concatToBuilder and
     * joinToBuilder below.
     */
    public static StringBuilder buildString5(Object a, Object b, Object c, Object d, Object e) {
        return append(new StringBuilder(), a, b, c, d, e);
    }

    public static StringBuilder buildString6(Object a, Object b, Object c, Object d, Object e) {
        return append(new StringBuilder(), a, b, c, d, e);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return append(new StringBuilder(), a, b, c, d, e);
    }

    public static StringBuilder concatToBuilder(Object a, Object b, Object c, Object d, Object e) {
        return append(new StringBuilder(), a, b, c, d, e);
    }

    public static StringBuilder joinToBuilder(Object a, Object b, Object c, Object d, Object e) {
        return append(new StringBuilder(), a, b, c, d, e);
    }

    // ---- hashCode steps: (hash + hashCode of o, 0 for null) * multiplier ----

    public static int combineHash(Object o, int hash, int multiplier) {
        // Adds first, then multiplies, in int arithmetic that wraps on overflow. Example: hash 1
        // and multiplier 31 with "a" (hashCode 97) give (1 + 97) * 31 = 3038; a null o gives 31.
        // Passing the result as the next hash builds a field-by-field hashCode.
        return (hash + (o == null ? 0 : o.hashCode())) * multiplier;
    }

    /**
     * Same as combineHash, as are addHashCode and hashWithSeed.
     */
    public static int hashStep(Object o, int hash, int multiplier) {
        return combineHash(o, hash, multiplier);
    }

    public static int addHashCode(Object o, int hash, int multiplier) {
        return combineHash(o, hash, multiplier);
    }

    public static int hashWithSeed(Object o, int hash, int multiplier) {
        return combineHash(o, hash, multiplier);
    }

    // ---- Parcel: the caller has written 0 for null; these write the flag and then the value ----

    public static void writeNullableBoolean(Parcel parcel, int flag, Boolean value) {
        // value must be non-null, since unboxing a null Boolean throws NullPointerException; a
        // null is written by the caller as a lone 0. Example: flag 1 and true write 1 then 1; flag
        // 1 and false write 1 then 0.
        parcel.writeInt(flag);
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    public static void writeFlagAndBoolean(Parcel parcel, int flag, Boolean value) {
        writeNullableBoolean(parcel, flag, value);
    }

    public static void writeFlagAndInt(Parcel parcel, int flag, int value) {
        // Flag first, then value, so the reading side reads two ints in that order. Example: flag
        // 1 and value 42 write 1 then 42.
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }

    public static void writeIntegerValue(Parcel parcel, int flag, int value) {
        writeFlagAndInt(parcel, flag, value);
    }

    /** Writes the size; the caller writes each element from the returned iterator. */
    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> items, Parcel parcel) {
        // The size goes ahead of the elements so the reader knows how many to read; the caller
        // must then write exactly that many from the returned iterator.
        parcel.writeInt(items.size());
        return items.iterator();
    }

    /** Writes the non-null flag and the size; the caller writes each element. */
    public static <T> Iterator<T> writeCountAndIterate(Parcel parcel, int flag, Collection<T> items) {
        // The parcel comes first here, unlike writeSizeAndIterate. Example: flag 1 and a
        // three-item list write 1 then 3, and the caller writes the three elements after.
        parcel.writeInt(flag);
        return writeSizeAndIterate(items, parcel);
    }

    /**
     * This and the five methods after it forward unchanged to writeCountAndIterate.
     */
    public static <T> Iterator<T> writeFlagSizeAndIterate(Parcel parcel, int flag, Collection<T> items) {
        return writeCountAndIterate(parcel, flag, items);
    }

    public static <T> Iterator<T> writeListSizeAndIterate(Parcel parcel, int flag, Collection<T> items) {
        return writeCountAndIterate(parcel, flag, items);
    }

    public static <T> Iterator<T> writeHeaderAndIterate(Parcel parcel, int flag, Collection<T> items) {
        return writeCountAndIterate(parcel, flag, items);
    }

    public static <T> Iterator<T> writeListAndIterate(Parcel parcel, int flag, Collection<T> items) {
        return writeCountAndIterate(parcel, flag, items);
    }

    public static <T> Iterator<T> writeCountedIterator(Parcel parcel, int flag, Collection<T> items) {
        return writeCountAndIterate(parcel, flag, items);
    }

    public static <T> Iterator<T> writeNullableSizeAndIterate(Parcel parcel, int flag, Collection<T> items) {
        return writeCountAndIterate(parcel, flag, items);
    }

    /** Reads one element into list and returns the next loop index, index + step. */
    public static <T> int readIntoList(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        // createFromParcel reads from the parcel's current position, so elements are read one call
        // each, in the order they were written. Example: index 0 and step 1 add one element and
        // return 1, the next loop value.
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /**
     * Same as readIntoList, as are readListElement and addFromParcel.
     */
    public static <T> int readItemsInto(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        return readIntoList(creator, parcel, list, index, step);
    }

    public static <T> int readListElement(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        return readIntoList(creator, parcel, list, index, step);
    }

    public static <T> int addFromParcel(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        return readIntoList(creator, parcel, list, index, step);
    }

    // ---- Preferences: context.getSharedPreferences(name, mode).getString(key, default) ----

    public static String getPrefString(Context context, String name, int mode, String expression, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        // expression only labels the failure: if getSharedPreferences returned null, Kotlin's
        // check throws NullPointerException naming it.
        Intrinsics.checkNotNullExpressionValue(preferences, expression);
        // Gives defaultValue when key is absent; a key stored as another type makes getString
        // throw ClassCastException.
        return preferences.getString(key, defaultValue);
    }

    /**
     * This and the five methods after it forward unchanged to getPrefString.
     */
    public static String getPrefStringFromActivity(Context context, String name, int mode, String expression, String key, String defaultValue) {
        return getPrefString(context, name, mode, expression, key, defaultValue);
    }

    public static String getPreference(Context context, String name, int mode, String expression, String key, String defaultValue) {
        return getPrefString(context, name, mode, expression, key, defaultValue);
    }

    public static String readPreference(Context context, String name, int mode, String expression, String key, String defaultValue) {
        return getPrefString(context, name, mode, expression, key, defaultValue);
    }

    public static String getString(Context context, String name, int mode, String expression, String key, String defaultValue) {
        return getPrefString(context, name, mode, expression, key, defaultValue);
    }

    public static String getStringPref(Context context, String name, int mode, String expression, String key, String defaultValue) {
        return getPrefString(context, name, mode, expression, key, defaultValue);
    }

    public static String getPreferenceString(Context context, String name, int mode, String expression, String key, String defaultValue) {
        return getPrefString(context, name, mode, expression, key, defaultValue);
    }

    // ---- Views ----

    /** Inflates an adapter item: LayoutInflater.from(parent.getContext()).inflate(layout, root, attach). */
    public static View inflateItemView(String parameterName, ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        // parameterName only labels the NullPointerException thrown when parent is null, which is
        // checked before its context is used.
        Intrinsics.checkNotNullParameter(parent, parameterName);
        // ColorFilterAdapter passes parent as root with attachToRoot false: root then only
        // supplies layout params, and the view comes back unattached for RecyclerView to add.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * Same as inflateItemView, as is inflateView.
     */
    public static View inflate(String parameterName, ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return inflateItemView(parameterName, parent, layout, root, attachToRoot);
    }

    public static View inflateView(String parameterName, ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return inflateItemView(parameterName, parent, layout, root, attachToRoot);
    }

    /** The length of the field's text with surrounding white space trimmed. */
    public static int getTrimmedLength(TextView field) {
        // Kotlin's trim drops leading and trailing characters for which isWhitespace is true, not
        // inner ones. Example: "  ab c " gives 4.
        return StringsKt.trim((CharSequence) field.getText().toString()).toString().length();
    }

    /**
     * Same as getTrimmedLength.
     */
    public static int textLength(TextView field) {
        return getTrimmedLength(field);
    }

    // ---- Errors and toasts ----

    /** Toasts the failure's message ("null" when it has none; NoInternetException has its own). */
    public static void showErrorToast(Throwable t, Context context, int duration) {
        // duration goes to Toast unchanged; nothing is logged, so the toast is the only trace of
        // the failure.
        Toast.makeText(context, String.valueOf(t.getMessage()), duration).show();
    }

    /**
     * Same as showErrorToast; the Activity form below passes the activity as the Context.
     */
    public static void showError(Throwable t, Context context, int duration) {
        showErrorToast(t, context, duration);
    }

    public static void showErrorToastFromActivity(Throwable t, Activity activity, int duration) {
        showErrorToast(t, activity, duration);
    }

    /** Reads an error body as JSON into the given class; a missing body gives null. */
    public static Object parseErrorBody(ResponseBody body, Gson gson, Class<?> type) {
        // Checked before reading, so a response without an error body gives null and gson is never
        // used.
        if (body == null) {
            return null;
        }
        try {
            // body.string() reads the whole body at once and consumes it, so the body cannot be
            // read again afterwards. Malformed JSON makes Gson throw its own unchecked exception,
            // which is not caught here.
            return gson.fromJson(body.string(), type);
        } catch (IOException e) {
            // Wrapped unchecked so callers need no throws clause; the IOException stays attached
            // as the cause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Same as parseErrorBody, as is fromJson below.
     */
    public static Object resolveDependency(ResponseBody body, Gson gson, Class<?> type) {
        return parseErrorBody(body, gson, type);
    }

    public static Object fromJson(ResponseBody body, Gson gson, Class<?> type) {
        return parseErrorBody(body, gson, type);
    }

    /** The same, read with the app's Gson (za.Gson and its other names), which honours JsonField. */
    public static Object parseErrorBody(ResponseBody body, za.Gson gson, Class<?> type) {
        // Same handling as the com.google.gson.Gson overload; which one runs is chosen at compile
        // time by the declared type of the gson argument.
        if (body == null) {
            return null;
        }
        try {
            return gson.fromJson(body.string(), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Forwards to the za.Gson overload, as does fromJson below.
     */
    public static Object resolveDependency(ResponseBody body, za.Gson gson, Class<?> type) {
        return parseErrorBody(body, gson, type);
    }

    public static Object fromJson(ResponseBody body, za.Gson gson, Class<?> type) {
        return parseErrorBody(body, gson, type);
    }

    // ---- Glide: rm.load(url).placeholder(placeholder) ----

    public static RequestBuilder<Drawable> loadGlideRequest(String url, RequestManager requestManager, int placeholder) {
        // Only builds the request: nothing loads until the caller passes a target to into(...).
        // placeholder is a drawable resource id shown while the image loads.
        return requestManager.load(url).placeholder(placeholder);
    }

    /**
     * Same as loadGlideRequest, as are loadWithPlaceholder and loadGlideImage.
     */
    public static RequestBuilder<Drawable> loadImage(String url, RequestManager requestManager, int placeholder) {
        return loadGlideRequest(url, requestManager, placeholder);
    }

    public static RequestBuilder<Drawable> loadWithPlaceholder(String url, RequestManager requestManager, int placeholder) {
        return loadGlideRequest(url, requestManager, placeholder);
    }

    public static RequestBuilder<Drawable> loadGlideImage(String url, RequestManager requestManager, int placeholder) {
        return loadGlideRequest(url, requestManager, placeholder);
    }
}
