/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the form model. Each property path
 * gets a value model that reads the bound bean (commons-beanutils, nested paths) and, while the
 * model is buffered (the default), keeps the user's edits until commit() writes them to the bean.
 */
package org.springframework.binding.form.support;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.ConvertUtilsBean;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.binding.form.ConfigurableFormModel;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.binding.value.support.AbstractValueModel;
import org.springframework.binding.value.support.ValueHolder;
import org.springframework.util.ClassUtils;
import org.springframework.util.NumberUtils;
import org.springframework.util.ObjectUtils;

/**
 * Binds a form object, kept in a value model, to one value model per property path; getValueModel
 * makes each one on first use, and they read and write the bean through commons-beanutils nested
 * paths. While buffered, edits stay in each PropertyValueModel until commit() writes them, and
 * revert() or a change of form object drops them and reads the bean again. Commit and revert run
 * on the child models before their own value models, and isDirty also counts dirty children.
 * fireDirtyChange tells the "dirty" listeners only when the state flips, then does the same in a
 * parent that is an AbstractFormModel.
 */
public abstract class AbstractFormModel implements HierarchicalFormModel, ConfigurableFormModel {

	/** Converter that fails on text that is no value of the type (instead of giving 0). */
	private static final ConvertUtilsBean CONVERTER = new ConvertUtilsBean();

	static {
		CONVERTER.register(true, true, 0);
	}

	protected final Log logger = LogFactory.getLog(getClass());

	private String id;

	private final ValueModel formObjectHolder;

	private final boolean buffered;

	private boolean enabled = true;

	private HierarchicalFormModel parent;

	private final List<HierarchicalFormModel> children = new ArrayList<HierarchicalFormModel>();

	private final Map<String, ValueModel> valueModels = new LinkedHashMap<String, ValueModel>();

	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	/** Dirty state last told to the "dirty" listeners. */
	private boolean lastDirty;

	protected AbstractFormModel() {
		this(new ValueHolder(), true);
	}

	protected AbstractFormModel(Object formObject) {
		this(new ValueHolder(formObject), true);
	}

	protected AbstractFormModel(Object formObject, boolean buffered) {
		this(new ValueHolder(formObject), buffered);
	}

	protected AbstractFormModel(ValueModel formObjectHolder) {
		this(formObjectHolder, true);
	}

