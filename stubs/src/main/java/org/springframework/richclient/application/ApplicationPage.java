/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the page area of the main window.
 */
package org.springframework.richclient.application;

public interface ApplicationPage {

	/** The page component in front, or null. */
	PageComponent getActiveComponent();
}
