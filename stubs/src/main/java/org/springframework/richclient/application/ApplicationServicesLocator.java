/*
 * Stand-in for Spring Rich Client (not served by Maven Central): static access to the client
 * services.
 */
package org.springframework.richclient.application;

import org.springframework.richclient.application.support.DefaultApplicationServices;

/**
 * Holds one replaceable locator whose services start as a DefaultApplicationServices.
 */
public class ApplicationServicesLocator {

	private static ApplicationServicesLocator instance = new ApplicationServicesLocator();

	private ApplicationServices applicationServices = new DefaultApplicationServices();

	public static ApplicationServicesLocator instance() {
		return instance;
	}

	public static ApplicationServices services() {
		return instance.getApplicationServices();
	}

	public static void load(ApplicationServicesLocator locator) {
		instance = locator;
	}

	public ApplicationServices getApplicationServices() {
		return applicationServices;
	}

	public void setApplicationServices(ApplicationServices applicationServices) {
		this.applicationServices = applicationServices;
	}
}
