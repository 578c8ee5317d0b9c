/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a titled dialog showing a widget.
 * getResult() tells after showDialog() whether the user confirmed (OK) or not.
 */
package org.springframework.richclient.dialog;

import javax.swing.JComponent;

import org.springframework.richclient.widget.Widget;

public class TitledWidgetApplicationDialog extends TitledApplicationDialog {

	/** OK and Cancel buttons. */
	public static final int OK_MODE = 1;

	private final Widget widget;

	private final int mode;

	private Boolean result = Boolean.FALSE;

	public TitledWidgetApplicationDialog(Widget widget, int mode) {
		this.widget = widget;
		this.mode = mode;
	}

	public Widget getWidget() {
		return widget;
	}

	public int getMode() {
		return mode;
	}

	/** TRUE when the dialog was closed with OK, FALSE otherwise. */
	public Boolean getResult() {
		return result;
	}

	protected JComponent createTitledDialogContentPane() {
		return widget.getComponent();
	}

	protected void onAboutToShow() {
		result = Boolean.FALSE;
		widget.onAboutToShow();
	}

	protected boolean onFinish() {
		result = Boolean.TRUE;
		widget.onAboutToHide();
		return true;
	}

	protected void onCancel() {
		result = Boolean.FALSE;
		widget.onAboutToHide();
		super.onCancel();
	}
}
