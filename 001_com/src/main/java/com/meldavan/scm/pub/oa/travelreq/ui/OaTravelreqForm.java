/*
 * Edit form for one travel request, split into "baseinfo" and "otherinfo" sections. Before the
 * normal checks run, it asks the server whether the travel date fits the linked project's dates.
 */
package com.meldavan.scm.pub.oa.travelreq.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq;

import java.util.Date;

public class OaTravelreqForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OaTravelreqForm(OaTravelreq oaTravelreq, String modelid) {
		super(oaTravelreq, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean onCheck() {
		// The date check runs only when a project is chosen. Without one, only the inherited
		// checks apply.
		Long  pjmageid = (Long) this.getPropertyValue("pjmageid");
		if(pjmageid != null){
			Date travelreqdat =  (Date) this.getPropertyValue("travelreqdat");
			Courier reqCourier = new Courier();
			EOTReqHelper reqHelper = new EOTReqHelper();
			reqCourier.addObject("pjmageid", pjmageid);
			reqCourier.addObject("travelreqdat", travelreqdat);
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "oaTravelreq_checktravelreqdat");
			// A false flag in the reply stops the save with a prompt that the travel time does not
			// match the project time.
			boolean checktravelreqdat = (Boolean) respCourier.getParamMap().get("checktravelreqdat");
			if(checktravelreqdat==false){
				this.showMessage("提示", "出差时间与项目时间不符 请重新填写");
				return false;
			}
		}
		return super.onCheck();
	}
}
