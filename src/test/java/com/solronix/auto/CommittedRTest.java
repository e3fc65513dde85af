package com.solronix.auto;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every id of the committed R.java names the same resource in the aapt-linked .ap_. A plain
 * Application: only the resources are looked at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommittedRTest {

  /** R types not checked yet. */
  private static final Set<String> NOT_YET = Set.of("layout"); // TODO: layouts come from another helper; empty this set when they are in

  @Test
  public void committedRMatchesLinkedResources() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    List<String> bad = new ArrayList<>();
    int checked = 0;
    for (Class<?> c : R.class.getDeclaredClasses()) {
      String type = c.getSimpleName();
      if (NOT_YET.contains(type)) continue;
      if (type.equals("styleable")) {
        checked += checkStyleables(res, c, bad);
        continue;
      }
      for (Field f : c.getDeclaredFields()) {
        if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
        checked++;
        int id = f.getInt(null);
        String actual = name(res, id);
        // style Theme.Auto is the field Theme_Auto
        if (actual == null || !actual.equals("com.solronix.auto:" + type + "/" + res.getResourceEntryName(id))
            || !res.getResourceEntryName(id).replace('.', '_').equals(f.getName())) {
          bad.add(type + "." + f.getName() + " 0x" + Integer.toHexString(id) + " -> " + actual);
        }
      }
    }
    System.out.println("CommittedRTest: " + checked + " ids checked");
    assertTrue("ids of R.java that the .ap_ does not hold: " + bad, bad.isEmpty());
  }

  /** Each attr of a styleable array is an attr; each index X_y points at the attr y in array X. */
  private static int checkStyleables(Resources res, Class<?> c, List<String> bad) throws Exception {
    Map<String, int[]> arrays = new HashMap<>();
    for (Field f : c.getDeclaredFields()) {
      if (Modifier.isStatic(f.getModifiers()) && f.getType() == int[].class) arrays.put(f.getName(), (int[]) f.get(null));
    }
    int checked = 0;
    for (Map.Entry<String, int[]> e : arrays.entrySet()) {
      for (int attr : e.getValue()) {
        checked++;
        String name = name(res, attr);
        if (name == null || !name.contains(":attr/")) bad.add("styleable." + e.getKey() + " 0x" + Integer.toHexString(attr) + " -> " + name);
      }
    }
    for (Field f : c.getDeclaredFields()) {
      if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
      String array = null;
      for (String a : arrays.keySet()) {
        if (f.getName().startsWith(a + "_") && (array == null || a.length() > array.length())) array = a;
      }
      checked++;
      int index = f.getInt(null);
      if (array == null || index < 0 || index >= arrays.get(array).length) {
        bad.add("styleable." + f.getName() + " = " + index + ": no such array entry");
        continue;
      }
      String attr = f.getName().substring(array.length() + 1);
      String expected = attr.startsWith("android_")
          ? "android:attr/" + attr.substring("android_".length())
          : "com.solronix.auto:attr/" + attr;
      String actual = name(res, arrays.get(array)[index]);
      if (!expected.equals(actual)) bad.add("styleable." + f.getName() + " = " + index + " -> " + actual);
    }
    return checked;
  }

  private static String name(Resources res, int id) {
    try {
      return res.getResourceName(id);
    } catch (Resources.NotFoundException e) {
      return null;
    }
  }
}
