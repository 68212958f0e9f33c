// Stand-in for the Bukkit API: one block of the world, its type id and data.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location location;
	private volatile int typeId;
	private volatile byte data;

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

	public byte getData() {
		return data;
	}

	/** A new type starts with data 0, as in a real world. **/
	public void setTypeId(int typeId) {
		location.getWorld().checkServerThread("block change");
		setTypeIdAndData(typeId, (byte) 0, true);
	}

	/**
	 * applyPhysics is ignored here; Bukkit runs physics when it is true.
	 */
	public void setTypeIdAndData(int typeId, byte data, boolean applyPhysics) {
		this.typeId = typeId;
		this.data = data;
		System.out.println("block " + location + " set to " + typeId + (data == 0 ? "" : " data " + data));
	}
}
