package o;

import androidx.collection.ArrayMap;

/**
 * androidx.collection.ArrayMap under its R8 name, as ParcelReaderWriter's method and class caches
 * use it.
 */
public class b_2<K, V> extends ArrayMap<K, V> {
}
