// Stand-in for the Minecraft 1.11 server internals (v1_11_R1): the online players.
package net.minecraft.server.v1_11_R1;

import java.util.ArrayList;
import java.util.List;

public class PlayerList {
	public final List<EntityPlayer> players = new ArrayList<EntityPlayer>();
}
