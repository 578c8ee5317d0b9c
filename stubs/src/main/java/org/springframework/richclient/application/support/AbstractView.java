/*
 * Stand-in for Spring Rich Client (not served by Maven Central): base of a page (view); its control
 * is made on first getControl(), close() asks the main window to close the page.
 */
package org.springframework.richclient.application.support;

import javax.swing.JComponent;

import org.springframework.richclient.application.Application;
import org.springframework.richclient.application.ApplicationWindow;
import org.springframework.richclient.application.PageComponent;

public abstract class AbstractView extends ApplicationServicesAccessor implements PageComponent {

	private String id;

	private JComponent control;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/** The view's control, made by createControl() on first call. */
	public JComponent getControl() {
		if (control == null) {
			control = createControl();
		}
		return control;
	}

	public boolean isControlCreated() {
		return control != null;
	}

	protected abstract JComponent createControl();

	/** Closes this page in the main window. */
	public void close() {
		ApplicationWindow window = Application.instance().getWindowManager().getActiveWindow();
		if (window instanceof DefaultApplicationWindow) {
			((DefaultApplicationWindow) window).closePage(this);
		}
	}
}
