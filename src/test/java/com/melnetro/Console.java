package com.melnetro;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs the stand-in game console on the mod as the README's start does, each run in a game dir of
 * the test's own, so it starts from that dir's run/config.
 */
final class Console {

    private Console() {
    }

    /** Feeds the commands, then quit; returns what the console and the mod's log printed. */
    static String run(Path gameDir, String... commands) throws IOException, InterruptedException {
        // This starts a new JVM on the test class path with gameDir as its working dir, so the
        // relative run/config lands in that temp dir. Stderr is merged so log lines are caught.
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
                .directory(gameDir.toFile()).redirectErrorStream(true).start();
        // Closing the stream after quit gives the game end of input.
        try (OutputStream in = game.getOutputStream()) {
            in.write((String.join("\n", commands) + "\nquit\n").getBytes());
        }
        // Output is drained before waitFor so a full pipe cannot stall the child.
        String out = new String(game.getInputStream().readAllBytes());
        game.waitFor();
        return out;
    }

    static Path configFile(Path gameDir) {
        return gameDir.resolve("run/config/outofeffects.json");
    }

    static void saveConfig(Path gameDir, String json) throws IOException {
        Files.createDirectories(configFile(gameDir).getParent());
        Files.writeString(configFile(gameDir), json);
    }

    /** Each part is printed, after the one before it. */
    static void assertInOrder(String out, String... parts) {
        int at = 0;
        for (String part : parts) {
            // Each search starts at the previous match's start, so one occurrence can satisfy two
            // equal parts in a row.
            at = out.indexOf(part, at);
            assertTrue(at >= 0, "missing in order: " + part + "\n" + out);
        }
    }
}
