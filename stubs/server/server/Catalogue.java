/*
 * Part of the backend stand-in (see BackendStub): what the stood-in service knows before the app
 * says anything. Bikes are not a canned list but follow one rule:
 *   - a control code (lockId) is 12 digits; its model is picked by its last digit:
 *       0,6 YS-D101A (network)  1,7 YS-D401A  2,8 YS-D501A  3,9 YS-D502A  4 YS-D503A  5 YS-D504A
 *   - its frame number is "SLX" + the same 12 digits (until the control unit is replaced);
 *   - a lockId starting with 9 is already bound to a resident account, phone "139" + its last
 *     8 digits (to release it: unbindBikeByCode).
 * A bike's history (trips, position, alarms, records, battery) is seeded from its lockId when the
 * service first meets it. Also the system voice packs, firmware versions, battery tables, support
 * phones and the app release.
 */
package server;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the fixed data and derivation rules used for bikes and releases: a lockId must be exactly
 * 12 digits, and its last digit modulo 6 indexes MODELS, so an id ending in 7 gives index 1,
 * YS-D401A. A frame maps back to a lockId only as SLX plus 12 digits, after trimming and
 * upper-casing. seed draws from a Random seeded with the lockId's hash, so a given id always gets
 * the same power level and starting point, and its trips and alarms depend only on the id and now.
 * voltageWindow gives {max, min} volts; for example, 48V lead-acid is 4 blocks, giving 58.8 and
 * 42.0.
 */
final class Catalogue {
    static final String[] MODELS = {"YS-D101A", "YS-D401A", "YS-D501A", "YS-D502A", "YS-D503A", "YS-D504A"};
    /** The model whose control unit is online and commanded over the network (CommandManager). */
    static final String NETWORK_MODEL = "YS-D101A";
    static final String FIRST_FIRMWARE = "100";
    static final String LATEST_FIRMWARE = "101";
    static final String FIRMWARE_NOTES = "优化蓝牙连接稳定性，修复已知问题";

    static final List<String> SUPPORT_PHONES = List.of("400-800-0000", "028-80000000");

    /** The newest app version offered (BackendStub.appVersion or -Dserver.appVersion); the app's own by default. */
    static volatile String appVersion = System.getProperty("server.appVersion", "1.0");
    static final String APP_NOTES = "1. 优化车辆连接速度\n2. 修复已知问题";

    static final List<String> BATTERY_BRANDS = List.of("原厂电池", "通用电池", "其他");
    static final List<String> BATTERY_VOLTAGES = List.of("48V12Ah", "48V20Ah", "60V20Ah", "72V20Ah", "72V32Ah");
    static final List<String> BATTERY_CHEMISTRIES = List.of("铅酸", "锂电");

    /** The voice types of VoiceType (wire value, label) with the BlueVoiceType code (voiceAbbr). */
    static final String[][] VOICE_TYPES = {
            {"unlock", "开锁", "kc"}, {"lock", "关锁", "gc"}, {"findBike", "寻车", "xc"}, {"wheelAlarm", "轮动报警", "bs"}};

    /** System voice packs per type: name and text; the first of each type is the factory voice. */
    static final String[][][] SYSTEM_VOICES = {
            {{"标准开锁", "车辆已启动"}, {"欢迎回来", "欢迎回来，祝您骑行愉快"}, {"出发提示", "准备出发，请注意安全"}},
            {{"标准关锁", "车辆已关闭"}, {"再见提示", "再见，期待下次骑行"}, {"安全提示", "车辆已锁好，请放心离开"}},
            {{"标准寻车", "我在这里"}, {"鸣笛寻车", "嘀嘀，嘀嘀"}, {"语音寻车", "主人，我在这里"}},
            {{"标准警报", "车辆已设防，请勿移动"}, {"警笛警报", "呜呜，呜呜"}, {"语音警告", "您已进入监控区域，请离开"}}};

    private static final Pattern LOCK_ID = Pattern.compile("\\d{12}");
    private static final Pattern FRAME = Pattern.compile("SLX(\\d{12})");
    private static final String[] DISTRICTS = {"东城区", "西城区", "南湖区", "北苑区"};
    private static final String[] ROADS = {"春风路", "新村路", "花园街", "滨河大道", "人民路", "科技路"};

    private Catalogue() {
    }

    static boolean isLockId(String lockId) {
        return lockId != null && LOCK_ID.matcher(lockId).matches();
    }

    static String modelOf(String lockId) {
        return MODELS[(lockId.charAt(11) - '0') % 6];
    }

    static String frameOf(String lockId) {
        return "SLX" + lockId;
    }

    /** The lockId whose original frame number this is, or null when it is not of the right shape. */
    static String lockIdOfFrame(String frame) {
        Matcher m = FRAME.matcher(frame.trim().toUpperCase(Locale.ROOT));
        return m.matches() ? m.group(1) : null;
    }

