// Stand-in for Forge's dedicated server, loaded through host.Launcher: it runs the lines README lists.
package host;

import com.google.gson.Gson;
import com.mojang.brigadier.CommandDispatcher;
import com.syterix.antiswapfix.AntiSwapFix;
import java.io.*;
import java.util.Map;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Server {
    public static void run(int permissionLevel, InputStream input) throws Exception {
        MinecraftForge.EVENT_BUS.clear();
        new AntiSwapFix();
        Component.LANG.putAll(new Gson().fromJson(new InputStreamReader(Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + AntiSwapFix.MODID + "/lang/en_us.json"), "UTF-8"), Map.class));
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        Player player = new Player(new Level(false));
        Entity target = new Entity(player.m_9236_());
        BufferedReader lines = new BufferedReader(new InputStreamReader(input));
        for (String line; (line = lines.readLine()) != null; ) {
            String[] words = line.split(" ");
            try {
                switch (words[0]) {
                    case "hold" -> player.mainHand = new ItemStack(words[1]);
                    case "tick" -> player.m_8119_();
                    case "attack" -> player.m_5706_(target);
                    case "leave" -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
                    default -> dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(line.startsWith("/") ? permissionLevel : 4, line.startsWith("/") ? player : null));
                }
            } catch (IllegalArgumentException e) {
                // Errors only print here; a real server sends them back to the source.
                System.out.println(e.getMessage());
            }
        }
    }
}
