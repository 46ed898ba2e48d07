// Server stand-in: the server's data, in memory, seeded from the JSON data files in stubs/server.
package com.torvivan.android.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Tables are lists of rows (LinkedHashMap), named by the top-level keys of the data files. Also keeps the sessions,
 * the SMS and picture codes the server "sent", the uploaded images and the purchase counts.
 * The server calls every endpoint while holding this object's lock, so endpoints need no locking of their own.
 */
public final class Store {
    public static final int SESSION_OK = 0;
    public static final int SESSION_NONE = 401;   // DTEnum.FeedBackCode.SessionError
    public static final int SESSION_ELSEWHERE = 405; // DTEnum.FeedBackCode.SessionSingleError

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<String, List<Map<String, Object>>>();
    private final Map<String, Session> sessions = new HashMap<String, Session>();
    private final Map<String, String> smsCodes = new HashMap<String, String>();
    private final Map<String, Image> images = new HashMap<String, Image>();
    private final Map<String, Integer> counts = new HashMap<String, Integer>();
    private final Map<String, Integer> failures = new HashMap<String, Integer>();
    private final Random random = new Random();
    private final long sessionTimeout = Long.getLong("stubserver.sessionMinutes", 30L) * 60000L;
    private long lastId;
    private String captcha;

    /** A login: the account it belongs to; replaced once the same account logs in again. */
    public static final class Session {
        public final String id;
        public final Object accountId;
        long lastSeen = System.currentTimeMillis();
        boolean replaced;

        Session(String id, Object accountId) {
            this.id = id;
            this.accountId = accountId;
        }
    }

    public static final class Image {
        public final byte[] data;
        public final String type;

        Image(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    /**
     * Loads dir/data.json, then every dir/{sub}/data.json (sub in name order). Rows of one table are joined; a row whose
     * id is already there adds its fields to that row.
     */
    @SuppressWarnings("unchecked")
    public Store(File dir) throws IOException {
        List<File> files = new ArrayList<File>();
        files.add(new File(dir, "data.json"));
        File[] subs = dir.listFiles();
        if (subs != null) {
            Arrays.sort(subs);
            for (File sub : subs) {
                File f = new File(sub, "data.json");
                if (sub.isDirectory() && f.isFile()) files.add(f);
            }
        }
        for (File f : files) {
            Map<String, Object> data = (Map<String, Object>) Json.parse(read(f));
            for (Map.Entry<String, Object> e : data.entrySet()) {
                if (e.getValue() instanceof List) {
                    for (Object row : (List<Object>) e.getValue()) {
                        Map<String, Object> r = (Map<String, Object>) row;
                        Map<String, Object> seen = r.get("id") == null ? null : byId(e.getKey(), r.get("id"));
                        if (seen != null) seen.putAll(r); // a later file adds fields to a row of the same id
                        else table(e.getKey()).add(r);
                        if (r.get("id") instanceof Number) lastId = Math.max(lastId, ((Number) r.get("id")).longValue());
                    }
                }
            }
            log("data from " + f.getPath());
        }
    }

    private static String read(File f) throws IOException {
        InputStream in = new FileInputStream(f);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }

    public static void log(String msg) {
        System.out.println("[stubserver] " + msg);
    }

    // ---- tables

    /** The rows of a table (an empty table is made on first use). */
    public List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<Map<String, Object>>();
            tables.put(name, t);
        }
        return t;
    }

