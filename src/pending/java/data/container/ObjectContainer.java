/*
 * Stores values in a SparseArray keyed by integer index, so indexes can have gaps, alongside
 * DataContainer's named entries. Three views walk the data differently. ValueIterator goes in
 * index order and emits JSOddball.c for each missing index. IndexedEntrySet yields only stored
 * (key, value) pairs. NamedEntrySet yields stored pairs with string keys, followed by the
 * superclass entries. Both entry sets are created lazily and cached.
 */
package data.container;

import android.util.Pair;
import android.util.SparseArray;

import com.tencent.mtt.hippy.runtime.builtins.JSOddball;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public class ObjectContainer extends DataContainer {
    public SparseArray<Object> values;
    public Set<Pair<Integer, Object>> indexedEntries;
    public Set<Pair<String, Object>> namedEntries;

    public ObjectContainer() {
        this(10);
    }

    public ObjectContainer(int initialCapacity) {
        values = new SparseArray<>(initialCapacity);
    }

    @Override
    public ObjectContainer clone() throws CloneNotSupportedException {
        ObjectContainer clone = (ObjectContainer) super.clone();
        // Pairs are appended in ascending key order, the order SparseArray keeps them in. The
        // value objects themselves are shared with the original rather than copied per item as
        // ArrayContainer does.
        SparseArray<Object> clonedValues = new SparseArray<>(values.size());
        for (int i=0; i < values.size(); i++) {
            final int key = values.keyAt(i);
            final Object value = values.valueAt(i);
            clonedValues.append(key, value);
        }

        clone.values = clonedValues;
        return clone;
    }

    @Override
    public Object get(int i) {

        int size = size();

        // For keys {0, 2, 5}, size() is 5, so get(3) returns the JSOddball.c fallback and get(7)
        // throws.
        if (i >= size) {
            throw new IndexOutOfBoundsException("Index: "+i+", Size: "+size);
        }

        return values.get(i, JSOddball.c);
    }

    @Override
    public Object set(int i, Object value) {
        int size = size();

        if (i >= size) {
            throw new IndexOutOfBoundsException("Index: "+i+", Size: "+size);
        }

        // Returns the value just stored, not the one it replaced.
        values.put(i, value);
        return value;
    }

    @Override
    public int size() {
        // Reports the largest stored key, which sits at the last position because SparseArray
        // keeps keys sorted ascending; it is not the count of stored values.
        return this.values.keyAt(values.size() - 1);
    }

    public Set<Pair<Integer, Object>> indexedEntrySet() {
        if (indexedEntries == null) indexedEntries = new IndexedEntrySet();

        return indexedEntries;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ValueIterator();
    }

    @Override
    public Set<Pair<String, Object>> entrySet() {
        if (namedEntries == null) namedEntries = new NamedEntrySet();

        return namedEntries;
    }

    public final int totalSize() {
        return values.size() + super.size();
    }

    public final class ValueIterator implements Iterator<Object> {
        private int key = 0;
        private int position = 0;
        @Override
        public boolean hasNext() {
            return position < values.size();
        }

        @Override
        public Object next() {
            if (position >= values.size()) {
                throw new NoSuchElementException();
            }

            // key is the index expected next and advances on every call, while position advances
            // only when a stored value is returned. For keys {0, 2} the calls yield value 0, then
            // JSOddball.c for the gap, then value 2.
            if (values.keyAt(position) != key++) {
                return JSOddball.c;
            }

            return values.valueAt(position++);
        }
    }

    public final class IndexedEntrySet extends AbstractSet<Pair<Integer, Object>> {

        @Override
        public Iterator<Pair<Integer, Object>> iterator() {
            return new IndexedEntryIterator();
        }

        @Override
        public int size() {
            // Counts stored values only, matching the pairs the iterator returns.
            return values.size();
        }

    }

    public final class IndexedEntryIterator implements Iterator<Pair<Integer, Object>> {
        private int position = 0;

        IndexedEntryIterator() {
        }

        @Override
        public boolean hasNext() {
            return position < values.size();
        }

        @Override
        public Pair<Integer, Object> next() {
            if (position >= values.size()) {
                throw new NoSuchElementException();
            }
            return new Pair<>(values.keyAt(position), values.valueAt(position++));
        }
    }

    public final class NamedEntrySet extends AbstractSet<Pair<String, Object>> {

        @Override
        public Iterator<Pair<String, Object>> iterator() {
            return new NamedEntryIterator();
        }

        @Override
        public int size() {
            // Stored values plus the superclass's entries, matching what NamedEntryIterator
            // returns.
            return totalSize();
        }

    }

    public final class NamedEntryIterator implements Iterator<Pair<String, Object>> {
        private final Iterator<Pair<String, Object>> baseIterator;
        private int position = 0;

        NamedEntryIterator() {
            baseIterator = ObjectContainer.super.entrySet().iterator();
        }

        @Override
        public boolean hasNext() {
            return position < values.size() || baseIterator.hasNext();
        }

        @Override
        public Pair<String, Object> next() {
            if (position < values.size()) {
                return new Pair<>(String.valueOf(values.keyAt(position)), values.valueAt(position++));
            } else {
                return baseIterator.next();
            }
        }
    }

}
