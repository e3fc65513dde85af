/*
 * Double LiveData whose getValue never returns null.
 */
package data.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回 0
 */
public final class NonNullDoubleLiveData extends MutableLiveData<Double> {

    public NonNullDoubleLiveData() {
        super();
    }

    @NotNull
    @Override
    public Double getValue() {
        Double value = super.getValue();
        // The int literal 0 widens to 0.0 before boxing, so an unset value and a stored 0.0 read
        // alike.
        return value == null ? 0 : value.doubleValue();
    }

}
