package data.livedata;

import androidx.lifecycle.g0_2;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回 0
 */
public final class NonNullIntegerLiveData extends g0_2<Integer> {

    public NonNullIntegerLiveData() {
        super(0);
    }

    public NonNullIntegerLiveData(int i) {
        super(0);
    }

    @NotNull
    @Override
    public Integer f() {
        Integer value = super.f();
        // A null reads as 0, so callers can unbox directly. This makes unset and zero
        // indistinguishable.
        return value == null ? 0 : value.intValue();
    }

}
