package com.meldavan.platform.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.catalina.core.StandardContext;
import org.apache.catalina.startup.Tomcat;
import org.apache.log4j.Logger;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.env.PropertiesPropertySource;

import com.meldavan.platform.server.socket.DatagramSocketThread;

/**
 * 服务端启动：读 server.properties（类路径上的默认值，可被 -Deot.server.config=文件 或当前目录的
 * server.properties 覆盖，系统属性再覆盖同名键），启动 Spring 容器、执行数据库脚本，
 * 在嵌入的 Tomcat 上发布 /eotserver 与 /eotfile。
 */
public class EOTServer {

	private static final Logger log = Logger.getLogger(EOTServer.class);

	private final Properties settings;
	private GenericXmlApplicationContext context;
	private Tomcat tomcat;
	private DatagramSocketThread udp;

	public EOTServer(Properties settings) {
		this.settings = settings;
	}

	public static void main(String[] args) throws Exception {
		EOTServer server = new EOTServer(loadSettings());
		server.start();
		server.tomcat.getServer().await();
	}

	/** 默认值 < 设置文件 < 系统属性 */
	public static Properties loadSettings() throws IOException {
		Properties p = new Properties();
		InputStream in = EOTServer.class.getResourceAsStream("/server.properties");
		if (in != null) {
			load(p, in);
		}
		String path = System.getProperty("eot.server.config");
		File file = path != null ? new File(path) : new File("server.properties");
		if (file.isFile()) {
			load(p, new FileInputStream(file));
			log.info("settings from " + file.getAbsolutePath());
		} else if (path != null) {
			throw new IOException("settings file not found: " + file.getAbsolutePath());
		}
		for (String key : p.stringPropertyNames()) {
			if (System.getProperty(key) != null) {
				p.setProperty(key, System.getProperty(key));
			}
		}
		return p;
	}

	private static void load(Properties p, InputStream in) throws IOException {
		try {
			p.load(new InputStreamReader(in, "UTF-8"));
		} finally {
			in.close();
		}
	}

	public void start() throws Exception {
		File dataDir = new File(settings.getProperty("data.dir", "data")).getAbsoluteFile().toPath().normalize().toFile();
		dataDir.mkdirs();
		settings.setProperty("data.dir", dataDir.getPath());
		System.setProperty("eot.data.dir", dataDir.getPath());

		context = new GenericXmlApplicationContext();
		context.getEnvironment().getPropertySources().addFirst(new PropertiesPropertySource("server", settings));
		context.load("classpath:eot-server.xml");
		context.refresh();

		int failed = EOTDbScripts.run(context.getBean("dataSource", DataSource.class));
		if (failed > 0) {
			log.warn(failed + " database script statements failed, see the log above");
		}

		int udpPort = Integer.parseInt(settings.getProperty("udp.port", "-1").trim());
		if (udpPort >= 0) {
			try {
				udp = new DatagramSocketThread(udpPort);
				udp.start();
			} catch (java.net.SocketException e) {
				log.warn("UDP notices off, port " + udpPort + ": " + e.getMessage());
			}
		}

		tomcat = new Tomcat();
		tomcat.setPort(Integer.parseInt(settings.getProperty("port", "8090").trim()));
		File base = new File(dataDir, "tomcat");
		base.mkdirs();
		tomcat.setBaseDir(base.getPath());
		StandardContext ctx = (StandardContext) tomcat.addContext("", base.getPath());
		// Java 9+ 上这两项检查需要额外的 --add-opens，这里不用
		ctx.setClearReferencesObjectStreamClassCaches(false);
		ctx.setClearReferencesRmiTargets(false);
		Tomcat.addServlet(ctx, "eotserver", new EOTServerServlet(context));
		ctx.addServletMappingDecoded("/eotserver", "eotserver");
		Tomcat.addServlet(ctx, "eotfile", new EOTFileServlet(new File(dataDir, "files"), context.getBean("dataSource", DataSource.class)));
		ctx.addServletMappingDecoded("/eotfile", "eotfile");
		tomcat.getConnector();
		tomcat.start();
		log.info("EOT server listening on port " + getPort() + ", data in " + dataDir);
	}

	/** 实际监听的端口（设置为 0 时为随机端口） */
	public int getPort() {
		return tomcat.getConnector().getLocalPort();
	}

	public GenericXmlApplicationContext getContext() {
		return context;
	}

	public void stop() throws Exception {
		if (tomcat != null) {
			tomcat.stop();
			tomcat.destroy();
		}
		if (udp != null) {
			udp.close();
		}
		if (context != null) {
			context.close();
		}
	}
}
