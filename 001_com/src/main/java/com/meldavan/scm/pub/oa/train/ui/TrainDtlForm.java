/*
 * Property form for one training detail row, in baseinfo and otherinfo sections, that asks the
 * server whether the chosen employee is already on the training before the normal validation runs.
 */
package com.meldavan.scm.pub.oa.train.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.oa.train.domain.TrainDtl;

public class TrainDtlForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public TrainDtlForm(TrainDtl trainDtl, String modelid) {
		super(trainDtl, modelid);
		this.setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	/**
	 * Sends employeeid and trainid as trainDtl_getonlyemp and reads onlyemp back. False shows a
	 * message, clears both employee fields so the duplicate cannot be kept, and fails the check.
	 * True defers to the inherited check.
	 */
	public boolean onCheck() {
		Long employeeid = (Long) getPropertyValue("employeeid");
		Long trainid = (Long) getPropertyValue("trainid");
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqCourier.addObject("employeeid", employeeid);
		reqCourier.addObject("trainid", trainid);
		Courier resCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"trainDtl_getonlyemp");
		boolean onlyemp = (boolean) resCourier.getParamMap().get("onlyemp");
		if (onlyemp == false) {
			showMessage("提示", "此人已参与培训，不能重复选择");
			resetProperty("employeeid");
			resetProperty("employee");
			return false;
		} else {
			return super.onCheck();
		}

	}

}
