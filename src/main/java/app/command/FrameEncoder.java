/*
 * Builds byte frames for device commands from hex text fields. Each builder lists its fields as
 * strings. encodeFrame turns them into bytes with parseHexBytes, and appendChecksum adds the XOR
 * of those bytes as one more byte. padToBlock then fills the result with 0xFF up to a multiple of
 * 8. Numeric arguments reach the fields through toHexByte, formatHexByte or the bit helpers and
 * end up as their low 8 bits. All members are static and keep no state, and in each builder except
 * buildFrameM the third field equals the field count plus one, the size before padding.
 */
package app.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FrameEncoder { // Orchestrates frame assembly and encoding
    /**
     * Seven fields plus the checksum make 8 bytes, already a multiple of 8, so padToBlock adds
     * nothing and the frame stays 8 bytes long.
     */
    public static byte[] buildOpenSeatFrame() {
        return encodeFrame(new String[]{"0xA5", "0x05", "0x08", "0xFF", "0xFF", "0xFF", "0xFF"});
    }

    public static byte[] buildFrameB() {
        return encodeFrame(new String[]{"0xA5", "0x09", "0x08", "0xFF", "0xFF", "0xFF", "0xFF"});
    }

    // 补齐到块对齐，使用 0xFF 填充
    public static byte[] padToBlock(byte[] input) {
        // n is how many bytes reach the next multiple of 8. A 5-byte input gives 8 - 5 = 3 extra
        // 0xFF bytes, and a 9-byte input gives 7 for 16 in total. An empty input gives n = 8 and
        // is returned as is.
        int n = 8 - (input.length % 8);
        if (n == 8) return input; // already aligned
        byte[] out = new byte[input.length + n];
        // Filling the whole array first and then copying the input over its start leaves 0xFF only
        // in the tail.
        java.util.Arrays.fill(out, (byte) 0xFF);
        System.arraycopy(input, 0, out, 0, input.length);
        return out;
    }

    public static byte[] appendChecksum(byte[] input) {
        // The checksum covers only the parsed fields and sits right after them, before any
        // padding. A 4-field frame becomes 5 bytes here and 8 after padding.
        byte sum = xorChecksum(input);

        byte[] padded = new byte[input.length + 1];
        System.arraycopy(input, 0, padded, 0, input.length);
        padded[padded.length - 1] = sum;

        return padToBlock(padded);
    }

    /**
     * Parse errors from null, empty or non-hex fields propagate as exceptions from here, so no
     * partial frame is returned.
     */
    public static byte[] encodeFrame(String[] fields) {
        byte[] bytes = parseHexBytes(fields);
        return appendChecksum(bytes);
    }

    public static byte[] buildQueryBatteryFrame() {
        return encodeFrame(new String[]{"0xA5", "0x06", "0x08", "0xFF", "0xFF", "0xFF", "0xFF"});
    }

    public static byte[] buildQueryConfigFrame() {
        // setThreeBits(0, true, true, true) is 7, so both data fields are "7". toHexByte adds no
        // 0x prefix, which parseHexBytes does not need.
        return encodeFrame(new String[]{"0xA5", "0x07", "0x06",
                toHexByte(setThreeBits(0, true, true, true)),
                toHexByte(setThreeBits(0, true, true, true))
        });
    }

    public static byte[] buildQuerySmartKeysFrame() {
        return encodeFrame(new String[]{"0xA5", "0x14", "0x05", "0xFF"});
    }

    public static byte[] buildFrameI() {
        return encodeFrame(new String[]{"0xA5", "0x0A", "0x08", "0xFF", "0xFF", "0xFF", "0xFF"});
    }

    public static byte[] buildFrameJ() {
        return encodeFrame(new String[]{"0xA5", "0x0B", "0x05", "0xFF"});
    }

    /**
     * The bits are packed as speedSwitch=bit0, lockSwitch=bit1, shockSwitch=bit2, so all three true
     * give 7.
     */
    public static byte[] buildVoiceSwitchesFrame(boolean speedSwitch, boolean lockSwitch, boolean shockSwitch) {
        return encodeFrame(new String[]{
                "0xA5", "0x12", "0x05", toHexByte(setThreeBits(0, speedSwitch, lockSwitch, shockSwitch)),

        });
    }

    public static byte[] buildUnbindSmartKeyFrame(int slot) {
        // Only the low 8 bits of slot survive parseHexBytes, so 300 gives "12C" and the byte 0x2C.
        return encodeFrame(new String[]{"0xA5", "0x16", "0x05", toHexByte(slot)});
    }

    /**
     * Fields 4 to 9 are null and field 3 is empty, so parseHexBytes throws on them;
     * buildBatteryVoltageFrame builds the same header with real data.
     */
    public static byte[] buildFrameM() {
        String[] fields = new String[10];
        fields[0] = "0xA5";
        fields[1] = "0x10";
        fields[2] = "0x0A";
        fields[3] = "";
        return encodeFrame(fields);
    }

    public static byte[] buildBatteryVoltageFrame(String selectedFunc,
                                     String vMax, String vMin, String vTarget) {
        // Volts are scaled by 10 and truncated, so "60" gives 600 and "42" gives 420. Both are
        // parsed even in SOC mode, so they must be numeric text there too.
        int vMaxInt = (int) (Float.parseFloat(vMax) * 10);
        int vMinInt = (int) (Float.parseFloat(vMin) * 10);
        byte[] arg1;
        if ("SOC".equals(selectedFunc)) {
            arg1 = new byte[]{(byte) 0xFF, (byte) 0xFF};
        } else {
            arg1 = toBytes(vMaxInt, false);
        }
        byte[] arg2;
        if ("SOC".equals(selectedFunc)) {
            arg2 = new byte[]{(byte) 0xFF, (byte) 0xFF};
        } else {
            arg2 = toBytes(vMinInt, false);
        }
        // SOC mode sends vTarget as an integer unchanged. Otherwise vTarget is a percentage placed
        // between min and max, so 50 with 600 and 420 gives 0.5 × 180 + 420 = 510.
        int vt = "SOC".equals(selectedFunc) ? Integer.parseInt(vTarget) : (int) (Integer.parseInt(vTarget) / 100.0 * (vMaxInt - vMinInt) + vMinInt);
        // 510 becomes 0x01 0xFE, high byte first; values above 0xFFFF lose their upper bits.
        byte[] arg3 = toBytes(vt, false);

        // The header plus three 2-byte values gives 9 fields; with the checksum that is 10 bytes,
        // padded to 16.
        List<Integer> body = new ArrayList<>();
        body.add(0xA5);
        body.add(0x10);
        body.add(0x0A);

        for (byte a : arg1) body.add(a & 0xFF);
        for (byte a : arg2) body.add(a & 0xFF);
        for (byte a : arg3) body.add(a & 0xFF);

        // The bytes go back through toHexStrings so encodeFrame can parse them like any other
        // field list.
        byte[] bytes = toByteArray(body);
        return encodeFrame(toHexStrings(bytes));
    }

    public static byte[] buildBluetoothVibrationFrame(int power, int sensitivity) {
        // Both ints are non-null after boxing, so here buildParameterFields sets flags to 3 and
        // the length field to 8.
        return encodeFrame(buildParameterFields(power, sensitivity));
    }

    public static byte[] buildDefenseFrame(int control) {
        return encodeFrame(new String[]{"0xA5", "0x02", "0x05", toHexByte(control)});
    }

    public static int setBit(int value, boolean n) {
        // Only bit 0 is set or cleared; the other bits of value pass through unchanged.
        return n ? (value | (1)) : (value & ~(1));

    }

    public static int setTwoBits(int value, boolean p, boolean q) {
        // 位0 => p, 位1 => q
        value = p ? (value | 1) : (value & ~1);
        return q ? (value | 2) : (value & ~2);
    }

    public static int setThreeBits(int value, boolean p, boolean q, boolean r) {
        // 位0 => p, 位1 => q, 位2 => r
        value = p ? (value | 1) : (value & ~1);
        value = q ? (value | 2) : (value & ~2);
        return r ? (value | 4) : (value & ~4);
    }

    public static byte[] buildLowBatteryAlarmFrame(int alarm) {
        return encodeFrame(new String[]{"0xA5", "0x0F", "0x05", toHexByte(alarm)});

    }

    public static byte[] buildFrameU(int speed) {
        return encodeFrame(new String[]{"0xA5", "0x10", "0x05", toHexByte(speed)});
    }

    public static byte[] buildVolumeFrame(int percentage) {
        // percentage is scaled to 0..26 and truncated, so 50 gives 13 ("D") and 100 gives 26
        // ("1A").
        return encodeFrame(new String[]{"0xA5", "0x0E", "0x05", toHexByte((int) (percentage / 100.0 * 26))});
    }

    public static byte[] buildLockFrame(int value, int flag) {
        return encodeFrame(new String[]{"0xA5", "0x03", "0x08", toHexByte(value), toHexByte(flag), "0xFF", "0xFF"});
    }

    /**
     * switchValue is placed into the frame without conversion, so it must already be hex text that
     * parseHexBytes accepts.
     */
    public static byte[] buildMotorSignalFrame(String switchValue) {
        return encodeFrame(new String[]{"0xA5", "0x1D", "0x05", switchValue});

    }

    // ------------------ 工具方法 ------------------
    public static String toHexByte(int value) {
        // The result has no 0x prefix and no zero padding, so 5 gives "5" and 255 gives "FF". A
        // negative input gives eight digits: -1 gives "FFFFFFFF", which parseHexBytes still
        // reduces to 0xFF.
        return Integer.toHexString(value).toUpperCase();
    }

    // XOR 校验和（按字节）
    public static byte xorChecksum(byte[] data) {
        // XOR of every byte starting from 0, so an empty array gives 0 and a byte value present
        // twice cancels out.
        byte xor = 0;
        for (byte b : data) {
            xor ^= b;
        }
        return xor;
    }

    /**
     * Returns n null entries, and a negative n throws NegativeArraySizeException.
     * allocStringsCopy, allocStringBuffer and allocStringList behave the same way.
     */
    public static String[] allocStrings(int n) {
        return new String[n];
    }

    public static String[] allocStringsCopy(int n) {
        return new String[n];
    }

    public static String toHexStringBoxed(Integer b) {
        return toHexLiteral(b);
    }

    public static String formatHexByteValue(Integer b) {
        return formatHexByte(b);
    }

    /**
     * Each byte is written as two hex digits after a "0x" prefix, treated as unsigned, so 16
     * becomes "0x10" and -1 becomes "0xFF".
     */
    public static byte[] buildBindSmartKeyFrame(byte[] keyNo) {
        // keyNo needs at least four bytes, or an ArrayIndexOutOfBoundsException is thrown. Only
        // the first four are sent.
        return encodeFrame(new String[]{"0xA5", "0x15", "0x09", "0x00", formatHexByte(keyNo[0] & 0xFF), formatHexByte(keyNo[1] & 0xFF), formatHexByte(keyNo[2] & 0xFF), formatHexByte(keyNo[3] & 0xFF)});
    }

    public static byte[] buildProximityUnlockFrame(boolean shake, boolean wheel) {
        // shake goes to bit 0 and wheel to bit 1, so both true gives "3"; the last field is fixed
        // at 0xFF.
        return encodeFrame(new String[]{"0xA5", "0x09", "0x06", toHexByte(setTwoBits(0, shake, wheel)), "0xFF"});
    }

    public static byte[] buildProximityLockTimeFrame(int lockDuration) {
        // 低字节在前
        List<Integer> list = new ArrayList<>();
        list.add(0xA5);
        list.add(10);
        list.add(6);
        // A lockDuration of 300 splits into 0x2C and then 0x01, low byte first; bits above 16 are
        // dropped.
        list.add(lockDuration & 0xFF);
        list.add(lockDuration >> 8 & 0xFF);
        // ByteHexMapper turns each int into "0xNN", and StringArrayGenerator makes toArray return
        // a real String[], which the cast needs.
        return encodeFrame((String[]) list.stream().map(new ByteHexMapper(0)).toArray(new StringArrayGenerator(0)));
    }

    /**
     * The length byte is 6 plus the number of values given, and the flag byte has bit0 set for
     * power and bit1 for sensitivity.
     */
    public static String[] buildParameterFields(Integer power, Integer sensitivity) {
        // 长度与标志位随 power、sensitivity 是否存在而变化
        ArrayList<Integer> list = new ArrayList<>();
        list.add(0xA5);
        list.add(10);
        ArrayList<Integer> values = new ArrayList<>();
        int flags = 0;
        // Flags and values follow argument order. power alone gives flags 1 and length 7,
        // sensitivity alone gives flags 2 and length 7, both give flags 3 and length 8, and
        // neither gives flags 0 and length 6.
        if (power != null) {
            flags = 1;
            values.add(power);
        }
        if (sensitivity != null) {
            flags = flags | 2;
            values.add(sensitivity);
        }
        list.add(6 + values.size());
        list.add(flags);
        list.add(0);
        list.addAll(values);
        // ByteHexFormatter formats the low 8 bits of each entry, so a power of 256 is sent as
        // "0x00".
        return (String[]) list.stream().map(new ByteHexFormatter(0)).toArray(new StringArrayFactory(0));
    }

    public static String[] toHexStrings(byte[] bytes) {
        String[] result = new String[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF prints each byte as unsigned, so -91 becomes "0xA5".
            result[i] = String.format("0x%02X", bytes[i] & 0xFF);
        }
        return result;
    }

    public static byte[] parseHexBytes(String[] hex) {
        byte[] bytes = new byte[hex.length];
        for (int i = 0; i < hex.length; i++) {
            // The 0x prefix is optional, so "0xA5" and "A5" both parse; empty, null or non-hex
            // text throws.
            String s = hex[i].replace("0x", "");
            // parseUnsignedInt accepts up to eight hex digits, so "FFFFFFFF" is valid while longer
            // text throws.
            int value = Integer.parseUnsignedInt(s, 16);
            // Example: "A5" is 165 and bit 7 is set, so it becomes 165 - 256 = -91, and the cast
            // stores byte 0xA5. Only the low 8 bits reach the array.
            if ((value & 0x80) != 0) { // 如果最高位是 1
                value -= 256; // 转为负数
            }
            bytes[i] = (byte) value; // 保留原位表示
        }
        return bytes;
    }

    public static byte[] buildAutoLockFrame(int autoLockTime) {
        return encodeFrame(new String[]{"0xA5", "0x0D", "0x05", toHexByte(autoLockTime)});
    }

    public static byte[] buildResetVoiceFrame() {
        return encodeFrame(new String[]{"0xA5", "0x1A", "0x05", "0xFF"});
    }

    public static int clearBit(int value, int position) {
        // position is a bit index. Java uses only its low 5 bits for the shift, so 32 acts like 0;
        // setBitAt and isBitSet shift the same way.
        return value & ~(1 << position);
    }

    public static int setBitAt(int value, int position) {
        return value | (1 << position);
    }

    public static byte[] buildFindBikeFrame() {
        return encodeFrame(new String[]{"0xA5", "0x0C", "0x08", "0xFF", "0xFF", "0xFF", "0xFF"});
    }

    public static byte[] buildQueryVoltagesFrame() {
        return encodeFrame(new String[]{"0xA5", "0x1B", "0x05", "0xFF"});
    }

    public static byte[] buildQueryFirmwareVersionFrame() {

        return encodeFrame(new String[]{"0xA5", "0x1C", "0x05", "0xFF"});
    }

    public static byte[] buildHallCalibrationFrame() {

        return encodeFrame(new String[]{"0xA5", "0x11", "0x05", "0xFF"});
    }

    public static boolean isBitSet(int value, int k) {
        return (value & (1 << k)) != 0;
    }

    public static byte[] buildLowBatteryThresholdFrame(int threshold) {
        return encodeFrame(new String[]{"0xA5", "0x13", "0x05", toHexByte(threshold)});
    }

    public static byte[] toBytes(int number, boolean lowFirst) {
        // Only the low 16 bits of number are kept. 510 gives 0x01 0xFE when lowFirst is false and
        // 0xFE 0x01 when it is true.
        byte[] bytes = new byte[2];
        if (lowFirst) {
            bytes[0] = (byte) (number & 0xFF);
            bytes[1] = (byte) ((number >> 8) & 0xFF);
        } else {
            // 高字节在前
            bytes[0] = (byte) ((number >> 8) & 0xFF);
            bytes[1] = (byte) (number & 0xFF);
        }
        return bytes;
    }

    public static byte[] toByteArray(List<Integer> list) {
        byte[] bytes = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // byteValue keeps the low 8 bits, so 165 is stored as -91; a null element throws
            // NullPointerException.
            bytes[i] = list.get(i).byteValue();
        }
        return bytes;
    }

    public static String formatHexByte(Integer b) {
        // The mask makes any int fit two digits, so -1 gives "0xFF" and 256 gives "0x00";
        // toHexLiteral formats the same way.
        return String.format("0x%02X", b & 0xFF);
    }

    public static String[] allocStringBuffer(int n) {
        return new String[n];
    }

    public static String toHexLiteral(Integer b) {
        return String.format("0x%02X", b & 0xFF);
    }

    public static String[] allocStringList(int n) {
        return new String[n];
    }
}
