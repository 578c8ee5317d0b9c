/*
 * Shows an always-on-top tip on a pale yellow panel, with a bold title and a wrapped, read-only
 * message; a click disposes it. showTip places it in the bottom-right corner of the usable screen
 * area and makes it visible.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JWindow;

/**
 * 屏幕右下角的提示窗口（点击关闭），可放入 EOTCacheOnClient.getInfoWindowMap() 由调用方 dispose
 */
public class EOTTipWindow extends JWindow {

	private static final long serialVersionUID = 1L;

	public EOTTipWindow(String title, String message) {
		this(null, title, message);
	}

	public EOTTipWindow(Window owner, String title, String message) {
		super(owner);
		JPanel panel = new JPanel(new BorderLayout(4, 4));
		panel.setBackground(new Color(255, 255, 225));
		panel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.GRAY),
				BorderFactory.createEmptyBorder(6, 8, 6, 8)));
		// A null title shows a default caption, and a null message shows empty text.
		JLabel titleLabel = new JLabel(title == null ? "提示" : title);
		titleLabel.setFont(titleLabel.getFont().deriveFont(java.awt.Font.BOLD));
		panel.add(titleLabel, BorderLayout.NORTH);
		JTextArea text = new JTextArea(message == null ? "" : message);
		text.setEditable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		// The text area, scroll pane and viewport are non-opaque so the panel's background shows
		// through.
		text.setOpaque(false);
		JScrollPane sp = new JScrollPane(text);
		sp.setBorder(null);
		sp.setOpaque(false);
		sp.getViewport().setOpaque(false);
		panel.add(sp, BorderLayout.CENTER);
		getContentPane().add(panel);
		setSize(new Dimension(280, 150));
		MouseAdapter close = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				dispose();
			}
		};
		// The listener is also added to the text area, because clicks over the text go to the text
		// area rather than to the panel.
		panel.addMouseListener(close);
		text.addMouseListener(close);
		setAlwaysOnTop(true);
	}

	/**
	 * 显示在屏幕右下角
	 */
	public void showTip() {
		Rectangle r = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		// Uses the fixed size set in the constructor and leaves a 10-pixel margin from the right
		// and bottom of the maximum window bounds.
		setLocation(r.x + r.width - getWidth() - 10, r.y + r.height - getHeight() - 10);
		setVisible(true);
	}
}
