/*
 * Checks the bomb plug-in from outside: every test builds a fresh Start over the temporary plugins
 * folder, drives it with text actions such as craft, throw, hit, tick, drop and place, and then
 * reads the world's entities and block counts, the held stack and entity health. The helpers read
 * the world's entity list, which keeps spawn order, so index 0 is the earliest entity of a type.
 * Files in the plugins folder outlive a Start within one test, so a test can rewrite the config
 * and then start again.
 */
package org.brinera.triggerBombs;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.Start;

class TriggerBombsTest {
    /**
     * JUnit makes a new directory for every test, so a config written in one test never reaches
     * another.
     */
    @TempDir
    Path plugins;

    // The plug-in as the stand-in server loads it, after the start's actions; the player stands at 0 64 0.
    Start start(String... actions) throws Exception {
        Start start = new Start(plugins.toFile());
        for (String action : actions) start.act(action.split(" "));
        return start;
    }

    List<Entity> all(Start start, EntityType type) {
        return start.world.getEntities().stream().filter(e -> e.getType() == type).toList();
    }

    LivingEntity zombie(Start start) {
        // Throws if no zombie is left, for instance one removed after dropping to zero health.
        return (LivingEntity) all(start, EntityType.ZOMBIE).get(0);
    }

    // The colour's bomb lands at 0 64 5, three blocks from a zombie.
    Start bomb(String colour, String... actions) throws Exception {
        Start start = start(actions);
        // The caller's actions run before these, so fills and extra spawns are in place first, and
        // no caller spawns a zombie, so the one at 3 64 5 is the only zombie.
        for (String action : List.of("spawn ZOMBIE 3 64 5", "craft " + colour, "throw", "hit 0 64 5")) start.act(action.split(" "));
        return start;
    }

    @Test
    void enableWritesTheConfigAndRegistersSixteenRecipes() throws Exception {
        Start start = start();
        assertTrue(Files.readString(plugins.resolve("TriggerBombs/config.yml")).contains("cooldown_seconds: 1.5"));
        assertEquals(16, start.server.getRecipes().size());
        // Each key is bomb_ plus the colour taken from the result, so LIGHT_BLUE_CANDLE must give
        // bomb_light_blue.
        start.server.getRecipes().forEach(r -> assertEquals("bomb_" + r.getResult().getType().name().replace("_CANDLE", "").toLowerCase(), r.getKey().key()));
    }

    @Test
    void craftingGivesTheRedBomb() throws Exception {
        ItemMeta meta = start("craft RED").hand.getItemMeta();
        assertEquals("§r§bRed Trigger Bomb", meta.getDisplayName());
        assertEquals(List.of("§7Heavy military-grade explosive ordnance."), meta.getLore());
        assertEquals("RED", meta.getPersistentDataContainer().get(new NamespacedKey("triggerbombs", "bomb_type"), PersistentDataType.STRING));
    }

    @Test
    void aThrownBombDetonatesWhereItHits() throws Exception {
        // The 5 by 5 floor at y 63 lies at most 3 blocks from the hit point (the corner -2 63 3 is
        // sqrt(4+1+4) = 3 away), so an empty block map means the blast broke every block.
        Start start = start("fill STONE -2 63 3 2 63 7", "spawn ZOMBIE 0 64 7", "craft RED", "throw");
        Egg egg = (Egg) all(start, EntityType.EGG).get(0);
        assertNull(start.hand);
        assertEquals(Material.RED_CANDLE, egg.getItem().getType());
        start.act("hit", "0", "64", "5");
        assertFalse(egg.isValid());
        assertTrue(start.world.getBlockCounts().isEmpty());
        assertTrue(zombie(start).getHealth() < 20);
        assertTrue(all(start, EntityType.CHICKEN).isEmpty());
    }

    @Test
    void aSecondThrowWaitsForTheCooldownFromTheConfig() throws Exception {
        Start start = start("craft RED");
        // The hand stack is changed in place, so two bombs are held before the first throw.
        start.hand.setAmount(2);
        start.act("throw");
        start.act("throw");
        // The second throw falls inside the 1.5 second cooldown, so it neither uses a bomb nor
        // adds an egg.
        assertEquals(1, start.hand.getAmount());
        assertEquals(1, all(start, EntityType.EGG).size());

        // The file stays in the temporary folder, so the next Start reads cooldown 0 and both
        // back-to-back throws fly.
        Files.writeString(plugins.resolve("TriggerBombs/config.yml"), "cooldown_seconds: 0");
        assertEquals(2, all(start("craft RED", "throw", "craft RED", "throw"), EntityType.EGG).size());
    }

