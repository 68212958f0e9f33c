// Stand-in for the Bukkit API and server: a flat world, dirt (id 3) below y 64 and air above, with its creatures.
package org.bukkit;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.Vector;

/**
 * Arrows and explosions are only printed here, unlike Bukkit, where they actually happen in the
 * world.
 */
public class World {
	private final Map<String, Block> blocks = new ConcurrentHashMap<>();
	private final List<LivingEntity> entities = new CopyOnWriteArrayList<>();
	private final Thread serverThread;

	public World(Thread serverThread) {
		this.serverThread = serverThread;
	}

	public void checkServerThread(String change) {
		if(Thread.currentThread() != serverThread)
			throw new IllegalStateException("Asynchronous " + change + "!");
	}

	public List<LivingEntity> getEntities() {
		return entities;
	}

	public Block getBlockAt(Location loc) {
		return getBlockAt(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	}

	private Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(new Location(this, x, y, z), y < 64 ? 3 : 0));
	}

	public Block getHighestBlockAt(Location loc) {
		int y = 255;
		while(y > 0 && getBlockAt(loc.getBlockX(), y, loc.getBlockZ()).getTypeId() == 0)
			y--;
		return getBlockAt(loc.getBlockX(), y, loc.getBlockZ());
	}

	public LivingEntity spawnCreature(Location loc, EntityType type) {
		LivingEntity entity = type.create(loc);
		entities.add(entity);
		System.out.println(entity + " spawned at " + loc);
		return entity;
	}

	public void spawnArrow(Location loc, Vector direction, float speed, float spread) {
		System.out.println("arrow from " + loc + " heading " + direction + ", speed " + speed + ", spread " + spread);
	}

	public void createExplosion(Location loc, float power) {
		System.out.println("explosion of power " + power + " at " + loc);
	}
}
