package me.FenviZo.foodtohealth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** Loads the plug-in as the stand-in server does and sends clicks through its PluginManager. */
class FoodToHealthTest {
	/**
	 * Relative to the working directory; StandInServer gives a plug-in the data folder
	 * plugins/<name>, so this only matches when plugin.yml names the plug-in Food2Health.
	 */
	static final File CONFIG = new File("plugins" + File.separator + "Food2Health" + File.separator + "config.yml");

	/** Material, config key and main.java's default health and food amounts. */
	static final Object[][] FOODS = {
		{Material.APPLE, "apple", 4.0, 2}, {Material.BAKED_POTATO, "bakedPotato", 3.0, 6},
		{Material.BREAD, "bread", 5.0, 5}, {Material.CARROT_ITEM, "carrot", 2.0, 4},
		{Material.COOKED_CHICKEN, "cookedChicken", 4.0, 6}, {Material.COOKED_FISH, "cookedFish", 4.0, 5},
		{Material.GRILLED_PORK, "cookedPorkchop", 8.0, 8}, {Material.COOKIE, "cookie", 2.0, 2},
		{Material.GOLDEN_APPLE, "goldenApple", 10.0, 4}, {Material.GOLDEN_CARROT, "goldenCarrot", 7.0, 6},
		{Material.MELON, "melon", 2.0, 2}, {Material.MUSHROOM_SOUP, "mushroomStew", 8.0, 6},
		{Material.POTATO_ITEM, "potato", 1.0, 1}, {Material.PUMPKIN_PIE, "pumpkinPie", 12.0, 8},
		{Material.RAW_BEEF, "rawBeef", 5.0, 3}, {Material.RAW_CHICKEN, "rawChicken", 2.0, 2},
		{Material.RAW_FISH, "rawFish", 2.0, 2}, {Material.PORK, "rawPorkchop", 5.0, 3},
		{Material.ROTTEN_FLESH, "rottenFlesh", 5.0, 4}, {Material.COOKED_BEEF, "steak", 12.0, 8}};

	final StandInServer server = new StandInServer();

	@BeforeEach
	void startWithoutConfig(){
		// A missing file just makes delete return false, so the first test also starts clean.
		CONFIG.delete();
	}

	main enable() throws Exception {
		// plugin.yml is looked up through the test class loader, so it and the main class must be
		// on the test classpath.
		return (main) server.enablePlugin(getClass().getClassLoader());
	}

