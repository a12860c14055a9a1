// Stand-in for the Minecraft 1.11 server internals (v1_11_R1): a stack of an item with its data value and NBT tag, none when it has no meta.
package net.minecraft.server.v1_11_R1;

public class ItemStack {
	private final Item item;
	private final int count;
	private final int data;
	private NBTTagCompound tag;

	public ItemStack(Item item, int count, int data) {
		this.item = item;
		this.count = count;
		this.data = data;
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public int getData() {
		return data;
	}

	public NBTTagCompound getTag() {
		return tag;
	}

	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}
}
