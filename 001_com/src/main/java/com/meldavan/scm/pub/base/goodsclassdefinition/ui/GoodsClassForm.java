/*
 * Property form for editing one GoodsClass, where the model id is passed to the base form and also
 * becomes the form's id.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsClassForm extends EOTForm{

    private static final long serialVersionUID = 1L;

    public GoodsClassForm(GoodsClass goodsClass,String modelid){
        super(goodsClass,modelid);
        this.setId(modelid);
    }

    /**
     * Returns the separator names baseinfo and otherinfo as a new array on each call.
     */
    public String[] getFormSeparators(){
        //初始具备有的分割线
        String[] btns = {"baseinfo","otherinfo"};
        return btns;
    }
    private Logger logger = LoggerFactory.getLogger(GoodsClassForm.class);
}
