/*
 * Stand-in for Spring Rich Client (not served by Maven Central): makes bindings of a form model's
 * properties.
 */
package org.springframework.richclient.form.binding;

import org.springframework.binding.form.FormModel;

public interface BindingFactory {

	FormModel getFormModel();

	/** A control bound to the property, chosen by the property's type. */
	Binding createBinding(String propertyPath);
}
