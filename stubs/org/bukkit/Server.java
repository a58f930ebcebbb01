// Minecraft server stand-in; main() is its console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, Player> players = new LinkedHashMap<>();
    final List<Runnable> tasks = new ArrayList<>();
    final PluginManager pluginManager = new PluginManager();
    Map<String, ?> commands;
    JavaPlugin plugin;
    long ticks;

    public PluginManager getPluginManager() { return pluginManager; }

    public void enable() throws Exception {
        Map<String, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        commands = (Map<String, ?>) yml.get("commands");
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public Player join(String name, Location location) {
        players.put(name, new Player(name, location));
        return players.get(name);
    }

    /**
     * Tasks are never removed and cannot be cancelled, unlike Bukkit's scheduler.
     */
    public void schedule(Runnable task, long delay, long period) {
        long start = ticks + delay;
        tasks.add(() -> { if (ticks >= start && (ticks - start) % period == 0) task.run(); });
    }

    public void tick(long count) {
        // Time passes only when tick is called, not on a clock as on a running server.
        for (long end = ticks + count; ticks < end; ticks++) {
            for (Runnable task : tasks) {
                try { task.run(); } catch (RuntimeException e) { System.out.println(e); }
            }
        }
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        if (commands.containsKey(words[0].toLowerCase())) {
            // Returns onCommand's result, where Bukkit returns true for any known command; aliases
            // are not looked up.
            return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        sender.sendMessage("Unknown command: /" + words[0]);
        return false;
    }

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.getServer();
        server.enable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim(), w[] = line.split(" +");
            try {
                switch (w[0]) {
                    case "join" -> server.join(w[1], new Location(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
                    case "wait" -> server.tick(20 * Long.parseLong(w[1]));
                    case "list" -> server.players.values().forEach(p -> System.out.println(p.getName() + " at " + p.getLocation() + ", compass at " + p.getCompassTarget()));
                    case "" -> {}
                    default -> server.dispatchCommand(Objects.requireNonNull(w[0].equals("console") ? new CommandSender("console")
                            : server.players.get(w[0]), w[0] + " is not online"), line.substring(w[0].length()).trim());
                }
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }
}
