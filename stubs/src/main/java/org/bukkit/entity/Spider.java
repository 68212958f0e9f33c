// Stand-in for the Bukkit API: a creature type.
package org.bukkit.entity;

public class Spider extends LivingEntity {
}
