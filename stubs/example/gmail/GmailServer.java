/*
 * Stand-in for the Gmail API (https://www.googleapis.com/, service path gmail/v1/users/), which
 * cannot be reached here. It answers users.messages.send on the loopback address and keeps each
 * message it receives; the app is pointed at it through the system property GmailUtil reads
 * ("gmail.root_url").
 */
package example.gmail;

import com.google.common.io.ByteStreams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.zip.GZIPInputStream;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Serves POST /gmail/v1/users/USER/messages/send: the JSON body's "raw" is a URL-safe Base64 RFC
 * 822 message, which is parsed and kept. Answers the new message's id as Gmail does, 401 without a
 * Bearer token and 400 for a body that is not such a message.
 */
public final class GmailServer {

    private static final String PATH = "/gmail/v1/users/";
    private static final String SEND = "/messages/send";

    /**
     * One message the server received.
     */
    public static final class Sent {
        public final String userId;
        public final String from;
        public final String to;
        public final String subject;
        public final String body;

        Sent(String userId, String from, String to, String subject, String body) {
            this.userId = userId;
            this.from = from;
            this.to = to;
            this.subject = subject;
            this.body = body;
        }
    }

    private final HttpServer mServer;
    private final List<Sent> mSent = new ArrayList<>();

    /**
     * Starts serving on the loopback address; port 0 picks a free port.
     */
    public GmailServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext(PATH, this::handle);
        mServer.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (!"POST".equals(exchange.getRequestMethod()) || !path.endsWith(SEND)
                || path.length() <= PATH.length() + SEND.length()) {
            answer(exchange, 404, error(404, "Not Found"));
        } else if (auth == null || !auth.startsWith("Bearer ")) {
            answer(exchange, 401, error(401, "Login Required"));
        } else {
            String userId = path.substring(PATH.length(), path.length() - SEND.length());
            try {
                // The API client gzips request bodies, as Gmail accepts.
                InputStream body = "gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                        ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody();
                Sent sent = parse(userId, ByteStreams.toByteArray(body));
                String id;
                synchronized (mSent) {
                    mSent.add(sent);
                    id = Long.toHexString(0x100000L + mSent.size());
                }
                JsonObject message = new JsonObject();
                message.addProperty("id", id);
                message.addProperty("threadId", id);
                answer(exchange, 200, message.toString());
            } catch (RuntimeException | MessagingException | IOException e) {
                answer(exchange, 400, error(400, "Invalid message: " + e.getMessage()));
            }
        }
    }

    private static Sent parse(String userId, byte[] json) throws MessagingException, IOException {
        String raw = new JsonParser().parse(new String(json, "UTF-8")).getAsJsonObject()
                .get("raw").getAsString();
        MimeMessage mime = new MimeMessage(Session.getInstance(new Properties()),
                new ByteArrayInputStream(Base64.getUrlDecoder().decode(raw)));
        Object content = mime.getContent();
        return new Sent(userId,
                ((InternetAddress) mime.getFrom()[0]).getAddress(),
                ((InternetAddress) mime.getRecipients(javax.mail.Message.RecipientType.TO)[0]).getAddress(),
                mime.getSubject(), content instanceof String ? (String) content : null);
    }

    private static String error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("error", error);
        return out.toString();
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The messages received so far, oldest first.
     */
    public List<Sent> sent() {
        synchronized (mSent) {
            return new ArrayList<>(mSent);
        }
    }

    /**
     * The root URL to set as "gmail.root_url".
     */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * Manual run: java example.gmail.GmailServer [port]; serves until stopped.
     */
    public static void main(String[] args) throws IOException {
        GmailServer server = new GmailServer(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("Gmail API stand-in at " + server.url()
                + " (run the app with -Dgmail.root_url=" + server.url() + ")");
    }
}
