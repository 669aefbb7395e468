/*
 * Turns tagged candle items into throwable bombs on a Bukkit server. On enable it reads a cooldown
 * from config, builds sixteen bomb item templates keyed by a persistent-data tag, registers itself
 * as a listener and adds a TNT crafting recipe for each bomb. Right-clicking a bomb launches an
 * egg that carries the same tag. The egg detonates when it hits something or when a five-second
 * fuse runs out, and a dropped bomb item detonates where it spawns. Every detonation runs an
 * effect chosen by id, then an optional vanilla explosion, particles and a sound. The shared
 * cooldown and immunity maps tie throwing, detonation and damage handling together.
 */
package org.brinera.triggerBombs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.TileState;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class TriggerBombs extends JavaPlugin implements Listener {

    /**
     * The tag written here marks both bomb items and bomb eggs. Every handler checks for this tag
     * rather than the display name, so renaming an item does not change its behaviour.
     */
    private final NamespacedKey BOMB_TYPE_KEY = new NamespacedKey(this, "bomb_type");

    /**
     * Keyed by the same id string that is stored in the tag. Detonation ignores any id that is not
     * found here.
     */
    private final Map<String, BombSettings> bombRegistry = new HashMap<>();
    // thrower UUID -> time until which explosion damage to that player is ignored
    private final Map<UUID, Long> immunityFrames = new HashMap<>();
    /**
     * Maps a player UUID to the epoch millisecond before which another throw is refused.
     */
    private final Map<UUID, Long> cooldowns = new HashMap<>();

    /**
     * Holds milliseconds after loadSettings. For example, the default 1.5 seconds becomes 1500.0.
     */
    private double globalCooldown;

    /**
     * The registry must be filled by setupBombs before registerRecipes iterates it. Otherwise no
     * recipes would be added.
     */
    public void onEnable() {
        saveDefaultConfig();
        loadSettings();
        setupBombs();
        getServer().getPluginManager().registerEvents(this, this);
        registerRecipes();
    }

    private void loadSettings() {
        FileConfiguration config = getConfig();
        // addDefault together with copyDefaults and saveConfig writes cooldown_seconds into the
        // file when it is absent. Values already set by the user are kept.
        config.addDefault("cooldown_seconds", 1.5);
        config.options().copyDefaults(true);
        saveConfig();

        globalCooldown = config.getDouble("cooldown_seconds") * 1000.0;
    }

    /**
     * Each id must match a case in detonate's switch to get a special effect. ORANGE, GRAY,
     * PURPLE, GREEN and RED have no case and get only the generic explosion, particles and sound.
     * A power of 0 means no vanilla explosion, so breakBlocks matters only when power is above 0.
     */
    private void setupBombs() {
        registerBomb("WHITE", "White Trigger Bomb", Material.WHITE_CANDLE, Particle.FIREWORK, Sound.ENTITY_FIREWORK_ROCKET_TWINKLE, 0, false, "Creates a colorful festive birthday celebration blast.");

        registerBomb("ORANGE", "Orange Trigger Bomb", Material.ORANGE_CANDLE, Particle.FLAME, Sound.ENTITY_FIREWORK_ROCKET_BLAST, 1, true, "Small fiery explosive that damages blocks.");
        registerBomb("MAGENTA", "Magenta Trigger Bomb", Material.MAGENTA_CANDLE, Particle.CHERRY_LEAVES, Sound.BLOCK_RESPAWN_ANCHOR_CHARGE, 0, false, "Creates a gravity well that pulls entities inward.");

        registerBomb("LIGHT_BLUE", "Light Blue Trigger Bomb", Material.LIGHT_BLUE_CANDLE, Particle.SNOWFLAKE, Sound.BLOCK_GLASS_BREAK, 1, false, "Conjures an intense localized freezing storm.");
        registerBomb("YELLOW", "Yellow Trigger Bomb", Material.YELLOW_CANDLE, Particle.FLASH, Sound.BLOCK_BEACON_ACTIVATE, 0, false, "Blinds targets with an intense localized flash storm.");

        registerBomb("LIME", "Lime Trigger Bomb", Material.LIME_CANDLE, Particle.ITEM_SLIME, Sound.ENTITY_SLIME_SQUISH_SMALL, 0, false, "Coats caught entities in slime, slowing them down for 5s.");
        registerBomb("PINK", "Pink Trigger Bomb", Material.PINK_CANDLE, Particle.HEART, Sound.ENTITY_PLAYER_LEVELUP, 0, false, "Forces matching nearby mobs to instantly breed.");

        registerBomb("GRAY", "Gray Trigger Bomb", Material.GRAY_CANDLE, Particle.SMOKE, Sound.BLOCK_FIRE_EXTINGUISH, 1, true, "Dense smoky charge engineered to destroy surrounding blocks.");
        registerBomb("LIGHT_GRAY", "Light Gray Trigger Bomb", Material.LIGHT_GRAY_CANDLE, Particle.WHITE_ASH, Sound.BLOCK_CAMPFIRE_CRACKLE, 1, false, "Ignites a heavy burning ash storm over a wide radius.");
        registerBomb("CYAN", "Cyan Trigger Bomb", Material.CYAN_CANDLE, Particle.SNOWFLAKE, Sound.BLOCK_POWDER_SNOW_BREAK, 1, false, "Blasts a freezing ice burst that damages entities.");
        registerBomb("PURPLE", "Purple Trigger Bomb", Material.PURPLE_CANDLE, Particle.DRAGON_BREATH, Sound.BLOCK_ENCHANTMENT_TABLE_USE, 2, true, "Medium magical demolition device that tears through blocks.");
        registerBomb("BLUE", "Blue Trigger Bomb", Material.BLUE_CANDLE, Particle.SPLASH, Sound.ENTITY_PLAYER_SPLASH_HIGH_SPEED, 1, true, "Erupts blocks into physical debris via water pressure.");
        registerBomb("BROWN", "Brown Trigger Bomb", Material.BROWN_CANDLE, Particle.DUST_PLUME, Sound.BLOCK_GRAVEL_BREAK, 2, true, "Violently tears open the terrain, launching dirt blocks.");
        registerBomb("GREEN", "Green Trigger Bomb", Material.GREEN_CANDLE, Particle.HAPPY_VILLAGER, Sound.ENTITY_CREEPER_HURT, 3, true, "Corrosive toxin shell that heavily craters the landscape.");
        registerBomb("RED", "Red Trigger Bomb", Material.RED_CANDLE, Particle.EXPLOSION, Sound.ENTITY_GENERIC_EXPLODE, 4, true, "Heavy military-grade explosive ordnance.");
        registerBomb("BLACK", "Black Trigger Bomb", Material.BLACK_CANDLE, Particle.SQUID_INK, Sound.ENTITY_WARDEN_HEARTBEAT, 5, true, "Singularity that tears blocks into physics objects.");
    }

    private void registerBomb(String id, String name, Material material, Particle particle, Sound sound, int power, boolean breakBlocks, String loreLine) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            // §r clears inherited formatting and §b makes the name aqua. §7 below makes the lore
            // gray.
            meta.setDisplayName("§r§b" + name);
            meta.setLore(Collections.singletonList("§7" + loreLine));
            meta.getPersistentDataContainer().set(BOMB_TYPE_KEY, PersistentDataType.STRING, id);
            item.setItemMeta(meta);
        }
        // The entry is still registered when the meta is null, but its template item then carries
        // no tag.
        bombRegistry.put(id, new BombSettings(id, item, particle, sound, power, breakBlocks));
    }

    /**
     * The recipe is eight TNT around one plain candle of the bomb's colour, and the result is the
     * tagged template. Each key is built from the lowercased id, so LIGHT_BLUE gives
     * bomb_light_blue.
     */
    private void registerRecipes() {
        for (BombSettings bomb : bombRegistry.values()) {
            ShapedRecipe recipe = new ShapedRecipe(new NamespacedKey(this, "bomb_" + bomb.id.toLowerCase()), bomb.item);
            recipe.shape("TTT", "TCT", "TTT");
            recipe.setIngredient('T', Material.TNT);
            recipe.setIngredient('C', bomb.item.getType());
            Bukkit.addRecipe(recipe);
        }
    }

    @EventHandler
    public void onThrow(PlayerInteractEvent event) {
        if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
            ItemStack item = event.getItem();
            if (item == null || !item.hasItemMeta()) return;

            // Items without the tag return null here and pass through untouched.
            String bombId = item.getItemMeta().getPersistentDataContainer().get(BOMB_TYPE_KEY, PersistentDataType.STRING);
            if (bombId != null) {
                // The event is cancelled before the cooldown check. A bomb used during cooldown is
                // therefore not placed or used as a normal candle either.
                event.setCancelled(true);
                Player player = event.getPlayer();

                if (cooldowns.containsKey(player.getUniqueId())) {
                    // A positive value means the cooldown has not yet expired.
                    long timeLeft = cooldowns.get(player.getUniqueId()) - System.currentTimeMillis();
                    if (timeLeft > 0) return;
                }

                // One item is consumed and the cooldown is set at throw time. With 1500 ms, a
                // throw at 10000 allows the next one at 11500.
                item.setAmount(item.getAmount() - 1);
                cooldowns.put(player.getUniqueId(), (long) (System.currentTimeMillis() + globalCooldown));

                Egg projectile = player.launchProjectile(Egg.class);
                // The egg shows only the plain candle material. The bomb id travels in the
                // projectile's own data container.
                projectile.setItem(new ItemStack(bombRegistry.get(bombId).item.getType()));
                projectile.getPersistentDataContainer().set(BOMB_TYPE_KEY, PersistentDataType.STRING, bombId);
                // detonate(Entity, String) parses this metadata string back into a UUID to grant
                // the thrower immunity.
                projectile.setMetadata("thrower_uuid", new FixedMetadataValue(this, player.getUniqueId().toString()));

                // fuse: detonate after 5 seconds if the egg hasn't hit anything yet
                new BukkitRunnable() {
                    @Override
                    public void run() {
                        // detonate(Entity, String) removes the egg, so a hit before the fuse makes
                        // this check fail and prevents a second detonation.
                        if (projectile.isValid() && !projectile.isDead()) {
                            detonate(projectile, bombId);
                        }
                    }
                }.runTaskLater(this, 100L);

                // The throw sound plays only after a successful launch, not when the cooldown
                // blocks the throw.
                player.getWorld().playSound(player.getLocation(), Sound.ENTITY_EGG_THROW, 1f, 1.2f);
            }
        }
    }

    @EventHandler
    public void onDrop(ItemSpawnEvent event) {
        // Fires for any item entity spawn, whether dropped by a player or by any other source.
        ItemStack item = event.getEntity().getItemStack();
        if (!item.hasItemMeta() || !item.getItemMeta().getPersistentDataContainer().has(BOMB_TYPE_KEY, PersistentDataType.STRING)) return;
        String bombId = item.getItemMeta().getPersistentDataContainer().get(BOMB_TYPE_KEY, PersistentDataType.STRING);
        Location loc = event.getLocation();
        // The item entity is removed so the bomb cannot be picked up again. The detonation gets no
        // thrower, so nobody receives immunity.
        event.getEntity().remove();
        detonate(loc, bombId, null);
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        // Blocks placement of a tagged candle, so bombs cannot end up as blocks.
        ItemStack item = event.getItemInHand();
        if (item.hasItemMeta() && item.getItemMeta().getPersistentDataContainer().has(BOMB_TYPE_KEY, PersistentDataType.STRING)) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onEggHatch(PlayerEggThrowEvent event) {
        // When a tagged egg lands, hatching is switched off so no chicks spawn from it.
        if (event.getEgg().getPersistentDataContainer().has(BOMB_TYPE_KEY, PersistentDataType.STRING)) {
            event.setHatching(false);
        }
    }

    @EventHandler
    public void onHit(ProjectileHitEvent event) {
        if (event.getEntity() instanceof Egg projectile) {
            // Untagged eggs yield null and are ignored.
            String bombId = projectile.getPersistentDataContainer().get(BOMB_TYPE_KEY, PersistentDataType.STRING);
            if (bombId != null) detonate(projectile, bombId);
        }
    }

    /**
     * Resolves the thrower from metadata, detonates at the entity's location and then removes the
     * entity. Fuse-triggered and hit-triggered detonations both go through this path.
     */
    private void detonate(Entity projectile, String bombId) {
        UUID thrower = null;
        if (projectile.hasMetadata("thrower_uuid")) {
            thrower = UUID.fromString(projectile.getMetadata("thrower_uuid").get(0).asString());
        }
        detonate(projectile.getLocation(), bombId, thrower);
        projectile.remove();
    }

    /**
     * A world or id lookup failing ends the call before any effect runs.
     */
    private void detonate(Location loc, String bombId, UUID throwerUUID) {
        if (!bombRegistry.containsKey(bombId)) return;
        BombSettings settings = bombRegistry.get(bombId);

        World world = loc.getWorld();
        if (world == null) return;

        // The immunity window opens before createExplosion runs below. Damage events raised during
        // that explosion therefore already see it in onDamage.
        if (throwerUUID != null) {
            immunityFrames.put(throwerUUID, System.currentTimeMillis() + 400L);
        }

        // This count is shared by the snowflake burst and the generic particle burst at the end.
        int pCount = 120;

        // Ids with no case here skip straight to the generic steps after the switch.
        switch (settings.id) {
            case "WHITE":
                Particle[] colors = {Particle.HEART, Particle.HAPPY_VILLAGER, Particle.DRIPPING_HONEY, Particle.SOUL_FIRE_FLAME};
                for (Particle p : colors) {
                    world.spawnParticle(p, loc, 30, 0.8, 0.8, 0.8, 0.1);
                }
                world.spawnParticle(Particle.FIREWORK, loc, 100, 1.0, 1.0, 1.0, 0.1);
                world.playSound(loc, Sound.ENTITY_FIREWORK_ROCKET_LARGE_BLAST, 2.0f, 1.2f);
                break;
            case "MAGENTA":
                world.spawnParticle(Particle.PORTAL, loc, 200, 1.0, 1.0, 1.0, 0.5);
                world.playSound(loc, Sound.BLOCK_RESPAWN_ANCHOR_CHARGE, 1.5f, 1.5f);
                // getNearbyEntities uses a box with half-size 6, a 12-block cube, not a sphere. It
                // includes every entity type, including the thrower and item entities.
                world.getNearbyEntities(loc, 6, 6, 6).forEach(e -> {
                    Vector pull = loc.toVector().subtract(e.getLocation().toVector());
                    // an entity sitting exactly at the center has no direction to be pulled in
                    if (pull.lengthSquared() == 0) return;
                    // The pull is a fixed speed of 1.2 toward the center. An entity offset by
                    // (3,0,4) gets a pull of (-3,0,-4) with length 5, which normalizes to
                    // (-0.6,0,-0.8) and ends as (-0.72,0,-0.96).
                    e.setVelocity(pull.normalize().multiply(1.2));
                });
                break;
            case "YELLOW":
                world.playSound(loc, Sound.BLOCK_BEACON_ACTIVATE, 2.0f, 2.0f);
                world.getNearbyEntities(loc, 6, 6, 6).forEach(e -> {
                    if (e instanceof LivingEntity le) {
                        // Gives 100 ticks of blindness at level I.
                        le.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0));
                        new BukkitRunnable() {
                            int ticks = 0;
                            @Override public void run() {
                                // ticks is compared before it increments, so runs 0 through 40
                                // spawn particles and the 42nd run cancels. That is 41 flashes,
                                // one every 2 ticks. The task also stops early if the entity
                                // becomes invalid.
                                if (ticks++ > 40 || !le.isValid()) { cancel(); return; }
                                le.getWorld().spawnParticle(Particle.FLASH, le.getEyeLocation(), 5, 0.3, 0.3, 0.3, 0);
                            }
                        }.runTaskTimer(this, 0, 2);
                    }
                });
                break;
            case "LIME":
                world.spawnParticle(Particle.ITEM_SLIME, loc, 100, 1.0, 1.0, 1.0, 0.1);
                world.getNearbyEntities(loc, 5, 5, 5).forEach(e -> {
                    // Amplifier 4 gives Slowness V for 100 ticks.
                    if (e instanceof LivingEntity le) le.addPotionEffect(new PotionEffect(PotionEffectType.SLOWNESS, 100, 4));
                });
                break;
            case "PINK":
                triggerInstantBreed(loc);
                break;
            // BLACK and BLUE share a radius-3, strength-1.2 block toss. Both still get their
            // vanilla explosion afterwards, with power 5 and 1 respectively.
            case "BLACK":
            case "BLUE":
                triggerPhysicsExplosion(loc, 3, 1.2);
                break;
            case "BROWN":
                world.spawnParticle(Particle.BLOCK, loc, 150, 0.8, 0.8, 0.8, 1.2, Material.DIRT.createBlockData());
                // BROWN uses the same radius but a slower toss of 1.0.
                triggerPhysicsExplosion(loc, 3, 1.0);
                break;
            case "LIGHT_GRAY":
                world.spawnParticle(Particle.WHITE_ASH, loc, 300, 2.0, 2.0, 2.0, 0.1);
                world.getNearbyEntities(loc, 5, 5, 5).forEach(e -> {
                    if (e instanceof LivingEntity le) {
                        le.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 0));
                        // This damage has no source entity attached.
                        le.damage(2.0);
                    }
                });
                break;
            case "LIGHT_BLUE":
            case "CYAN":
                world.spawnParticle(Particle.SNOWFLAKE, loc, pCount, 1.0, 1.0, 1.0, 0.2);
                world.getNearbyEntities(loc, 5, 5, 5).forEach(e -> {
                    if (e instanceof LivingEntity le) {
                        le.damage(4.0);
                        // Sets the frost meter to 140 ticks on top of 4 damage.
                        le.setFreezeTicks(140);
                    }
                });
                break;
        }

        // Runs after the custom effects, so blocks already tossed by triggerPhysicsExplosion are
        // air by now. The explosion never sets fire and breaks blocks only when the bomb's
        // breakBlocks flag is set.
        if (settings.power > 0) {
            world.createExplosion(loc, settings.power, false, settings.breakBlocks);
        }
        // Every registered bomb ends with its own particle and sound, whether or not it had a case
        // in the switch.
        world.spawnParticle(settings.particle, loc, pCount, 0.6, 0.6, 0.6, 0.1);
        world.playSound(loc, settings.sound, 1.5f, 1.0f);
    }

    // turns nearby blocks into falling blocks flung away from the center
    private void triggerPhysicsExplosion(Location loc, int radius, double strength) {
        World world = loc.getWorld();
        if (world == null) return;

        // The loops scan a cube, and the distance check trims it to a sphere. The distance is
        // measured from each block's corner, not its center. With radius 3 the loops check 7×7×7 =
        // 343 positions.
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    Block b = loc.clone().add(x, y, z).getBlock();
                    if (b.getLocation().distance(loc) <= radius) {
                        Material mat = b.getType();
                        // Negative hardness excludes unbreakable blocks. nextInt(100) <= 60
                        // accepts 61 of 100 values, so each eligible block is tossed with a 61%
                        // chance.
                        if (!mat.isAir() && mat.getHardness() >= 0 && !isBlacklisted(b) && new Random().nextInt(100) <= 60) {
                            // The falling block copies the block data before the block is set to
                            // air. It spawns centered horizontally within the block's cell.
                            FallingBlock fb = world.spawnFallingBlock(b.getLocation().add(0.5, 0, 0.5), b.getBlockData());
                            b.setType(Material.AIR);
                            // The velocity points from the detonation point outward, and its
                            // length equals strength.
                            fb.setVelocity(fb.getLocation().toVector().subtract(loc.toVector()).normalize().multiply(strength));
                        }
                    }
                }
            }
        }
    }

    /**
     * Any tile state, such as a container or a sign, is excluded. The name checks add materials by
     * substring, so anything whose name contains BEDROCK is also skipped.
     */
    private boolean isBlacklisted(Block block) {
        // getState(false) reads the block's state without taking a snapshot copy.
        BlockState state = block.getState(false);
        if (state instanceof TileState) return true;
        String name = block.getType().name();
        return name.contains("CHEST") || name.contains("SHULKER") || name.contains("BARREL") ||
                name.contains("FURNACE") || name.contains("DROPPER") || name.contains("HOPPER") ||
                name.contains("DISPENSER") || name.contains("COMMAND") || name.contains("SIGN") ||
                name.contains("BEDROCK");
    }

    private void triggerInstantBreed(Location loc) {
        List<Animals> animals = new ArrayList<>();
        // Only adult animals within a 16-block cube are collected.
        loc.getWorld().getNearbyEntities(loc, 8, 8, 8).forEach(e -> {
            if (e instanceof Animals a && a.isAdult()) animals.add(a);
        });
        // Checks every pair in turn and stops at the first pair of the same entity type where both
        // can breed. At most one baby spawns per detonation.
        for (int i = 0; i < animals.size(); i++) {
            for (int j = i + 1; j < animals.size(); j++) {
                Animals a1 = animals.get(i);
                Animals a2 = animals.get(j);
                if (a1.getType() == a2.getType() && a1.canBreed() && a2.canBreed()) {
                    // Both parents lose breeding readiness before the baby spawns at the first
                    // parent's location.
                    a1.setBreed(false);
                    a2.setBreed(false);
                    // The spawned entity is cast to Ageable so setBaby can be called on it.
                    Ageable baby = (Ageable) loc.getWorld().spawnEntity(a1.getLocation(), a1.getType());
                    baby.setBaby();
                    loc.getWorld().spawnParticle(Particle.HEART, a1.getLocation(), 10, 0.5, 0.5, 0.5, 0.1);
                    return;
                }
            }
        }
    }

    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player p) {
            // Only explosion damage to players is considered. Inside the window, this cancels
            // damage from any such explosion, not just the thrower's own bomb.
            if (event.getCause() == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION || event.getCause() == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION) {
                if (immunityFrames.containsKey(p.getUniqueId())) {
                    // The window is 400 ms from the detonation that set it. A later detonation by
                    // the same thrower overwrites the window.
                    if (System.currentTimeMillis() < immunityFrames.get(p.getUniqueId())) {
                        event.setCancelled(true);
                    }
                }
            }
        }
    }

    /**
     * The item is the tagged template. It serves as the recipe result and supplies the egg's
     * display material.
     */
    private record BombSettings(String id, ItemStack item, Particle particle, Sound sound, int power, boolean breakBlocks) {}
}
