/*
 * Stand-in for Spring Rich Client (not served by Maven Central): base giving dialogs (and the
 * platform's forms) the client services: messages, component factory, command configurer.
 */
package org.springframework.richclient.application.support;

import java.util.Locale;

import org.springframework.context.MessageSource;
import org.springframework.richclient.application.ApplicationServices;
import org.springframework.richclient.application.ApplicationServicesLocator;
import org.springframework.richclient.command.config.CommandConfigurer;
import org.springframework.richclient.factory.ComponentFactory;

public class ApplicationServicesAccessor {

	protected ApplicationServices getApplicationServices() {
		return ApplicationServicesLocator.services();
	}

	protected Object getService(Class serviceType) {
		return getApplicationServices().getService(serviceType);
	}

	protected MessageSource getMessageSource() {
		return (MessageSource) getService(MessageSource.class);
	}

	/** The message of the key, or the key itself when there is none. */
	protected String getMessage(String messageCode) {
		return getMessage(messageCode, null);
	}

	protected String getMessage(String messageCode, Object[] args) {
		return getMessageSource().getMessage(messageCode, args, messageCode, Locale.getDefault());
	}

	protected ComponentFactory getComponentFactory() {
		return (ComponentFactory) getService(ComponentFactory.class);
	}

	protected CommandConfigurer getCommandConfigurer() {
		return (CommandConfigurer) getService(CommandConfigurer.class);
	}
}
