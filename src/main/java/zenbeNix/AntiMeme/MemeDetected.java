/*
 * Applies in-game reactions to one player: chat messages, potion effects, health, hunger and fire
 * changes, teleports, mob spawns and temporary block changes. Each method acts on the Player it is
 * given. The timed ones build an anonymous BukkitRunnable that spawns its mob when built, or
 * records blocks on its first run. That runnable then runs every 10 ticks under the plugin passed
 * to the constructor and counts its runs in intCnt. On its last run it cleans up and cancels
 * itself. The only state kept between calls is that plugin reference.
 */
package zenbeNix.AntiMeme;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Wolf;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * Each public method takes the target player and applies one effect to them. The timed effects
 * each schedule their own task on the server thread and cancel it when they finish.
 */
public class MemeDetected  
{
	/**
	 * Plugin instance that owns every task scheduled here; each runTaskTimer call passes it so the
	 * server can tie the anonymous runnable to this plugin.
	 */
	private AntiMeme aMeme;
	
	/**
	 * Stores the plugin once so every timed effect below can schedule against it.
	 */
	public MemeDetected(AntiMeme aMeme) {
		this.aMeme = aMeme;
	}
	
	/**
	 * Gives nine diamond items instead of punishing: four armour pieces, a sword, a pick, an axe
	 * and a shovel, all enchanted, plus a plain hoe.
	 */
	public void zenbenix(Player player)
	{
		
		player.sendMessage(ChatColor.LIGHT_PURPLE + "Courtesy of the Sample Crew. Remember: Those who know of the phrase, do not speak of it.");
		
		//Get player inventory
		Inventory inven = player.getInventory();
		
		//Defines diamonds armour + tools
		ItemStack dChest = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
		ItemStack dLegs = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
		ItemStack dHelm = new ItemStack(Material.DIAMOND_HELMET, 1);
		ItemStack dBoots = new ItemStack(Material.DIAMOND_BOOTS, 1);
		
		ItemStack dSword = new ItemStack(Material.DIAMOND_SWORD, 1);
		ItemStack dPick = new ItemStack(Material.DIAMOND_PICKAXE, 1);
		ItemStack dAxe = new ItemStack(Material.DIAMOND_AXE, 1);
		ItemStack dShovel = new ItemStack(Material.DIAMOND_SPADE, 1);
		ItemStack dHoe = new ItemStack(Material.DIAMOND_HOE, 1);
	
		//Adds enchantments to the dSword
		dSword.addEnchantment(Enchantment.DAMAGE_ALL, 5); //Sharpness
		// addEnchantment, unlike the unsafe variant, checks each level against the enchantment's
		// allowed range and whether it fits the item, and throws if not, so any level changed here
		// must stay within those limits.
		dSword.addEnchantment(Enchantment.DAMAGE_UNDEAD, 5); //Smite
		dSword.addEnchantment(Enchantment.DAMAGE_ARTHROPODS, 5); //Bane of Arthropods
		dSword.addEnchantment(Enchantment.KNOCKBACK, 2); //Knockback
		dSword.addEnchantment(Enchantment.FIRE_ASPECT, 2); //Fire Aspect
		dSword.addEnchantment(Enchantment.LOOT_BONUS_MOBS, 3); //Looting
		
		//Adds enchantments to the dChest
		dChest.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4); //Protection
		dChest.addEnchantment(Enchantment.PROTECTION_FIRE, 4); //Fire Protection
		dChest.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4); //Blast Protection
		dChest.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4); //Projectile Protection
		
		//Adds enchantments to the dLegs
		dLegs.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4); //Protection
		dLegs.addEnchantment(Enchantment.PROTECTION_FIRE, 4); //Fire Protection
		dLegs.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4); //Blast Protection
		dLegs.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4); //Projectile Protection
		
		//Adds enchantments to the dBoots
		dBoots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4); //Protection
		dBoots.addEnchantment(Enchantment.PROTECTION_FIRE, 4); //Fire Protection
		// Feather Fall goes only on the boots; the other three armour pieces share the same four
		// protection types at level 4.
		dBoots.addEnchantment(Enchantment.PROTECTION_FALL, 4); //Feather Fall
		dBoots.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4); //Blast Protection
		dBoots.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4); //Projectile Protection
		
		//Adds enchantments to the dHelm
		dHelm.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 4); //Protection
		dHelm.addEnchantment(Enchantment.PROTECTION_FIRE, 4); //Fire Protection
		dHelm.addEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 4); //Blast Protection
		dHelm.addEnchantment(Enchantment.PROTECTION_PROJECTILE, 4); //Projectile Protection
		// Respiration and Aqua Affinity are added only to the helmet.
		dHelm.addEnchantment(Enchantment.OXYGEN, 3); //Respiration
		dHelm.addEnchantment(Enchantment.WATER_WORKER, 1); //Aqua Affinity
		
		//Adds enchantments to the dPick
		
		dPick.addEnchantment(Enchantment.DIG_SPEED, 5); //Efficiency
		// The axe and shovel below get these same four enchantments at the same levels.
		dPick.addEnchantment(Enchantment.SILK_TOUCH, 1); //Silk Touch
		dPick.addEnchantment(Enchantment.DURABILITY, 3); //Unbreaking
		dPick.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3); //Fortune
	
		//Adds enchantments to the dAxe
		
		dAxe.addEnchantment(Enchantment.DIG_SPEED, 5); //Efficiency
		dAxe.addEnchantment(Enchantment.SILK_TOUCH, 1); //Silk Touch
		dAxe.addEnchantment(Enchantment.DURABILITY, 3); //Unbreaking
		dAxe.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3); //Fortune
		
		//Adds enchantments to the dShovel
		
		dShovel.addEnchantment(Enchantment.DIG_SPEED, 5); //Efficiency
		dShovel.addEnchantment(Enchantment.SILK_TOUCH, 1); //Silk Touch
		dShovel.addEnchantment(Enchantment.DURABILITY, 3); //Unbreaking
		dShovel.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 3); //Fortune
		
		
		//Adds the items to the player's inventory
		inven.addItem(dChest);
		// addItem fills free slots, so the armour lands in the inventory rather than being worn;
		// the map of items that did not fit is not read, so with a full inventory those items are
		// simply not given.
		inven.addItem(dLegs);
		inven.addItem(dBoots);
		inven.addItem(dHelm);
		inven.addItem(dSword);
		inven.addItem(dPick);
		inven.addItem(dAxe);
		inven.addItem(dShovel);
		inven.addItem(dHoe);		
	}
	

	// Forever Alone Script
	public void foreveralone(Player player) {
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Still feel alone?");
		final Player target = player;
		
			// Field initializers of this anonymous task run when it is built, on the calling
			// thread. So the three wolves exist before the first run. run() itself executes later,
			// on the server thread, every 10 ticks (500 ms).
			new BukkitRunnable()
			{
				// Counts runs: those with intCnt 0 to 9 only count up, so the eleventh run, 100
				// ticks after the first, about 5 seconds at 20 ticks per second, removes the
				// wolves.
				int intCnt = 0;
				Player newP = target;
				// Each wolf spawns at the player's position at the moment the task is built; the
				// cast relies on spawnCreature returning a Wolf for EntityType.WOLF.
				Wolf wolf1 = (Wolf) newP.getWorld().spawnCreature(newP.getLocation(),EntityType.WOLF);
				Wolf wolf2 = (Wolf) newP.getWorld().spawnCreature(newP.getLocation(),EntityType.WOLF);
				Wolf wolf3 = (Wolf) newP.getWorld().spawnCreature(newP.getLocation(),EntityType.WOLF);
				
				public void run()
				{
					if (intCnt < 10)
					{
						if (intCnt == 0)
						{
							// Zero damage credited to newP, only on the first run, so each wolf
							// registers the player as its attacker without losing health.
							wolf1.damage(0, newP);
							wolf2.damage(0, newP);
							wolf3.damage(0, newP);
							
						}
						intCnt++;
					}
					else
					{
						wolf1.remove();
						wolf2.remove();
						wolf3.remove();
						// Without cancelling, the task would keep calling remove() every 500 ms.
						cancel();
					}
				}
			}.runTaskTimer(aMeme, 0, 10);
		
	}
	
	// Like a Sir gives poison for 10 secs on lv3
	public void likeasir(Player player) {
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Still feel like a sir?");
		// Duration is in ticks and the amplifier counts from 0: 200 ticks is 10 seconds at 20
		// ticks per second, and amplifier 2 is level III.
		PotionEffect poison = new PotionEffect(PotionEffectType.POISON, 200, 2);
		player.addPotionEffect(poison);
	}
	
	// You can't do that on Minecraft. Shoots Arrow
	public void arrow(Player player) {
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Lets make it official.");
		Vector dir = new Vector(0, -1, 0);
		Location loc = player.getLocation();
		// add changes loc in place, so the arrow spawns 3 blocks above the player's feet;
		// direction (0,-1,0) points straight down, with speed 3.0 and spread 12 letting it drift
		// off that line.
		loc.add(0, 3, 0);
		player.getWorld().spawnArrow(loc, dir, 3.0F, 12F);
	}
	
	// U MAD BRO ? EXPLODES
	public void umad(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Nope, but your mad.");
		// The explosion power is 0; the health loss is the direct halving below.
		player.getWorld().createExplosion(player.getLocation(), 0F);
		// At 1 health or less nothing more happens; otherwise health is halved, e.g. 20 becomes 10
		// and 6 becomes 3.
		if(player.getHealth() <= 1)
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lucky your health is so low.");
		else
			player.setHealth((player.getHealth()/2));
	}
	
	// HE MAD ? EXPLODES
	public void hemad(Player player)
	{
		// Same blast and halving as umad; only the first message differs.
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Not as mad as you.");
		player.getWorld().createExplosion(player.getLocation(), 0F);
		if(player.getHealth() <= 1)
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lucky your health is so low.");
		else
			player.setHealth((player.getHealth()/2));
	}
	
	// IM MAD ? TP THEM 23 BLOCKS UP
	public void immad(Player player)
	{
		// Top block in the player's column, at the same x and z, taken before the health check.
		Location newloc = player.getLocation().getWorld().getHighestBlockAt(player.getLocation()).getLocation();
		// With the default maximum of 20, only a player at full health passes this 19.5 check and
		// is teleported.
		if(player.getHealth() <= 19.5)
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lucky your health isnt full.");
		else
		{
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Rage on.");
			// add changes newloc in place, so the target is the top block plus 23 on y, e.g. a top
			// block at y 70 sends the player to y 93.
			newloc.add(0,23,0);
			player.teleport(newloc);
		}
	}
	
	// TROL GIVES CREEPER RIGHT BACK ATCHA BUDDAAAY
	public void troll(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Right back at ya buddy.");
		// target is declared final so the anonymous task below can read it.
		final Player target = player;
		
		new BukkitRunnable()
		{
			// Runs with intCnt 0, 1 and 2 only count up, so the fourth run, 30 ticks (1.5 s) after
			// the first, does the explosion and removal.
			int intCnt = 0;
			Player newP = target;
			Creeper creeper = (Creeper) newP.getWorld().spawnCreature(newP.getLocation(),EntityType.CREEPER);
			
			public void run()
			{
				if (intCnt < 3)
				{
					if (intCnt == 0)
					{
						// Set once, on the first run: a powered creeper aimed at the player.
						creeper.setPowered(true);
						creeper.setTarget(newP);
					}
					intCnt++;
				}
				else
				{
					// The power-0 explosion is centred on where the player stands on that run, not
					// where the creeper spawned.
					newP.getWorld().createExplosion(newP.getLocation(), 0F);
					newP.sendMessage(ChatColor.LIGHT_PURPLE + "~Trololol");
					creeper.remove();
					cancel();
				}
			}
		}.runTaskTimer(aMeme, 0, 10);
		
		
	}  
	
	// Makes them hungry 
	public void yuno(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Y U NO... has food?");
		// Empties the hunger bar; nothing else about food is changed.
		player.setFoodLevel(0);
	}
	
	// Only sends a message
	public void herpderp(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Did you herp your derp? or derp your herp.");
	}
	
	// The Honey Badger Dont Care Does't Care.
	public void honeybadgerdont(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Much like the honey badger, an Enderman doesn't care either.");
	
		final Player target = player;
		
		new BukkitRunnable()
		{
					int intCnt = 0;
					Player newP = target;
		
					Enderman enderman = (Enderman) newP.getWorld().spawnCreature(newP.getLocation(),EntityType.ENDERMAN);
			 public void run()
			 {
					// Unlike the other mob effects, setTarget is repeated on each of the first ten
					// runs, re-aiming the enderman at the player every 500 ms until it is removed
					// on the eleventh.
					if (intCnt < 10)
					{
						enderman.setTarget(newP);
						intCnt++;
					}
					else
					{
						enderman.remove();
						cancel();
					}
			 }
		}.runTaskTimer(aMeme, 0, 10);
	}
		
	// IF HEALTH LOW CHILL OUT IF HIGH BEST INSULT YA BEEN
	public void thisissparta(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Uhh... This is Minecraft.");
		// At 4 health or less only a message is sent; above that the player takes 2 damage, e.g.
		// health 5 is hit and health 4 is spared.
		if(player.getHealth() <= 4)
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lucky your health is so low.");
		else 
		{
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lack of knowledge is offensive.");
			player.damage(2);
		}
	}
	
	// CONFUSED 
	public void fail(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Like your balance.");
		// 500 ticks is 25 seconds at 20 ticks per second; amplifier 5 counts from 0, so level VI.
		PotionEffect confused = new PotionEffect(PotionEffectType.CONFUSION, 500, 5);
		player.addPotionEffect(confused);
	}  
	
	// DOUBLE RAINBOW !
	public void doublerainbow(Player player) 
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Gasp! Theres bedrock all around you, what does it mean!");
		// Location.add changes the object it is called on, so each of the ten offsets gets its own
		// variable from a separate getLocation call; all are taken now, at the player's position
		// when the method runs.
		Location eastLoc = player.getLocation();
		Location westLoc = player.getLocation();
		Location southLoc = player.getLocation();
		Location northLoc = player.getLocation();
		Location upLoc = player.getLocation();
		Location downLoc = player.getLocation();
		Location upEastLoc = player.getLocation();
		Location upWestLoc = player.getLocation();
		Location upSouthLoc = player.getLocation();
		Location upNorthLoc = player.getLocation();
		// One world serves all ten positions, since every Location came from the same player.
		World world = eastLoc.getWorld();
		
		new BukkitRunnable()
		{
				// Runs with intCnt 0 to 14 only count up, so the blocks are restored on the
				// sixteenth run, 150 ticks (7.5 s) after the first.
				int intCnt = 0;
				// These hold the block type ids and data read before overwriting, plus where they
				// were taken. The revert branch needs them all to restore each block.
				private int eastBlockId; 
				private byte eastBlockData;
				private int westBlockId;
				private byte westBlockData;
				private int southBlockId; 
				private byte southBlockData;
				private int northBlockId;
				private byte northBlockData;
				private int upBlockId;
				private byte upBlockData;
				private int downBlockId;
				private byte downBlockData;
				private int upEastBlockId; 
				private byte upEastBlockData;
				private int upWestBlockId;
				private byte upWestBlockData;
				private int upSouthBlockId; 
				private byte upSouthBlockData;
				private int upNorthBlockId;
				private byte upNorthBlockData;
				private Location eastPos;
				private Location westPos; 
				private Location southPos; 
				private Location northPos; 
				private Location upPos;
				private Location downPos;
				private Location upEastPos; 
				private Location upWestPos; 
				private Location upSouthPos; 
				private Location upNorthPos;
				
		 public void run()
		 {
				if (intCnt < 15)
				{
					if (intCnt == 0)
					{					
						// INITIALIZE EAST
						eastPos = eastLoc.add(1,0,0); 
						// Each block's id and data are saved before it is overwritten with type id
						// 7; reading after setTypeId would save the new block and the revert would
						// not restore the old one.
						Block eastBlock = world.getBlockAt(eastPos);
						eastBlockId = eastBlock.getTypeId();
						eastBlockData = eastBlock.getData();
						eastBlock.setTypeId(7);
						// INITIALIZE WEST
						westPos = westLoc.add(-1,0,0);
						Block westBlock = world.getBlockAt(westPos);
						westBlockId = westBlock.getTypeId();
						westBlockData = westBlock.getData();
						westBlock.setTypeId(7);
						
						// INITIALIZE SOUTH
						southPos = southLoc.add(0,0,1);
						Block southBlock = world.getBlockAt(southPos);
						southBlockId = southBlock.getTypeId();
						southBlockData = southBlock.getData();
						southBlock.setTypeId(7);
						
						// INITIALIZE NORTH
						northPos = northLoc.add(0,0,-1);
						Block northBlock = world.getBlockAt(northPos);
						northBlockId = northBlock.getTypeId();
						northBlockData = northBlock.getData();
						northBlock.setTypeId(7);
						
						// INITIALIZE THE UPPER BLOCK
						upPos = upLoc.add(0,2,0);
						// Traced for a player at (10,64,10): the four sides sit at y 64, e.g. east
						// (11,64,10); up is (10,66,10), down is (10,63,10), and the four upper
						// blocks sit at y 65, e.g. upEast (11,65,10), so the ten blocks enclose
						// the space at y 64 and 65.
						Block upBlock = world.getBlockAt(upPos);
						upBlockId = upBlock.getTypeId();
						upBlockData = upBlock.getData();
						upBlock.setTypeId(7);
						
						// INITIALIZE THE LOWER BLOCK
						downPos = downLoc.add(0,-1,0);
						Block downBlock = world.getBlockAt(downPos);
						downBlockId = downBlock.getTypeId();
						downBlockData = downBlock.getData();
						downBlock.setTypeId(7);
						
						// INITIALIZE UPPER EAST BLOCK
						upEastPos = upEastLoc.add(1,1,0);
						Block upEastBlock = world.getBlockAt(upEastPos);
						upEastBlockId = upEastBlock.getTypeId();
						upEastBlockData = upEastBlock.getData();
						upEastBlock.setTypeId(7);
						
						// INITIALIZE UPPER WEST BLOCK
						upWestPos = upWestLoc.add(-1,1,0);
						Block upWestBlock = world.getBlockAt(upWestPos);
						upWestBlockId = upWestBlock.getTypeId();
						upWestBlockData = upWestBlock.getData();
						upWestBlock.setTypeId(7);
						
						// INITIALIZE UPPER SOUTH BLOCK
						upSouthPos = upSouthLoc.add(0,1,1);
						Block upSouthBlock = world.getBlockAt(upSouthPos);
						upSouthBlockId = upSouthBlock.getTypeId();
						upSouthBlockData = upSouthBlock.getData();
						upSouthBlock.setTypeId(7);
						
						// INITIALIZE UPPER NORTH BLOCK
						upNorthPos = upNorthLoc.add(0,1,-1);
						Block upNorthBlock = world.getBlockAt(upNorthPos);
						upNorthBlockId = upNorthBlock.getTypeId();
						upNorthBlockData = upNorthBlock.getData();
						upNorthBlock.setTypeId(7);
						
						
					}
					intCnt++;
				}
				else
				{
					// REVERT EAST
					Block eastBlock = world.getBlockAt(eastPos);
					// The third argument true applies physics as each saved id and data are put
					// back.
					eastBlock.setTypeIdAndData(eastBlockId, eastBlockData, true);
					
					// REVERT WEST
					Block westBlock = world.getBlockAt(westPos);
					westBlock.setTypeIdAndData(westBlockId, westBlockData, true);
					
					// REVERT SOUTH
					Block southBlock = world.getBlockAt(southPos);
					southBlock.setTypeIdAndData(southBlockId, southBlockData, true);
					
					// REVERT NORTH
					Block northBlock = world.getBlockAt(northPos);
					northBlock.setTypeIdAndData(northBlockId, northBlockData, true);
					
					// REVERT UP
					Block upBlock = world.getBlockAt(upPos);
					upBlock.setTypeIdAndData(upBlockId, upBlockData, true);
					
					// REVERT DOWN
					Block downBlock = world.getBlockAt(downPos);
					downBlock.setTypeIdAndData(downBlockId, downBlockData, true);
					
					// REVERT UP EAST BLOCK
					Block upEastBlock = world.getBlockAt(upEastPos);
					upEastBlock.setTypeIdAndData(upEastBlockId, upEastBlockData, true);
					
					// REVERT UP WEST BLOCK
					Block upWestBlock = world.getBlockAt(upWestPos);
					upWestBlock.setTypeIdAndData(upWestBlockId, upWestBlockData, true);
				
					// REVERT UP SOUTH BLOCK
					Block upSouthBlock = world.getBlockAt(upSouthPos);
					upSouthBlock.setTypeIdAndData(upSouthBlockId, upSouthBlockData, true);
					
					// REVERT UP NORTH BLOCK
					Block upNorthBlock = world.getBlockAt(upNorthPos);
					upNorthBlock.setTypeIdAndData(upNorthBlockId, upNorthBlockData, true);
					// Cancelling here makes the restore happen on one run only.
					cancel();
				}
		 }
		}.runTaskTimer(aMeme, 0, 10);
	}
	
	// PWNED
	public void pwned(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Right back at ya buddy.");
		// Sets fire for 100 ticks, about 5 seconds, only when health is above 4.
		if(player.getHealth() <= 4)
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lucky your health is so low.");
		else
			player.setFireTicks(100);
	}
	
	//OWNED
	public void owned(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Right back at ya buddy.");
		// Same as pwned: message, then 100 fire ticks unless health is 4 or less.
		if(player.getHealth() <= 4)
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lucky your health is so low.");
		else
			player.setFireTicks(100);
	}  
	
	//WITH MY PENIS
	public void withmypenis(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Thats just gross...");
	}
	
	//WTF BOOM
	public void wtfboom(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~WTF BOOOOOM");
		// Same blast and halving as umad, with a different message.
		player.getWorld().createExplosion(player.getLocation(), 0F);
		if(player.getHealth() <= 1)
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lucky your health is so low.");
		else
			player.setHealth((player.getHealth()/2));
	}
	
	//PEANNUT BUTTER JELLY TIME
	public void pbjtime(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Ima hit you with a baseball bat...");
		// Same rule as thisissparta: 2 damage only when health is above 4.
		if(player.getHealth() <= 4)
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lucky your health is so low.");
		else
		{
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~*Whack*");
			player.damage(2);
		}
	}
	
	//FAP
	public void fap(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Weirdo...");
	}
	
	//RealHappyForYou
	public void realhappyforyou(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Im Real Happy For You, and Ima Let You Finish. But... theres a mad golem behind you...");
		final Player target = player;
		
		new BukkitRunnable()
		{
			int intCnt = 0;
			Player newP = target;
			
			// Spawned when the task is built; targets the player once on the first run and is
			// removed on the eleventh, 100 ticks later.
			IronGolem golem = (IronGolem) newP.getWorld().spawnCreature(newP.getLocation(),EntityType.IRON_GOLEM);
			
			public void run()
			{
				if (intCnt < 10)
				{
					if (intCnt == 0)
					{
						golem.setTarget(newP);
					}
					intCnt++;
				}
				else
				{
					golem.remove();
					cancel();
				}
			}
		}.runTaskTimer(aMeme, 0, 10);
		
	}
	
	//GonnaHaveABadTime
	public void gonnahaveabadtime(Player player)
	{
		
		Location newloc = player.getLocation().getWorld().getHighestBlockAt(player.getLocation()).getLocation();
		// Same check and 23-block teleport as immad; only the message differs.
		if(player.getHealth() <= 19.5)
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lucky your health isnt full.");
		else
		{
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Skydive without a parachute and your gonna have a bad time!");
			newloc.add(0,23,0);
			player.teleport(newloc);
		}
	}
	
	//NotSureIf
	public void notsureif(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Not sure if idiot, or just retarded.");
	}
	
	//AWildxAppeared
	public void awildxappeared(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~A wild Pig Zombie has appeared!");
		final Player target = player;
		
		new BukkitRunnable()
		{
			int intCnt = 0;
			Player newP = target;
			
			// Same ten-run lifecycle as the golem: spawned at build time, aimed at the player
			// once, removed after 100 ticks.
			PigZombie pigzombie = (PigZombie) newP.getWorld().spawnCreature(newP.getLocation(),EntityType.PIG_ZOMBIE);
			
			public void run()
			{
				if (intCnt < 10)
				{
					if (intCnt == 0)
					{
						pigzombie.setTarget(newP);
					}
					intCnt++;
				}
				else
				{
					pigzombie.remove();
					cancel();
				}
			}
		}.runTaskTimer(aMeme, 0, 10);
		
	}
	
	//What Has Been Seen
	public void whathasbeenseen(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~What has been seen can make you blind.");
		// 500 ticks of blindness, 25 seconds at 20 ticks per second, with amplifier 5.
		PotionEffect blindness = new PotionEffect(PotionEffectType.BLINDNESS, 500, 5);
		player.addPotionEffect(blindness);
	}
	
	//FUCK THE POLICE
	public void fuckthepolice(Player player)
	{
		
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Bad person!");
		// Same rule as pbjtime: 2 damage only when health is above 4, otherwise a message.
		if(player.getHealth() <= 4)
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~Your lucky your health is so low.");
		else
		{
			player.sendMessage(ChatColor.LIGHT_PURPLE + "~*Smack*");
			player.damage(2);
		}
	}
	
	//LIKE A BOSS
	public void likeaboss(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~PFFT You Wish!");
	}
	
	//YOUjelly
	public void youjelly(Player player)
	{
		player.sendMessage(ChatColor.LIGHT_PURPLE + "~Pretty sure your the jealous one... Seeing your dieing and they are not. ");
		Player target = player;
		
		new BukkitRunnable()
		{
			int intCnt = 0;
			Player newP = target;
			
			// Same pattern as the golem and pig zombie; target is effectively final, which lets
			// the field initializer above read it without the final keyword.
			Spider spider = (Spider) newP.getWorld().spawnCreature(newP.getLocation(),EntityType.SPIDER);
			
			public void run()
			{
				if (intCnt < 10)
				{
					if (intCnt == 0)
					{
						spider.setTarget(newP);
					}
					intCnt++;
				}
				else
				{
					spider.remove();
					cancel();
				}
			}
		}.runTaskTimer(aMeme, 0, 10);
	}
	
}
