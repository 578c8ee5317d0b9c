/*
 * Panel that paints one image scaled to fit inside the panel with its aspect ratio kept, centred,
 * and repaints when the image is replaced.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * 显示一张图片的面板，图片按面板大小等比缩放居中
 */
public class EOTDrawPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private Image image;

	public EOTDrawPanel(Image image) {
		this.image = image;
		// getWidth(null) is -1 while the image is still loading, and in that case no preferred
		// size is set.
		if (image != null && image.getWidth(null) > 0) {
			setPreferredSize(new Dimension(image.getWidth(null), image.getHeight(null)));
		}
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (image == null) {
			return;
		}
		// Passing this as the image observer repaints the panel once a loading image reports its
		// size.
		int iw = image.getWidth(this);
		int ih = image.getHeight(this);
		if (iw <= 0 || ih <= 0) {
			return;
		}
		// Example: a 200x100 image in a 100x100 panel gives scale 0.5 and is drawn 100x50 at
		// (0,25). Smaller images are scaled up the same way.
		double scale = Math.min((double) getWidth() / iw, (double) getHeight() / ih);
		int w = (int) (iw * scale);
		int h = (int) (ih * scale);
		g.drawImage(image, (getWidth() - w) / 2, (getHeight() - h) / 2, w, h, this);
	}
}
