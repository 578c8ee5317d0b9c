/*
 * Reuses StorageQtyComplement unchanged and adds only the NoRuleEntity interface.
 */
package com.meldavan.scm.st.order.Stqtycomplement.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class StorageQtyComplementSearch extends StorageQtyComplement implements
		NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
