/*
 * Looks up a method declared directly on the given class, not an inherited one, and makes a
 * non-public result reflectively accessible.
 */
package app.ui.reflect;

import java.lang.reflect.Method;

/*
 * 方法工具类
 */
public class MethodUtils {

    /*
     * 获得便于访问的方法，找不到时返回 null
     */
    public static Method getAccessibleMethod(final Class<?> clazz, final String methodName, Class<?>... parameterTypes) {
        Preconditions.checkArgument(clazz != null, "The class must not be null");
        try {
            Method declaredMethod = clazz.getDeclaredMethod(methodName, parameterTypes);
            // Public methods are returned as found; any other method gets setAccessible(true) so
            // that invoke works from outside its class.
            if (!ModifierUtils.isPublic(declaredMethod)) {
                declaredMethod.setAccessible(true);
            }
            return declaredMethod;
        } catch (NoSuchMethodException e) {
            // pass
        }
        // Reached when the class declares no method with that name and those parameter types.
        return null;
    }
}
