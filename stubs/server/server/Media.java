/*
 * Part of the backend stand-in (see BackendStub): the files its answers point at, made on request
 * instead of taken from the real service's storage: voice clips and "synthesized" speech (a plain
 * tone as long as the text; the speech service is a service, not stood in for by real TTS), OTA
 * packages with the layout OTAManager unpacks, an APK-shaped archive, and a bike picture.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {
    private Media() {
    }

    /** An 8 kHz 8-bit mono WAV tone, its pitch from {@code seed}, about 0.18 s per character of text. */
    static byte[] speech(long seed, String text, double speed) {
        double seconds = Math.min(10, Math.max(0.6, 0.18 * text.length() * 5 / Math.max(1, speed)));
        int rate = 8000, n = (int) (seconds * rate);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        double freq = 330 + Math.floorMod(seed, 8) * 55;
        for (int i = 0; i < n; i++) {
            double envelope = Math.min(1, Math.min(i, n - i) / 400.0);
            b.put((byte) (128 + 90 * envelope * Math.sin(2 * Math.PI * freq * i / rate)));
        }
        return b.array();
    }

    /**
     * The OTA package: the three images OTAManager sends and config.txt, whose version line OTAManager
     * reads as 8 hex digits from the 4th character of the value ("IMG" + hex of the version number).
     */
    static byte[] otaPackage(String model, String version) {
        Random r = new Random((model + version).hashCode());
        return zip(Map.of(
                "config.txt", String.format("IMAGE_UPDATE_VERSION:IMG%08X\n", Long.parseLong(version)).getBytes(StandardCharsets.US_ASCII),
                "APP1.bin", noise(r, 6144),
                "APP2.bin", noise(r, 6144),
                "ImageUpdate.bin", noise(r, 2048)));
    }

    static byte[] apk(String version) {
        return zip(Map.of("META-INF/stand-in.txt",
                ("Release " + version + " from the backend stand-in; not an installable package.\n").getBytes(StandardCharsets.UTF_8)));
    }

    /** A 240x150 PNG: a bike outline (two wheels and a frame) in a colour per model. */
    static byte[] bikePicture(int modelIndex) {
        int w = 240, h = 150;
        int[] colours = {0x1591F9, 0xFF9B4D, 0x0CD46E, 0xFEBF0B, 0x9C27B0, 0xE53935};
        int c = colours[modelIndex % colours.length];
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                boolean wheel = ring(x, y, 60, 105, 32) || ring(x, y, 180, 105, 32);
                boolean frame = near(x, y, 60, 105, 120, 60) || near(x, y, 120, 60, 180, 105)
                        || near(x, y, 100, 60, 170, 60) || near(x, y, 170, 60, 180, 105) || near(x, y, 160, 40, 170, 60);
                int p = wheel ? 0x333333 : frame ? c : 0xFFFFFF;
                raw.write(p >> 16);
                raw.write(p >> 8 & 0xFF);
                raw.write(p & 0xFF);
                raw.write(wheel || frame ? 0xFF : 0);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 6).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(deflated)) {
            raw.writeTo(z);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static boolean ring(int x, int y, int cx, int cy, int r) {
        double d = Math.hypot(x - cx, y - cy);
        return d <= r && d >= r - 6;
    }

    private static boolean near(int x, int y, int x1, int y1, int x2, int y2) {
        double len = Math.hypot(x2 - x1, y2 - y1);
        double t = Math.max(0, Math.min(1, ((x - x1) * (x2 - x1) + (y - y1) * (y2 - y1)) / (len * len)));
        return Math.hypot(x - (x1 + t * (x2 - x1)), y - (y1 + t * (y2 - y1))) <= 3;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(name);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static byte[] noise(Random r, int size) {
        byte[] b = new byte[size];
        r.nextBytes(b);
        return b;
    }

    private static byte[] zip(Map<String, byte[]> entries) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            for (String name : new java.util.TreeSet<>(entries.keySet())) {
                z.putNextEntry(new ZipEntry(name));
                z.write(entries.get(name));
                z.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
