/*
 * Abstract Swing form that lays out one labelled editor per entity property and keeps those
 * editors in step with a Spring Rich Client form model, falling back to plain bean access through
 * PropertyUtils for paths the model cannot serve. The methods share componentsMap (path to label,
 * editor and, for reference fields, a button), touchedPaths and initingFlag. A user edit flows
 * from an editor listener through textEdited or userChanged, the checkValue veto, setPropertyValue
 * and writeValue, back to showValue, then the onValueChanged and adaptedValueChanged hooks. While
 * initingFlag is set, listeners ignore changes so that code filling widgets does not feed back
 * into the model. Subclasses steer visibility, editability, required fields, combo items and
 * pickers through the overridable hooks, and the server helpers send Courier requests whose names
 * start with the request prefix.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;
import org.springframework.binding.form.ValidatingFormModel;
import org.springframework.binding.form.support.DefaultFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.richclient.application.support.ApplicationServicesAccessor;
import org.springframework.richclient.command.AbstractCommand;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.form.Form;
import org.springframework.richclient.form.binding.BindingFactory;
import org.springframework.richclient.form.binding.swing.SwingBindingFactory;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;
import com.meldavan.platform.gui.baseui.listener.EOTCallbackListener;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.OpSetting_v1;
import com.meldavan.platform.util.pinyin.EOTPinyinHelper;

/**
 * 单条记录的表单（属性界面），也是查询表单、快速查询表单和表格界面的基类。
 * 字段按实体的属性列表（EOTEntity.getAllProperties()）生成，值通过表单模型按属性路径读写。
 */
public abstract class EOTForm extends ApplicationServicesAccessor implements Form, PropertyChangeListener, EOTCallbackListener {

	private static final Logger logger = Logger.getLogger(EOTForm.class);

	/**
	 * Used by both format and parse, so a date shown in a field parses back to the same day when
	 * the text is committed unchanged.
	 */
	protected static final String DATE_PATTERN = "yyyy-MM-dd";

	private String id;

	/**
	 * Handed to the form model only when getFormModel first creates it; setFormObject later
	 * changes the model, not this field.
	 */
	private Object initFormObject;

	private ValidatingFormModel formModel;

	private BindingFactory bindingFactory;

	private JComponent control;

	private boolean enabled = true;

	private boolean readOnlyFlag = false;

	/**
	 * True while code, not the user, is filling widgets; the combo, checkbox and text listeners
	 * return early when it is set, so showValue never loops back into userChanged.
	 */
	private boolean initingFlag = false;

	private EOTTableForm tableForm;

	/** 为空时从参数读取 */
	protected String hideSaAgent;

	/** 属性路径 -> {标签, 编辑组件} */
	protected Map<String, JComponent[]> componentsMap = new LinkedHashMap<String, JComponent[]>();

	/**
	 * Explicit required-field overrides; setFieldNecessary and setFieldUnNecessary each remove the
	 * path from the other list, so a path sits in at most one of them.
	 */
	private final Vector<String> necessaryFields = new Vector<String>();

	private final Vector<String> unNecessaryFields = new Vector<String>();

	/**
	 * Per-path results of canEditable; isPathEditable checks these before every other editability
	 * rule.
	 */
	private final Map<String, Boolean> editableMap = new HashMap<String, Boolean>();

	/**
	 * Stores null results as well, since getRoleOpParams tests containsKey, so each parameter is
	 * queried at most once per form instance.
	 */
	private final Map<String, String> roleOpParamsCache = new HashMap<String, String>();

	/** 经表单模型改过值的属性路径 */
	private final java.util.Set<String> touchedPaths = new java.util.LinkedHashSet<String>();

	protected EOTForm() {
	}

	public EOTForm(EOTEntity entity) {
		this.initFormObject = entity;
	}

	public EOTForm(EOTEntity entity, String id) {
		this.initFormObject = entity;
		this.id = id;
	}

	// ---------------------------------------------------------------- form basics

	public String getId() {
		return id;
	}

	/**
	 * If the model already exists its id is updated here; otherwise getFormModel applies the id
	 * when it creates the model.
	 */
	protected void setId(String id) {
		this.id = id;
		if (formModel instanceof DefaultFormModel)
			((DefaultFormModel) formModel).setId(id);
	}

	public ValidatingFormModel getFormModel() {
		// Lazily built on first use; getFormObject, getBindingFactory and all value access go
		// through here, so the first call fixes the model to initFormObject.
		if (formModel == null) {
			DefaultFormModel fm = new DefaultFormModel(initFormObject);
			if (id != null)
				fm.setId(id);
			formModel = fm;
		}
		return formModel;
	}

	public Object getFormObject() {
		return getFormModel().getFormObject();
	}

	public void setFormObject(Object formObject) {
		getFormModel().setFormObject(formObject);
		refreshDialog();
	}

	/** 正在编辑的记录：表单对象加上还没提交的修改（没有修改时就是表单对象） */
	public EOTEntity getTmpFormObject() {
		// When the model is dirty, the record is deep-cloned and each path's current model value
		// is written onto the clone only. Example: the user has typed qty 5 and not committed; the
		// result carries qty 5. If cloning fails the form object itself is returned.
		Object obj = getFormObject();
		if (!(obj instanceof EOTEntity))
			return null;
		if (!getFormModel().isDirty())
			return (EOTEntity) obj;
		EOTEntity copy;
		try {
			copy = ((EOTEntity) obj).deepClone();
		} catch (Exception e) {
			return (EOTEntity) obj;
		}
		// Shown paths plus paths written by code, so values set on properties that have no editor
		// are carried over too; paths without a value model are skipped.
		java.util.Set<String> paths = new java.util.LinkedHashSet<String>(componentsMap.keySet());
		paths.addAll(touchedPaths);
		for (String path : paths) {
			if (getFormModel().hasValueModel(path))
				setNested(copy, path, getPropertyValue(path));
		}
		return copy;
	}

	public void commit() {
		// Takes the text of a still-focused field first, because pressing a button may reach
		// commit before that field's focus-lost event.
		commitEditingText();
		getFormModel().commit();
	}

