/*
 * Detail form for one IORecordDetailTmp, laid out two fields per row, whose id is the model id it
 * was built with. The table form fills it in when a row is selected. It can hide the planned and
 * remaining quantity fields depending on a subsystem parameter.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

public class IORecordDetailTmpForm extends EOTForm{
	public IORecordDetailTmpForm(IORecordDetailTmp astIORecord, String modelid) {
		super(astIORecord, modelid);
		this.setId(modelid);
	}
	
	protected EOTTableFormBuilder createFormBuilder(){
		this.getOpSetting();
		return new EOTTableFormBuilder(getBindingFactory(), this, 2);
	}

	@Override
	public void canEditable(String propertyName,boolean flag){
		super.canEditable(propertyName, flag);
	}
	
	/**
	 * Hides dtlgoodsqty and nocheckedqty only when the subsystem parameter checkhideqty is exactly
	 * "1". Any other value, a null, or an exception while reading it falls through to the parent's
	 * decision.
	 */
	public Boolean isHideField(String fieldName){
		String	checkhideqty = "";
		try {
			checkhideqty = getSubSysParam(this.getSubsystemid(),"checkhideqty");
			if(checkhideqty!=null && checkhideqty.equals("1")){
				if("dtlgoodsqty".equals(fieldName)||"nocheckedqty".equals(fieldName)){					
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return super.isHideField(fieldName);
	}
	
}
