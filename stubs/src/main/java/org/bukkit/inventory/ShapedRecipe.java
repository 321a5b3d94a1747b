/*
 * Stand-in for a shaped crafting recipe: rows of keys, and the ingredient each key stands for.
 */
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

/**
 * Unlike Bukkit's ShapedRecipe, shape and setIngredient return nothing rather than the recipe, and
 * neither checks the row lengths or that a key appears in the shape.
 */
public class ShapedRecipe implements Recipe {

    private final ItemStack result;
    private String[] rows;
    private final Map<Character, String> ingredients = new LinkedHashMap<>();

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    public void shape(String... rows) {
        this.rows = rows;
    }

    public void setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient.name());
    }

    public void setIngredient(char key, Material ingredient, int data) {
        ingredients.put(key, ingredient + ":" + data);
    }

    public ItemStack getResult() {
        return result;
    }

    /** RESULT AMOUNT: ROW|ROW|ROW KEY=MATERIAL[:DATA] ... */
    @Override
    public String toString() {
        StringBuilder line = new StringBuilder(result.type + " " + result.amount + ": " + String.join("|", rows));
        for (Map.Entry<Character, String> ingredient : ingredients.entrySet()) {
            line.append(' ').append(ingredient.getKey()).append('=').append(ingredient.getValue());
        }
        return line.toString();
    }
}
