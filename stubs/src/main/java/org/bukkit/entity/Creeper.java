// Stand-in for the Bukkit API: a creature type that can be powered.
package org.bukkit.entity;

public class Creeper extends LivingEntity {
	private boolean powered;

	public void setPowered(boolean powered) {
		this.powered = powered;
		System.out.println(this + " powered " + powered);
	}
}
