// Stand-in for the Bukkit API: the item types that the plugin gives.
package org.bukkit;

public enum Material {
	DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_HELMET, DIAMOND_BOOTS,
	DIAMOND_SWORD, DIAMOND_PICKAXE, DIAMOND_AXE, DIAMOND_SPADE, DIAMOND_HOE
}
