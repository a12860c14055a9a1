// Stand-in for the Bukkit 1.11 API: a crafting recipe with a shape of rows and an ingredient for
// each key character.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private String[] rows;
	private final Map<Character, ItemStack> ingredients = new LinkedHashMap<Character, ItemStack>();

	public ShapedRecipe(ItemStack result) {
		this.result = result.clone();
	}

	public ShapedRecipe shape(String... shape) {
		this.rows = shape.clone();
		return this;
	}

	public ShapedRecipe setIngredient(char key, MaterialData ingredient) {
		ingredients.put(key, ingredient.toItemStack(1));
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		return setIngredient(key, new MaterialData(ingredient, (byte) 0));
	}

	public String[] getShape() {
		return rows.clone();
	}

	/**
	 * Returns the live map, whereas Bukkit returns a new map of cloned stacks.
	 */
	public Map<Character, ItemStack> getIngredientMap() {
		return ingredients;
	}

	public ItemStack getResult() {
		return result.clone();
	}
}
