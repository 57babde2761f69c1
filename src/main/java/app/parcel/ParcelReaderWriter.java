/*
 * Reads and writes keyed fields over an Android Parcel. When writing, startField records where a
 * field begins and writes a zero length placeholder and the key; finishField later goes back and
 * patches that placeholder with the field's byte span. When reading, seekKey walks entry headers
 * between startOffset and endOffset, reading each entry's size and key and jumping ahead by the
 * size. createChild gives a nested reader that shares the same parcel and lookup caches and is
 * bounded by the parent's current scan point.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import java.lang.reflect.Method;

import unnamed.StringUtils;

public final class ParcelReaderWriter extends ParcelReader {
  /**
   * Maps each started field key to the parcel offset of its length placeholder, so finishField can
   * go back and patch it.
   */
  public final SparseIntArray positions;

  public final Parcel parcel;
  public final String prefix;
  public final int startOffset;
  public final int endOffset;

  /**
   * Offset of the next unread entry header during seekKey; it starts at startOffset.
   */
  public int position;
  /**
   * Key of the last header seekKey read; -1 until the first one is read.
   */
  public int entryKey;
  /**
   * Key of the field most recently opened by startField; -1 means no field is open.
   */
  public int lastKey;

  public ParcelReaderWriter(Parcel parcel) {
    // Scans from the parcel's current position to its data size, with an empty prefix and fresh
    // caches.
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
        new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
  }

  public ParcelReaderWriter(Parcel parcel, int startOffset, int endOffset,
      String indentPrefix,
      ArrayMap<String, Method> readCache,
      ArrayMap<String, Method> writeCache, ArrayMap<String, Class> classCache) {
    super(readCache, writeCache, classCache);
    positions = new SparseIntArray();
    entryKey = -1;
    lastKey = -1;

    this.parcel = parcel;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    position = startOffset;

    prefix = indentPrefix;
  }

  @Override public final ParcelReaderWriter createChild() {
    // The child ends at the parent's endOffset if the parent has not read a header yet. Otherwise
    // it ends at the parent's position, the end of the entry last read. Example: the parent starts
    // at 100 and reads an entry of size 40, so position is 140 and the child spans from the
    // current data position to 140.
    return new ParcelReaderWriter(parcel, parcel.dataPosition(),
        position == startOffset ? endOffset : position,
        StringUtils.concat(new StringBuilder(), prefix, "  "), readCache, writeCache, classCache);
  }

  @Override public final boolean readBoolean() {
    return parcel.readInt() != 0;
  }

  @Override public final byte[] readByteArray() {
    int length = parcel.readInt();
    // A negative length, which writeByteArray writes for null, yields null.
    if (length < 0) return null;

    byte[] bytes = new byte[length];
    parcel.readByteArray(bytes);
    return bytes;
  }

  @Override public final CharSequence readCharSequence() {
   return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  @Override public final boolean seekKey(int key) {
    while (position < endOffset) {
      if (entryKey == key) return true;
      // Keys are compared as decimal strings, so the order is lexicographic. For key 12 with
      // entryKey 5, "5" sorts after "12" and the scan stops with false. With entryKey 20 and key
      // 3, "20" sorts before "3" and the scan goes on. The initial -1 sorts before any
      // non-negative key.
      if (String.valueOf(entryKey).compareTo(String.valueOf(key)) > 0) return false;
      // Reads the header at position and leaves the parcel just past the key, so the caller reads
      // the field value next; position then moves to the next header.
      parcel.setDataPosition(position);
      int entrySize = parcel.readInt();
      entryKey = parcel.readInt();
      position += entrySize;
    }

    // After reaching endOffset, the last header read may still hold the key.
    return entryKey == key;
  }

  @Override public final int readInt() {
    return parcel.readInt();
  }

  @Override public final <T extends Parcelable> T readParcelable() {
    // This class's class loader resolves the stored Parcelable class.
    return parcel.readParcelable(ParcelReaderWriter.class.getClassLoader());
  }

  @Override public final String readString() {
    return parcel.readString();
  }

  @Override public final void startField(int key) {
    // Closes the previous field first, so its length is patched before the new header is written.
    finishField();
    lastKey = key;
    positions.put(key, parcel.dataPosition());
    writeInt(0); // Placeholder for the length of field.
    writeInt(key);
  }

  @Override public final void writeBoolean(boolean b) {
    parcel.writeInt(b ? 1 : 0);
  }

  @Override public final void writeByteArray(byte[] bytes) {
    if (bytes != null) {
      parcel.writeInt(bytes.length);
      parcel.writeByteArray(bytes);
    } else {
      // -1 marks null; readByteArray turns it back into null.
      parcel.writeInt(-1);
    }
  }

  @Override public final void writeCharSequence(CharSequence cs) {
    TextUtils.writeToParcel(cs, parcel, 0);
  }

  @Override public final void writeInt(int n) {
    parcel.writeInt(n);
  }

  @Override public final void writeParcelable(Parcelable parcelable) {
    parcel.writeParcelable(parcelable, 0);
  }

  @Override public final void writeString(String s) {
    parcel.writeString(s);
  }

  public final void finishField() {
    // With no field open (lastKey -1), nothing is patched.
    if (lastKey >= 0) {
      int position = positions.get(lastKey);
      int current = parcel.dataPosition();
      parcel.setDataPosition(position);
      // The span counts the 8 bytes of the size and key ints. Example: a placeholder at 200 with
      // the current position at 228 writes 28, so seekKey moves from 200 to 228.
      parcel.writeInt(current - position);
      // Restores the write position so later writes append after the field.
      parcel.setDataPosition(current);
    }
  }
}
