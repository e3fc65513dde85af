/*
 * Builds the public.xml that pins resource ids for aapt from the int fields of a committed R.java.
 * main first collects a "type/field" to id map from R.java. scan then walks res/ to learn which
 * resources exist and how they are spelled, filling declared. For every R.java id with a matching
 * resource, main writes a public entry under the res/ name. Id fields also go into ids.xml, so
 * every id name is declared even when no layout creates it. Both files go to the output values
 * directory, and the count and the first forty unmatched keys are printed.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes public.xml (and ids.xml) for aapt from the committed R.java, so that every resource of
 * res/ that R.java names keeps R.java's id. R.java ids with no resource in res/ yet are listed and
 * skipped (CommittedRTest reports them as failures).
 *
 * <p>Usage: java PublicXml.java &lt;R.java&gt; &lt;res dir&gt; &lt;out values dir&gt;
 */
public final class PublicXml {
  /**
   * Matches only nested class headers. The outer R class is not static, so fields before the first
   * nested class have no type and are skipped.
   */
  private static final Pattern CLASS = Pattern.compile("^\\s*public static (?:final )?class (\\w+)");
  /**
   * Only plain int fields written in hex or decimal match; int[] fields never do.
   */
  private static final Pattern FIELD =
      Pattern.compile("^\\s*public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
  private static final Pattern PLUS_ID = Pattern.compile("@\\+id/([\\w.]+)");

  /** type -> (name with '.' as '_') -> declared name */
  private static final Map<String, Map<String, String>> declared = new HashMap<>();

  public static void main(String[] args) throws Exception {
    Path rJava = Path.of(args[0]), res = Path.of(args[1]), out = Path.of(args[2]);
    Map<String, Long> ids = new LinkedHashMap<>(); // "type/field" -> id
    String type = null;
    for (String line : Files.readAllLines(rJava)) {
      Matcher c = CLASS.matcher(line);
      if (c.find()) {
        type = c.group(1);
        continue;
      }
      Matcher f = FIELD.matcher(line);
      // A styleable's int fields are indexes into its int[] arrays rather than resource ids, so
      // they are never pinned.
      if (f.find() && type != null && !type.equals("styleable")) {
        String v = f.group(2);
        // For example, 0x7f010000 parses to 2130771968; a long keeps any eight-digit hex value
        // positive.
        ids.put(type + "/" + f.group(1), v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v));
      }
    }
    // scan must run before the loop below, which reads declared.
    scan(res);
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java -->\n<resources>\n");
    StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java -->\n<resources>\n");
    List<String> missing = new ArrayList<>();
    int pinned = 0;
    for (Map.Entry<String, Long> e : ids.entrySet()) {
      String t = e.getKey().substring(0, e.getKey().indexOf('/'));
      String field = e.getKey().substring(t.length() + 1);
      // The field key uses '_' in place of '.', so field abc_x finds a resource declared as abc.x,
      // and the public entry uses abc.x.
      String name = declared.getOrDefault(t, Map.of()).get(field);
      if (t.equals("id")) {
        if (name == null) {
          name = field; // declare it: aapt v1 checks public.xml before it reads the layouts' @+id/
        }
        idx.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
      }
      // Only non-id types can reach this point without a name, because every id field got one
      // above.
      if (name == null) {
        missing.add(e.getKey());
        continue;
      }
      // %08x pads to eight hex digits, so 0x7f010000 prints as 0x7f010000 and an id of 1 as
      // 0x00000001.
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t, name, e.getValue()));
      pinned++;
    }
    pub.append("</resources>\n");
    idx.append("</resources>\n");
    Files.createDirectories(out);
    Files.writeString(out.resolve("public.xml"), pub);
    Files.writeString(out.resolve("zz_public_ids.xml"), idx);
    System.out.println("PublicXml: pinned " + pinned + " of " + ids.size() + " R.java ids"
        + (missing.isEmpty() ? "" : "; no resource in res/ yet for " + missing.size() + ": "
            + String.join(" ", missing.subList(0, Math.min(40, missing.size())))
            + (missing.size() > 40 ? " ..." : "")));
  }

  /**
   * Keyed by the R.java field spelling. If two resources differ only by '.' versus '_', the one
   * scanned later wins.
   */
  private static void declare(String type, String name) {
    declared.computeIfAbsent(type, k -> new HashMap<>()).put(name.replace('.', '_'), name);
  }

  /**
   * If res/ is missing, declared stays empty and every non-id field is reported as missing.
   */
  private static void scan(Path res) throws Exception {
    if (!Files.isDirectory(res)) return;
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) {
      dirs = s.filter(Files::isDirectory).toList();
    }
    for (Path dir : dirs) {
      // The resource type is the folder name before its first '-', so drawable-xhdpi counts as
      // drawable and values-night as values.
      String type = dir.getFileName().toString().split("-")[0];
      List<Path> files;
      try (Stream<Path> s = Files.list(dir)) {
        files = s.filter(Files::isRegularFile).toList();
      }
      for (Path file : files) {
        String fn = file.getFileName().toString();
        // Every XML file, including those under values, is searched for @+id/ names.
        if (fn.endsWith(".xml")) {
          Matcher m = PLUS_ID.matcher(Files.readString(file));
          while (m.find()) declare("id", m.group(1));
        }
        if (!type.equals("values")) {
          // A file's resource name is its name up to the first dot, so drawable/icon.9.png
          // declares drawable icon.
          int dot = fn.indexOf('.');
          declare(type, dot < 0 ? fn : fn.substring(0, dot));
          continue;
        }
        if (!fn.endsWith(".xml")) continue;
        Element root = dbf.newDocumentBuilder().parse(file.toFile()).getDocumentElement();
        NodeList nodes = root.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
          if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE) continue;
          Element el = (Element) nodes.item(i);
          String tag = el.getTagName(), name = el.getAttribute("name");
          // getAttribute returns an empty string when name is absent, so unnamed elements are
          // skipped, as are android: attribute overrides.
          if (name.isEmpty() || name.startsWith("android:")) continue;
          switch (tag) {
            // An item takes its type from its type attribute; for example, <item type="id"
            // name="x"/> declares id x.
            case "item" -> declare(el.getAttribute("type"), name);
            case "string-array", "integer-array", "array" -> declare("array", name);
            case "declare-styleable" -> {
              // getElementsByTagName searches all descendants, so nested attr elements are found.
              // The styleable itself is not declared, which matches the skipped styleable class.
              NodeList attrs = el.getElementsByTagName("attr");
              for (int a = 0; a < attrs.getLength(); a++) {
                String an = ((Element) attrs.item(a)).getAttribute("name");
                if (!an.startsWith("android:")) declare("attr", an);
              }
            }
            case "public", "eat-comment", "skip" -> { }
            // Any other tag is its own type, such as string, color, dimen, style or attr.
            default -> declare(tag, name);
          }
        }
      }
    }
  }
}
