/*
 * A modal picker dialog. Subclasses give the criteria fields, criteria entity, result columns,
 * title and entity class, and the dialog builds a criteria form above a PickerTable. doQuery turns
 * filled criteria, the form-entry value and the extra where lists into HighQuery conditions. It
 * sends them in a Courier to either the MyBatis request or <entity>_findByQueryObject, and loads
 * the rows into the table's final event list. showView resets the result, may query or return at
 * once, then shows the dialog. onFinish checks and copies the table's results into reultList, and
 * onCancel empties it.
 */
package com.meldavan.platform.gui.baseui.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.domain.SelectCheckResult;
import com.meldavan.platform.gui.baseui.picker.ui.PickerView;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.OpSetting_v1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.ApplicationDialog;
import org.springframework.richclient.form.binding.BindingFactory;

import ca.odell.glazedlists.EventList;

/**
 * 数据选择器（模态对话框）：按 createBuilder 的条件字段查询 entityClass 的数据，
 * showColumns 为结果列；showView() 返回后 getReultList() 取选中的数据（取消时为空）。
 * queryRequestName() 为空时走 HQL 查询（<实体名>_findByQueryObject），否则走 MyBatis 语句
 * （mybatisPicker_pickerQuery）。isSelectAble() 为 true 时有“已选数据”区，可多次挑选。
 */
public abstract class Picker extends ApplicationDialog {

	protected static final Logger log = LoggerFactory.getLogger(Picker.class);

	public static final String DEFAULT_NAMESPACE = "com.meldavan.scm.mybatis.PubMapper";

	/**
	 * Null until a setter is called; after that the setter's value wins over the overridable
	 * autoSelect and autoReturn hooks.
	 */
	private Boolean autoSelectFlag;
	private Boolean autoReturnFlag;
	/**
	 * Sources of conditions: otherWheres and tmpOtherWheres are replaced by setters, and
	 * extraWheres grows through appendExtraWheres(List). Only the HighQuery elements of each reach
	 * a query.
	 */
	private List otherWheres = new ArrayList();
	private List tmpOtherWheres = new ArrayList();
	private List<HighQuery> extraWheres = new ArrayList<HighQuery>();
	/**
	 * MyBatis-only parameters, copied on set and on get so a caller's map is never held directly.
	 */
	private Map mybatisOtherWheres = new HashMap();
	private ActionCommand[] otherActionCommands;
	private EOTForm ownerForm;
	private String ownerField;
	/**
	 * Initial condition from a form entry; the property has already been mapped through
	 * getMappedProperty.
	 */
	private String queryEntryProperty;
	private Object queryEntryValue;

	private EOTForm criteriaForm;
	/**
	 * Property paths recorded by CriteriaBuilder while the criteria form builds its control. A
	 * range records two paths ending in .value1 and .value2. getCriteriaValues reads exactly these
	 * paths.
	 */
	private List<String> criteriaProperties = new ArrayList<String>();
	private PickerTable pickerTable;
	private PickerView view;
	/**
	 * Returned by showView; replaced on each show, finish and cancel.
	 */
	private List reultList = new ArrayList();
	/**
	 * Set once rows have been loaded, so showView does not query again on later shows.
	 */
	private boolean queried = false;

	public Picker() {
		super();
	}

	// ------------------------------------------------------------------ 配置（子类实现）

