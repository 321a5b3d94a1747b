/*
 * Runs the plug-in end to end. Each test builds a fresh server over its own temporary folder,
 * feeds it console lines through play, and compares the captured UTF-8 text with the expected
 * lines. Every printed line goes into the one output buffer, whether it is sent to a player,
 * broadcast or chat. play clears that buffer first, so setup lines run through play are thrown
 * away by the next call. Tests that switch a feature off do it with edit on the config.yml found
 * under the temporary root after loading, then send a /reloadconfig line before relying on the
 * change.
 */
package me.CyvaTra.SurvivalEssentials;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Plays console lines on the stand-in server with the plug-in loaded from target/classes. Outputs
 * are compared whole, so a usage line after a handled command, or a second message, fails them.
 */
public class SurvivalEssentialsTest {

    /**
     * Each constant is a recipe as the server's recipes line prints it: the result and amount, the
     * three rows joined by |, then each key with its material in the order it was set.
     */
    private static final String SADDLE = "SADDLE 1: ***|*S*|*I* *=LEATHER S=STICK I=IRON_BLOCK";
    private static final String EXP_BOTTLE = "EXP_BOTTLE 1: *%*|%B%|*%* *=INK_SACK:2 %=SUGAR B=GLASS_BOTTLE";
    private static final String NAME_TAG = "NAME_TAG 1: S* |*P*| ** *=IRON_INGOT S=STICK P=PAPER";

    /**
     * A new root for each test, so plug-in data and config edits from one test never reach the
     * next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The server writes here through an autoflushing UTF-8 PrintStream, so play can read all lines
     * printed so far with toString("UTF-8").
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        // Constructing the server also makes it the one that Bukkit's static calls reach, and the
        // listeners use that to register themselves, so this must come before load.
        server = new Server(folder.getRoot(), new PrintStream(output, true, "UTF-8"));
        // target/classes must hold the built plug-in together with its plugin.yml, because load
        // reads that file from this path.
        server.load(new File("target/classes"));
    }

    private String play(String... lines) throws Exception {
        // Drops whatever earlier calls printed, so the returned text covers only these lines.
        output.reset();
        for (String line : lines) {
            server.play(line);
        }
        return output.toString("UTF-8");
    }

    /**
     * Ends every line, including the last, with the platform separator, as println does;
     * lines("a", "b") gives "a\nb\n" on Unix.
     */
    private static String lines(String... lines) {
        return String.join(System.lineSeparator(), lines) + System.lineSeparator();
    }

    private void edit(String from, String to) throws Exception {
        Path config = folder.getRoot().toPath().resolve("plugins/SurvivalEssentials/config.yml");
        // Plain text replacement, not YAML editing, so from must match the file's exact spelling,
        // such as "healCommand_enabled: true".
        Files.write(config, new String(Files.readAllBytes(config), UTF_8).replace(from, to).getBytes(UTF_8));
    }

    @Test
    public void suicideKillsAndIsAnnouncedOnce() throws Exception {
        play("join alice");
        // Only one broadcast is expected. Health 0.0 shows the player died, and DeathListener
        // clears the death message for a suicide, so announce prints no second line.
        assertEquals(lines("[broadcast] alice took their own life.", "alice: health 0.0/20.0 food 20 at 0.5 64.0 0.5 NORMAL"),
                play("alice /suicide", "status alice"));
    }

    @Test
    public void homesAreSetListedVisitedAndDeleted() throws Exception {
        play("join alice");
        // The homes are listed in the order they were set, each followed by a space. The move
        // between the two sethome calls gives mine the Nether spot.
        assertEquals(lines("[to alice] Home base created.", "[to alice] Home mine created.", "[to alice] Your homes: base mine "),
                play("alice /sethome base", "move alice 100.5 70 -20.5 NETHER", "alice /sethome mine", "alice /homes"));
        // Base was set at the join spot, so the teleport returns alice to 0.5 64.0 0.5 in the
        // Overworld.
        assertEquals(lines("[to alice] Teleported to base.", "alice: health 20.0/20.0 food 20 at 0.5 64.0 0.5 NORMAL"),
                play("alice /home base", "status alice"));
        // After the delete, /home base gets the no-home answer, while mine still keeps its world
        // as well as its coordinates.
        assertEquals(lines("[to alice] Home base deleted.", "[to alice] You have no home called base.",
                "[to alice] Teleported to mine.", "alice: health 20.0/20.0 food 20 at 100.5 70.0 -20.5 NETHER"),
                play("alice /delhome base", "alice /home base", "alice /home mine", "status alice"));
    }

    @Test
    public void locationOfSelfAndOfAnotherPlayer() throws Exception {
        play("join alice", "join bob", "move bob -3.7 70 12.9 NETHER");
        // The coordinates are shown as whole numbers, so 0.5 shows as 0 and 64.0 as 64.
        assertEquals(lines("[to alice] §a---------------§6alice§a---------------", "[to alice] §eX: §70 §eY: §764 §eZ: §70",
                "[to alice] §eWorld: §7In the Overworld", "[to alice] §a---------------§6alice§a---------------"),
                play("alice /location"));
        String bob = play("alice /location bob");
        // Bob at -3.7 and 12.9 shows -3 and 12, so values are cut toward zero; flooring would have
        // given -4.
        assertTrue(bob, bob.contains("§6bob§a") && bob.contains("§eX: §7-3 §eY: §770 §eZ: §712") && bob.contains("In the Nether"));
    }

