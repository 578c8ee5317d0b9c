/*
 * Stand-in for Spring Rich Client (not served by Maven Central): sets a command's face (label,
 * caption, accelerator, icon) from the messages of its id.
 */
package org.springframework.richclient.command.config;

import org.springframework.richclient.command.AbstractCommand;

public interface CommandConfigurer {

	AbstractCommand configure(AbstractCommand command);
}
