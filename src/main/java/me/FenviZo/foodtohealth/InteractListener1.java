/*
 * Turns a right-click with food in hand into an instant gain of health and food level, in place of
 * normal eating. For a player with the foodtohealth.use permission, the right-click is checked
 * against a fixed list of food materials. On a match, two amounts are read from the plugin
 * configuration under keys named for that food, health and food level are raised with 20 as the
 * ceiling for each, the event is cancelled and one item is taken from the hand through
 * subtractAmount. The listener holds the plugin object only to reach its configuration, which is
 * read again on every matching click.
 */
package me.FenviZo.foodtohealth;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class InteractListener1 implements Listener {

	/**
	 * Set only by the constructor. Every food block calls its getConfig() to look up that food's
	 * health and food amounts, and nothing here checks it for null.
	 */
	main plugin;

	/**
	 * Takes {@code amount} items from the stack in the player's hand. The handler always passes 1, so each
	 * click uses up one item.
	 */
	public static void subtractAmount(Player p, int amount){



		// When the stack holds exactly that many items, the hand is replaced with air. This empties it
		// instead of leaving a stack with an amount of zero.
		if(p.getItemInHand().getAmount()==amount){
			p.setItemInHand(new ItemStack(Material.AIR));
		}else{
			// Otherwise the count is lowered on the stack returned for the hand; for example, a
			// stack of 5 apples with amount 1 is left at 4.
			p.getItemInHand().setAmount(p.getItemInHand().getAmount()-amount);
		}
	}

	/**
	 * This is the only place plugin is assigned, so the object passed here serves every event this
	 * listener handles.
	 */
	public InteractListener1(main main){
		this.plugin = main;
	}

	/**
	 * Every food block below follows the same rule. Health becomes the smaller of 20 and current
	 * health plus the configured health amount. Food likewise becomes the smaller of 20 and current
	 * food plus the configured food amount. The item is then consumed and the event cancelled.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e){
		// The player is read once, but the hand item, health and food are read from it again in
		// each block, so every check sees what earlier steps left.
		Player p = e.getPlayer();
		// Only right clicks count, whether aimed at air or at a block; left clicks and physical
		// actions skip the whole body and the event is left as it was.
		if(e.getAction()==Action.RIGHT_CLICK_AIR||e.getAction()==Action.RIGHT_CLICK_BLOCK){

			// A player without foodtohealth.use gets nothing from this listener: the event is not
			// cancelled and no item is removed.
			if(p.hasPermission("foodtohealth.use")){

				// Each food check is a separate if rather than an else-if. After a match the hand
				// holds either the same material, which no later check tests for, or air, which no
				// check matches, so at most one block acts per click.
				if(p.getItemInHand().getType()==Material.APPLE){
					// Amounts are read from the config on every click rather than cached, so the
					// handler uses whatever the config holds at that moment. Health is read as a
					// double and food as an int, matching the types of getHealth and getFoodLevel.
					double appleHealth = plugin.getConfig().getDouble("appleHealth");
					int appleFood = plugin.getConfig().getInt("appleFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					// With appleHealth 4: at health 17 the test is 17 >= 16, so health is set
					// straight to 20 instead of 21. At health 10 the test fails and a later branch
					// sets 14.
					if(pHealth>=(20-appleHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-appleFood)){
							// Food has the same cap: within appleFood of full it is set to 20.
							// The food rule does not depend on the health result.
							p.setFoodLevel(20);
						}else if(pFood<(20-appleFood)){
							// With appleFood 4, food 12 is below 16 and becomes 16.
							p.setFoodLevel(pFood+appleFood);
						}
					}else if(pFood>=(20-appleFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-appleHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-appleHealth)){
							p.setHealth(pHealth+appleHealth);
						}
					}else if(pHealth<(20-appleHealth)){
						p.setHealth(pHealth+appleHealth);
						if(pFood<(20-appleFood)){
							p.setFoodLevel(pFood+appleFood);
						}
					}else if(pFood<(20-appleFood)){
						p.setFoodLevel(pFood+appleFood);
						if(pHealth<(20-appleHealth)){
							p.setHealth(pHealth+appleHealth);
						}
					}
					// Cancelling stops the server from carrying on with its normal handling of
					// this click, so the gain above replaces ordinary use of the item. This
					// happens even when both values were already 20, and the apple is still used
					// up.
					e.setCancelled(true);
					// Runs after the stats change while the matched stack is still in hand, so
					// subtractAmount compares against the apple count.
					subtractAmount(p, 1);
				}//Apple Type

				// Same rule with bakedPotatoHealth and bakedPotatoFood. At health 19.5 with
				// bakedPotatoHealth 2, the test 19.5 >= 18 passes and health becomes 20.
				if(p.getItemInHand().getType()==Material.BAKED_POTATO){
					// Health amounts can be fractional because they are read with getDouble, while
					// food amounts go through getInt and so are whole numbers.
					double bakedPotatoHealth = plugin.getConfig().getDouble("bakedPotatoHealth");
					int bakedPotatoFood = plugin.getConfig().getInt("bakedPotatoFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-bakedPotatoHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-bakedPotatoFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-bakedPotatoFood)){
							p.setFoodLevel(pFood+bakedPotatoFood);
						}
					}else if(pFood>=(20-bakedPotatoFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-bakedPotatoHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-bakedPotatoHealth)){
							p.setHealth(pHealth+bakedPotatoHealth);
						}
					}else if(pHealth<(20-bakedPotatoHealth)){
						p.setHealth(pHealth+bakedPotatoHealth);
						if(pFood<(20-bakedPotatoFood)){
							p.setFoodLevel(pFood+bakedPotatoFood);
						}
					}else if(pFood<(20-bakedPotatoFood)){
						p.setFoodLevel(pFood+bakedPotatoFood);
						if(pHealth<(20-bakedPotatoHealth)){
							p.setHealth(pHealth+bakedPotatoHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Baked Potato Type

				// A boundary case with breadFood 5 and food 15: 15 >= 15 holds, so food is set to
				// 20, which equals 15 + 5 anyway.
				if(p.getItemInHand().getType()==Material.BREAD){
					double breadHealth = plugin.getConfig().getDouble("breadHealth");
					int breadFood = plugin.getConfig().getInt("breadFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-breadHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-breadFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-breadFood)){
							p.setFoodLevel(pFood+breadFood);
						}
					}else if(pFood>=(20-breadFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-breadHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-breadHealth)){
							p.setHealth(pHealth+breadHealth);
						}
					}else if(pHealth<(20-breadHealth)){
						p.setHealth(pHealth+breadHealth);
						if(pFood<(20-breadFood)){
							p.setFoodLevel(pFood+breadFood);
						}
					}else if(pFood<(20-breadFood)){
						p.setFoodLevel(pFood+breadFood);
						if(pHealth<(20-breadHealth)){
							p.setHealth(pHealth+breadHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Bread Type

				// CARROT_ITEM is the material tested here, and it uses the carrotHealth and
				// carrotFood keys.
				if(p.getItemInHand().getType()==Material.CARROT_ITEM){
					double carrotHealth = plugin.getConfig().getDouble("carrotHealth");
					int carrotFood = plugin.getConfig().getInt("carrotFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-carrotHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-carrotFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-carrotFood)){
							p.setFoodLevel(pFood+carrotFood);
						}
					}else if(pFood>=(20-carrotFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-carrotHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-carrotHealth)){
							p.setHealth(pHealth+carrotHealth);
						}
					}else if(pHealth<(20-carrotHealth)){
						p.setHealth(pHealth+carrotHealth);
						if(pFood<(20-carrotFood)){
							p.setFoodLevel(pFood+carrotFood);
						}
					}else if(pFood<(20-carrotFood)){
						p.setFoodLevel(pFood+carrotFood);
						if(pHealth<(20-carrotHealth)){
							p.setHealth(pHealth+carrotHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Carrot Type

				// At food 0 with cookedChickenFood 6, the test 0 >= 14 fails and food becomes 6.
				if(p.getItemInHand().getType()==Material.COOKED_CHICKEN){
					double cookedChickenHealth = plugin.getConfig().getDouble("cookedChickenHealth");
					int cookedChickenFood = plugin.getConfig().getInt("cookedChickenFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					// Health here is the double from getHealth, so half points are kept. Health
					// 11.5 with cookedChickenHealth 6 fails 11.5 >= 14 and becomes 17.5.
					if(pHealth>=(20-cookedChickenHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-cookedChickenFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-cookedChickenFood)){
							p.setFoodLevel(pFood+cookedChickenFood);
						}
					}else if(pFood>=(20-cookedChickenFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-cookedChickenHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-cookedChickenHealth)){
							p.setHealth(pHealth+cookedChickenHealth);
						}
					}else if(pHealth<(20-cookedChickenHealth)){
						p.setHealth(pHealth+cookedChickenHealth);
						if(pFood<(20-cookedChickenFood)){
							p.setFoodLevel(pFood+cookedChickenFood);
						}
					}else if(pFood<(20-cookedChickenFood)){
						p.setFoodLevel(pFood+cookedChickenFood);
						if(pHealth<(20-cookedChickenHealth)){
							p.setHealth(pHealth+cookedChickenHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Cooked Chicken Type

				// Only the item type is compared, not its data value, so any COOKED_FISH in hand
				// uses the cookedFish keys.
				if(p.getItemInHand().getType()==Material.COOKED_FISH){
					double cookedFishHealth = plugin.getConfig().getDouble("cookedFishHealth");
					int cookedFishFood = plugin.getConfig().getInt("cookedFishFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-cookedFishHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-cookedFishFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-cookedFishFood)){
							p.setFoodLevel(pFood+cookedFishFood);
						}
					}else if(pFood>=(20-cookedFishFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-cookedFishHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-cookedFishHealth)){
							p.setHealth(pHealth+cookedFishHealth);
						}
					}else if(pHealth<(20-cookedFishHealth)){
						p.setHealth(pHealth+cookedFishHealth);
						if(pFood<(20-cookedFishFood)){
							p.setFoodLevel(pFood+cookedFishFood);
						}
					}else if(pFood<(20-cookedFishFood)){
						p.setFoodLevel(pFood+cookedFishFood);
						if(pHealth<(20-cookedFishHealth)){
							p.setHealth(pHealth+cookedFishHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Cooked Fish Type

				// GRILLED_PORK reads the cookedPorkchop keys. Config names do not follow material
				// names, so adding a food needs both a Material check and its own pair of keys.
				if(p.getItemInHand().getType()==Material.GRILLED_PORK){
					double cookedPorkchopHealth = plugin.getConfig().getDouble("cookedPorkchopHealth");
					int cookedPorkchopFood = plugin.getConfig().getInt("cookedPorkchopFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-cookedPorkchopHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-cookedPorkchopFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-cookedPorkchopFood)){
							p.setFoodLevel(pFood+cookedPorkchopFood);
						}
					}else if(pFood>=(20-cookedPorkchopFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-cookedPorkchopHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-cookedPorkchopHealth)){
							p.setHealth(pHealth+cookedPorkchopHealth);
						}
					}else if(pHealth<(20-cookedPorkchopHealth)){
						p.setHealth(pHealth+cookedPorkchopHealth);
						if(pFood<(20-cookedPorkchopFood)){
							p.setFoodLevel(pFood+cookedPorkchopFood);
						}
					}else if(pFood<(20-cookedPorkchopFood)){
						p.setFoodLevel(pFood+cookedPorkchopFood);
						if(pHealth<(20-cookedPorkchopHealth)){
							p.setHealth(pHealth+cookedPorkchopHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Cooked Porkchop Type

				// With cookieHealth 0 the first test becomes health >= 20, which is true only at
				// full health. Below that, health gets 0 added and is unchanged, while the cookie
				// is still used up.
				if(p.getItemInHand().getType()==Material.COOKIE){
					double cookieHealth = plugin.getConfig().getDouble("cookieHealth");
					int cookieFood = plugin.getConfig().getInt("cookieFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-cookieHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-cookieFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-cookieFood)){
							p.setFoodLevel(pFood+cookieFood);
						}
					}else if(pFood>=(20-cookieFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-cookieHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-cookieHealth)){
							p.setHealth(pHealth+cookieHealth);
						}
					}else if(pHealth<(20-cookieHealth)){
						p.setHealth(pHealth+cookieHealth);
						if(pFood<(20-cookieFood)){
							p.setFoodLevel(pFood+cookieFood);
						}
					}else if(pFood<(20-cookieFood)){
						p.setFoodLevel(pFood+cookieFood);
						if(pHealth<(20-cookieHealth)){
							p.setHealth(pHealth+cookieHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Cookie Type

				// Only health and food level are changed, and only the type is compared. Any
				// GOLDEN_APPLE stack, whatever its data value, uses the goldenApple keys.
				if(p.getItemInHand().getType()==Material.GOLDEN_APPLE){
					double goldenAppleHealth = plugin.getConfig().getDouble("goldenAppleHealth");
					int goldenAppleFood = plugin.getConfig().getInt("goldenAppleFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-goldenAppleHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-goldenAppleFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-goldenAppleFood)){
							p.setFoodLevel(pFood+goldenAppleFood);
						}
					}else if(pFood>=(20-goldenAppleFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-goldenAppleHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-goldenAppleHealth)){
							p.setHealth(pHealth+goldenAppleHealth);
						}
					}else if(pHealth<(20-goldenAppleHealth)){
						p.setHealth(pHealth+goldenAppleHealth);
						if(pFood<(20-goldenAppleFood)){
							p.setFoodLevel(pFood+goldenAppleFood);
						}
					}else if(pFood<(20-goldenAppleFood)){
						p.setFoodLevel(pFood+goldenAppleFood);
						if(pHealth<(20-goldenAppleHealth)){
							p.setHealth(pHealth+goldenAppleHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Golden Apple Type

				// With goldenCarrotFood 20, the threshold is 20 - 20 = 0, so every food level
				// passes and food ends at 20.
				if(p.getItemInHand().getType()==Material.GOLDEN_CARROT){
					double goldenCarrotHealth = plugin.getConfig().getDouble("goldenCarrotHealth");
					int goldenCarrotFood = plugin.getConfig().getInt("goldenCarrotFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-goldenCarrotHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-goldenCarrotFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-goldenCarrotFood)){
							p.setFoodLevel(pFood+goldenCarrotFood);
						}
					}else if(pFood>=(20-goldenCarrotFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-goldenCarrotHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-goldenCarrotHealth)){
							p.setHealth(pHealth+goldenCarrotHealth);
						}
					}else if(pHealth<(20-goldenCarrotHealth)){
						p.setHealth(pHealth+goldenCarrotHealth);
						if(pFood<(20-goldenCarrotFood)){
							p.setFoodLevel(pFood+goldenCarrotFood);
						}
					}else if(pFood<(20-goldenCarrotFood)){
						p.setFoodLevel(pFood+goldenCarrotFood);
						if(pHealth<(20-goldenCarrotHealth)){
							p.setHealth(pHealth+goldenCarrotHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Golden Carrot Type

				// A full player still matches. Health 20 with melonHealth 2 passes 20 >= 18 and
				// stays 20, so only food can rise while the melon is used up.
				if(p.getItemInHand().getType()==Material.MELON){
					double melonHealth = plugin.getConfig().getDouble("melonHealth");
					int melonFood = plugin.getConfig().getInt("melonFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-melonHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-melonFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-melonFood)){
							p.setFoodLevel(pFood+melonFood);
						}
					}else if(pFood>=(20-melonFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-melonHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-melonHealth)){
							p.setHealth(pHealth+melonHealth);
						}
					}else if(pHealth<(20-melonHealth)){
						p.setHealth(pHealth+melonHealth);
						if(pFood<(20-melonFood)){
							p.setFoodLevel(pFood+melonFood);
						}
					}else if(pFood<(20-melonFood)){
						p.setFoodLevel(pFood+melonFood);
						if(pHealth<(20-melonHealth)){
							p.setHealth(pHealth+melonHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Melon Type

				// MUSHROOM_SOUP reads the mushroomStew keys. It goes through subtractAmount like
				// any other food, so a single stew leaves the hand as air.
				if(p.getItemInHand().getType()==Material.MUSHROOM_SOUP){
					double mushroomStewHealth = plugin.getConfig().getDouble("mushroomStewHealth");
					int mushroomStewFood = plugin.getConfig().getInt("mushroomStewFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-mushroomStewHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-mushroomStewFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-mushroomStewFood)){
							p.setFoodLevel(pFood+mushroomStewFood);
						}
					}else if(pFood>=(20-mushroomStewFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-mushroomStewHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-mushroomStewHealth)){
							p.setHealth(pHealth+mushroomStewHealth);
						}
					}else if(pHealth<(20-mushroomStewHealth)){
						p.setHealth(pHealth+mushroomStewHealth);
						if(pFood<(20-mushroomStewFood)){
							p.setFoodLevel(pFood+mushroomStewFood);
						}
					}else if(pFood<(20-mushroomStewFood)){
						p.setFoodLevel(pFood+mushroomStewFood);
						if(pHealth<(20-mushroomStewHealth)){
							p.setHealth(pHealth+mushroomStewHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Mushroom Stew Type

				// POTATO_ITEM reads potatoHealth and potatoFood, so it is configured apart from
				// BAKED_POTATO above.
				if(p.getItemInHand().getType()==Material.POTATO_ITEM){
					double potatoHealth = plugin.getConfig().getDouble("potatoHealth");
					int potatoFood = plugin.getConfig().getInt("potatoFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-potatoHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-potatoFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-potatoFood)){
							p.setFoodLevel(pFood+potatoFood);
						}
					}else if(pFood>=(20-potatoFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-potatoHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-potatoHealth)){
							p.setHealth(pHealth+potatoHealth);
						}
					}else if(pHealth<(20-potatoHealth)){
						p.setHealth(pHealth+potatoHealth);
						if(pFood<(20-potatoFood)){
							p.setFoodLevel(pFood+potatoFood);
						}
					}else if(pFood<(20-potatoFood)){
						p.setFoodLevel(pFood+potatoFood);
						if(pHealth<(20-potatoHealth)){
							p.setHealth(pHealth+potatoHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Potato Type

				// Health 13.5 with pumpkinPieHealth 8 passes 13.5 >= 12 and is set to 20, not
				// 21.5.
				if(p.getItemInHand().getType()==Material.PUMPKIN_PIE){
					double pumpkinPieHealth = plugin.getConfig().getDouble("pumpkinPieHealth");
					int pumpkinPieFood = plugin.getConfig().getInt("pumpkinPieFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-pumpkinPieHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-pumpkinPieFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-pumpkinPieFood)){
							p.setFoodLevel(pFood+pumpkinPieFood);
						}
					}else if(pFood>=(20-pumpkinPieFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-pumpkinPieHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-pumpkinPieHealth)){
							p.setHealth(pHealth+pumpkinPieHealth);
						}
					}else if(pHealth<(20-pumpkinPieHealth)){
						p.setHealth(pHealth+pumpkinPieHealth);
						if(pFood<(20-pumpkinPieFood)){
							p.setFoodLevel(pFood+pumpkinPieFood);
						}
					}else if(pFood<(20-pumpkinPieFood)){
						p.setFoodLevel(pFood+pumpkinPieFood);
						if(pHealth<(20-pumpkinPieHealth)){
							p.setHealth(pHealth+pumpkinPieHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Pumpkin Pie Type

				// Raw foods get the same treatment as cooked ones; any difference between them
				// comes only from their configured amounts.
				if(p.getItemInHand().getType()==Material.RAW_BEEF){
					double rawBeefHealth = plugin.getConfig().getDouble("rawBeefHealth");
					int rawBeefFood = plugin.getConfig().getInt("rawBeefFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-rawBeefHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-rawBeefFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-rawBeefFood)){
							p.setFoodLevel(pFood+rawBeefFood);
						}
					}else if(pFood>=(20-rawBeefFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-rawBeefHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-rawBeefHealth)){
							p.setHealth(pHealth+rawBeefHealth);
						}
					}else if(pHealth<(20-rawBeefHealth)){
						p.setHealth(pHealth+rawBeefHealth);
						if(pFood<(20-rawBeefFood)){
							p.setFoodLevel(pFood+rawBeefFood);
						}
					}else if(pFood<(20-rawBeefFood)){
						p.setFoodLevel(pFood+rawBeefFood);
						if(pHealth<(20-rawBeefHealth)){
							p.setHealth(pHealth+rawBeefHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Raw Beef Type

				// Only health and food level are set in this block; nothing else about the player
				// is changed before the event is cancelled and one item is removed.
				if(p.getItemInHand().getType()==Material.RAW_CHICKEN){
					double rawChickenHealth = plugin.getConfig().getDouble("rawChickenHealth");
					int rawChickenFood = plugin.getConfig().getInt("rawChickenFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-rawChickenHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-rawChickenFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-rawChickenFood)){
							p.setFoodLevel(pFood+rawChickenFood);
						}
					}else if(pFood>=(20-rawChickenFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-rawChickenHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-rawChickenHealth)){
							p.setHealth(pHealth+rawChickenHealth);
						}
					}else if(pHealth<(20-rawChickenHealth)){
						p.setHealth(pHealth+rawChickenHealth);
						if(pFood<(20-rawChickenFood)){
							p.setFoodLevel(pFood+rawChickenFood);
						}
					}else if(pFood<(20-rawChickenFood)){
						p.setFoodLevel(pFood+rawChickenFood);
						if(pHealth<(20-rawChickenHealth)){
							p.setHealth(pHealth+rawChickenHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Raw Chicken Type

				// Only the type is compared, so every RAW_FISH stack, whatever its data value,
				// uses the rawFish keys.
				if(p.getItemInHand().getType()==Material.RAW_FISH){
					double rawFishHealth = plugin.getConfig().getDouble("rawFishHealth");
					int rawFishFood = plugin.getConfig().getInt("rawFishFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-rawFishHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-rawFishFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-rawFishFood)){
							p.setFoodLevel(pFood+rawFishFood);
						}
					}else if(pFood>=(20-rawFishFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-rawFishHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-rawFishHealth)){
							p.setHealth(pHealth+rawFishHealth);
						}
					}else if(pHealth<(20-rawFishHealth)){
						p.setHealth(pHealth+rawFishHealth);
						if(pFood<(20-rawFishFood)){
							p.setFoodLevel(pFood+rawFishFood);
						}
					}else if(pFood<(20-rawFishFood)){
						p.setFoodLevel(pFood+rawFishFood);
						if(pHealth<(20-rawFishHealth)){
							p.setHealth(pHealth+rawFishHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Raw Fish Type

				// With rottenFleshHealth 1 and rottenFleshFood 4, health 19 and food 17 pass both
				// tests and both are set to 20.
				if(p.getItemInHand().getType()==Material.ROTTEN_FLESH){
					double rottenFleshHealth = plugin.getConfig().getDouble("rottenFleshHealth");
					int rottenFleshFood = plugin.getConfig().getInt("rottenFleshFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-rottenFleshHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-rottenFleshFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-rottenFleshFood)){
							p.setFoodLevel(pFood+rottenFleshFood);
						}
					}else if(pFood>=(20-rottenFleshFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-rottenFleshHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-rottenFleshHealth)){
							p.setHealth(pHealth+rottenFleshHealth);
						}
					}else if(pHealth<(20-rottenFleshHealth)){
						p.setHealth(pHealth+rottenFleshHealth);
						if(pFood<(20-rottenFleshFood)){
							p.setFoodLevel(pFood+rottenFleshFood);
						}
					}else if(pFood<(20-rottenFleshFood)){
						p.setFoodLevel(pFood+rottenFleshFood);
						if(pHealth<(20-rottenFleshHealth)){
							p.setHealth(pHealth+rottenFleshHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Rotten Flesh Type

				// COOKED_BEEF reads the steak keys, not keys named after the material.
				if(p.getItemInHand().getType()==Material.COOKED_BEEF){
					double steakHealth = plugin.getConfig().getDouble("steakHealth");
					int steakFood = plugin.getConfig().getInt("steakFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-steakHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-steakFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-steakFood)){
							p.setFoodLevel(pFood+steakFood);
						}
					}else if(pFood>=(20-steakFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-steakHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-steakHealth)){
							p.setHealth(pHealth+steakHealth);
						}
					}else if(pHealth<(20-steakHealth)){
						p.setHealth(pHealth+steakHealth);
						if(pFood<(20-steakFood)){
							p.setFoodLevel(pFood+steakFood);
						}
					}else if(pFood<(20-steakFood)){
						p.setFoodLevel(pFood+steakFood);
						if(pHealth<(20-steakHealth)){
							p.setHealth(pHealth+steakHealth);
						}
					}
					e.setCancelled(true);
					subtractAmount(p, 1);
				}//Steak Type

				// PORK reads the rawPorkchop keys. It is the last check and, like the others,
				// reads the hand as left by any earlier block.
				if(p.getItemInHand().getType()==Material.PORK){
					double rawPorkchopHealth = plugin.getConfig().getDouble("rawPorkchopHealth");
					int rawPorkchopFood = plugin.getConfig().getInt("rawPorkchopFood");
					double pHealth = p.getHealth();
					int pFood = p.getFoodLevel();
					if(pHealth>=(20-rawPorkchopHealth)){
						p.setHealth(20.0);
						if(pFood>=(20-rawPorkchopFood)){
							p.setFoodLevel(20);
						}else if(pFood<(20-rawPorkchopFood)){
							p.setFoodLevel(pFood+rawPorkchopFood);
						}
					}else if(pFood>=(20-rawPorkchopFood)){
						p.setFoodLevel(20);
						if(pHealth>=(20-rawPorkchopHealth)){
							p.setHealth(20.0);
						}else if(pHealth<(20-rawPorkchopHealth)){
							p.setHealth(pHealth+rawPorkchopHealth);
						}
					}else if(pHealth<(20-rawPorkchopHealth)){
						p.setHealth(pHealth+rawPorkchopHealth);
						if(pFood<(20-rawPorkchopFood)){
							p.setFoodLevel(pFood+rawPorkchopFood);
						}
					}else if(pFood<(20-rawPorkchopFood)){
						p.setFoodLevel(pFood+rawPorkchopFood);
						if(pHealth<(20-rawPorkchopHealth)){
							p.setHealth(pHealth+rawPorkchopHealth);
						}
					}
					// Cancels the click even when neither value rose, as in the other blocks.
					e.setCancelled(true);
					// Takes one item after the changes; if it was the last one, the hand becomes
					// air and no later check in this click can match.
					subtractAmount(p, 1);
				}//Raw Porkchop Type





			}//Has Permission

		}//Right Click

	}//Player Interact Event

}//Interact Listener
