// Stand-in for the Bukkit API: one block of the world and its type id.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location location;
	private volatile int typeId;

	public Block(Location location, int typeId) {
		this.location = location;
		this.typeId = typeId;
	}

	public Location getLocation() {
		return location.clone();
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
		System.out.println("block " + location + " set to " + typeId);
	}
}