	static void writeConfig(String text) throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	static String readConfig() throws Exception {
		return new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * With no permissions given the player holds none, which is how the permission checks are
	 * exercised.
	 */
	PlayerInteractEvent click(Action action, Material item, int amount, double health, int food, String... permissions){
		Player player = new Player(new ItemStack(item, amount), health, food, new HashSet<String>(Arrays.asList(permissions)));
		PlayerInteractEvent event = new PlayerInteractEvent(player, action);
		server.getPluginManager().callEvent(event);
		return event;
	}

	PlayerInteractEvent eat(Material item, double health, int food){
		return click(Action.RIGHT_CLICK_AIR, item, 5, health, food, "foodtohealth.use");
	}

	@Test
	void firstEnableWritesHeaderAndDefaults() throws Exception {
		enable();
		String text = readConfig();
		// Comments vanish when the YAML is parsed, so the header has to be checked on the raw
		// text.
		assertTrue(text.startsWith("# For health: 2.0 = One Heart.") && text.contains("\n# Fod food: 2 = One Food."), text);
		Map<String, Object> expected = new LinkedHashMap<String, Object>();
		for(Object[] food : FOODS){
			expected.put(food[1] + "Health", food[2]);
			expected.put(food[1] + "Food", food[3]);
		}
		// Map equality ignores order but not number types, so health values must come back as
		// Double and food values as Integer.
		assertEquals(expected, new Yaml().load(text));
	}

	@Test
	void enableKeepsAnExistingConfig() throws Exception {
		// Only appleHealth is present; the checks below show enable neither overwrites this file
		// nor adds the missing defaults.
		writeConfig("# my own header\nappleHealth: 6.5\n");
		enable();
		assertTrue(readConfig().startsWith("# my own header\n"), readConfig());
		assertEquals(Collections.singletonMap("appleHealth", 6.5), new Yaml().load(readConfig()));
	}

	@ParameterizedTest
	@MethodSource("materialsAndKeys")
	void eatingUsesTheFoodsOwnKeysAndCapsFoodAt20(Material item, String key) throws Exception {
		writeConfig(key + "Health: 3.0\n" + key + "Food: 5\n");
		enable();
		// Health 10 + 3.0 = 13, food 6 + 5 = 11, and one item is used from the stack of 5.
		PlayerInteractEvent event = eat(item, 10, 6);
		Player player = event.getPlayer();
		assertEquals(13.0, player.getHealth());
		assertEquals(11, player.getFoodLevel());
		assertEquals(4, player.getItemInHand().getAmount());
		assertEquals(item, player.getItemInHand().getType());
		assertTrue(event.isCancelled());
		// Food 17 + 5 = 22 is capped to 20; the next line does the same with health also near
		// full.
		assertEquals(20, eat(item, 10, 17).getPlayer().getFoodLevel());
		assertEquals(20, eat(item, 18, 17).getPlayer().getFoodLevel());
	}

	/**
	 * MethodSource needs a static factory; each case is the material and its key prefix from
	 * FOODS.
	 */
	static List<Object[]> materialsAndKeys(){
		List<Object[]> cases = new ArrayList<Object[]>();
		for(Object[] food : FOODS){
			cases.add(new Object[]{food[0], food[1]});
		}
		return cases;
	}

	@Test
	void disableLogs() throws Exception {
		main plugin = enable();
		List<String> messages = new ArrayList<String>();
		// Attached after enable, so only messages from disabling on are caught and the list must
		// hold exactly one line.
		plugin.logger.addHandler(new Handler(){
			public void publish(LogRecord record){
				messages.add(record.getMessage());
			}
			public void flush(){
			}
			public void close(){
			}
		});
		server.disablePlugins();
		assertEquals(Collections.singletonList("Food2Health Has been disabled!"), messages);
	}

	@Test
	void healthAndFoodAreCappedAt20() throws Exception {
		enable();
		// Apple defaults are 4.0 health and 2 food: 17 + 4 = 21 is capped to 20 while food goes 6
		// + 2 = 8.
		Player nearFull = eat(Material.APPLE, 17, 6).getPlayer();
		assertEquals(20.0, nearFull.getHealth());
		assertEquals(8, nearFull.getFoodLevel());
		// Health 10 + 4 = 14, food 19 + 2 = 21 capped to 20.
		Player fedButHurt = eat(Material.APPLE, 10, 19).getPlayer();
		assertEquals(14.0, fedButHurt.getHealth());
		assertEquals(20, fedButHurt.getFoodLevel());
	}

	@Test
	void rightClickOnABlockEatsAndTheLastItemLeavesAir() throws Exception {
		enable();
		// A stack of one leaves the hand as AIR once eaten.
		PlayerInteractEvent event = click(Action.RIGHT_CLICK_BLOCK, Material.APPLE, 1, 10, 6, "foodtohealth.use");
		assertEquals(14.0, event.getPlayer().getHealth());
		assertEquals(Material.AIR, event.getPlayer().getItemInHand().getType());
		assertTrue(event.isCancelled());
	}

	@Test
	void otherClicksChangeNothing() throws Exception {
		enable();
		// Covers no permission, a wrong permission, left clicks, a physical action and an empty
		// hand; none may change the player or cancel the event.
		List<PlayerInteractEvent> events = Arrays.asList(
				click(Action.RIGHT_CLICK_AIR, Material.APPLE, 5, 10, 6),
				click(Action.RIGHT_CLICK_AIR, Material.APPLE, 5, 10, 6, "other.permission"),
				click(Action.LEFT_CLICK_AIR, Material.APPLE, 5, 10, 6, "foodtohealth.use"),
				click(Action.LEFT_CLICK_BLOCK, Material.APPLE, 5, 10, 6, "foodtohealth.use"),
				click(Action.PHYSICAL, Material.APPLE, 5, 10, 6, "foodtohealth.use"),
				click(Action.RIGHT_CLICK_AIR, Material.AIR, 1, 10, 6, "foodtohealth.use"));
		for(PlayerInteractEvent event : events){
			String which = event.getAction() + " " + event.getPlayer().getItemInHand().getType();
			assertEquals(10.0, event.getPlayer().getHealth(), which);
			assertEquals(6, event.getPlayer().getFoodLevel(), which);
			// The empty-hand case was built with amount 1, the others with 5.
			assertEquals(event.getPlayer().getItemInHand().getType() == Material.AIR ? 1 : 5, event.getPlayer().getItemInHand().getAmount(), which);
			assertFalse(event.isCancelled(), which);
		}
	}

	@Test
	void configIsReadOnEveryClickAndAMissingKeyReadsZero() throws Exception {
		writeConfig("appleHealth: 6\n");
		// appleFood is missing, so food reads 0 and stays at 6 while health goes 10 + 6 = 16.
		main plugin = enable();
		Player player = eat(Material.APPLE, 10, 6).getPlayer();
		assertEquals(16.0, player.getHealth());
		assertEquals(6, player.getFoodLevel());
		// Changed in memory only, after enable; food 6 + 3 = 9 on the next click shows the value
		// is read on each click, not cached at enable.
		plugin.getConfig().set("appleFood", 3);
		assertEquals(9, eat(Material.APPLE, 10, 6).getPlayer().getFoodLevel());
	}
}
