/* Stand-in for Fabric Loader's API: the config directory and the entrypoints that each fabric.mod.json on the classpath names. */
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        new File("config").mkdirs();
        return Path.of("config");
    }

    /**
     * Only plain class names work here, each built by its no-argument constructor; Fabric also
     * accepts field and method references written with ::.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (JsonElement name : values(key))
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return entrypoints;
    }

    /** What every fabric.mod.json on the classpath lists under key, or under "entrypoints" for any other key. */
    public static List<JsonElement> values(String key) {
        List<JsonElement> values = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
                try (var reader = new InputStreamReader(url.openStream())) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    JsonObject owner = key.equals("mixins") ? mod : mod.getAsJsonObject("entrypoints");
                    if (owner != null && owner.has(key))
                        values.addAll(owner.getAsJsonArray(key).asList());
                }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return values;
    }
}
