package app.command;

import java.util.function.Function;

// Maps a byte value to its "0xNN" text
public final class ByteHexMapper implements Function {

    public ByteHexMapper() {}

    /**
     * The argument must be an Integer; only its low 8 bits are formatted.
     */
    @Override
    public final Object apply(final Object object) {
        return FrameEncoder.formatHexByte((Integer) object);
    }

    public ByteHexMapper(int i) {}

}
