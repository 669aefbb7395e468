// Stand-in for the server API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private long wait, period;
    private boolean cancelled;

    public void runTaskLater(JavaPlugin plugin, long delay) { runTaskTimer(plugin, delay, 0); }

    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        // A delay of 0 waits for the next tick.
        wait = Math.max(1, delay);
        this.period = period;
        Bukkit.getServer().schedule(this);
    }

    public void cancel() { cancelled = true; }

    /** One server tick; false once the task is done. */
    public boolean step() {
        if (!cancelled && --wait == 0) {
            run();
            wait = period;
        }
        return !cancelled && wait > 0;
    }
}
