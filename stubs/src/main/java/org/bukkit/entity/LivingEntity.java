// Stand-in for the Bukkit API: a creature or player with a place, health and a target.
package org.bukkit.entity;

import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Health takes any value in setHealth here, unlike Bukkit, which throws for health below zero or
 * above the maximum.
 */
public class LivingEntity {
	private static final AtomicInteger count = new AtomicInteger();
	private final int id = count.incrementAndGet();
	Location location;
	private double health = 20;
	private LivingEntity target;

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location loc) {
		location = loc.clone();
		System.out.println(this + " teleported to " + loc);
		return true;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
		System.out.println(this + " health " + health);
	}

	public void damage(double amount) {
		damage(amount, null);
	}

	public void damage(double amount, LivingEntity source) {
		getWorld().checkServerThread("entity damage");
		health = Math.max(0, health - amount);
		System.out.println(this + " takes " + amount + " damage" + (source == null ? "" : " from " + source) + ", health " + health);
	}

	public void setTarget(LivingEntity target) {
		getWorld().checkServerThread("entity target");
		this.target = target;
		System.out.println(this + " targets " + target);
	}

	public void remove() {
		getWorld().checkServerThread("entity remove");
		getWorld().getEntities().remove(this);
		System.out.println(this + " removed");
	}

	public String toString() {
		return getClass().getSimpleName() + "#" + id;
	}
}
