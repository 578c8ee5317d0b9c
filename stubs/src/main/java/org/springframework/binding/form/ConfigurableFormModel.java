/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a form model whose value models
 * and state can be set from outside.
 */
package org.springframework.binding.form;

import org.springframework.binding.value.ValueModel;

public interface ConfigurableFormModel extends FormModel {

	void setEnabled(boolean enabled);

	/** Registers the value model used for a property path (e.g. a derived value). */
	ValueModel add(String propertyPath, ValueModel valueModel);
}
