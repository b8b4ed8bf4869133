// Stand-in for the leasing company's mobile API server (the MobileApi and DynamicUrlApi calls under
// mobile/api/v1), which can't be had here: a small in-memory server on localhost that the app's
// tests and start command run. It signs users in by SMS code (its SMS gateway writes each code to
// the log and keeps it for lastSmsCode), hands out session tokens, keeps orders, files, code words
// and consultation requests in memory, computes the calculator, and serves the content of
// stubs/data.json. MSI, the sign-in service, is stood in for by a page on this server that sends
// the browser straight back with code and state.
package stubs;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {
    static final String API = "mobile/api/v1/";
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer server;
    private final ExecutorService executor;
    private final String baseUrl;
    final Map<String, Object> data;
    private final Calculator calculator;
    private final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();   // token -> user id
    private final Map<String, String> loginCodes = new HashMap<>(); // user id -> code
    private final Map<String, String> sms = new HashMap<>();        // phone digits -> last code
    private final Map<String, String[]> msi = new HashMap<>();      // state -> {user id, code}
    final List<Map<String, Object>> consultations = new ArrayList<>();
    final List<Map<String, Object>> contracts = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private int userSeq;

    static final class User {
        String id, phone, name, lastName, word;
        boolean mci;
        final Map<String, Boolean> consents = new LinkedHashMap<>();
    }

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private record Route(String method, Pattern pattern, boolean auth, Handler handler) {
    }

    /** A reply other than JSON 200. */
    record Reply(int status, String type, byte[] bytes, String location) {
        Reply(String type, byte[] bytes) {
            this(200, type, bytes, null);
        }
    }

    /** An error reply: {"status":"error","message":...,"errors":{field: text}}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final Map<String, Object> errors;

        ApiError(int status, String message, Map<String, Object> errors) {
            super(message);
            this.status = status;
            this.errors = errors;
        }

        ApiError(int status, String message) {
            this(status, message, null);
        }

        ApiError(int status, String message, String field, String text) {
            this(status, message, obj(field, text));
        }
    }

    static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final byte[] raw;
        Map<String, Object> body = new LinkedHashMap<>();
        User user;
        String token;

        Call(HttpExchange exchange, Matcher path, byte[] raw) {
            this.exchange = exchange;
            this.path = path;
            this.raw = raw;
        }

        String arg(int i) {
            return path.group(i);
        }
    }

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        data = map(normalize(JSON.fromJson(readData())));
        calculator = new Calculator(data);
        for (Object o : list(data.get("users"))) {
            Map<String, Object> m = map(o);
            User u = new User();
            u.id = str(m.get("id"));
            u.phone = str(m.get("phone"));
            u.name = str(m.get("name"));
            u.lastName = str(m.get("last_name"));
            u.word = str(m.get("secret_word"));
            u.mci = Boolean.TRUE.equals(m.get("mci"));
            users.put(u.id, u);
            userSeq = Math.max(userSeq, Integer.parseInt(u.id));
        }
        for (Object o : list(data.get("contracts"))) contracts.add(map(o));
        routes();
        new Orders(this).routes();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1 at the port (0 = a free port). */
    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not start", e);
        }
    }

    /** The base URL the app appends mobile/api/v1/... to, e.g. "http://127.0.0.1:PORT/". */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code the gateway sent to the phone (any formatting), or null. */
    public synchronized String lastSmsCode(String phone) {
        return sms.get(digits(phone));
    }

    public static void main(String[] args) {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + stub.baseUrl());
    }

    private static String readData() throws IOException {
        String prop = System.getProperty("stubs.data");
        Path path = Path.of(prop != null ? prop : "stubs/data.json");
        if (Files.exists(path)) return Files.readString(path);
        try (InputStream in = BackendStub.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IOException("stubs/data.json not found (run from the repository root or set -Dstubs.data)");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Copies the data: whole numbers become Long, and paths starting with "/" become absolute URLs on this server. */
    private Object normalize(Object o) {
        if (o instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            m.forEach((k, v) -> out.put((String) k, normalize(v)));
            return out;
        }
        if (o instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object v : l) out.add(normalize(v));
            return out;
        }
        if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
        if (o instanceof String s && s.startsWith("/") && !s.startsWith("//")) return baseUrl + s.substring(1);
        return o;
    }

    // ---- routing

    void get(String path, boolean auth, Handler h) {
        routes.add(new Route("GET", Pattern.compile("/" + API + path), auth, h));
    }

    void post(String path, boolean auth, Handler h) {
        routes.add(new Route("POST", Pattern.compile("/" + API + path), auth, h));
    }

    private void page(String path, Handler h) {
        routes.add(new Route("GET", Pattern.compile(path), false, h));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (ApiError e) {
            Map<String, Object> body = obj("status", "error", "message", e.getMessage(), "errors", e.errors);
            reply = new Reply(e.status, "application/json; charset=utf-8", JSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "application/json; charset=utf-8",
                    JSON.toJson(obj("status", "error", "message", "Server error: " + e)).getBytes(StandardCharsets.UTF_8), null);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath();
        boolean known = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            known = true;
            if (!r.method.equals(ex.getRequestMethod())) continue;
            Call c = new Call(ex, m, ex.getRequestBody().readAllBytes());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json") && c.raw.length > 0
                    && JSON.fromJson(new String(c.raw, StandardCharsets.UTF_8)) instanceof Map<?, ?> b) c.body = map(b);
            if (r.auth) {
                String h = ex.getRequestHeaders().getFirst("Authorization");
                c.token = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
                String id = c.token == null ? null : sessions.get(c.token);
                if (id == null) throw new ApiError(401, "Unauthenticated");
                c.user = users.get(id);
            }
            Object out = r.handler.handle(c);
            if (out instanceof Reply reply) return reply;
            return new Reply("application/json; charset=utf-8", JSON.toJson(out == null ? obj() : out).getBytes(StandardCharsets.UTF_8));
        }
        throw known ? new ApiError(405, "Method not allowed") : new ApiError(404, "Not found");
    }

    private void routes() {
        post("login", false, c -> login(c.body));
        post("register/person", false, c -> register(c.body));
        post("confirm/sms", false, c -> confirm(c.body));
        post("logout", true, c -> {
            sessions.remove(c.token);
            return obj("message", "Logged out");
        });
        get("user/info", true, c -> obj("name", c.user.name + " " + c.user.lastName, "phone", c.user.phone));
        post("personal/consents", false, c -> obj("data", data.get("consents")));
        post("legal", false, c -> data.get("legal"));

        get("mci/person/create", true, c -> {
            String state = hex(16);
            msi.put(state, new String[]{c.user.id, hex(16)});
            return obj("link", baseUrl + "mci/authorize/" + state);
        });
        page("/mci/authorize/(\\w+)", c -> {
            String[] p = msi.get(c.arg(1));
            if (p == null) throw new ApiError(404, "Unknown sign-in request");
            return new Reply(302, "text/html", new byte[0], baseUrl + "mci/return?code=" + p[1] + "&state=" + c.arg(1));
        });
        page("/mci/return", c -> new Reply("text/html; charset=utf-8",
                "<html><body>Signed in. Return to the app.</body></html>".getBytes(StandardCharsets.UTF_8)));
        post("mci/person/enter", true, c -> {
            String state = str(c.body.get("state")), code = str(c.body.get("code"));
            String[] p = state == null ? null : msi.get(state);
            if (p == null || !p[0].equals(c.user.id) || !p[1].equals(code))
                throw new ApiError(422, "MSI sign-in not confirmed", "code", "The sign-in was not confirmed");
            msi.remove(state);
            c.user.mci = true;
            return obj("state", state, "code", code);
        });

        get("secret/word/change", true, c -> map(data.get("secret_word")).get("change"));
        post("secret/word/change", true, c -> {
            if (!c.user.mci) throw new ApiError(403, "MCI login failed");
            String word = str(c.body.get("word"));
            if (word == null || word.trim().length() < 4)
                throw new ApiError(422, "The code word is too short", "word", "At least 4 characters");
            if (!word.equals(str(c.body.get("word_confirmation"))))
                throw new ApiError(422, "The code words differ", "word_confirmation", "The code words do not match");
            c.user.word = word;
            return obj("message", "Code word saved");
        });
        get("secret/word/clear", true, c -> {
            // A new word may be set only after the user signs in through MSI again.
            c.user.word = null;
            c.user.mci = false;
            return obj("message", "Code word cleared");
        });

        get("calculator", false, c -> data.get("calculator"));
        post("calculator/subjects", false, c -> calculator.subjects(c.body));
        post("calculator/currencies", false, c -> calculator.currencies());
        post("calculator/terms", false, c -> calculator.terms(c.body));
        post("calculator/computation", false, c -> calculator.computation(c.body));

        get("lists/mark/(\\d+)", true, c -> find(data.get("marks"), "id", c.arg(1)));
        get("insurers", false, c -> obj("data", data.get("insurers")));
        get("front/banners", false, c -> obj("data", data.get("banners")));
        get("front/offers", false, c -> obj("data", data.get("offers")));
        get("front/actions", false, c -> obj("data", data.get("news")));
        get("front/action/([^/]+)", false, c -> find(data.get("news"), "slug", c.arg(1)));
        get("front/article/([^/]+)", false, c -> find(data.get("articles"), "slug", c.arg(1)));
        get("front/offices", false, c -> obj("data", data.get("offices")));
        get("front/consult", false, c -> data.get("consult"));
        post("front/consult", false, c -> consult(c.body));

        post("contracts", true, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> k : contracts) if (c.user.id.equals(str(k.get("user")))) out.add(contractShort(k));
            return obj("data", out);
        });
        post("contracts/(\\d+)", true, c -> contractFull(contract(c)));
        post("contracts/(\\d+)/act", true, c -> {
            Map<String, Object> k = contract(c);
            k.put("act_status", 3L);
            return act(k);
        });
        get("contracts/(\\d+)/act/file", true, c -> {
            Map<String, Object> k = contract(c);
            if (integer(k.get("act_status")) == null) throw new ApiError(404, "The act has not been generated");
            List<String> lines = new ArrayList<>();
            for (Map<String, Object> row : schedule(k))
                if ("0".equals(row.get("state"))) lines.add(row.get("payment_date") + "   paid " + row.get("sum_paid") + " " + row.get("currency"));
            return new Reply("application/pdf", Docs.pdf("Reconciliation act, contract " + k.get("id"), lines));
        });

        page("/files/([\\w.-]+)", c -> new Reply("application/pdf",
                Docs.pdf(c.arg(1), List.of("Document served by the backend stand-in."))));
        page("/images/([\\w.-]+)", c -> new Reply("image/png", Docs.png(c.arg(1))));
    }

    // ---- sign-in

    private Object login(Map<String, Object> body) {
        String phone = str(body.get("phone"));
        User u = byPhone(phone);
        if (u == null) throw new ApiError(422, "No user with this phone", "phone", "No user is registered with this phone number");
        return sendLoginCode(u);
    }

    private Object register(Map<String, Object> b) {
        Map<String, Object> errors = new LinkedHashMap<>();
        String phone = str(b.get("phone"));
        if (digits(phone).length() < 9) errors.put("phone", "Enter the phone number");
        else if (byPhone(phone) != null) errors.put("phone", "This phone number is already registered");
        if (blank(b.get("name"))) errors.put("name", "Enter the name");
        if (blank(b.get("last_name"))) errors.put("last_name", "Enter the last name");
        if (!Boolean.TRUE.equals(b.get("conditions")) || !Boolean.TRUE.equals(b.get("conditions_personal_data")))
            errors.put("conditions", "Accept the terms and the personal data policy");
        for (Object o : list(data.get("consents"))) {
            Map<String, Object> consent = map(o);
            if (Boolean.TRUE.equals(consent.get("is_require")) && !Boolean.TRUE.equals(b.get(str(consent.get("key")))))
                errors.put(str(consent.get("key")), "This consent is required");
        }
        fail(errors);
        User u = new User();
        u.id = String.valueOf(++userSeq);
        u.phone = phone;
        u.name = str(b.get("name")).trim();
        u.lastName = str(b.get("last_name")).trim();
        for (Object o : list(data.get("consents"))) {
            String key = str(map(o).get("key"));
            u.consents.put(key, Boolean.TRUE.equals(b.get(key)));
        }
        users.put(u.id, u);
        return sendLoginCode(u);
    }

    private Object sendLoginCode(User u) {
        String code = code();
        loginCodes.put(u.id, code);
        sendSms(u.phone, code);
        return obj("status", "success", "user_id", u.id, "message", "SMS code sent");
    }

    private Object confirm(Map<String, Object> b) {
        String id = str(b.get("user_id"));
        String expected = id == null ? null : loginCodes.get(id);
        if (expected == null || !expected.equals(str(b.get("client_secret"))))
            throw new ApiError(422, "Wrong SMS code", "client_secret", "Wrong SMS code");
        loginCodes.remove(id);
        String token = hex(32);
        sessions.put(token, id);
        return obj("token_type", "Bearer", "token", token, "expires_at", LocalDateTime.now().plusDays(30).format(STAMP));
    }

    private User byPhone(String phone) {
        String d = digits(phone);
        for (User u : users.values()) if (!d.isEmpty() && digits(u.phone).equals(d)) return u;
        return null;
    }

    /** The SMS gateway: keeps the code for lastSmsCode and writes the message to the log. */
    void sendSms(String phone, String code) {
        sms.put(digits(phone), code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    String code() {
        return String.format("%04d", random.nextInt(10000));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- content

    private Object consult(Map<String, Object> b) {
        Map<String, Object> errors = new LinkedHashMap<>();
        if (blank(b.get("name"))) errors.put("name", "Enter the name");
        if (digits(str(b.get("phone"))).length() < 9) errors.put("phone", "Enter the phone number");
        Double price = number(b.get("price"));
        if (price == null || price <= 0) errors.put("price", "Enter the price");
        if (!Boolean.TRUE.equals(b.get("is_personal_data_agree"))) errors.put("is_personal_data_agree", "Consent is required");
        fail(errors);
        Map<String, Object> request = new LinkedHashMap<>(b);
        request.put("created_at", LocalDateTime.now().format(STAMP));
        consultations.add(request);
        System.out.println("Consultation request: " + request);
        return obj("message", "Request received");
    }

    private Map<String, Object> contract(Call c) {
        for (Map<String, Object> k : contracts)
            if (c.arg(1).equals(str(k.get("id"))) && c.user.id.equals(str(k.get("user")))) return k;
        throw new ApiError(404, "No such contract");
    }

    /** The contract's payment schedule, computed from its cost, prepaid, term, rate and start; rows before today are paid. */
    List<Map<String, Object>> schedule(Map<String, Object> k) {
        double cost = number(k.get("cost"));
        int term = integer(k.get("term"));
        double[] pays = Calculator.payments(cost - advance(k), number(k.get("rate")), term, 1);
        LocalDate start = start(k);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < term; i++) {
            LocalDate date = start.plusMonths(i + 1);
            boolean paid = date.isBefore(LocalDate.now());
            rows.add(obj("payment_date", date.atStartOfDay().format(STAMP), "sum", fmt(pays[i]),
                    "sum_paid", paid ? fmt(pays[i]) : "0.00", "sum_to_pay", paid ? "0.00" : fmt(pays[i]),
                    "currency", k.get("currency"), "state", paid ? "0" : "1", "is_final", i == term - 1,
                    "text", "Платёж " + (i + 1), "description", "Лизинговый платёж", "is_over_price", false));
        }
        return rows;
    }

    /** The contract's start: a date, or for the data file's contracts so many months back that as many payments are paid. */
    private static LocalDate start(Map<String, Object> k) {
        if (k.get("start") != null) return LocalDate.parse(str(k.get("start")));
        return LocalDate.now().minusMonths(integer(k.get("paid_months"))).minusDays(1);
    }

    private static double advance(Map<String, Object> k) {
        return Calculator.round(number(k.get("cost")) * number(k.get("prepaid")) / 100);
    }

    private Map<String, Object> nextPay(Map<String, Object> k) {
        for (Map<String, Object> row : schedule(k))
            if ("1".equals(row.get("state"))) return row;
        return null;
    }

    private Map<String, Object> act(Map<String, Object> k) {
        Integer status = integer(k.get("act_status"));
        if (status == null) return obj("status", 1, "text", "Сформировать акт сверки");
        return obj("status", status, "text", "Акт сверки", "link", baseUrl + API + "contracts/" + k.get("id") + "/act/file");
    }

    private Object insurer(Map<String, Object> k) {
        if (k.get("insurer") == null) return null;
        Map<String, Object> i = map(find(data.get("insurers"), "id", str(k.get("insurer"))));
        return obj("id", i.get("id"), "name", i.get("name"));
    }

    private Object contractShort(Map<String, Object> k) {
        Map<String, Object> next = nextPay(k);
        Object pay = null;
        if (next != null) {
            LocalDate date = LocalDateTime.parse(str(next.get("payment_date")), STAMP).toLocalDate();
            pay = obj("date", date.format(DAY), "action", "Оплатить", "days", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), date)),
                    "sum", number(next.get("sum")), "currency", k.get("currency"), "text", "Следующий платёж");
        }
        String start = start(k).format(DAY);
        return obj("id", k.get("id"), "title", "Договор № " + k.get("agreement_number"),
                "full_title", "Договор лизинга № " + k.get("agreement_number") + " от " + start,
                "agreement_date", start, "subject_name", k.get("subject"),
                "insurer", insurer(k), "over_payment", obj("currency", k.get("currency"), "is_overpayment", false, "sum", "0.00"),
                "next_pay", pay, "act", act(k));
    }

    private Object contractFull(Map<String, Object> k) {
        String start = start(k).format(DAY);
        Map<String, Object> next = nextPay(k);
        User u = users.get(str(k.get("user")));
        return obj("id", k.get("id"), "title", "Договор № " + k.get("agreement_number"), "agreement_number", k.get("agreement_number"),
                "agreement_date", start, "contract_date", start, "lease_date", start, "currency", k.get("currency"),
                "count_payments", k.get("term"), "adv_payment", fmt(advance(k)), "client_phone", u == null ? null : u.phone,
                "manager_name", k.get("manager_name"), "manager_phone", k.get("manager_phone"),
                "sales_manager_name", k.get("sales_manager_name"), "sales_manager_phone", k.get("sales_manager_phone"),
                "insurer", insurer(k), "policy_number", k.get("policy_number"), "policy_date", k.get("policy_date"),
                "subject", obj("name", k.get("subject"), "contract_price", fmt(number(k.get("cost"))), "currency", k.get("currency")),
                "state", 1, "schedule", schedule(k), "act", act(k), "sign", k.get("documents"),
                "pay", next == null ? null : obj("payment_date", next.get("payment_date"), "sum", next.get("sum"),
                        "currency", k.get("currency"), "state", "1", "is_final", next.get("is_final")));
    }

    // ---- helpers

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map<?, ?> m ? (Map<String, Object>) m : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List<?> l ? (List<Object>) l : new ArrayList<>();
    }

    static Object find(Object items, String key, String value) {
        for (Object o : list(items)) if (value.equals(str(map(o).get(key)))) return o;
        throw new ApiError(404, "Not found");
    }

    static String str(Object o) {
        if (o instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf(d.longValue());
        return o == null ? null : String.valueOf(o);
    }

    static Double number(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        try {
            return o == null ? null : Double.valueOf(str(o).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Integer integer(Object o) {
        Double d = number(o);
        return d == null || d != Math.rint(d) ? null : d.intValue();
    }

    static boolean blank(Object o) {
        return o == null || str(o).trim().isEmpty();
    }

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    static String fmt(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static void fail(Map<String, Object> errors) {
        if (!errors.isEmpty()) throw new ApiError(422, "The given data was invalid", errors);
    }
}
