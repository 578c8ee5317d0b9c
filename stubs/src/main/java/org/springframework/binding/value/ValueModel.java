/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the binding ValueModel, a value
 * holder that tells its listeners when its value changes.
 */
package org.springframework.binding.value;

import java.beans.PropertyChangeListener;

public interface ValueModel {

	/** Property name of the change events the value model fires. */
	String VALUE_PROPERTY = "value";

	Object getValue();

	/** Sets the value and tells every listener when it changed. */
	void setValue(Object newValue);

	/** Sets the value and tells every listener but the given one (null: tells all). */
	void setValueSilently(Object newValue, PropertyChangeListener listenerToSkip);

	void addValueChangeListener(PropertyChangeListener listener);

	void removeValueChangeListener(PropertyChangeListener listener);
}
