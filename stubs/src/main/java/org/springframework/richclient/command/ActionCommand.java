/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a command that runs
 * doExecuteCommand() when executed (button, key binding or execute()).
 */
package org.springframework.richclient.command;

public abstract class ActionCommand extends AbstractCommand {

	private static final long serialVersionUID = 1L;

	public ActionCommand() {
		super();
	}

	public ActionCommand(String commandId) {
		super(commandId);
	}

	public void execute() {
		if (isEnabled()) {
			doExecuteCommand();
		}
	}

	protected abstract void doExecuteCommand();
}
