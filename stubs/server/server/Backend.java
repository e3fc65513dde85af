/*
 * Part of the backend stand-in (see BackendStub): the in-memory state and the answer of every
 * ApiService endpoint, built from what the app sends. Accounts come from SMS or WeChat login, a
 * token per login is checked on every call but sendCode, login, checkVersion and getSupportPhone
 * (unknown or missing: 104; sendCode with no phone number sends the code to the session's account);
 * bikes come from Catalogue's rule; commands sent over the network are carried out on the stood-in
 * bike's state and answered through commandFeedback.
 *
 * Result codes: 0 ok; 100 missing or bad field; 101 wrong or expired SMS code; 102 bad SMS-request
 * signature; 104 token missing or expired; 105 account cancelled less than 7 days ago; 106 account
 * still has bikes; 200 no such bike; 201 bike bound to another account (release it with
 * unbindBikeByCode); 202 bike already bound to this account; 203 not this account's bike; 204 bike
 * not bound; 205 bike not commandable over the network; 300 no such record (share, voice, trip,
 * command); 301 already shared with that phone; 400 the bike refused the command; 610 WeChat
 * account with no phone bound.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Pattern;

final class Backend {
    static final Set<String> ENDPOINTS = Set.of("sendCode", "login", "getUserInfo", "getSupportPhone", "bindBike",
            "queryBikeModel", "unbindBike", "changeBikeBind", "unbindBikeByCode", "cancelAccount", "getBikeBind",
            "updateUserDefaultBike", "getBikeInfo", "getBikeParas", "updateBikeInfo", "checkVersion", "getBikeAlarm",
            "addAlarmPhone", "removeAlarmPhone", "getAlarmPhone", "getBatteryConfig", "getDefaultVoice", "getVoice",
            "uploadCustomVoice", "deleteCustomVoice", "resetCustomVoice", "resetBluetoothVoice", "saveCustomVoice",
            "customVoice", "applyCustomVoice", "getBatteryVoltage", "getMessageList", "getFenceInfo", "updateFenceInfo",
            "fenceSwitch", "getBikeShare", "addBikeShare", "cancelBikeShare", "getBikeJourneyHistory",
            "getBikeJourneyDetail", "bikeCommand", "commandFeedback", "addUserOperation", "getUserOperation",
            "getOtaFile", "updateBikeVoice");

    /** The key HttpRequestManger.sendCode appends before hashing (a placeholder in the app, kept as is). */
    static final String SMS_KEY = "YOUR_SMS_KEY";
    static final long SMS_TTL = 5 * 60_000L;
    static final long DAY = 86_400_000L;
    /** How long the stood-in bike takes to carry out a network command (the app polls every 500 ms). */
    static final long COMMAND_MILLIS = 800, LONG_COMMAND_MILLIS = 3_000;
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> WAYS = Set.of("app", "bikeButton", "shake", "smartKey", "metalKey");
    /** BikeParasEntity fields typed Int (the rest are strings). */
    private static final Set<String> INT_PARAS = Set.of("shakeLock", "noFeelUnlock", "noFeelAutoLockSeconds",
            "autoLock", "autoLockMinutes", "volume", "appAlarm", "speedVoice", "lowBatteryAlarm", "lowBattery",
            "lowBatterySeconds", "lockMotorSignal");
    private static final Set<String> STRING_PARAS = Set.of("bikeAlarm", "otaVersion", "otaUpgrade", "shockSensitivity",
            "bluetoothDistance");

    final String base;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private long seq = 100_000;
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> cancelled = new HashMap<>();
    private final Map<String, Bike> bikes = new LinkedHashMap<>();
    private final Map<Long, Share> shares = new LinkedHashMap<>();
    private final Map<Long, Voice> voices = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, File> files = new HashMap<>();

    Backend(String base) {
        this.base = base;
        long id = 1001;
        for (int t = 0; t < Catalogue.VOICE_TYPES.length; t++) {
            for (int i = 0; i < Catalogue.SYSTEM_VOICES[t].length; i++) {
                Voice v = new Voice();
                v.id = id++;
                v.type = Catalogue.VOICE_TYPES[t][0];
                v.name = Catalogue.SYSTEM_VOICES[t][i][0];
                v.text = Catalogue.SYSTEM_VOICES[t][i][1];
                v.factory = i == 0;
                v.url = base + "files/voice/" + v.id + ".wav";
                v.size = Media.speech(v.id, v.text, 5).length;
                voices.put(v.id, v);
            }
        }
    }

    // ---- state ----

    record Req(JsonObject body, Map<String, File> files, String token) {
    }

    record File(String type, byte[] bytes, String name) {
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    record Sms(String code, long expires) {
    }

    static final class User {
        long id;
        String phone, nickName, headImageUrl, openId, defaultLockId;
        final List<Message> messages = new ArrayList<>();
    }

    static final class Message {
        long id, time;
        String kind, title, content;
        boolean read;
    }

    static final class Bike {
        String lockId, frame, model;
        Long ownerId;
        long boundAt, updatedAt;
        int lockStatus, defenseStatus, powerLevel;
        double lat, lng, odometer;
        final Map<String, Object> paras = new LinkedHashMap<>();
        final Map<String, Integer> smartKeys = new LinkedHashMap<>();
        Double fenceLng, fenceLat;
        Integer fenceRadius, fenceScale;
        int fenceStatus;
        final List<String> alarmPhones = new ArrayList<>();
        final List<String[]> alarms = new ArrayList<>();
        final List<String[]> records = new ArrayList<>();
        final List<Journey> journeys = new ArrayList<>();
        final Map<String, Long> appliedVoices = new HashMap<>();
        String brand, voltageCurrent, chemicalType, batteryType, maxVoltage, minVoltage, otaNotified;
    }

    static final class Journey {
        long id, start;
        int seconds;
        double km;
        String startAddress, endAddress;
        final List<double[]> points = new ArrayList<>();
    }

    static final class Share {
        long id, fromUser, time;
        String lockId, toPhone;
        int days;

        boolean active(long now) {
            return now < time + days * DAY;
        }
    }

    static final class Voice {
        long id, ownerId;
        String name, type, text, url;
        int size;
        boolean factory;
    }

    static final class Command {
        String id, lockId, type;
        Map<String, String> data;
        long readyAt;
        boolean done;
        String result;
        ApiError failure;
    }

    synchronized String smsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null || System.currentTimeMillis() > s.expires ? null : s.code;
    }

    synchronized File file(String path) {
        File f = files.get(path);
        if (f != null) return f;
        String[] p = path.split("/");
        if (p.length != 2) return null;
        switch (p[0]) {
            case "voice": {
                Voice v = path.endsWith(".wav") ? voices.get(parseId(p[1].replace(".wav", ""))) : null;
                return v == null || v.ownerId != 0 ? null : new File("audio/wav", Media.speech(v.id, v.text, 5), p[1]);
            }
            case "ota": {
                String[] mv = p[1].replace(".zip", "").split("_");
                if (mv.length != 2 || !List.of(Catalogue.MODELS).contains(mv[0]) || !mv[1].equals(Catalogue.LATEST_FIRMWARE)) return null;
                return new File("application/zip", Media.otaPackage(mv[0], mv[1]), p[1]);
            }
            case "app":
                return p[1].equals("app-" + Catalogue.appVersion + ".apk")
                        ? new File("application/vnd.android.package-archive", Media.apk(Catalogue.appVersion), p[1]) : null;
            case "bike": {
                int i = List.of(Catalogue.MODELS).indexOf(p[1].replace(".png", ""));
                return i < 0 ? null : new File("image/png", Media.bikePicture(i), p[1]);
            }
            default:
                return null;
        }
    }

    // ---- endpoints ----

    synchronized Object call(String name, Req q) {
        try {
            return answer(name, q);
        } catch (IllegalStateException | UnsupportedOperationException | NumberFormatException | ClassCastException e) {
            throw new ApiError(100, "参数格式错误");
        }
    }

    private Object answer(String name, Req q) {
        JsonObject p = q.body();
        switch (name) {
            case "sendCode":
                return sendCode(p, q.token());
            case "login":
                return login(p);
            case "checkVersion":
                return checkVersion();
            case "getSupportPhone":
                return Catalogue.SUPPORT_PHONES;
            default:
                break;
        }
        User u = q.token() == null ? null : users.get(tokens.get(q.token()));
        if (u == null) throw new ApiError(104, "登录已过期，请重新登录");
        return switch (name) {
            case "getUserInfo" -> userInfo(u);
            case "bindBike" -> bindBike(u, p);
            case "queryBikeModel" -> resolve(str(p, "lockId"), str(p, "bikeFrame")).model;
            case "unbindBike" -> unbindBike(u, p);
            case "changeBikeBind" -> changeBikeBind(u, p);
            case "unbindBikeByCode" -> unbindBikeByCode(u, p);
            case "cancelAccount" -> cancelAccount(u, p);
            case "getBikeBind" -> bikeBind(p);
            case "updateUserDefaultBike" -> defaultBike(u, p);
            case "getBikeInfo" -> bikeInfo(u, access(u, p));
            case "getBikeParas" -> paras(access(u, p));
            case "updateBikeInfo" -> updateBike(access(u, p), p);
            case "getBikeAlarm" -> page(reversed(access(u, p).alarms), p).stream()
                    .map(a -> map("type", a[0], "time", a[1])).toList();
            case "addAlarmPhone" -> alarmPhone(owned(u, p), p, true);
            case "removeAlarmPhone" -> alarmPhone(owned(u, p), p, false);
            case "getAlarmPhone" -> access(u, p).alarmPhones;
            case "getBatteryConfig" -> batteryConfig(access(u, p));
            case "getBatteryVoltage" -> batteryVoltage(p);
            case "getDefaultVoice" -> systemVoices(voiceType(need(p, "type")), null);
            case "getVoice" -> voiceLists(u, access(u, p), p);
            case "uploadCustomVoice" -> uploadVoice(u, q);
            case "customVoice" -> synthesize(p);
            case "saveCustomVoice" -> saveVoice(u, access(u, p), p);
            case "deleteCustomVoice" -> deleteVoice(u, p);
            case "applyCustomVoice" -> command(networked(access(u, p)), "apply_voice",
                    Map.of("customVoiceId", String.valueOf(voiceFor(u, need(p, "customVoiceId")).id)));
            case "updateBikeVoice" -> applyVoice(u, access(u, p), p);
            case "resetCustomVoice" -> command(networked(access(u, p)), "reset_voice", Map.of());
            case "resetBluetoothVoice" -> {
                access(u, p).appliedVoices.clear();
                yield "";
            }
            case "getMessageList" -> messages(u, p);
            case "getFenceInfo" -> fence(access(u, p));
            case "updateFenceInfo" -> updateFence(owned(u, p), p);
            case "fenceSwitch" -> fenceSwitch(u, owned(u, p), p);
            case "getBikeShare" -> sharesOf(u, need(p, "type"));
            case "addBikeShare" -> addShare(u, owned(u, p), p);
            case "cancelBikeShare" -> cancelShare(u, p);
            case "getBikeJourneyHistory" -> journeys(access(u, p), p);
            case "getBikeJourneyDetail" -> journeyDetail(access(u, p), p);
            case "bikeCommand" -> bikeCommand(networked(access(u, p)), p);
            case "commandFeedback" -> feedback(access(u, p), p);
            case "addUserOperation" -> addOperation(access(u, p), p);
            case "getUserOperation" -> page(reversed(access(u, p).records), p).stream()
                    .map(r -> map("operateWay", r[0], "content", r[1], "time", r[2])).toList();
            case "getOtaFile" -> otaFile(access(u, p), p);
            default -> throw new IllegalArgumentException(name);
        };
    }

    private String sendCode(JsonObject p, String token) {
        if (!"SMS".equals(need(p, "type"))) throw new ApiError(100, "不支持的验证码类型");
        JsonObject c = obj(p, "contextData");
        String given = opt(c, "phoneNumber", "");
        // no number given: a valid session names the account, and its own phone gets the code
        User u = token == null ? null : users.get(tokens.get(token));
        String phone = given.isEmpty() && u != null ? u.phone : phone(c, "phoneNumber");
        String timestamp = need(c, "timestamp");
        Map<String, String> signed = new LinkedHashMap<>();
        signed.put("phoneNumber", given);
        signed.put("timestamp", timestamp);
        if (!md5(gson.toJson(signed) + SMS_KEY).equalsIgnoreCase(need(c, "token"))) {
            throw new ApiError(102, "请求签名错误");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new Sms(code, System.currentTimeMillis() + SMS_TTL));
        BackendStub.log("SMS code for " + phone + ": " + code + " (valid 5 min)");
        return "";
    }

    private String login(JsonObject p) {
        String type = need(p, "type");
        JsonObject c = obj(p, "contextData");
        User u;
        if ("SMS".equals(type)) {
            String phone = phone(c, "phoneNumber");
            useCode(need(c, "code"), phone);
            u = userByPhone(phone, true);
        } else if ("WeChat".equals(type)) {
            String openId = need(c, "openId");
            if (str(c, "phoneNumber") != null || str(c, "code") != null) {
                String phone = phone(c, "phoneNumber");
                useCode(need(c, "code"), phone);
                u = userByPhone(phone, true);
                if (u.openId != null && !u.openId.equals(openId)) throw new ApiError(100, "该手机号已绑定其他微信");
                u.openId = openId;
            } else {
                u = users.values().stream().filter(x -> openId.equals(x.openId)).findFirst()
                        .orElseThrow(() -> new ApiError(610, "该微信未绑定手机号"));
            }
            if (str(c, "nickName") != null) u.nickName = str(c, "nickName");
            if (str(c, "headImageUrl") != null) u.headImageUrl = str(c, "headImageUrl");
        } else {
            throw new ApiError(100, "不支持的登录方式");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    private Map<String, Object> checkVersion() {
        String v = Catalogue.appVersion;
        return map("version", v, "latestVersion", v, "forceUpdate", 0,
                "forceUpdateUrl", base + "files/app/app-" + v + ".apk", "forceUpdateDescription", Catalogue.APP_NOTES);
    }

    private Map<String, Object> userInfo(User u) {
        return map("mobilePhone", u.phone, "nickName", u.nickName, "headImageUrl", u.headImageUrl,
                "userBikeList", userBikes(u).stream().map(b -> map("lockId", b.lockId, "bikeModel", b.model,
                        "bikeFrame", b.frame, "defaultBike", b.lockId.equals(u.defaultLockId) ? 1 : 0,
                        "updatedTime", time(b.updatedAt), "bikeImageUrls", picture(b),
                        "powerLevel", String.valueOf(b.powerLevel), "mileage", String.valueOf(range(b)),
                        "shared", u.id == b.ownerId ? 0 : 1)).toList());
    }

    private String bindBike(User u, JsonObject p) {
        Bike b = resolve(str(p, "lockId"), str(p, "bikeFrame"));
        if (b.ownerId != null && b.ownerId == u.id) throw new ApiError(202, "您已绑定该车辆");
        if (b.ownerId != null) throw new ApiError(201, "该车辆已被其他账号绑定");
        b.ownerId = u.id;
        b.boundAt = System.currentTimeMillis();
        if (u.defaultLockId == null || userBikes(u).stream().noneMatch(x -> x.lockId.equals(u.defaultLockId))) {
            u.defaultLockId = b.lockId;
        }
        notify(u, "notification", "车辆绑定成功", "您已绑定车辆 " + b.model + "（中控 " + b.lockId + "）");
        return b.lockId;
    }

    private String unbindBike(User u, JsonObject p) {
        Bike b = owned(u, p);
        release(b);
        notify(u, "notification", "车辆已解绑", "车辆 " + b.model + "（中控 " + b.lockId + "）已从您的账号解绑");
        return "";
    }

    private String changeBikeBind(User u, JsonObject p) {
        Bike b = owned(u, p);
        String newLockId = need(p, "newLockId");
        if (newLockId.equals(b.lockId)) throw new ApiError(100, "新中控与原中控相同");
        Bike nb = bikeByLockId(newLockId);
        if (nb.ownerId != null) throw new ApiError(201, "新中控已被其他账号绑定");
        useCode(need(p, "code"), u.phone);
        nb.frame = b.frame;
        b.frame = null;
        nb.ownerId = u.id;
        nb.boundAt = System.currentTimeMillis();
        b.ownerId = null;
        nb.alarmPhones.addAll(b.alarmPhones);
        b.alarmPhones.clear();
        nb.fenceLng = b.fenceLng;
        nb.fenceLat = b.fenceLat;
        nb.fenceRadius = b.fenceRadius;
        nb.fenceScale = b.fenceScale;
        nb.fenceStatus = b.fenceStatus;
        b.fenceStatus = 0;
        for (Share s : shares.values()) if (s.lockId.equals(b.lockId)) s.lockId = nb.lockId;
        if (b.lockId.equals(u.defaultLockId)) u.defaultLockId = nb.lockId;
        notify(u, "notification", "中控换绑成功", "车架号 " + nb.frame + " 的中控已由 " + b.lockId + " 更换为 " + nb.lockId);
        return nb.lockId;
    }

    private String unbindBikeByCode(User u, JsonObject p) {
        Bike b = bikeByLockId(need(p, "lockId"));
        if (b.ownerId == null) throw new ApiError(204, "该车辆未被绑定");
        if (b.ownerId == u.id) throw new ApiError(202, "该车辆已绑定在您的账号");
        User owner = users.get(b.ownerId);
        useCode(need(p, "code"), u.phone, owner.phone);
        release(b);
        notify(owner, "notification", "车辆已解绑", "车辆 " + b.model + "（中控 " + b.lockId + "）已通过验证码解绑");
        return "";
    }

    private String cancelAccount(User u, JsonObject p) {
        String code = need(p, "code");
        Long at = cancelled.get(u.phone);
        if (at != null && System.currentTimeMillis() - at < 7 * DAY) throw new ApiError(105, "注销成功后7天内不可再次注销");
        if (bikes.values().stream().anyMatch(b -> b.ownerId != null && b.ownerId == u.id)) {
            throw new ApiError(106, "请先解绑账号下的所有车辆");
        }
        useCode(code, u.phone);
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        shares.values().removeIf(s -> s.fromUser == u.id);
        voices.values().removeIf(v -> v.ownerId == u.id);
        cancelled.put(u.phone, System.currentTimeMillis());
        BackendStub.log("account " + u.phone + " cancelled");
        return "";
    }

    private Map<String, Object> bikeBind(JsonObject p) {
        Bike b = resolve(str(p, "lockId"), str(p, "bikeFrame"));
        User owner = b.ownerId == null ? null : users.get(b.ownerId);
        return map("lockId", b.lockId, "bikeFrame", b.frame == null ? "" : b.frame,
                "userId", owner == null ? null : owner.id, "mobilePhone", owner == null ? null : owner.phone,
                "userName", owner == null ? null : owner.nickName);
    }

    private String defaultBike(User u, JsonObject p) {
        String lockId = need(p, "lockId");
        if (userBikes(u).stream().noneMatch(b -> b.lockId.equals(lockId))) throw new ApiError(203, "您的车库中没有该车辆");
        u.defaultLockId = lockId;
        return "";
    }

    private Map<String, Object> bikeInfo(User u, Bike b) {
        List<Map<String, Object>> keys = new ArrayList<>();
        b.smartKeys.forEach((no, battery) -> keys.add(map("smartKeyNo", no, "keyBattery", battery)));
        double total = total(b);
        return map("lockId", b.lockId, "bikeFrame", b.frame, "bikeName", "电动车" + b.lockId.substring(8),
                "bikeModel", b.model, "powerLevel", b.powerLevel, "mileage", range(b),
                "onlineStatus", Catalogue.NETWORK_MODEL.equals(b.model) ? 1 : 0, "lockStatus", b.lockStatus,
                "defenseStatus", b.defenseStatus, "smartKey", keys, "longitude", round(b.lng, 6), "latitude", round(b.lat, 6),
                "totalMileage", round(total, 2), "reduceCarbon", round(total * 0.2, 2), "batteryType", b.batteryType,
                "maxVoltage", parseDouble(b.maxVoltage), "minVoltage", parseDouble(b.minVoltage),
                "shared", b.ownerId != null && b.ownerId == u.id ? 0 : 1);
    }

    private Map<String, Object> paras(Bike b) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("lockId", b.lockId);
        m.put("shakeLock", 0);
        m.put("noFeelUnlock", 0);
        m.put("noFeelAutoLockSeconds", 30);
        m.put("autoLock", 0);
        m.put("autoLockMinutes", 20);
        m.put("volume", 50);
        m.put("bikeAlarm", "1");
        m.put("appAlarm", 1);
        m.put("speedVoice", 0);
        m.put("lowBatteryAlarm", 0);
        m.put("lowBattery", 20);
        m.put("lowBatterySeconds", 60);
        m.put("lockMotorSignal", 0);
        m.put("shockSensitivity", "5");
        m.put("bluetoothDistance", "5");
        m.putAll(b.paras);
        m.put("powerLevel", b.powerLevel);
        List<Map<String, Object>> keys = new ArrayList<>();
        b.smartKeys.forEach((no, battery) -> keys.add(map("smartKeyNo", no, "keyBattery", battery)));
        m.put("smartKey", keys);
        if (!keys.isEmpty()) m.put("keyBattery", keys.get(0).get("keyBattery"));
        m.put("alarmPhone", b.alarmPhones.isEmpty() ? null : String.join(",", b.alarmPhones));
        m.put("batteryInfo", b.brand == null ? null : b.brand + "|" + b.voltageCurrent + "|" + b.chemicalType);
        boolean upgrade = Catalogue.newer(Catalogue.LATEST_FIRMWARE, (String) m.get("otaVersion"));
        m.put("otaUpgrade", upgrade ? "1" : "0");
        m.put("otaDescription", upgrade ? "新版本 " + Catalogue.LATEST_FIRMWARE + "：" + Catalogue.FIRMWARE_NOTES : null);
        return m;
    }

    /** updateBikeInfo: the bike (or the app, after a BLE command) reports state; sparse UpdateBikeParasEntity. */
    private String updateBike(Bike b, JsonObject p) {
        int before = b.powerLevel;
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            String k = e.getKey();
            if (e.getValue().isJsonNull()) continue;
            switch (k) {
                case "lockStatus" -> b.lockStatus = flag(p, k);
                case "defenseStatus" -> b.defenseStatus = flag(p, k);
                case "powerLevel" -> b.powerLevel = range(p, k, 0, 100);
                case "smartKeyList" -> {
                    b.smartKeys.clear();
                    for (JsonElement key : e.getValue().getAsJsonArray()) {
                        JsonObject o = key.getAsJsonObject();
                        b.smartKeys.put(need(o, "smartKeyNo"), o.has("keyBattery") ? o.get("keyBattery").getAsInt() : 100);
                    }
                }
                case "brand" -> b.brand = str(p, k);
                case "voltageCurrent" -> b.voltageCurrent = str(p, k);
                case "chemicalType" -> b.chemicalType = str(p, k);
                case "batteryType" -> b.batteryType = str(p, k);
                case "maxVoltage" -> b.maxVoltage = number(p, k);
                case "minVoltage" -> b.minVoltage = number(p, k);
                case "alarmPhone" -> {
                    b.alarmPhones.clear();
                    for (String s : str(p, k).split(",")) if (!s.isBlank()) b.alarmPhones.add(s.trim());
                }
                default -> {
                    if (INT_PARAS.contains(k)) b.paras.put(k, integer(p, k));
                    else if (STRING_PARAS.contains(k)) b.paras.put(k, str(p, k));
                }
            }
        }
        b.updatedAt = System.currentTimeMillis();
        User owner = b.ownerId == null ? null : users.get(b.ownerId);
        if (owner != null) {
            Object threshold = b.paras.getOrDefault("lowBattery", 20);
            if (b.powerLevel < (Integer) threshold && before >= (Integer) threshold) {
                notify(owner, "remind", "车辆电量低", "车辆 " + b.lockId + " 电量仅剩 " + b.powerLevel + "%，请及时充电");
            }
            String ota = (String) b.paras.get("otaVersion");
            if (Catalogue.newer(Catalogue.LATEST_FIRMWARE, ota) && !ota.equals(b.otaNotified)) {
                b.otaNotified = ota;
                notify(owner, "remind", "中控可升级", "车辆 " + b.lockId + " 的中控可升级到 " + Catalogue.LATEST_FIRMWARE);
            }
        }
        return "";
    }

    private String alarmPhone(Bike b, JsonObject p, boolean add) {
        String phone = phone(p, "phoneNumber");
        if (add) {
            if (b.alarmPhones.contains(phone)) throw new ApiError(100, "该号码已添加");
            b.alarmPhones.add(phone);
        } else if (!b.alarmPhones.remove(phone)) {
            throw new ApiError(300, "该号码不在报警接收人中");
        }
        return "";
    }

    private Map<String, Object> batteryConfig(Bike b) {
        Map<String, Object> voltage = null;
        if (b.voltageCurrent != null) {
            int v = b.voltageCurrent.indexOf('V');
            voltage = map("voltageCurrent", b.voltageCurrent, "voltage", v < 0 ? null : b.voltageCurrent.substring(0, v + 1),
                    "current", v < 0 ? null : b.voltageCurrent.substring(v + 1));
        }
        return map("brand", b.brand, "voltageData", voltage, "chemicalType", b.chemicalType,
                "brandList", Catalogue.BATTERY_BRANDS, "voltageCurrentList", Catalogue.BATTERY_VOLTAGES,
                "chemicalTypeList", Catalogue.BATTERY_CHEMISTRIES);
    }

    private Map<String, Object> batteryVoltage(JsonObject p) {
        if (!Catalogue.BATTERY_BRANDS.contains(need(p, "brand"))) throw new ApiError(100, "未知的电池品牌");
        double[] w = Catalogue.voltageWindow(need(p, "voltageCurrent"), need(p, "chemicalType"));
        if (w == null) throw new ApiError(100, "未知的电池规格");
        return map("maxVoltage", String.format("%.1f", w[0]), "minVoltage", String.format("%.1f", w[1]));
    }

    private Map<String, Object> voiceLists(User u, Bike b, JsonObject p) {
        String type = voiceType(need(p, "type"));
        List<Map<String, Object>> custom = voices.values().stream().filter(v -> v.ownerId == u.id)
                .map(v -> voice(v, b)).toList();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("default", systemVoices(type, b));
        m.put("custom", custom);
        return m;
    }

    private List<Map<String, Object>> systemVoices(String type, Bike b) {
        return voices.values().stream().filter(v -> v.ownerId == 0 && v.type.equals(type)).map(v -> voice(v, b)).toList();
    }

    private Map<String, Object> voice(Voice v, Bike b) {
        boolean applied;
        if (b == null) {
            applied = v.factory;
        } else {
            Long current = b.appliedVoices.get(v.type);
            applied = current == null ? v.factory : current == v.id;
        }
        return map("voiceId", v.id, "voiceName", v.name, "type", v.type, "typeDesc", Catalogue.voiceTypeLabel(v.type),
                "voiceText", v.text, "voiceUrl", v.url, "size", String.format("%.1fKB", v.size / 1024.0),
                "status", applied ? 1 : 0, "voiceAbbr", Catalogue.voiceAbbr(v.type));
    }

    private String uploadVoice(User u, Req q) {
        JsonObject p = q.body();
        File f = q.files().get("file");
        if (f == null || f.bytes().length == 0) throw new ApiError(100, "缺少参数 file");
        Voice v = newVoice(u, need(p, "voiceName"), voiceType(need(p, "type")), null);
        String name = f.name() == null ? "" : f.name();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".mp3";
        String path = "voice/" + v.id + ext;
        files.put(path, new File(f.type(), f.bytes(), name));
        v.url = base + "files/" + path;
        v.size = f.bytes().length;
        return String.valueOf(v.id);
    }

    private Map<String, Object> synthesize(JsonObject p) {
        String text = need(p, "text");
        voiceType(need(p, "type"));
        String fileName = need(p, "fileName");
        String timbre = opt(p, "timbre", "0"), speed = opt(p, "speed", "5"), volume = opt(p, "volume", "50");
        double rate = parseDouble(speed) == null ? 5 : parseDouble(speed);
        long id = ++seq;
        String path = "tts/" + id + ".wav";
        files.put(path, new File("audio/wav", Media.speech(id + timbre.hashCode(), text, rate), id + ".wav"));
        return map("fileName", fileName, "text", text, "voiceUrl", base + "files/" + path, "timbre", timbre,
                "speed", speed, "volume", volume);
    }

    private String saveVoice(User u, Bike b, JsonObject p) {
        String url = need(p, "url");
        File f = url.startsWith(base + "files/tts/") ? files.get(url.substring((base + "files/").length())) : null;
        if (f == null) throw new ApiError(300, "语音文件不存在，请重新合成");
        Voice v = newVoice(u, need(p, "fileName"), voiceType(need(p, "type")), need(p, "text"));
        v.url = url;
        v.size = f.bytes().length;
        return String.valueOf(v.id);
    }

    private String deleteVoice(User u, JsonObject p) {
        Voice v = voices.get(parseId(need(p, "customVoiceId")));
        if (v == null || v.ownerId != u.id) throw new ApiError(300, "语音不存在");
        voices.remove(v.id);
        for (Bike b : bikes.values()) b.appliedVoices.values().removeIf(id -> id == v.id);
        return "";
    }

    private String applyVoice(User u, Bike b, JsonObject p) {
        String type = voiceType(need(p, "type"));
        Voice v = voiceFor(u, need(p, "customVoiceId"));
        if (!v.type.equals(type)) throw new ApiError(100, "语音类型不匹配");
        b.appliedVoices.put(type, v.id);
        return "";
    }

    private Map<String, Object> messages(User u, JsonObject p) {
        String kind = need(p, "messageType");
        if (!kind.equals("notification") && !kind.equals("remind")) throw new ApiError(100, "未知的消息类型");
        List<Message> list = reversed(u.messages).stream().filter(m -> m.kind.equals(kind)).toList();
        long unread = list.stream().filter(m -> !m.read).count();
        List<Map<String, Object>> data = list.stream().map(m -> map("messageId", m.id,
                "category", kind.equals("notification") ? "系统通知" : "车辆提醒", "title", m.title, "content", m.content,
                "status", m.read ? "1" : "0", "createdTime", time(m.time))).toList();
        list.forEach(m -> m.read = true);
        return map("newMessageCount", unread, "messageData", data);
    }

    private Map<String, Object> fence(Bike b) {
        return map("lockId", b.lockId, "longitude", b.fenceLng, "latitude", b.fenceLat, "radius", b.fenceRadius,
                "mapScale", b.fenceScale, "status", b.fenceStatus);
    }

    private String updateFence(Bike b, JsonObject p) {
        double lng = dbl(p, "longitude"), lat = dbl(p, "latitude");
        int radius = integer(p, "radius");
        if (radius <= 0 || Math.abs(lng) > 180 || Math.abs(lat) > 90) throw new ApiError(100, "围栏参数错误");
        b.fenceLng = lng;
        b.fenceLat = lat;
        b.fenceRadius = radius;
        if (str(p, "mapScale") != null) b.fenceScale = integer(p, "mapScale");
        if (str(p, "status") != null) b.fenceStatus = flag(p, "status");
        return "";
    }

    private String fenceSwitch(User u, Bike b, JsonObject p) {
        b.fenceStatus = flag(p, "status");
        String state = b.fenceStatus == 1 ? "开启" : "关闭";
        notify(u, "remind", "电子围栏已" + state, "车辆 " + b.lockId + " 的电子围栏已" + state);
        return "";
    }

    private List<Map<String, Object>> sharesOf(User u, String type) {
        long now = System.currentTimeMillis();
        boolean send = type.equals("send");
        if (!send && !type.equals("accept")) throw new ApiError(100, "未知的分享类型");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Share s : reversed(new ArrayList<>(shares.values()))) {
            if (send ? s.fromUser != u.id : !s.toPhone.equals(u.phone)) continue;
            Bike b = bikes.get(s.lockId);
            User from = users.get(s.fromUser);
            boolean active = s.active(now) && b != null && b.ownerId != null && b.ownerId == s.fromUser;
            long left = Math.max(0, s.time + s.days * DAY - now);
            list.add(map("lockId", s.lockId, "bikeShareId", s.id, "bikeModel", b == null ? null : b.model,
                    "mobilePhone", send ? s.toPhone : from == null ? "" : from.phone, "shareTime", time(s.time),
                    "remainTime", active ? left / DAY + "天" + left % DAY / 3_600_000L + "小时" : "0天0小时",
                    "status", active ? 1 : 0));
        }
        return list;
    }

    private String addShare(User u, Bike b, JsonObject p) {
        String phone = phone(p, "phoneNumber");
        if (phone.equals(u.phone)) throw new ApiError(100, "不能分享给自己");
        int days = integer(p, "shareDays");
        if (days < 1 || days > 365) throw new ApiError(100, "分享天数应在1到365天之间");
        long now = System.currentTimeMillis();
        if (shares.values().stream().anyMatch(s -> s.lockId.equals(b.lockId) && s.toPhone.equals(phone) && s.active(now))) {
            throw new ApiError(301, "已分享给该用户");
        }
        Share s = new Share();
        s.id = ++seq;
        s.lockId = b.lockId;
        s.fromUser = u.id;
        s.toPhone = phone;
        s.time = now;
        s.days = days;
        shares.put(s.id, s);
        User to = userByPhone(phone, false);
        if (to != null) notify(to, "notification", "收到车辆分享", u.phone + " 向您分享了车辆 " + b.model + "，有效期" + days + "天");
        return String.valueOf(s.id);
    }

    private String cancelShare(User u, JsonObject p) {
        Share s = shares.get(parseId(need(p, "bikeShareId")));
        if (s == null || (s.fromUser != u.id && !s.toPhone.equals(u.phone))) throw new ApiError(300, "分享记录不存在");
        shares.remove(s.id);
        return "";
    }

    private Map<String, Object> journeys(Bike b, JsonObject p) {
        long from = bound(str(p, "startTime"), false), to = bound(str(p, "endTime"), true);
        TreeMap<String, List<Journey>> days = new TreeMap<>(Comparator.reverseOrder());
        double total = 0;
        for (Journey j : b.journeys) {
            if (j.start < from || j.start > to) continue;
            days.computeIfAbsent(date(j.start), d -> new ArrayList<>()).add(j);
            total += j.km;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        days.forEach((d, js) -> {
            double km = js.stream().mapToDouble(j -> j.km).sum();
            list.add(map("date", d, "mileage", fmt(km), "reduceCarbon", fmt3(km * 0.2),
                    "journeyList", reversed(js).stream().map(j -> journey(j, false)).toList()));
        });
        return map("totalMileage", fmt(total), "totalReduceCarbon", fmt3(total * 0.2), "dateJourneyList", page(list, p));
    }

    private Map<String, Object> journeyDetail(Bike b, JsonObject p) {
        long id = parseId(need(p, "bikeJourneyId"));
        return b.journeys.stream().filter(j -> j.id == id).findFirst().map(j -> journey(j, true))
                .orElseThrow(() -> new ApiError(300, "行程不存在"));
    }

    private Map<String, Object> journey(Journey j, boolean points) {
        List<double[]> pts = j.points;
        return map("bikeJourneyId", j.id, "mileage", fmt(j.km), "reduceCarbon", fmt3(j.km * 0.2),
                "duration", j.seconds / 3600 + "h" + j.seconds % 3600 / 60 + "min" + j.seconds % 60 + "s",
                "unlockPoint", point(pts.get(0), j.startAddress), "lockPoint", point(pts.get(pts.size() - 1), j.endAddress),
                "pointList", points ? pts.stream().map(x -> point(x, null)).toList() : null);
    }

    private String bikeCommand(Bike b, JsonObject p) {
        Map<String, String> data = new LinkedHashMap<>();
        if (p.has("operateData") && p.get("operateData").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("operateData").entrySet()) {
                if (!e.getValue().isJsonNull()) data.put(e.getKey(), e.getValue().getAsString());
            }
        }
        String type = need(p, "operateType");
        JsonObject d = gson.toJsonTree(data).getAsJsonObject();
        switch (type) {
            case "lock", "unlock", "findBike", "queryPower", "openLuggage", "gps", "navigate", "queryVolume",
                    "playVoice", "setDefense", "cancelDefense", "querySim", "restart", "getGpsDetail", "hallSensor",
                    "firmwareUpgrade", "reset_voice" -> {
            }
            case "setVolume" -> range(d, "volumeValue", 0, 100);
            case "setMaxSpeed" -> range(d, "speedValue", 25, 60);
            case "speedSwitch" -> flag(d, "switchValue");
            case "speedVoice" -> flag(d, data.containsKey("speedSwitchValue") ? "speedSwitchValue" : "switchValue");
            case "alarmVoice" -> {
                flag(d, "speedSwitchValue");
                flag(d, "shockSwitchValue");
            }
            case "setAutoLock" -> {
                int t = integer(d, "autoLockTime");
                if (t != 255 && (t < 1 || t > 120)) throw new ApiError(100, "自动锁车时长应为1-120分钟");
            }
            case "queryPKE" -> integer(d, "keyIdValue");
            case "signalSwitch" -> {
                int s = integer(d, "switchValue");
                if (s != 0 && s != 255) throw new ApiError(100, "锁电机信号只能为0或255");
            }
            case "setShockSensor" -> range(d, "switchValue", 0, 10);
            case "bindSmartKey" -> need(d, "smartKeyNo");
            case "unbindSmartKey" -> {
            }
            case "apply_voice" -> {
                if (voices.get(parseId(need(d, "customVoiceId"))) == null) throw new ApiError(300, "语音不存在");
            }
            default -> throw new ApiError(100, "不支持的指令 " + type);
        }
        return command(b, type, data);
    }

    private String command(Bike b, String type, Map<String, String> data) {
        Command c = new Command();
        c.id = UUID.randomUUID().toString().replace("-", "");
        c.lockId = b.lockId;
        c.type = type;
        c.data = data;
        boolean slow = type.equals("apply_voice") || type.equals("firmwareUpgrade") || type.equals("reset_voice");
        c.readyAt = System.currentTimeMillis() + (slow ? LONG_COMMAND_MILLIS : COMMAND_MILLIS);
        commands.put(c.id, c);
        BackendStub.log("command " + type + " " + data + " to bike " + b.lockId + " -> " + c.id);
        return c.id;
    }

    private String feedback(Bike b, JsonObject p) {
        Command c = commands.get(need(p, "contextToken"));
        if (c == null || !c.lockId.equals(b.lockId)) throw new ApiError(300, "指令不存在");
        if (System.currentTimeMillis() < c.readyAt) return "";
        if (!c.done) {
            c.done = true;
            try {
                c.result = carryOut(b, c);
                b.updatedAt = System.currentTimeMillis();
            } catch (ApiError e) {
                c.failure = e;
            }
            BackendStub.log("bike " + b.lockId + " did " + c.type + ": " + (c.failure == null ? c.result : c.failure.getMessage()));
        }
        if (c.failure != null) throw c.failure;
        return c.result;
    }

    /** What the stood-in bike does with a network command; returns the feedback text. */
    private String carryOut(Bike b, Command c) {
        Map<String, String> d = c.data;
        switch (c.type) {
            case "lock" -> b.lockStatus = 0;
            case "unlock" -> {
                b.lockStatus = 1;
                b.defenseStatus = 0;
            }
            case "setDefense" -> {
                if (b.lockStatus == 1) throw new ApiError(400, "车辆未关锁，无法设防");
                b.defenseStatus = 1;
            }
            case "cancelDefense" -> b.defenseStatus = 0;
            case "queryPower" -> {
                return String.valueOf(b.powerLevel);
            }
            case "queryVolume" -> {
                return String.valueOf(b.paras.getOrDefault("volume", 50));
            }
            case "setVolume" -> b.paras.put("volume", Integer.parseInt(d.get("volumeValue")));
            case "setMaxSpeed" -> b.paras.put("maxSpeed", Integer.parseInt(d.get("speedValue")));
            case "speedSwitch" -> b.paras.put("speedSwitch", Integer.parseInt(d.get("switchValue")));
            case "speedVoice" -> b.paras.put("speedVoice", Integer.parseInt(d.getOrDefault("speedSwitchValue", d.get("switchValue"))));
            case "alarmVoice" -> {
                b.paras.put("speedVoice", Integer.parseInt(d.get("speedSwitchValue")));
                b.paras.put("bikeAlarm", d.get("shockSwitchValue"));
            }
            case "setAutoLock" -> {
                int t = Integer.parseInt(d.get("autoLockTime"));
                b.paras.put("autoLock", t == 255 ? 0 : 1);
                if (t != 255) b.paras.put("autoLockMinutes", t);
            }
            case "signalSwitch" -> b.paras.put("lockMotorSignal", Integer.parseInt(d.get("switchValue")));
            case "setShockSensor" -> b.paras.put("shockSensitivity", d.get("switchValue"));
            case "hallSensor" -> {
                if (b.lockStatus != 1) throw new ApiError(400, "霍尔校准-未在检测状态");
                return "校准成功";
            }
            case "bindSmartKey" -> {
                String no = d.get("smartKeyNo").trim();
                if (b.smartKeys.containsKey(no)) throw new ApiError(400, "该钥匙已绑定");
                b.smartKeys.put(no, 100);
            }
            case "unbindSmartKey" -> {
                String no = d.get("smartKeyNo");
                if (no == null) b.smartKeys.clear();
                else if (b.smartKeys.remove(no.trim()) == null) throw new ApiError(400, "钥匙不存在");
            }
            case "queryPKE" -> {
                return gson.toJson(b.smartKeys);
            }
            case "gps", "navigate", "getGpsDetail" -> {
                return round(b.lng, 6) + "," + round(b.lat, 6);
            }
            case "querySim" -> {
                return "898600" + b.lockId + "00";
            }
            case "firmwareUpgrade" -> {
                b.paras.put("otaVersion", Catalogue.LATEST_FIRMWARE);
                return Catalogue.LATEST_FIRMWARE;
            }
            case "apply_voice" -> {
                Voice v = voices.get(parseId(d.get("customVoiceId")));
                if (v == null) throw new ApiError(400, "语音已被删除");
                b.appliedVoices.put(v.type, v.id);
            }
            case "reset_voice" -> b.appliedVoices.clear();
            default -> {
            }
        }
        return "成功";
    }

    private String addOperation(Bike b, JsonObject p) {
        String way = need(p, "operateWay");
        if (!WAYS.contains(way)) throw new ApiError(100, "未知的操作方式 " + way);
        b.records.add(new String[]{way, need(p, "content"), time(System.currentTimeMillis())});
        return "";
    }

    private String otaFile(Bike b, JsonObject p) {
        String current = need(p, "otaVersion");
        return Catalogue.newer(Catalogue.LATEST_FIRMWARE, current)
                ? base + "files/ota/" + b.model + "_" + Catalogue.LATEST_FIRMWARE + ".zip" : "";
    }

    // ---- accounts and bikes ----

    private void useCode(String code, String... phones) {
        long now = System.currentTimeMillis();
        for (String phone : phones) {
            Sms s = sms.get(phone);
            if (s != null && now <= s.expires && s.code.equals(code.trim())) {
                sms.remove(phone);
                return;
            }
        }
        throw new ApiError(101, "验证码错误或已过期");
    }

    private User userByPhone(String phone, boolean create) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        if (!create) return null;
        User u = new User();
        u.id = ++seq;
        u.phone = phone;
        u.nickName = "用户" + phone.substring(7);
        users.put(u.id, u);
        notify(u, "notification", "欢迎使用", "账号注册成功，绑定车辆后即可使用全部功能");
        return u;
    }

    private void notify(User u, String kind, String title, String content) {
        Message m = new Message();
        m.id = ++seq;
        m.kind = kind;
        m.title = title;
        m.content = content;
        m.time = System.currentTimeMillis();
        u.messages.add(m);
    }

    /** Owned bikes, then bikes shared with the user's phone that are still in force. */
    private List<Bike> userBikes(User u) {
        long now = System.currentTimeMillis();
        List<Bike> list = new ArrayList<>();
        bikes.values().stream().filter(b -> b.ownerId != null && b.ownerId == u.id)
                .sorted(Comparator.comparingLong(b -> b.boundAt)).forEach(list::add);
        for (Share s : shares.values()) {
            Bike b = bikes.get(s.lockId);
            if (s.toPhone.equals(u.phone) && s.active(now) && b != null && b.ownerId != null && b.ownerId == s.fromUser
                    && !list.contains(b)) {
                list.add(b);
            }
        }
        if (!list.isEmpty() && list.stream().noneMatch(b -> b.lockId.equals(u.defaultLockId))) {
            u.defaultLockId = list.get(0).lockId;
        }
        return list;
    }

    private void release(Bike b) {
        b.ownerId = null;
        shares.values().removeIf(s -> s.lockId.equals(b.lockId));
        b.alarmPhones.clear();
        b.fenceStatus = 0;
    }

    private Bike resolve(String lockId, String frame) {
        if (lockId != null && lockId.isBlank()) lockId = null;
        if (frame != null && frame.isBlank()) frame = null;
        if (lockId == null && frame == null) throw new ApiError(100, "请输入中控编码或车架号");
        if (lockId == null) return bikeByFrame(frame);
        Bike b = bikeByLockId(lockId);
        if (frame != null && !frame.trim().equalsIgnoreCase(b.frame)) throw new ApiError(100, "中控编码与车架号不匹配");
        return b;
    }

    private Bike bikeByLockId(String lockId) {
        String id = lockId.trim();
        Bike b = bikes.get(id);
        if (b != null) return b;
        if (!Catalogue.isLockId(id)) throw new ApiError(200, "车辆不存在，请检查中控编码");
        b = new Bike();
        b.lockId = id;
        b.model = Catalogue.modelOf(id);
        b.frame = Catalogue.frameOf(id);
        Catalogue.seed(b, System.currentTimeMillis());
        for (Journey j : b.journeys) j.id = ++seq;
        bikes.put(id, b);
        String resident = Catalogue.residentPhone(id);
        if (resident != null) {
            User owner = userByPhone(resident, true);
            b.ownerId = owner.id;
            b.boundAt = System.currentTimeMillis();
        }
        return b;
    }

    private Bike bikeByFrame(String frame) {
        for (Bike b : bikes.values()) if (frame.trim().equalsIgnoreCase(b.frame)) return b;
        String lockId = Catalogue.lockIdOfFrame(frame);
        if (lockId == null || bikes.containsKey(lockId)) throw new ApiError(200, "车辆不存在，请检查车架号");
        return bikeByLockId(lockId);
    }

    /** A bike the user owns or has been shared and may read and command. */
    private Bike access(User u, JsonObject p) {
        Bike b = bikeByLockId(need(p, "lockId"));
        if (!userBikes(u).contains(b)) throw new ApiError(203, "您没有该车辆的使用权限");
        return b;
    }

    private Bike owned(User u, JsonObject p) {
        Bike b = bikeByLockId(need(p, "lockId"));
        if (b.ownerId == null || b.ownerId != u.id) throw new ApiError(203, "您不是该车辆的车主");
        return b;
    }

    private Bike networked(Bike b) {
        if (!Catalogue.NETWORK_MODEL.equals(b.model)) throw new ApiError(205, "该车型不支持网络控制，请使用蓝牙");
        return b;
    }

    private Voice newVoice(User u, String name, String type, String text) {
        Voice v = new Voice();
        v.id = ++seq;
        v.ownerId = u.id;
        v.name = name;
        v.type = type;
        v.text = text;
        voices.put(v.id, v);
        return v;
    }

    private Voice voiceFor(User u, String id) {
        Voice v = voices.get(parseId(id));
        if (v == null || (v.ownerId != 0 && v.ownerId != u.id)) throw new ApiError(300, "语音不存在");
        return v;
    }

    private String voiceType(String type) {
        if (Catalogue.voiceTypeLabel(type) == null) throw new ApiError(100, "未知的语音类型 " + type);
        return type;
    }

    private String picture(Bike b) {
        return base + "files/bike/" + b.model + ".png";
    }

    private static int range(Bike b) {
        return (int) Math.round(b.powerLevel * 0.875);
    }

    private static double total(Bike b) {
        return b.odometer + b.journeys.stream().mapToDouble(j -> j.km).sum();
    }

    // ---- small helpers ----

    static String time(long ms) {
        return TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()));
    }

    private static String date(long ms) {
        return time(ms).substring(0, 10);
    }

    /** A startTime/endTime bound: "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; none means open. */
    private static long bound(String s, boolean end) {
        if (s == null || s.isBlank()) return end ? Long.MAX_VALUE : Long.MIN_VALUE;
        try {
            LocalDateTime t = s.trim().length() <= 10
                    ? (end ? LocalDate.parse(s.trim()).atTime(23, 59, 59) : LocalDate.parse(s.trim()).atStartOfDay())
                    : LocalDateTime.parse(s.trim(), TIME);
            return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            throw new ApiError(100, "时间格式应为 yyyy-MM-dd HH:mm:ss");
        }
    }

    private static Map<String, Object> point(double[] x, String address) {
        return map("address", address, "time", time((long) x[2]), "longitude", String.format("%.6f", x[0]),
                "latitude", String.format("%.6f", x[1]));
    }

    private static <T> List<T> page(List<T> all, JsonObject p) {
        int num = p.has("pageNum") ? integer(p, "pageNum") : 1, size = p.has("pageSize") ? integer(p, "pageSize") : 20;
        if (num < 1 || size < 1) throw new ApiError(100, "分页参数错误");
        long from = (long) (num - 1) * size;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        java.util.Collections.reverse(r);
        return r;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String need(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.isBlank()) throw new ApiError(100, "缺少参数 " + k);
        return v.trim();
    }

    private static String opt(JsonObject o, String k, String def) {
        String v = str(o, k);
        return v == null || v.isBlank() ? def : v.trim();
    }

    private static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonObject()) throw new ApiError(100, "缺少参数 " + k);
        return e.getAsJsonObject();
    }

    private static String phone(JsonObject o, String k) {
        String v = need(o, k);
        if (!PHONE.matcher(v).matches()) throw new ApiError(100, "手机号格式错误");
        return v;
    }

    private static int integer(JsonObject o, String k) {
        String v = need(o, k);
        try {
            return (int) Math.round(Double.parseDouble(v));
        } catch (NumberFormatException e) {
            throw new ApiError(100, "参数 " + k + " 应为数字");
        }
    }

    private static int range(JsonObject o, String k, int min, int max) {
        int v = integer(o, k);
        if (v < min || v > max) throw new ApiError(100, "参数 " + k + " 应在" + min + "-" + max + "之间");
        return v;
    }

    private static int flag(JsonObject o, String k) {
        return range(o, k, 0, 1);
    }

    private static double dbl(JsonObject o, String k) {
        Double v = parseDouble(need(o, k));
        if (v == null) throw new ApiError(100, "参数 " + k + " 应为数字");
        return v;
    }

    private static String number(JsonObject o, String k) {
        return String.valueOf(dbl(o, k));
    }

    private static Double parseDouble(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long parseId(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(300, "记录不存在");
        }
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    private static String fmt(double v) {
        return String.format("%.2f", v);
    }

    private static String fmt3(double v) {
        return String.format("%.3f", v);
    }

    private static String md5(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
