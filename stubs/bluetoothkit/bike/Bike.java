// A plain stand-in for the bike's Bluetooth control unit. The bike is a device, not served here: the
// BluetoothKit stand-in (com.inuker.bluetooth.library in this folder) links the app to the bikes
// placed in range. A bike advertises under the name the app derives from its controller id and the
// lock secret, runs the app's authentication, answers every command frame of the protocol the app
// implements (frames encrypted the app's way, s6.CryptoHelper, XOR-checked, FrameEncoder layout),
// keeps its own lock, guard and settings, takes voice files and firmware images over the air.
package bike;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.command.FrameEncoder;
import s6.CryptoHelper;
import util.CryptoUtils;
import util.ByteUtils2;
import utils.Checksum;

public class Bike {
    /** The bike's GATT table: the command service and the firmware-update service. */
    public static final UUID SERVICE = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E1001");
    public static final UUID NOTIFY = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0002");
    public static final UUID WRITE = UUID.fromString("00002760-08C2-11E1-9073-0E8AC72E0001");
    public static final UUID OTA_SERVICE = UUID.fromString("11110001-1111-1111-1111-111111111111");
    public static final UUID OTA_WRITE = UUID.fromString("11110002-1111-1111-1111-111111111111");
    public static final UUID OTA_CONTROL = UUID.fromString("11110003-1111-1111-1111-111111111111");

    /** The secret every bike of this app shares with it (the app's placeholder constant). */
    public static final String SECRET = "YOUR_LOCK_SECRET";
    private static final int KEY_SLOTS = 2;

    /** Where a linked bike sends its notifications. */
    public interface Link {
        void notify(UUID service, UUID character, byte[] value);
    }

    private static final Map<String, Bike> PLACED = new LinkedHashMap<>();

    /**
     * Puts the bike with this controller id (lockId) in range of the phone and returns it. Bikes
     * named by the system property bike.lockIds (comma-separated) are in range from the start.
     */
    public static synchronized Bike place(String controllerId) {
        Bike bike = PLACED.get(controllerId);
        if (bike == null) PLACED.put(controllerId, bike = new Bike(controllerId, SECRET));
        return bike;
    }

    /** Takes every bike out of range. */
    public static synchronized void clear() {
        PLACED.clear();
    }

    public static synchronized List<Bike> nearby() {
        for (String id : System.getProperty("bike.lockIds", "").split(",")) {
            if (!id.isBlank()) place(id.trim());
        }
        return List.copyOf(PLACED.values());
    }

    public final String controllerId;
    private final CryptoHelper crypto;
    private final String name;
    private final String address;
    private Link link;

    // link session
    private byte[] challenge;
    public boolean authenticated;

    // what the bike is and does
    public boolean unlocked;
    public boolean armed = true;
    public int finds;
    public int cushionOpenings;
    public int batteryLevel = 86;
    public boolean socBattery;
    /** Battery window in 0.1 V: full, empty; and the target the app set. */
    public int fullVoltage = 546, emptyVoltage = 420, targetVoltage;
    public int speedVoice = 1, lockVoice = 1, shockVoice = 1;
    public int volume = 13;
    public int autoLockMinutes = 255;
    public int lowBatteryAlarm = 255, lowBatteryAlarmValue = 20;
    public int signal;
    public int maxSpeed = 25;
    public boolean swayUnlock, wheelUnlock;
    public int blindLockSeconds = 30;
    public int transmitPower = 5, vibrationThreshold = 5;
    public int hallCalibrations;
    public final String[] keys = new String[KEY_SLOTS];
    public String firmware = "100";
    /** Voices loaded over the air: voice code ("kc", "gc" ...) to file size. */
    public final Map<String, Integer> voices = new HashMap<>();

    // a voice file coming in
    private String voiceCode;
    private int voiceSize, voicePackets, voiceReceived;

    // a firmware update coming in
    private int otaStep, imageVersion, chunkSize, chunkCrc;
    private int[] imageSizes = new int[3];
    private ByteBuffer chunk;
    public int imageBytesWritten;