    /** The phone of the resident account a bike is bound to from the start, or null. */
    static String residentPhone(String lockId) {
        return lockId.startsWith("9") ? "139" + lockId.substring(4) : null;
    }

    static String voiceTypeLabel(String type) {
        for (String[] t : VOICE_TYPES) if (t[0].equals(type)) return t[1];
        return null;
    }

    static String voiceAbbr(String type) {
        for (String[] t : VOICE_TYPES) if (t[0].equals(type)) return t[2];
        return null;
    }

    /** True when firmware {@code latest} is newer than {@code current} (numbers when both are digits). */
    static boolean newer(String latest, String current) {
        if (current == null || current.isBlank()) return false;
        try {
            return Long.parseLong(latest) > Long.parseLong(current.trim());
        } catch (NumberFormatException e) {
            return latest.compareTo(current.trim()) > 0;
        }
    }

    /** Charge window {max, min} in volts for a nominal "48V20Ah" pack, or null for an unknown one. */
    static double[] voltageWindow(String voltageCurrent, String chemistry) {
        Matcher m = Pattern.compile("(\\d+)V\\d+Ah").matcher(voltageCurrent);
        if (!m.matches() || !BATTERY_VOLTAGES.contains(voltageCurrent)) return null;
        int volts = Integer.parseInt(m.group(1));
        if ("铅酸".equals(chemistry)) {
            int blocks = volts / 12;
            return new double[]{blocks * 14.7, blocks * 10.5};
        }
        if ("锂电".equals(chemistry)) {
            long cells = Math.round(volts / 3.7);
            return new double[]{cells * 4.2, cells * 3.0};
        }
        return null;
    }

    /** Fills a newly met bike with its history: position, trips of the last 30 days, alarms, records. */
    static void seed(Backend.Bike b, long now) {
        Random r = new Random(b.lockId.hashCode());
        b.powerLevel = 55 + r.nextInt(41);
        b.defenseStatus = 1;
        b.lat = 30.55 + r.nextInt(3000) / 10000.0;
        b.lng = 104.00 + r.nextInt(4000) / 10000.0;
        b.odometer = 100 + r.nextInt(700);
        b.paras.put("otaVersion", FIRST_FIRMWARE);
        long day = 86_400_000L;
        long today = now - Math.floorMod(now + java.util.TimeZone.getDefault().getOffset(now), day);
        String place = address(r);
        for (int d = 29; d >= 0; d--) {
            if (r.nextInt(10) < 5) continue;
            int trips = 1 + r.nextInt(2);
            long t = today - d * day + (7 + r.nextInt(4)) * 3_600_000L + r.nextInt(3600) * 1000L;
            for (int i = 0; i < trips && t < now - 3_600_000L; i++) {
                int seconds = 300 + r.nextInt(2100);
                double km = Math.round((12 + r.nextInt(9)) * seconds / 3600.0 * 100) / 100.0;
                Backend.Journey j = new Backend.Journey();
                j.start = t;
                j.seconds = seconds;
                j.km = km;
                j.startAddress = place;
                int n = 8 + r.nextInt(12);
                double dLat = (r.nextDouble() - 0.5) * km / 111.0, dLng = (r.nextDouble() - 0.5) * km / 95.0;
                for (int k = 0; k <= n; k++) {
                    double f = k / (double) n;
                    j.points.add(new double[]{b.lng + dLng * f + (r.nextDouble() - 0.5) * 0.0004,
                            b.lat + dLat * f + (r.nextDouble() - 0.5) * 0.0004, t + seconds * 1000L * k / n});
                }
                b.lng += dLng;
                b.lat += dLat;
                place = address(r);
                j.endAddress = place;
                b.journeys.add(j);
                String[] way = r.nextBoolean() ? new String[]{"bikeButton", "一键启动"} : new String[]{"metalKey", "钥匙"};
                b.records.add(new String[]{way[0], "车辆开锁" + way[1] + "开锁成功", Backend.time(t)});
                b.records.add(new String[]{way[0], "车辆关锁" + way[1] + "关锁成功", Backend.time(t + seconds * 1000L)});
                t += seconds * 1000L + (2 + r.nextInt(8)) * 3_600_000L;
            }
        }
        String[] alarmTypes = {"震动报警", "电池剪线报警", "低电量报警"};
        int alarms = r.nextInt(5);
        for (int i = 0; i < alarms; i++) {
            b.alarms.add(new String[]{alarmTypes[r.nextInt(alarmTypes.length)],
                    Backend.time(now - (1 + r.nextInt(10 * 24 * 60)) * 60_000L)});
        }
        b.alarms.sort((x, y) -> x[1].compareTo(y[1]));
        b.updatedAt = now;
    }

    private static String address(Random r) {
        return "示例市" + DISTRICTS[r.nextInt(DISTRICTS.length)] + ROADS[r.nextInt(ROADS.length)] + (1 + r.nextInt(300)) + "号";
    }
}
