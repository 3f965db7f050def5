package com.mellaren.networkwidget;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A web server on 127.0.0.1 for the network jobs: a 3 MB test file, a search page, pages of
 * test-file links (one with a dead link), a 404 page. Nothing here contacts a public host.
 */
public final class TestServer implements AutoCloseable {
    public static final int MB = 1048576;

    private final HttpServer server;
    /** Requests received so far. */
    public final AtomicInteger requests = new AtomicInteger();

    public TestServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** The address of a path on this server, as "http://127.0.0.1:port/path". */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The 3 MB file, the custom site of the speed test. */
    public String testFile() {
        return url("/files/test3mb.bin");
    }

    /** The picker's search address, to which the random result offset is appended. */
    public String searchUrl() {
        return url("/search?q=speed+test+files&start=");
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        try {
            switch (path) {
                case "/files/test3mb.bin": send(exchange, 200, "application/octet-stream", new byte[3 * MB]); break;
                case "/files/small.bin": send(exchange, 200, "application/octet-stream", new byte[1536]); break;
                case "/files/ten.zip": send(exchange, 200, "application/zip", new byte[10240]); break;
                case "/files/notes.txt": send(exchange, 200, "text/plain", "notes".getBytes(StandardCharsets.UTF_8)); break;
                case "/search": send(exchange, 200, "text/html", html(
                        "<h1>Speed test files</h1><a href=\"/files.html\">Test files on 127.0.0.1</a>")); break;
                case "/files.html": send(exchange, 200, "text/html", html(
                        "<a href=\"files/small.bin\">small</a> <a href='/files/ten.zip'>ten</a> "
                        + "<a href=\"files/notes.txt\">notes</a> <a href=\"files/small.bin\">again</a> "
                        + "<a href=\"/search\">search</a>")); break;
                case "/dead-link.html": send(exchange, 200, "text/html", html(
                        "<a href=\"files/small.bin\">one</a> <a href=\"files/dead.bin\">dead</a> "
                        + "<a href=\"ftp://127.0.0.1/files/x.bin\">ftp</a> <a href=\"files/ten.zip\">two</a>")); break;
                default: send(exchange, 404, "text/html", html("Not found")); break;
            }
        } catch (IOException e) {
            // The client may hang up before the whole file is sent: a speed test with a limit
            // or a size check reads the headers only.
        } finally {
            exchange.close();
        }
    }

    private static byte[] html(String body) {
        return ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
