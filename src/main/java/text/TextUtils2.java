/*
 * Tells whether text holds at least one non-whitespace character.
 */
package text;

/*
 * 字符串工具类
 */
public class TextUtils2 {

    /*
     * 非 null 且含有非空白字符
     */
    public static boolean isNotBlank(CharSequence cs) {
        if (cs == null) {
            return false;
        }
        for (int i = 0; i < cs.length(); i++) {
            // Stops at the first non-whitespace character. A no-break space counts as content,
            // since Character.isWhitespace excludes it.
            if (!Character.isWhitespace(cs.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
