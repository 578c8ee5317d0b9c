/*
 * Query form for GoodsClassDtl, built over whatever entity the caller passes as the query holder,
 * with the model id also used as the form's id.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsClassDtlQueryForm extends EOTQueryForm{

    private static final long serialVersionUID = 1L;

    public GoodsClassDtlQueryForm(EOTEntity queryList,String modelid){
        super(queryList,modelid);
        this.setId(modelid);
    }

    /**
     * Returns an empty array, so this query form has no separators.
     */
    public String[] getFormSeparators(){
        //初始具备有的分割线
        String[] btns = {};
        return btns;
    }
    private Logger logger = LoggerFactory.getLogger(GoodsClassDtlQueryForm.class);
}
