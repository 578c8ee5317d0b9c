/*
 * Search bean of the Placepoint screen: every Placepoint member plus the NoRuleEntity marker.
 */
package com.meldavan.scm.retail.base.placepoint.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class PlacepointSearch extends Placepoint implements NoRuleEntity {
	private static final long serialVersionUID = 1L;
}
