// Stand-in for Fabric API's Event: listeners kept in the order they register.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** Fires the event: the game hands each listener, in order, to the call. */
    public void invoke(Consumer<T> call) {
        listeners.forEach(call);
    }
}
