/*
 * Reuses the RfOpGrant mapping unchanged and adds only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.wms.base.rf.opgrant.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
* 表wms_group_def的查询类.<br/>
*/
public class RfOpGrantSearch extends RfOpGrant implements NoRuleEntity {
	private static final long serialVersionUID = 1L;

}
