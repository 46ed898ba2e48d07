// Server stand-in: one request (parameters from query, form or multipart body; uploaded files) and its reply.
package com.torvivan.android.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    /** An uploaded file part. */
    public static final class Upload {
        public final String name;
        public final String fileName;
        public final String type;
        public final byte[] data;

        Upload(String name, String fileName, String type, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    public final HttpExchange exchange;
    public final Store store;
    /** Path without leading slash, e.g. "app/login_url". */
    public final String path;
    private final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
    private final Map<String, Upload> files = new LinkedHashMap<String, Upload>();
    private boolean replied;

    Req(HttpExchange exchange, Store store, String path) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.path = path;
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, type);
        } else if (body.length > 0 && (type == null || type.toLowerCase().contains("x-www-form-urlencoded"))) {
            parseForm(new String(body, "UTF-8"));
        } else if (body.length > 0 && type.toLowerCase().contains("json")) {
            parseJson(new String(body, "UTF-8"));
        }
    }

    // ---- parameters

    /** The first value of a parameter; null when absent, empty of text "null". */
    public String param(String name) {
        List<String> v = params.get(name);
        String s = v == null || v.isEmpty() ? null : v.get(0);
        return s == null || s.isEmpty() || s.equals("null") ? null : s;
    }

    public String param(String name, String def) {
        String s = param(name);
        return s == null ? def : s;
    }

    /** Every value of a parameter (name=a&name=b, or name=a,b). */
    public List<String> params(String name) {
        List<String> out = new ArrayList<String>();
        List<String> v = params.get(name);
        if (v != null) {
            for (String s : v) {
                for (String part : s.split(",")) {
                    if (!part.trim().isEmpty()) out.add(part.trim());
                }
            }
        }
        return out;
    }

    public int intParam(String name, int def) {
        try {
            String s = param(name);
            return s == null ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public Long longParam(String name) {
        try {
            String s = param(name);
            return s == null ? null : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Map<String, List<String>> allParams() {
        return Collections.unmodifiableMap(params);
    }

    public Upload file(String name) {
        return files.get(name);
    }

    /** The first uploaded file, whatever its part name. */
    public Upload anyFile() {
        return files.isEmpty() ? null : files.values().iterator().next();
    }

    /** From the JSESSIONID cookie, else a sessionId parameter. */
    public String sessionId() {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String line : cookies) {
                for (String c : line.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("JSESSIONID") && !kv[1].isEmpty()) return kv[1];
                }
            }
        }
        return param("sessionId");
    }

    // ---- reply

    public void json(Object body) throws IOException {
        send(200, "application/json; charset=utf-8", Json.write(body).getBytes("UTF-8"));
    }

    public void text(String body) throws IOException {
        send(200, "text/plain; charset=utf-8", (body == null ? "" : body).getBytes("UTF-8"));
    }

    public void send(int status, String type, byte[] body) throws IOException {
        if (replied) throw new IllegalStateException("replied twice: " + path);
        replied = true;
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public void setCookie(String name, String value) {
        exchange.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/");
    }

    boolean replied() {
        return replied;
    }

    // ---- parsing

    private void add(String name, String value) {
        List<String> v = params.get(name);
        if (v == null) {
            v = new ArrayList<String>();
            params.put(name, v);
        }
        v.add(value);
    }

    private void parseForm(String form) throws IOException {
        if (form == null) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            add(k, v);
        }
    }

    /** A JSON object body: each member becomes a parameter (objects and lists as JSON text). */
    @SuppressWarnings("unchecked")
    private void parseJson(String body) {
        Object o = Json.parse(body);
        if (!(o instanceof Map)) return;
        for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) {
            Object v = e.getValue();
            add(e.getKey(), v == null ? null : v instanceof String ? (String) v
                    : v instanceof Map || v instanceof List ? Json.write(v) : Store.text(v));
        }
    }

    private void parseMultipart(byte[] body, String type) throws IOException {
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            // Only a boundary parameter spelled in lower case is found, and quote marks are
            // stripped rather than parsed. Multipart parameter names are case-insensitive, so
            // "Boundary=" is missed and the body yields no parts.
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes("ISO-8859-1");
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            // Only a CRLF line end is handled; both this step and the one at dataEnd assume two
            // bytes.
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes("ISO-8859-1"), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, "UTF-8");
            int dataEnd = next - 2; // CRLF before the boundary
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String disposition = "", partType = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) disposition = line;
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
            }
            String name = attr(disposition, "name");
            String fileName = attr(disposition, "filename");
            if (name != null) {
                // A later file part with the same name replaces the earlier one, so only the last
                // survives. Multipart bodies may repeat a name.
                if (fileName != null) files.put(name, new Upload(name, fileName, partType, data));
                else add(name, new String(data, "UTF-8"));
            }
            pos = next;
        }
    }

    private static String attr(String head, String attr) {
        for (String p : head.split(";")) {
            p = p.trim();
            if (p.startsWith(attr + "=")) return p.substring(attr.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
