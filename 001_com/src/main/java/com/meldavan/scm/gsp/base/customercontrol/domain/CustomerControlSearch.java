/*
 * Reuses every CustomerControl mapping and property unchanged, adding only the NoRuleEntity
 * marker.
 */
package com.meldavan.scm.gsp.base.customercontrol.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class CustomerControlSearch extends CustomerControl implements
        NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
