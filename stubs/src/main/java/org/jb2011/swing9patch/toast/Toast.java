/*
 * Stand-in for Swing9patch's Toast (BeautyEye, not served by Maven Central): a short notice that
 * shows for a while without taking the focus, then goes away by itself.
 */
package org.jb2011.swing9patch.toast;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.apache.log4j.Logger;

public class Toast {

	private static final Logger logger = Logger.getLogger(Toast.class);

	/**
	 * Shows message for durationMillis. location: screen point of the notice's top left corner;
	 * a negative x or y places it centred in the lower part of the active window (or screen).
	 */
	public static void showTost(final int durationMillis, final String message, final Point location) {
		logger.info(message);
		if (GraphicsEnvironment.isHeadless()) {
			return;
		}
		Runnable show = new Runnable() {
			public void run() {
				Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
				final JWindow window = new JWindow(owner);
				window.setFocusableWindowState(false);
				JLabel label = new JLabel(message);
				label.setOpaque(true);
				label.setForeground(Color.WHITE);
				label.setBackground(new Color(50, 50, 50));
				label.setBorder(BorderFactory.createEmptyBorder(10, 18, 10, 18));
				window.getContentPane().add(label, BorderLayout.CENTER);
				window.pack();
				window.setLocation(location != null && location.x >= 0 && location.y >= 0 ? location : defaultLocation(owner, window.getSize()));
				window.setAlwaysOnTop(true);
				window.setVisible(true);
				Timer timer = new Timer(Math.max(durationMillis, 0), new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						window.setVisible(false);
						window.dispose();
					}
				});
				timer.setRepeats(false);
				timer.start();
			}
		};
		if (SwingUtilities.isEventDispatchThread()) {
			show.run();
		} else {
			SwingUtilities.invokeLater(show);
		}
	}

	private static Point defaultLocation(Window owner, Dimension size) {
		Rectangle area = owner != null && owner.isShowing() ? owner.getBounds()
				: new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
		return new Point(area.x + (area.width - size.width) / 2, area.y + area.height * 3 / 4 - size.height / 2);
	}
}
