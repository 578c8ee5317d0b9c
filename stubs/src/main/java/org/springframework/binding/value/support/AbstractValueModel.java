/*
 * Stand-in for Spring Rich Client (not served by Maven Central): base of the value models, keeps
 * the listeners and fires the value changes.
 */
package org.springframework.binding.value.support;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.binding.value.ValueModel;
import org.springframework.util.ObjectUtils;

public abstract class AbstractValueModel implements ValueModel {

	private final List<PropertyChangeListener> listeners = new CopyOnWriteArrayList<PropertyChangeListener>();

	/** The listener left out while setValueSilently runs. */
	private PropertyChangeListener skipped;

	public void setValueSilently(Object newValue, PropertyChangeListener listenerToSkip) {
		PropertyChangeListener before = skipped;
		skipped = listenerToSkip;
		try {
			setValue(newValue);
		} finally {
			skipped = before;
		}
	}

	public void addValueChangeListener(PropertyChangeListener listener) {
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public void removeValueChangeListener(PropertyChangeListener listener) {
		listeners.remove(listener);
	}

	protected boolean hasValueChanged(Object oldValue, Object newValue) {
		return !ObjectUtils.nullSafeEquals(oldValue, newValue);
	}

	/** Tells the listeners (but the one setValueSilently skips) that the value went from old to new. */
	protected void fireValueChange(Object oldValue, Object newValue) {
		if (!hasValueChanged(oldValue, newValue)) {
			return;
		}
		PropertyChangeEvent event = new PropertyChangeEvent(this, VALUE_PROPERTY, oldValue, newValue);
		for (PropertyChangeListener l : listeners) {
			if (l != skipped) {
				l.propertyChange(event);
			}
		}
	}
}
