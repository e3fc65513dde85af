/*
 * Returns a new String array of the requested length, so buildParameterFields can cast its toArray
 * result to String[].
 */
package app.command;

import java.util.function.IntFunction;

// Allocates the String[] for Stream.toArray
public final class StringArrayFactory implements IntFunction {

    public StringArrayFactory() {}

    @Override
    public final Object apply(final int value) {
        return new String[value];
    }

    public StringArrayFactory(int i) {}

}
