package data.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回 false
 */
public final class NonNullBooleanLiveData extends MutableLiveData<Boolean> {

    public NonNullBooleanLiveData() {
        super();
    }

    public NonNullBooleanLiveData(int i) {
        super();
    }

    @NotNull
    @Override
    public Boolean getValue() {
        Boolean value = super.getValue();
        // A null from super.getValue() reads as false, so callers can unbox without checking. This makes
        // an unset value and false indistinguishable.
        return value == null ? false : value.booleanValue();
    }

}
