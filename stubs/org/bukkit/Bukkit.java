// Bukkit API stand-in: static access to the stand-in Server.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;

public class Bukkit {
    private static Server server = new Server();

    public static Server getServer() { return server; }
    public static void setServer(Server server) { Bukkit.server = server; }
    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
    /**
     * Only prints; Bukkit sends it to online players.
     */
    public static void broadcastMessage(String message) { System.out.println(message); }
}
