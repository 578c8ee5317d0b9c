/*
 * Transline subtype marked NoRuleEntity; it declares only a serialVersionUID and inherits
 * everything else.
 */
package com.meldavan.scm.tr.base.transline.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
*
* 类名称：TranslineSearch.java
* 类描述：交接线基础信息 TranslineSearch domain class
*/
public class TranslineSearch  extends Transline
	implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
