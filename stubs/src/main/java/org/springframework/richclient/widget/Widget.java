/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a component with its own logic,
 * shown by TitledWidgetApplicationDialog.
 */
package org.springframework.richclient.widget;

import javax.swing.JComponent;

public interface Widget {

	JComponent getComponent();

	/** Called before the dialog that shows the widget appears. */
	default void onAboutToShow() {
	}

	/** Called when the dialog that shows the widget closes. */
	default void onAboutToHide() {
	}
}
