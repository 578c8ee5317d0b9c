/*
 * Query form for FrSalerGoods lists, built on whatever query entity the caller passes, using the
 * model id as its form id and no section separators.
 */
package com.meldavan.scm.pub.fr.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class FrSalerGoodsQueryForm extends EOTQueryForm{
	private static final long serialVersionUID = 1L;
	public FrSalerGoodsQueryForm(EOTEntity queryList,String modelid) {
        super(queryList,modelid) ;
        setId(modelid); 
    }

	public String[] getFormSeparators() {
		return new String[]{} ;
	}
}
