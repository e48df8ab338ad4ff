package obrevio.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The constructor is protected, so only subclasses or obrevio.block code create one.
 */
public class BlockWall extends Block {
    protected BlockWall(Material material) {
        super(material);
    }
}