    public Bike(String controllerId, String secretKey) {
        this.controllerId = controllerId;
        this.crypto = new CryptoHelper(controllerId, secretKey);
        byte[] mac = CryptoUtils.INSTANCE.hmac(ByteUtils2.INSTANCE.StringToAscii(controllerId), 0,
                ByteUtils2.INSTANCE.StringToAscii(secretKey));
        this.name = ByteUtils2.INSTANCE.bytesToHex(mac).toLowerCase();
        this.address = addressOf(controllerId);
    }

    private static String addressOf(String controllerId) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(controllerId.getBytes(StandardCharsets.US_ASCII));
            return String.format("D0:%02X:%02X:%02X:%02X:%02X", h[0], h[1], h[2], h[3], h[4]);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The advertised name: hex of HMAC-SHA256 keyed by the controller id over the secret. */
    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Map<UUID, Set<UUID>> getServices() {
        Map<UUID, Set<UUID>> services = new HashMap<>();
        services.put(SERVICE, new HashSet<>(Arrays.asList(NOTIFY, WRITE)));
        services.put(OTA_SERVICE, new HashSet<>(Arrays.asList(OTA_WRITE, OTA_CONTROL)));
        return services;
    }

    public synchronized void connect(Link link) {
        this.link = link;
        authenticated = false;
        challenge = null;
        voicePackets = 0;
        otaStep = 0;
        chunk = null;
    }

    public synchronized void disconnect() {
        connect(null);
    }

    /** A value the phone wrote; false when the characteristic takes no writes. */
    public synchronized boolean write(UUID service, UUID character, byte[] value) {
        if (WRITE.equals(character)) onCommand(crypto.decrypt(value));
        else if (OTA_CONTROL.equals(character)) onOtaControl(value);
        else if (OTA_WRITE.equals(character)) onOtaData(value);
        else return false;
        return true;
    }

    // ---------------------------------------------------------------- commands

    private void onCommand(byte[] f) {
        if (voicePackets > voiceReceived) {
            onVoicePacket();
            return;
        }
        if (f[0] != (byte) 0xA5) {
            onAuthStart(f);
            return;
        }
        int length = f[2] & 0xFF;
        if (length != f.length || ByteUtils2.INSTANCE.getXor(Arrays.copyOf(f, length - 1))[0] != f[length - 1]) return;
        int cmd = f[1] & 0xFF;
        if (cmd == 0x01) {
            onAuthEcho(f);
            return;
        }
        if (!authenticated) return;
        switch (cmd) {
            case 0x02: // guard on / off
                armed = u(f, 3) == 1;
                answer(cmd, 0);
                break;
            case 0x03: // unlock / lock, by the app
                unlocked = u(f, 3) == 1;
                if (unlocked) armed = false;
                answer(cmd, unlocked ? 1 : 0, 0, 0, 0xFF);
                break;
            case 0x05: // seat cushion
                cushionOpenings++;
                answer(cmd, 0);
                break;
            case 0x06: // battery pack
                answerBattery();
                break;
            case 0x07: // switches and state
                answer(cmd, speedVoice | lockVoice << 1 | shockVoice << 2,
                        (unlocked ? 1 : 0) | (armed ? 2 : 0) | (socBattery ? 4 : 0));
                break;
            case 0x09: // proximity unlock: bit0 sway, bit1 wheel
                swayUnlock = (u(f, 3) & 1) != 0;
                wheelUnlock = (u(f, 3) & 2) != 0;
                answer(cmd, 0);
                break;
            case 0x0A: // parameters
                if (length == 6) {
                    blindLockSeconds = u(f, 3) | u(f, 4) << 8;
                } else {
                    int at = 5;
                    if ((u(f, 3) & 1) != 0) transmitPower = u(f, at++);
                    if ((u(f, 3) & 2) != 0) vibrationThreshold = u(f, at);
                }
                answer(cmd, 0);
                break;
            case 0x0C: // find: horn and lights
                finds++;
                answer(cmd, 0);
                break;
            case 0x0D:
                autoLockMinutes = u(f, 3);
                answer(cmd, 0);
                break;
            case 0x0E: // volume 0..26
                volume = u(f, 3);
                answer(cmd, 0);
                break;
            case 0x0F:
                lowBatteryAlarm = u(f, 3);
                answer(cmd, 0);
                break;
            case 0x10:
                if (length == 0x0A) setBatteryVoltage(f);
                else maxSpeed = u(f, 3);
                answer(cmd, 0);
                break;
            case 0x11: // hall sensor calibration: only while the bike runs
                if (unlocked) hallCalibrations++;
                answer(cmd, unlocked ? 0 : 1);
                break;
            case 0x12: // voice switches: bit0 speed, bit1 lock, bit2 shock
                speedVoice = u(f, 3) & 1;
                lockVoice = u(f, 3) >> 1 & 1;
                shockVoice = u(f, 3) >> 2 & 1;
                answer(cmd, 0);
                break;
            case 0x13:
                lowBatteryAlarmValue = u(f, 3);
                answer(cmd, 0);
                break;
            case 0x14: // smart keys: per slot 4 id bytes and the key's battery
                answerKeys();
                break;
            case 0x15: { // bind a key into a slot
                int slot = u(f, 3);
                boolean ok = slot < KEY_SLOTS;
                if (ok) keys[slot] = ByteUtils2.INSTANCE.bytesToHex(Arrays.copyOfRange(f, 4, 8));
                answer(cmd, ok ? 0 : 1);
                break;
            }
            case 0x16: { // remove the key of a slot
                int slot = u(f, 3);
                boolean ok = slot < KEY_SLOTS;
                if (ok) keys[slot] = null;
                answer(cmd, ok ? 0 : 1);
                break;
            }
            case 0x1A: // back to the factory voices
                voices.clear();
                answer(cmd, 0);
                break;
            case 0x1B: // battery voltages
                answerVoltages();
                break;
            case 0x1C: { // firmware version, 10 ASCII bytes
                int[] data = new int[10];
                byte[] v = firmware.getBytes(StandardCharsets.US_ASCII);
                for (int i = 0; i < v.length && i < data.length; i++) data[i] = v[i];
                answer(cmd, data);
                break;
            }
            case 0x1D: // lock-motor signal level
                signal = u(f, 3);
                answer(cmd, 0);
                break;
            case 0xFD: // a voice file is announced
                onVoiceStart(f);
                break;
            default: // not a command of this unit: no answer
        }
    }

