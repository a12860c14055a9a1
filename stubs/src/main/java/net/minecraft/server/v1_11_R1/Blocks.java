// Stand-in for the Minecraft 1.11 server internals (v1_11_R1).
package net.minecraft.server.v1_11_R1;

public class Blocks {
	public static final Block AIR = Block.getById(0);
}
