/*
 * Joins a label and a value for display; a null value leaves the label alone.
 */
package text

/**
 * Text the bindings show: a label followed by a value (an absent value shows the label alone).
 */
object TextFormatter {
    @JvmStatic
    fun concat(prefix: String, value: String?): String = prefix + (value ?: "")
}
