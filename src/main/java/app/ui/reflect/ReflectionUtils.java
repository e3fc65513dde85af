package app.ui.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Description: 反射工具类
 */
public class ReflectionUtils {

    /**
     * Returns null when the class is not found, after printing the stack trace, so callers must
     * null-check.
     */
    public static Class<?> loadClass(String className) {
        Class<?> cls = null;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return cls;
    }

    /**
     * 根据类获取字段
     *
     * @param cls       类
     * @param fieldName 字段名称
     * @return 字段
     */
    public static Field getField(Class<?> cls, String fieldName) {
        // A null class gives null instead of an exception; a non-public field is always forced
        // accessible here.
        Field field = null;
        if (cls != null) {
            field = FieldUtils.getAccessibleField(
                    cls, fieldName, true);
        }
        return field;
    }

    /**
     * 根据类获取方法
     *
     * @param cls            类
     * @param methodName     方法名
     * @param parameterTypes 该方法参数类型数组
     * @return 方法
     */
    public static Method getMethod(Class<?> cls, String methodName, Class<?>... parameterTypes) {
        return MethodUtils.getAccessibleMethod(cls, methodName, parameterTypes);
    }

    /**
     * 获取静态字段值
     *
     * @param field 字段
     * @param <T>   字段类型
     * @return 字段值
     */
    public static <T> T getStaticFieldValue(Field field) {
        // A null target is only valid for static fields; for an instance field Field.get throws
        // NullPointerException, which is not caught.
        return getFieldValue(field, null);
    }

    /**
     * 获取字段值
     *
     * @param field  字段
     * @param target 实例
     * @param <T>    字段类型
     * @return 字段值
     */
    public static <T> T getFieldValue(Field field, Object target) {
        // A null field or an access failure both return null, so null can't be told apart from a
        // stored null value.
        if (field != null) {
            try {
                // The cast is unchecked; a wrong T fails only where the caller uses the result.
                return (T) field.get(target);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Failures inside the invoked method are printed and swallowed, returning null; a null method
     * throws NullPointerException.
     */
    public static <T> T invokeMethod(Method method, Object receiver, Object... args) {
        Object returnObj = null;
        try {
            returnObj = method.invoke(receiver, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return (T) returnObj;
    }

}
