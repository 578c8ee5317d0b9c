/*
 * A MybatisPicker configured by constructor arguments: the entity class, title and query id. A
 * null or empty requestName leaves Picker on its HQL request.
 */
package com.meldavan.platform.gui.baseui.mybatisPicker;

/**
 * 由构造参数给出实体类、标题和 MyBatis 语句的选择器
 */
public abstract class SimplePicker extends MybatisPicker {

	private Class entityClass;
	private String title;
	private String requestName;

	public SimplePicker(Class entityClass, String title, String requestName) {
		super();
		this.entityClass = entityClass;
		this.title = title;
		this.requestName = requestName;
	}

	public Class entityClass() {
		return entityClass;
	}

	public String title() {
		return title;
	}

	public String queryRequestName() {
		return requestName;
	}
}
