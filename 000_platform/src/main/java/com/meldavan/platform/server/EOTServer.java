/*
 * Boots the server in a fixed order. First the settings are merged and the data folder is made
 * absolute and published. Next the Spring context is built from eot-server.xml, with the settings
 * as its first property source, and the database scripts run. Then an optional UDP thread starts.
 * Finally an embedded Tomcat gets the request and file servlets, any configured timer servlets,
 * CXF endpoints and cron tasks, and starts listening. stop releases the scheduler, Tomcat, the UDP
 * thread and the context, skipping any that were never created.
 */
package com.meldavan.platform.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.servlet.Servlet;
import javax.sql.DataSource;

import org.apache.catalina.Wrapper;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.startup.Tomcat;
import org.apache.cxf.Bus;
import org.apache.cxf.bus.CXFBusFactory;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.apache.log4j.Logger;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.env.PropertiesPropertySource;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.scheduling.support.ScheduledMethodRunnable;

import com.meldavan.platform.server.socket.DatagramSocketThread;

/**
 * 服务端启动：读 server.properties（类路径上的默认值，可被 -Deot.server.config=文件 或当前目录的
 * server.properties 覆盖，系统属性再覆盖同名键），启动 Spring 容器、执行数据库脚本，
 * 在嵌入的 Tomcat 上发布 /eotserver 与 /eotfile，以及设置里的定时器 servlet、CXF web service 和定时任务。
 */
public class EOTServer {

	private static final Logger log = Logger.getLogger(EOTServer.class);

	/**
	 * start writes the normalized data.dir back into these settings before the context is built,
	 * so placeholders that read data.dir see the absolute path.
	 */
	private final Properties settings;
	private GenericXmlApplicationContext context;
	private Tomcat tomcat;
	private DatagramSocketThread udp;
	private ThreadPoolTaskScheduler scheduler;

	public EOTServer(Properties settings) {
		this.settings = settings;
	}

	public static void main(String[] args) throws Exception {
		EOTServer server = new EOTServer(loadSettings());
		server.start();
		// Blocks the main thread until Tomcat's server is told to shut down, which keeps the
		// process alive.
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
		// Without the system property, server.properties in the working folder is optional. With
		// it, the named file must exist or startup fails.
		File file = path != null ? new File(path) : new File("server.properties");
		if (file.isFile()) {
			load(p, new FileInputStream(file));
			log.info("settings from " + file.getAbsolutePath());
		} else if (path != null) {
			throw new IOException("settings file not found: " + file.getAbsolutePath());
		}
		// Only keys already present in the defaults or the settings file can be overridden by
		// system properties. For example, -Dport=9000 replaces port only if port appears in one of
		// those files.
		for (String key : p.stringPropertyNames()) {
			if (System.getProperty(key) != null) {
				p.setProperty(key, System.getProperty(key));
			}
		}
		return p;
	}

	private static void load(Properties p, InputStream in) throws IOException {
		try {
			// A UTF-8 reader lets values contain non-Latin text as is; Properties.load with a
			// plain InputStream would decode as ISO-8859-1.
			p.load(new InputStreamReader(in, "UTF-8"));
		} finally {
			in.close();
		}
	}

	public void start() throws Exception {
		// A relative data.dir such as "../data" is made absolute against the working folder and
		// normalized. The result is also exported as the system property eot.data.dir.
		File dataDir = new File(settings.getProperty("data.dir", "data")).getAbsoluteFile().toPath().normalize().toFile();
		dataDir.mkdirs();
		settings.setProperty("data.dir", dataDir.getPath());
		System.setProperty("eot.data.dir", dataDir.getPath());

		context = new GenericXmlApplicationContext();
		// addFirst puts these settings ahead of the environment's other sources, so placeholders
		// in eot-server.xml resolve to these values first.
		context.getEnvironment().getPropertySources().addFirst(new PropertiesPropertySource("server", settings));
		context.load("classpath:eot-server.xml");
		context.refresh();

		// The scripts run after refresh, so tables created while the context started already
		// exist. Failed statements are only logged, and startup continues.
		int failed = EOTDbScripts.run(context.getBean("dataSource", DataSource.class));
		if (failed > 0) {
			log.warn(failed + " database script statements failed, see the log above");
		}

		// The default of -1, or any negative port, turns UDP off. A port that cannot be opened
		// only logs a warning.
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
		// The empty context path mounts the servlets at the root, so the request servlet answers
		// at /eotserver.
		StandardContext ctx = (StandardContext) tomcat.addContext("", base.getPath());
		// Java 9+ 上这两项检查需要额外的 --add-opens，这里不用
		ctx.setClearReferencesObjectStreamClassCaches(false);
		ctx.setClearReferencesRmiTargets(false);
		Tomcat.addServlet(ctx, "eotserver", new EOTServerServlet(context));
		ctx.addServletMappingDecoded("/eotserver", "eotserver");
		Tomcat.addServlet(ctx, "eotfile", new EOTFileServlet(new File(dataDir, "files"), context.getBean("dataSource", DataSource.class)));
		ctx.addServletMappingDecoded("/eotfile", "eotfile");
		addTimerServlets(ctx);
		addWebservices(ctx);
		scheduleTasks();
		// Calling getConnector makes Tomcat create its default connector on the configured port
		// before start.
		tomcat.getConnector();
		tomcat.start();
		log.info("EOT server listening on port " + getPort() + ", data in " + dataDir);
	}

