/*
 * Stand-in for the office's PHP web service, which can't be had here: a small HTTP server on
 * 127.0.0.1 that serves login.php, register.php, penjualan.php, profile.php and
 * kelompok-tani/select-detail.php. It keeps users, sales and farmer groups in memory, seeded from
 * stubs/data.json, and reads parameters from the query string and a form body alike.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebService {
    private final Gson gson = new Gson();
    private final List<Map<String, String>> users, groups, sales;
    private final HttpServer server;

    public WebService(int port) throws IOException {
        Map<String, List<Map<String, String>>> data = gson.fromJson(
                new String(Files.readAllBytes(Paths.get("stubs/data.json")), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Map<String, String>>>>() {}.getType());
        users = data.get("users");
        groups = data.get("kelompok");
        sales = data.get("penjualan");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange.getRequestURI().getRawQuery());
        p.putAll(params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        Object reply = answer(exchange.getRequestURI().getPath(), p);
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> p) {
        Map<String, String> user = null;
        for (Map<String, String> u : users) {
            if (u.get("username").equals(p.get("username"))) user = u;
        }
        switch (path) {
            case "/login.php":
                if (user == null || !user.get("password").equals(p.get("password"))) {
                    return reply(true, "Username atau password salah", null);
                }
                return reply(false, "Login berhasil", user);
            case "/register.php":
                if (user != null) return reply(true, "Username sudah dipakai", null);
                user = new HashMap<>();
                user.put("username", p.get("username"));
                user.put("password", p.get("password"));
                user.put("user_nama", p.get("nama"));
                user.put("user_email", p.get("email"));
                user.put("tanggal_lahir", p.get("tanggalLahir"));
                users.add(user);
                return reply(false, "Registrasi berhasil", user);
            case "/profile.php":
                return user == null ? reply(true, "User tidak ditemukan", null) : reply(false, "OK", user);
            case "/penjualan.php":
                Map<String, String> sale = new LinkedHashMap<>();
                sale.put("id_penjualan", String.valueOf(sales.size() + 1));
                for (String key : new String[]{"kodebarang", "namabarang", "jumlahbarang"}) sale.put(key, p.get(key));
                sales.add(sale);
                return sale;
            case "/kelompok-tani/select-detail.php":
                List<Map<String, String>> found = new ArrayList<>();
                for (Map<String, String> g : groups) {
                    if (g.get("id_kelompok").equals(p.get("id_kelompok"))) found.add(g);
                }
                return found;
            default:
                return null;
        }
    }

    private static Map<String, Object> reply(boolean error, String message, Map<String, String> user) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("error", error);
        reply.put("message", message);
        if (user != null) {
            Map<String, String> fields = new LinkedHashMap<>(user);
            fields.remove("password");
            reply.put("user", fields);
        }
        return reply;
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> p = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return p;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return p;
    }
}
