/*
 * Panel that paints one image, the fingerprint captured last or the default logo. The image is
 * read from a file, or from the class path when no such file exists; its size is what the
 * fingerprint screen gives the panel as preferred size (0 x 0 when it could not be read).
 */
package com.meldavan.scm.retail.finger.szzakj.ui;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class ImagePanel extends JPanel {
	private static final long serialVersionUID = 1L;

	private BufferedImage image;

	public void setImagePath(String imagePath) {
		BufferedImage img = null;
		try {
			File file = new File(imagePath);
			if (file.exists()) {
				img = ImageIO.read(file);
			} else {
				URL url = ImagePanel.class.getClassLoader().getResource(imagePath);
				if (url != null) {
					img = ImageIO.read(url);
				}
			}
		} catch (Exception e) {
			img = null;
		}
		image = img;
		repaint();
	}

	public int getImgWidth() {
		return image == null ? 0 : image.getWidth();
	}

	public int getImgHeight() {
		return image == null ? 0 : image.getHeight();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (image != null) {
			g.drawImage(image, 0, 0, this);
		}
	}
}
