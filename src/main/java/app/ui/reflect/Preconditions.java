package app.ui.reflect;

/*
 * 前提条件
 */
public class Preconditions {

    /**
     * @param expression   前提表达式
     * @param errorMsg     错误信息
     * @param errorMsgArgs 错误信息的参数
     * @throws 非法参数异常
     */
    public static void checkArgument(boolean expression, String errorMsg, Object... errorMsgArgs) {
        // errorMsg is a String.format pattern, so a literal percent sign in it must be written as
        // %%.
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMsg, errorMsgArgs));
        }
    }
}
