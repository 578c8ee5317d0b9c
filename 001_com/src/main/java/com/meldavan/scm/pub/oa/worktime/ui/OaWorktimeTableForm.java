/*
 * Table form for work-time records that loads through the MyBatis query path. It has no child
 * table and opens OaWorktimeForm for editing. New rows come prefilled from the logged-in employee
 * and entry. Before a new row is allowed, it asks the server whether the current entry already has
 * a work-time record.
 */
package com.meldavan.scm.pub.oa.worktime.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.worktime.domain.OaWorktime;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaWorktimeTableForm extends EOTTableForm implements ApplicationListener {
	public OaWorktimeTableForm(HierarchicalFormModel parentFormModel,
                               String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public OaWorktimeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * Every displayed column can also be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * Returns null, so this table form supplies no child detail form.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	/**
	 * A new record starts in initial use status and new EOT status. Its creation date comes from
	 * the server rather than the client clock, and it is owned by the current employee and entry.
	 * canNew later checks that entry id.
	 */
	@Override
	public EOTEntity beforeNew() {
		OaWorktime oaWorktime = new OaWorktime();
		oaWorktime.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaWorktime.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaWorktime.setCredate(getServerSysdate());
		oaWorktime.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaWorktime.setInputMan(ErpClientUserManager.getEmployee());
		oaWorktime.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return oaWorktime;
	}
	public EOTForm getPropertyForm() {
		return new OaWorktimeForm(new OaWorktime(),"oaWorktime");
	}	
	/**
	 * Sends the current entry id to eotserver under the request oaWorktime_getonlyworktime and
	 * reads back the Boolean getonlyworktime. When it is false, a prompt appears and creation
	 * stops before the superclass canNew runs.
	 */
	public boolean canNew() {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();			
		reqCourier.addObject("entryid", entryid);			
		Courier respCourier = reqHelper.sendRequest(reqCourier,"eotserver","oaWorktime_getonlyworktime");
		boolean getonlyworktime=(Boolean)respCourier.getParamMap().get("getonlyworktime");
		// only one work time record is allowed per entry
		if(getonlyworktime == false){
			showMessage("提示","只能有一条工作时间记录");
			return false;
		}
		return super.canNew();
	}
	
	
}
