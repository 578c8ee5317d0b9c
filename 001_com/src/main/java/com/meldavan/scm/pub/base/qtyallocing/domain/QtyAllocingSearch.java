/*
 * QtyAllocing subtype that implements NoRuleEntity and adds no fields or methods.
 */
package com.meldavan.scm.pub.base.qtyallocing.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class QtyAllocingSearch extends QtyAllocing implements NoRuleEntity{

	private static final long serialVersionUID = 1L;

}
