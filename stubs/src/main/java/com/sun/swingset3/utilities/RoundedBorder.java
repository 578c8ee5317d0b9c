/*
 * Stand-in for SwingSet3's utilities (not served by Maven Central): a line border with rounded
 * corners of the given radius.
 */
package com.sun.swingset3.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.border.AbstractBorder;

public class RoundedBorder extends AbstractBorder {

	private static final long serialVersionUID = 1L;

	private final int cornerRadius;

	public RoundedBorder() {
		this(10);
	}

	public RoundedBorder(int cornerRadius) {
		this.cornerRadius = cornerRadius;
	}

	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Color color = c.getForeground() != null ? c.getForeground() : Color.GRAY;
		g2.setColor(color);
		g2.drawRoundRect(x, y, width - 1, height - 1, cornerRadius, cornerRadius);
		g2.dispose();
	}

	public Insets getBorderInsets(Component c) {
		int inset = cornerRadius / 2 + 1;
		return new Insets(inset, inset, inset, inset);
	}

	public Insets getBorderInsets(Component c, Insets insets) {
		int inset = cornerRadius / 2 + 1;
		insets.left = insets.top = insets.right = insets.bottom = inset;
		return insets;
	}
}
