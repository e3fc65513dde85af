package data.livedata;

import androidx.lifecycle.g0_2;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回 0
 */
public final class NonNullShortLiveData extends g0_2<Short> {

    public NonNullShortLiveData() {
        super(0);
    }

    @NotNull
    @Override
    public Short f() {
        Short value = super.f();
        // The literal 0 fits in short, so the conditional is short-typed before boxing. A null and
        // a stored 0 read the same.
        return value == null ? 0 : value.shortValue();
    }

}
