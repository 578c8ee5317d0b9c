package com.meldavan.scm.retail.base.pharmacist.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * A PharmacistSearch class.
 * 
 */
public class PharmacistSearch extends Pharmacist implements NoRuleEntity {

    /**
     * a simple constructor of PharmacistSearch
     */
    public PharmacistSearch(){
    }

}
