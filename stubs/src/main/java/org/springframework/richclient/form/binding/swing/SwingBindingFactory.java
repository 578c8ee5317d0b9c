/*
 * Stand-in for Spring Rich Client (not served by Maven Central): binds Swing controls to a form
 * model's value models: a check box for booleans, a text field otherwise (numbers and dates are
 * parsed / formatted). The control follows the value model and writes the user's edits back.
 */
package org.springframework.richclient.form.binding.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

import org.apache.commons.beanutils.ConvertUtilsBean;
import org.springframework.binding.form.FormModel;
import org.springframework.binding.form.support.AbstractFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.richclient.form.binding.Binding;
import org.springframework.richclient.form.binding.BindingFactory;

/**
 * Chooses a check box when the form model, as an AbstractFormModel, reports a Boolean or boolean
 * property, and a text field otherwise. Each control starts from the value model's value, follows
 * its change events, and writes edits back with setValueSilently, skipping its own listener. Text
 * fields write on Enter or focus loss, and text that fails to parse brings back the model's value.
 * Blank text gives null unless the type is String or unknown. Dates use yyyy-MM-dd, and other
 * types go through a converter set to throw.
 */
public class SwingBindingFactory implements BindingFactory {

	/** Converter that fails on text that is no value of the type (instead of giving 0). */
	private static final ConvertUtilsBean CONVERTER = new ConvertUtilsBean();

	static {
		CONVERTER.register(true, true, 0);
	}

	public static final String DATE_PATTERN = "yyyy-MM-dd";

	private final FormModel formModel;

	public SwingBindingFactory(FormModel formModel) {
		this.formModel = formModel;
	}

	public FormModel getFormModel() {
		return formModel;
	}

	public Binding createBinding(String propertyPath) {
		Class<?> type = null;
		if (formModel instanceof AbstractFormModel) {
			type = ((AbstractFormModel) formModel).getPropertyType(propertyPath);
		}
		if (type == Boolean.class || type == boolean.class) {
			return bindCheckBox(propertyPath);
		}
		return bindTextField(propertyPath, type);
	}

	protected Binding bindCheckBox(final String propertyPath) {
		final ValueModel vm = formModel.getValueModel(propertyPath);
		final JCheckBox box = new JCheckBox();
		box.setSelected(Boolean.TRUE.equals(vm.getValue()));
		final PropertyChangeListener[] self = new PropertyChangeListener[1];
		self[0] = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				box.setSelected(Boolean.TRUE.equals(evt.getNewValue()));
			}
		};
		vm.addValueChangeListener(self[0]);
		box.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				vm.setValueSilently(Boolean.valueOf(box.isSelected()), self[0]);
			}
		});
		return new SimpleBinding(propertyPath, box);
	}

	protected Binding bindTextField(final String propertyPath, final Class<?> type) {
		final ValueModel vm = formModel.getValueModel(propertyPath);
		final JTextField field = new JTextField();
		field.setText(format(vm.getValue()));
		final PropertyChangeListener listener = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				field.setText(format(evt.getNewValue()));
			}
		};
		vm.addValueChangeListener(listener);
		final Runnable write = new Runnable() {
			public void run() {
				Object value;
				try {
					value = parse(field.getText(), type);
				} catch (RuntimeException e) {
					// not a value of the property's type: show the model's value again
					field.setText(format(vm.getValue()));
					return;
				}
				vm.setValueSilently(value, listener);
			}
		};
		field.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				write.run();
			}
		});
		field.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				write.run();
			}
		});
		return new SimpleBinding(propertyPath, field);
	}

	protected String format(Object value) {
		if (value == null) {
			return "";
		}
		if (value instanceof Date) {
			return new SimpleDateFormat(DATE_PATTERN).format((Date) value);
		}
		if (value instanceof BigDecimal) {
			return ((BigDecimal) value).toPlainString();
		}
		return value.toString();
	}

	protected Object parse(String text, Class<?> type) {
		if (text == null || text.trim().length() == 0) {
			return type == String.class || type == null ? text : null;
		}
		if (type == null || type == String.class || type == Object.class) {
			return text;
		}
		if (Date.class.isAssignableFrom(type)) {
			try {
				Date d = new SimpleDateFormat(DATE_PATTERN).parse(text.trim());
				if (type == java.sql.Timestamp.class) {
					return new java.sql.Timestamp(d.getTime());
				}
				if (type == java.sql.Date.class) {
					return new java.sql.Date(d.getTime());
				}
				return d;
			} catch (java.text.ParseException e) {
				throw new IllegalArgumentException(e);
			}
		}
		if (type == BigDecimal.class) {
			return new BigDecimal(text.trim());
		}
		Object value = CONVERTER.convert(text.trim(), type);
		if (value instanceof String && type != String.class) {
			throw new IllegalArgumentException("no conversion of text to " + type.getName());
		}
		return value;
	}

	protected class SimpleBinding implements Binding {

		private final String property;

		private final JComponent control;

		protected SimpleBinding(String property, JComponent control) {
			this.property = property;
			this.control = control;
		}

		public String getProperty() {
			return property;
		}

		public FormModel getFormModel() {
			return formModel;
		}

		public JComponent getControl() {
			return control;
		}
	}
}
