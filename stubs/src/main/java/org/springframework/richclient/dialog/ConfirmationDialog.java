/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a yes / no question; OK runs
 * onConfirm() and closes, Cancel just closes.
 */
package org.springframework.richclient.dialog;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.UIManager;

public abstract class ConfirmationDialog extends ApplicationDialog {

	private final String confirmationMessage;

	public ConfirmationDialog(String title, String message) {
		this(title, null, message);
	}

	public ConfirmationDialog(String title, Component parent, String message) {
		super(title, parent);
		this.confirmationMessage = message;
	}

	protected JComponent createDialogContentPane() {
		return MessageDialog.createMessagePane(UIManager.getIcon("OptionPane.questionIcon"), confirmationMessage);
	}

	protected final boolean onFinish() {
		onConfirm();
		return true;
	}

	protected abstract void onConfirm();
}