	protected AbstractFormModel(ValueModel formObjectHolder, boolean buffered) {
		this.formObjectHolder = formObjectHolder;
		this.buffered = buffered;
		formObjectHolder.addValueChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				formObjectChanged();
			}
		});
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isBuffered() {
		return buffered;
	}

	public Object getFormObject() {
		return formObjectHolder.getValue();
	}

	public void setFormObject(Object formObject) {
		if (formObject == getFormObject()) {
			// same object: only drop the pending edits
			formObjectChanged();
		} else {
			formObjectHolder.setValue(formObject);
		}
	}

	public ValueModel getFormObjectHolder() {
		return formObjectHolder;
	}

	public ValueModel getValueModel(String propertyPath) {
		ValueModel vm = valueModels.get(propertyPath);
		if (vm == null) {
			vm = new PropertyValueModel(propertyPath);
			valueModels.put(propertyPath, vm);
		}
		return vm;
	}

	public boolean hasValueModel(String propertyPath) {
		return valueModels.containsKey(propertyPath);
	}

	public ValueModel add(String propertyPath, ValueModel valueModel) {
		valueModels.put(propertyPath, valueModel);
		return valueModel;
	}

	/** The type of a property path of the form object, or null when not known. */
	public Class<?> getPropertyType(String propertyPath) {
		Object bean = getFormObject();
		if (bean == null) {
			return null;
		}
		try {
			PropertyDescriptor pd = PropertyUtils.getPropertyDescriptor(bean, propertyPath);
			return pd == null ? null : pd.getPropertyType();
		} catch (Exception e) {
			// an empty intermediate property: type not known
			return null;
		}
	}

	public boolean isDirty() {
		for (ValueModel vm : valueModels.values()) {
			if (vm instanceof PropertyValueModel && ((PropertyValueModel) vm).isDirty()) {
				return true;
			}
		}
		for (HierarchicalFormModel child : children) {
			if (child.isDirty()) {
				return true;
			}
		}
		return false;
	}

	public void commit() {
		for (HierarchicalFormModel child : children) {
			child.commit();
		}
		for (ValueModel vm : valueModels.values()) {
			if (vm instanceof PropertyValueModel) {
				((PropertyValueModel) vm).commit();
			}
		}
		fireDirtyChange();
	}

	public void revert() {
		for (HierarchicalFormModel child : children) {
			child.revert();
		}
		for (ValueModel vm : valueModels.values()) {
			if (vm instanceof PropertyValueModel) {
				((PropertyValueModel) vm).refresh();
			}
		}
		fireDirtyChange();
	}

	public void reset() {
		Object current = getFormObject();
		Object fresh = null;
		if (current != null) {
			try {
				fresh = current.getClass().newInstance();
			} catch (Exception e) {
				logger.debug("no empty instance of " + current.getClass() + ", values set to null");
			}
		}
		if (fresh != null) {
			setFormObject(fresh);
		} else {
			for (ValueModel vm : valueModels.values()) {
				vm.setValue(null);
			}
		}
	}

	/** The form object was replaced: every value model drops its edit and tells its new value. */
	protected void formObjectChanged() {
		for (ValueModel vm : new ArrayList<ValueModel>(valueModels.values())) {
			if (vm instanceof PropertyValueModel) {
				((PropertyValueModel) vm).refresh();
			}
		}
		fireDirtyChange();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		boolean old = this.enabled;
		this.enabled = enabled;
		changeSupport.firePropertyChange(ENABLED_PROPERTY, old, enabled);
	}

	public HierarchicalFormModel getParent() {
		return parent;
	}

	public void setParent(HierarchicalFormModel parent) {
		this.parent = parent;
	}

	public HierarchicalFormModel[] getChildren() {
		return children.toArray(new HierarchicalFormModel[children.size()]);
	}

	public void addChild(HierarchicalFormModel child) {
		if (child != null && !children.contains(child)) {
			children.add(child);
			child.setParent(this);
		}
	}

	public void removeChild(HierarchicalFormModel child) {
		if (children.remove(child)) {
			child.setParent(null);
		}
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(propertyName, listener);
	}

	protected void fireDirtyChange() {
		boolean dirty = isDirty();
		if (dirty != lastDirty) {
			lastDirty = dirty;
			changeSupport.firePropertyChange(DIRTY_PROPERTY, !dirty, dirty);
		}
		if (parent instanceof AbstractFormModel) {
			((AbstractFormModel) parent).fireDirtyChange();
		}
	}

	/** Reads a property path of the bean; null when the bean or a step of the path is null. */
	protected Object readProperty(Object bean, String propertyPath) {
		if (bean == null) {
			return null;
		}
		try {
			return PropertyUtils.getNestedProperty(bean, propertyPath);
		} catch (org.apache.commons.beanutils.NestedNullException e) {
			return null;
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot read property '" + propertyPath + "' of " + bean.getClass().getName(), e);
		}
	}

	/** Writes a property path of the bean, converting the value to the property's type when needed. */
	protected void writeProperty(Object bean, String propertyPath, Object value) {
		if (bean == null) {
			return;
		}
		if (value != null && !createPath(bean, propertyPath)) {
			return;
		}
		try {
			PropertyDescriptor pd = PropertyUtils.getPropertyDescriptor(bean, propertyPath);
			if (pd == null || PropertyUtils.getWriteMethod(pd) == null) {
				logger.debug("property '" + propertyPath + "' of " + bean.getClass().getName() + " is read-only");
				return;
			}
			Class<?> type = pd.getPropertyType();
			if (value != null && type != null && !ClassUtils.isAssignableValue(type, value)) {
				value = convert(value, type);
			}
			if (value == null && type != null && type.isPrimitive()) {
				return;
			}
			PropertyUtils.setNestedProperty(bean, propertyPath, value);
		} catch (org.apache.commons.beanutils.NestedNullException e) {
			logger.debug("property '" + propertyPath + "' not written: a step of the path is null");
		} catch (Exception e) {
			throw new IllegalArgumentException("cannot write property '" + propertyPath + "' of " + bean.getClass().getName(), e);
		}
	}

	/** Fills the empty steps of a nested path ("a.b.c": a and a.b) with new objects; false when one cannot be made. */
	private boolean createPath(Object bean, String propertyPath) {
		String[] steps = propertyPath.split("\\.");
		Object target = bean;
		try {
			for (int i = 0; i < steps.length - 1; i++) {
				Object next = PropertyUtils.getProperty(target, steps[i]);
				if (next == null) {
					Class<?> type = PropertyUtils.getPropertyType(target, steps[i]);
					next = type.newInstance();
					PropertyUtils.setProperty(target, steps[i], next);
				}
				target = next;
			}
			return true;
		} catch (Exception e) {
			logger.debug("property '" + propertyPath + "' not written: cannot fill its path (" + e + ")");
			return false;
		}
	}

	/** Converts a value to the property's type: numbers and dates by value, anything else by its text. */
	@SuppressWarnings("unchecked")
	protected Object convert(Object value, Class<?> type) {
		Class<?> target = ClassUtils.resolvePrimitiveIfNecessary(type);
		if (value instanceof Number && Number.class.isAssignableFrom(target)) {
			return NumberUtils.convertNumberToTargetClass((Number) value, (Class<Number>) target);
		}
		if (value instanceof java.util.Date && java.util.Date.class.isAssignableFrom(target)) {
			long time = ((java.util.Date) value).getTime();
			if (target == java.sql.Timestamp.class) {
				return new java.sql.Timestamp(time);
			}
			if (target == java.sql.Date.class) {
				return new java.sql.Date(time);
			}
			return new java.util.Date(time);
		}
		if (value instanceof String && ((String) value).trim().length() == 0 && target != String.class) {
			return null;
		}
		return CONVERTER.convert(value.toString(), target);
	}

	/**
	 * The value model of one property path. Buffered: setValue keeps the value until commit();
	 * unbuffered: setValue writes the bean at once.
	 */
	protected class PropertyValueModel extends AbstractValueModel {

		private final String propertyPath;

		private boolean hasBuffer;

		private Object buffer;

		/** Value last told to the listeners. */
		private Object shown;

		protected PropertyValueModel(String propertyPath) {
			this.propertyPath = propertyPath;
			this.shown = readProperty(getFormObject(), propertyPath);
		}

		public String getPropertyPath() {
			return propertyPath;
		}

		public Object getValue() {
			if (hasBuffer) {
				return buffer;
			}
			return readProperty(getFormObject(), propertyPath);
		}

		public void setValue(Object newValue) {
			Object old = getValue();
			if (buffered) {
				buffer = newValue;
				hasBuffer = true;
			} else {
				writeProperty(getFormObject(), propertyPath, newValue);
			}
			shown = newValue;
			fireValueChange(old, newValue);
			fireDirtyChange();
		}

		public boolean isDirty() {
			return hasBuffer && !ObjectUtils.nullSafeEquals(buffer, readProperty(getFormObject(), propertyPath));
		}

		public void commit() {
			if (hasBuffer) {
				Object value = buffer;
				hasBuffer = false;
				buffer = null;
				writeProperty(getFormObject(), propertyPath, value);
			}
		}

		/** Drops the edit and tells the listeners the bean's value. */
		public void refresh() {
			hasBuffer = false;
			buffer = null;
			Object old = shown;
			shown = readProperty(getFormObject(), propertyPath);
			fireValueChange(old, shown);
		}

		public String toString() {
			return "PropertyValueModel[" + propertyPath + "]";
		}
	}
}
