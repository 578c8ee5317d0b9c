/*
 * Stand-in for Spring Rich Client (not served by Maven Central): layout helpers for dialogs.
 */
package org.springframework.richclient.util;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

public class GuiStandardUtils {

	/** Puts the standard dialog margin around the component and returns it. */
	public static JComponent attachDialogBorder(JComponent component) {
		component.setBorder(BorderFactory.createEmptyBorder(12, 12, 11, 11));
		return component;
	}
}
