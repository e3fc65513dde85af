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

public class VerificationCodeView extends AppCompatEditText {

    public interface OnInputVerificationCodeListener {

        /** The code is typed in full. */
        void onInputVerificationCodeComplete();

        /** The code is not (or no longer) typed in full. */
        void onInputVerificationCodeUnComplete();
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_CODE_LENGTH = 6;

    private OnInputVerificationCodeListener mListener;
    private int mCodeLength;

    public VerificationCodeView(Context context) {
        super(context);
        init(null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mCodeLength = attrs == null ? DEFAULT_CODE_LENGTH
                : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", DEFAULT_CODE_LENGTH);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(mCodeLength)});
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
                if (s.length() >= mCodeLength) {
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
}
