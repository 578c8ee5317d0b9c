/*
 * Reuses every CustomerHis mapping and property, adding only the NoRuleEntity marker.
 */
package com.meldavan.scm.pub.base.customerhis.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CustomerHisSearch extends CustomerHis implements  NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
