// Stand-in for Minecraft's Registry: values by identifier, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> values = new LinkedHashMap<>();

    public void register(Identifier id, T value) {
        // A repeated id silently replaces the value here, while the game's registry throws.
        values.put(id, value);
    }

    public T getValue(Identifier id) {
        return values.get(id);
    }

    /** Null for a value that was never registered. */
    public Identifier getKey(T value) {
        return values.entrySet().stream().filter(e -> e.getValue() == value)
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<Map.Entry<Identifier, T>> entrySet() {
        return values.entrySet();
    }
}
