package ixleren.samuelcnc3.spigot;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.events.PacketEvent;

public class antitab {
    private main pl;

    public antitab(main plugin) {
        this.pl = plugin;
    }

    /**
     * Each call adds another packet listener, so this is meant to run once, from onEnable.
     */
    public void antitab() {
        ProtocolManager manager = ProtocolLibrary.getProtocolManager();
        manager.addPacketListener(new PacketAdapter(pl, ListenerPriority.HIGH, PacketType.Play.Client.TAB_COMPLETE) {
            @Override
            public void onPacketReceiving(PacketEvent e) {
                if (e.getPacketType().equals(PacketType.Play.Client.TAB_COMPLETE)) {
                    // Players with ixleren.bypass get normal completions for every command.
                    if (!(e.getPlayer().hasPermission("ixleren.bypass"))) {
                        PacketContainer packet = e.getPacket();
                        // The first string field of the tab-complete packet holds the text typed
                        // so far. Lowercasing makes the match case-insensitive, so "/AAC" is
                        // caught like "/aac".
                        String msg = packet.getSpecificModifier(String.class).read(0).toLowerCase();
                        // These are prefix tests, so "/aac" alone also matches any longer text
                        // that starts with it, such as "/aacx".
                        if (msg.toLowerCase().startsWith("/autoeye") | msg.toLowerCase().startsWith("/autoeye ")
                                | msg.toLowerCase().startsWith("/fiona ") | msg.toLowerCase().startsWith("/fiona") | msg.toLowerCase().startsWith("/dakata") | msg.toLowerCase().startsWith("/dakata ")
                                | msg.toLowerCase().startsWith("/spartan ") | msg.toLowerCase().startsWith("/spartan") | msg.toLowerCase().startsWith("/ncp") | msg.toLowerCase().startsWith("/ncp ")
                                | msg.toLowerCase().startsWith("/nocheatplus") | msg.toLowerCase().startsWith("/nocheatplus ") | msg.toLowerCase().startsWith("/reflex") | msg.toLowerCase().startsWith("/reflex ")
                                | msg.toLowerCase().startsWith("/areload ") | msg.toLowerCase().startsWith("/areload") | msg.toLowerCase().startsWith("/atps ") | msg.toLowerCase().startsWith("/atps")
                                | msg.toLowerCase().startsWith("/anotify ") | msg.toLowerCase().startsWith("/anotify") | msg.toLowerCase().startsWith("/aconfig ") | msg.toLowerCase().startsWith("/aconfig")
                                | msg.toLowerCase().startsWith("/aackick") | msg.toLowerCase().startsWith("/aacunban") | msg.toLowerCase().startsWith("/aacban") | msg.toLowerCase().startsWith("/aacadmin")
                                | msg.toLowerCase().startsWith("/aacreload") | msg.toLowerCase().startsWith("/aacdebug") | msg.toLowerCase().startsWith("/aacstaffnotify") | msg.toLowerCase().startsWith("/aacmessage")
                                | msg.toLowerCase().startsWith("/aac")
                        ) {
                            // Dropping the incoming packet means the server never sends
                            // suggestions back for these commands.
                            e.setCancelled(true);
                            return;
                        }
                    }
                }
            }
        });
    }
}
