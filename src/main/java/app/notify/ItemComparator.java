/*
 * Orders items ascending by the natural ordering of their key field.
 */
package app.notify;

import java.util.Comparator;

import model.Item;

public final class ItemComparator implements Comparator<Item> {

    @Override
    public final int compare(Item o1, Item o2) {
        return o1.key.compareTo(o2.key);
    }
}
