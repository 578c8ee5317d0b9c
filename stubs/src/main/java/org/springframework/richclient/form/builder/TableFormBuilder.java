/*
 * Stand-in for Spring Rich Client (not served by Maven Central): builds a form panel row by row
 * from bound properties (label + control) and free components, over a TableLayoutBuilder.
 */
package org.springframework.richclient.form.builder;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.springframework.binding.form.FieldFaceSource;
import org.springframework.richclient.application.ApplicationServicesLocator;
import org.springframework.richclient.form.binding.Binding;
import org.springframework.richclient.form.binding.BindingFactory;
import org.springframework.richclient.layout.TableLayoutBuilder;

public class TableFormBuilder {

	private final BindingFactory bindingFactory;

	private final TableLayoutBuilder layoutBuilder = new TableLayoutBuilder();

	public TableFormBuilder(BindingFactory bindingFactory) {
		this.bindingFactory = bindingFactory;
	}

	public BindingFactory getBindingFactory() {
		return bindingFactory;
	}

	public TableLayoutBuilder getLayoutBuilder() {
		return layoutBuilder;
	}

	public TableFormBuilder row() {
		layoutBuilder.row();
		return this;
	}

	/** The property's label and its bound control; returns both. */
	public JComponent[] add(String propertyName) {
		return add(propertyName, "");
	}

	public JComponent[] add(String propertyName, String attributes) {
		Binding binding = bindingFactory.createBinding(propertyName);
		return add(propertyName, binding.getControl(), attributes);
	}

	/** The property's label and the given control. */
	public JComponent[] add(String propertyName, JComponent control, String attributes) {
		JLabel label = createLabel(propertyName);
		label.setLabelFor(control);
		layoutBuilder.cell(label, "align=left,center");
		layoutBuilder.cell(control, attributes);
		return new JComponent[] { label, control };
	}

	protected JLabel createLabel(String propertyName) {
		FieldFaceSource faces = (FieldFaceSource) ApplicationServicesLocator.services().getService(FieldFaceSource.class);
		Object context = bindingFactory.getFormModel() == null ? null : bindingFactory.getFormModel().getId();
		return faces.getFieldFace(propertyName, context).getLabelInfo().configureLabel(new JLabel());
	}

	/** The form panel. */
	public JComponent getForm() {
		return layoutBuilder.getPanel();
	}
}
