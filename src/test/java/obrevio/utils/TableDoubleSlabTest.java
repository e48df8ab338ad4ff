/*
 * Tests TableDoubleSlab, which keeps BlockDoubleSlab values by three integer keys, with one inner
 * Guava Table per middle key. put returns the block it stored, and a missing layer gives null key
 * sets. Removing the last entry leaves its empty layer in place, and clear also empties layers a
 * caller still holds.
 */
package obrevio.utils;

import static java.util.Collections.singleton;
import static org.junit.Assert.*;

import com.google.common.collect.Table;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import obrevio.block.BlockDoubleSlab;
import org.junit.Test;

public class TableDoubleSlabTest {
    final BlockDoubleSlab block = new BlockDoubleSlab(new ItemStack(Blocks.field_150333_U, 1, 0), new ItemStack(Blocks.field_150376_bx, 1, 0), Material.field_151576_e);
    final TableDoubleSlab table = new TableDoubleSlab();

    @Test
    public void keepsBlocksByPosition() {
        assertSame(block, table.put(1, 2, 3, block));
        assertTrue(table.containsKey(1, 2, 3));
        assertSame(block, table.get(1, 2, 3));
        // For the entry 1, 2, 3 the layer key is 2, whose row keys are {1} and column keys {3}.
        assertEquals(singleton(1), table.rowKeySet(2));
        assertEquals(singleton(3), table.columnKeySet(2));
    }

    @Test
    public void missingRemovedAndClearedEntries() {
        table.put(1, 2, 3, block);
        assertNull(table.get(1, 5, 3));
        assertNull(table.get(9, 2, 3));
        assertFalse(table.containsKey(1, 5, 3));
        assertNull(table.rowKeySet(5));
        assertNull(table.columnKeySet(5));
        assertFalse(table.remove(1, 5, 3));
        assertTrue(table.remove(1, 2, 3));
        assertFalse(table.containsKey(1, 2, 3));
        assertTrue(table.containsKey(2));
        assertTrue(table.rowKeySet(2).isEmpty());
        table.put(4, 2, 6, block);
        Table<Integer, Integer, BlockDoubleSlab> layer = table.get(2);
        table.clear();
        assertTrue(table.isEmpty());
        assertTrue(layer.isEmpty());
    }
}
