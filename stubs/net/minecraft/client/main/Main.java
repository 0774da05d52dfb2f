// Stand-in for Minecraft's start: loads the mods, then plays the game from console commands on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class Main {

    public static void main(String[] args) throws Exception {
        Minecraft client = new Minecraft();
        // As Fabric Loader does: every fabric.mod.json on the class path, with the mod's English text.
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod = readJson(url).getAsJsonObject();
            // The game reads language files through its resource manager when resources load, not
            // while mods load, and here only English is read, once.
            URL lang = Main.class.getResource("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) {
                readJson(lang).getAsJsonObject().entrySet()
                        .forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
            }
            // Only string entrypoints are read here, while Fabric Loader also accepts an object
            // with a "value" and an "adapter", which getAsString rejects.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                Class.forName(entrypoint.getAsString()).asSubclass(ClientModInitializer.class)
                        .getConstructor().newInstance().onInitializeClient();
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split(" ", 2);
            try {
                run(client, words[0], words.length > 1 ? words[1] : "");
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                run(client, "help", "");
            }
        }
    }

    private static JsonElement readJson(URL url) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
            return JsonParser.parseReader(reader);
        }
    }

    private static void run(Minecraft client, String command, String args) throws InterruptedException {
        String[] words = args.split(" ");
        switch (command) {
            case "join" -> {
                client.level = new Object();
                client.player = new LocalPlayer();
                // Fabric passes the connection's packet listener and a packet sender, but this
                // stub passes null for both, so listeners here must not use them.
                ClientPlayConnectionEvents.JOIN.invoke(listener -> listener.onPlayReady(null, null, client));
                System.out.println("joined a world");
            }
            case "leave" -> {
                // The real event also passes the packet listener, which is null here.
                ClientPlayConnectionEvents.DISCONNECT.invoke(listener -> listener.onPlayDisconnect(null, client));
                if (client.screen != null) client.setScreenAndShow(null);
                client.level = null;
                client.player = null;
                System.out.println("left the world");
            }
            case "effect" -> {
                MobEffect effect = BuiltInRegistries.MOB_EFFECT.getValue(Identifier.parse(words[0]));
                int ticks = Integer.parseInt(words[1]) * 20;
                if (client.player == null || effect == null) {
                    System.out.println(client.player == null ? "no world: join first" : "unknown effect " + words[0]);
                } else {
                    client.player.addEffect(new MobEffectInstance(new Holder<>(effect), ticks));
                    System.out.println("effect " + words[0] + " for " + ticks + " ticks");
                }
            }
            case "tick" -> {
                int ticks = args.isEmpty() ? 1 : Integer.parseInt(words[0]);
                // The game's pace, 20 ticks a second, so timed notices expire as they would in game.
                for (int i = 0; i < ticks; i++) {
                    Thread.sleep(50);
                    client.tick();
                }
                System.out.println("ticked " + ticks);
            }
            case "key" -> {
                char key = Character.toUpperCase(args.charAt(0));
                // Key mappings only take keys while no screen is open.
                if (client.screen != null) return;
                for (KeyMapping mapping : client.keyMappings) {
                    if (mapping.key == key) {
                        mapping.click();
                        System.out.println("key " + key + ": " + Component.translatable(mapping.name).getString() + " clicked");
                    }
                }
            }
            case "click" -> {
                int x = Integer.parseInt(words[0]), y = Integer.parseInt(words[1]);
                // A frame is drawn first, as in the game, so the widgets are laid out where they are shown.
                if (client.screen != null) client.extractFrame(new GuiGraphicsExtractor(null), x, y);
                boolean taken = client.screen != null && client.screen.mouseClicked(new MouseButtonEvent(x, y));
                System.out.println("click " + x + "," + y + ": " + (taken ? "taken" : "nothing there"));
            }
            case "type" -> {
                if (client.screen != null && client.screen.focused instanceof EditBox box) {
                    box.typeOverAll(args);
                    System.out.println("text box holds \"" + box.value + "\"");
                } else {
                    System.out.println("no text box is focused");
                }
            }
            case "render" -> client.extractFrame(new GuiGraphicsExtractor(System.out), -1, -1);
            default -> System.out.println("commands: join | leave | effect ID SECONDS | tick [N] | key LETTER"
                    + " | click X Y | type TEXT | render | quit");
        }
    }
}
