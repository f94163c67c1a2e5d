/*
 * Loads MFCA's settings from mfca.json in the platform config directory and creates the file with
 * defaults when it is absent. init must run before get, which returns null until then. Any I/O
 * failure is rethrown unchecked, which aborts startup.
 */
package net.dorsavik.mfca.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.dorsavik.mfca.platform.MFCAPlatform;

public final class MFCAConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static MFCAConfig config;

    private MFCAConfigManager() {}

    public static void init() {
        Path path = MFCAPlatform.getConfigDirectory().resolve("mfca.json");
        try {
            if (Files.exists(path)) {
                // Gson builds MFCAConfig through its no-arg constructor, so a key missing from the
                // file keeps its field default. An existing file is never rewritten.
                config = GSON.fromJson(Files.readString(path), MFCAConfig.class);
                if (config == null) config = new MFCAConfig();
                return;
            }

            config = new MFCAConfig();
            save(path, config);
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to load MFCA config", e);
        }
    }

    public static MFCAConfig get() {
        return config;
    }

    private static void save(Path path, MFCAConfig config) {
        try {
            Files.writeString(path, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to save MFCA config", e);
        }
    }
}
