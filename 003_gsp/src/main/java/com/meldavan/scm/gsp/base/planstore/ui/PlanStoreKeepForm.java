/*
 * Editing form for one upkeep plan header, with sections for basic info, specified goods and other
 * info. It narrows the warehouse picker to the storer on the plan, and its check fails for a plan
 * date earlier than the server clock.
 */
package com.meldavan.scm.gsp.base.planstore.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;
import com.meldavan.scm.gsp.base.planphysicconserve.ui.PlanPhysicConserveForm;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanStoreKeepForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public PlanStoreKeepForm(PlanPhysicConserve planStoreKeep, String modelid) {
		super(planStoreKeep, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
	 	return new String[]{"baseinfo","specifiedgoods","otherinfo"};
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> queryList = super.getPickerOtherWheres(fieldName);
		PlanPhysicConserve planPhysicConserve = (PlanPhysicConserve)getTmpFormObject();
		//仓库选择只列出当前门店的仓库
		if(fieldName.equals("sthouse.sthousename")){
			// Relies on the storer already being on the edited object, as beforeNew in the table
			// form sets it.
			Storer storer = planPhysicConserve.getStorer();
			HighQuery highQuery = new HighQuery();
			highQuery.setProperties("storerid");
			highQuery.setType("=");
			highQuery.setValue1(storer.getStorerid());
			highQuery.setSelect(true);
			highQuery.setClassType(Long.class);
			// Adds the filter storerid = the form's storer id to whatever filters the base class
			// returned, and only for the warehouse name field.
			queryList.add(highQuery);
			return queryList;
		}
		return queryList;
	}
	
	@Override
	public boolean onCheck() {

		PlanPhysicConserve planPhysicConserve = (PlanPhysicConserve)getTmpFormObject();

		Date planconservedate = planPhysicConserve.getPlanconservedate();
		Date sysdate = EOTServerHelper.getServerSysDate();

		//计划养护日期不能早于服务器当前时间
		if (planconservedate.getTime()<sysdate.getTime()) {
			// The date is compared with server time, not the client clock; a plan dated one minute
			// before the server's current time gets this message, and false is returned before the
			// base checks run.
			showMessage("提示", "计划养护日期必须晚于当前日期！");
			return false;
		}
		return super.onCheck();
	}

	private Logger logger = LoggerFactory.getLogger(PlanPhysicConserveForm.class);

}
