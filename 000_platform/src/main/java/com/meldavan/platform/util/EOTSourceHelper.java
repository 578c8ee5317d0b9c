/*
 * Hands out icons by name. It loads images/<name> from the class path, using the first extension
 * found in the order png, gif, jpg, or draws a lettered circle when none exists. Every result,
 * placeholder included, is cached for the life of the class, so each name is looked up on the
 * class path only once.
 */
package com.meldavan.platform.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * 客户端图片资源：类路径 images/<名称>.png|gif|jpg；找不到时画一个带首字的圆形图标
 */
public class EOTSourceHelper {

	private static final String[] EXTENSIONS = { ".png", ".gif", ".jpg" };

	private static final Map<String, Icon> cache = new HashMap<String, Icon>();

	public static synchronized Icon getIcon(String name) {
		Icon icon = cache.get(name);
		if (icon == null) {
			icon = loadIcon(name);
			cache.put(name, icon);
		}
		return icon;
	}

	private static Icon loadIcon(String name) {
		ClassLoader cl = EOTSourceHelper.class.getClassLoader();
		for (String ext : EXTENSIONS) {
			URL url = cl.getResource("images/" + name + ext);
			if (url != null) {
				return new ImageIcon(url);
			}
		}
		return placeholder(name);
	}

	private static Icon placeholder(String name) {
		int size = 36;
		BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(new Color(70, 130, 180));
		g.fillOval(1, 1, size - 2, size - 2);
		g.setColor(Color.WHITE);
		g.setFont(new Font(Font.DIALOG, Font.BOLD, 16));
		String text = name == null || name.length() == 0 ? "?" : name.substring(0, 1).toUpperCase();
		int w = g.getFontMetrics().stringWidth(text);
		// Centres the letter horizontally; a baseline at 18 + 6 = 24 of the 36 pixels puts a
		// 16-point glyph near the vertical middle.
		g.drawString(text, (size - w) / 2, size / 2 + 6);
		g.dispose();
		return new ImageIcon(image);
	}
}
