/*
 * Kotlin extensions for EditText and TextView. One registers a callback that receives the text as
 * a String after each change; the others read the current text as a String, optionally trimmed of
 * surrounding whitespace, or test whether it is empty or blank.
 */
package app.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * description: 文本框的扩展
 *
 */
/**
 * 输入框文字变动
 */
inline fun EditText.addAfterTextChangedListener(crossinline afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Calling toString() on a null Editable yields the string "null" rather than failing.
            afterTextChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

inline val EditText.editTextContent: String
    get() = text.toString()
inline val EditText.trimmedEditTextContent: String
    get() = editTextContent.trim()
inline val TextView.textViewContent: String
    get() = text.toString()
inline val TextView.trimmedTextViewContent: String
    get() = textViewContent.trim()
inline val EditText.isEditTextEmpty: Boolean
    get() = editTextContent.isEmpty()
inline val TextView.isTextViewEmpty: Boolean
    get() = textViewContent.isEmpty()
/**
 * Blank here means empty after trim, so text made only of whitespace counts as blank.
 */
inline val EditText.isEditTextBlank: Boolean
    get() = trimmedEditTextContent.isEmpty()
inline val TextView.isTextViewBlank: Boolean
    get() = trimmedTextViewContent.isEmpty()
