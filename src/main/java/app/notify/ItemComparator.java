package app.notify;

import java.util.Comparator;

import model.Item;

/**
 * Orders Items by key, ascending. Arguments that are not Items throw ClassCastException.
 */
public final class ItemComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ((Item) o1).key.compareTo(((Item) o2).key);
    }
}
