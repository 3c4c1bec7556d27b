// Stand-in for the IP details HTTP API, which cannot be reached here. It answers from the request
// itself and from addresses.jsonl beside it: GET /json describes the caller's own address,
// GET /{ip}/json the address in the path; private and reserved ranges get the bogon answer, a
// malformed address an error; GET /cdn-cgi/trace/ stands in for the Cloudflare trace. Run on its own: java stubs/ipinfo-api/IpInfoApiServer.java [port [data files]]
package io.ipinfo.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IpInfoApiServer {
    private static final Pattern IP_FIELD = Pattern.compile("\"ip\"\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern IPV4 = Pattern.compile("(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}");
    private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:.]*:[0-9a-fA-F:.]*");
    /** Reserved IPv4 and IPv6 ranges (address/prefix) that the API answers as bogons. */
    private static final String[] BOGONS = {
        "0.0.0.0/8", "10.0.0.0/8", "100.64.0.0/10", "127.0.0.0/8", "169.254.0.0/16", "172.16.0.0/12",
        "192.0.0.0/24", "192.0.2.0/24", "192.168.0.0/16", "198.18.0.0/15", "198.51.100.0/24",
        "203.0.113.0/24", "224.0.0.0/3", "::/128", "::1/128", "::ffff:0:0/96", "100::/64",
        "2001:db8::/32", "fc00::/7", "fe80::/10", "ff00::/8"};

    private final Map<String, String> records = new HashMap<>();
    private final HttpServer server;

    /** Serves on the loopback address at [port] (0: any free port) the records of the [data] files. */
    public IpInfoApiServer(int port, Path... data) throws IOException {
        for (Path file : data) {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                Matcher ip = IP_FIELD.matcher(line);
                if (ip.find()) records.put(InetAddress.getByName(ip.group(1)).getHostAddress(), line.trim());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL that reaches this server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        int status = 200;
        String body;
        // Cloudflare's own trace also carries colo, loc and further fields and is sent as plain
        // text; this one has only h, ip, ts and visit_scheme, under the JSON content type set
        // below.
        if (exchange.getRequestURI().getPath().equals("/cdn-cgi/trace/")) {
            // The connection trace: the caller's address and the time, one key=value a line.
            body = "h=" + exchange.getRequestHeaders().getFirst("Host") + "\nip=" + ip(exchange.getRemoteAddress().getAddress())
                    + "\nts=" + System.currentTimeMillis() / 1000.0 + "\nvisit_scheme=http\n";
        } else if (path.length == 2 && path[1].equals("json")) {
            body = describe(exchange.getRemoteAddress().getAddress());
        } else if (path.length == 3 && path[2].equals("json") && (IPV4.matcher(path[1]).matches() || IPV6.matcher(path[1]).matches()) && literal(path[1]) != null) {
            body = describe(literal(path[1]));
        } else if (path.length == 3 && path[2].equals("json")) {
            status = 404;
            body = "{\"status\": 404, \"error\": {\"title\": \"Wrong ip\", \"message\": \"Please provide a valid IP address\"}}";
        } else {
            status = 404;
            body = "{\"status\": 404, \"error\": {\"title\": \"Not found\", \"message\": \"Unknown path\"}}";
        }
        byte[] bytes = pretty(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The address the text spells, or null where it spells none (such as 1:2:3). */
    private static InetAddress literal(String text) {
        try {
            return InetAddress.getByName(text);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /** Writes a flat JSON object one member a line, as the API does; other bodies stay as they are. */
    private static String pretty(String body) {
        if (!body.startsWith("{") || body.indexOf('{', 1) >= 0) return body;
        StringBuilder out = new StringBuilder("{\n  ");
        String members = body.substring(1, body.length() - 1).trim();
        boolean quoted = false;
        for (int i = 0; i < members.length(); i++) {
            char c = members.charAt(i);
            if (c == '"' && (i == 0 || members.charAt(i - 1) != '\\')) quoted = !quoted;
            if (c == ',' && !quoted) {
                out.append(",\n ");
            } else {
                out.append(c);
            }
        }
        return out.append("\n}\n").toString();
    }

    private static String ip(InetAddress address) {
        return address.getHostAddress().replaceFirst("%.*$", "");
    }

    private String describe(InetAddress address) throws IOException {
        String ip = ip(address);
        if (records.containsKey(ip)) return records.get(ip);
        for (String range : BOGONS) {
            if (inRange(address, range)) return "{\"ip\": \"" + ip + "\", \"bogon\": true}";
        }
        // Every other public address gets only its ip here, while the real service adds fields
        // such as city, country, loc and org.
        return "{\"ip\": \"" + ip + "\"}";
    }

    private static boolean inRange(InetAddress address, String range) throws IOException {
        String[] parts = range.split("/");
        byte[] base = InetAddress.getByName(parts[0]).getAddress();
        byte[] bytes = address.getAddress();
        if (base.length != bytes.length) return false;
        int bits = bytes.length * 8, prefix = Integer.parseInt(parts[1]);
        BigInteger mask = BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE).shiftRight(prefix).not();
        return new BigInteger(1, bytes).and(mask).equals(new BigInteger(1, base).and(mask));
    }

    public static void main(String[] args) throws IOException {
        Path[] data = args.length > 1 ? Arrays.stream(args, 1, args.length).map(Path::of).toArray(Path[]::new)
                : new Path[] {Path.of("stubs/ipinfo-api/addresses.jsonl")};
        IpInfoApiServer server = new IpInfoApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, data);
        System.out.println("IP API stand-in on " + server.url());
    }
}
