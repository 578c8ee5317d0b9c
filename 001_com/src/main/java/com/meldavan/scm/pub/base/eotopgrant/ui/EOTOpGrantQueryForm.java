/*
 * Query-screen form for authorization requests. It wraps the given query entity under the model
 * id, uses that id as the form id, and declares no section separators, so its fields appear
 * without grouping.
 */
package com.meldavan.scm.pub.base.eotopgrant.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/** 
 * 功能授权申请单的查询界面的Form处理<br>
 */

public class EOTOpGrantQueryForm extends EOTQueryForm {

// ~ Static fields/initializers
// =============================================

	private static final long serialVersionUID = 1L;

// ~ Constructors
// ======================================================

    /**
     * 功能授权申请单的查询Form
     * 
     * @param eOTOpGrantQueryList 查询实体
     */
    public EOTOpGrantQueryForm(EOTEntity eOTOpGrantQueryList, String modelid) {
        super(eOTOpGrantQueryList, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
    	return new String[] {};
    }
}
