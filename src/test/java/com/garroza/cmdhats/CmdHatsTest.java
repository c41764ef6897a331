/*
 * Runs the plug-in end to end on the stub server. Each test resets plugins/CmdHats/config.yml,
 * loads the plug-in, has Sam join, plays scripted lines and compares everything printed. Player
 * replies appear as [Name] followed by a colour code, console replies as bare lines, and "inv"
 * lines show the hand and the helmet.
 */
package com.garroza.cmdhats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class CmdHatsTest {
    /**
     * Everything printed while the plug-in loads and Sam joins, so every expected output starts
     * with it.
     */
    private static final String HELLO_SAM = "Hello world\n[Sam] \u00a76QUACK! Tha duck that helped me do that plugin!\n";
    private final File config = new File("plugins/CmdHats/config.yml");

    // Loads the plug-in over this config.yml, if any; returns what is printed as Sam joins and the lines play.
    private String play(String blacklist, String... lines) throws Exception {
        // Deleting first keeps one test's config out of the next; when no text is given, loading
        // copies the jar's default instead.
        config.delete();
        if (blacklist != null) {
            config.getParentFile().mkdirs();
            Files.write(config.toPath(), blacklist.getBytes());
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Server server = new Server();
        server.load(getClass().getClassLoader());
        server.run("join Sam 00000000-0000-4000-8000-000000000002");
        for (String line : lines) {
            server.run(line);
        }
        System.setOut(out);
        return printed.toString();
    }

    @Test
    public void startSavesConfigAndGreetsTheSampleIdsOnly() throws Exception {
        // Only Alex gets the green greeting and Kim gets nothing, which shows the greeting depends
        // on the id; with no config given, one is written.
        assertEquals(HELLO_SAM + "[Alex] \u00a7aSample Player is here! Welcome!\n",
                play(null, "join Alex 00000000-0000-4000-8000-000000000001", "join Kim 00000000-0000-4000-8000-000000000003"));
        assertTrue(config.exists());
    }

    @Test
    public void cmdmodifySetsModelDataThatCmdhatWears() throws Exception {
        // Model id 3, set while the paper is in hand, stays on the item when /cmdhat moves it to
        // the helmet, and the emptied hand then reads AIR x0.
        assertEquals(HELLO_SAM + "hand: PAPER x1 model 3, head: null\nhand: AIR x0 model null, head: PAPER x1 model 3\n",
                play(null, "give Sam PAPER 1", "perm Sam cmdhats.cmdmodify", "perm Sam cmdhats.hat", "Sam /cmdmodify 3", "inv Sam",
                        "Sam /cmdhat", "inv Sam"));
    }

    @Test
    public void cmdmodifyRefusals() throws Exception {
        // A missing id gets usage even before the permission check, and a non-numeric id also gets
        // usage; an empty hand and a stack of 2 are refused, and the prefixed label reaches the
        // same command.
        assertEquals(HELLO_SAM + "[Sam] \u00a7cUsage: /cmdmodify <ModelId>\n[Sam] \u00a7cYou don't have permission to do that.\n"
                + "[Sam] \u00a7cYou don't have anything in hand. What did you expect?\n[Sam] \u00a7cYou have more than 1 item in hand\n"
                + "[Sam] \u00a7cUsage: /cmdmodify <ModelId>\nRunning from console does nothing\n",
                play(null, "Sam /cmdmodify", "Sam /cmdmodify 1", "perm Sam cmdhats.cmdmodify", "Sam /cmdmodify 1", "give Sam PAPER 2",
                        "Sam /cmdmodify:cmdmodify 1", "give Sam PAPER 1", "Sam /cmdmodify x", "/cmdmodify 1"));
    }

    @Test
    public void cmdhatRefusals() throws Exception {
        // The TNT gets the blacklist refusal although Sam lacks cmdhats.hatnoncmd; the STICK is
        // then worn, so the next /cmdhat finds an empty hand, and the refused PAPER x2 stays in
        // hand.
        assertEquals(HELLO_SAM + "[Sam] \u00a7cYou don't have permission to perform that command. (Permission: cmdhats.hat)\n"
                + "[Sam] \u00a7cCan't wear blacklisted item\n"
                + "[Sam] \u00a7cYou don't have permission to wear unmodified items. (Permission: cmdhats.hatnoncmd)\n"
                + "[Sam] \u00a7cYou don't have anything in hand. What did you expect?\n[Sam] \u00a7cYou have more than 1 item in hand.\n"
                + "hand: PAPER x2 model null, head: STICK x1 model null\nRunning from console does nothing\n",
                play("blacklist: [TNT]", "give Sam TNT 1", "Sam /cmdhat", "perm Sam cmdhats.hat", "Sam /cmdhat", "give Sam STICK 1",
                        "Sam /cmdhat", "perm Sam cmdhats.hatnoncmd", "Sam /cmdhat", "Sam /cmdhat", "give Sam PAPER 2",
                        "Sam /cmdhat:cmdhat", "inv Sam", "/cmdhat"));
    }
}
