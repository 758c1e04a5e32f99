// Stand-in for androidx.databinding:library (not served): an ArrayMap usable as a bound map.
package androidx.databinding;

import androidx.collection.ArrayMap;

public class ObservableArrayMap<K, V> extends ArrayMap<K, V> {
}
