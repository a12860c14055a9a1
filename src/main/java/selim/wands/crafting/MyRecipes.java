/*
 * Registers the wands' shaped crafting recipes with the Bukkit server. registerRecipes builds each
 * result item through WandsRegistry.newWand and passes it to registerShapedRecipe, together with
 * three grid rows and alternating symbol/ingredient pairs. registerShapedRecipe turns those pairs
 * into ingredient bindings and adds the finished recipe to the server given at construction. Every
 * wand here uses the same diagonal layout: one material cell at the top right and two sticks
 * running down to the bottom left.
 */
package selim.wands.crafting;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

import selim.wands.WandHelper.EnumWandMaterial;
import selim.wands.WandHelper.EnumWandType;
import selim.wands.WandsRegistry;

public class MyRecipes
{
    /**
     * Server that registerShapedRecipe adds each finished recipe to.
     */
    private Server server;
    public MyRecipes(Server server)
    {
        this.server = server;
    }
    
    // -------------
    // Registering recipes
    // -------------
    
    public void registerRecipes()
    {
        // Wand crafting
        registerShapedRecipe(WandsRegistry.newWand(EnumWandType.BUILDER, EnumWandMaterial.WOOD),
                "  m", " s ", "s  ",
                'm', Material.WOOD_STEP,
                's', Material.STICK);
        registerShapedRecipe(WandsRegistry.newWand(EnumWandType.BUILDER, EnumWandMaterial.STONE),
                "  m", " s ", "s  ",
                'm', Material.COBBLESTONE,
                's', Material.STICK);
        registerShapedRecipe(WandsRegistry.newWand(EnumWandType.BUILDER, EnumWandMaterial.IRON),
                "  m", " s ", "s  ",
                'm', Material.IRON_INGOT,
                's', Material.STICK);
        registerShapedRecipe(WandsRegistry.newWand(EnumWandType.BUILDER, EnumWandMaterial.GOLD),
                "  m", " s ", "s  ",
                'm', Material.GOLD_INGOT,
                's', Material.STICK);
        registerShapedRecipe(WandsRegistry.newWand(EnumWandType.BUILDER, EnumWandMaterial.DIAMOND),
                "  m", " s ", "s  ",
                'm', Material.DIAMOND,
                's', Material.STICK);
        
        // Wand crafting (other)
        registerShapedRecipe(WandsRegistry.newWand(EnumWandType.ROTATION, null),
                "  m", " s ", "s  ",
                'm', Material.QUARTZ,
                's', Material.STICK);
    }
    
    // -------------
    // Methods
    // -------------
    
    @SuppressWarnings("deprecation")
    private void registerShapedRecipe(ItemStack output, String row1, String row2, String row3, Object... info)
    {
        // The shape rows are matched against the symbol characters bound in the loop below, so
        // each letter used in a row needs a pair in info.
        ShapedRecipe recipe = new ShapedRecipe(output);
        recipe.shape(new String[] {row1, row2, row3});
        
        // Reads the display name from the output's item meta, so the result item must carry meta
        // when it is passed in.
        System.out.println("Adding recipe for " + output.getItemMeta().getDisplayName());
        
        // info is read two entries at a time, a Character followed by its ingredient; for example
        // ('m', COBBLESTONE, 's', STICK) gives two passes, at i = 0 and i = 2. An odd number of
        // entries makes the last info[i + 1] throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < info.length; i += 2)
        {
            // A pair that matches neither branch is skipped without any error, and its symbol
            // stays unbound.
            if (info[i] instanceof Character && info[i + 1] instanceof ItemStack)
            {
                ItemStack stack = (ItemStack) info[i+1];
                // An ItemStack ingredient is bound through its MaterialData, so its data value
                // counts as well as its material.
                recipe.setIngredient((Character) info[i], stack.getData());
            }
            else if (info[i] instanceof Character && info[i + 1] instanceof Material)
            {
                recipe.setIngredient((Character) info[i], (Material) info[i+1]);
            }
        }
        
        // Added only after the loop, so the server receives the recipe with all its ingredients
        // already bound.
        server.addRecipe(recipe);
    }
}
