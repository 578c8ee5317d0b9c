/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the form model the forms create
 * for their form object.
 */
package org.springframework.binding.form.support;

import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.value.ValueModel;

public class DefaultFormModel extends AbstractFormModel implements ValidatingFormModel {

	public DefaultFormModel() {
		super();
	}

	public DefaultFormModel(Object formObject) {
		super(formObject);
	}

	public DefaultFormModel(Object formObject, boolean buffered) {
		super(formObject, buffered);
	}

	public DefaultFormModel(ValueModel formObjectHolder) {
		super(formObjectHolder);
	}

	public DefaultFormModel(ValueModel formObjectHolder, boolean buffered) {
		super(formObjectHolder, buffered);
	}
}
