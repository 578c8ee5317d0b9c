/*
 * Extends PlaceSupply unchanged, declaring only serialVersionUID, and additionally implements
 * NoRuleEntity.
 */
package com.meldavan.scm.retail.base.placesupply.domain;

import com.meldavan.platform.base.NoRuleEntity;

public class PlaceSupplySearch extends PlaceSupply implements NoRuleEntity{
	
    private static final long serialVersionUID = 1L;
    
}
