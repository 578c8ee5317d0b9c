package com.meldavan.platform.gui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * 页面注册表：classpath*:pages/*.properties 中每行 pageId=视图类全名（每个模块一个文件）
 */
public class EOTPageRegistry {

	private static final Logger logger = LoggerFactory.getLogger(EOTPageRegistry.class);

	public static final String LOCATION = "classpath*:pages/*.properties";

	private static EOTPageRegistry instance;

	private final Map<String, String> pages = new LinkedHashMap<String, String>();

	public static synchronized EOTPageRegistry getInstance() {
		if (instance == null) {
			instance = new EOTPageRegistry();
			// The instance is assigned before load, so a load that fails is kept as it stands and
			// never retried.
			instance.load();
		}
		return instance;
	}

	void load() {
		try {
			// Files are merged in the order the resolver returns them. A later file replaces an id
			// from an earlier one, and a warning is logged only when the class names differ.
			Resource[] resources = new PathMatchingResourcePatternResolver().getResources(LOCATION);
			for (Resource r : resources) {
				Properties p = new Properties();
				InputStream in = r.getInputStream();
				try {
					p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				} finally {
					in.close();
				}
				for (String id : p.stringPropertyNames()) {
					String cls = p.getProperty(id).trim();
					String old = pages.put(id.trim(), cls);
					if (old != null && !old.equals(cls)) {
						logger.warn("页面 " + id + " 重复注册：" + old + " / " + cls + "（" + r + "）");
					}
				}
			}
			logger.info("页面注册表：" + resources.length + " 个文件，" + pages.size() + " 个页面");
		} catch (IOException e) {
			// An IO error stops the merge and keeps whatever was read so far.
			logger.error("读取页面注册表失败", e);
		}
	}

	/**
	 * 页面对应的视图类名，未注册返回 null
	 */
	public String getViewClassName(String pageId) {
		return pageId == null ? null : pages.get(pageId);
	}

	/**
	 * 页面对应的视图类
	 */
	public Class getViewClass(String pageId) throws ClassNotFoundException {
		String cls = getViewClassName(pageId);
		if (cls == null) {
			throw new ClassNotFoundException("页面 " + pageId + " 未在 pages/*.properties 中注册");
		}
		// Passing true initializes the class, so its static initializers run here.
		return Class.forName(cls, true, Thread.currentThread().getContextClassLoader());
	}

	public Map<String, String> getPages() {
		// Returns the live map, not a copy.
		return pages;
	}
}
