/*
 * Stand-in for the app's API server (http://api.example:80/YAChatManage/), which can't be had here.
 * A small HTTP server that the JVM's proxy setting (http.proxyHost/http.proxyPort) points the app
 * at. It answers
 *   /YAChatManage/clientAPI/getAboutUs?platformId=P     the About entries that its data file keeps
 *                                                       for P, or a result other than "1" and a msg
 *   /YAChatManage/clientAPI/checkQRCodeUrl?platformId=P&kind=K&idx=I
 *                                                       a PNG QR code of the address a scan opens
 *   /YAChatManage/resources/PATH                        the file PATH under its resource folder
 */
package apiserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    public static final File ABOUT_US = new File("stubs/server/about-us.json");
    private static final String SCAN_ADDRESS =
            "http://api.example:80/YAChatManage/App/download?platformId=%s&kind=%s&idx=%s";

    private final HttpServer server;
    private final File aboutUsFile;
    private final File resourceDir;

    /** Listens on the port that http.proxyPort names. */
    public ApiServer(File aboutUsFile, File resourceDir) throws IOException {
        this.aboutUsFile = aboutUsFile;
        this.resourceDir = resourceDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/YAChatManage/clientAPI/getAboutUs", this::aboutUs);
        server.createContext("/YAChatManage/clientAPI/checkQRCodeUrl", this::qrCode);
        server.createContext("/YAChatManage/resources/", this::resource);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void aboutUs(HttpExchange exchange) throws IOException {
        String platformId = query(exchange).get("platformId");
        JSONObject platforms = JSONObject.parseObject(Files.readString(aboutUsFile.toPath()));
        JSONArray list = platformId == null ? null : platforms.getJSONArray(platformId);
        JSONObject answer = new JSONObject();
        if (list == null) {
            answer.fluentPut("result", "-1").fluentPut("msg", "平台不存在");
        } else {
            answer.fluentPut("result", "1").fluentPut("aboutUsList", list);
        }
        reply(exchange, 200, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private void qrCode(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String address = String.format(SCAN_ADDRESS, query.get("platformId"), query.get("kind"), query.get("idx"));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            MatrixToImageWriter.writeToStream(
                    new QRCodeWriter().encode(address, BarcodeFormat.QR_CODE, 200, 200), "PNG", png);
        } catch (WriterException e) {
            throw new IOException(e);
        }
        reply(exchange, 200, "image/png", png.toByteArray());
    }

    private void resource(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/YAChatManage/resources/".length());
        File file = new File(resourceDir, path);
        if (!file.isFile()) {
            reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            reply(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> values = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return values;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
