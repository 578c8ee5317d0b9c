/*
 * Stset subtype marked NoRuleEntity; it adds no fields or behaviour of its own.
 */
package com.meldavan.scm.tr.base.stset.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
*
* 类名称：StsetSearch.java
* 类描述：仓库套 StsetSearch domain class
*/
public class StsetSearch  extends Stset
	implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
