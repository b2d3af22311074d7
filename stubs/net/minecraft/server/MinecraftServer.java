// Stand-in for Minecraft's server.
package net.minecraft.server;

import net.minecraft.class_3324;

/**
 * Builds one player list with the server and always returns that same list.
 */
public class MinecraftServer {
    class_3324 playerList = new class_3324();

    public class_3324 method_3760() { return playerList; }
}
