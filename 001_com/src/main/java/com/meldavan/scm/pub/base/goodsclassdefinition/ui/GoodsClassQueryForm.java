/*
 * Query form for GoodsClass records, built over the caller's query entity, with the model id also
 * used as the form's id.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsClassQueryForm extends EOTQueryForm{

    private static final long serialVersionUID = 1L;

    public GoodsClassQueryForm(EOTEntity queryList,String modelid){
        super(queryList,modelid);
        this.setId(modelid);
    }

    /**
     * Returns an empty array, so no separators divide the query fields.
     */
    public String[] getFormSeparators(){
        //初始具备有的分割线
        String[] btns = {};
        return btns;
    }
    private Logger logger = LoggerFactory.getLogger(GoodsClassQueryForm.class);
}
