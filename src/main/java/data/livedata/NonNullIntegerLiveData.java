/*
 * Integer LiveData whose getValue maps null to 0, so unboxing the result never fails.
 */
package data.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回 0
 */
public final class NonNullIntegerLiveData extends MutableLiveData<Integer> {

    public NonNullIntegerLiveData() {
        super();
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public NonNullIntegerLiveData(int i) {
        super();
    }

    @NotNull
    @Override
    public Integer getValue() {
        Integer value = super.getValue();
        return value == null ? 0 : value.intValue();
    }

}