    @Test
    public void healAndFeedRestoreOncePerCooldown() throws Exception {
        // Brings alice down to health 5 and food 3 so that heal and feed have something to
        // restore.
        play("join alice", "set alice 5 3");
        assertEquals(lines("[to alice] You have been healed.", "[to alice] You have been fed.", "alice: health 20.0/20.0 food 20 at 0.5 64.0 0.5 NORMAL"),
                play("alice /heal", "alice /feed", "status alice"));
        String again = play("alice /heal", "alice /feed");
        // Each command is refused once within its cooldown. 59 or 60 is accepted because the
        // remaining time depends on how long passed between the calls.
        assertTrue(again, again.matches("(\\[to alice\\] You must wait (59|60) more seconds\\.\\R){2}"));
    }

    @Test
    public void reloadConfigRemovesRecipesSwitchedOff() throws Exception {
        edit("saddleRecipe_enabled: true", "saddleRecipe_enabled: false");
        // Only SADDLE is gone after the reload. The other two recipes stay in their original
        // order.
        assertEquals(lines("[SurvivalEssentials] Reloading Config...", "[SurvivalEssentials] Config Reloaded!", EXP_BOTTLE, NAME_TAG),
                play("/reloadconfig", "recipes"));
    }

    @Test
    public void chatFormatWithAndWithoutPermissionsEx() throws Exception {
        play("join alice");
        // The % is part of the message, which String.format receives as an argument rather than as
        // format text, so it prints unchanged.
        assertEquals(lines("[chat] alice: 100% sure"), play("alice: 100% sure"));
        File pex = new File(folder.getRoot(), "plugins/PermissionsEx");
        pex.mkdirs();
        Files.write(new File(pex, "config.yml").toPath(), "users: {alice: {prefix: '&c[Admin] ', suffix: ' (mod)'}}".getBytes(UTF_8));
        // Loads a second plug-in into the same server. The expected line shows the &c prefix
        // turned into §c and the suffix placed after the name.
        server.load(new File("stubs/permissionsex"));
        assertEquals(lines("[chat] §c[Admin] alice (mod): hi"), play("alice: hi"));
    }

    @Test
    public void joinDeathAndLeaveMessages() throws Exception {
        // Setting health to 0 is the death. Each event gives exactly one broadcast in the
        // configured format.
        assertEquals(lines("[broadcast] Welcome, alice!", "[broadcast] alice has died.", "[broadcast] Goodbye, alice."),
                play("join alice", "set alice 0 20", "quit alice"));
    }

    @Test
    public void recipesAreAdded() throws Exception {
        // The server prints recipes in the order addRecipe received them, so this also checks the
        // order the plug-in adds them in.
        assertEquals(lines(SADDLE, EXP_BOTTLE, NAME_TAG), play("recipes"));
    }

    @Test
    public void switchedOffFeaturesFallBack() throws Exception {
        edit("healCommand_enabled: true", "healCommand_enabled: false");
        edit("setHomeCommand_enabled: true", "setHomeCommand_enabled: false");
        edit("customJoinMessages_enabled: true", "customJoinMessages_enabled: false");
        edit("customDeathMessages_enabled: true", "customDeathMessages_enabled: false");
        play("/reloadconfig");
        // With the listeners switched off, the server's own texts come through, "alice joined the
        // game" and "alice died". /home is refused as well once setHomeCommand_enabled is false.
        assertEquals(lines("[broadcast] alice joined the game", "[to alice] Sorry alice, that command is not enabled.",
                "[to alice] Sorry alice, that command is not enabled.", "[broadcast] alice died"),
                play("join alice", "alice /heal", "alice /home base", "set alice 0 20"));
    }

    @Test
    public void wrongArgumentCountsAnswerTheUsage() throws Exception {
        play("join alice");
        String usage = "[to alice] Incorrect usage. Use ";
        // Too many arguments get the usage as well as too few, as "/home a b" shows, and /heal
        // takes none.
        assertEquals(lines(usage + "/sethome <newhomename>", usage + "/home <homename>", usage + "/home <homename>",
                usage + "/delhome <homename>", usage + "/location <player>", usage + "/heal"),
                play("alice /sethome", "alice /home", "alice /home a b", "alice /delhome", "alice /location a b", "alice /heal now"));
    }

    @Test
    public void homeNamesAreRefusedTwiceAndKeptApartPerPlayer() throws Exception {
        // Bob moves to 100 70 100 before setting his own base, so the two homes named base have
        // different places.
        play("join alice", "alice /sethome base", "join bob", "move bob 100 70 100 NORMAL");
        // Bob's base is kept apart from alice's. He returns to his own spot from the End, and
        // alice's list still shows only her base.
        assertEquals(lines("[to alice] You already have a home called base.", "[to bob] Home base created.", "[to bob] Teleported to base.",
                "bob: health 20.0/20.0 food 20 at 100.0 70.0 100.0 NORMAL", "[to alice] Your homes: base "),
                play("alice /sethome base", "bob /sethome base", "move bob 5 5 5 THE_END", "bob /home base", "status bob", "alice /homes"));
    }

    @Test
    public void refusals() throws Exception {
        // Bob joins and then quits, so his name is known but he is offline.
        play("join alice", "join bob", "quit bob");
        // Shows three refusals: a home command from the console, a console-only command from a
        // player, and a location for an offline player.
        assertEquals(lines("[SurvivalEssentials] You cannot run this command as console.", "[to alice] Only the console can run this command.",
                "[to alice] bob is not online."),
                play("/sethome base", "alice /reloadconfig", "alice /location bob"));
    }
}
