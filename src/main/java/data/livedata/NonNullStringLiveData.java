/*
 * String LiveData whose getValue maps null to an empty string, so an unset value reads the same as
 * a stored empty string.
 */
package data.livedata;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回空字符串
 */
public final class NonNullStringLiveData extends MutableLiveData<String> {

    public NonNullStringLiveData() {
        super();
    }

    @NotNull
    @Override
    public String getValue() {
        String value = super.getValue();
        return value == null ? "" : value;
    }

}
