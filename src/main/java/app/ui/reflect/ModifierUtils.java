/*
 * Checks the public modifier of a reflective member, treating a null member as not public.
 */
package app.ui.reflect;

import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

/*
 * 修饰符工具类
 */
public class ModifierUtils {

    /*
     * 成员是否为 public
     */
    public static boolean isPublic(Member member) {
        return member != null && Modifier.isPublic(member.getModifiers());
    }
}
