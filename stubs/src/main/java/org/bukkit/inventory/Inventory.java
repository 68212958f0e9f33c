// Stand-in for the Bukkit API: a player's inventory.
package org.bukkit.inventory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit, addItem here never runs out of room and returns no leftovers.
 */
public class Inventory {
	private final Player owner;
	private final List<ItemStack> items = new CopyOnWriteArrayList<>();

	public Inventory(Player owner) {
		this.owner = owner;
	}

	public void addItem(ItemStack... stacks) {
		for(ItemStack stack : stacks) {
			items.add(stack);
			System.out.println(owner + " given " + stack);
		}
	}
}
