// Stand-in for the Minecraft 1.11 server internals (v1_11_R1): a block with its data value.
package net.minecraft.server.v1_11_R1;

public class IBlockData {
	private final Block block;
	final int data;

	IBlockData(Block block, int data) {
		this.block = block;
		this.data = data;
	}

	public Block getBlock() {
		return block;
	}
}
