/*
 * Bukkit plugin entry point that registers event listeners, starts a Messager task on a fixed
 * schedule and turns chat commands into writes to public static fields. Messager reads those
 * fields on each run, so commands never act directly: startdeathswap and stopdeathswap steer the
 * swap countdown, and runner switches on compass tracking.
 */
package me.Caltetia.PluginMoment;

import me.Caltetia.PluginMoment.listeners.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private static Main instance;

    Messager messager;

    public static Main getIntance(){
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
        getServer().getPluginManager().registerEvents(new Listeners(), this);
        this.messager = new Messager(this);
        // Delay 0 and period 20 ticks make Messager.run fire at once and then every 20 ticks,
        // which its countdown counts as one second.
        this.messager.runTaskTimer(this, 0, 20);
    }




    @Override
    public void onDisable() {

    }

    public static String runner = "";
    /**
     * Overwritten in place by startdeathswap; Messager compares online player names against these
     * two entries.
     */
    public static String[] swapPlayers = {"Player1", "Player2"};
    public static Location[] playerPositions = {};
    public static Boolean startTeleportTimer = false;
    public static Boolean trackingPlayer = false;
    public static Player personTracking = null;
    public static CommandSender playerSent = null;

    public void SwapLocation(String playerName1, String playerName2){
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Each label is tested with its own if, and any label that matches none of them still
        // returns true.
        if(label.equalsIgnoreCase("supersword")){

        }
        if(label.equalsIgnoreCase("stopdeathswap")){
            startTeleportTimer = false;
            Bukkit.broadcastMessage(ChatColor.BLUE + "Death Swap Stopped");
        }
        if(label.equalsIgnoreCase("startdeathswap")){
            // Returning false makes Bukkit show the command's usage; arguments beyond the first
            // two are ignored.
            if(args.length < 2){
                return false;
            }
            swapPlayers[0] = args[0];
            swapPlayers[1] = args[1];
            // Only raises the flag; Messager keeps its own timer, which stopdeathswap does not
            // reset.
            startTeleportTimer = true;
        }
        if(label.equalsIgnoreCase("runner") && sender instanceof Player){
            trackingPlayer = true;
            // The sender itself is stored, and Messager finds the matching online Player by name
            // on every run.
            playerSent = sender;
        }
        if(label.equalsIgnoreCase("bruh")){
           sender.sendMessage("Bruh Moment");
        }
        return true;
    }
}
