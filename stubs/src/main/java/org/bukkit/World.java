// Stand-in for the server API.
package org.bukkit;

import java.util.*;
import java.util.stream.Collectors;

import org.bukkit.block.data.BlockData;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<List<Integer>, Material> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Material getType(int x, int y, int z) { return blocks.getOrDefault(List.of(x, y, z), Material.AIR); }

    public void setType(int x, int y, int z, Material type) {
        if (type.isAir()) blocks.remove(List.of(x, y, z));
        else blocks.put(List.of(x, y, z), type);
    }

    public Map<Material, Long> getBlockCounts() { return blocks.values().stream().collect(Collectors.groupingBy(m -> m, TreeMap::new, Collectors.counting())); }
    public List<Entity> getEntities() { return entities; }

    public List<Entity> getNearbyEntities(Location loc, double dx, double dy, double dz) {
        return entities.stream().filter(e -> {
            Location l = e.getLocation();
            return Math.abs(l.x() - loc.x()) <= dx && Math.abs(l.y() - loc.y()) <= dy && Math.abs(l.z() - loc.z()) <= dz;
        }).toList();
    }

    public Entity spawnEntity(Location loc, EntityType type) {
        return switch (type) {
            // Only zombies and four animals can spawn; other types throw, unlike Bukkit, which
            // spawns any spawnable type.
            case ZOMBIE -> new LivingEntity(type, loc);
            case CHICKEN, COW, PIG, SHEEP -> new Animals(type, loc);
            default -> throw new IllegalArgumentException("cannot spawn " + type);
        };
    }

    /**
     * The block data is ignored, so every falling block carries no material, unlike Bukkit.
     */
    public FallingBlock spawnFallingBlock(Location loc, BlockData data) { return new FallingBlock(loc); }

    public void dropItem(Location loc, ItemStack item) {
        // The item joins the world before the event fires and stays even if a listener cancels it,
        // unlike Bukkit, where a cancelled spawn event keeps it out.
        Bukkit.getServer().getPluginManager().callEvent(new ItemSpawnEvent(new Item(loc, item)));
    }

    public void createExplosion(Location loc, float power, boolean setFire, boolean breakBlocks) {
        int before = blocks.size();
        // setFire is ignored, and every block of non-negative hardness within power blocks is
        // removed, e.g. power 3 breaks a block 3 away but not one 3.1 away; Bukkit instead weighs
        // blast resistance along rays.
        if (breakBlocks) blocks.entrySet().removeIf(b -> b.getValue().getHardness() >= 0 && new Location(this, b.getKey().get(0), b.getKey().get(1), b.getKey().get(2)).distance(loc) <= power);
        System.out.println("explosion of power " + power + " at " + loc + ", " + (before - blocks.size()) + " blocks broken");
        // Each living entity within twice the power takes the more damage the nearer it is.
        for (Entity e : List.copyOf(entities)) {
            double distance = e.getLocation().distance(loc);
            if (e instanceof LivingEntity le && distance <= 2 * power) le.damage(2 * power - distance, DamageCause.BLOCK_EXPLOSION);
        }
    }

    public void spawnParticle(Particle particle, Location loc, int count, double dx, double dy, double dz, double speed) { System.out.println(count + " " + particle + " particles at " + loc); }
    public <T> void spawnParticle(Particle particle, Location loc, int count, double dx, double dy, double dz, double speed, T data) { System.out.println(count + " " + particle + " particles of " + data + " at " + loc); }
    public void playSound(Location loc, Sound sound, float volume, float pitch) { System.out.println("sound " + sound + " at " + loc); }
}
