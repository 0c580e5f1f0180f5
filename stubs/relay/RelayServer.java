// Stands in for the message relay the app's devices reach over the network (which can't be had
// here): a mailbox server on this machine's loopback interface. POST /mailbox/<endpoint> leaves
// an envelope for that recipient; GET /mailbox/<endpoint> hands out the oldest one (200) and
// forgets it, or answers 204 when the mailbox is empty.
package relay;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class RelayServer implements AutoCloseable {
    static final int MAX_ENVELOPE = 2 * 1024 * 1024;
    private final HttpServer server;
    private final Map<String, ArrayDeque<byte[]>> mailboxes = new HashMap<>();

    /** Starts on the loopback interface; port 0 takes any free port. */
    public RelayServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mailbox/", this::handle);
        server.start();
    }

    /** The address to give the app as its relay setting, e.g. http://127.0.0.1:8470. */
    public String address() {
        InetSocketAddress bound = server.getAddress();
        return "http://" + bound.getAddress().getHostAddress() + ":" + bound.getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String endpoint = exchange.getRequestURI().getPath().substring("/mailbox/".length());
            if (endpoint.isEmpty() || endpoint.contains("/")) {
                exchange.sendResponseHeaders(404, -1);
            } else if ("POST".equals(exchange.getRequestMethod())) {
                byte[] envelope = exchange.getRequestBody().readNBytes(MAX_ENVELOPE + 1);
                if (envelope.length == 0 || envelope.length > MAX_ENVELOPE) {
                    exchange.sendResponseHeaders(413, -1);
                    return;
                }
                synchronized (mailboxes) {
                    mailboxes.computeIfAbsent(endpoint, k -> new ArrayDeque<>()).add(envelope);
                }
                exchange.sendResponseHeaders(204, -1);
            } else if ("GET".equals(exchange.getRequestMethod())) {
                byte[] envelope;
                synchronized (mailboxes) {
                    ArrayDeque<byte[]> box = mailboxes.get(endpoint);
                    envelope = box == null ? null : box.poll();
                }
                if (envelope == null) {
                    exchange.sendResponseHeaders(204, -1);
                    return;
                }
                exchange.sendResponseHeaders(200, envelope.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(envelope);
                }
            } else {
                exchange.sendResponseHeaders(405, -1);
            }
        } finally {
            exchange.close();
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** java -cp ... relay.RelayServer [port]: runs until killed and prints its address. */
    public static void main(String[] args) throws IOException {
        RelayServer relay = new RelayServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(relay.address());
    }
}
