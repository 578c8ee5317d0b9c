/*
 * Advanced query form bound to a query entity whose properties hold HighQuery or BetweenQuery
 * conditions. Editors are bound to the condition's value1 (and value2 for date ranges) instead of
 * the condition itself, and the component map also lists each editor under the bare property path.
 * getQueryList commits the form and returns only the conditions the user filled in, completed with
 * a property name and comparison type.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 高级查询表单：绑定一个查询实体，它的每个属性是一个 HighQuery 条件。
 * 填了值的条件被选中，交给表格界面的 doQuery。
 */
public abstract class EOTQueryForm extends EOTForm {

	public EOTQueryForm(EOTEntity queryEntity, String id) {
		super(queryEntity, id);
	}

	/** 查询表单没有栏目 */
	public String[] getFormSeparators() {
		return new String[0];
	}

	/**
	 * Date conditions get two side-by-side editors for value1 and value2; any other HighQuery gets
	 * one editor for value1. The map entry under the bare path points at the value1 editor so code
	 * looking up the property path still finds a component.
	 */
	JComponent createEditor(String path, String label) {
		Object v = getPropertyValue(path);
		if (!(v instanceof HighQuery))
			return super.createEditor(path, label);
		HighQuery hq = (HighQuery) v;
		Class type = hq.getClassType();
		if (type != null && Date.class.isAssignableFrom(type)) {
			// 日期按起止范围查询
			JPanel p = new JPanel(new GridLayout(1, 2, 2, 0));
			p.add(super.createEditor(path + ".value1", label));
			p.add(super.createEditor(path + ".value2", label));
			getComponentsMap().put(path, getComponentsMap().get(path + ".value1"));
			return p;
		}
		JComponent editor = super.createEditor(path + ".value1", label);
		getComponentsMap().put(path, getComponentsMap().get(path + ".value1"));
		return editor;
	}

	Class getPropertyType(String path) {
		if (path.endsWith(".value1") || path.endsWith(".value2")) {
			// Seven is the length of ".value1" or ".value2"; stripping it yields the condition's
			// own path, whose declared class type is then used as the editor type.
			Object v = getPropertyValue(path.substring(0, path.length() - 7));
			if (v instanceof HighQuery)
				return ((HighQuery) v).getClassType();
		}
		return super.getPropertyType(path);
	}

	/** 填了值的条件，补齐属性名和比较方式 */
	List<HighQuery> getQueryList() {
		commit();
		List<HighQuery> list = new ArrayList<HighQuery>();
		Object obj = getFormObject();
		if (!(obj instanceof EOTEntity) || ((EOTEntity) obj).getAllProperties() == null)
			return list;
		for (String prop : ((EOTEntity) obj).getAllProperties()) {
			Object v = getPropertyValue(prop);
			if (v instanceof BetweenQuery) {
				HighQuery range = ((BetweenQuery) v).toHighQuery();
				if (range != null)
					list.add(range);
				continue;
			}
			if (!(v instanceof HighQuery))
				continue;
			HighQuery hq = (HighQuery) v;
			boolean filled = !isEmpty(hq.getValue1()) || !isEmpty(hq.getValue2());
			if (!filled)
				continue;
			if (hq.getProperties() == null || hq.getProperties().length() == 0)
				hq.setProperties(prop);
			if (!isEmpty(hq.getValue2()) || (hq.getClassType() != null && Date.class.isAssignableFrom(hq.getClassType())))
				hq.setType(HighQuery.TYPE_RANGE);
			else if (hq.getType() == null || hq.getType().length() == 0)
				hq.setType(HighQuery.TYPE_EQUAL);
			hq.setSelect(true);
			list.add(hq);
		}
		return list;
	}

	/**
	 * Null or whitespace-only strings count as not filled; any other object, including zero,
	 * counts as filled.
	 */
	private static boolean isEmpty(Object v) {
		return v == null || (v instanceof String && ((String) v).trim().length() == 0);
	}
}
