/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a form over a form model (the
 * platform's EOTForm implements it).
 */
package org.springframework.richclient.form;

import org.springframework.binding.form.ValidatingFormModel;

public interface Form {

	ValidatingFormModel getFormModel();

	Object getFormObject();
}
