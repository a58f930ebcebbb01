/*
 * Drives the plugin through a simulated server. Each test joins Alice at one and Bob at two,
 * dispatches commands, and advances time in 20-tick seconds. It then checks player locations,
 * compass targets and text printed to standard output, where every sender message and broadcast
 * ends up.
 */
package me.Caltetia.PluginMoment;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.*;

public class MainTest {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Server server = new Server();
    Location one = new Location(1, 64, 1), two = new Location(-50, 70, 200);
    Player alice, bob;

    @Before
    public void setUp() throws Exception {
        // These Main fields are static, so they are reset here to keep one test's commands from
        // affecting the next.
        Main.startTeleportTimer = Main.trackingPlayer = false;
        Main.personTracking = null;
        // Calls through Bukkit must reach this test's server, whose tick loop the tests drive.
        Bukkit.setServer(server);
        server.enable();
        alice = server.join("Alice", one);
        bob = server.join("Bob", two);
        // Output is captured only from here on, and this is the text the tests search.
        System.setOut(new PrintStream(out));
    }

    /**
     * A second is 20 ticks, so seconds(300) runs 6000 ticks.
     */
    void seconds(int count) { server.tick(20L * count); }

    @Test
    public void startDeathSwapSwapsAfter300Seconds() {
        // Naming a single player makes the command return false.
        assertFalse(server.dispatchCommand(alice, "startdeathswap Alice"));
        server.dispatchCommand(alice, "startdeathswap Alice Bob");
        // At 299 seconds nothing has moved; the swap lands at the 300th, so both sides of the
        // boundary are checked.
        seconds(299);
        assertEquals(one, alice.getLocation());
        seconds(1);
        assertEquals(two, alice.getLocation());
        assertEquals(one, bob.getLocation());
        assertTrue(out.toString().contains("Switching Alice with Bob in 300 seconds"));
    }

    @Test
    public void playerNotOnlineIsReportedAfterASwap() {
        server.dispatchCommand(alice, "startdeathswap Alice Bob");
        seconds(300);
        // Alice is now at two, and naming an absent player leaves her there.
        server.dispatchCommand(alice, "startdeathswap Alice Carol");
        seconds(300);
        assertTrue(out.toString().contains("The second name typed isn't on the server"));
        assertEquals(two, alice.getLocation());
    }

    @Test
    public void stopDeathSwapPausesCountdown() {
        server.dispatchCommand(alice, "startdeathswap Alice Bob");
        seconds(100);
        // After restarting, 200 more seconds are enough, so the 100 counted before the stop are
        // kept.
        server.dispatchCommand(alice, "stopdeathswap");
        seconds(300);
        assertEquals(one, alice.getLocation());
        server.dispatchCommand(alice, "startdeathswap Alice Bob");
        seconds(200);
        assertEquals(two, alice.getLocation());
    }

    @Test
    public void runnerPointsEveryCompassAtSender() {
        // Sent from the console, runner must print nothing in the next second.
        server.dispatchCommand(new CommandSender("console"), "runner");
        seconds(1);
        assertEquals("", out.toString());
        // Bob's runner points every compass at his location, including his own.
        server.dispatchCommand(bob, "runner");
        seconds(1);
        assertEquals(two, alice.getCompassTarget());
        assertEquals(two, bob.getCompassTarget());
    }

    @Test
    public void bruhAnswers() {
        server.dispatchCommand(alice, "bruh");
        assertTrue(out.toString().contains("[Alice] Bruh Moment"));
    }
}
