// Stand-in for the game server's start: loads the plug-in from plugin.yml and turns typed player actions into events.
package server;

import java.io.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Start {
    static final String USAGE = "actions: give MATERIAL [n] | craft COLOR | throw | hit X Y Z | drop | place X Y Z"
            + " | spawn TYPE X Y Z | fill MATERIAL X1 Y1 Z1 X2 Y2 Z2 | tick [n] | look";

    public final Server server;
    public final World world;
    public final Player player;
    /** The player's hand; null when empty. */
    public ItemStack hand;

    public Start(File pluginsFolder) throws ReflectiveOperationException {
        server = new Server(pluginsFolder);
        world = server.getWorld();
        player = new Player(new Location(world, 0, 64, 0));
        System.out.println("player stands at " + player.getLocation());
        server.loadPlugin();
    }

    public static void main(String[] args) throws Exception {
        Start start = new Start(new File("plugins"));
        System.out.println(USAGE);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            try {
                start.act(line.trim().split("\\s+"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println(USAGE);
            }
        }
    }

    public void act(String... a) {
        switch (a[0]) {
            case "give" -> hand = new ItemStack(Material.valueOf(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
            case "craft" -> {
                Material t = Material.TNT, c = Material.valueOf(a[1] + "_CANDLE");
                ItemStack result = server.craft(t, t, t, t, c, t, t, t, t);
                if (result == null) System.out.println("no recipe matches");
                else hand = result;
            }
            case "throw" -> server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand));
            case "hit" -> world.getEntities().stream().filter(e -> e instanceof Egg).reduce((first, last) -> last)
                    .ifPresentOrElse(egg -> hit((Egg) egg, at(a, 1)), () -> System.out.println("no egg in flight"));
            case "drop" -> {
                if (hand != null) world.dropItem(player.getLocation(), hand);
                hand = null;
            }
            case "place" -> {
                if (hand != null) place(at(a, 1));
            }
            case "spawn" -> world.spawnEntity(at(a, 2), EntityType.valueOf(a[1]));
            case "fill" -> {
                Location from = at(a, 2), to = at(a, 5);
                for (int x = (int) from.x(); x <= to.x(); x++) {
                    for (int y = (int) from.y(); y <= to.y(); y++) {
                        for (int z = (int) from.z(); z <= to.z(); z++) world.setType(x, y, z, Material.valueOf(a[1]));
                    }
                }
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) server.tick();
            }
            case "look" -> look();
            default -> throw new IllegalArgumentException(a[0]);
        }
        if (hand != null && hand.getAmount() <= 0) hand = null;
        if (a[0].matches("give|craft|throw|drop|place")) System.out.println("hand: " + (hand == null ? "empty" : hand));
    }

    private Location at(String[] a, int i) { return new Location(world, Double.parseDouble(a[i]), Double.parseDouble(a[i + 1]), Double.parseDouble(a[i + 2])); }

    private void hit(Egg egg, Location where) {
        egg.teleport(where);
        server.getPluginManager().callEvent(new ProjectileHitEvent(egg));
        // An egg thrown by a player may hatch a chick where it lands.
        PlayerEggThrowEvent hatch = new PlayerEggThrowEvent(egg);
        server.getPluginManager().callEvent(hatch);
        if (hatch.isHatching()) ((Ageable) world.spawnEntity(where, EntityType.CHICKEN)).setBaby();
        egg.remove();
    }

    private void place(Location where) {
        // Bukkit sets the block before firing BlockPlaceEvent and reverts it when the event is
        // cancelled; here the event fires first, so listeners see the world without the new block.
        BlockPlaceEvent event = new BlockPlaceEvent(hand);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            System.out.println("placing was cancelled");
            return;
        }
        where.getBlock().setType(hand.getType());
        hand.setAmount(hand.getAmount() - 1);
    }

    private void look() {
        for (Entity e : world.getEntities()) {
            String line = e.getType() + " at " + e.getLocation() + ", velocity " + e.getVelocity();
            if (e instanceof LivingEntity le) {
                line += String.format(", health %.1f, effects ", le.getHealth()) + le.getActivePotionEffects() + ", freeze ticks " + le.getFreezeTicks();
            }
            if (e instanceof Animals an) line += (an.isAdult() ? ", adult" : ", baby") + (an.canBreed() ? ", can breed" : "");
            System.out.println(line);
        }
        System.out.println("blocks: " + world.getBlockCounts());
    }
}
