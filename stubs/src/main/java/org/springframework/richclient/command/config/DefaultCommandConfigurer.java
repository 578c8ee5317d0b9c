/*
 * Stand-in for Spring Rich Client (not served by Maven Central): reads a command's face from the
 * messages of its id: "<id>.label" ('&' marks the mnemonic, an accelerator follows '@' in
 * KeyStroke form, e.g. "&Save@ctrl S"), "<id>.caption" (tooltip) and "<id>.icon" (classpath image).
 */
package org.springframework.richclient.command.config;

import java.net.URL;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

import org.springframework.context.MessageSource;
import org.springframework.richclient.application.ApplicationServicesLocator;
import org.springframework.richclient.command.AbstractCommand;
import org.springframework.richclient.core.LabelInfo;

public class DefaultCommandConfigurer implements CommandConfigurer {

	public AbstractCommand configure(AbstractCommand command) {
		String id = command.getId();
		if (id == null) {
			return command;
		}
		MessageSource ms = (MessageSource) ApplicationServicesLocator.services().getService(MessageSource.class);
		Locale locale = Locale.getDefault();
		String label = ms.getMessage(id + ".label", null, null, locale);
		if (label != null) {
			int at = label.lastIndexOf('@');
			if (at >= 0) {
				KeyStroke ks = KeyStroke.getKeyStroke(label.substring(at + 1).trim());
				if (ks != null) {
					command.setAccelerator(ks);
				}
				label = label.substring(0, at);
			}
			LabelInfo info = LabelInfo.valueOf(label);
			command.setLabel(info.getText());
			command.setMnemonic(info.getMnemonic());
			command.setMnemonicIndex(info.getMnemonicIndex());
		}
		String caption = ms.getMessage(id + ".caption", null, null, locale);
		if (caption != null) {
			command.setCaption(caption);
		}
		String icon = ms.getMessage(id + ".icon", null, null, locale);
		if (icon != null) {
			URL url = Thread.currentThread().getContextClassLoader().getResource(icon.startsWith("/") ? icon.substring(1) : icon);
			if (url != null) {
				command.setIcon(new ImageIcon(url));
			}
		}
		return command;
	}
}
