/*
 * Stand-in for Spring Rich Client (not served by Maven Central): keeps the application's (single)
 * main window.
 */
package org.springframework.richclient.application;

import org.springframework.richclient.application.support.DefaultApplicationWindow;

public class WindowManager {

	private ApplicationWindow activeWindow = new DefaultApplicationWindow();

	/** Never null: before the main frame registers, showPage fails with IllegalStateException. */
	public ApplicationWindow getActiveWindow() {
		return activeWindow;
	}

	public void setActiveWindow(ApplicationWindow window) {
		this.activeWindow = window;
	}
}
