package ixleren.samuelcnc3.spigot;

import static org.junit.Assert.*;

import host.*;
import java.io.*;
import java.nio.file.*;
import org.junit.Test;

public class mainTest {
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static final Path config = Path.of("plugins/ixleren/config.yml");
    server server;

    static {
        System.setProperty("bstats.relocatecheck", "false");
        System.setOut(new PrintStream(out, true));
        System.setErr(System.out);
    }

    String start(String port, String... installed) throws Exception {
        System.setProperty("ixleren.updateapi", "http://localhost:" + port);
        out.reset();
        server = new server(getClass().getClassLoader(), installed);
        return out.toString();
    }

    String act(String line) throws Exception {
        out.reset();
        server.act(line);
        return out.toString();
    }

    @Test
    public void configWrittenOnce() throws Exception {
        Files.deleteIfExists(config);
        start("1");
        assertTrue(Files.readString(config).contains("fakeplugins: '&fPlugins (0):'"));
        Files.writeString(config, "fakepluginsenable: false");
        start("1");
        assertEquals("fakepluginsenable: false", Files.readString(config));
        assertTrue(act("/pl").contains("Plugins (1): ixleren"));
        Files.delete(config);
    }

    @Test
    public void updateCheck() throws Exception {
        updateapi.main(new String[] {"8091", "28081=2.0"});
        updateapi.main(new String[] {"8092", "28081=1.0"});
        assertTrue(start("8091").contains("New version: 2.0 download: https://www.spigotmc.org/resources/28081"));
        assertFalse(start("8092").contains("update"));
        assertTrue(start("1").contains("Could not check for updates!"));
    }

    @Test
    public void bstats() throws Exception {
        Files.deleteIfExists(Path.of("plugins/bStats/config.yml"));
        start("1");
        assertTrue(Files.readString(Path.of("plugins/bStats/config.yml")).matches("(?s).*enabled: true.*serverUuid: .*"));
    }

    @Test
    public void antiCheatAndHiddenCommands() throws Exception {
        start("1");
        assertTrue(act("/aac").matches("player issued server command: /ixleren0.*\n.*Unknown command.*\n"));
        assertTrue(act("/VERSION").contains("command: /ixleren"));
    }

    @Test
    public void fakePluginList() throws Exception {
        Files.deleteIfExists(config);
        start("1");
        assertEquals("[player] \u00a7fPlugins (0):\n", act("/pl"));
        assertEquals(act("/pl"), act("/pl x"));
        assertTrue(act("/playsound").contains("command: /playsound"));
        act("op");
        assertTrue(act("/pl").contains("Plugins (1): ixleren"));
    }

    @Test
    public void tabComplete() throws Exception {
        start("1");
        assertEquals("", act("tab /aac"));
        assertEquals("[player] [/pl, /plugins]\n", act("tab /p"));
    }

    @Test
    public void chatFilter() throws Exception {
        start("1");
        assertEquals("[player] [AAC] x\n", act("say [AAC] x"));
        start("1", "AAC");
        assertTrue(act("say [AAC] x").matches("\\[player] Unknown command.*\n"));
        assertEquals("", act("say ID 1"));
        assertEquals("[player] VALID\n", act("say VALID"));
    }
}
