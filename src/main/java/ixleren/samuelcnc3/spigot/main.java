package ixleren.samuelcnc3.spigot;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

import ixleren.samuelcnc3.util.bstats;
import ixleren.samuelcnc3.util.updatechecker;

import java.util.logging.Level;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
    private static final Pattern ID_WORD = Pattern.compile("\\bID\\b");
    ProtocolManager protocolManager;

    public void onEnable() {
        updatechecker updater = new updatechecker(this, 28081);
        try {
            if (updater.checkForUpdates()) {
                getLogger().log(Level.INFO, "An update was found! New version: {0} download: {1}", new Object[]{updater.getLatestVersion(), updater.getResourceURL()});
            }
        } catch (Exception e) {
            getLogger().info("Could not check for updates! Stacktrace:");
        }

        // Existing config values are kept; config.yml is written from the bundled defaults only
        // when the file does not exist yet.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        // Registers the three command handlers below.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        new bstats(this);
        new antitab(this).antitab();
        // The chat filter is added only when a plugin named exactly "AAC" is loaded.
        if (getServer().getPluginManager().getPlugin("AAC") != null) {
            ProtocolLibrary.getProtocolManager().addPacketListener(
                    new PacketAdapter(this, ListenerPriority.HIGH, PacketType.Play.Server.CHAT) {
                        @Override
                        public void onPacketSending(PacketEvent e) {
                            if (e.getPacketType() == PacketType.Play.Server.CHAT) {
                                WrappedChatComponent wrapped = e.getPacket().getChatComponents().read(0);
                                String msg = wrapped.getJson();
                                // Case-sensitive tests on the raw JSON; "ID" counts only as a word.
                                if (msg.contains("AAC") && !ID_WORD.matcher(msg).find()) {
                                    if (!(e.getPlayer().hasPermission("ixleren.bypass"))) {
                                        e.setCancelled(true);
                                        // The random suffix gives a command name like
                                        // "ixleren0.7314...". Unless a command is registered
                                        // under that exact name, the player gets the server's
                                        // unknown-command reply.
                                        e.getPlayer().performCommand("ixleren" + Math.random());
                                    }
                                } else {
                                    if (ID_WORD.matcher(msg).find()) {
                                        if (!(e.getPlayer().hasPermission("ixleren.bypass"))) {
                                            e.setCancelled(true);
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Runs after lower-priority handlers, so it sees the command as they left it.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerCommandAntiCheat(PlayerCommandPreprocessEvent e) {
        //Block anticheat-related commands from players
        String msg = e.getMessage();
        if (!(e.getPlayer().hasPermission("ixleren.bypass"))) {
            if (msg.toLowerCase().startsWith("/autoeye") | msg.toLowerCase().startsWith("/autoeye ")
                    | msg.toLowerCase().startsWith("/fiona ") | msg.toLowerCase().startsWith("/fiona") | msg.toLowerCase().startsWith("/dakata") | msg.toLowerCase().startsWith("/dakata ")
                    | msg.toLowerCase().startsWith("/spartan ") | msg.toLowerCase().startsWith("/spartan") | msg.toLowerCase().startsWith("/ncp") | msg.toLowerCase().startsWith("/ncp ")
                    | msg.toLowerCase().startsWith("/nocheatplus") | msg.toLowerCase().startsWith("/nocheatplus ") | msg.toLowerCase().startsWith("/reflex") | msg.toLowerCase().startsWith("/reflex ")
                    | msg.toLowerCase().startsWith("/areload ") | msg.toLowerCase().startsWith("/areload") | msg.toLowerCase().startsWith("/atps ") | msg.toLowerCase().startsWith("/atps")
                    | msg.toLowerCase().startsWith("/anotify ") | msg.toLowerCase().startsWith("/anotify") | msg.toLowerCase().startsWith("/aconfig ") | msg.toLowerCase().startsWith("/aconfig")
                    | msg.toLowerCase().startsWith("/aackick") | msg.toLowerCase().startsWith("/aacunban") | msg.toLowerCase().startsWith("/aacban") | msg.toLowerCase().startsWith("/aacadmin")
                    | msg.toLowerCase().startsWith("/aacreload") | msg.toLowerCase().startsWith("/aacdebug") | msg.toLowerCase().startsWith("/aacstaffnotify") | msg.toLowerCase().startsWith("/aacmessage")
                    | msg.toLowerCase().startsWith("/aac")) {
                // The command is rewritten rather than cancelled, so the player gets the same
                // reply as for a command that does not exist.
                e.setMessage("/ixleren" + Math.random());
            } else {
                e.setMessage(msg);
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerCommandHide(PlayerCommandPreprocessEvent e) {
        //Hide the commands listed in the config from players
        String msg = e.getMessage();
        if (getConfig().getBoolean("customhidecommandsenable")) {
            if (!(e.getPlayer().hasPermission("ixleren.bypass"))) {
                // Matches the whole lowercased message, arguments included, against the list. A
                // list entry "/ver" hides "/VER" but not "/ver x", so entries must be lowercase
                // and include the slash.
                if (getConfig().getStringList("customhidecommands").contains(msg.toLowerCase())) {
                    e.setMessage("/ixleren" + Math.random());
                } else {
                    e.setMessage(msg);
                }
            }
        }
    }

    /**
     * LOW runs before the HIGHEST handlers above, so the plugin-list commands are answered here
     * first.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void onPlayerCommandFakePlugin(PlayerCommandPreprocessEvent e) {
        //Send fake plugins list when players try to get them
        String msg = e.getMessage();
        if (getConfig().getBoolean("fakepluginsenable")) {
            if (!(e.getPlayer().hasPermission("ixleren.bypass"))) {
                if (msg.toLowerCase().equals("/plugins") | msg.toLowerCase().startsWith("/plugins ")
                        | msg.toLowerCase().startsWith("/bukkit:pl ") | msg.toLowerCase().equals("/bukkit:pl")
                        | msg.toLowerCase().startsWith("/bukkit:plugins ") | msg.toLowerCase().equals("/bukkit:plugins")
                        | msg.toLowerCase().startsWith("/pl ") | msg.toLowerCase().equals("/pl")
                        | msg.toLowerCase().equals("/?") | msg.toLowerCase().startsWith("/? ")) {
                    // Colour codes written with '&' in the "fakeplugins" config text, such as
                    // "&a", are turned into chat colours.
                    e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("fakeplugins")));
                    e.setCancelled(true);
                }
            }
        }
    }
}
