/*
 * A value object holding one string key, fixed at construction.
 */
package model;

/**
 * An entry that ItemComparator orders by its key.
 */
public class Item {

    public final String key;

    public Item(String key) {
        this.key = key;
    }
}