	/** 焦点还在本表单的文本框里（输入后直接点确定，失去焦点的事件还没到）：先取它的文字 */
	private void commitEditingText() {
		Component focus = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		if (!(focus instanceof JTextField))
			return;
		String path = null;
		// For a range, both "x" and "x.value1" hold the same array, so the longest matching key
		// wins and the text goes to "x.value1" rather than to the range object.
		for (Map.Entry<String, JComponent[]> e : componentsMap.entrySet()) {
			// 范围条件的两个框也登记在总属性名下：取 value1/value2 的路径
			if (e.getValue().length > 1 && e.getValue()[1] == focus && (path == null || e.getKey().length() > path.length()))
				path = e.getKey();
		}
		if (path != null)
			textEdited(path, (JTextField) focus);
	}

	public void revert() {
		getFormModel().revert();
		refreshDialog();
	}

	/** 表单对象换成一个新的空对象 */
	public void reset() {
		// touchedPaths is cleared so getTmpFormObject does not copy paths written for the previous
		// record onto the new one.
		getFormModel().reset();
		touchedPaths.clear();
		refreshDialog();
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		for (String path : componentsMap.keySet())
			applyEditable(path);
	}

	public boolean isEnabled() {
		return enabled;
	}

	protected BindingFactory getBindingFactory() {
		if (bindingFactory == null)
			bindingFactory = new SwingBindingFactory(getFormModel());
		return bindingFactory;
	}

	protected String constructSecurityControllerId(String commandId) {
		// Example: form id "order" and command "save" give "order.save"; without an id the bare
		// command id is used.
		return getId() == null ? commandId : getId() + "." + commandId;
	}

	public JComponent getControl() {
		// Built once; later calls return the same component, so hooks read during building are not
		// consulted again until refreshDialog.
		if (control == null)
			control = createControl();
		return control;
	}

	public boolean isControlCreated() {
		return control != null;
	}

	protected JComponent createControl() {
		// Creates the form model before the builder asks for the binding factory.
		getFormModel();
		return createFormControl();
	}

	/** 按属性列表和栏目生成字段布局 */
	protected JComponent createFormControl() {
		// Set for the whole build so values pushed into new editors by showValue are not taken as
		// user edits; the finally block clears it even if building throws.
		setInitingFlag(true);
		try {
			EOTTableFormBuilder builder = createFormBuilder();
			String[] props = getLayoutProperties();
			for (String prop : props) {
				String attributes = getPropertyAttributes(prop);
				if (attributes != null && attributes.length() > 0)
					builder.add(prop, attributes);
				else
					builder.add(prop);
			}
			JComponent form = builder.getForm();
			String[] separators = getFormSeparators();
			// Only the first separator is used, as a titled border round the whole field grid.
			if (separators != null && separators.length > 0) {
				form.setBorder(javax.swing.BorderFactory.createTitledBorder(getMessage(separators[0])));
			}
			JPanel panel = new JPanel(new BorderLayout());
			panel.add(form, BorderLayout.NORTH);
			if (getInitFlag())
				focusFirst();
			return panel;
		} finally {
			setInitingFlag(false);
		}
	}

