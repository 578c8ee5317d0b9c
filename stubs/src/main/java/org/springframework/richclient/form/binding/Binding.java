/*
 * Stand-in for Spring Rich Client (not served by Maven Central): a Swing control bound to one
 * property of a form model.
 */
package org.springframework.richclient.form.binding;

import javax.swing.JComponent;

import org.springframework.binding.form.FormModel;

public interface Binding {

	String getProperty();

	FormModel getFormModel();

	JComponent getControl();
}
