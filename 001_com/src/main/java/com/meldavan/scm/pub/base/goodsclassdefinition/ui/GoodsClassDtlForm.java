/*
 * Property form for one GoodsClassDtl record, where the model id is passed to the base form and
 * also becomes the form's component id.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsClassDtlForm extends EOTForm{

    private static final long serialVersionUID = 1L;

    public GoodsClassDtlForm(GoodsClassDtl goodsClassDtl,String modelid){
        super(goodsClassDtl,modelid);
        this.setId(modelid);
    }

    /**
     * Returns the separator names baseinfo and otherinfo as a new array on every call.
     */
    public String[] getFormSeparators(){
        //初始具备有的分割线
        String[] btns = {"baseinfo","otherinfo"};
        return btns;
    }
    private Logger logger = LoggerFactory.getLogger(GoodsClassDtlForm.class);
}