	private String[] getLayoutProperties() {
		// Order is getShowFirstColumns first (deduplicated, not passed through the hide hooks),
		// then the rest of getAllProperties minus hidden ones. Example: all {a, b, c}, first {c},
		// b hidden gives {c, a}. A form object that is not an EOTEntity, or a null property list,
		// gives an empty layout.
		Object obj = getFormObject();
		if (!(obj instanceof EOTEntity))
			return new String[0];
		String[] all = ((EOTEntity) obj).getAllProperties();
		if (all == null)
			return new String[0];
		List<String> result = new ArrayList<String>();
		String[] first = getShowFirstColumns();
		if (first != null) {
			for (String f : first)
				if (!result.contains(f))
					result.add(f);
		}
		for (String p : all) {
			if (p == null || result.contains(p))
				continue;
			if (Boolean.TRUE.equals(isHideField(p)) || Boolean.TRUE.equals(isFieldHide(p)))
				continue;
			result.add(p);
		}
		return result.toArray(new String[result.size()]);
	}

	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 2);
	}

	/** 表单属性栏目名称，可以为空 */
	public String[] getFormSeparators() {
		return new String[0];
	}

	/** 打开时是否把焦点放到第一个组件 */
	public boolean getInitFlag() {
		return true;
	}

	private void focusFirst() {
		// Deferred to the event queue so focus is requested after the panel is shown; it goes to
		// the first enabled editor in layout order, as componentsMap keeps insertion order.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (JComponent[] comps : componentsMap.values()) {
					if (comps[1].isEnabled()) {
						comps[1].requestFocusInWindow();
						return;
					}
				}
			}
		});
	}

	public void resetFocus() {
		focusFirst();
	}

	// ---------------------------------------------------------------- editors

	/** 给构建器生成一个属性的编辑组件，并登记到 componentsMap */
	JComponent createEditor(final String path, String label) {
		// A range value becomes two editors side by side for value1 and value2; the range path
		// itself is then mapped to value1's entry, so showValue, requestFocus and applyEditable on
		// the range name act on the first box.
		if (getPropertyValue(path) instanceof BetweenQuery) {
			// 起止范围：value1 至 value2
			JPanel p = new JPanel(new java.awt.GridLayout(1, 2, 2, 0));
			p.add(createEditor(path + ".value1", label));
			p.add(createEditor(path + ".value2", label));
			componentsMap.put(path, componentsMap.get(path + ".value1"));
			return p;
		}
		JComponent editor;
		Class type = getPropertyType(path);
		List comboList;
		try {
			// A failure to load combo items is only logged; the field then falls back to a
			// checkbox or text editor.
			comboList = getComboBoxList(path);
		} catch (ClassNotFoundException e) {
			logger.warn("combo items of " + path + ": " + e);
			comboList = null;
		}
		if (comboList != null) {
			final JComboBox combo = new JComboBox(comboList.toArray());
			// The empty first item lets the user clear the value, and showValue selects it when no
			// item matches.
			combo.insertItemAt(null, 0);
			combo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (initingFlag)
						return;
					userChanged(path, comboValue(path, combo.getSelectedItem()));
				}
			});
			editor = combo;
		} else if (type == Boolean.class || type == boolean.class) {
			final JCheckBox box = new JCheckBox();
			box.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (!initingFlag)
						userChanged(path, Boolean.valueOf(box.isSelected()));
				}
			});
			editor = box;
		} else {
			// The field commits on Enter and on focus loss; both reach textEdited, which ignores
			// unchanged text, so the second trigger does nothing.
			final JTextField field = new JTextField(12);
			ActionListener commit = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					textEdited(path, field);
				}
			};
			field.addActionListener(commit);
			field.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					textEdited(path, field);
				}
			});
			// Reference and custom picker fields get a button; the entry holds three components so
			// applyEditable also disables the button.
			if (isPickerPath(path)) {
				JPanel p = new JPanel(new BorderLayout());
				p.add(field, BorderLayout.CENTER);
				JButton button = new JButton("...");
				button.setMargin(new java.awt.Insets(0, 2, 0, 2));
				button.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						openPicker(path, field.getText());
					}
				});
				p.add(button, BorderLayout.EAST);
				// Registered before showValue and applyEditable, which look the path up in
				// componentsMap and do nothing when it is missing.
				componentsMap.put(path, new JComponent[] { new JLabel(label), field, button });
				registKeyListener(path, field);
				showValue(path);
				applyEditable(path);
				return p;
			}
			editor = field;
		}
		componentsMap.put(path, new JComponent[] { new JLabel(label), editor });
		registKeyListener(path, editor);
		showValue(path);
		applyEditable(path);
		return editor;
	}

	/** 标签：必填字段加 * */
	String getFieldLabel(String path) {
		String text = getPropertyLabel(path);
		// Example: a required "name" whose label is Name shows "*Name".
		if (Boolean.TRUE.equals(isFieldNecessaryImpl(path)))
			text = "*" + text;
		return text;
	}

	/** 属性的显示名：消息 "<表单id>.<属性>.label"，其次 "<属性>.label"，都没有时是属性名 */
	String getPropertyLabel(String path) {
		// Strips ".value1" or ".value2" (seven characters) so both boxes of a range share the
		// range property's label; lookup tries the form-qualified key, then the bare key, then
		// falls back to the path.
		if (path.endsWith(".value1") || path.endsWith(".value2"))
			path = path.substring(0, path.length() - 7);
		if (getId() != null) {
			String key = getId() + "." + path + ".label";
			String text = getMessage(key);
			if (text != null && !text.equals(key))
				return text;
		}
		String key = path + ".label";
		String text = getMessage(key);
		return text == null || text.equals(key) ? path : text;
	}

	/** 引用字段（"goods.goodsid"）或自定义选择器字段；范围条件的 value1/value2 不是 */
	boolean isPickerPath(String path) {
		if (Boolean.TRUE.equals(isCustomPicker(path)))
			return true;
		// Example: "goods.goodsid" is a picker path, "period.value1" and "name" are not; a leading
		// dot does not count, as the index must be above zero.
		return path.indexOf('.') > 0 && !path.endsWith(".value1") && !path.endsWith(".value2");
	}

	/**
	 * Handles the button. The referenced entity class is the type of the path before the last dot,
	 * and the field text is converted to the last segment's type; text that fails conversion opens
	 * the picker without a prefilled value. If nothing is filled back, showValue restores the
	 * field text.
	 */
	private void openPicker(String path, String text) {
		if (!canInvokePicker(path))
			return;
		if (Boolean.TRUE.equals(isCustomPicker(path))) {
			callCustomPickerOperation(path, true);
			return;
		}
		int dot = path.lastIndexOf('.');
		Class cls = dot < 0 ? null : getPropertyType(path.substring(0, dot));
		if (cls == null || !EOTEntity.class.isAssignableFrom(cls))
			return;
		Object value;
		try {
			value = text == null || text.trim().length() == 0 ? null : convert(text.trim(), getPropertyType(path));
		} catch (RuntimeException e) {
			value = null;
		}
		if (!showPicker(path, cls, path.substring(dot + 1), value))
			showValue(path);
	}

	/**
	 * Compares the field text with the formatted current value to skip no-op commits. Bad input
	 * shows a message and restores the old text. Reference paths go through invokePicker, which
	 * may fill back a record; if it refuses, the old text is put back. Other paths go to
	 * userChanged.
	 */
	private void textEdited(String path, JTextField field) {
		if (initingFlag)
			return;
		Object oldValue = getPropertyValue(path);
		String oldText = format(oldValue);
		String text = field.getText();
		if (text.equals(oldText))
			return;
		Class type = getPropertyType(path);
		Object value;
		try {
			value = parse(text, type);
		} catch (Exception e) {
			showMessage("提示", "输入的值格式不正确：" + text);
			field.setText(oldText);
			return;
		}
		if (isPickerPath(path) && !Boolean.TRUE.equals(isCustomPicker(path))) {
			if (!canInvokePicker(path) || !invokePicker(path, value, oldValue))
				field.setText(oldText);
			return;
		}
		userChanged(path, value);
	}

	/**
	 * A checkValue veto redisplays the old value; otherwise setPropertyValue fires onValueChanged,
	 * and adaptedValueChanged follows, which is only reached from user edits.
	 */
	private void userChanged(String path, Object value) {
		Object oldValue = getPropertyValue(path);
		if (!checkValue(path, value, oldValue)) {
			showValue(path);
			return;
		}
		setPropertyValue(path, value);
		adaptedValueChanged(path, value);
	}

	/** 下拉项对应的属性值：属性是对象时取 getValue()，否则取 getKey() */
	private Object comboValue(String path, Object item) {
		Class type = getPropertyType(path);
		if (item instanceof EOTComboboxItem) {
			EOTComboboxItem ci = (EOTComboboxItem) item;
			if (type != null && ci.getValue() != null && type.isInstance(ci.getValue()))
				return ci.getValue();
			return convert(ci.getKey(), type);
		}
		return convert(item, type);
	}

	/** 把属性的当前值显示到它的编辑组件 */
	private void showValue(String path) {
		JComponent[] comps = componentsMap.get(path);
		if (comps == null)
			return;
		// The previous flag is restored rather than cleared, so a call during createFormControl
		// leaves the flag set for the rest of the build.
		boolean old = initingFlag;
		initingFlag = true;
		try {
			Object value = getPropertyValue(path);
			JComponent editor = comps[1];
			if (editor instanceof JComboBox) {
				JComboBox combo = (JComboBox) editor;
				Object select = null;
				// Items are matched by toString of the converted value; the last match wins, and
				// with no match the empty item is selected.
				for (int i = 0; i < combo.getItemCount(); i++) {
					Object item = combo.getItemAt(i);
					Object v = comboValue(path, item);
					if (v != null && value != null && v.toString().equals(value.toString()))
						select = item;
				}
				combo.setSelectedItem(select);
			} else if (editor instanceof JCheckBox) {
				((JCheckBox) editor).setSelected(Boolean.TRUE.equals(value));
			} else if (editor instanceof JTextComponent) {
				((JTextComponent) editor).setText(format(value));
			}
		} finally {
			initingFlag = old;
		}
	}

	/**
	 * Text components use setEditable so their text stays readable and selectable; other
	 * components are disabled. Index 0, the label, is skipped.
	 */
	private void applyEditable(String path) {
		JComponent[] comps = componentsMap.get(path);
		if (comps == null)
			return;
		boolean editable = enabled && isPathEditable(path);
		for (int i = 1; i < comps.length; i++) {
			if (comps[i] instanceof JTextComponent)
				((JTextComponent) comps[i]).setEditable(editable);
			else
				comps[i].setEnabled(editable);
		}
	}

	/** 平台的记录状态字段，界面上只读 */
	private static final List<String> SYSTEM_FIELDS = java.util.Arrays.asList("processinstanceid", "processInstanceId",
			"wf_status", "eotstatus");

	/**
	 * Order of rules: a canEditable override; platform status fields read-only except in query and
	 * search forms; isFieldEnable false; read-only mode allows only the whitelist; the read-only
	 * list; a non-empty editable list; otherwise editable.
	 */
	private boolean isPathEditable(String path) {
		Boolean b = editableMap.get(path);
		if (b == null && SYSTEM_FIELDS.contains(path) && !(this instanceof EOTQueryForm) && !(this instanceof EOTSearchForm))
			return false;
		if (b != null)
			return b.booleanValue();
		Boolean fieldEnable = isFieldEnable(path);
		if (fieldEnable != null && !fieldEnable.booleanValue())
			return false;
		if (readOnlyFlag || isReadOnlyFlag()) {
			Vector<String> can = getCanModifiedWhenReadOnlyFields();
			return can != null && can.contains(path);
		}
		if (inList(getReadOnlyPropertyNames(), path))
			return false;
		String editables = getEditablePropertyNames();
		if (editables != null && editables.trim().length() > 0)
			return inList(editables, path);
		return true;
	}

	/**
	 * Each entry is trimmed and compared exactly: "a, b" contains "b" but not "a.b".
	 */
	private static boolean inList(String commaList, String path) {
		if (commaList == null)
			return false;
		for (String s : commaList.split(",")) {
			if (s.trim().equals(path))
				return true;
		}
		return false;
	}

	/**
	 * Example: BigDecimal 12.500 shows "12.5" and 100.00 shows "100", as toPlainString avoids the
	 * exponent form "1E+2"; an entity shows its description.
	 */
	private String format(Object value) {
		if (value == null)
			return "";
		if (value instanceof Date)
			return new SimpleDateFormat(DATE_PATTERN).format((Date) value);
		if (value instanceof BigDecimal)
			return ((BigDecimal) value).stripTrailingZeros().toPlainString();
		if (value instanceof EOTEntity) {
			Object d = ((EOTEntity) value).getDescription();
			return d == null ? "" : d.toString();
		}
		return value.toString();
	}

	/**
	 * Blank text gives null. A bad date throws ParseException and a bad number throws from
	 * convert; textEdited catches both.
	 */
	private static Object parse(String text, Class type) throws ParseException {
		if (text == null || text.trim().length() == 0)
			return null;
		text = text.trim();
		if (type == null || type == String.class || type == Object.class)
			return text;
		if (Date.class.isAssignableFrom(type))
			return new SimpleDateFormat(DATE_PATTERN).parse(text);
		return convert(text, type);
	}

	/**
	 * Whole-number types go through BigDecimal, so "12.0" converts and "12.7" truncates to 12.
	 * Boolean.valueOf gives false for anything but "true" in any case. Types not listed come back
	 * unchanged.
	 */
	static Object convert(Object value, Class type) {
		if (value == null || type == null || type.isInstance(value))
			return value;
		String s = value.toString();
		if (type == Long.class || type == long.class)
			return Long.valueOf(new BigDecimal(s).longValue());
		if (type == Integer.class || type == int.class)
			return Integer.valueOf(new BigDecimal(s).intValue());
		if (type == BigDecimal.class)
			return new BigDecimal(s);
		if (type == Double.class || type == double.class)
			return Double.valueOf(s);
		if (type == String.class)
			return s;
		if (type == Boolean.class || type == boolean.class)
			return Boolean.valueOf(s);
		return value;
	}

	/**
	 * Range boxes take the range's own class type. Other paths walk declared property types
	 * segment by segment, so the result is the declared type, not the runtime value's; any unknown
	 * segment or error gives null.
	 */
	Class getPropertyType(String path) {
		if (path.endsWith(".value1") || path.endsWith(".value2")) {
			Object holder = getPropertyValue(path.substring(0, path.length() - 7));
			if (holder instanceof BetweenQuery)
				return ((BetweenQuery) holder).getClassType();
		}
		try {
			Object bean = getFormObject();
			String[] parts = path.split("\\.");
			Class cls = bean == null ? null : bean.getClass();
			for (String part : parts) {
				if (cls == null)
					return null;
				PropertyDescriptor pd = findDescriptor(cls, part);
				if (pd == null)
					return null;
				cls = pd.getPropertyType();
			}
			return cls;
		} catch (Exception e) {
			return null;
		}
	}

	private static PropertyDescriptor findDescriptor(Class cls, String name) {
		for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(cls)) {
			if (pd.getName().equals(name))
				return pd;
		}
		return null;
	}

	// ---------------------------------------------------------------- value access

	public Object getPropertyValue(String path) {
		Object bean = getFormObject();
		if (bean == null)
			return null;
		try {
			return getFormModel().getValueModel(path).getValue();
		} catch (RuntimeException e) {
			// 表单模型读不了的路径：直接读实体
		}
		try {
			return PropertyUtils.getNestedProperty(bean, path);
		} catch (Exception e) {
			// 路径中间为空或属性不存在
			return null;
		}
	}

	/** 设置属性值并触发 onValueChanged */
	public void setPropertyValue(String path, Object value) {
		// The old value is read before the write so onValueChanged receives both values.
		Object oldValue = getPropertyValue(path);
		writeValue(path, value, false);
		showValue(path);
		onValueChanged(path, value, oldValue);
	}

	/** 设置属性值，不触发变更事件 */
	public void setPropertyValueSilent(String path, Object value) {
		writeValue(path, value, true);
		showValue(path);
	}

	/**
	 * The value is converted to the declared type and the path is recorded in touchedPaths, also
	 * when the write falls back to the bean. Silent writes pass this form as the listener to skip.
	 */
	private void writeValue(String path, Object value, boolean silent) {
		Object bean = getFormObject();
		if (bean == null)
			return;
		Class type = getPropertyType(path);
		Object v = convert(value, type);
		touchedPaths.add(path);
		try {
			ValueModel vm = getFormModel().getValueModel(path);
			if (silent)
				vm.setValueSilently(v, this);
			else
				vm.setValue(v);
			return;
		} catch (RuntimeException e) {
			// 表单模型不认识的路径：直接写到实体
		}
		setNested(bean, path, v);
	}

	/**
	 * Missing intermediate objects are created with their no-arg constructor, but only for a
	 * non-null value; example: writing "goods.name" while goods is null creates a goods object,
	 * while writing null there does nothing. Errors are logged, not thrown.
	 */
	static void setNested(Object bean, String path, Object value) {
		try {
			String[] parts = path.split("\\.");
			Object target = bean;
			for (int i = 0; i < parts.length - 1; i++) {
				Object next = PropertyUtils.getProperty(target, parts[i]);
				if (next == null) {
					if (value == null)
						return;
					Class cls = PropertyUtils.getPropertyType(target, parts[i]);
					next = cls.newInstance();
					PropertyUtils.setProperty(target, parts[i], next);
				}
				target = next;
			}
			PropertyUtils.setProperty(target, parts[parts.length - 1], value);
		} catch (Exception e) {
			logger.warn("cannot set " + path + " on " + bean.getClass().getName() + ": " + e);
		}
	}

	/** 重新显示一个属性（值或可编辑状态改变后） */
	public void resetProperty(String path) {
		showValue(path);
		applyEditable(path);
	}

	/** 重新显示全部字段 */
	public void refreshDialog() {
		for (String path : componentsMap.keySet()) {
			showValue(path);
			applyEditable(path);
		}
	}

	/**
	 * The override stays in force and outranks every other editability rule until changed by
	 * another call.
	 */
	public void canEditable(String path, boolean flag) {
		editableMap.put(path, Boolean.valueOf(flag));
		applyEditable(path);
	}

	public void setFieldNecessary(String path) {
		unNecessaryFields.remove(path);
		if (!necessaryFields.contains(path))
			necessaryFields.add(path);
		updateLabel(path);
	}

	public void setFieldUnNecessary(String path) {
		necessaryFields.remove(path);
		if (!unNecessaryFields.contains(path))
			unNecessaryFields.add(path);
		updateLabel(path);
	}

	private void updateLabel(String path) {
		JComponent[] comps = componentsMap.get(path);
		if (comps != null && comps[0] instanceof JLabel)
			((JLabel) comps[0]).setText(getFieldLabel(path));
	}

	/**
	 * The explicit lists set at runtime outrank the isFieldNecessary hook.
	 */
	private Boolean isFieldNecessaryImpl(String path) {
		if (necessaryFields.contains(path))
			return Boolean.TRUE;
		if (unNecessaryFields.contains(path))
			return Boolean.FALSE;
		return isFieldNecessary(path);
	}

	public void requestFocus(String path) {
		JComponent[] comps = componentsMap.get(path);
		if (comps != null)
			comps[1].requestFocusInWindow();
	}

	/** 编辑组件里当前显示的值 */
	public Object getItemValue(String path) {
		// Returns the raw text of a text editor, not the parsed value, and null for an empty
		// field; it can differ from the property value until the text is committed.
		JComponent[] comps = componentsMap.get(path);
		if (comps == null)
			return getPropertyValue(path);
		if (comps[1] instanceof JTextComponent) {
			String text = ((JTextComponent) comps[1]).getText();
			return text == null || text.length() == 0 ? null : text;
		}
		if (comps[1] instanceof JComboBox) {
			return comboValue(path, ((JComboBox) comps[1]).getSelectedItem());
		}
		if (comps[1] instanceof JCheckBox)
			return Boolean.valueOf(((JCheckBox) comps[1]).isSelected());
		return getPropertyValue(path);
	}

	public void setItemValue(String path, Object value) {
		setPropertyValue(path, value);
	}

	/** 从名称取首字母助记码写到指定列 */
	public void setFirstCodeToColumn(Object value, String column) {
		String s = value == null ? null : EOTPinyinHelper.getPinYinHeadChar(value.toString());
		// Written silently, so filling the code column does not fire onValueChanged.
		setPropertyValueSilent(column, s == null ? null : s.toUpperCase());
	}

	/** 从名称取拼音写到指定列 */
	public void setPinyinToColumn(Object value, String column) {
		String s = value == null ? null : EOTPinyinHelper.getPingYin(value.toString());
		setPropertyValueSilent(column, s);
	}

	public Map<String, JComponent[]> getComponentsMap() {
		return componentsMap;
	}

	public EOTTableForm getTableForm() {
		return tableForm;
	}

	public void setTableForm(EOTTableForm tableForm) {
		this.tableForm = tableForm;
	}

	public void setReadOnlyFlag(boolean readOnlyFlag) {
		this.readOnlyFlag = readOnlyFlag;
		refreshDialog();
	}

	/** 子类返回 true 使整个表单只读 */
	public boolean isReadOnlyFlag() {
		return readOnlyFlag;
	}

	public void setInitingFlag(boolean initingFlag) {
		this.initingFlag = initingFlag;
	}

	/** 表格当前选中的记录；单记录表单即表单对象 */
	public EOTEntity getSelectData() {
		return getTmpFormObject();
	}

	public List getSelectDataList() {
		List list = new ArrayList();
		if (getTmpFormObject() != null)
			list.add(getTmpFormObject());
		return list;
	}

	/**
	 * Entries are trimmed and blanks dropped: "a, ,b" gives [a, b].
	 */
	public Vector<String> getDefaultEditProperyNames() {
		Vector<String> v = new Vector<String>();
		String editables = getEditablePropertyNames();
		if (editables != null) {
			for (String s : editables.split(","))
				if (s.trim().length() > 0)
					v.add(s.trim());
		}
		return v;
	}

	// ---------------------------------------------------------------- hooks

	public void propertyChange(PropertyChangeEvent evt) {
	}

	/** 属性值改变（第一次打开表单时 oldValue 可能为空） */
	public void onValueChanged(String propertyName, Object newValue, Object oldValue) {
	}

	/** 用户在界面上改了值之后 */
	protected void adaptedValueChanged(String fieldName, Object newValue) {
	}

	/** 用户输入的值是否接受 */
	public boolean checkValue(String fieldName, Object newValue, Object oldValue) {
		// Returning false makes userChanged redisplay the old value instead of writing.
		return true;
	}

	public void onChanged(JComponent source, Object newValue, Object oldValue) {
	}

	/** 必填字段不能为空 */
	public boolean canFinish() {
		// Fields are checked in layout order; a blank string counts as empty. The first empty
		// required field gets a message and focus, and checking stops there.
		for (String path : componentsMap.keySet()) {
			if (Boolean.TRUE.equals(isFieldNecessaryImpl(path))) {
				Object v = getPropertyValue(path);
				if (v == null || (v instanceof String && ((String) v).trim().length() == 0)) {
					showMessage("提示", getPropertyLabel(path) + "不能为空");
					requestFocus(path);
					return false;
				}
			}
		}
		return true;
	}

	/** 保存前的校验，失败时先 showMessage 再返回 false */
	public boolean onCheck() {
		return true;
	}

	public Boolean isHideField(String field) {
		return Boolean.FALSE;
	}

	public Boolean isFieldHide(String field) {
		return Boolean.FALSE;
	}

	protected Boolean isFieldNecessary(String field) {
		return Boolean.FALSE;
	}

	protected Boolean isFieldEnable(String field) {
		return Boolean.TRUE;
	}

	/** 只读属性，逗号分隔 */
	protected String getReadOnlyPropertyNames() {
		return "";
	}

	/** 可编辑属性，逗号分隔；为空表示全部 */
	protected String getEditablePropertyNames() {
		return "";
	}

	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		return new Vector<String>();
	}

	/** 字段的下拉项，null 表示不是下拉框 */
	protected List getComboBoxList(String fieldName) throws ClassNotFoundException {
		return null;
	}

	/** 字段的布局属性，如 "colSpan=3 align=left" */
	public String getPropertyAttributes(String property) {
		return "";
	}

	public String[] getShowFirstColumns() {
		return new String[0];
	}

	/** 回车后跳到的下一个字段：属性 -> 属性 */
	public Map getNextFocusFieldMap() {
		return new HashMap();
	}

	protected void registKeyListener(final String fieldName, JComponent component) {
		// The target map is read once, when the editor is created; only plain text fields get the
		// Enter-to-next-field listener, alongside the commit listener already on them.
		final Map next = getNextFocusFieldMap();
		if (next == null || !next.containsKey(fieldName) || !(component instanceof JTextField))
			return;
		((JTextField) component).addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				requestFocus((String) next.get(fieldName));
			}
		});
	}

	public Map doCallBackEvent(String eventId, Map params) {
		return params;
	}

	// ---------------------------------------------------------------- pickers

	public boolean canInvokePicker(String fieldName) {
		// Pickers open only on an enabled form and an editable field, by the same rules as typing.
		return isEnabled() && isPathEditable(fieldName);
	}

	/** 选择器的附加查询条件 */
	public List getPickerOtherWheres(String fieldName) {
		return new ArrayList<HighQuery>();
	}

	public Map getMybatisPickerOtherWheres(String fieldName) {
		return new HashMap();
	}

	public Map getPickParamMap(String fieldName) {
		return new HashMap();
	}

	public AbstractCommand[] getPickerOtherActionCommands(String fieldName, Picker picker) {
		return null;
	}

	/** 选中的行是否可以返回 */
	public boolean callbackCheckResult(String pickerName, int row, PickerTable pickerTable) {
		return true;
	}

	public void callbackOk(String pickerName, int row, PickerTable pickerTable) {
	}

	public boolean checkPickerSelect(String propertyName, Object selected) {
		return true;
	}

	public boolean checkCanFillBack(String property, Object selected) {
		return true;
	}

	/**
	 * 把选择器选中的对象写回表单：路径 "goods.goodsid" 时写到 goods 属性
	 */
	public boolean fillBack(String fieldName, Object selected) {
		// Both hooks can refuse. The object property is the part before the first dot: for
		// "goods.goodsid" the selection is written to "goods", and every editor under "goods." is
		// redisplayed, so goods.goodsid and goods.name both show the new record before
		// afterFillBack runs.
		if (!checkPickerSelect(fieldName, selected) || !checkCanFillBack(fieldName, selected))
			return false;
		int dot = fieldName.indexOf('.');
		String target = dot > 0 ? fieldName.substring(0, dot) : fieldName;
		setPropertyValue(target, selected);
		for (String path : componentsMap.keySet()) {
			if (path.startsWith(target + "."))
				showValue(path);
		}
		afterFillBack(fieldName, selected);
		return true;
	}

	protected void afterFillBack(String fieldName, Object selected) {
	}

	/**
	 * 引用字段被输入或按了选择按钮：自定义选择器由子类处理；输入的值唯一对应一条引用记录时直接回填，
	 * 否则打开该引用实体的选择器
	 */
	public boolean invokePicker(String fieldName, Object newValue, Object oldValue) {
		// The typed value is converted to the last segment's type and looked up with an HQL
		// equality query on that property. Example: typing A001 into goods.goodsid fills back
		// directly when exactly one record matches; no match, several matches or a failed query
		// open the picker prefilled with the value.
		if (Boolean.TRUE.equals(isCustomPicker(fieldName))) {
			callCustomPickerOperation(fieldName, true);
			return true;
		}
		int dot = fieldName.lastIndexOf('.');
		if (dot < 0)
			return false;
		String objPath = fieldName.substring(0, dot);
		String prop = fieldName.substring(dot + 1);
		Class cls = getPropertyType(objPath);
		if (cls == null || !EOTEntity.class.isAssignableFrom(cls))
			return false;
		Object value = newValue == null || "".equals(newValue) ? null : convert(newValue, getPropertyType(fieldName));
		if (value != null) {
			try {
				Map params = new HashMap();
				params.put("v", value);
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
						"from " + cls.getSimpleName() + " model where model." + prop + " = :v", params, cls);
				if (list != null && list.size() == 1)
					return fillBack(fieldName, list.get(0));
			} catch (RuntimeException e) {
				logger.warn("lookup of " + fieldName + ": " + e.getMessage());
			}
		}
		return showPicker(fieldName, cls, prop, value);
	}

	/** 引用实体的标准选择器：附加条件、附加命令由本表单的钩子给出，选中的第一条回填 */
	private boolean showPicker(final String fieldName, final Class refClass, final String prop, Object value) {
		// A prototype instance supplies the picker's columns; if the class cannot be instantiated,
		// no picker opens. Only ActionCommand instances among the extra commands are passed on,
		// and only the first selected row is filled back.
		final EOTEntity proto;
		try {
			proto = (EOTEntity) refClass.newInstance();
		} catch (Exception e) {
			return false;
		}
		Picker picker = new Picker() {
			public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
				builder.add(prop);
				return builder;
			}

			public EOTEntity createNewEOTEntity() {
				try {
					return (EOTEntity) refClass.newInstance();
				} catch (Exception e) {
					return proto;
				}
			}

			public String[] showColumns() {
				String[] cols = proto.getAllProperties();
				return cols == null ? new String[] { prop } : cols;
			}

			public String title() {
				return getPropertyLabel(fieldName);
			}

			public Class entityClass() {
				return refClass;
			}
		};
		List where = getPickerOtherWheres(fieldName);
		if (where != null && !where.isEmpty())
			picker.appendExtraWheres(where);
		AbstractCommand[] commands = getPickerOtherActionCommands(fieldName, picker);
		if (commands != null) {
			List<ActionCommand> list = new ArrayList<ActionCommand>();
			for (AbstractCommand c : commands)
				if (c instanceof ActionCommand)
					list.add((ActionCommand) c);
			picker.setOtherActionCommands(list.toArray(new ActionCommand[list.size()]));
		}
		picker.setOwnerForm(this, fieldName);
		if (value != null)
			picker.setQueryEntry(prop, value);
		List result = picker.showView();
		if (result == null || result.isEmpty())
			return false;
		return fillBack(fieldName, result.get(0));
	}

	protected Boolean isCustomPicker(String property) {
		return Boolean.FALSE;
	}

	public void callCustomPickerOperation(String property) {
		callCustomPickerOperation(property, true);
	}

	public void callCustomPickerOperation(String property, boolean flag) {
	}

	public void clearPickerResult(String fieldName) {
		// Clears the whole object property before the first dot and redisplays its sub-fields,
		// mirroring fillBack; this write also fires onValueChanged.
		int dot = fieldName.indexOf('.');
		String target = dot > 0 ? fieldName.substring(0, dot) : fieldName;
		setPropertyValue(target, null);
		for (String path : componentsMap.keySet()) {
			if (path.startsWith(target + "."))
				showValue(path);
		}
	}

	// ---------------------------------------------------------------- server helpers

	public void showMessage(String title, String message) {
		// The form's window is preferred, else an active window. A title of 错误 shows an error
		// icon; any other title an information icon.
		Component parent = control == null ? null : SwingUtilities.getWindowAncestor(control);
		if (parent == null) {
			for (Window w : Window.getWindows())
				if (w.isActive())
					parent = w;
		}
		int type = "错误".equals(title) ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
		JOptionPane.showMessageDialog(parent, message, title, type);
	}

	/** 消息，没有时用给定的文字 */
	String getMessageOr(String key, String defaultText) {
		// getMessage returning the key itself counts as no message.
		String text = getMessage(key);
		return text == null || text.equals(key) ? defaultText : text;
	}

	/** 用户改过值的属性路径 */
	java.util.Set<String> getTouchedPaths() {
		return touchedPaths;
	}

	/** 请求名前缀：表单 id，没有时用表格界面的 id */
	String getRequestPrefix() {
		// Request names are built as prefix, underscore and command, e.g.
		// "<prefix>_doQueryOnClient".
		if (getId() != null)
			return getId();
		return tableForm == null ? "eotPlatform" : tableForm.getId();
	}

	/**
	 * 在服务端执行 HQL 或 SQL（EOTConstant.QUERY_STRING_TYPE_HQL/SQL），返回实体或行 Map 的列表
	 */
	public List doQueryOnClient(Long queryStringType, String queryString, Map params, Class resultClass) {
		Courier courier = new Courier();
		courier.addObject("queryStringType", queryStringType);
		courier.addObject("queryString", queryString);
		courier.addObject("params", params);
		courier.addObject("domainClass", resultClass);
		Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", getRequestPrefix() + "_doQueryOnClient");
		// A failed result with a message becomes a RuntimeException; invokePicker and
		// getRoleOpParams catch it.
		if ("failed".equals(resp.getParamMap().get("result")) && resp.getParamMap().get("message") != null)
			throw new RuntimeException((String) resp.getParamMap().get("message"));
		List list = (List) resp.getParamMap().get("entitys");
		// A missing entity list gives an empty list rather than null.
		return list == null ? new ArrayList() : list;
	}

	/** 按类型执行查询：MyBatis 语句 id 或 HQL/SQL，参数为 HighQuery 列表 */
	public List doQuery(Long queryType, String query, List params, Class resultClass) {
		Courier courier = new Courier();
		courier.addObject("queryStringType", queryType);
		courier.addObject("queryString", query);
		courier.addList("querylist", params, HighQuery.class);
		courier.addObject("domainClass", resultClass);
		// MyBatis queries send the statement id with a fixed mapper namespace to the
		// findByQueryObject request; other types go to doQueryOnClient.
		if (EOTConstant.QUERYTYPE_MYBATIS_QUERYID.equals(queryType)) {
			courier.addObject("queryId", query);
			courier.addObject("namespace", "com.meldavan.scm.mybatis.PubMapper");
			Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", getRequestPrefix() + "_findByQueryObject");
			List list = (List) resp.getParamMap().get("entitys");
			return list == null ? new ArrayList() : list;
		}
		Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", getRequestPrefix() + "_doQueryOnClient");
		List list = (List) resp.getParamMap().get("entitys");
		return list == null ? new ArrayList() : list;
	}

	/** 把表单记录和参数发到服务端执行命令 commandId */
	public void sendToServer(String commandId, Map params) {
		// The server message is shown when non-empty, and exactly one returned entity replaces the
		// form object, which redisplays every field through setFormObject.
		Courier resp = sendToServerSilent(commandId, params);
		String message = (String) resp.getParamMap().get("message");
		if (message != null && message.length() > 0)
			showMessage("提示", message);
		List entitys = (List) resp.getParamMap().get("entitys");
		if (entitys != null && entitys.size() == 1 && entitys.get(0) instanceof EOTEntity
				&& getFormObject() instanceof EOTEntity) {
			setFormObject(entitys.get(0));
		}
	}

	public Courier sendToServerSilent(String commandId, Map params) {
		Courier courier = new Courier();
		List list = new ArrayList();
		// The current record includes uncommitted edits, as getTmpFormObject applies them.
		if (getTmpFormObject() != null)
			list.add(getTmpFormObject());
		courier.addList("entitys", list, EOTEntity.class);
		if (params != null) {
			// Params are sent both as flat entries of the Courier map and as one "params" map.
			courier.getParamMap().putAll(params);
			courier.addMap("params", params);
		}
		return new EOTReqHelper().sendRequest(courier, "eotserver", getRequestPrefix() + "_" + commandId);
	}

	public Date getServerSysdate() {
		return EOTServerHelper.getServerSysDate();
	}

	/** 当前登录的子系统（分公司）id */
	public Long getSubsystemid() {
		ClientUserinfo info = ClientUserinfo.getInstance();
		return info == null || info.getUser() == null ? null : info.getUser().getSubsystemid();
	}

	/** 子系统参数 eot_subsystem_param */
	public String getSubSysParam(Long subsystemid, String key) {
		// Example cache key: subsystem 12 and key taxRate give "12.taxRate". A missing value is
		// cached as the empty string and read back as null, so the query is not repeated while the
		// entry is present.
		String cacheKey = subsystemid + "." + key;
		Object cached = getCachedValue("eot_subsystem_param", cacheKey);
		if (cached != null)
			return "".equals(cached) ? null : (String) cached;
		Map params = new HashMap();
		params.put("subsystemid", subsystemid);
		params.put("key", key);
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
				"select t.value from eot_subsystem_param t where t.subsystemid = :subsystemid and t.key = :key", params, null);
		String value = firstValue(list);
		putValueToCache("eot_subsystem_param", cacheKey, new EOTCachedObject(EOTCachedObject.defExpireTime, value == null ? "" : value));
		return value;
	}

	/**
	 * Accepts the column key as "VALUE" or "value"; non-map rows and empty lists give null.
	 */
	static String firstValue(List list) {
		if (list == null || list.isEmpty() || !(list.get(0) instanceof Map))
			return null;
		Map row = (Map) list.get(0);
		Object v = row.get("VALUE");
		if (v == null)
			v = row.get("value");
		return v == null ? null : v.toString();
	}

	/** 当前角色在本表单上的参数值（eot_subsystem_role_op_params） */
	public String getRoleOpParams(String paramName) {
		// Failed lookups are cached as null too, so they are not retried for this form. The table
		// form's id is preferred as the form id, and rows for the user's subsystem or with no
		// subsystem both match.
		if (roleOpParamsCache.containsKey(paramName))
			return roleOpParamsCache.get(paramName);
		String value = null;
		try {
			ClientUserinfo info = ClientUserinfo.getInstance();
			Long roleid = info == null || info.getRole() == null ? null : info.getRole().getRoleid();
			String formid = tableForm != null ? tableForm.getId() : getId();
			Map params = new HashMap();
			params.put("roleid", roleid);
			params.put("paramname", paramName);
			params.put("tableformid", formid);
			params.put("subsystemid", getSubsystemid());
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
					"select a.value from eot_subsystem_role_op_params a where a.roleid = :roleid and a.paramname = :paramname"
							+ " and a.tableformid = :tableformid and (a.subsystemid = :subsystemid or a.subsystemid is null)",
					params, null);
			value = firstValue(list);
		} catch (RuntimeException e) {
			logger.warn("role op param " + paramName + ": " + e.getMessage());
		}
		roleOpParamsCache.put(paramName, value);
		return value;
	}

	public Object getCachedValue(String group, String key) {
		// Cache entries wrapped in EOTCachedObject are unwrapped; other values are returned as
		// stored.
		Object obj = EOTCacheOnClient.getCacehedDatasValueOnClient(group, key);
		if (obj instanceof EOTCachedObject)
			return ((EOTCachedObject) obj).getObj();
		return obj;
	}

	public void putValueToCache(String group, String key, EOTCachedObject value) {
		EOTCacheOnClient.putValueToCache(group, key, value);
	}

	/** 记录在工作流中是否还可以修改：未提交或被驳回 */
	public boolean isWfEditable(EOTEntity entity) {
		if (entity == null)
			return false;
		// Editable when the status is null, zero or the rejected status; a null entity is never
		// editable.
		Long wf = entity.getWf_status();
		return wf == null || wf.longValue() == 0 || wf.equals(EOTConstant.WF_STATUS_REJECTED);
	}

	/** 界面参数设置 */
	public OpSetting_v1 getOpSetting() {
		return new OpSetting_v1();
	}

	/** 是否含中文标点 */
	public boolean isContainCHSPunctuation(String s) {
		if (s == null)
			return false;
		// True when any listed full-width punctuation mark appears anywhere in the string.
		return s.matches(".*[，。；：？！、“”‘’（）《》【】…—].*");
	}
}
