/*
 * Property form for one PromsalesPrice row; the model id passed in also becomes the component id,
 * and its fields are split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPrice;

/**
 * <p>
 * 促销价格信息表
 * </p>
 * 
 */
public class PromsalesPriceForm extends EOTForm {
     private static final long serialVersionUID = 1L;

	/**
     * 构造函数
     * 
     * @param promsalesPrice
     * @param modelid
     */
    public PromsalesPriceForm(PromsalesPrice promsalesPrice, String modelid) {
        super(promsalesPrice, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
}