    @Test
    void theFuseDetonatesAnEggAtTickHundredOnlyOnce() throws Exception {
        // After 99 ticks the zombie 3 blocks away is unhurt; the 100th tick sets the bomb off.
        Start start = start("spawn ZOMBIE 0 64 3", "craft RED", "throw", "tick 99");
        assertEquals(20, zombie(start).getHealth());
        start.act("tick");
        assertTrue(zombie(start).getHealth() < 20);

        // Here the egg already went off on hitting, so the later fuse tick must not blast a second
        // time.
        start = start("spawn ZOMBIE 0 64 3", "craft RED", "throw", "hit 0 64 0");
        double health = zombie(start).getHealth();
        start.act("tick", "100");
        assertEquals(health, zombie(start).getHealth());
    }

    @Test
    void aDroppedBombDetonatesWhereItFell() throws Exception {
        Start start = start("fill STONE -1 63 -1 1 63 1", "craft RED", "drop");
        assertTrue(all(start, EntityType.ITEM).isEmpty());
        assertTrue(start.world.getBlockCounts().isEmpty());
    }

    @Test
    void aBombCannotBePlaced() throws Exception {
        Start start = start("craft RED", "place 0 70 0");
        assertEquals(1, start.hand.getAmount());
        assertEquals(Material.AIR, start.world.getType(0, 70, 0));
    }

    @Test
    void theThrowerIsNotHurtByTheOwnBlast() throws Exception {
        // The zombie stands one block from the blast beside the player, so damage reaches both
        // spots and only the thrower is spared.
        Start start = start("spawn ZOMBIE 1 64 0", "craft RED", "throw", "hit 0 64 0");
        assertEquals(20, start.player.getHealth());
        assertTrue(zombie(start).getHealth() < 20);
    }

    @Test
    void eachColourHasItsOwnEffect() throws Exception {
        // The zombie is at x 3 and the blast at x 0, so a negative x velocity means it is pulled
        // toward the blast.
        assertTrue(zombie(bomb("MAGENTA")).getVelocity().x() < 0);
        assertEquals(PotionEffectType.BLINDNESS, zombie(bomb("YELLOW")).getActivePotionEffects().get(0).type());
        assertEquals(List.of(new PotionEffect(PotionEffectType.SLOWNESS, 100, 4)), zombie(bomb("LIME")).getActivePotionEffects());

        List<Entity> cows = all(bomb("PINK", "spawn COW 3 64 6", "spawn COW 2 64 6"), EntityType.COW);
        // The two cows from the actions stay adult; the third, which the blast creates, comes last
        // in spawn order and must be a baby.
        assertEquals(List.of(true, true, false), cows.stream().map(cow -> ((Ageable) cow).isAdult()).toList());

        // Stone fills a 7 by 3 by 7 block below the hit point; bedrock, the chest and the jukebox
        // must stay put while at least one falling block appears.
        Start blue = bomb("BLUE", "fill STONE -3 61 2 3 63 8", "fill BEDROCK 0 64 7 0 64 7", "fill CHEST 2 64 5 2 64 5", "fill JUKEBOX -2 64 5 -2 64 5");
        assertFalse(all(blue, EntityType.FALLING_BLOCK).isEmpty());
        assertEquals(List.of(Material.BEDROCK, Material.CHEST, Material.JUKEBOX), List.of(blue.world.getType(0, 64, 7), blue.world.getType(2, 64, 5), blue.world.getType(-2, 64, 5)));

        LivingEntity lightGray = zombie(bomb("LIGHT_GRAY"));
        // Health 18 here and 16 for cyan mean 2 and 4 points of damage at 3 blocks from the blast.
        assertEquals(18, lightGray.getHealth());
        assertEquals(PotionEffectType.BLINDNESS, lightGray.getActivePotionEffects().get(0).type());
        LivingEntity cyan = zombie(bomb("CYAN"));
        assertEquals(16, cyan.getHealth());
        assertEquals(140, cyan.getFreezeTicks());
        // The 7 by 7 stone layer holds 49 blocks, so the white bomb must break none of them.
        assertEquals(49, bomb("WHITE", "fill STONE -3 64 2 3 64 8").world.getBlockCounts().get(Material.STONE));
    }

    @Test
    void aLeftClickAnEmptyHandAndAPlainCandleDoNothing() throws Exception {
        Start start = start("craft RED");
        PlayerInteractEvent left = new PlayerInteractEvent(start.player, Action.LEFT_CLICK_AIR, start.hand);
        start.server.getPluginManager().callEvent(left);
        assertFalse(left.isCancelled());
        // Neither the candle given without bomb data nor the emptied hand may be thrown; the last
        // check covers the whole test, so no egg was made at all.
        start.act("give", "RED_CANDLE");
        start.act("throw");
        assertEquals(1, start.hand.getAmount());
        start.hand = null;
        start.act("throw");
        assertTrue(all(start, EntityType.EGG).isEmpty());
    }
}
