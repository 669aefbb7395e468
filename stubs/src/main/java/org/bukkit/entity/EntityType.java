// Stand-in for the server API.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, EGG, ITEM, FALLING_BLOCK, ZOMBIE, CHICKEN, COW, PIG, SHEEP
}
