package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A request as the endpoints read it: its path (no leading "/"), the fields of its query and of
 * its form-urlencoded or multipart body (as OkHttp writes them), its file parts and cookies; and
 * the cookies its answer sets.
 */
final class Request {

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    final String method, path;
    final Map<String, List<String>> params = new HashMap<>();
    /** File parts: field name to the file names sent under it. */
    final Map<String, List<String>> files = new HashMap<>();
    final Map<String, String> cookies = new HashMap<>();
    final List<String> setCookies = new ArrayList<>();
    /** The {id} of the path, once routed. */
    int id;

    private Request(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static Request read(HttpExchange ex) throws IOException {
        Request r = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath().replaceFirst("^/+", ""));
        r.urlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) r.urlEncoded(new String(body, UTF_8));
        Matcher boundary = BOUNDARY.matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && boundary.find())
            r.multipart(new String(body, ISO_8859_1), boundary.group(1));
        // Before sign-in the app sends "laravel_session=; =": empty names are skipped.
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                int eq = pair.trim().indexOf('=');
                if (eq > 0) r.cookies.put(pair.trim().substring(0, eq), pair.trim().substring(eq + 1));
            }
        }
        return r;
    }

    String param(String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }

    List<String> all(String name) {
        return params.getOrDefault(name, List.of());
    }

    int files(String name) {
        return files.getOrDefault(name, List.of()).size();
    }

    private void urlEncoded(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    /** The body as ISO-8859-1 text, one char a byte; text fields are decoded as UTF-8. */
    private void multipart(String body, String boundary) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue; // the preamble and the closing "--"
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = NAME.matcher(headers), fileName = FILE_NAME.matcher(headers);
            if (!name.find()) continue;
            if (fileName.find()) {
                files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(fileName.group(1));
            } else {
                String value = new String(content.getBytes(ISO_8859_1), UTF_8);
                params.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
            }
        }
    }
}
