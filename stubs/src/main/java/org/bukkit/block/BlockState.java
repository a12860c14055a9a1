// Stand-in for the Bukkit 1.11 API: a block as it stood when the state was taken.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.material.MaterialData;

public interface BlockState {
	Block getBlock();

	MaterialData getData();

	Material getType();

	int getTypeId();

	byte getRawData();

	World getWorld();

	int getX();

	int getY();

	int getZ();

	Location getLocation();
}
