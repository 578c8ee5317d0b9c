/*
 * Stand-in for Spring Rich Client (not served by Maven Central): looks up the client services
 * (MessageSource, FieldFaceSource, ComponentFactory, CommandConfigurer) by type.
 */
package org.springframework.richclient.application;

public interface ApplicationServices {

	Object getService(Class serviceType);

	boolean containsService(Class serviceType);
}
