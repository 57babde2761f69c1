package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;
import java.lang.reflect.Method;

/**
 * A keyed reader and writer of fields (androidx.versionedparcelable's VersionedParcel). Subclasses
 * frame the fields in their medium; the caches of reflected read/write methods and classes are
 * shared with every child reader.
 */
public abstract class ParcelReader {
    protected final ArrayMap<String, Method> readCache;
    protected final ArrayMap<String, Method> writeCache;
    protected final ArrayMap<String, Class> classCache;

    public ParcelReader(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    /** A reader for a nested object, starting at the current position. */
    public abstract ParcelReader createChild();

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    /** Moves to the field with this key; false when the object has no such field. */
    public abstract boolean seekKey(int key);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    /** Opens the field with this key for writing. */
    public abstract void startField(int key);

    public abstract void writeBoolean(boolean b);

    public abstract void writeByteArray(byte[] bytes);

    public abstract void writeCharSequence(CharSequence cs);

    public abstract void writeInt(int n);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeString(String s);
}
