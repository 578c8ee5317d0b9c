/*
 * Drives the master grid of goods first-operation records and links it to a detail grid of their
 * lines. Toolbar commands enter through doExecuteCommand, which sends four ids to private
 * handlers. Each handler checks the current selection, gathers approval input or picked goods, and
 * hands the result to sendToServer. Every query is narrowed to the signed-in user's entry. The
 * new, modify, delete and save commands are hidden, and canModify returns false.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpDtl;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.picker.EntryGoodsPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsFirstOpTableForm extends EOTTableForm implements ApplicationListener {
	
	private boolean isquerying = false;
    public GoodsFirstOpTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
	public GoodsFirstOpTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Builds the detail grid on its own fresh data store and gives it a GoodsFirstOpDtl property
	 * form. It links the grid both ways with setParentForm and addChildForm. The approval handlers
	 * later read this grid's selected rows through getChildForm.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore=new EOTDataStore();
		GoodsFirstOpDtlTableForm dtlTableForm=new GoodsFirstOpDtlTableForm(dataStore, "goodsFirstOpDtl");	
		dtlTableForm.setPropertyForm(new GoodsFirstOpDtlForm(new GoodsFirstOpDtl(),"goodsFirstOpDtl"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	
	

	/**
	 * Adds the ids to hide before delegating to super. Both approval ids are hidden here even
	 * though registerCommands adds them as commands.
	 */
	protected Vector<String> getUnVisibleCommand(){
		
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getActionCommandId("qualityDeptApprove"));		
		addUnVisibleCommand(getActionCommandId("qualityManApprove"));	
	
		return super.getUnVisibleCommand();
		
	}
	
	protected void registerCommands() {
		super.registerCommands();
		
		this.addCommand("synchronizeGoodsLicense");		
		this.addCommand("qualityDeptApprove");		
		this.addCommand("qualityManApprove");	
		
	}
	/**
	 * Runs the matching handler and then always passes the id to super, whichever branch ran. Any
	 * id other than these four reaches only super.
	 */
	public void doExecuteCommand(String commandId) {
		if("importInitGoods".equals(commandId)) {
			doImportInitGoods(commandId);
		}				
		else if("synchronizeGoodsLicense".equals(commandId)) {
			doSynchronizeGoodsLicense(commandId);
		}
		else if("qualityDeptApprove".equals(commandId)) {
			doQulityDeptApprove(commandId);
		}
		else if("qualityManApprove".equals(commandId)) {
			doQualityManApprove(commandId);
		}
		
		super.doExecuteCommand(commandId);
	}
	/**
	 * Sends the whole master selection with approveType "2" and does not filter masters by
	 * quality-control status. When workflow info is present, the result and memo come from it and
	 * no dialog is shown. Otherwise they come from ApproveDialog, and a null result from the
	 * dialog ends the command without sending.
	 */
	private void doQualityManApprove(String commandId) {
		List<GoodsFirstOp> docList=this.getSelectDataList();
		if(ObjectHelper.isNULL(docList)) {
			this.showMessage("提示", "请先选择总单货品信息！");
			return;
		} 		
		
		List<GoodsFirstOpDtl> dtlList=this.getChildForm().getSelectDataList();
		for(GoodsFirstOpDtl goodsFirstOpDtl : dtlList) {			
			// Any selected detail row not at DBSTATUS_SAVED stops the command with a prompt. Saved
			// rows are skipped by the continue.
			if(goodsFirstOpDtl.getDbStatus()==EOTConstant.DBSTATUS_SAVED)continue;
			this.showMessage("提示", "细单存在没有保存的数据，请先进行保存！");
			return;
		}		
		Long approveResult=null;
		String approveMemo=null;
		if(this.getWf_info()!=null) {
			approveResult=this.getWf_info().getWf_appresult();
			approveMemo=this.getWf_info().getWf_appmemo();
		} else {
			ApproveEntity approveEntity = new ApproveDialog().showApproveDialog();
			if(ObjectHelper.isNULL(approveEntity))return;
			approveResult=approveEntity.getApproveResult();
			approveMemo=approveEntity.getApproveMemo();
		}

		
		
		Map reqParamMap = new HashMap();
		reqParamMap.put("approveType", "2");
		reqParamMap.put("approveResult", approveResult);
		reqParamMap.put("approveMemo", approveMemo);		
		sendToServer(commandId,reqParamMap,docList);
				
		
	}
	/**
	 * Sends only the selected masters whose quality-control status is still APPSTATUS_INITIAL,
	 * with approveType "1". For example, three saved masters of which one is initial give a
	 * one-item list. A single unsaved master aborts the whole command rather than being skipped.
	 * An empty filtered list or any unsaved selected detail row prompts the user and sends
	 * nothing. Unlike the manager path, the dialog is always shown here.
	 */
	private void doQulityDeptApprove(String commandId) {
		List<GoodsFirstOp> docList=this.getSelectDataList();
		if(ObjectHelper.isNULL(docList)) {
			this.showMessage("提示", "请先选择总单货品信息！");
			return;
		} 
		
		List<GoodsFirstOp> reqList = new ArrayList();
		for(GoodsFirstOp goodsFirstOp : docList) {	
			if(goodsFirstOp.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
				this.showMessage("提示", "所选总单存在没有保存的数据，请先进行保存！");
				return;
			}	
			
			Long qualitycontrolstatus=goodsFirstOp.getQualitycontrolstatus();
			if(!qualitycontrolstatus.equals(EOTConstant.APPSTATUS_INITIAL))continue;
			reqList.add(goodsFirstOp);
		}
		
		if(ObjectHelper.isNULL(reqList)) {
			this.showMessage("提示", "请选择质管部门未审批的，记录状态为临时的总单进行审批！");
			return;
		} 
		
		List<GoodsFirstOpDtl> dtlList=this.getChildForm().getSelectDataList();
		for(GoodsFirstOpDtl goodsFirstOpDtl : dtlList) {
			if(goodsFirstOpDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED)
			{
				this.showMessage("提示", "细单存在没有保存的数据，请先进行保存！");
				return;
			}
		}
		ApproveEntity approveEntity = new ApproveDialog().showApproveDialog();
		if(ObjectHelper.isNULL(approveEntity))return;
		Long approveResult=approveEntity.getApproveResult();
		String approveMemo=approveEntity.getApproveMemo();
		Map reqParamMap = new HashMap();
		reqParamMap.put("approveType", "1");
		reqParamMap.put("approveResult", approveResult);
		reqParamMap.put("approveMemo", approveMemo);
		
		sendToServer(commandId,reqParamMap,reqList);
	}
	private void doSynchronizeGoodsLicense(String commandId) {
		
		List<GoodsFirstOp> docList=this.getSelectDataList();
		if(ObjectHelper.isNULL(docList)) {
			this.showMessage("提示", "请先选择总单货品信息！");
			return;
		} 
		
		// Only the first selected record's save status is checked, and the whole selection is then
		// sent.
		GoodsFirstOp goodsFirstOp = docList.get(0);
		if(goodsFirstOp.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
			this.showMessage("提示", "所选总单存在没有保存的数据，请先进行保存！");
			return;
		}		
		sendToServer(commandId,docList);
	}
	/**
	 * Opens an EntryGoodsPicker restricted by the conditions built below and sends the picked
	 * EntryGoods list to the server. A missing current entry, or an empty or cancelled pick,
	 * returns without a prompt.
	 */
	private void doImportInitGoods(String commandId) {

		EntryGoodsPicker entryGoodsPicker = new EntryGoodsPicker();
		Entry entry = ErpClientUserManager.getEntry();
		if(ObjectHelper.isNULL(entry))return;
		Long entryid=entry.getEntryid();
		List<HighQuery> querylist = new ArrayList<>();
		
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(entryid);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
			
		query = new HighQuery();
		query.setProperties("goods.accflag");
		query.setValue1(5l);
		query.setType("<>");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		
		query = new HighQuery();
		query.setProperties("goods.initflag");
		query.setValue1(1l);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		
		query = new HighQuery();
		query.setProperties("goods.gspflag");
		query.setValue1(1l);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);		
		
		// skip goods that already have a first-operation record for this entry
		query = new HighQuery();
		// The sql_wheres property pairs with a String value that holds a SQL fragment instead of a
		// field value. The entryid is written into the text, so entry 42 yields "t.entryid = 42".
		query.setProperties("sql_wheres");
		String wheres=" not exists (select t.goodsid from gsp_goods_first_operation t "
				+ "\t                 where t.goodsid = {alias}.goodsid "
				+ "\t                   and t.entryid = "+entryid+" ) ";
		query.setValue1(wheres);
		query.setSelect(true);
		query.setClassType(String.class);
		querylist.add(query);
		
		// All five conditions are appended before showView opens the picker.
		entryGoodsPicker.appendExtraWheres(querylist);
		
		List<EntryGoods> entryGoodsList=entryGoodsPicker.showView();
		if(ObjectHelper.isNULL(entryGoodsList))return;
		
		sendToServer(commandId,entryGoodsList);
	
	}
	
    /**
     * Seeds a new master with initial use status and new record status.
     */
    public EOTEntity beforeNew() {
    	GoodsFirstOp goodsFirstOp= new GoodsFirstOp();
    	goodsFirstOp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	goodsFirstOp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return goodsFirstOp;
    }

    public EOTForm getPropertyForm() {
        return new GoodsFirstOpForm(new GoodsFirstOp(),"goodsFirstOp");
    }
    
    @Override
	public void doQuery(java.util.List<HighQuery> querylist) {
		HighQuery highQuery = new HighQuery();		
		highQuery.setProperties("entry.entryid");
		highQuery.setValue1(ErpClientUserManager.getEntry().getEntryid());
		highQuery.setType("=");
		highQuery.setSelect(true);
		highQuery.setClassType(Long.class);
		querylist.add(highQuery);

		
		super.doQuery(querylist);
	}
   
    @Override
    public boolean canModify() 
    {
        return false;
    }
    
	private Logger logger = LoggerFactory.getLogger(GoodsFirstOpTableForm.class);  
	
	public boolean isMybatisQuery(){
		return true;
	}
}
