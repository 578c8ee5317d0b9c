/*
 * Hospital subtype marked NoRuleEntity, used as the entity behind the search form.
 */
package com.meldavan.scm.pub.base.hospital.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 查询类
 */
public class HospitalSearch extends Hospital implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
