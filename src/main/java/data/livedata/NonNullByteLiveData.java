/*
 * Byte LiveData whose getValue never returns null, so callers can unbox it directly.
 */
package data.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回 0
 */
public final class NonNullByteLiveData extends MutableLiveData<Byte> {

    public NonNullByteLiveData() {
        super();
    }

    @NotNull
    @Override
    public Byte getValue() {
        Byte value = super.getValue();
        // Null becomes 0, so an unset value and a stored zero read alike.
        return value == null ? 0 : value.byteValue();
    }

}
