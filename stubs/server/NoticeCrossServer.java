// Stand-in for the notice and cross-promotion servers (B.공지사항주소, AppSet's 크로스설정주소 and
// 크로스이미지주소). An HTTP proxy on loopback: it answers CONNECT host:443, then speaks TLS with a
// certificate made at its start (keytool) for the host names it has folders for, and serves
// <root>/<host>/<path> (404 when missing). Clients: -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<port>
// -Djavax.net.ssl.trustStore=<trustStore> -Djavax.net.ssl.trustStorePassword=changeit.
// Run: java -cp target/classes server.NoticeCrossServer <root> [port]
package server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class NoticeCrossServer implements Runnable
{
	public static final String PASSWORD = "changeit";

	public final int port;
	public final File trustStore;
	/** host + path of every request served, in order */
	public final List<String> served = Collections.synchronizedList(new ArrayList<>());

	final File m_Root;
	final ServerSocket m_Server;
	final SSLSocketFactory m_SSL;

	public static void main(String[] args) throws Exception
	{
		NoticeCrossServer server = new NoticeCrossServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
		System.out.println("-Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + server.port
			+ " -Djavax.net.ssl.trustStore=" + server.trustStore + " -Djavax.net.ssl.trustStorePassword=" + PASSWORD);
		server.run();
	}

	/** Makes the certificate and listens; run() (or Start()) serves. */
	public NoticeCrossServer(File root, int port) throws Exception
	{
		m_Root = root;
		File dir = Files.createTempDirectory("notice-server").toFile();
		File keys = new File(dir, "server.p12");
		String san = "SAN=dns:localhost";
		for (File host : root.listFiles(File::isDirectory))
			san += ",dns:" + host.getName();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
			"-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-alias", "server",
			"-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=notice-cross stand-in", "-ext", san)
			.redirectErrorStream(true).start();
		keytool.getInputStream().readAllBytes();
		if (keytool.waitFor() != 0)
			throw new IOException("keytool failed");

		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keys))
		{
			ks.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
		kmf.init(ks, PASSWORD.toCharArray());
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		m_SSL = ctx.getSocketFactory();

		KeyStore ts = KeyStore.getInstance("PKCS12");
		ts.load(null, null);
		ts.setCertificateEntry("server", ks.getCertificate("server"));
		trustStore = new File(dir, "trust.p12");
		try (OutputStream out = new FileOutputStream(trustStore))
		{
			ts.store(out, PASSWORD.toCharArray());
		}

		m_Server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		this.port = m_Server.getLocalPort();
	}

	/** Serves on a daemon thread. */
	public NoticeCrossServer Start()
	{
		Thread thread = new Thread(this, "notice-cross-server");
		thread.setDaemon(true);
		thread.start();
		return this;
	}

	public void Stop() throws IOException
	{
		m_Server.close();
	}

	public void run()
	{
		try
		{
			while (true)
			{
				final Socket socket = m_Server.accept();
				new Thread(() -> Serve(socket)).start();
			}
		}
		catch (IOException e)
		{
			// closed by Stop()
		}
	}

	void Serve(Socket raw)
	{
		try (Socket socket = raw)
		{
			String[] connect = ReadHead(socket.getInputStream()).split(" ");
			OutputStream out = socket.getOutputStream();
			if (!connect[0].equals("CONNECT"))
			{
				out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				return;
			}
			String host = connect[1].substring(0, connect[1].lastIndexOf(':'));
			out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			out.flush();

			SSLSocket tls = (SSLSocket) m_SSL.createSocket(socket, host, socket.getPort(), true);
			tls.setUseClientMode(false);
			String path = ReadHead(tls.getInputStream()).split(" ")[1].split("\\?")[0];
			File file = new File(new File(m_Root, host), path);
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			String status = file.isFile() ? "200 OK" : "404 Not Found";
			served.add(host + path);
			System.out.println("notice-cross stand-in: " + host + path + " " + status);

			out = tls.getOutputStream();
			out.write(("HTTP/1.1 " + status + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
			out.write(body);
			out.flush();
			tls.close();
		}
		catch (IOException e)
		{
			System.out.println("notice-cross stand-in: " + e);
		}
	}

	/** Reads a request head up to its blank line and gives its first line. */
	static String ReadHead(InputStream in) throws IOException
	{
		StringBuilder head = new StringBuilder();
		for (int c; (c = in.read()) != -1; )
		{
			head.append((char) c);
			if (head.length() >= 4 && head.lastIndexOf("\r\n\r\n") == head.length() - 4)
				break;
		}
		return head.toString().split("\r\n")[0];
	}
}
