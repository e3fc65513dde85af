package data.livedata;

import androidx.lifecycle.g0_2;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回 0
 */
public final class NonNullByteLiveData extends g0_2<Byte> {

    public NonNullByteLiveData() {
        super(0);
    }

    @NotNull
    @Override
    public Byte f() {
        Byte value = super.f();
        // The literal 0 fits in byte, so the conditional is byte-typed before boxing. A null and a
        // stored 0 read the same.
        return value == null ? 0 : value.byteValue();
    }

}
