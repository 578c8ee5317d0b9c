/*
 * Reads the upgrade scripts AutoUpgradeSqlService applies, from a folder on the class path: the
 * text of one script, and the highest level N found among the scripts named *_N_version.sql.
 */
package com.meldavan.scm.pub.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtil {

	private static final Pattern VERSION = Pattern.compile("_(\\d+)_version\\.sql$");

	/**
	 * The UTF-8 text of a class path resource, null when there is none.
	 */
	public static String read(String path) {
		InputStream in = FileUtil.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n = in.read(buf); n > 0; n = in.read(buf)) {
				out.write(buf, 0, n);
			}
			return out.toString("UTF-8");
		} catch (Exception e) {
			return null;
		} finally {
			try {
				in.close();
			} catch (Exception e) {
				// nothing left to do
			}
		}
	}

	/**
	 * The highest script level in a class path folder, 0 when it holds none.
	 */
	public static int getMaxVersion(String directoryPath) {
		int max = 0;
		try {
			Enumeration<URL> urls = FileUtil.class.getClassLoader().getResources(directoryPath);
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				if ("file".equals(url.getProtocol())) {
					File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
					if (files != null) {
						for (File f : files) {
							max = Math.max(max, level(f.getName()));
						}
					}
				} else if ("jar".equals(url.getProtocol())) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					Enumeration<JarEntry> entries = jar.entries();
					while (entries.hasMoreElements()) {
						String name = entries.nextElement().getName();
						if (name.startsWith(directoryPath)) {
							max = Math.max(max, level(name));
						}
					}
				}
			}
		} catch (Exception e) {
			return max;
		}
		return max;
	}

	private static int level(String name) {
		Matcher m = VERSION.matcher(name);
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}
}
