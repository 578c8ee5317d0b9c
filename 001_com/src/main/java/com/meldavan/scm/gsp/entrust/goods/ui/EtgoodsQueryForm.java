/*
 * Query form for etgoods. It is bound to the given query entity and model id and declares no
 * separator groups.
 */
package com.meldavan.scm.gsp.entrust.goods.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class EtgoodsQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public EtgoodsQueryForm(EOTEntity queryList,String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}
	@Override
    public String[] getFormSeparators() {
        // An empty array means the query form has no separator groups.
        return new String[]{
       };
    }
}
