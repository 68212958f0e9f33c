/*
 * Matches lowercased chat text against a fixed list of meme patterns. For each meme that is
 * enabled in config, not exempted by the player's antimeme.ignore permission for it, and matched
 * by the text, it calls the corresponding MemeDetected handler and cancels the chat event. The
 * checks are independent and run in turn, so one message can fire several handlers, and the event
 * stays cancelled once any meme matches. memes.disable-all stops all of them before the first.
 */
package zenbeNix.AntiMeme;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;

public class MemeChecker {

	/**
	 * Performs the reaction for each meme. It is created once per checker and shared across all
	 * messages.
	 */
	private MemeDetected mD;

	private AntiMeme aMeme;

	public MemeChecker(AntiMeme aMeme) {
		this.aMeme = aMeme;
		mD = new MemeDetected(aMeme);
	}

	/**
	 * The message argument is replaced by the event's own text in lower case, so every pattern
	 * below must be written in lower case.
	 */
	public void analyzeMessage(String message, PlayerChatEvent e) {
		message = e.getMessage().toLowerCase();
		hasMeme(message, e);
	}

	/**
	 * Config keys are read on every call rather than cached. A missing boolean key reads as false,
	 * which leaves that meme off.
	 */
	private void hasMeme(String message, PlayerChatEvent e) {
		Player player = e.getPlayer();

		/** Check for master-disable **/
		if(aMeme.getConfig().getBoolean("memes.disable-all") == true)
			return;

		/** Easter-Egg **/
		if(aMeme.getConfig().getBoolean("memes.easteregg")) {
			if(!player.hasPermission("antimeme.ignore.easteregg")) {
				if(message.contains("zenbenix")) {
					mD.zenbenix(player);
					e.setCancelled(true);
				}
			}
		}
		
		/** Forever-Alone **/
		if(aMeme.getConfig().getBoolean("memes.forever-alone")) {
			if(!player.hasPermission("antimeme.ignore.foreveralone")) {
				// All tests are plain substring checks: words need not be whole, separate or in
				// order, e.g. 'alone forever' matches.
				if(message.contains("forever") && (message.contains("alone"))) {
					mD.foreveralone(player);
					e.setCancelled(true);
				}
			}
		}
		/** Like-A-Sir **/
		if(aMeme.getConfig().getBoolean("memes.like-a-sir")) {
			if(!player.hasPermission("antimeme.ignore.likeasir")) {
				// 'a' is a single letter, so this holds whenever 'like' and 'sir' both appear
				// anywhere, e.g. 'i like it, sir'.
				if(message.contains("like") && message.contains("a") && message.contains("sir")) {
					mD.likeasir(player);
					e.setCancelled(true);
				}
			}
		}
		/** Arrow to the Knee **/
		if(aMeme.getConfig().getBoolean("memes.arrow-to-the-knee")) {
			if(!player.hasPermission("antimeme.ignore.arrowtotheknee")) {
				if(message.contains("arrow") && message.contains("to") && message.contains("the") && message.contains("knee")) {
					mD.arrow(player);
					e.setCancelled(true);
				}
			}
		}
		/** Y-U-MAD **/
		if(aMeme.getConfig().getBoolean("memes.you-mad")) {
			if(!player.hasPermission("antimeme.ignore.youmad")) {
				// Joined and spaced spellings are both listed, e.g. 'u mad?' matches through 'u
				// mad'.
				if(message.contains("umad") || (message.contains("u mad")) || (message.contains("umadbro")) || (message.contains("u mad bro"))) {
					mD.umad(player);
					e.setCancelled(true);
				}
			}
		}
		/** HE-MAD **/
		if(aMeme.getConfig().getBoolean("memes.he-mad")) {
			if(!player.hasPermission("antimeme.ignore.hemad")) {
				if(message.contains("hemad") || (message.contains("he mad")) || (message.contains("hemadbro")) || (message.contains("he mad bro"))) {
					mD.hemad(player);
					e.setCancelled(true);
				}
			}
		}
		/** I-M-MAD **/
		if(aMeme.getConfig().getBoolean("memes.im-mad")) {
			if(!player.hasPermission("antimeme.ignore.immad")) {
				// "immad" is listed separately because "imad" is not a substring of it.
				if(message.contains("imad") || (message.contains("i mad")) || (message.contains("immad")) || (message.contains("im mad")) || (message.contains("immadbro")) || (message.contains("im mad bro"))) {
					mD.immad(player);
					e.setCancelled(true);
				}
			}
		}
		/** Troll**/
		if(aMeme.getConfig().getBoolean("memes.troll")) {
			if(!player.hasPermission("antimeme.ignore.troll")) {
				// Any message containing 'trol' fires this handler, e.g. 'trololo'.
				if(message.contains("trol") || (message.contains("troll")) || (message.contains("trolo")) || (message.contains("trolol")) || (message.contains("trololo")) || (message.contains("trololol"))) {
					mD.troll(player);
					e.setCancelled(true);
				}
			}
		}
		/** U-No**/
		if(aMeme.getConfig().getBoolean("memes.y-u-no")) {
			if(!player.hasPermission("antimeme.ignore.yuno")) {
				// These are three independent substrings, e.g. 'you know' contains 'y', 'u' and
				// 'no', so it matches.
				if(message.contains("y") && (message.contains("u")) && message.contains("no")) {
					mD.yuno(player);
					e.setCancelled(true);
				}
			}
		}
		/** Herp-DERP**/
		if(aMeme.getConfig().getBoolean("memes.herp-derp")) {
			if(!player.hasPermission("antimeme.ignore.herpderp")) {
				if(message.contains("herp") || (message.contains("derp")) || (message.contains("herpderp")) || (message.contains("derpherp"))) {
					mD.herpderp(player);
					e.setCancelled(true);
				}
			}
		}
		/** Honey-Badger-Dont **/
		if(aMeme.getConfig().getBoolean("memes.honey-badger-dont")) {
			if(!player.hasPermission("antimeme.ignore.honeybadgerdont")) {
				// Needs 'honey' and 'badger' together with 'dont' written with or without the
				// apostrophe.
				if(message.contains("honey") && message.contains("badger") && ((message.contains("dont")) || (message.contains("don't")))) {
					mD.honeybadgerdont(player);
					e.setCancelled(true);
				}
			}
		}
		/** This-Is-Sparta **/
		if(aMeme.getConfig().getBoolean("memes.this-is-sparta")) {
			if(!player.hasPermission("antimeme.ignore.thisissparta")) {
				if(message.contains("this") && message.contains("is") && message.contains("sparta")) {
					mD.thisissparta(player);
					e.setCancelled(true);
				}
			}
		}
		/** Fail **/
		if(aMeme.getConfig().getBoolean("memes.fail")) {
			if(!player.hasPermission("antimeme.ignore.fail")) {
				if(message.contains("fail") || (message.contains("phail"))) {
					mD.fail(player);
					e.setCancelled(true);
				}
			}
		}
		/** DoubleRainbow **/
		if(aMeme.getConfig().getBoolean("memes.double-rainbow")) {
			if(!player.hasPermission("antimeme.ignore.doublerainbow")) {
				if(message.contains("double") && message.contains("rainbow")) {
					mD.doublerainbow(player);
					e.setCancelled(true);
				}
			}
		}
		/** !pwnd **/
		if(aMeme.getConfig().getBoolean("memes.pwned")) {
			if(!player.hasPermission("antimeme.ignore.pwned")) {
				if(message.contains("pwned")) {
					mD.pwned(player);
					e.setCancelled(true);
				}
			}
		}
		/** Owned **/
		if(aMeme.getConfig().getBoolean("memes.owned")) {
			if(!player.hasPermission("antimeme.ignore.owned")) {
				// Matches 'owned' anywhere in a word, e.g. 'disowned'. 'pwned' does not contain
				// 'owned', so it is left to the check above.
				if(message.contains("owned")) {
					mD.owned(player);
					e.setCancelled(true);
				}
			}
		}
		/** With-My-Penis **/
		if(aMeme.getConfig().getBoolean("memes.with-my-penis")) {
			if(!player.hasPermission("antimeme.ignore.withmypenis")) {
				if(message.contains("with") && message.contains("my") && message.contains("penis")) {
					mD.withmypenis(player);
					e.setCancelled(true);
				}
			}
		}
		/** WTF-BOOM!?...**/
		if(aMeme.getConfig().getBoolean("memes.wtf-boom")) {
			if(!player.hasPermission("antimeme.ignore.wtfboom")) {
				// Matches either 'wtf' and 'boo' anywhere in the text, or the joined spelling
				// 'wtfboom'.
				if(((message.contains("wtf") && message.contains("boo")) || (message.contains("wtfboom")))) {
					mD.wtfboom(player);
					e.setCancelled(true);
				}
			}
		}
		/** PeanutButterJellyTime**/
		if(aMeme.getConfig().getBoolean("memes.pbj-time")) {
			if(!player.hasPermission("antimeme.ignore.pbjtime")) {
				// The first branch needs all the phrase words, with 'penut' accepted for 'peanut'.
				// The else-if accepts 'pbj' or 'p b j' plus 'time'. Since it is an else-if, at
				// most one pbjtime call happens per message.
				if(((message.contains("peanut") || (message.contains("penut"))) && message.contains("butter") && message.contains("jelly") && message.contains("time"))){
					mD.pbjtime(player);
					e.setCancelled(true);
				} else if (((message.contains("pbj") || (message.contains("p b j"))) && message.contains("time"))) {
					mD.pbjtime(player);
					e.setCancelled(true);
				}
			}
		}
		/** FAP**/
		if(aMeme.getConfig().getBoolean("memes.fap")) {
			if(!player.hasPermission("antimeme.ignore.fap")) {
				if((message.contains("fap")) || (message.contains("fapfap")) || (message.contains("fapfapfap"))) {
					mD.fap(player);
					e.setCancelled(true);
				}
			}
		}
		/** Real-Happy-For-Ya**/
		if(aMeme.getConfig().getBoolean("memes.real-happy-for-you")) {
			if(!player.hasPermission("antimeme.ignore.realhappyforyou")) {
				// The branches are tried in order and at most one of them fires. The last branch
				// accepts either happy-for-you phrase on its own, e.g. 'really happy for you'.
				if(((message.contains("real happy for you")) || (message.contains("really happy for you"))) && message.contains("let you finish")) {
					mD.realhappyforyou(player);
					e.setCancelled(true);
				} else if (message.contains("I'm real happy for you, and Ima let you finish")) {
					mD.realhappyforyou(player);
					e.setCancelled(true);
				}else if ((message.contains("real happy for you")) || message.contains("really happy for you")) {
					mD.realhappyforyou(player);
					e.setCancelled(true);

				}
			}
		}
		/** Gonna-Have-A-Bad-Time **/
		if(aMeme.getConfig().getBoolean("memes.gonna-have-a-bad-time")) {
			if(!player.hasPermission("antimeme.ignore.gonnahaveabadtime")) {
				// Needs 'gonna' or 'going' together with 'have', 'a', 'bad' and 'time' anywhere in
				// the text.
				if(((message.contains("gonna")) || (message.contains("going"))) && message.contains("have") && message.contains("a") && message.contains("bad") && message.contains("time")) {
					mD.gonnahaveabadtime(player);
					e.setCancelled(true);
				}
			}
		}
		/** Not-Sure-If**/
		if(aMeme.getConfig().getBoolean("memes.not-sure-if")) {
			if(!player.hasPermission("antimeme.ignore.notsureif")) {
				// Both phrases must appear exactly as written, with single spaces, e.g. 'not sure
				// if trolling or just bad'.
				if((message.contains("not sure if") && message.contains("or just"))) {
					mD.notsureif(player);
					e.setCancelled(true);
				}
			}
		}
		/** A-Wild-X-Appeared! **/
		if(aMeme.getConfig().getBoolean("memes.a-wild-x-appeared")) {
			if(!player.hasPermission("antimeme.ignore.awildxappeared")) {
				// 'appeared' contains the letter a, so once 'wild' and 'appeared' are both
				// present, the 'a' test always holds.
				if((message.contains("a") && message.contains("wild") && message.contains("appeared"))) {
					mD.awildxappeared(player);
					e.setCancelled(true);
				}
			}
		}
		/** What-Has-Been-Seen-Can-Not-Be-Unseen **/
		if(aMeme.getConfig().getBoolean("memes.what-has-been-seen")) {
			if(!player.hasPermission("antimeme.ignore.whathasbeenseen")) {
				// Accepts both the split 'can not' and the joined 'cannot' alongside 'what has
				// been seen'.
				if((message.contains("what has been seen") && ((message.contains("can not be unseen")) || (message.contains("cannot be unseen"))))) {
					mD.whathasbeenseen(player);
					e.setCancelled(true);
				}
			}
		}
		/** Fuck The Police**/
		if(aMeme.getConfig().getBoolean("memes.fuck-the-police")) {
			if(!player.hasPermission("antimeme.ignore.fuckthepolice")) {
				if(message.contains("fuck") && message.contains("the") && message.contains("police")) {
					mD.fuckthepolice(player);
					e.setCancelled(true);
				}
			}
		}
		/** Like-A-Boss**/
		if(aMeme.getConfig().getBoolean("memes.like-a-boss")) {
			if(!player.hasPermission("antimeme.ignore.likeaboss")) {
				// Shares 'like' and 'a' with the like-a-sir check, so 'like a sir, like a boss'
				// fires both handlers.
				if(message.contains("like") && message.contains("a") && message.contains("boss")) {
					mD.likeaboss(player);
					e.setCancelled(true);
				}
			}
		}
		/** You-Jelly**/
		if(aMeme.getConfig().getBoolean("memes.you-jelly")) {
			if(!player.hasPermission("antimeme.ignore.youjelly")) {
				// Only the listed joined and spaced forms match, e.g. 'you jelly?' matches through
				// 'you jelly'.
				if(message.contains("ujelle") || (message.contains("youjelly")) || (message.contains("ujelly")) || (message.contains("u jelle")) || (message.contains("you jelly")) || (message.contains("you jelle"))) {
					mD.youjelly(player);
					e.setCancelled(true);
				}
			}
		}
	}
}
