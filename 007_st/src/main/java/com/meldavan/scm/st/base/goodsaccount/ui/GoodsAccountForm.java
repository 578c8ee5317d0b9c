/*
 * Property form for a GoodsAccount entity bound to a model id, which also becomes the form's id,
 * with fields split into baseinfo and otherinfo sections.
 */
package com.meldavan.scm.st.base.goodsaccount.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccount;

public class GoodsAccountForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	
	public GoodsAccountForm(GoodsAccount ec,String modelid){
        super(ec,modelid);
        setId(modelid);
   }
	
	public String[] getFormSeparators() {
		return new String[] {"baseinfo","otherinfo"};
	}
}
