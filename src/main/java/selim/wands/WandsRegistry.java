/*
 * Builds wand items: it picks a base item from the wand type and material, gives it a gold display
 * name and a hidden enchantment, then writes custom integer NBT tags on the server-side copy of
 * the stack. Loading the class calls newWand once per builder material and once for the rotation
 * wand.
 */
package selim.wands;

import java.util.Random;

import net.minecraft.server.v1_11_R1.NBTTagCompound;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import selim.wands.WandHelper.EnumWandMaterial;
import selim.wands.WandHelper.EnumWandType;

public class WandsRegistry
{
	private static Random rand = new Random();
	
	static
	{
		newWand(EnumWandType.BUILDER, EnumWandMaterial.WOOD);
		newWand(EnumWandType.BUILDER, EnumWandMaterial.STONE);
		newWand(EnumWandType.BUILDER, EnumWandMaterial.IRON);
		newWand(EnumWandType.BUILDER, EnumWandMaterial.GOLD);
		newWand(EnumWandType.BUILDER, EnumWandMaterial.DIAMOND);
		
		newWand(EnumWandType.ROTATION, null);
	}
	
	public static ItemStack newWand(EnumWandType wandType, EnumWandMaterial wandMat)
	{
		ItemStack wand;
		switch (wandType)
		{
		case BUILDER:
			// A builder wand needs a material; a rotation wand is always a stick and ignores it.
			switch (wandMat)
			{
			case WOOD:
				wand = new ItemStack(Material.WOOD_HOE);
				break;
			case STONE:
				wand = new ItemStack(Material.STONE_HOE);
				break;
			case IRON:
				wand = new ItemStack(Material.IRON_HOE);
				break;
			case GOLD:
				wand = new ItemStack(Material.GOLD_HOE);
				break;
			case DIAMOND:
				wand = new ItemStack(Material.DIAMOND_HOE);
				break;
			default:
				return null;
			}
			break;
		case ROTATION:
			wand = new ItemStack(Material.STICK);
			break;
		default:
			return null;
		}
		
		ItemMeta meta = wand.getItemMeta();
		
		// For example, BUILDER with DIAMOND gives "Diamond Builder Wand", and ROTATION with null
		// gives "Rotation Wand".
		String name = (wandMat == null ? 
				"" : wandMat.name().substring(0, 1).toUpperCase() + wandMat.name().substring(1).toLowerCase() + " ")
				+ wandType.name().substring(0, 1).toUpperCase() + wandType.name().substring(1).toLowerCase() + " Wand";
		
		meta.setDisplayName(ChatColor.GOLD + name + ChatColor.RESET);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		// The unsafe flag allows level 10, and the hidden-enchant flag leaves only the glow
		// visible.
		meta.addEnchant(Enchantment.ARROW_FIRE, 10, true);
		wand.setItemMeta(meta);
		
		net.minecraft.server.v1_11_R1.ItemStack stack = Helper.getVanillaItemStack(wand);
		NBTTagCompound nbt = stack.getTag();
		// Enum ordinals are stored, so reordering EnumWandType or EnumWandMaterial changes what
		// existing items decode to.
		nbt.setInt("wandType", wandType.ordinal());
		if(wandMat != null) nbt.setInt("wandMat", wandMat.ordinal());
		// A random value makes otherwise identical wands carry different tags, so they are not
		// equal items.
		nbt.setInt("dif", rand.nextInt());
		stack.setTag(nbt);
		// The stack rebuilt from the tagged copy is the one returned.
		wand = Helper.getBukkitItemStack(stack);
		
		return wand; 
	}
	
}
