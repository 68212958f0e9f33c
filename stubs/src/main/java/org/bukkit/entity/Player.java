// Stand-in for the Bukkit API: a player with op status, permission nodes, food, fire, potion effects and an inventory.
package org.bukkit.entity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

public class Player extends LivingEntity {
	private final String name;
	private volatile boolean op;
	private final Map<String, Boolean> permissions = new ConcurrentHashMap<>();
	private int foodLevel = 20;
	private int fireTicks;
	private final List<PotionEffect> potionEffects = new CopyOnWriteArrayList<>();
	private final Inventory inventory = new Inventory(this);

	public Player(String name, Location loc) {
		this.name = name;
		location = loc;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** A node set on the player answers its value; any other node answers op status. **/
	public boolean hasPermission(String node) {
		return permissions.getOrDefault(node, op);
	}

	public void setPermission(String node, boolean value) {
		permissions.put(node, value);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		System.out.println(name + " food " + foodLevel);
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
		System.out.println(name + " fire ticks " + fireTicks);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		potionEffects.add(effect);
		System.out.println(name + " gets " + effect);
		return true;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public String toString() {
		return name;
	}
}
