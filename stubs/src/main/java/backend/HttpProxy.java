/*
 * Stand-in for the WNS servers' HTTP proxy: serves the command "wns.http" (see
 * com.tencent.wns.http.WnsHttpUrlConnection). It reads the request (request line with the whole
 * URL, headers, blank line, body), makes it over java.net, and answers with the response (status
 * line, headers, blank line, body).
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Forwards an HTTP request given as raw bytes: finds the blank line ending the head, sends the
 * method, full URL, headers and any body over HttpURLConnection, then rebuilds a raw response; the
 * body is read whole (the error stream for status 400 or above), so upstream Transfer-Encoding and
 * Content-Length are replaced by one Content-Length of its size.
 */
final class HttpProxy implements Backend.Handler {
    @Override
    public Backend.Reply handle(Backend.Call call) throws Exception {
        byte[] request = call.body;
        int headEnd = 0;
        while (headEnd + 3 < request.length && !(request[headEnd] == '\r' && request[headEnd + 1] == '\n'
                && request[headEnd + 2] == '\r' && request[headEnd + 3] == '\n')) {
            headEnd++;
        }
        String[] lines = new String(request, 0, headEnd, StandardCharsets.UTF_8).split("\r\n");
        String[] requestLine = lines[0].split(" ");
        HttpURLConnection connection = (HttpURLConnection) new URL(requestLine[1]).openConnection();
        connection.setRequestMethod(requestLine[0]);
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            connection.addRequestProperty(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
        }
        int bodyStart = Math.min(headEnd + 4, request.length);
        if (bodyStart < request.length) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request, bodyStart, request.length - bodyStart);
            }
        }
        int code = connection.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            if (in != null) {
                in.transferTo(body);
            }
        }
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(code).append(' ')
                .append(connection.getResponseMessage()).append("\r\n");
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            String name = header.getKey();
            if (name != null && !name.equalsIgnoreCase("Transfer-Encoding") && !name.equalsIgnoreCase("Content-Length")) {
                for (String value : header.getValue()) {
                    head.append(name).append(": ").append(value).append("\r\n");
                }
            }
        }
        head.append("Content-Length: ").append(body.size()).append("\r\n\r\n");
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        response.write(head.toString().getBytes(StandardCharsets.UTF_8));
        body.writeTo(response);
        return Backend.Reply.ok(response.toByteArray());
    }
}
