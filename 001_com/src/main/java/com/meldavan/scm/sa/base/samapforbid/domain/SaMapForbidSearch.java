/*
 * Adds the NoRuleEntity marker to SaMapForbid and inherits all of its fields and accessors
 * unchanged.
 */
package com.meldavan.scm.sa.base.samapforbid.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * <pre>
 *              文件名：SaMapForbidSearch.java
 *              描述: 映射禁售表
 * </pre>
 */
public class SaMapForbidSearch extends SaMapForbid implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
