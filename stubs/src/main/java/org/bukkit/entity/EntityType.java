// Stand-in for the Bukkit API: the creature types that the plugin spawns.
package org.bukkit.entity;

import java.util.function.Supplier;

import org.bukkit.Location;

public enum EntityType {
	WOLF(Wolf::new), CREEPER(Creeper::new), ENDERMAN(Enderman::new), IRON_GOLEM(IronGolem::new), PIG_ZOMBIE(PigZombie::new), SPIDER(Spider::new);

	private final Supplier<LivingEntity> maker;

	EntityType(Supplier<LivingEntity> maker) {
		this.maker = maker;
	}

	public LivingEntity create(Location loc) {
		LivingEntity entity = maker.get();
		entity.location = loc.clone();
		return entity;
	}
}
