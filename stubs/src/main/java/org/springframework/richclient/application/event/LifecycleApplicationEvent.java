/*
 * Stand-in for Spring Rich Client (not served by Maven Central): an application event telling that
 * something happened (event type, e.g. "delete") to an object.
 */
package org.springframework.richclient.application.event;

import org.springframework.context.ApplicationEvent;

public class LifecycleApplicationEvent extends ApplicationEvent {

	private static final long serialVersionUID = 1L;

	private final String eventType;

	public LifecycleApplicationEvent(String eventType, Object source) {
		super(source);
		this.eventType = eventType;
	}

	public String getEventType() {
		return eventType;
	}

	/** The object the event is about (its source). */
	public Object getObject() {
		return getSource();
	}
}
