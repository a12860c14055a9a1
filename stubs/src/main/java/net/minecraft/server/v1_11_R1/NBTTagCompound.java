// Stand-in for the Minecraft 1.11 server internals (v1_11_R1): named values stored with an item.
package net.minecraft.server.v1_11_R1;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Object> {
	private static final long serialVersionUID = 1L;

	public boolean hasKey(String key) {
		return containsKey(key);
	}

	public int getInt(String key) {
		Object value = get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void setInt(String key, int value) {
		put(key, value);
	}
}
