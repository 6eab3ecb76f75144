/*
 * Keeps ordered elements in a list on top of DataContainer's own named entries, and presents both
 * as one entry set. Its keys are the decimal indexes, followed by the superclass entries. clone
 * copies every element through ValueConverter.copyValue.
 */
package data.container;

import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import data.value.ValueConverter;

public class ArrayContainer extends DataContainer {
    public List<Object> items;
    public Set<Pair<String, Object>> entries;


    public ArrayContainer() {
        // 10 is only the list's starting capacity; a new container is empty.
        this(10);
    }

    public ArrayContainer(int initialCapacity) {
        items = new ArrayList<>(initialCapacity);
    }

    @NonNull
    @Override
    public ArrayContainer clone() throws CloneNotSupportedException {
        ArrayContainer clone = (ArrayContainer) super.clone();
        List<Object> newItems = new ArrayList<>(items.size());
        for (Object item : items) {
            newItems.add(ValueConverter.copyValue(item));
        }

        clone.items = newItems;
        return clone;
    }

    public void add(Object value) {
        ((ArrayContainer)this).items.add(value);
    }

    @Override
    public Object get(int i) {
        return ((ArrayContainer)this).items.get(i);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return ((ArrayContainer)this).items.size();
    }

    @Override
    public Object set(int i, Object value) {
        // Returns the element previously at i and throws for an index outside 0..size()-1.
        return ((ArrayContainer)this).items.set(i, value);
    }

    /**
     * Counts list elements plus the superclass's entries, and the combined entry set reports this
     * as its size.
     */
    public final int totalSize() {
        return size() + super.size();
    }

    @Override
    public Set<Pair<String, Object>> entrySet() {
        // Created on first use and reused afterwards.
        if (entries == null) entries = new ItemSet();

        return entries;
    }

    public final class ItemSet extends AbstractSet<Pair<String, Object>> {
        @Override
        public Iterator<Pair<String, Object>> iterator() {
            return new ItemIterator();
        }

        @Override
        public int size() {
            return totalSize();
        }
    }

    public final class ItemIterator implements Iterator<Pair<String, Object>> {
        private int position = 0;
        private final Iterator<Pair<String, Object>> baseIterator;

        ItemIterator() {
            baseIterator = ArrayContainer.super.entrySet().iterator();
        }

        @Override
        public boolean hasNext() {
            return position < size() || baseIterator.hasNext();
        }

        @Override
        public Pair<String, Object> next() {
            // List elements come first, keyed "0", "1" and so on. For items [a, b] and one
            // superclass entry ("x", c), iteration yields ("0", a), ("1", b), ("x", c), and the
            // set size is 3.
            if (position < ArrayContainer.this.size()) {
                return new Pair<>(String.valueOf(position), ArrayContainer.this.get(position++));
            } else {
                return baseIterator.next();
            }
        }
    }
}
