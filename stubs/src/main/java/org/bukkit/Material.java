// Stand-in for the server API.
package org.bukkit;

import org.bukkit.block.data.BlockData;

/**
 * Holds only a handful of Bukkit's materials.
 */
public enum Material {
    WHITE_CANDLE, ORANGE_CANDLE, MAGENTA_CANDLE, LIGHT_BLUE_CANDLE, YELLOW_CANDLE, LIME_CANDLE, PINK_CANDLE, GRAY_CANDLE,
    LIGHT_GRAY_CANDLE, CYAN_CANDLE, PURPLE_CANDLE, BLUE_CANDLE, BROWN_CANDLE, GREEN_CANDLE, RED_CANDLE, BLACK_CANDLE,
    TNT(0), AIR(0), DIRT(0.5f), STONE(1.5f), BEDROCK(-1), CHEST(2.5f), JUKEBOX(2);

    private final float hardness;

    Material() { this(0.1f); }
    Material(float hardness) { this.hardness = hardness; }

    public boolean isAir() { return this == AIR; }
    public float getHardness() { return hardness; }
    public boolean hasTileState() { return this == CHEST || this == JUKEBOX; }
    public BlockData createBlockData() { return new BlockData(this); }
}
