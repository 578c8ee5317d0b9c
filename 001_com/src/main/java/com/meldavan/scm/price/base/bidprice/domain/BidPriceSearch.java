/*
 * BidPrice subtype that adds nothing except implementing NoRuleEntity.
 */
package com.meldavan.scm.price.base.bidprice.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class BidPriceSearch  extends BidPrice implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}
