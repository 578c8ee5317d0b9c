/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a modal dialog (JDialog) with the
 * content of createDialogContentPane() and OK / Cancel buttons. OK runs onFinish() and closes the
 * dialog when it returns true; Cancel, Escape and the window's close box run onCancel(), which
 * closes it. showDialog() blocks until the dialog closes.
 */
package org.springframework.richclient.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.richclient.application.Application;
import org.springframework.richclient.application.support.ApplicationServicesAccessor;
import org.springframework.richclient.command.AbstractCommand;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.core.TitleConfigurable;

public abstract class ApplicationDialog extends ApplicationServicesAccessor implements TitleConfigurable {

	protected final Log logger = LogFactory.getLog(getClass());

	public static final String FINISH_COMMAND_ID = "okCommand";

	public static final String CANCEL_COMMAND_ID = "cancelCommand";

	private String title;

	private Component parentComponent;

	private JDialog dialog;

	private boolean modal = true;

	private Dimension preferredSize;

	private ActionCommand finishCommand;

	private ActionCommand cancelCommand;

	private boolean defaultEnabled = true;

	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	public ApplicationDialog() {
	}

	public ApplicationDialog(String title, Component parent) {
		this.title = title;
		this.parentComponent = parent;
	}

	/** The dialog's title; subclasses may override it. */
	protected String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		if (dialog != null) {
			dialog.setTitle(title);
		}
	}

	public void setParentComponent(Component parentComponent) {
		this.parentComponent = parentComponent;
	}

	protected Component getParentComponent() {
		return parentComponent;
	}

	public void setModal(boolean modal) {
		this.modal = modal;
		if (dialog != null) {
			dialog.setModal(modal);
		}
	}

	public boolean isModal() {
		return modal;
	}

	public void setPreferredSize(Dimension preferredSize) {
		this.preferredSize = preferredSize;
		if (dialog != null) {
			dialog.setPreferredSize(preferredSize);
		}
	}

	/** Enables or disables the OK (finish) command. */
	public void setDefaultEnabled(boolean enabled) {
		this.defaultEnabled = enabled;
		if (finishCommand != null) {
			finishCommand.setEnabled(enabled);
		}
	}

	public void setEnabled(boolean enabled) {
		setDefaultEnabled(enabled);
	}

	/** Whether OK (finish) is enabled. */
	public boolean isEnabled() {
		return finishCommand != null ? finishCommand.isEnabled() : defaultEnabled;
	}

	/** The dialog window, made (with its content) on first use. */
	public JDialog getDialog() {
		if (dialog == null) {
			createDialog();
		}
		return dialog;
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	/** Shows the dialog; when modal, returns after it has closed. */
	public void showDialog() {
		if (dialog == null) {
			createDialog();
		}
		onAboutToShow();
		if (!dialog.isShowing()) {
			if (preferredSize != null) {
				dialog.setSize(preferredSize);
			}
			dialog.setLocationRelativeTo(dialog.getOwner());
		}
		dialog.setVisible(true);
	}

	protected void createDialog() {
		Window owner = findOwner();
		if (owner instanceof Dialog) {
			dialog = new JDialog((Dialog) owner, getTitle(), modal);
		} else {
			dialog = new JDialog(owner instanceof Frame ? (Frame) owner : null, getTitle(), modal);
		}
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				onWindowClosing();
			}
		});
		// the commands exist before the content, which may use them
		ActionCommand finish = getFinishCommand();
		getCancelCommand();
		JComponent content = createDialogContentPane();
		JPanel root = new JPanel(new BorderLayout());
		if (content != null) {
			root.add(content, BorderLayout.CENTER);
		}
		JComponent buttonBar = createButtonBar();
		if (buttonBar != null) {
			root.add(buttonBar, BorderLayout.SOUTH);
		}
		dialog.setContentPane(root);
		AbstractButton finishButton = finish.getButtonIn(root);
		if (finishButton instanceof javax.swing.JButton) {
			dialog.getRootPane().setDefaultButton((javax.swing.JButton) finishButton);
		}
		dialog.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), CANCEL_COMMAND_ID);
		dialog.getRootPane().getActionMap().put(CANCEL_COMMAND_ID, new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				onWindowClosing();
			}
		});
		if (preferredSize != null) {
			dialog.setPreferredSize(preferredSize);
		}
		dialog.pack();
	}

	private Window findOwner() {
		Component parent = parentComponent;
		if (parent == null) {
			JFrame frame = Application.instance().getWindowManager().getActiveWindow().getControl();
			if (frame != null && frame.isShowing()) {
				parent = frame;
			}
		}
		if (parent == null) {
			return null;
		}
		return parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
	}

	/** The buttons of getCommandGroupMembers(), right aligned. */
	protected JComponent createButtonBar() {
		JPanel bar = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bar.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 4));
		for (Object member : getCommandGroupMembers()) {
			if (member instanceof AbstractCommand) {
				AbstractCommand command = (AbstractCommand) member;
				if (command.getValue(javax.swing.Action.NAME) == null) {
					getCommandConfigurer().configure(command);
				}
				bar.add(command.createButton());
			} else if (member instanceof Component) {
				bar.add((Component) member);
			}
		}
		return bar;
	}

	/** The commands shown as buttons: the custom ones, then OK and Cancel. */
	protected Object[] getCommandGroupMembers() {
		Object[] custom = getCustomCommandGroupMembers();
		int n = custom == null ? 0 : custom.length;
		Object[] members = new Object[n + 2];
		if (n > 0) {
			System.arraycopy(custom, 0, members, 0, n);
		}
		members[n] = getFinishCommand();
		members[n + 1] = getCancelCommand();
		return members;
	}

	/** Extra commands (or components) shown left of OK / Cancel; none by default. */
	protected Object[] getCustomCommandGroupMembers() {
		return new Object[0];
	}

	protected ActionCommand getFinishCommand() {
		if (finishCommand == null) {
			finishCommand = new ActionCommand(getFinishCommandId()) {
				protected void doExecuteCommand() {
					if (onFinish()) {
						hide();
					}
				}
			};
			configureCommand(finishCommand, "确定");
			finishCommand.setEnabled(defaultEnabled);
		}
		return finishCommand;
	}

	protected String getFinishCommandId() {
		return FINISH_COMMAND_ID;
	}

	protected ActionCommand getCancelCommand() {
		if (cancelCommand == null) {
			cancelCommand = new ActionCommand(getCancelCommandId()) {
				protected void doExecuteCommand() {
					onCancel();
				}
			};
			configureCommand(cancelCommand, "取消");
		}
		return cancelCommand;
	}

	protected String getCancelCommandId() {
		return CANCEL_COMMAND_ID;
	}

	/** Label from the messages ("<id>.label"), else the given default. */
	protected void configureCommand(ActionCommand command, String defaultLabel) {
		getCommandConfigurer().configure(command);
		if (command.getValue(javax.swing.Action.NAME) == null) {
			command.setLabel(defaultLabel);
		}
	}

	protected abstract JComponent createDialogContentPane();

	/** OK was pressed: true closes the dialog, false keeps it open. */
	protected abstract boolean onFinish();

	/** Cancel was pressed: closes the dialog. */
	protected void onCancel() {
		hide();
	}

	/** The window's close box or Escape: acts as Cancel. */
	protected void onWindowClosing() {
		getCancelCommand().execute();
	}

	/** Called every time before the dialog appears. */
	protected void onAboutToShow() {
	}

	/** Closes the dialog (it may be shown again). */
	protected void hide() {
		if (dialog != null) {
			dialog.setVisible(false);
			dialog.dispose();
		}
	}

	/** Closes the dialog and drops it; the next showDialog() builds it anew. */
	protected void dispose() {
		if (dialog != null) {
			dialog.setVisible(false);
			dialog.dispose();
			dialog = null;
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(propertyName, listener);
	}

	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		changeSupport.firePropertyChange(propertyName, oldValue, newValue);
	}
}
