/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the main window, which opens pages
 * by page id (the view class's simple name with a lower-case first letter, e.g. "goodsView").
 */
package org.springframework.richclient.application;

import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

public interface ApplicationWindow {

	/** Opens the page, or brings it to front when open. */
	void showPage(String pageDescriptorId);

	/** Opens the page and hands it query conditions (HighQuery list) and named arguments. */
	void showPage(String pageDescriptorId, List params, Map args);

	ApplicationPage getPage();

	/** The main frame, or null before it is shown. */
	JFrame getControl();
}
