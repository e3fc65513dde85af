package data.livedata;

import androidx.lifecycle.g0_2;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回 0
 */
public final class NonNullDoubleLiveData extends g0_2<Double> {

    public NonNullDoubleLiveData() {
        super(0);
    }

    @NotNull
    @Override
    public Double f() {
        Double value = super.f();
        // The literal 0 widens to 0.0. A null and a stored 0.0 read the same.
        return value == null ? 0 : value.doubleValue();
    }

}
