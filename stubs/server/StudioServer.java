/* Stand-in for the studio's update server (http://ba-<lang>.baby-bus.com/): answers from files in a data folder.
 * Reached as an HTTP proxy (http.proxyHost/http.proxyPort), so it serves by URI path and query whatever the host.
 * api/<name>.php -> api/<name>.json (api/<name>_lang.json when the query has ad_lang=), any other path -> that file. */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class StudioServer implements HttpHandler {
	private final HttpServer http;
	private final File dataDir;

	private StudioServer(int port, File dataDir) throws IOException {
		this.dataDir = dataDir;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this);
		http.start();
	}

	/** Starts the server; port 0 takes a free port. */
	public static StudioServer start(int port, File dataDir) throws IOException {
		return new StudioServer(port, dataDir);
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	public void handle(HttpExchange ex) throws IOException {
		URI uri = ex.getRequestURI();
		String name = uri.getPath().substring(1);
		String query = uri.getQuery();
		if (name.endsWith(".php")) {
			name = name.substring(0, name.length() - 4) + (query != null && query.contains("ad_lang=") ? "_lang" : "") + ".json";
		}
		File f = new File(dataDir, name);
		byte[] body = f.isFile() ? Files.readAllBytes(f.toPath()) : new byte[0];
		System.out.println("StudioServer: " + ex.getRequestMethod() + " " + uri + " -> " + (f.isFile() ? name : "404"));
		ex.sendResponseHeaders(f.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** Arguments: port (default 8080), data folder (default stubs/server/data). */
	public static void main(String[] args) throws IOException {
		StudioServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
				new File(args.length > 1 ? args[1] : "stubs/server/data"));
		System.out.println("StudioServer on 127.0.0.1:" + s.getPort());
	}
}
