package app.command;

import java.util.function.Function;

// Maps a byte value to its "0xNN" text
public final class ByteHexFormatter implements Function {

    public ByteHexFormatter() {}

    /**
     * The argument must be an Integer; the value is masked to 8 bits.
     */
    @Override
    public final Object apply(final Object object) {
        return FrameEncoder.toHexLiteral((Integer) object);
    }

    public ByteHexFormatter(int i) {}

}
