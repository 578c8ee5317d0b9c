/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the component factory.
 */
package org.springframework.richclient.factory;

import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JFormattedTextField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * Builds right-aligned number fields that parse to BigDecimal and commit each valid edit; columns
 * of 0 or less give 12.
 */
public class DefaultComponentFactory implements ComponentFactory {

	private static final int DEFAULT_COLUMNS = 12;

	public JFormattedTextField createNumberFormattedTextField(int columns, String pattern) {
		DecimalFormat format = new DecimalFormat(pattern);
		format.setParseBigDecimal(true);
		NumberFormatter formatter = new NumberFormatter(format);
		formatter.setCommitsOnValidEdit(true);
		JFormattedTextField field = new JFormattedTextField(new DefaultFormatterFactory(formatter));
		field.setColumns(columns > 0 ? columns : DEFAULT_COLUMNS);
		field.setHorizontalAlignment(JTextField.RIGHT);
		return field;
	}

	public JScrollPane createScrollPane(Component view) {
		return new JScrollPane(view);
	}
}
