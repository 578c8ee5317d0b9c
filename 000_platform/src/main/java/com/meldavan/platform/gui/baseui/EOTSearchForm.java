/*
 * Quick search form shown above a table: after commit, only fields the user touched become
 * HighQuery conditions. Range editors bound to ".value1"/".value2" are skipped as separate
 * entries, since the touch check on their owning path already covers them.
 */
package com.meldavan.platform.gui.baseui;

import java.util.ArrayList;
import java.util.List;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.betweenquery.domain.BetweenQuery;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 界面上方的快速查询表单：填了值的字段组成查询条件
 */
public abstract class EOTSearchForm extends EOTForm {

	public EOTSearchForm(EOTEntity searchEntity) {
		super(searchEntity);
	}

	public EOTSearchForm(EOTEntity searchEntity, String id) {
		super(searchEntity, id);
	}

	public String[] getFormSeparators() {
		return new String[0];
	}

	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 4);
	}

	/** 用户填了值的字段各一个条件（范围字段为范围条件，其余相等） */
	List<HighQuery> getQueryList() {
		commit();
		List<HighQuery> list = new ArrayList<HighQuery>();
		java.util.Set<String> touched = getTouchedPaths();
		for (String path : getComponentsMap().keySet()) {
			if (path.endsWith(".value1") || path.endsWith(".value2"))
				continue;
			if (!isTouched(touched, path))
				continue;
			Object v = getPropertyValue(path);
			if (v instanceof BetweenQuery) {
				HighQuery range = ((BetweenQuery) v).toHighQuery();
				if (range != null)
					list.add(range);
				continue;
			}
			if (v instanceof HighQuery) {
				HighQuery hq = (HighQuery) v;
				if (hq.getValue1() != null || hq.getValue2() != null) {
					if (hq.getProperties() == null)
						hq.setProperties(path);
					hq.setSelect(true);
					list.add(hq);
				}
				continue;
			}
			if (v == null || (v instanceof String && ((String) v).trim().length() == 0) || v instanceof EOTEntity)
				continue;
			HighQuery hq = HighQuery.createHighQuery(path, v);
			hq.setClassType(v.getClass());
			hq.setSelect(true);
			list.add(hq);
		}
		return list;
	}

	/** 路径本身、它的范围值或它所在的引用对象（选择器回填）被用户改过 */
	private static boolean isTouched(java.util.Set<String> touched, String path) {
		if (touched.contains(path) || touched.contains(path + ".value1") || touched.contains(path + ".value2"))
			return true;
		for (String t : touched)
			if (path.startsWith(t + "."))
				return true;
		return false;
	}
}
