/*
 * Scheduled task that acts on the static fields Main's commands set: it points every online
 * player's compass at the tracked runner and runs the death-swap countdown. The countdown lives in
 * teleportTimer on this instance. Each run lowers it by one, and the run that finds it at 1 swaps
 * the two named players' locations and resets it. From 300 that means 299 counting runs and the
 * swap on run 300.
 */
package me.Caltetia.PluginMoment;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Messager extends BukkitRunnable {

    Main plugin;

    public Messager(Main plugin){
        this.plugin = plugin;
    }

    int counter = 0;
    /**
     * Countdown length in runs, which is 300 seconds at the 20-tick period set in Main.
     */
    int beginningTeleportTime = 300;
    int teleportTimer = beginningTeleportTime;
    Player firstTeleporter = null;
    Player secondTeleporter = null;


    public void run(){
        if(Main.trackingPlayer){
            for(Player player : Bukkit.getOnlinePlayers()){
               // Matched by name; if the runner has left, personTracking keeps whatever player it
               // held before.
               if(Main.playerSent.getName().equals(player.getName())){
                    Main.personTracking = player;
               }
            }
            for(Player player : Bukkit.getOnlinePlayers()){
               // Every compass, the runner's included, is retargeted to the runner's current
               // position on each run.
               player.setCompassTarget(Main.personTracking.getLocation());
            }
        }
        if(Main.startTeleportTimer && teleportTimer == 1){
            // Cleared first so a player found on an earlier swap who has since left is not reused.
            firstTeleporter = secondTeleporter = null;
            for(Player player : Bukkit.getOnlinePlayers()){
                if(player.getName().equals(Main.swapPlayers[0])){
                    firstTeleporter = player;
                }else if(player.getName().equals(Main.swapPlayers[1])){
                    secondTeleporter = player;
                }
            }
            if(firstTeleporter == null && secondTeleporter == null){
                Bukkit.broadcastMessage("Neither of the names typed are on the server");
            }else if (firstTeleporter == null){
                Bukkit.broadcastMessage("The first name typed isn't on the server");
            }else if(secondTeleporter == null){
                Bukkit.broadcastMessage("The second name typed isn't on the server");
            }
            // skip the swap and restart the countdown when a player is missing
            if(firstTeleporter == null || secondTeleporter == null){
                teleportTimer = beginningTeleportTime;
                return;
            }
            // The first player's position is captured before either teleport, so the second player
            // is still sent to where the first stood.
            Location oneLoc = firstTeleporter.getLocation().clone();
            firstTeleporter.teleport(secondTeleporter.getLocation());
            secondTeleporter.teleport(oneLoc);
            Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&6&l<&4&lTeleported&6&l>"));
            // Back at full value, so the next run repeats the announcement and starts a new cycle.
            teleportTimer = beginningTeleportTime;
        }else if(Main.startTeleportTimer){
            // Only true on the first run after a start or after a swap or skipped swap has reset
            // the timer.
            if(teleportTimer == beginningTeleportTime){
                Bukkit.broadcastMessage(ChatColor.BLUE + "Switching " + Main.swapPlayers[0] + " with " + Main.swapPlayers[1] + " in " + beginningTeleportTime + " seconds");
            }
            teleportTimer--;
            // The check runs after the decrement, so the warnings show 10 down to 1, and the swap
            // follows on the next run.
            if(teleportTimer <= 10){
                Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&6&lSwapping positions in &4&l" + teleportTimer));
            }
        }

    }




}
