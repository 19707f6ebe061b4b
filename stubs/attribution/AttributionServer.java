// Stand-in for the attribution server that ApiClient posts to (an ad attribution service, not
// rebuilt): HTTPS on this machine, with the key in javax.net.ssl.keyStore; it answers both
// endpoints with a JSON reply built from the body it received.
package attribution;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AttributionServer {
    public static final int PORT = 443;

    public static HttpsServer start() throws Exception {
        char[] password = System.getProperty("javax.net.ssl.keyStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.keyStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/sdk/app/attribution", AttributionServer::answer);
        server.createContext("/api/v2/conversion", AttributionServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        System.out.println("AttributionServer " + exchange.getRequestMethod() + " " + path + " " + body);
        boolean post = "POST".equals(exchange.getRequestMethod());
        byte[] reply = (post
                ? "{\"code\":0,\"message\":\"success\",\"path\":\"" + path + "\",\"received\":" + body + "}"
                : "{\"code\":405,\"message\":\"POST only\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(post ? 200 : 405, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("AttributionServer listening on port " + PORT);
    }
}
