/*
 * Property form for one PromsalesPresent row; the model id passed in also becomes the component
 * id, and its fields are split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPresent;

/**
 * <p>
 * 促销赠品表
 * </p>
 * 
 */
public class PromsalesPresentForm extends EOTForm {
     private static final long serialVersionUID = 1L;

	/**
     * 构造函数
     * 
     * @param promsalesPresent
     * @param modelid
     */
    public PromsalesPresentForm(PromsalesPresent promsalesPresent, String modelid) {
        super(promsalesPresent, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
}
