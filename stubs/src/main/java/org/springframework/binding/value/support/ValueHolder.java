/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a value model that holds its
 * value itself.
 */
package org.springframework.binding.value.support;

public class ValueHolder extends AbstractValueModel {

	private Object value;

	public ValueHolder() {
	}

	public ValueHolder(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object newValue) {
		Object old = value;
		value = newValue;
		fireValueChange(old, newValue);
	}
}
