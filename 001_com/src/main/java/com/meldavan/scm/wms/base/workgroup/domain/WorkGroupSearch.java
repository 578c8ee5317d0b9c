/*
 * Reuses WorkGroup's fields and mappings unchanged and adds only the NoRuleEntity marker
 * interface.
 */
package com.meldavan.scm.wms.base.workgroup.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class WorkGroupSearch extends WorkGroup 
	implements NoRuleEntity
{
}
