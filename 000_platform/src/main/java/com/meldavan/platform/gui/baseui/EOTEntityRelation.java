/*
 * Serializable holder of two untyped maps, each created empty and returned by its getter as the
 * live instance, so callers fill them in place rather than through setters.
 */
package com.meldavan.platform.gui.baseui;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 保存树的根对象：请求参数，以及父表与子表之间的关联属性（父属性 -> 子属性）
 */
public class EOTEntityRelation implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map paramMap = new HashMap();

	private Map relationMap = new HashMap();

	public EOTEntityRelation() {
	}

	public Map getParamMap() {
		return paramMap;
	}

	public Map getRelationMap() {
		return relationMap;
	}
}
