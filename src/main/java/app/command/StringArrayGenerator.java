/*
 * Returns a new String array of the requested length, so buildProximityLockTimeFrame can cast its
 * toArray result to String[].
 */
package app.command;

import java.util.function.IntFunction;

// Allocates the String[] for Stream.toArray
public final class StringArrayGenerator implements IntFunction {

    public StringArrayGenerator() {}

    @Override
    public final Object apply(final int value) {
        return new String[value];
    }

    public StringArrayGenerator(int i) {}

}
