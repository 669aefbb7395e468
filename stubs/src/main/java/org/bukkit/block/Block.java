// Stand-in for the server API.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.BlockData;

public record Block(World world, int x, int y, int z) {
    public Material getType() { return world.getType(x, y, z); }
    public void setType(Material type) { world.setType(x, y, z, type); }
    public Location getLocation() { return new Location(world, x, y, z); }
    public BlockData getBlockData() { return getType().createBlockData(); }
    /**
     * useSnapshot is ignored and the state holds no block data, unlike Bukkit.
     */
    public BlockState getState(boolean useSnapshot) { return getType().hasTileState() ? new TileState() : new BlockState(); }
}
