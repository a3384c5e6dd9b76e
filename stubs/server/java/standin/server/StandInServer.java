// Stand-in for the app's servers (test code, not part of the app): one local HTTP server that answers
// the app's API calls. The app's OkHttp client is pointed at it by an interceptor that keeps path and
// query and sends the original host in X-Original-Host; answers are computed from stubs/server/data.
//
//   StandInServer server = StandInServer.start(0);   // 0 = any free port
//   server.baseUrl();                                 // "http://127.0.0.1:PORT"
//   server.stop();
//
// Run alone: java -cp <classes>:gson-2.10.1.jar standin.server.StandInServer [port]
package standin.server;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** A 16-byte AES key for tests and the start command: set as standin.sharedKey and as the app's app.sharedKey. */
    public static final String TEST_SHARED_KEY = "standin-test-key";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Dispatcher dispatcher;
    private final Store store;

    private StandInServer(HttpServer http, ExecutorService executor, Dispatcher dispatcher, Store store) {
        this.http = http;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.store = store;
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the data of Store.loadDefault(). */
    public static StandInServer start(int port) {
        return start(port, Store.loadDefault());
    }

    public static StandInServer start(int port, Store store) {
        Dispatcher dispatcher = new Dispatcher();
        new AccountApi(store).register(dispatcher);
        new ContentApi(store).register(dispatcher);
        new HotelApi(store).register(dispatcher);
        new OrderApi(store).register(dispatcher);
        new OrderDetailApi(store).register(dispatcher);
        new FlightApi(store).register(dispatcher);
        new TransportBannerApi(store).register(dispatcher);
        new LegacyApi(store).register(dispatcher);
        new OldAppApi(store).register(dispatcher);
        new BusApi(store).register(dispatcher);
        new DestinationApi(store).register(dispatcher);
        new TrainApi(store).register(dispatcher);
        new StatusApi(store).register(dispatcher);
        new RefundApi(store).register(dispatcher);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            });
            http.setExecutor(executor);
            http.createContext("/", dispatcher);
            http.start();
            return new StandInServer(http, executor, dispatcher, store);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start the stand-in server on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's state, e.g. to add orders (createOrder) before a test opens the order list. */
    public Store store() {
        return store;
    }

    /** "METHOD host/path -> status" of every request served so far, oldest first. */
    public List<String> requests() {
        return dispatcher.log();
    }

    /** The endpoints served, one "METHOD https://host/path" an entry. */
    public List<String> endpoints() {
        return dispatcher.endpoints();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StandInServer server = start(port);
        System.out.println("Stand-in server for the app's APIs at " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }
}
