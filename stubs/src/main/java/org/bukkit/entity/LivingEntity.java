// Stand-in for the server API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity {
    private final List<PotionEffect> effects = new ArrayList<>();
    private double health = 20;
    private int freezeTicks;

    public LivingEntity(EntityType type, Location location) { super(type, location); }
    public double getHealth() { return health; }
    public void damage(double amount) { damage(amount, DamageCause.CUSTOM); }

    /** Applies the damage unless a listener cancels it; at no health left the entity dies. */
    public void damage(double amount, DamageCause cause) {
        EntityDamageEvent event = new EntityDamageEvent(this, cause);
        Bukkit.getServer().getPluginManager().callEvent(event);
        // The event carries no amount, so listeners can only cancel, unlike Bukkit, where they can
        // also change the damage.
        if (!event.isCancelled()) health = Math.max(0, health - amount);
        System.out.printf("%s at %s: %.1f damage (%s)%s, health %.1f%n", getType(), getLocation(), amount, cause, event.isCancelled() ? " cancelled" : "", health);
        if (health == 0) remove();
    }

    public Location getEyeLocation() { return getLocation().add(0, 1.5, 0); }
    public void addPotionEffect(PotionEffect effect) { effects.add(effect); }
    public List<PotionEffect> getActivePotionEffects() { return effects; }
    public int getFreezeTicks() { return freezeTicks; }
    public void setFreezeTicks(int ticks) { freezeTicks = ticks; }
}
