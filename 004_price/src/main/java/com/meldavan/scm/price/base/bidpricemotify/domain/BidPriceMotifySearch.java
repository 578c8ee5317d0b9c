/*
 * A BidPriceMotify subclass that adds the NoRuleEntity marker and nothing else.
 */
package com.meldavan.scm.price.base.bidpricemotify.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class BidPriceMotifySearch extends BidPriceMotify implements NoRuleEntity {
	
	private static final long serialVersionUID = 1L;

}
