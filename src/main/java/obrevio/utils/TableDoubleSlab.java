/*
 * Stores double slabs in a y-sorted map of Guava tables, using x as the row and z as the column.
 * Layers are created on demand by put and are never removed once emptied.
 */
package obrevio.utils;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import obrevio.block.BlockDoubleSlab;

import java.util.Set;
import java.util.TreeMap;

/**
 * This class encapsulates how DoubleSlabs are stored, indexed by y and then by (x, z).
 */
public class TableDoubleSlab extends TreeMap<Integer, Table<Integer, Integer, BlockDoubleSlab>> {

    /**
     * Empties each layer table before dropping the layers, so references to those tables held
     * elsewhere also see no entries.
     */
    public void clear () {
        for (Integer y : keySet())
            get(y).clear();
        super.clear();
    }

    public boolean containsKey(Integer x, Integer y, Integer z) {
        // The y check must come first, since get(y) returns null for a missing layer.
        return this.containsKey(y) && get(y).contains(x, z);
    }

    public BlockDoubleSlab get(Integer x, Integer y, Integer z) {
        return this.containsKey(x, y, z)? get(y).get(x, z) : null;
    }

    /**
     * Gives the x values of that layer, or null rather than an empty set when the layer is
     * missing.
     */
    public Set<Integer> rowKeySet (Integer y) {
        return this.containsKey(y)? get(y).rowKeySet() : null;
    }

    public Set<Integer> columnKeySet (Integer y) {
        return this.containsKey(y)? get(y).columnKeySet() : null;
    }

    public BlockDoubleSlab put (Integer x, Integer y, Integer z, BlockDoubleSlab doubleSlab) {
        if (!this.containsKey(y))
            this.put(y, HashBasedTable.<Integer, Integer, BlockDoubleSlab>create());
        get(y).put(x, z, doubleSlab);
        // Returns the slab just stored, not the one it replaced.
        return doubleSlab;
    }

    public boolean remove (Integer x, Integer y, Integer z) {
        if (this.containsKey(x, y, z)) {
            get(y).remove(x, z);
            return true;
        }
        else
            return false;
    }

}