    private void onAuthStart(byte[] f) {
        int end = f.length;
        while (end > 0 && f[end - 1] == (byte) 0xFF) end--;
        if (!controllerId.equals(new String(f, 0, end, StandardCharsets.US_ASCII))) return;
        byte[] id = Arrays.copyOf(controllerId.getBytes(StandardCharsets.US_ASCII), 12);
        byte[] frame = new byte[15];
        frame[0] = (byte) 0xA5;
        frame[1] = 0x01;
        frame[2] = 0x10;
        System.arraycopy(id, 0, frame, 3, 12);
        challenge = FrameEncoder.appendChecksum(frame);
        authenticated = false;
        send(challenge);
    }

    private void onAuthEcho(byte[] f) {
        authenticated = challenge != null && f.length == 16
                && Arrays.equals(Arrays.copyOfRange(f, 3, 11), Arrays.copyOfRange(challenge, 3, 11));
    }

    private void setBatteryVoltage(byte[] f) {
        int full = u(f, 3) << 8 | u(f, 4);
        int empty = u(f, 5) << 8 | u(f, 6);
        socBattery = full == 0xFFFF && empty == 0xFFFF;
        if (!socBattery) {
            fullVoltage = full;
            emptyVoltage = empty;
        }
        targetVoltage = u(f, 7) << 8 | u(f, 8);
    }

