/*
 * Stand-in for the downloads server that serves the more-apps lists (RestApiImp's
 * en_google_play.json and vi_google_play.json under /apps/), which cannot be reached here. It
 * serves the files of a folder on the loopback address; the app is pointed at it through the
 * system property RestApiImp reads ("moreapp.url").
 */
package example.downloads;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Serves GET /apps/NAME with the file NAME of its folder as JSON, or 404 when there is no such
 * file.
 */
public final class MoreAppServer {

    /**
     * The folder of the list files shipped with the code.
     */
    public static final String DEFAULT_FOLDER = "stubs/example/downloads/apps";

    private final HttpServer mServer;

    /**
     * Starts serving folder on the loopback address; port 0 picks a free port.
     */
    public MoreAppServer(File folder, int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/apps/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/apps/".length());
            File file = new File(folder, name);
            boolean found = "GET".equals(exchange.getRequestMethod())
                    && !name.contains("/") && file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "Not found".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type",
                    found ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        mServer.start();
    }

    /**
     * The address to set as "moreapp.url": the base the list file names are appended to.
     */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/apps/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /**
     * Manual run: java example.downloads.MoreAppServer [port [folder]]; serves until stopped.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File folder = new File(args.length > 1 ? args[1] : DEFAULT_FOLDER);
        MoreAppServer server = new MoreAppServer(folder, port);
        System.out.println("Serving " + folder.getAbsolutePath() + " at " + server.url()
                + " (run the app with -Dmoreapp.url=" + server.url() + ")");
    }
}
