/*
 * Edit form for a single FrSalerGoods record, bound to the given model id, which it also uses as
 * its form id, and split into two sections.
 */
package com.meldavan.scm.pub.fr.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.fr.domain.FrSalerGoods;

public class FrSalerGoodsForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	public FrSalerGoodsForm(FrSalerGoods frSalerGoods,String modelid) {
        super(frSalerGoods,modelid);
        setId(modelid); 
    }

	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"} ;
	}

}
