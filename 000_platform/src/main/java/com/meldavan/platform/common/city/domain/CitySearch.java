/*
 * City's mapping unchanged; NoRuleEntity keeps City's validation rules off the search form.
 */
package com.meldavan.platform.common.city.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 城市的搜索实体，不带业务规则
 */
public class CitySearch extends City implements NoRuleEntity {

	private static final long serialVersionUID = 1L;
}
