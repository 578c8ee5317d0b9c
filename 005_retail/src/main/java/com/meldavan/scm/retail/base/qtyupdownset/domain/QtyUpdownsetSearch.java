/*
 * Search bean that reuses every QtyUpdownset field and accessor and adds the NoRuleEntity marker.
 */
package com.meldavan.scm.retail.base.qtyupdownset.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class QtyUpdownsetSearch extends QtyUpdownset implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
	
}
