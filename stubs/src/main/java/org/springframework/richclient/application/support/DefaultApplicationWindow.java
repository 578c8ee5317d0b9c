/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the main window, handing page
 * requests on to the page opener the platform's main frame registers (Application.setPageOpener).
 */
package org.springframework.richclient.application.support;

import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

import org.springframework.richclient.application.ApplicationPage;
import org.springframework.richclient.application.ApplicationWindow;
import org.springframework.richclient.application.PageComponent;
import org.springframework.richclient.application.PageOpener;

public class DefaultApplicationWindow implements ApplicationWindow, ApplicationPage {

	private PageOpener pageOpener;

	/** The page component opened last. */
	private PageComponent lastOpened;

	public void setPageOpener(PageOpener pageOpener) {
		this.pageOpener = pageOpener;
	}

	public PageOpener getPageOpener() {
		return pageOpener;
	}

	public void showPage(String pageDescriptorId) {
		showPage(pageDescriptorId, null, null);
	}

	public void showPage(String pageDescriptorId, List params, Map args) {
		if (pageOpener == null) {
			throw new IllegalStateException("no page opener registered, cannot show page " + pageDescriptorId);
		}
		lastOpened = pageOpener.openPage(pageDescriptorId, params, args);
	}

	/** Closes the page of the component (through the page opener). */
	public void closePage(PageComponent page) {
		if (pageOpener != null) {
			pageOpener.closePage(page);
		}
		if (lastOpened == page) {
			lastOpened = null;
		}
	}

	public ApplicationPage getPage() {
		return this;
	}

	public PageComponent getActiveComponent() {
		PageComponent active = pageOpener == null ? null : pageOpener.getActiveComponent();
		return active != null ? active : lastOpened;
	}

	public JFrame getControl() {
		return pageOpener == null ? null : pageOpener.getFrame();
	}
}
