/*
 * Property form for one PromsalesGoods row; the model id passed in also becomes the component id,
 * and its fields are split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesGoods;

/**
 * <p>
 * 总单商品信息表
 * </p>
 * 
 */
public class PromsalesGoodsForm extends EOTForm {
     private static final long serialVersionUID = 1L;

	/**
     * 构造函数
     * 
     * @param promsalesGoods
     * @param modelid
     */
    public PromsalesGoodsForm(PromsalesGoods promsalesGoods, String modelid) {
        super(promsalesGoods, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
}
