/*
 * Manual search form for authorization requests. Unlike the edit and query forms, its constructor
 * passes only the entity to the base class, and the model id is used only as the form id. It
 * declares no section separators.
 */
package com.meldavan.scm.pub.base.eotopgrant.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrant;

/**功能授权申请单的手工查询Form类*/

public class EOTOpGrantSearchForm  extends EOTSearchForm {

// ~ Static fields/initializers
// =============================================

	private static final long serialVersionUID = 1L;

// ~ Constructors
// ======================================================

    /**
     * @param eOTOpGrant EOTOpGrant
     */
    public EOTOpGrantSearchForm(EOTOpGrant eOTOpGrant, String modelid) {
        super(eOTOpGrant);
    	setId(modelid);
    }

// ~ Methods
// ================================================================
    /**
     * 获取Form的分隔
     * 
     * @return String[]
     */
    public String[] getFormSeparators() {
        String[] formSeparators = new String[] {};
        return formSeparators;
    }

    
}
