// Stand-in for the Bukkit 1.11 API: named by a return type only.
package org.bukkit;

public class Chunk {
}
