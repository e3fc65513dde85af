/*
 * Looks up a field declared on the given class by name, throwing IllegalArgumentException through
 * Preconditions for a null class or a blank name. A field that ModifierUtils.isPublic rejects is
 * made accessible when forceAccess is true and gives null otherwise.
 */
package app.ui.reflect;

import text.TextUtils2;

import java.lang.reflect.Field;

/*
 * 字段工具类
 */
public class FieldUtils {

    /*
     * 获得便于访问的字段
     */
    public static Field getAccessibleField(final Class<?> clazz, final String fieldName, boolean forceAccess) {
        // 检测传入参数是否合法
        Preconditions.checkArgument(clazz != null, "The class must not be null");
        Preconditions.checkArgument(TextUtils2.isNotBlank(fieldName), "The field name must not be blank/empty");

        // getDeclaredField sees only fields declared on this class, so inherited or unknown names
        // end in the catch and return null.
        try {
            // 获取类声明的字段
            Field declaredField = clazz.getDeclaredField(fieldName);
            // 判断字段是否不便于直接访问
            if (!ModifierUtils.isPublic(declaredField)) {
                if (forceAccess) {
                    // 设置字段为可以直接访问
                    declaredField.setAccessible(true);
                } else {
                    return null;
                }
            }
            return declaredField;
        } catch (NoSuchFieldException e) {
            // pass
        }
        return null;
    }
}
