// Stand-in for a Spigot server with one player; one action a console line.
package host;

import com.comphenix.protocol.*;
import com.comphenix.protocol.events.*;
import com.comphenix.protocol.wrappers.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import java.util.stream.Stream;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class server implements Server, PluginManager, Player, ProtocolManager {
    final Map<String, Plugin> plugins = new LinkedHashMap<>();
    final List<Object[]> handlers = new ArrayList<>();
    final List<PacketAdapter> listeners = new ArrayList<>();
    boolean op;
    public static void main(String[] args) throws Exception {
        server server = new server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}), Arrays.copyOfRange(args, 1, args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop");) server.act(line);
        System.exit(0);
    }
    public server(ClassLoader loader, String... installed) throws Exception {
        for (String name : installed) plugins.put(name, new JavaPlugin() {});
        Bukkit.setServer(this);
        ProtocolLibrary.manager = this;
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
        plugin.init(description, new File("plugins", description.getName()));
        plugins.put(description.getName(), plugin);
        plugin.onEnable();
    }
    public void act(String line) throws Exception {
        String text = line.replaceFirst("^(tab|say) ", "");
        if (line.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, line);
            for (Object[] handler : handlers) ((Method) handler[1]).invoke(handler[0], event);
            if (event.isCancelled()) return;
            System.out.println("player issued server command: " + event.getMessage());
            performCommand(event.getMessage().substring(1));
        } else if (line.startsWith("tab ") && packet(new PacketContainer(PacketType.Play.Client.TAB_COMPLETE, text))) {
            Stream<String> names = Stream.concat(Stream.of("help", "pl", "plugins"), plugins.keySet().stream().map(String::toLowerCase));
            System.out.println("[player] " + names.map(name -> "/" + name).filter(command -> command.startsWith(text)).toList());
        } else if (line.startsWith("say ")) {
            sendMessage(text);
        } else if (line.matches("(de)?op")) {
            op = line.equals("op");
        }
    }
    boolean packet(PacketContainer packet) {
        PacketEvent event = new PacketEvent(packet, this);
        for (PacketAdapter listener : listeners) {
            if (!listener.types.contains(event.getPacketType())) continue;
            if (event.getPacketType() == PacketType.Play.Server.CHAT) listener.onPacketSending(event);
            else listener.onPacketReceiving(event);
        }
        return !event.isCancelled();
    }
    public PluginManager getPluginManager() { return this; }
    public Collection<? extends Player> getOnlinePlayers() { return List.of(this); }
    public Plugin getPlugin(String name) { return plugins.get(name); }
    public boolean hasPermission(String name) { return op; }
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {listener, method});
        handlers.sort(Comparator.comparing(handler -> ((Method) handler[1]).getAnnotation(EventHandler.class).priority()));
    }
    public void addPacketListener(PacketListener listener) {
        listeners.add((PacketAdapter) listener);
        listeners.sort(Comparator.comparing(adapter -> adapter.priority));
    }
    public void sendMessage(String message) {
        if (packet(new PacketContainer(PacketType.Play.Server.CHAT, WrappedChatComponent.fromText(message)))) System.out.println("[player] " + message);
    }
    public boolean performCommand(String command) {
        boolean known = command.matches("(?i)(pl|plugins)( .*)?");
        sendMessage(known ? "Plugins (" + plugins.size() + "): " + String.join(", ", plugins.keySet()) : "Unknown command. Type \"/help\" for help.");
        return known;
    }
}
