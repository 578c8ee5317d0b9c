/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the hook by which the platform's
 * main frame opens pages. The main frame registers itself with Application.setPageOpener(..);
 * ApplicationWindow.showPage(..) then hands on to it.
 */
package org.springframework.richclient.application;

import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

public interface PageOpener {

	/**
	 * Opens the page of this id (or brings it to front) and returns its component (null if none).
	 * params: query conditions for the page, args: named arguments; both may be null.
	 */
	PageComponent openPage(String pageId, List params, Map args);

	/** Closes the page of this component (AbstractView.close()); does nothing unless overridden. */
	default void closePage(PageComponent page) {
	}

	/** The page component in front; null lets the window report the one it opened last. */
	default PageComponent getActiveComponent() {
		return null;
	}

	/** The main frame (parent of dialogs); by default the opener itself when it is a JFrame. */
	default JFrame getFrame() {
		return this instanceof JFrame ? (JFrame) this : null;
	}
}
