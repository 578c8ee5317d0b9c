/*
 * A Picker whose query id defaults to select<EntitySimpleName>ByExample, built from entityClass.
 * As a result, Picker.query takes the MyBatis branch whenever entityClass is non-null.
 */
package com.meldavan.platform.gui.baseui.mybatisPicker;

import com.meldavan.platform.gui.baseui.picker.Picker;

/**
 * 按 MyBatis 语句（queryRequestName()）查询数据的选择器，查询走 mybatisPicker_pickerQuery
 */
public abstract class MybatisPicker extends Picker {

	public MybatisPicker() {
		super();
	}

	/** MyBatis 语句 id，默认为结果实体的 select<实体名>ByExample */
	public String queryRequestName() {
		// A null entityClass gives a null id.
		return entityClass() == null ? null : getDefaultQueryId(entityClass().getSimpleName());
	}

	/** 实体的默认查询语句 id：select<实体名>ByExample */
	public static String getDefaultQueryId(String entityName) {
		return "select" + entityName + "ByExample";
	}
}
