/*
 * Reuses every WmsYhRecord field and accessor, adding only the NoRuleEntity marker interface.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class WmsYhRecordSearch extends WmsYhRecord implements NoRuleEntity{

	private static final long serialVersionUID = 1L;
	
	public WmsYhRecordSearch(){		
	}
		
	
}
