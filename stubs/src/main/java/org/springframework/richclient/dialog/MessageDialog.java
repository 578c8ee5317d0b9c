/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a dialog showing a message with
 * one OK button.
 */
package org.springframework.richclient.dialog;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MessageDialog extends ApplicationDialog {

	private final String message;

	public MessageDialog(String title, String message) {
		setTitle(title);
		this.message = message;
	}

	protected Icon getIcon() {
		return UIManager.getIcon("OptionPane.informationIcon");
	}

	protected JComponent createDialogContentPane() {
		return createMessagePane(getIcon(), message);
	}

	/** Icon on the left, the (multi-line) message on the right. */
	static JComponent createMessagePane(Icon icon, String message) {
		JPanel panel = new JPanel(new BorderLayout(12, 0));
		panel.setBorder(BorderFactory.createEmptyBorder(14, 14, 8, 14));
		if (icon != null) {
			panel.add(new JLabel(icon), BorderLayout.WEST);
		}
		JTextArea text = new JTextArea(message == null ? "" : message);
		text.setEditable(false);
		text.setOpaque(false);
		text.setFocusable(false);
		text.setFont(UIManager.getFont("Label.font"));
		text.setLineWrap(true);
		text.setWrapStyleWord(false);
		int width = Math.max(220, Math.min(420, text.getPreferredSize().width));
		text.setSize(width, Short.MAX_VALUE);
		text.setPreferredSize(new java.awt.Dimension(width, text.getPreferredSize().height));
		panel.add(text, BorderLayout.CENTER);
		return panel;
	}

	protected Object[] getCommandGroupMembers() {
		return new Object[] { getFinishCommand() };
	}

	protected boolean onFinish() {
		return true;
	}
}