	/** 查询条件字段 */
	public abstract EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder);

	/** 查询条件对象（条件表单绑定的实体） */
	public abstract EOTEntity createNewEOTEntity();

	/** 结果列 */
	public abstract String[] showColumns();

	public abstract String title();

	/** 结果数据的类 */
	public abstract Class entityClass();

	/** MyBatis 语句 id；为空时按 HQL 查询 */
	public String queryRequestName() {
		return null;
	}

	public Long getVersion() {
		return 1L;
	}

	/** 是否打开即查询并选中第一行 */
	public boolean autoSelect() {
		// Reads only the setter's flag and defaults to false. A subclass override becomes the
		// fallback for isAutoSelect when no flag was set.
		return autoSelectFlag != null && autoSelectFlag.booleanValue();
	}

	/** 是否在结果只有一行时直接返回 */
	public boolean autoReturn() {
		return autoReturnFlag != null && autoReturnFlag.booleanValue();
	}

	public boolean isAutoSelect() {
		// The explicit flag wins; otherwise the overridable hook decides.
		return autoSelectFlag != null ? autoSelectFlag.booleanValue() : autoSelect();
	}

	public boolean isAutoReturn() {
		return autoReturnFlag != null ? autoReturnFlag.booleanValue() : autoReturn();
	}

	public void setAutoSelect(boolean autoSelect) {
		this.autoSelectFlag = Boolean.valueOf(autoSelect);
	}

	public void setAutoReturn(boolean autoReturn) {
		this.autoReturnFlag = Boolean.valueOf(autoReturn);
	}

	/** 是否有“已选数据”区 */
	public boolean isSelectAble() {
		return false;
	}

	public boolean isUseSum() {
		return false;
	}

	public Vector<String> getSumColumns() {
		return new Vector<String>();
	}

	/** 列标题覆盖：属性 -> 标题 */
	public Map getOverrideColnames() {
		return new HashMap();
	}

	public Integer getColumnMaxWidth(String colName) {
		return Integer.valueOf(300);
	}

	/** 表单属性与选择器属性的对应：表单中录入的属性 -> 选择器中的属性路径 */
	public Map getPropertyMappedMap() {
		return new HashMap();
	}

	public String getMappedProperty(String property) {
		// Unmapped properties pass through unchanged. For example, with {"code" ->
		// "material.code"}, "code" becomes "material.code" and "name" stays "name".
		Map map = getPropertyMappedMap();
		Object mapped = map == null ? null : map.get(property);
		return mapped == null ? property : mapped.toString();
	}

	/** 附加面板（放在条件上方） */
	public JComponent getUserPanel() {
		return null;
	}

	/** 附加按钮 */
	public Object[] getOtherActionCommand(PickerTable resultTable) {
		return null;
	}

	/** 附加按钮：默认为调用方 setOtherActionCommands 给出的命令 */
	public ActionCommand[] getOtherActionCommands(PickerTable resultTable) {
		return otherActionCommands;
	}

	// ------------------------------------------------------------------ 查询条件

	/** 固定的附加条件（子类可加） */
	public List<HighQuery> appendExtraWheres() {
		// Order is otherWheres, then tmpOtherWheres, then extraWheres. An override that does not
		// call this version drops all three sources.
		List<HighQuery> list = new ArrayList<HighQuery>();
		addHighQueries(list, otherWheres);
		addHighQueries(list, tmpOtherWheres);
		addHighQueries(list, extraWheres);
		return list;
	}

	private static void addHighQueries(List<HighQuery> target, Collection source) {
		if (source == null) {
			return;
		}
		for (Object o : source) {
			if (o instanceof HighQuery) {
				target.add((HighQuery) o);
			}
		}
	}

	/** 调用方加入附加条件 */
	public void appendExtraWheres(List querylist) {
		if (querylist != null) {
			for (Object o : querylist) {
				if (o instanceof HighQuery) {
					extraWheres.add((HighQuery) o);
				}
			}
		}
	}

	/** 调用方加入 MyBatis 参数 */
	public void appendExtraWheres(Map params) {
		if (params != null) {
			// Keys already present are overwritten.
			mybatisOtherWheres.putAll(params);
		}
	}

	/** MyBatis 附加参数（子类可加） */
	public Map appendExtraMybatisWheres() {
		return new HashMap();
	}

	/** 调用方设置的 MyBatis 参数 */
	public Map getMybatisOtherWheres() {
		// Returns a copy, so changing it does not change the picker's parameters.
		return new HashMap(mybatisOtherWheres);
	}

	public void setMybatisOtherWheres(Map mybatisOtherWheres) {
		this.mybatisOtherWheres = mybatisOtherWheres == null ? new HashMap() : new HashMap(mybatisOtherWheres);
	}

	public void setOtherWheres(List otherWheres) {
		this.otherWheres = otherWheres == null ? new ArrayList() : otherWheres;
	}

	public void setTmpOtherWheres(List tmpOtherWheres) {
		this.tmpOtherWheres = tmpOtherWheres == null ? new ArrayList() : tmpOtherWheres;
	}

	public void setOtherActionCommands(ActionCommand[] otherActionCommands) {
		this.otherActionCommands = otherActionCommands;
	}

	/** 快速查询：把录入值变成条件，字符串按包含查询 */
	public HighQuery getHighQuery(String propertyname, Object queryEntryValue) {
		// Strings become "like" conditions; other values use the two-argument createHighQuery.
		if (queryEntryValue instanceof String) {
			return HighQuery.createHighQuery(propertyname, "like", queryEntryValue);
		}
		return HighQuery.createHighQuery(propertyname, queryEntryValue);
	}

	/**
	 * 表单录入值打开选择器时的初始条件（属性按 getMappedProperty 转换）
	 */
	public void setQueryEntry(String property, Object value) {
		// Because the property is mapped here, buildQueryList can compare it with criteria paths.
		// A mapped "material.code" is skipped when that criterion already has a value.
		this.queryEntryProperty = property == null ? null : getMappedProperty(property);
		this.queryEntryValue = value;
	}

	/**
	 * 由表单打开时：返回前调用 form.callbackCheckResult(field, row, pickerTable) 校验每一行
	 */
	public void setOwnerForm(EOTForm form, String field) {
		this.ownerForm = form;
		this.ownerField = field;
	}

	public void setOwnerForm(EOTForm form) {
		setOwnerForm(form, null);
	}

	// ------------------------------------------------------------------ 选择

	/** 能否加入已选数据 */
	public SelectCheckResult checkCanSelect(EOTEntity selectData, EventList eventList, EventList selectedList) {
		if (selectData == null) {
			// Null data can never be selected.
			return new SelectCheckResult(false, selectData);
		}
		// contains uses equals, so an entity already in the selected list is refused.
		return new SelectCheckResult(!selectedList.contains(selectData), selectData);
	}

	/** 加入已选数据前的处理，返回要加入的数据（null 不加入） */
	public EOTEntity changeSelectData(EOTEntity selectData, EventList eventList, EventList selectedList) {
		return selectData;
	}

	/** 加入已选数据 */
	public void executeSelect(EOTEntity selectData, EventList eventList, EventList selectedList) {
		if (selectData == null) {
			return;
		}
		// Guards against duplicates here too, because this public method can be called without
		// checkCanSelect.
		if (!selectedList.contains(selectData)) {
			selectedList.add(selectData);
		}
		if (pickerTable != null) {
			pickerTable.refresh();
		}
	}

	/** 从已选数据中移除 */
	public SelectCheckResult deleteSelectData(EOTEntity selectData, EventList finalEventList, List selectDataList) {
		if (selectDataList != null) {
			// Removes the entity by equals; removeSelected still removes it from the select list
			// if it remains there.
			selectDataList.remove(selectData);
		}
		if (pickerTable != null) {
			pickerTable.refresh();
		}
		return new SelectCheckResult(true, selectData);
	}

	/** 查询后处理 */
	public void afterQuery(List<EOTEntity> finalEventList) {
		if (pickerTable != null) {
			pickerTable.refresh();
		}
	}

	/** 离线数据：不查询服务端，直接放入结果（clear 为 true 时先清空） */
	public void addOfflineList(List list, boolean clear) {
		// Creates the picker table if needed. Marking queried keeps showView from replacing these
		// rows with a server query.
		EventList finalList = getPickerTable().getFinalEventList();
		if (clear) {
			finalList.clear();
		}
		if (list != null) {
			finalList.addAll(list);
		}
		queried = true;
		afterQuery(finalList);
	}

	public Color getForeground(int row) {
		return null;
	}

	public Color getBackground(int row) {
		return null;
	}

	public Color getSelectForeground(int row) {
		return null;
	}

	public Color getSelectBackground(int row) {
		return null;
	}

	/** 热键：F5 查询，Ctrl+Enter 确定 */
	public void registerHotKey(JPanel pane) {
		// Bound WHEN_IN_FOCUSED_WINDOW, so the keys work from any field in the dialog.
		bindKey(pane, "pickerQuery", KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				doQuery();
			}
		});
		bindKey(pane, "pickerFinish", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.CTRL_DOWN_MASK),
				new AbstractAction() {
					private static final long serialVersionUID = 1L;

					public void actionPerformed(ActionEvent e) {
						getFinishCommand().execute();
					}
				});
	}

	private void bindKey(JComponent pane, String name, KeyStroke key, AbstractAction action) {
		// An existing binding for the same key is kept, not replaced.
		if (pane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).get(key) == null) {
			pane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, name);
			pane.getActionMap().put(name, action);
		}
	}

	// ------------------------------------------------------------------ 界面

	public PickerTable getPickerTable() {
		// Created lazily and shared by the view, queries and selection, so they all work on the
		// same lists.
		if (pickerTable == null) {
			pickerTable = new PickerTable(this);
		}
		return pickerTable;
	}

	/** 选择器界面（结果表：getView().getResultTable()） */
	public PickerView getView() {
		if (view == null) {
			view = createView();
		}
		return view;
	}

	private PickerView createView() {
		// criteriaForm is stored before its control is built, and getCriteriaValues reads it.
		criteriaForm = createCriteriaForm();
		JComponent criteria = criteriaForm.getControl();
		PickerView v = new PickerView(criteria, getUserPanel(), getPickerTable(), new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				doQuery();
			}
		}, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearCriteria();
			}
		});
		registerHotKey(v);
		return v;
	}

	private EOTForm createCriteriaForm() {
		final EOTEntity search = createNewEOTEntity();
		return new EOTForm(search, pickerId()) {
			protected JComponent createFormControl() {
				// Cleared first so that rebuilding the control does not record properties twice.
				criteriaProperties.clear();
				EOTTableFormBuilder builder = new CriteriaBuilder(getBindingFactory(), this);
				// The value createBuilder returns is ignored; the form comes from the recording
				// builder passed in.
				createBuilder(builder);
				return builder.getForm();
			}
		};
	}

	/**
	 * 记下条件字段的构建器
	 */
	private class CriteriaBuilder extends EOTTableFormBuilder {

		CriteriaBuilder(BindingFactory bindingFactory, EOTForm form) {
			super(bindingFactory, form, 4);
		}

		public void add(String property) {
			criteriaProperties.add(property);
			super.add(property);
		}

		public void add(String property, boolean readOnly) {
			criteriaProperties.add(property);
			super.add(property, readOnly);
		}

		public void add(String property, String attributes) {
			criteriaProperties.add(property);
			super.add(property, attributes);
		}

		public void addBetweenQuery(String property, OpSetting_v1 setting) {
			// A range records two paths, which buildQueryList joins back into one condition.
			criteriaProperties.add(property + ".value1");
			criteriaProperties.add(property + ".value2");
			super.addBetweenQuery(property, setting);
		}

		public void addPicker(String property, Map params) {
			criteriaProperties.add(property);
			super.addPicker(property, params);
		}

		public void addComboBox(String property) {
			criteriaProperties.add(property);
			super.addComboBox(property);
		}
	}

	private void clearCriteria() {
		if (criteriaForm != null) {
			// A fresh criteria entity replaces the old one. criteriaProperties is kept because the
			// fields themselves do not change.
			criteriaForm.setFormObject(createNewEOTEntity());
		}
	}

	/** 列标题 */
	public String getColumnLabel(String property) {
		// An override entry wins. Otherwise message keys go from most to least specific, skipping
		// any that are missing, echo the key or throw. For a MaterialPicker over Material, "code"
		// tries materialPicker.code.label, material.code.label, code.label, then code.
		Map override = getOverrideColnames();
		if (override != null && override.get(property) != null) {
			return override.get(property).toString();
		}
		String formId = pickerId();
		String entityName = entityClass() == null ? null : lowerFirst(entityClass().getSimpleName());
		List<String> keys = new ArrayList<String>();
		keys.add(formId + "." + property + ".label");
		if (entityName != null) {
			keys.add(entityName + "." + property + ".label");
		}
		keys.add(property + ".label");
		keys.add(property);
		for (String key : keys) {
			try {
				String label = getMessage(key);
				if (label != null && !label.equals(key)) {
					return label;
				}
			} catch (Exception e) {
				// 无消息时用属性名
			}
		}
		return property;
	}

	/** 选择器的 id（类名首字母小写），用于条件表单与列标题的消息 */
	protected String pickerId() {
		String name = getClass().getSimpleName();
		// An empty simple name, as with an anonymous subclass, gives "picker".
		return name.length() == 0 ? "picker" : lowerFirst(name);
	}

	static String lowerFirst(String s) {
		return s == null || s.length() == 0 ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
	}

	public void showMessage(String title, String message) {
		Component parent = null;
		if (view != null) {
			parent = SwingUtilities.getWindowAncestor(view);
		}
		if (parent == null) {
			// Without the view's window, the last active window found becomes the parent; if none
			// is active, the parent stays null.
			for (Window w : Window.getWindows()) {
				if (w.isActive()) {
					parent = w;
				}
			}
		}
		// Only the exact title doQuery uses for errors shows an error icon.
		int type = "错误".equals(title) ? JOptionPane.ERROR_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
		JOptionPane.showMessageDialog(parent, message, title, type);
	}

	// ------------------------------------------------------------------ 查询

	/** 条件表单中有值的字段 */
	protected Map<String, Object> getCriteriaValues() {
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		if (criteriaForm != null) {
			for (String p : criteriaProperties) {
				Object v;
				try {
					// A path the form cannot read counts as empty.
					v = criteriaForm.getPropertyValue(p);
				} catch (Exception e) {
					v = null;
				}
				if (v instanceof String) {
					v = ((String) v).trim();
				}
				// Strings are trimmed, so blank input is skipped like null. The LinkedHashMap
				// keeps the order of the criteria.
				if (v != null && !"".equals(v)) {
					values.put(p, v);
				}
			}
		}
		return values;
	}

	/** 本次查询的条件 */
	protected List<HighQuery> buildQueryList() {
		List<HighQuery> list = new ArrayList<HighQuery>();
		Map<String, Object> values = getCriteriaValues();
		for (Map.Entry<String, Object> e : values.entrySet()) {
			String p = e.getKey();
			// Range halves are handled in the second loop.
			if (p.endsWith(".value1") || p.endsWith(".value2")) {
				continue;
			}
			list.add(getHighQuery(p, e.getValue()));
		}
		// 起止范围
		for (String p : criteriaProperties) {
			if (p.endsWith(".value1")) {
				// Strips ".value1" (7 characters) to get the base path, e.g.
				// "model.credate.value1" gives "model.credate".
				String base = p.substring(0, p.length() - 7);
				Object v1 = values.get(base + ".value1");
				Object v2 = values.get(base + ".value2");
				if (v1 != null || v2 != null) {
					HighQuery q = new HighQuery();
					q.setProperties(base);
					q.setSelect(true);
					// With both bounds set, the condition type is "范围". With one bound it becomes
					// >= or <=; for example, only value2 = 100 becomes "<= 100", with 100 stored
					// in value1.
					if (v1 != null && v2 != null) {
						q.setType("范围");
						q.setValue1(v1);
						q.setValue2(v2);
					} else {
						q.setType(v1 != null ? ">=" : "<=");
						q.setValue1(v1 != null ? v1 : v2);
					}
					// The class type comes from whichever bound is set.
					q.setClassType((v1 != null ? v1 : v2).getClass());
					list.add(q);
				}
			}
		}
		// The form-entry value is added only when the user left that criterion empty, so typed
		// criteria take precedence.
		if (queryEntryProperty != null && queryEntryValue != null && !"".equals(queryEntryValue)
				&& !values.containsKey(queryEntryProperty)) {
			HighQuery q = getHighQuery(queryEntryProperty, queryEntryValue);
			if (q != null) {
				list.add(q);
			}
		}
		List<HighQuery> extra = appendExtraWheres();
		if (extra != null) {
			list.addAll(extra);
		}
		return list;
	}

	/** MyBatis 参数：条件值（按属性路径和末级属性名）+ 附加参数 */
	protected Map buildMybatisParams() {
		Map params = new HashMap();
		for (Map.Entry<String, Object> e : getCriteriaValues().entrySet()) {
			params.put(e.getKey(), e.getValue());
			// Each value is also stored under its last path segment unless that key already
			// exists. For example, "material.code" also fills "code"; the first path with a given
			// leaf wins.
			String leaf = e.getKey().substring(e.getKey().lastIndexOf('.') + 1);
			if (!params.containsKey(leaf)) {
				params.put(leaf, e.getValue());
			}
		}
		// Added only when no criterion already supplied that key.
		if (queryEntryProperty != null && queryEntryValue != null && !params.containsKey(queryEntryProperty)) {
			params.put(queryEntryProperty, queryEntryValue);
		}
		// Subclass parameters go in first, then the caller's, so the caller's values win on equal
		// keys.
		Map extra = appendExtraMybatisWheres();
		if (extra != null) {
			params.putAll(extra);
		}
		Map other = getMybatisOtherWheres();
		if (other != null) {
			params.putAll(other);
		}
		return params;
	}

	/** 查询服务端，结果放入结果表 */
	public void doQuery() {
		List result;
		try {
			// On failure the error is logged and shown, and the table keeps its previous rows.
			result = query();
		} catch (Exception e) {
			log.error("选择器查询失败：" + getClass().getName(), e);
			showMessage("错误", "查询失败：" + e.getMessage());
			return;
		}
		EventList finalList = getPickerTable().getFinalEventList();
		// The write lock covers both clear and addAll, so readers of the event list never see it
		// half-filled.
		finalList.getReadWriteLock().writeLock().lock();
		try {
			finalList.clear();
			if (result != null) {
				finalList.addAll(result);
			}
		} finally {
			finalList.getReadWriteLock().writeLock().unlock();
		}
		// afterQuery runs after the lock has been released.
		queried = true;
		afterQuery(finalList);
		if (finalList.size() > 0) {
			// Selecting and focusing the first row lets the keyboard work on the results at once.
			getPickerTable().setSelectedRow(0);
			getPickerTable().getTable().requestFocusInWindow();
		}
	}

	/** 按 queryRequestName 选择 MyBatis 或 HQL 查询 */
	protected List query() {
		List<HighQuery> querylist = buildQueryList();
		Courier courier = new Courier();
		courier.addObject("domainClass", entityClass());
		String requestName;
		String statement = queryRequestName();
		// A non-empty query id selects MyBatis. The parameter map is sent both as a HighQuery on
		// "params" and as queryMap, with the statement id in pickParamMap.
		if (statement != null && statement.length() > 0) {
			querylist.add(HighQuery.createHighQuery("params", "params", buildMybatisParams()));
			Map pickParamMap = new HashMap();
			pickParamMap.put("queryid", statement);
			pickParamMap.put("namespace", null);
			courier.addObject("pickParamMap", pickParamMap);
			courier.addObject("queryMap", buildMybatisParams());
			requestName = "mybatisPicker_pickerQuery";
		} else {
			// HQL request name: the entity's simple name with a lower-case first letter, e.g.
			// Material gives material_findByQueryObject.
			requestName = lowerFirst(entityClass().getSimpleName()) + "_findByQueryObject";
		}
		courier.addObject("querylist", querylist);
		Courier resp = new EOTReqHelper().sendRequest(courier, "eotserver", requestName);
		Map paramMap = resp.getParamMap();
		// A "failed" result becomes an exception carrying the server's message, which doQuery
		// reports.
		if ("failed".equals(paramMap.get("result"))) {
			throw new IllegalStateException(String.valueOf(paramMap.get("message")));
		}
		// A missing "entitys" list yields an empty list.
		List list = (List) paramMap.get("entitys");
		return list == null ? new ArrayList() : list;
	}

	// ------------------------------------------------------------------ 对话框

	protected String getTitle() {
		return title();
	}

	protected JComponent createDialogContentPane() {
		return getView();
	}

	protected Object[] getCommandGroupMembers() {
		// Button order: subclass Object commands, then ActionCommands, then the select button when
		// isSelectAble, then the standard dialog buttons.
		List members = new ArrayList();
		Object[] others = getOtherActionCommand(getPickerTable());
		if (others != null) {
			for (Object o : others) {
				members.add(o);
			}
		}
		ActionCommand[] commands = getOtherActionCommands(getPickerTable());
		if (commands != null) {
			for (ActionCommand c : commands) {
				if (c != null) {
					members.add(c);
				}
			}
		}
		if (isSelectAble()) {
			members.add(new ActionCommand("pickerSelect") {
				{
					setLabel("选择");
				}

				protected void doExecuteCommand() {
					// Every selected result row goes through select, which checks each row on its
					// own.
					for (Object o : getPickerTable().getSelectDataList()) {
						select((EOTEntity) o);
					}
				}
			});
		}
		for (Object o : super.getCommandGroupMembers()) {
			members.add(o);
		}
		return members.toArray();
	}

	protected void onAboutToShow() {
	}

	/**
	 * 结果表中双击：可多选时加入已选数据，否则确定返回
	 */
	public void rowDoubleClicked(int row) {
		EventList finalList = getPickerTable().getFinalEventList();
		// Out-of-range rows such as -1 are ignored.
		if (row < 0 || row >= finalList.size()) {
			return;
		}
		// With a selected-data area, a double click adds the row; otherwise it selects the row and
		// finishes the dialog.
		if (isSelectAble()) {
			Object o = finalList.get(row);
			if (o instanceof EOTEntity) {
				select((EOTEntity) o);
			}
		} else {
			getPickerTable().setSelectedRow(row);
			getFinishCommand().execute();
		}
	}

	/** 校验后加入已选数据 */
	protected void select(EOTEntity data) {
		EventList finalList = getPickerTable().getFinalEventList();
		EventList selectList = getPickerTable().getSelectEventList();
		SelectCheckResult check = checkCanSelect(data, finalList, selectList);
		// A refused row shows a message only when it carries one and its eot_result is negative.
		if (check == null || !check.isResult()) {
			if (data != null && data.getEot_message() != null && data.getEot_result() < 0) {
				showMessage("提示", data.getEot_message());
			}
			return;
		}
		// Data returned by the check replaces the row when present; changeSelectData can return
		// null to skip adding.
		EOTEntity changed = changeSelectData(check.getData() == null ? data : check.getData(), finalList, selectList);
		if (changed != null) {
			executeSelect(changed, finalList, selectList);
		}
		getPickerTable().refresh();
	}

	/** 已选数据中双击：移除 */
	public void removeSelected(int row) {
		EventList selectList = getPickerTable().getSelectEventList();
		if (row < 0 || row >= selectList.size()) {
			return;
		}
		Object o = selectList.get(row);
		if (o instanceof EOTEntity) {
			SelectCheckResult r = deleteSelectData((EOTEntity) o, getPickerTable().getFinalEventList(), selectList);
			// Removed here too if deleteSelectData left it in the list; a refused result keeps it.
			if (r != null && r.isResult() && selectList.contains(o)) {
				selectList.remove(o);
			}
		} else {
			// Rows that are not entities are removed by index.
			selectList.remove(row);
		}
		getPickerTable().refresh();
	}

	protected boolean onFinish() {
		List results = getPickerTable().getResults();
		// Finishing with nothing chosen shows a warning and returns false.
		if (results == null || results.isEmpty()) {
			showMessage("提示", "请选择数据！");
			return false;
		}
		if (ownerForm != null) {
			List finalList = getPickerTable().getFinalEventList();
			for (Object o : results) {
				// Rows are found in the final list by equals. Every row is checked before any
				// callbackOk, so a single refusal blocks the whole return.
				int row = finalList.indexOf(o);
				if (!ownerForm.callbackCheckResult(ownerField, row, getPickerTable())) {
					return false;
				}
			}
			for (Object o : results) {
				ownerForm.callbackOk(ownerField, finalList.indexOf(o), getPickerTable());
			}
		}
		// Copies the results so later changes to the table do not alter the returned list.
		reultList = new ArrayList(results);
		return true;
	}

	protected void onCancel() {
		reultList = new ArrayList();
		super.onCancel();
	}

	/**
	 * 模态显示选择器；autoSelect 时打开即查询，autoReturn 且只有一行时不显示直接返回。
	 * 返回选中的数据（同 getReultList()）
	 */
	public List showView() {
		reultList = new ArrayList();
		getView();
		// Queries on open for auto select, auto return or a form-entry value, unless rows were
		// already loaded.
		if (isAutoSelect() || isAutoReturn() || queryEntryValue != null) {
			if (!queried) {
				doQuery();
			}
			EventList finalList = getPickerTable().getFinalEventList();
			// Returns without showing the dialog only when auto return is on, multi-select is off,
			// a form-entry value was given and exactly one row came back. If onFinish refuses, the
			// dialog is shown as usual.
			if (isAutoReturn() && !isSelectAble() && finalList.size() == 1 && queryEntryValue != null) {
				getPickerTable().setSelectedRow(0);
				if (onFinish()) {
					return reultList;
				}
			}
		}
		// Default size is 900 wide, and 640 tall with the selected-data area or 560 without,
		// unless setPreferredSize was called.
		if (getPreferredSizeOrNull() == null) {
			setPreferredSize(new Dimension(900, isSelectAble() ? 640 : 560));
		}
		showDialog();
		return reultList;
	}

	/**
	 * Remembers a size given through setPreferredSize so showView can tell that one was set.
	 */
	private Dimension preferredSize;

	public void setPreferredSize(Dimension preferredSize) {
		this.preferredSize = preferredSize;
		super.setPreferredSize(preferredSize);
	}

	private Dimension getPreferredSizeOrNull() {
		return preferredSize;
	}

	/** 选择结果（取消时为空列表） */
	public List getReultList() {
		return reultList;
	}
}
