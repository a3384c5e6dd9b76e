// Stand-in for the app's servers (test code, not part of the app): routes each request by
// (original host, method, path) to its handler; unknown endpoints get 404 and are logged to stderr.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class Dispatcher implements HttpHandler {

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String host;
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String host, String method, String pattern, Handler handler) {
            this.host = host.toLowerCase(Locale.ROOT);
            this.method = method;
            this.segments = Call.normalize(pattern).split("/", -1);
            this.handler = handler;
        }

        /** Matches the path; "{name}" takes one segment, a final "*" takes the rest. */
        boolean matches(Call call) {
            String[] parts = call.path.split("/", -1);
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.equals("*") && i == segments.length - 1) return parts.length >= segments.length;
                if (i >= parts.length) return false;
                if (s.startsWith("{") && s.endsWith("}")) {
                    if (parts[i].isEmpty()) return false;
                } else if (!s.equals(parts[i])) {
                    return false;
                }
            }
            return parts.length == segments.length;
        }

        void fillParams(Call call) {
            String[] parts = call.path.split("/", -1);
            for (int i = 0; i < segments.length && i < parts.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    call.pathParams.put(s.substring(1, s.length() - 1), java.net.URLDecoder.decode(parts[i], java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    void add(String host, String method, String pattern, Handler handler) {
        routes.add(new Route(host, method, pattern, handler));
    }

    /** "METHOD host/path -> status" of every request served, oldest first. */
    List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The endpoints served, one "METHOD https://host/path" a line. */
    List<String> endpoints() {
        List<String> list = new ArrayList<>();
        for (Route r : routes) {
            list.add(r.method + " https://" + r.host + String.join("/", r.segments));
        }
        return list;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        Call call = null;
        try {
            call = Call.from(exchange);
            reply = dispatch(call);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "INTERNAL_ERROR", "Stand-in server failure: " + e, call == null ? "" : call.path);
        }
        log.add((call == null ? "?" : call.toString()) + " -> " + reply.status);
        reply.send(exchange);
    }

    Reply dispatch(Call call) {
        Route route = find(call);
        if (route == null) {
            System.err.println("[stand-in server] no endpoint for " + call + (call.query.isEmpty() ? "" : "?" + call.query.keySet())
                    + (call.hostGiven() ? "" : " (no " + Call.ORIGINAL_HOST + " header)"));
            return Reply.error(404, "NOT_FOUND", "The stand-in server has no endpoint " + call.method + " " + call.host + call.path, call.path);
        }
        route.fillParams(call);
        try {
            return route.handler.handle(call);
        } catch (ApiError e) {
            return Reply.error(e.status, e.type, e.getMessage(), call.path);
        }
    }

    /**
     * The route for the original host. Without an X-Original-Host header (a request sent straight to
     * the stand-in, e.g. with curl, or a picture URL naming it), a route is taken by method and path
     * alone when only one fits, and a host's catch-all when nothing else fits.
     */
    private Route find(Call call) {
        Route only = null;
        Route anyPath = null;
        int count = 0;
        int anyPaths = 0;
        for (Route r : routes) {
            if (!r.method.equals(call.method) || !r.matches(call)) continue;
            if (r.host.equals(call.host)) return r;
            if (r.segments.length == 2 && r.segments[1].equals("*")) {
                anyPath = r;
                anyPaths++;
                continue;
            }
            only = r;
            count++;
        }
        if (call.hostGiven()) return null;
        // a host's catch-all (its pictures) only when no other route fits
        return count == 1 ? only : count == 0 && anyPaths == 1 ? anyPath : null;
    }
}
