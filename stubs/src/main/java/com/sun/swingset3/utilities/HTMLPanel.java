/*
 * Stand-in for SwingSet3's utilities (not served by Maven Central): an editor pane for HTML whose
 * links open in the desktop browser.
 */
package com.sun.swingset3.utilities;

import java.awt.Desktop;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import org.apache.log4j.Logger;

public class HTMLPanel extends JEditorPane {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(HTMLPanel.class);

	public HTMLPanel() {
		setContentType("text/html");
		addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null
						&& Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
					try {
						Desktop.getDesktop().browse(e.getURL().toURI());
					} catch (Exception ex) {
						logger.warn("cannot open " + e.getURL(), ex);
					}
				}
			}
		});
	}
}
