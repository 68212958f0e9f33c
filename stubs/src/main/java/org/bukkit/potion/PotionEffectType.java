// Stand-in for the Bukkit API: the potion effects that the plugin gives.
package org.bukkit.potion;

/**
 * Bukkit has many more types.
 */
public enum PotionEffectType {
	POISON, CONFUSION, BLINDNESS
}
