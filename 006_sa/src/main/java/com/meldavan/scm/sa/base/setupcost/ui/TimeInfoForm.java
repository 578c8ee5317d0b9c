/*
 * Dialog form that edits the start and end times of a TimeInfo for the recount request.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.setupcost.domain.TimeInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeInfoForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public TimeInfoForm(TimeInfo timeInfo, String modelid) {
        super(timeInfo, modelid);
        setId(modelid);
    }

    @Override
    public boolean onCheck() {
    	Object start = this.getPropertyValue("start");
    	Object end = this.getPropertyValue("end");
    	if(ObjectHelper.isNULL(start)||ObjectHelper.isNULL(end)){
    	    showMessage("提示", "开始时间和结束时间必填,请检查！");
    	    return false;
    	}
        return super.onCheck();
    }
    
    private Logger logger = LoggerFactory.getLogger(TimeInfoForm.class);
   

}
