/*
 * Rewrites compiled classes in place so that support-library references name their AndroidX
 * counterparts. main walks the directory given as the first argument and skips any class file
 * whose raw bytes lack the android/support/ prefix. It passes the rest through rewrite, which
 * copies the class file unchanged except for the UTF-8 entries of its constant pool. Each such
 * string, whether a class name, descriptor, signature or string literal, goes through map, which
 * applies the ordered replacement table.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Points the class files of a library built on the old Android support library at AndroidX (what
 * the Android Gradle plugin's jetifier does): every android/support name in a class file's constant
 * pool is rewritten to its AndroidX name. The served SmartRefreshLayout kernel needs it.
 *
 * <p>Usage: java Jetify.java &lt;classes dir&gt;
 */
public final class Jetify {
  /**
   * Insertion order matters because map applies the entries one after another. The ViewPager entry
   * must run before the broader android/support/v4/view/ prefix, or ViewPager would end up under
   * androidx/core/view/.
   */
  private static final Map<String, String> MAP = new LinkedHashMap<>();

  static {
    MAP.put("android/support/annotation/", "androidx/annotation/");
    MAP.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
    MAP.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    MAP.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
    MAP.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
    MAP.put("android/support/v4/view/", "androidx/core/view/");
    MAP.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
    MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
  }

  public static void main(String[] args) throws IOException {
    List<Path> classes;
    try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
      classes = s.filter(p -> p.toString().endsWith(".class")).toList();
    }
    int changed = 0;
    for (Path p : classes) {
      byte[] in = Files.readAllBytes(p);
      // ISO-8859-1 maps each byte to exactly one char, so the ASCII prefix is found wherever it
      // sits in the modified UTF-8 of the constant pool.
      if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
      Files.write(p, rewrite(in));
      changed++;
    }
    System.out.println("Jetify: " + changed + " class files pointed at AndroidX");
  }

  private static String map(String s) {
    for (Map.Entry<String, String> e : MAP.entrySet()) s = s.replace(e.getKey(), e.getValue());
    return s;
  }

  private static byte[] rewrite(byte[] bytes) throws IOException {
    DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(buf);
    out.writeInt(in.readInt()); // magic
    out.writeInt(in.readInt()); // minor, major
    int count = in.readUnsignedShort();
    out.writeShort(count);
    // Constant pool slots run from 1 to count minus one. Only UTF-8 entries change length, and the
    // rest of the class refers to entries by index, so their growth needs no other patching.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      int size;
      switch (tag) {
        // writeUTF writes the same modified UTF-8 with a two-byte length that class files use;
        // continue skips the fixed-size copy below.
        case 1 -> { out.writeUTF(map(in.readUTF())); continue; }
        // Long and double constants occupy two pool slots, hence the extra i++.
        case 5, 6 -> { size = 8; i++; }
        case 3, 4, 9, 10, 11, 12, 17, 18 -> size = 4;
        case 15 -> size = 3;
        case 7, 8, 16, 19, 20 -> size = 2;
        default -> throw new IOException("constant pool tag " + tag);
      }
      out.write(in.readNBytes(size));
    }
    // Everything after the constant pool, including fields, methods and attributes, is copied byte
    // for byte.
    out.write(in.readAllBytes());
    return buf.toByteArray();
  }
}