    private void answerBattery() {
        int[] data = new int[17];
        data[0] = 0; // read
        data[1] = socBattery ? 1 : 0; // AD or single-wire
        data[2] = batteryLevel;
        data[3] = data[4] = data[5] = 0xFF; // maker, spec, size unknown
        byte[] id = controllerId.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < 11; i++) data[6 + i] = socBattery && i < id.length ? id[i] : 0xFF;
        answer(0x06, data);
    }

    private void answerKeys() {
        int[] data = new int[1 + 5 * KEY_SLOTS];
        for (int slot = 0; slot < KEY_SLOTS; slot++) {
            for (int i = 0; i < 4; i++) {
                data[1 + slot * 5 + i] = keys[slot] == null ? 0xFF : Integer.parseInt(keys[slot].substring(i * 2, i * 2 + 2), 16);
            }
            data[1 + slot * 5 + 4] = keys[slot] == null ? 0 : 100;
        }
        answer(0x14, data);
    }

    private void answerVoltages() {
        if (socBattery) {
            answer(0x1B, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF);
            return;
        }
        int now = emptyVoltage + (fullVoltage - emptyVoltage) * batteryLevel / 100;
        answer(0x1B, fullVoltage >> 8, fullVoltage & 0xFF, emptyVoltage >> 8, emptyVoltage & 0xFF, now >> 8, now & 0xFF);
    }

    // ---------------------------------------------------------------- voice files

    private void onVoiceStart(byte[] f) {
        int length = f.length;
        voiceCode = new String(f, 3, length - 10, StandardCharsets.US_ASCII);
        ByteBuffer b = ByteBuffer.wrap(f, length - 7, 6);
        voiceSize = b.getInt();
        int packet = b.getShort() & 0xFFFF;
        boolean ok = voiceSize > 0 && packet > 0;
        voicePackets = ok ? (voiceSize + packet - 1) / packet : 0;
        voiceReceived = 0;
        answer(0xFD, ok ? 0 : 1);
    }

    private void onVoicePacket() {
        voiceReceived++;
        answer(0xF0, voiceReceived & 0xFF, 0);
        if (voiceReceived == voicePackets) {
            voices.put(voiceCode, voiceSize);
            voicePackets = voiceReceived = 0;
        }
    }

    // ---------------------------------------------------------------- firmware update

    private void onOtaControl(byte[] v) {
        if (v.length == 0) return; // no command id: nothing to answer
        switch (v[0]) {
            case 1: // handshake
                otaReply(1, 0, 1);
                break;
            case 2:
                otaReply(2, 0, 2);
                break;
            case 3: { // image sizes and version: the bike picks what to write
                ByteBuffer b = ByteBuffer.wrap(v, 1, 16);
                for (int i = 0; i < 3; i++) imageSizes[i] = b.getInt();
                imageVersion = b.getInt();
                int target = imageSizes[2] > 0 ? 3 : imageSizes[1] > 0 ? 2 : 1;
                byte[] reply = new byte[14];
                reply[0] = 3;
                reply[13] = (byte) target;
                otaStep = 3;
                otaNotify(reply);
                break;
            }
            case 4: // the settings follow on the data characteristic
                otaStep = 4;
                break;
            case 5: { // a chunk: offset, size, CRC-32
                ByteBuffer b = ByteBuffer.wrap(v, 1, 12);
                b.getInt();
                chunkSize = b.getInt();
                chunkCrc = b.getInt();
                chunk = ByteBuffer.allocate(chunkSize);
                break;
            }
            case 6:
                otaReply(6, 0, 6);
                break;
            case 7: // restart into the new image
                firmware = String.valueOf(imageVersion);
                otaReply(7, 0, 0);
                break;
            default:
        }
    }

    private void onOtaData(byte[] v) {
        if (otaStep == 4) {
            otaReply(4, 0, 5);
            return;
        }
        if (chunk == null) return;
        chunk.put(v, 0, Math.min(v.length, chunk.remaining()));
        if (chunk.hasRemaining()) return;
        boolean ok = Checksum.INSTANCE.compute(chunk.array()) == chunkCrc;
        if (ok) imageBytesWritten += chunkSize;
        chunk = null;
        otaNotify(new byte[]{5, (byte) (ok ? 0 : 1)});
    }

    private void otaReply(int cmd, int status, int nextStep) {
        otaStep = nextStep;
        otaNotify(new byte[]{(byte) cmd, (byte) status});
    }

    // ---------------------------------------------------------------- sending

    private static int u(byte[] f, int i) {
        return f[i] & 0xFF;
    }

    /** A5, cmd, frame length, data, XOR; padded and encrypted. */
    private void answer(int cmd, int... data) {
        byte[] frame = new byte[3 + data.length];
        frame[0] = (byte) 0xA5;
        frame[1] = (byte) cmd;
        frame[2] = (byte) (frame.length + 1);
        for (int i = 0; i < data.length; i++) frame[3 + i] = (byte) data[i];
        send(FrameEncoder.appendChecksum(frame));
    }

    private void send(byte[] frame) {
        if (link != null) link.notify(SERVICE, NOTIFY, crypto.encrypt(frame));
    }

    private void otaNotify(byte[] value) {
        if (link != null) link.notify(OTA_SERVICE, OTA_CONTROL, value);
    }
}
