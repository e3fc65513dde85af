// Stand-in for VerificationCodeView (com.github.onstonboy:VerificationCodeView, not served here): a
// digit field for an SMS code that tells its listener when the code is typed in full. The code is
// android:maxLength digits long (6 when the layout sets none).
package com.ccc.vcv;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

public class VerificationCodeView extends AppCompatEditText {

    public interface OnInputVerificationCodeListener {

        /** The code is typed in full. */
        void onInputVerificationCodeComplete();

        /** The code is not (or no longer) typed in full. */
        void onInputVerificationCodeUnComplete();
    }

    private static final int DEFAULT_CODE_LENGTH = 6;

    private OnInputVerificationCodeListener mListener;

    public VerificationCodeView(Context context) {
        super(context);
        init();
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        if (getCodeLength() == 0) {
            InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
            filters[filters.length - 1] = new InputFilter.LengthFilter(DEFAULT_CODE_LENGTH);
            setFilters(filters);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener == null) {
                    return;
                }
                if (s.length() >= getCodeLength()) {
                    mListener.onInputVerificationCodeComplete();
                } else {
                    mListener.onInputVerificationCodeUnComplete();
                }
            }
        });
    }

    public void setOnInputVerificationCodeListener(OnInputVerificationCodeListener listener) {
        mListener = listener;
    }

    private int getCodeLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return 0;
    }
}
