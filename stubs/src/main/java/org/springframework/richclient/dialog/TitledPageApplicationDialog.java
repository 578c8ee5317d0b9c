/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a titled dialog whose content a
 * subclass supplies, either whole (createDialogContentPane) or below the title pane
 * (createTitledDialogContentPane, empty by default).
 */
package org.springframework.richclient.dialog;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class TitledPageApplicationDialog extends TitledApplicationDialog {

	public TitledPageApplicationDialog() {
		super();
	}

	public TitledPageApplicationDialog(String title, Component parent) {
		super(title, parent);
	}

	protected JComponent createTitledDialogContentPane() {
		return new JPanel();
	}
}
