// Stand-in for the app's HTTP API server (App.APP_SERVER, from the app_server setting), which can't
// be had: a small working replacement on this machine's loopback address (port 18080 unless given),
// with each endpoint of tech.selrilin.togoapp.data.remote.ApiService at the path it names, its state
// in memory (World: a small seed data set, then what the requests do), every answer computed from
// the requests. Errors answer a 4xx/5xx status with a model.Error body {code, codeMessage}; code 301
// (HTTP 401, as a 3xx status would be followed) means "not signed in".
// It also stands in for what stands behind that server:
//  - SMS delivery: the login code it "sends" is written to this server's log (lastSmsCode);
//  - the cars' own radio: beep, light and unlock are recorded (carCommands) and answered;
//  - the card payment processor: it declines every payment and card binding (the call fails and
//    changes nothing) unless a test's own call to setPaymentsAccepted(true) makes it accept.
// Tests start it themselves (testing.ServerRule); README tells how to start it on its own.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import tech.selrilin.togoapp.model.StartMessage;
import tech.selrilin.togoapp.model.User;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    public static final int DEFAULT_PORT = 18080;
    /**
     * The seeded client's phone, as the app sends it (digits with the country code): ACTIVE, bonus
     * 125.50, main card "4276********1234", one past ride. Other phones sign in as NEW clients.
     */
    public static final String SEED_PHONE = World.PHONE;

    static final String SESSION_COOKIE = "laravel_session";
    static final String REMEMBER_COOKIE = "remember_client_togo";
    static final Random RANDOM = new SecureRandom();

    private final int port;
    private final Gson gson = new Gson();
    private volatile HttpServer http;
    private Api api;
    private final Map<String, Api.Failure> failures = new HashMap<>();
    private final Map<String, String> smsLog = new HashMap<>();
    private final List<String> carCommands = new ArrayList<>();
    private boolean paymentsAccepted;

    public StubServer(int port) {
        this.port = port;
        reset();
    }

    /** Starts the server on its own: java stubserver.StubServer [port]. */
    public static void main(String[] args) throws IOException {
        new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
    }

    public StubServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        http = server;
        log("listening on http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port
                + " (seeded client +" + SEED_PHONE + ")");
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    // TEST-FACING API (plain calls from tests in the same JVM)

    /** Back to the seed state; the stand-ins' logs, test failures and declined payments too. */
    public synchronized void reset() {
        paymentsAccepted = false;
        api = new Api(this);
        failures.clear();
        smsLog.clear();
        carCommands.clear();
    }

    /** The last login code "sent" by SMS to the phone (digits, as the app sends it), or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsLog.get(phone);
    }

    /** The commands the cars' radio got, in order, as "beep 101", "light 101", "unlock 101". */
    public synchronized List<String> carCommands() {
        return new ArrayList<>(carCommands);
    }

    /** Makes the payment processor accept (true) or decline (false, the start state) payments. */
    public synchronized void setPaymentsAccepted(boolean accepted) {
        paymentsAccepted = accepted;
    }

    /** Binds a card to the client through the payment processor, as the add-card page does; false if declined. */
    public synchronized boolean bindCard(String phone, String cardNumber) {
        return api.bindCard(api.w.client(phone), cardNumber);
    }

    /** A copy of the client as the app would read it now, or null if the phone never signed in. */
    public synchronized User user(String phone) {
        World.Client client = api.w.clients.get(phone);
        return client == null ? null : World.copy(client.view(api.w.now()), User.class);
    }

    /** The push token the app registered for the client, or null. */
    public synchronized String pushToken(String phone) {
        World.Client client = api.w.clients.get(phone);
        return client == null ? null : client.pushToken;
    }

    /** What the client's newest open rent got at its inspection: "photos: comment" (the comment as sent). */
    public synchronized String inspection(String phone) {
        List<World.Rent> rents = api.w.clients.get(phone).rents;
        World.Rent rent = rents.get(rents.size() - 1);
        return rent.damagePhotos + ": " + rent.comment;
    }

    /** Sets the client's status; a new phone becomes a client (who then signs in as such). */
    public synchronized void setStatus(String phone, User.UserStatus status) {
        api.w.client(phone).user.status = status;
    }

    /** Sets the client's debt, in hundredths. */
    public synchronized void setDebit(String phone, int debit) {
        api.w.client(phone).user.debit = debit;
    }

    public synchronized void setMinVersionCode(int minVersionCode) {
        api.w.config.minVersionCode = minVersionCode;
    }

    /** Adds a start message after the seeded one ("start-1"); the app shows the last one first. */
    public synchronized void addStartMessage(String id, String title, String text, String color) {
        StartMessage message = new StartMessage();
        message.id = id;
        message.title = title;
        message.text = text;
        message.color = color;
        api.w.config.messages.add(message);
    }

    /**
     * Makes the endpoint answer this error until stopFailing or reset: path as ApiService names it
     * ("api/config", "api/orders/{id}/finish") or a literal one ("api/cars/101/beep"); a null
     * message answers with an empty body.
     */
    public synchronized void failOn(String path, int code, String message) {
        failures.put(path, new Api.Failure(code, message));
    }

    /** Makes the endpoint answer as usual again. */
    public synchronized void stopFailing(String path) {
        failures.remove(path);
    }

    /** Answers the support contacts without any city. */
    public synchronized void clearSupportContacts() {
        api.w.contacts.clear();
    }

    /** Moves the server's clock on: timers, ride times and costs follow it. */
    public synchronized void passTime(int seconds) {
        api.w.clockOffset += seconds * 1000L;
    }

    // STAND-INS for what stands behind the server

    /** SMS delivery: the message goes to the log. */
    void sms(String phone, String code) {
        smsLog.put(phone, code);
        log("SMS to +" + phone + ": код для входа в TOGO " + code);
    }

    /** The cars' radio: carries out every command it gets. */
    void radio(int carId, String command) {
        carCommands.add(command + " " + carId);
        log("radio: car " + carId + " " + command);
    }

    /** The card payment processor: declines unless a test set it to accept. */
    boolean processPayment(String card, int amount, String what) {
        log("payment " + (paymentsAccepted ? "accepted" : "declined") + ": " + amount / 100.0 + " from card "
                + card + " for " + what);
        return paymentsAccepted;
    }

    // HTTP

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        Request request = null;
        try {
            request = Request.read(ex);
            synchronized (this) {
                Object answer = api.answer(request, failures);
                if (answer instanceof byte[] png) {
                    type = "image/png";
                    body = png;
                } else if (answer instanceof Api.Page page) {
                    type = "text/html; charset=utf-8";
                    body = page.html().getBytes(UTF_8);
                } else {
                    body = gson.toJson(answer).getBytes(UTF_8);
                }
            }
        } catch (Api.Failure f) {
            status = f.code == 301 ? 401 : f.code >= 400 && f.code < 600 ? f.code : 400;
            body = f.getMessage() == null ? new byte[0] : error(f.code, f.getMessage());
        } catch (RuntimeException e) {
            log("failed on " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
            status = 500;
            body = error(500, "Внутренняя ошибка сервера");
        }
        if (request != null) for (String cookie : request.setCookies) ex.getResponseHeaders().add("Set-Cookie", cookie);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] error(int code, String message) {
        tech.selrilin.togoapp.model.Error error = new tech.selrilin.togoapp.model.Error();
        error.code = code;
        error.codeMessage = message;
        return gson.toJson(error).getBytes(UTF_8);
    }

    static String token() {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    /** A model's picture, 240x160 PNG: one solid shape in the model's colour (a disc; a bar for Prime). */
    static byte[] png(int modelId, boolean prime) {
        int[] colours = {0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA};
        int colour = colours[modelId % colours.length], width = 240, height = 160;
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    deflate.write(0); // no filter
                    for (int x = 0; x < width; x++) {
                        boolean inside = prime ? x >= 20 && x < 220 && y >= 50 && y < 110
                                : (x - 120) * (x - 120) + (y - 80) * (y - 80) <= 70 * 70;
                        deflate.write(new byte[]{(byte) (colour >> 16), (byte) (colour >> 8), (byte) colour,
                                (byte) (inside ? 255 : 0)});
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            new DataOutputStream(header).writeInt(width);
            new DataOutputStream(header).writeInt(height);
            header.write(new byte[]{8, 6, 0, 0, 0}); // 8 bits, RGBA
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(data);
        out.writeInt(data.length);
        out.write(type.getBytes(UTF_8));
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
