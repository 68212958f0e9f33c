/*
 * Passes each chat message to the meme checker unless the sender holds antimeme.* or
 * antimeme.ignore. The player's op flag is cleared for the permission checks and put back
 * afterwards in both branches.
 */
package zenbeNix.AntiMeme;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class AntiMemeListener implements Listener {
	
	private MemeChecker mc;
	
	public AntiMemeListener(AntiMeme aMeme) {
		mc = new MemeChecker(aMeme);
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerChat(PlayerChatEvent e) {
		Player player = e.getPlayer();
		
		// Remembered so it can be restored after the checks, which are made with op cleared so
		// they reflect granted permissions rather than operator status.
		boolean isOp = player.isOp();
		
		if(player.isOp())
			player.setOp(false);
		
		/** Check if player has antimeme.* or antimeme.ignore permission **/
		if(player.hasPermission("antimeme.*") || player.hasPermission("antimeme.ignore"))
			player.setOp(isOp);
		else {
			mc.analyzeMessage(e.getMessage(), e);
			player.setOp(isOp);
		}
	}
}
