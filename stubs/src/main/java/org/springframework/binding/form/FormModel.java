/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a form model, the form object and
 * one value model per property path that reads and writes it.
 */
package org.springframework.binding.form;

import java.beans.PropertyChangeListener;

import org.springframework.binding.value.ValueModel;

public interface FormModel {

	String DIRTY_PROPERTY = "dirty";

	String ENABLED_PROPERTY = "enabled";

	String getId();

	void setId(String id);

	Object getFormObject();

	/** Binds another object: the value models then read it, pending edits are dropped. */
	void setFormObject(Object formObject);

	ValueModel getFormObjectHolder();

	/** The value model of a (nested, dotted) property path of the form object. */
	ValueModel getValueModel(String propertyPath);

	boolean hasValueModel(String propertyPath);

	/** True while edits have not been committed to the form object. */
	boolean isDirty();

	/** Writes the pending edits into the form object. */
	void commit();

	/** Drops the pending edits; the value models read the form object again. */
	void revert();

	/** Binds a fresh object of the form object's class (all values empty). */
	void reset();

	boolean isEnabled();

	void addPropertyChangeListener(String propertyName, PropertyChangeListener listener);

	void removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
}
