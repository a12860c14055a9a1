// Stand-in for the Bukkit 1.11 API: named by a parameter type only.
package org.bukkit.metadata;

public interface MetadataValue {
}
