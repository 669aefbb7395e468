// Stand-in for the server API.
package org.bukkit.event.player;

import org.bukkit.entity.Egg;
import org.bukkit.event.Event;

public class PlayerEggThrowEvent extends Event {
    private final Egg egg;
    /**
     * Starts true here; Bukkit sets it from the egg's random hatch chance.
     */
    private boolean hatching = true;

    public PlayerEggThrowEvent(Egg egg) { this.egg = egg; }

    public Egg getEgg() { return egg; }
    public boolean isHatching() { return hatching; }
    public void setHatching(boolean hatching) { this.hatching = hatching; }
}
