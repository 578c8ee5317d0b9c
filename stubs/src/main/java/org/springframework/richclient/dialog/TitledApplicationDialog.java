/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a dialog with a title pane (bold
 * title and a message line) above the content of createTitledDialogContentPane().
 */
package org.springframework.richclient.dialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.UIManager;

public abstract class TitledApplicationDialog extends ApplicationDialog {

	private String titlePaneTitle;

	private String message;

	private JLabel titleLabel;

	private JLabel messageLabel;

	public TitledApplicationDialog() {
		super();
	}

	public TitledApplicationDialog(String title, Component parent) {
		super(title, parent);
	}

	/** The title in the title pane; by default the dialog's title. */
	public void setTitlePaneTitle(String titlePaneTitle) {
		this.titlePaneTitle = titlePaneTitle;
		if (titleLabel != null) {
			titleLabel.setText(titlePaneTitle);
		}
	}

	/** The line below the title pane's title (e.g. what is wrong). */
	public void setMessage(String message) {
		this.message = message;
		if (messageLabel != null) {
			messageLabel.setText(message == null ? " " : message);
		}
	}

	protected JComponent createDialogContentPane() {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(createTitlePane(), BorderLayout.NORTH);
		JComponent content = createTitledDialogContentPane();
		if (content != null) {
			panel.add(content, BorderLayout.CENTER);
		}
		return panel;
	}

	protected JComponent createTitlePane() {
		String text = titlePaneTitle != null ? titlePaneTitle : getTitle();
		titleLabel = new JLabel(text == null ? "" : text);
		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD));
		messageLabel = new JLabel(message == null ? " " : message);
		JPanel pane = new JPanel(new BorderLayout(0, 4));
		Color bg = UIManager.getColor("TextField.background");
		pane.setBackground(bg != null ? bg : Color.WHITE);
		pane.setBorder(BorderFactory.createEmptyBorder(8, 10, 8, 10));
		pane.add(titleLabel, BorderLayout.NORTH);
		pane.add(messageLabel, BorderLayout.CENTER);
		JPanel north = new JPanel(new BorderLayout());
		north.add(pane, BorderLayout.CENTER);
		north.add(new JSeparator(), BorderLayout.SOUTH);
		return north;
	}

	protected abstract JComponent createTitledDialogContentPane();
}
