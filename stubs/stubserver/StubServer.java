// Stand-in for the app's server (not to be had): an HTTP and WebSocket server on a loopback port.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import okhttp3.mockwebserver.MockWebServer;

public final class StubServer {
    private final MockWebServer server = new MockWebServer();
    public final State state;
    private final Routes routes;

    private StubServer(State state) {
        this.state = state;
        this.routes = new Routes(this);
        server.setDispatcher(routes);
    }

    public static StubServer start(int port) throws IOException {
        return start(port, readSeed());
    }

    public static StubServer start(int port, String seedJson) throws IOException {
        StubServer s = new StubServer(new State(seedJson));
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void stop() throws IOException {
        routes.close();
        try {
            server.shutdown();
        } catch (IOException stillAnswering) {
            // The listening socket is closed already; a handler still answering a screen that a test left open is let go.
        }
    }

    static String readSeed() throws IOException {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) return Files.readString(Path.of(prop));
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/stubserver/seed.json"));
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server at " + s.url());
    }
}
