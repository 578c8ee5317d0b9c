/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a command with an id, usable as a
 * Swing Action (label, accelerator, icon, enabled, visible); the buttons it makes follow its state.
 */
package org.springframework.richclient.command;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public abstract class AbstractCommand extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public static final String VISIBLE_PROPERTY = "visible";

	private String id;

	private boolean visible = true;

	private String securityControllerId;

	protected AbstractCommand() {
	}

	protected AbstractCommand(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/** Runs the command (when enabled). */
	public abstract void execute();

	public void actionPerformed(ActionEvent e) {
		execute();
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		boolean old = this.visible;
		this.visible = visible;
		firePropertyChange(VISIBLE_PROPERTY, old, visible);
	}

	public String getSecurityControllerId() {
		return securityControllerId;
	}

	/** Id under which the platform's authorisation may enable or disable the command. */
	public void setSecurityControllerId(String securityControllerId) {
		this.securityControllerId = securityControllerId;
	}

	/** The label; the id when no label was set. */
	public String getText() {
		Object name = getValue(NAME);
		return name != null ? name.toString() : id;
	}

	public void setLabel(String label) {
		putValue(NAME, label);
	}

	public void setCaption(String caption) {
		putValue(SHORT_DESCRIPTION, caption);
	}

	public void setMnemonic(int mnemonic) {
		putValue(MNEMONIC_KEY, mnemonic == 0 ? null : Integer.valueOf(mnemonic));
	}

	public void setMnemonicIndex(int index) {
		putValue(DISPLAYED_MNEMONIC_INDEX_KEY, index < 0 ? null : Integer.valueOf(index));
	}

	public KeyStroke getAccelerator() {
		return (KeyStroke) getValue(ACCELERATOR_KEY);
	}

	public void setAccelerator(KeyStroke accelerator) {
		putValue(ACCELERATOR_KEY, accelerator);
	}

	public Icon getIcon() {
		return (Icon) getValue(SMALL_ICON);
	}

	public void setIcon(Icon icon) {
		putValue(SMALL_ICON, icon);
	}

	/** A button bound to this command. */
	public AbstractButton createButton() {
		return attach(new JButton(this));
	}

	public JMenuItem createMenuItem() {
		return (JMenuItem) attach(new JMenuItem(this));
	}

	/** Makes the button show the command's label and follow its visibility. */
	protected AbstractButton attach(final AbstractButton button) {
		if (getValue(NAME) == null && getIcon() == null && id != null) {
			button.setText(id);
		}
		button.setVisible(visible);
		addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				if (VISIBLE_PROPERTY.equals(evt.getPropertyName())) {
					button.setVisible(Boolean.TRUE.equals(evt.getNewValue()));
				}
			}
		});
		return button;
	}

	/** The button of this command inside the container (any depth), or null. */
	public AbstractButton getButtonIn(Container container) {
		if (container == null) {
			return null;
		}
		for (Component c : container.getComponents()) {
			if (c instanceof AbstractButton && ((AbstractButton) c).getAction() == this) {
				return (AbstractButton) c;
			}
			if (c instanceof Container) {
				AbstractButton b = getButtonIn((Container) c);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	public String toString() {
		return getClass().getName() + "[" + id + "]";
	}
}
