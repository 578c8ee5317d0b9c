/*
 * Edit form for a conservation plan header, laid out in three sections. It keeps the warehouse and
 * storeroom fields consistent: changing the warehouse clears the storeroom, and the storeroom
 * picker will not open until a warehouse with an id is chosen. Once open, the picker lists only
 * storerooms of that warehouse. Before saving, onCheck rejects a planned conservation date earlier
 * than the server's current time.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanPhysicConserveForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public PlanPhysicConserveForm(PlanPhysicConserve planPhysicConserve,
			String modelid) {
		super(planPhysicConserve, modelid);
		setId(modelid);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "specifiedgoods", "otherinfo" };
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.meldavan.platform.gui.baseui.EOTForm#onValueChanged(java.lang.String,
	 * java.lang.Object, java.lang.Object)
	 */
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if (propertyName.equals("storer.storeropcode")) {
			// A storeroom picked for the old warehouse may not belong to the new one, so it is
			// cleared before the base class handles the change.
			this.resetProperty("sthouse");

		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	public boolean canInvokePicker(String fieldName) {
		// getTmpFormObject holds the values currently being edited, which are not yet committed.
		PlanPhysicConserve planPhysicConserve = (PlanPhysicConserve) getTmpFormObject();
		if (fieldName.equals("sthouse.sthousename")) {
			Storer storer = planPhysicConserve.getStorer();
			// If no warehouse with an id is chosen, shows a prompt asking for the warehouse first
			// and keeps the picker closed. Because of this guard, getPickerOtherWheres can read
			// the storer id of a chosen warehouse.
			if (storer == null || storer.getStorerid() == null) {
				this.showMessage("提示", "请先选择仓库，再选择仓房！");
				return false;
			}
		}

		return super.canInvokePicker(fieldName);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.meldavan.platform.gui.baseui.EOTForm#getPickerOtherWheres(java.lang
	 * .String)
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> queryList = super.getPickerOtherWheres(fieldName);
		PlanPhysicConserve planPhysicConserve = (PlanPhysicConserve) getTmpFormObject();
		// Adds the filter storerid equal to the selected warehouse's id, as a Long. For example,
		// warehouse id 12 limits the list to storerooms whose storerid is 12.
		if (fieldName.equals("sthouse.sthousename")) {
			Storer storer = planPhysicConserve.getStorer();
			HighQuery highQuery = new HighQuery();
			highQuery.setProperties("storerid");
			highQuery.setType("=");
			highQuery.setValue1(storer.getStorerid());
			highQuery.setSelect(true);
			highQuery.setClassType(Long.class);
			queryList.add(highQuery);
			return queryList;
		}
		return queryList;
	}

	@Override
	public boolean onCheck() {
		PlanPhysicConserve planPhysicConserve = (PlanPhysicConserve) getTmpFormObject();
		planPhysicConserve.getGenconservemethod();
		Date planconservedate = planPhysicConserve.getPlanconservedate();
		// The date is compared with the server clock, not the local one. A planned date equal to
		// the server time, to the millisecond, passes the check.
		Date sysdate = EOTServerHelper.getServerSysDate();
		if (planconservedate.getTime() < sysdate.getTime()) {
			this.showMessage("提示", "计划养护日期必须晚于当前日期！");
			return false;
		}
		return super.onCheck();
	}

	private Logger logger = LoggerFactory.getLogger(PlanPhysicConserveForm.class);

}