	/**
	 * 设置 timer.servlets（逗号分隔的类名）：定时器 servlet（scm.pub.timer），字段由 Spring 注入，随服务启动
	 * （load-on-startup），映射到 /timer/<类名>
	 */
	private void addTimerServlets(StandardContext ctx) throws Exception {
		for (String name : settings.getProperty("timer.servlets", "").split(",")) {
			name = name.trim();
			if (name.length() == 0)
				continue;
			// The class needs a public no-argument constructor. autowireBean fills its injectable
			// fields from the context but does not register it as a bean.
			Servlet servlet = (Servlet) Class.forName(name).newInstance();
			context.getAutowireCapableBeanFactory().autowireBean(servlet);
			// The mapping uses the simple class name: a.b.FooTimer is served at /timer/FooTimer.
			String id = servlet.getClass().getSimpleName();
			Wrapper w = Tomcat.addServlet(ctx, id, servlet);
			// Load-on-startup makes Tomcat initialize the servlet when Tomcat starts, not on its
			// first request.
			w.setLoadOnStartup(1);
			ctx.addServletMappingDecoded("/timer/" + id, id);
			log.info("timer servlet " + name);
		}
	}

	/**
	 * 设置 webservice.endpoints（逗号分隔的 @WebService 实现类名）：CXF 发布在 /webservice/<接口名>
	 * （实现类名去掉 Impl），实现类的字段由 Spring 注入
	 */
	private void addWebservices(StandardContext ctx) throws Exception {
		String endpoints = settings.getProperty("webservice.endpoints", "").trim();
		if (endpoints.length() == 0)
			return;
		// One bus is shared by every endpoint and the single CXF servlet, so each endpoint address
		// below is relative to /webservice.
		Bus bus = new CXFBusFactory().createBus();
		CXFNonSpringServlet cxf = new CXFNonSpringServlet();
		cxf.setBus(bus);
		for (String name : endpoints.split(",")) {
			name = name.trim();
			if (name.length() == 0)
				continue;
			// createBean instantiates the class through the context's bean factory and injects its
			// dependencies.
			Object impl = context.getAutowireCapableBeanFactory().createBean(Class.forName(name));
			JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
			factory.setBus(bus);
			factory.setServiceBean(impl);
			// OrderServiceImpl is published at /webservice/OrderService. A class name that does
			// not end in Impl is used whole.
			factory.setAddress("/" + impl.getClass().getSimpleName().replaceAll("Impl$", ""));
			factory.create();
			log.info("web service " + name + " at /webservice" + factory.getAddress());
		}
		Tomcat.addServlet(ctx, "webservice", cxf).setLoadOnStartup(1);
		ctx.addServletMappingDecoded("/webservice/*", "webservice");
	}

	/**
	 * 设置 scheduled.tasks：分号分隔的 "bean.method=cron"（Spring 6 段 cron），按时调用该 bean 的无参方法
	 * （sxservice1 的数据交换、钉钉消息发送）
	 */
	private void scheduleTasks() throws NoSuchMethodException {
		String tasks = settings.getProperty("scheduled.tasks", "").trim();
		if (tasks.length() == 0)
			return;
		scheduler = new ThreadPoolTaskScheduler();
		// With two threads, at most two scheduled tasks run at the same time; further due tasks
		// wait for a free thread.
		scheduler.setPoolSize(2);
		scheduler.setThreadNamePrefix("eot-task-");
		scheduler.initialize();
		for (String task : tasks.split(";")) {
			// Entries without '=' are skipped. For example, "syncBean.run=0 0 2 * * ?" calls
			// syncBean.run() every day at 02:00. The split uses the last dot, so the bean name
			// itself may contain dots.
			int eq = task.indexOf('=');
			if (eq < 0)
				continue;
			String target = task.substring(0, eq).trim();
			int dot = target.lastIndexOf('.');
			scheduler.schedule(new ScheduledMethodRunnable(context.getBean(target.substring(0, dot)),
					target.substring(dot + 1)), new CronTrigger(task.substring(eq + 1).trim()));
			log.info("scheduled " + target + " at " + task.substring(eq + 1).trim());
		}
	}

	/** 实际监听的端口（设置为 0 时为随机端口） */
	public int getPort() {
		// When the port setting is 0, the system picks a free port; this returns the port actually
		// bound.
		return tomcat.getConnector().getLocalPort();
	}

	public GenericXmlApplicationContext getContext() {
		return context;
	}

	public void stop() throws Exception {
		if (scheduler != null) {
			scheduler.shutdown();
		}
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
