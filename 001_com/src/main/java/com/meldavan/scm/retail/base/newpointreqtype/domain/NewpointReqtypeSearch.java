/*
 * Carries the same mapping and fields as NewpointReqtype and adds only the NoRuleEntity interface.
 */
package com.meldavan.scm.retail.base.newpointreqtype.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * A NewpointReqtypeSearch class.
 * 
 */
public class NewpointReqtypeSearch extends NewpointReqtype implements NoRuleEntity {
	private static final long serialVersionUID = 1L;


    /**
     * a simple constructor of NewpointReqtypeSearch
     */
    public NewpointReqtypeSearch(){
    }

}