    /** The rows whose field equals value (see {@link #same}). */
    public List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> r : table(table)) {
            if (same(r.get(field), value)) out.add(r);
        }
        return out;
    }

    public Map<String, Object> first(String table, String field, Object value) {
        for (Map<String, Object> r : table(table)) {
            if (same(r.get(field), value)) return r;
        }
        return null;
    }

    public Map<String, Object> byId(String table, Object id) {
        return first(table, "id", id);
    }

    /** Adds the row; gives it a new id when it has none. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        if (row.get("id") == null) row.put("id", newId());
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, Object id) {
        for (Iterator<Map<String, Object>> it = table(table).iterator(); it.hasNext(); ) {
            if (same(it.next().get("id"), id)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    public long newId() {
        return ++lastId;
    }

    /** Equal as text, so 7L, 7.0 and "7" are the same id. */
    public static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        return text(a).equals(text(b));
    }

    /** DTEnum.Sex of both generations (0 男, 1 女) for the data's sex (1 男, 2 女). */
    public static int appSex(Object sex) {
        return same(sex, 2) ? 1 : 0;
    }

    /** Start of a list's time filter (DTEnum.ResumeRefreshTime: 1 a day, 2 a week, 4 a month, 5 three months); 0: none. */
    public static long since(long refreshTime) {
        long days = refreshTime == 1 ? 1 : refreshTime == 2 ? 7 : refreshTime == 4 ? 30 : refreshTime == 5 ? 90 : 0;
        return days == 0 ? 0 : System.currentTimeMillis() - days * 24L * 3600 * 1000;
    }

    private static final Map<String, Map<String, String>> DICTIONARY = new HashMap<String, Map<String, String>>();

    /** Names by id of a table of the app's dictionary (src/main/assets/dictionary.sql, from the working folder). */
    public static synchronized Map<String, String> dictionary(String table) throws IOException {
        if (DICTIONARY.isEmpty()) {
            String sql = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/dictionary.sql")),
                    "UTF-8");
            java.util.regex.Matcher insert = java.util.regex.Pattern.compile("INSERT INTO (\\w+) \\(.*").matcher(sql);
            while (insert.find()) {
                Map<String, String> byId = DICTIONARY.get(insert.group(1));
                if (byId == null) DICTIONARY.put(insert.group(1), byId = new LinkedHashMap<String, String>());
                // rows begin with the id; the name is their first text: (id, 'name', ... or (id, parentId, 'name')
                java.util.regex.Matcher row = java.util.regex.Pattern.compile("\\((\\d+),[^'(]*'([^']*)'").matcher(insert.group());
                while (row.find()) byId.put(row.group(1), row.group(2));
            }
        }
        Map<String, String> byId = DICTIONARY.get(table);
        return byId == null ? new HashMap<String, String>() : byId;
    }

    public static String text(Object v) {
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d)) return String.valueOf((long) d);
        }
        return String.valueOf(v);
    }

    /** A row as a new map holding only the given fields (missing ones as null). */
    public static Map<String, Object> pick(Map<String, Object> row, String... fields) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (String f : fields) m.put(f, row.get(f));
        return m;
    }

    /** rows[(page-1)*size .. page*size); page counts from 1. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (size <= 0 || from >= rows.size()) return new ArrayList<T>();
        return new ArrayList<T>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    // ---- sessions

    /** Starts a session for the account; older sessions of that account now answer "logged in elsewhere". */
    public Session login(Object accountId) {
        for (Session s : sessions.values()) {
            if (same(s.accountId, accountId)) s.replaced = true;
        }
        Session s = new Session(Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime()), accountId);
        sessions.put(s.id, s);
        return s;
    }

    public void logout(String sessionId) {
        if (sessionId != null) sessions.remove(sessionId);
    }

    /** SESSION_OK, SESSION_NONE (unknown or idle too long) or SESSION_ELSEWHERE. */
    public int sessionState(String sessionId) {
        Session s = sessionId == null ? null : sessions.get(sessionId);
        if (s != null && System.currentTimeMillis() - s.lastSeen > sessionTimeout) {
            sessions.remove(sessionId);
            s = null;
        }
        if (s == null) return SESSION_NONE;
        if (s.replaced) return SESSION_ELSEWHERE;
        s.lastSeen = System.currentTimeMillis();
        return SESSION_OK;
    }

    public Session session(String sessionId) {
        return sessionState(sessionId) == SESSION_OK ? sessions.get(sessionId) : null;
    }

    /** Test hook: every session times out now. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    // ---- codes the server would send (SMS gateway and picture captcha can't be had: logged instead)

    public String sendSms(String to) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(to, code);
        log("SMS to " + to + ": verification code " + code);
        return code;
    }

    public boolean smsMatches(String to, String code) {
        return to != null && code != null && code.equals(smsCodes.get(to));
    }

    /** A used code can't be used again. */
    public void smsUsed(String to) {
        smsCodes.remove(to);
    }

    /** Failed tries (wrong password, wrong code, repeated sends) counted per key, e.g. per account name. */
    public int failures(String key) {
        Integer n = failures.get(key);
        return n == null ? 0 : n;
    }

    public void failed(String key) {
        failures.put(key, failures(key) + 1);
    }

    public void clearFailures(String key) {
        failures.remove(key);
    }

    public String newCaptcha() {
        captcha = String.valueOf(1000 + random.nextInt(9000));
        log("picture code: " + captcha);
        return captcha;
    }

    public boolean captchaMatches(String code) {
        return captcha != null && code != null && captcha.equalsIgnoreCase(code.trim());
    }

    // ---- images (commonImagePath?id=&kind=)

    /** type null or not image/*: taken from the bytes (uploads come as application/octet-stream). */
    public void putImage(Object id, Object kind, byte[] data, String type) {
        if (type == null || !type.startsWith("image/")) {
            boolean png = data.length > 3 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
            boolean gif = data.length > 2 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
            type = png ? "image/png" : gif ? "image/gif" : "image/jpeg";
        }
        images.put(text(id) + "/" + text(kind), new Image(data, type));
    }

    public Image image(Object id, Object kind) {
        return images.get(text(id) + "/" + text(kind));
    }

    // ---- purchases and quotas: every count is 0 (unpaid) unless test code sets one

    public int count(String name) {
        Integer n = counts.get(name);
        return n == null ? 0 : n;
    }

    /** Test hook only: nothing in the app, the server or the README sets a count. */
    public synchronized void setCount(String name, int n) {
        counts.put(name, n);
    }
}
