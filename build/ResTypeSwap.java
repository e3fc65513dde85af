/*
 * Rewrites an APK-style zip in place so that two type ids of one package trade places. main copies
 * every entry into a temporary zip, patching resources.arsc with patchTable and binary XML entries
 * with patchXml, then moves the temporary file over the original. Both patchers walk chunks by
 * their size fields and send every 32-bit resource reference through swapId. swapId checks the
 * static package and type settings and counts each change. In the table, the type name offsets,
 * the type ids of type and typeSpec chunks, and entry values are swapped; in XML, the attribute id
 * map and typed values are swapped.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Swaps two resource type ids of one package everywhere in an aapt-built .ap_ (resources.arsc and
 * every compiled XML file): aapt v1 insists that "attr" is type 0x01 ("First type is not attr!"),
 * while an aapt2-numbered R.java has anim at 0x01 and attr at 0x04. Link with the two types
 * exchanged in public.xml, then run this to give the .ap_ the R.java numbering.
 *
 * <p>Usage: java ResTypeSwap.java &lt;file.ap_&gt; &lt;package id, hex&gt; &lt;type a, hex&gt; &lt;type b, hex&gt;
 */
public final class ResTypeSwap {
  /**
   * Set once in main before any patching; swapType and swapId read them.
   */
  private static int pkg, typeA, typeB;
  /**
   * Counts the references actually changed across the table and every XML file; main prints this
   * total.
   */
  private static int swapped;

  public static void main(String[] args) throws IOException {
    Path apk = Path.of(args[0]);
    pkg = Integer.parseInt(args[1], 16);
    typeA = Integer.parseInt(args[2], 16);
    typeB = Integer.parseInt(args[3], 16);
    // Building the output beside the original keeps the input readable throughout; the move
    // replaces it only after the new zip is closed.
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile in = new ZipFile(apk.toFile());
        ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (Enumeration<? extends ZipEntry> en = in.entries(); en.hasMoreElements(); ) {
        ZipEntry e = en.nextElement();
        byte[] data;
        try (InputStream is = in.getInputStream(e)) {
          data = is.readAllBytes();
        }
        String name = e.getName();
        if (name.equals("resources.arsc")) {
          patchTable(buf(data));
        } else if (name.endsWith(".xml") && data.length >= 8 && (data[0] & 0xff) == 0x03 && data[1] == 0x00) {
          patchXml(buf(data));
        }
        ZipEntry o = new ZipEntry(name);
        o.setMethod(e.getMethod());
        // ZipOutputStream needs the size, compressed size and CRC before a STORED entry's data,
        // while deflated entries compute them as they are written.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32();
          crc.update(data);
          o.setSize(data.length);
          o.setCompressedSize(data.length);
          o.setCrc(crc.getValue());
        }
        out.putNextEntry(o);
        out.write(data);
        out.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    System.out.printf("ResTypeSwap: %s: package 0x%02x types 0x%02x<->0x%02x, %d ids rewritten%n",
        apk.getFileName(), pkg, typeA, typeB, swapped);
  }

  private static ByteBuffer buf(byte[] data) {
    return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
  }

  /**
   * With a = 0x01 and b = 0x04, 0x01 gives 0x04, 0x04 gives 0x01, and 0x02 stays 0x02.
   */
  private static int swapType(int t) {
    return t == typeA ? typeB : t == typeB ? typeA : t;
  }

  /**
   * Ids have the form 0xPPTTEEEE; ids of other packages, such as framework ids at 0x01, pass
   * through unchanged.
   */
  private static int swapId(int id) {
    if ((id >>> 24) != pkg) return id;
    int t = (id >>> 16) & 0xff;
    int n = swapType(t);
    if (n == t) return id;
    swapped++;
    // Keeps the package and entry bits, so with the example types above, 0x7f010005 becomes
    // 0x7f040005.
    return (id & 0xff00ffff) | (n << 16);
  }

  private static void patchId(ByteBuffer b, int pos) {
    b.putInt(pos, swapId(b.getInt(pos)));
  }

