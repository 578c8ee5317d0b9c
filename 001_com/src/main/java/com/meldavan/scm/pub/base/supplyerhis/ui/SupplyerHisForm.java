/*
 * Edit form for one SupplyerHis entity, whose model id also becomes the form id. It splits the
 * fields into baseinfo and otherinfo groups and decides whether the quaperson field is shown.
 */
package com.meldavan.scm.pub.base.supplyerhis.ui;

import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHis;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupplyerHisForm extends EOTForm {
	
	public SupplyerHisForm(SupplyerHis supplyerHis, String modelid) {
		super(supplyerHis, modelid);
		setId(modelid);
	}

	
	public String[] getFormSeparators(){
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public Boolean isHideField(String field){
		// quaperson is hidden only when the cached client systemType is "2". For a null or any
		// other type it is shown, overriding the parent's decision; all other fields defer to
		// EOTForm.
		if (field.equals("quaperson") && EOTCacheOnClient.systemType!=null && EOTCacheOnClient.systemType.equals("2")) {
				return true;
		} else if(field.equals("quaperson")) {
				return false;
		} else {
			return super.isHideField(field);
		}
	}
	
	private static final long serialVersionUID = 1L;

	private Logger logger = LoggerFactory.getLogger(SupplyerHisForm.class);

}
