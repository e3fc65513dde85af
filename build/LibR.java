/*
 * Generates a slim R.java for each library package named on the command line. main first loads the
 * app's R.txt into a map keyed by "type name". It then reads each library's R.txt and keeps only
 * the symbols the app also has, taking the app's Java type and value for each. TreeMaps sort the
 * types and names so the output is stable. Symbols the app lacks are collected and summarized
 * instead of failing the run.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Writes the R class of each library package the way the Android Gradle plugin does: only the
 * symbols the library's own R.txt (from its AAR) lists, with the values of the linked app
 * (aapt --output-text-symbols). Much smaller than aapt's --extra-packages copies of the full R.
 *
 * <p>Usage: java LibR.java &lt;app R.txt&gt; &lt;out source dir&gt; &lt;package&gt;=&lt;library R.txt&gt;...
 */
public final class LibR {
  public static void main(String[] args) throws IOException {
    Map<String, String[]> app = new HashMap<>(); // "type name" -> {javaType, value}
    for (String line : Files.readAllLines(Path.of(args[0]))) {
      String[] p = parse(line);
      if (p != null) app.put(p[1] + " " + p[2], new String[] {p[0], p[3]});
    }
    Path out = Path.of(args[1]);
    Map<String, Map<String, Map<String, String[]>>> packages = new TreeMap<>(); // pkg -> type -> name
    List<String> missing = new ArrayList<>();
    for (int i = 2; i < args.length; i++) {
      // Each argument splits at its first '=', so "a.b=x/R.txt" gives package a.b and path
      // x/R.txt. A later argument with the same package adds to the same map.
      String pkg = args[i].substring(0, args[i].indexOf('='));
      Path rTxt = Path.of(args[i].substring(pkg.length() + 1));
      Map<String, Map<String, String[]>> types = packages.computeIfAbsent(pkg, k -> new TreeMap<>());
      for (String line : Files.readAllLines(rTxt)) {
        String[] p = parse(line);
        if (p == null) continue;
        // The library's own numbers are ignored; only the app's linked values are written.
        String[] v = app.get(p[1] + " " + p[2]);
        if (v == null) { // e.g. constraintlayout's R.txt names appcompat 1.2 drawables gone from 1.6
          missing.add(pkg + ":" + p[1] + "/" + p[2]);
          continue;
        }
        types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], v);
      }
    }
    for (Map.Entry<String, Map<String, Map<String, String[]>>> pkg : packages.entrySet()) {
      StringBuilder sb = new StringBuilder("package ").append(pkg.getKey()).append(";\n\n")
          .append("public final class R {\n  private R() {}\n");
      for (Map.Entry<String, Map<String, String[]>> type : pkg.getValue().entrySet()) {
        sb.append("  public static final class ").append(type.getKey()).append(" {\n")
            .append("    private ").append(type.getKey()).append("() {}\n");
        for (Map.Entry<String, String[]> f : type.getValue().entrySet()) {
          sb.append("    public static final ").append(f.getValue()[0]).append(' ').append(f.getKey())
              .append(" = ").append(f.getValue()[1]).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      // Package a.b is written to <out>/a/b/R.java.
      Path file = out.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(file.getParent());
      Files.writeString(file, sb);
    }
    System.out.println("LibR: R classes for " + packages.size() + " library packages"
        + (missing.isEmpty() ? "" : "; " + missing.size() + " R.txt symbols not in the linked resources, skipped: "
            + String.join(" ", missing.subList(0, Math.min(3, missing.size()))) + (missing.size() > 3 ? " ..." : "")));
  }

  /** "int attr name 0x7f010000" / "int[] styleable Name { 0x1, 0x2 }" -> {javaType, type, name, value}. */
  private static String[] parse(String line) {
    // Splitting into at most four parts keeps a styleable's brace list together in one value.
    // Blank or short lines give null, which both callers skip.
    String[] p = line.trim().split(" ", 4);
    if (p.length < 4) return null;
    // For "int[] styleable Name { 0x1, 0x2 }" the value becomes "new int[] { 0x1, 0x2 }", so the
    // generated field reads int[] Name = new int[] { 0x1, 0x2 };.
    return new String[] {p[0], p[1], p[2], p[0].equals("int[]") ? "new int[] " + p[3] : p[3]};
  }
}
