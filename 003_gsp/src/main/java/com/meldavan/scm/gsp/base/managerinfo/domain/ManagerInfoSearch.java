/*
 * Adds only the NoRuleEntity marker to ManagerInfo; the view backs its search form with it.
 */
package com.meldavan.scm.gsp.base.managerinfo.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ManagerInfoSearch extends ManagerInfo implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
