// Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served here): only the members the
// app calls, written from its callers. The bike it talks to is a device: a plain stand-in bike
// (package bike in this folder) answers over a simulated radio link.
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.List;

/** The phases of a search, run one after another: each scans for its duration, so many times. */
public class SearchRequest {
    /** One scan phase: duration in ms, how often it repeats, and whether it is a BLE scan. */
    static final class Task {
        final int duration;
        final int times;
        final boolean le;

        Task(int duration, int times, boolean le) {
            this.duration = duration;
            this.times = times;
            this.le = le;
        }
    }

    final List<Task> tasks;

    private SearchRequest(List<Task> tasks) {
        this.tasks = tasks;
    }

    /** Total search time in ms. */
    public int getDuration() {
        int total = 0;
        for (Task t : tasks) total += t.duration * Math.max(1, t.times);
        return total;
    }

    /** True when some phase scans for BLE devices. */
    public boolean searchesLe() {
        for (Task t : tasks) if (t.le) return true;
        return false;
    }

    public static class Builder {
        private final List<Task> tasks = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int duration, int times) {
            tasks.add(new Task(duration, times, true));
            return this;
        }

        public Builder searchBluetoothClassicDevice(int duration, int times) {
            tasks.add(new Task(duration, times, false));
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(new ArrayList<>(tasks));
        }
    }
}
