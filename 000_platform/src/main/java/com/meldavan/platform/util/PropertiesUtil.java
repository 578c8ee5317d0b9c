package com.meldavan.platform.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Settings of this workstation (check desk, print point, last chosen folders ...), kept in
 * properties files in the folder of the system property eot.local.dir (default the working
 * folder). Keys without a file name are in client.properties, the client's settings file.
 */
public class PropertiesUtil {

	private static final Logger log = Logger.getLogger(PropertiesUtil.class);

	public static final String DEFAULT_FILE = "client";

	private static File file(String name) {
		return new File(System.getProperty("eot.local.dir", System.getProperty("user.dir")), name + ".properties");
	}

	private static synchronized Properties load(String name) {
		Properties p = new Properties();
		File f = file(name);
		if (f.isFile()) {
			InputStream in = null;
			try {
				in = new FileInputStream(f);
				p.load(in);
			} catch (IOException e) {
				log.error("读取配置文件失败：" + f, e);
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						// ignore
					}
				}
			}
		}
		return p;
	}

	/** The value of key in client.properties, or null. */
	public static String getProperties(String key) {
		return load(DEFAULT_FILE).getProperty(key);
	}

	/** The value of key in the file &lt;fileName&gt;.properties, or null. */
	public static String getProperties(String fileName, String key) {
		return load(fileName).getProperty(key);
	}

	/** Stores key=value in the file &lt;fileName&gt;.properties. */
	public static synchronized void setProperties(String fileName, String key, String value) {
		Properties p = load(fileName);
		if (value == null) {
			p.remove(key);
		} else {
			p.setProperty(key, value);
		}
		File f = file(fileName);
		OutputStream out = null;
		try {
			if (f.getParentFile() != null) {
				f.getParentFile().mkdirs();
			}
			out = new FileOutputStream(f);
			p.store(out, null);
		} catch (IOException e) {
			log.error("保存配置文件失败：" + f, e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
	}
}
