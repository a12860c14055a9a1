// Stand-in for the Bukkit 1.11 API: one block of the world, a type and a data value.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.material.MaterialData;

/**
 * A plain class built from a location in this stub, whereas in Bukkit Block is an interface that
 * the server implements.
 */
public class Block {
	private final Location location;
	private Material type = Material.AIR;
	private byte data;

	public Block(Location location) {
		this.location = location;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		this.data = 0;
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * A snapshot: later changes to the block do not reach it.
	 */
	public BlockState getState() {
		final Material type = this.type;
		final byte data = this.data;
		return new BlockState() {
			public Block getBlock() {
				return Block.this;
			}

			public MaterialData getData() {
				return new MaterialData(type, data);
			}

			public Material getType() {
				return type;
			}

			public int getTypeId() {
				return type.getId();
			}

			public byte getRawData() {
				return data;
			}

			public World getWorld() {
				return location.getWorld();
			}

			public int getX() {
				return location.getBlockX();
			}

			public int getY() {
				return location.getBlockY();
			}

			public int getZ() {
				return location.getBlockZ();
			}

			public Location getLocation() {
				return location;
			}
		};
	}
}
