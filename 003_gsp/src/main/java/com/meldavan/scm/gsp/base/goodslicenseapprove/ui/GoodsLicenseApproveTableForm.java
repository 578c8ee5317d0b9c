/*
 * Lists goods-licence approval records and runs batch approval from the client. Editing commands
 * are hidden and an "approve" command is registered. Running it checks that every selected row is
 * saved and pending, asks for a result and memo in a dialog, and sends them with the whole
 * selection to the server. The list query is limited to the current user's entry plus rows that
 * have no entry.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.ui;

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
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({ "serial", "unused", "rawtypes" })
public class GoodsLicenseApproveTableForm extends EOTTableForm implements ApplicationListener {
	public GoodsLicenseApproveTableForm(HierarchicalFormModel parentFormModel, String property, String modelid){
		super(parentFormModel, property,modelid);
	}
	public GoodsLicenseApproveTableForm(EOTDataStore treeDataStore, String modelid){
		super(treeDataStore,modelid);
	}

	// Every column can be filtered on.
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore detailStore = new EOTDataStore();

		return null;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Modify, delete, save and new are hidden because rows are only approved here, never
		// edited.
		this.addUnVisibleCommand(getModifyCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getNewFormObjectCommandId());

		// The action-command form of "approve" is also added to the hidden list.
		this.addUnVisibleCommand(getActionCommandId("approve"));

		return super.getUnVisibleCommand();
	}

	protected void registerCommands() {
		// "approve" is added before the base registration runs.
		this.addCommand("approve");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId){
		List<GoodsLicenseApprove> goodsLicenseApproveList = this.getSelectDataList();
		// An empty or null selection stops every command with a prompt, not only approve.
		if(ObjectHelper.isNULL(goodsLicenseApproveList)){
			showMessage("提示","请选择您要审批的单据！");
			return;
		}
		if ("approve".equals(commandId)){
			// A single unsaved or non-pending row aborts the whole batch before the dialog opens,
			// so nothing is sent.
			for(GoodsLicenseApprove goodsLicenseApprove:goodsLicenseApproveList){
				if( goodsLicenseApprove.getDbStatus()!=EOTConstant.DBSTATUS_SAVED){
					showMessage("提示","有尚未保存的单据，请先做保存！");
					return;
				}else{
					Long approveid =  goodsLicenseApprove.getApproveid();
					// This mirrors the server-side pending check, with null treated as 0; the
					// server repeats the check under a lock.
					Long approvestatus = goodsLicenseApprove.getApprovestatus() == null ? 0 : goodsLicenseApprove.getApprovestatus();
					if(IGspConsts.APPROVE_STATUS_PENDING.equals(approvestatus)==false){
						//只有待审批的单据才能审批
						showMessage("提示","ID为（"+approveid+"）的单据已经审批，不能再次进行审批");
						return;
					}
				}
			}
			ApproveDialog approveDialog = new ApproveDialog();
			ApproveEntity approveEntity = approveDialog.showApproveDialog();
			if(ObjectHelper.isNULL(approveEntity)){
				
			}else{
				Long approveResult = approveEntity.getApproveResult();
				String approveMemo = approveEntity.getApproveMemo();
				// These keys match the ones the service's Map-based approve reads, so both values
				// bypass its workflow defaults.
				Map reqParamMap = new HashMap();
				reqParamMap.put("approveResult",approveResult);
				reqParamMap.put("approveMemo", approveMemo);
				this.sendToServer(commandId, reqParamMap, goodsLicenseApproveList);
			}
			// The base handling runs whether the dialog returned an entity or not.
			super.doExecuteCommand(commandId);
		}else{
			super.doExecuteCommand(commandId);
		}
	}
	

	public EOTEntity beforeNew(){
		GoodsLicenseApprove goodsLicenseApprove = new GoodsLicenseApprove();
		// A new record starts with the initial use status and the new entity status.
		goodsLicenseApprove.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsLicenseApprove.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsLicenseApprove;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsLicenseApproveForm(new GoodsLicenseApprove(),"goodsLicenseApprove");
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Adds a raw SQL condition: for entry id 7 the text is " ( {alias}.entryid = 7 or
		// {alias}.entryid is null ) ", so rows with no entry are shown to every entry.
		List<HighQuery> querylist = super.appendExtraWheres();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();

		String wheres = " ( {alias}.entryid = "+ entryid+" or {alias}.entryid is null ) ";
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		querylist.add(query);
		return querylist;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsLicenseApproveTableForm.class);
}