  /** Res_value: u16 size, u8 res0, u8 dataType, u32 data. */
  private static void patchValue(ByteBuffer b, int pos) {
    // Only reference-like data types carry resource ids; literals such as colors or integers must
    // not be rewritten.
    int dataType = b.get(pos + 3) & 0xff;
    // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
    if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
      patchId(b, pos + 4);
    }
  }

  private static void patchTable(ByteBuffer b) {
    // A table begins with a chunk of type 0x0002. Its header size at offset 2 and total size at
    // offset 4 let the loop step chunk by chunk, past the global string pool.
    if (b.getShort(0) != 0x0002) throw new IllegalStateException("not a resource table");
    int end = b.getInt(4);
    for (int pos = b.getShort(2) & 0xffff; pos < end; pos += b.getInt(pos + 4)) {
      if (b.getShort(pos) == 0x0200) patchPackage(b, pos);
    }
  }

  private static void patchPackage(ByteBuffer b, int start) {
    // The package id sits at offset 8 of the package header; other packages are left alone.
    if (b.getInt(start + 8) != pkg) return;
    int headerSize = b.getShort(start + 2) & 0xffff;
    int size = b.getInt(start + 4);
    // type names: string pool offsets[type id - 1]
    int typeStrings = start + b.getInt(start + 268);
    // The string count is at offset 8 and the offsets array follows the pool header, so swapping
    // two offsets exchanges the type names without moving string data.
    int count = b.getInt(typeStrings + 8);
    int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
    // Type ids are 1-based indexes into these strings, so neither may exceed count.
    if (typeA > count || typeB > count) throw new IllegalStateException("type id beyond type strings");
    int oa = b.getInt(offsets + 4 * (typeA - 1));
    b.putInt(offsets + 4 * (typeA - 1), b.getInt(offsets + 4 * (typeB - 1)));
    b.putInt(offsets + 4 * (typeB - 1), oa);
    // Entry offsets in different type chunks can point at the same bytes, and patching those bytes
    // again would swap the ids back.
    Set<Integer> seenEntries = new HashSet<>();
    for (int pos = start + headerSize; pos < start + size; pos += b.getInt(pos + 4)) {
      int type = b.getShort(pos) & 0xffff;
      if (type == 0x0202) { // ResTable_typeSpec
        // TypeSpec and type chunks both keep their type id as one byte at offset 8.
        b.put(pos + 8, (byte) swapType(b.get(pos + 8) & 0xff));
      } else if (type == 0x0201) { // ResTable_type
        b.put(pos + 8, (byte) swapType(b.get(pos + 8) & 0xff));
        int flags = b.get(pos + 9) & 0xff;
        // Non-zero flags mean sparse or 16-bit offsets, which the 32-bit offset array read below
        // does not describe.
        if (flags != 0) throw new IllegalStateException("sparse/offset16 types not supported");
        // The entry count is at offset 12 and the start of entry data at offset 16, both relative
        // to the chunk; the offset array sits right after the header.
        int entryCount = b.getInt(pos + 12);
        int entriesStart = pos + b.getInt(pos + 16);
        int offsetsStart = pos + (b.getShort(pos + 2) & 0xffff);
        for (int i = 0; i < entryCount; i++) {
          int off = b.getInt(offsetsStart + 4 * i);
          // An offset of -1 (0xffffffff) marks a configuration that has no value for this entry.
          if (off == -1) continue;
          int e = entriesStart + off;
          if (!seenEntries.add(e)) continue; // never swap twice
          int entrySize = b.getShort(e) & 0xffff;
          int entryFlags = b.getShort(e + 2) & 0xffff;
          // A map entry's parent is at e+8 and its count at e+12. Its maps follow the entry
          // header, 12 bytes each: a 4-byte name and then an 8-byte Res_value.
          if ((entryFlags & 0x0001) != 0) { // FLAG_COMPLEX: ResTable_map_entry
            patchId(b, e + 8); // parent
            int n = b.getInt(e + 12);
            for (int m = 0, p = e + entrySize; m < n; m++, p += 12) {
              patchId(b, p); // ResTable_map.name (attr id)
              patchValue(b, p + 4);
            }
          } else {
            patchValue(b, e + entrySize);
          }
        }
      }
    }
  }

  /**
   * Walks the XML tree's chunks from the end of its header, stepping by each chunk's size.
   */
  private static void patchXml(ByteBuffer b) {
    int end = b.getInt(4);
    for (int pos = b.getShort(2) & 0xffff; pos < end; pos += b.getInt(pos + 4)) {
      int type = b.getShort(pos) & 0xffff;
      int headerSize = b.getShort(pos + 2) & 0xffff;
      int size = b.getInt(pos + 4);
      if (type == 0x0180) { // resource map: attr ids
        // Each 4-byte slot holds the attribute resource id for the string at the same index.
        for (int p = pos + headerSize; p < pos + size; p += 4) patchId(b, p);
      } else if (type == 0x0102) { // start element
        // The attribute extension follows the node header. Each attribute holds a namespace, a
        // name and a raw value, 12 bytes in all, before its Res_value.
        int ext = pos + headerSize;
        int attrStart = b.getShort(ext + 8) & 0xffff;
        int attrSize = b.getShort(ext + 10) & 0xffff;
        int attrCount = b.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < attrCount; i++) {
          patchValue(b, ext + attrStart + i * attrSize + 12);
        }
      } else if (type == 0x0104) { // CDATA
        // A CDATA extension holds a 4-byte string reference followed by its typed value.
        patchValue(b, pos + headerSize + 4);
      }
    }
  }
}
