/*
 * Drives the master table of procurement-plan records: it builds a detail table form for each
 * master, routes the command ids "comfirm" and "unComfirm" to handlers before the platform's own
 * command handling, seeds new records with the current entry, employee and server date, blocks
 * deleting records that are not temporary, and limits every query to the current entry. The
 * confirm-style handlers share one guard sequence: every loaded row must be saved and at least one
 * row must be selected before the action "over" is sent through doAction.
 */
package com.meldavan.scm.su.order.suprocureplan.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.SuProcureplanUsestatus;
import com.meldavan.scm.pub.constant.WfUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuProcureplanTableForm extends EOTTableForm implements ApplicationListener {
	public SuProcureplanTableForm(
			HierarchicalFormModel parentFormModel,
			String formId, String formObjectName) {
		super(parentFormModel, formId, formObjectName);
	}
	public SuProcureplanTableForm(EOTDataStore dataStore, String formObjectName) {
		super(dataStore, formObjectName);
	}
	/**
	 * Filtering uses every column property of the table, so a filter matches against all shown
	 * columns.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Each call makes a new in-memory store, so detail rows are never shared between child forms;
	 * the parent link and addChildForm attach the detail table to this master.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		
		SuProcureplanDtlTableForm tableForm = new SuProcureplanDtlTableForm(dataStore, "suProcureplanDtl");
		tableForm.setPropertyForm(new SuProcureplanDtlForm(new SuProcureplanDtl(), "suProcureplanDtl"));
		tableForm.setParentForm(this);
		addChildForm(tableForm);
		return tableForm;
	}
	

	/**
	 * Left empty, so this form registers no commands of its own; command ids reach
	 * doExecuteCommand instead.
	 */
	@Override
	protected void registerCommands() {
	}
	@Override
	public void doExecuteCommand(String commandId) {
		 // Ids are compared exactly, including the spelling "comfirm"; the superclass handler
		 // always runs afterwards, for handled and unhandled ids alike.
		 if ("comfirm".equals(commandId)) {
			this.comfirm();
		} else if ("unComfirm".equals(commandId)) {
			this.unComfirm();
		}
		super.doExecuteCommand(commandId);
	}

	public void comfirm() {
		List<SuProcureplan> dataStoreList = getFinalEventList();
		// Guard order matters: an empty list returns silently, any loaded row whose db status is
		// not DBSTATUS_SAVED blocks the whole action with a save-first message even if the
		// selected rows are saved, and only then does an empty selection return silently.
		if (dataStoreList == null||dataStoreList.size()<1) {
			return;
		}	
		
		//判断所有数据是否都保存
		for(SuProcureplan suProcureplan:dataStoreList){
			int dbstatus = suProcureplan.getDbStatus();
			if(dbstatus != EOTConstant.DBSTATUS_SAVED.intValue()){
				this.showMessage("", "请先保存！");
				return;
			}		
		}
		List<SuProcureplan> selectlist = this.getSelectDataList();
		if (selectlist == null||selectlist.size()<1) {
			return;
		}	
		this.doAction("over");
	}
		
	public void unComfirm() {
		// Runs the same guards as comfirm and sends the same "over" action, so only the command id
		// that reaches it differs.
		List<SuProcureplan> dataStoreList = getFinalEventList();
		if (dataStoreList == null||dataStoreList.size()<1) {
			return;
		}	
		for(SuProcureplan suProcureplan:dataStoreList){
			int dbstatus = suProcureplan.getDbStatus();
			if(dbstatus != EOTConstant.DBSTATUS_SAVED.intValue()){
				this.showMessage("", "请先保存！");
				return;
			}		
		}
		List<SuProcureplan> selectlist = this.getSelectDataList();
		if (selectlist == null||selectlist.size()<1) {
			return;
		}	
		this.doAction("over");
	}
		
	/**
	 * Same guard sequence and action as comfirm; no command id in doExecuteCommand reaches it, so
	 * it runs only when called directly.
	 */
	public void genSuCon() {
		
		List<SuProcureplan> dataStoreList = getFinalEventList();
		if (dataStoreList == null||dataStoreList.size()<1) {
			return;
		}	
		for(SuProcureplan suProcureplan:dataStoreList){
			int dbstatus = suProcureplan.getDbStatus();
			if(dbstatus != EOTConstant.DBSTATUS_SAVED.intValue()){
				this.showMessage("", "请先保存！");
				return;
			}		
		}
		List<SuProcureplan> selectlist = this.getSelectDataList();
		if (selectlist == null||selectlist.size()<1) {
			return;
		}	
		this.doAction("over");
	}

	@Override
	public EOTEntity beforeNew() {
		SuProcureplan scm = new SuProcureplan();
		scm.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		
		scm.setUsestatus(SuProcureplanUsestatus.TEMPORARY);
		
		scm.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		scm.setInputMan(ErpClientUserManager.getEmployee());
		scm.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		scm.setCredate(EOTServerHelper.getServerSysDate());
		scm.setComefrom(1L);
		scm.setEntry(ErpClientUserManager.getEntry());
		scm.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		scm.setWfusestatus(WfUsestatus.INIT);
		return scm;
	}
	/**
	 * Applies the same defaults as beforeNew but hands the record to handleNewObject instead of
	 * returning it, so a default changed in one method must be changed in the other too.
	 */
	protected void maybeCreateNewObject() {	
		SuProcureplan scm = new SuProcureplan();
		scm.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		
		scm.setUsestatus(SuProcureplanUsestatus.TEMPORARY);
		
		scm.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		scm.setInputMan(ErpClientUserManager.getEmployee());
		scm.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		scm.setCredate(EOTServerHelper.getServerSysDate());
		scm.setComefrom(1L);
		scm.setEntry(ErpClientUserManager.getEntry());
		scm.setWfusestatus(WfUsestatus.INIT);
		this.handleNewObject(scm);
	}
	
	/**
	 * Returns a new form around an empty record on each call.
	 */
	public EOTForm getPropertyForm() {
		return new SuProcureplanForm(new SuProcureplan(),"suProcureplan");
	}

	@Override
	public boolean canDelete(){
		// Checks only the record currently bound to the form; any use status other than TEMPORARY
		// shows a prompt and refuses the delete.
		SuProcureplan suProcureplan = (SuProcureplan)this.getFormObject();
		
		if(!suProcureplan.getUsestatus().equals(SuProcureplanUsestatus.TEMPORARY)){
			this.showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
		return true;
	}
	private Logger logger = LoggerFactory.getLogger(SuProcureplanTableForm.class);
	
	
    public boolean isMybatisQuery() {
        return true;
    }   
    
    @Override
    @SuppressWarnings("unchecked")
	public List<HighQuery> appendExtraWheres() {
		
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// The list from the superclass is extended in place with a condition on entryid taken from
		// the current entry, then returned, so results are limited to that entry.
		List<HighQuery> extused = super.appendExtraWheres();
		HighQuery highQuery = HighQuery.createHighQuery("entryid", entryid);
		extused.add(highQuery);
		return extused;
	}

}
