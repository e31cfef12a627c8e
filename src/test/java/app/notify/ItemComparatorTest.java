/*
 * Checks that ItemComparator sorts by key in ascending string order: miss, blur, unlock come out
 * as blur, miss, unlock.
 */
package app.notify;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.Item;

import org.junit.Test;

public class ItemComparatorTest {

    @Test
    public void ordersItemsByKey() {
        List<Item> items = new ArrayList<>(Arrays.asList(new Item("miss"), new Item("blur"), new Item("unlock")));

        items.sort(new ItemComparator());

        assertEquals("blur", items.get(0).key);
        assertEquals("miss", items.get(1).key);
        assertEquals("unlock", items.get(2).key);
    }
}
