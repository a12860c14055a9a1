// Stand-in for the Minecraft 1.11 server internals (v1_11_R1).
package net.minecraft.server.v1_11_R1;

public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
