/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a named group of commands shown
 * as a tool bar or a popup menu.
 */
package org.springframework.richclient.command;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

public class CommandGroup {

	private final String id;

	private final List<AbstractCommand> members = new ArrayList<AbstractCommand>();

	public CommandGroup(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void add(AbstractCommand command) {
		if (command != null) {
			members.add(command);
		}
	}

	public List<AbstractCommand> getMembers() {
		return members;
	}

	/** A tool bar with one button per command (following its enabled and visible state). */
	public JComponent createToolBar() {
		JToolBar bar = new JToolBar();
		bar.setFloatable(false);
		for (AbstractCommand c : members) {
			bar.add(c.createButton());
		}
		return bar;
	}

	/** A popup menu with one item per command. */
	public JPopupMenu createPopupMenu() {
		JPopupMenu menu = new JPopupMenu();
		for (AbstractCommand c : members) {
			menu.add(c.createMenuItem());
		}
		return menu;
	}
}
