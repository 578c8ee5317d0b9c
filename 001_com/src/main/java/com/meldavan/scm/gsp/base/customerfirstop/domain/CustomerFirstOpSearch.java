/*
 * Subclass of CustomerFirstOp that adds no members, only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.customerfirstop.domain;

public class CustomerFirstOpSearch extends com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp implements com.meldavan.platform.base.NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
