/*
 * Short LiveData whose getValue maps null to 0, which makes an unset value indistinguishable from
 * a stored 0.
 */
package data.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回 0
 */
public final class NonNullShortLiveData extends MutableLiveData<Short> {

    public NonNullShortLiveData() {
        super();
    }

    @NotNull
    @Override
    public Short getValue() {
        Short value = super.getValue();
        return value == null ? 0 : value.shortValue();
    }

}
