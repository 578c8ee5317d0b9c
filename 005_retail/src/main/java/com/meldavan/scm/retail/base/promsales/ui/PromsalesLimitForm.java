/*
 * Property form for one PromsalesLimit row; the model id passed in also becomes the component id,
 * and its fields are split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesLimit;

/**
 * <p>
 * 限制参数设置
 * </p>
 * 
 */
public class PromsalesLimitForm extends EOTForm {
     private static final long serialVersionUID = 1L;

	/**
     * 构造函数
     * 
     * @param promsalesLimit
     * @param modelid
     */
    public PromsalesLimitForm(PromsalesLimit promsalesLimit, String modelid) {
        super(promsalesLimit, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
}
