package data.livedata;

import androidx.lifecycle.g0_2;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回 false
 */
public final class NonNullBooleanLiveData extends g0_2<Boolean> {

    public NonNullBooleanLiveData() {
        super(0);
    }

    public NonNullBooleanLiveData(int i) {
        super(0);
    }

    @NotNull
    @Override
    public Boolean f() {
        Boolean value = super.f();
        // A null from super.f() reads as false, so callers can unbox without checking. This makes
        // an unset value and false indistinguishable.
        return value == null ? false : value.booleanValue();
    }

}
