/*
 * Stand-in for the payment plug-in's pay server, on this machine (127.0.0.1, a free port), for the start and
 * the tests. A POST is one call of the plug-in, answered in the form fields its codec reads (ExceptionCodec):
 * a query of a trade (QUERY_SK001_RESULT, QUERY_TRADE_RESULT) is handled (responseCode A001) and finds the
 * trade unpaid (A003); every other call is refused (A002). It never reports a trade paid. A GET is the web
 * pay page that an answer's tn names: it hands over to WeChat (a redirect to a weixin: link).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class PayServer {

    private static String baseUrl;

    private PayServer() {
    }

    /** Starts the server once; points the setting pay.serverUrl at it unless it is set; its base URL. */
    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", PayServer::handle);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            if (System.getProperty("pay.serverUrl") == null) {
                System.setProperty("pay.serverUrl", baseUrl);
            }
        }
        return baseUrl;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("GET")) {
            String query = exchange.getRequestURI().getRawQuery();
            exchange.getResponseHeaders().set("Location", "weixin://wap/pay?" + (query == null ? "" : query));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        String answer;
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (request.startsWith("funcode=QUERY_SK001_RESULT&") || request.startsWith("funcode=QUERY_TRADE_RESULT&")) {
            answer = "responseCode=A001&tradeStatus=A003&transStatus=A003";
        } else {
            answer = "responseCode=A002&responseMsg=" + URLEncoder.encode("PE004#支付服务不收款", "UTF-8");
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
