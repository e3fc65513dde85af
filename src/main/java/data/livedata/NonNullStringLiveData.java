package data.livedata;

import androidx.lifecycle.g0_2;

import org.jetbrains.annotations.NotNull;

/**
 * 取值为 null 时返回空字符串
 */
public final class NonNullStringLiveData extends g0_2<String> {

    public NonNullStringLiveData() {
        super(0);
    }

    @NotNull
    @Override
    public String f() {
        String value = super.f();
        // A null reads as "", so a stored empty string and no value look the same.
        return value == null ? "" : value;
    }

}
