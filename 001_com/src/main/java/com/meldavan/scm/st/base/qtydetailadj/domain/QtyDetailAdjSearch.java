/*
 * Adds no members to QtyDetailAdj; it only also implements NoRuleEntity.
 */
package com.meldavan.scm.st.base.qtydetailadj.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class QtyDetailAdjSearch extends QtyDetailAdj implements NoRuleEntity{
	private static final long serialVersionUID = 1L;
}
