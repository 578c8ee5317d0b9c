/*
 * ProtocolPrice plus the NoRuleEntity marker interface, with no added fields or methods.
 */
package com.meldavan.scm.price.base.protocolprice.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class ProtocolPriceSearch extends ProtocolPrice implements NoRuleEntity {
	
	private static final long serialVersionUID = 1L;
	
}
