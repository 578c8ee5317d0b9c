/*
 * Reuses every field and mapping of BidPriceMotifyApp, adding only the NoRuleEntity marker
 * interface.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class BidPriceMotifyAppSearch extends BidPriceMotifyApp  implements NoRuleEntity 
{
	private static final long serialVersionUID = 1L;
}
