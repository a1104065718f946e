// Stand-in of the Bukkit API (not the real one): a player with health, food, the stack in hand
// and the permissions given to it.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player {
	private ItemStack itemInHand;
	private double health;
	private int foodLevel;
	private final Set<String> permissions;

	public Player(ItemStack itemInHand, double health, int foodLevel, Set<String> permissions){
		setItemInHand(itemInHand);
		this.health = health;
		this.foodLevel = foodLevel;
		this.permissions = new HashSet<String>(permissions);
	}

	/** The held stack itself, so a change to it changes the hand; an empty hand is AIR. */
	public ItemStack getItemInHand(){
		return itemInHand;
	}

	public void setItemInHand(ItemStack item){
		this.itemInHand = item == null ? new ItemStack(Material.AIR) : item;
	}

	public double getHealth(){
		return health;
	}

	public void setHealth(double health){
		this.health = health;
	}

	public int getFoodLevel(){
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel){
		this.foodLevel = foodLevel;
	}

	public boolean hasPermission(String name){
		return permissions.contains(name);
	}
}
