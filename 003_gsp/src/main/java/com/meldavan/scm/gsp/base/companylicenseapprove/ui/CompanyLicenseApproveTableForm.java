/*
 * Shows company licence approval records in a table and adds an "approve" action for the selected
 * rows. Every selected row must be saved and still pending. The user then fills in an approve
 * dialog, and the result and memo are sent to the server together with the rows. Standard edit
 * commands and the approve button are hidden, new rows start with initial use and new statuses,
 * and every query is narrowed to the current client entry.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.ui;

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
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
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

@SuppressWarnings("serial")
public class CompanyLicenseApproveTableForm extends EOTTableForm implements ApplicationListener {

	public CompanyLicenseApproveTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property,formId);
	}
	
	public CompanyLicenseApproveTableForm(EOTDataStore datastore, String formId) {
		super(datastore,formId);
	}

	/**
	 * Every column property of the table can be filtered on.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Always returns null, so no child table is built under a master row.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		EOTDataStore datastore = new EOTDataStore();
		return null;
	}
	
	/**
	 * Hides the modify, delete, save and new buttons, and the approve button, then returns the
	 * inherited command list.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {//隐藏列表中的按钮
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(this.getActionCommandId("approve"));
		return super.getUnVisibleCommand();
	}
	
	/**
	 * Adds "approve" before the base registers its standard commands.
	 */
	protected void registerCommands() {
		addCommand("approve");
		super.registerCommands();
	}
	
	/**
	 * The empty-selection check runs for every command, not only "approve", so no command reaches
	 * the base while nothing is selected.
	 */
	public void doExecuteCommand(String command) {
		List<CompanyLicenseApprove> clas =  this.getSelectDataList();
		
		if(ObjectHelper.isNULL(clas)){
			super.showMessage("提示", "请选择您要审批的单据！");
			return;
		}else if("approve".equals(command)){
			Long approveid, approvestatus;
			// Stops at the first failing row, so nothing is sent unless all rows pass. Example:
			// two pending saved rows pass, but if the second has status 1 the message names its
			// approveid.
			for(CompanyLicenseApprove cla : clas){
				if(cla.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue())
				{
					super.showMessage("提示", "有尚未保存的单据，请先做保存！");
					return;
				}
				approveid = cla.getApproveid();
				// A missing status counts as 0 before it is compared with the pending constant.
				approvestatus = cla.getApprovestatus() == null ? 0L : cla.getApprovestatus().longValue();
				if(!IGspConsts.APPROVE_STATUS_PENDING.equals(approvestatus)){
					super.showMessage("提示", "ID为（"+approveid+"）的单据已经审批，不能再次进行审批");
					return;
				}
			}
			
			ApproveDialog approvedialog=new ApproveDialog();
			//显示子窗口，然后获取页面返回值
			ApproveEntity approveentity=approvedialog.showApproveDialog();
			// If the dialog gives no entity, nothing is sent, but the base command still runs
			// below.
			if(!ObjectHelper.isNULL(approveentity)){
				Long approveResult = approveentity.getApproveResult();
				String approveMemo = approveentity.getApproveMemo();
				Map reqParamMap = new HashMap();
				reqParamMap.put("approveResult", approveResult);//审批结果
				reqParamMap.put("approveMemo", approveMemo);//审批意见
				
				// Sends the command name, the result and memo map, and the whole selection in one
				// call.
				this.sendToServer(command, reqParamMap, clas);
			}
			
			super.doExecuteCommand(command);
			return;
		}
		super.doExecuteCommand(command);
	}
	
	/**
	 * A new record starts with the initial use status and the new EOT status.
	 */
	public EOTEntity beforeNew(){
		CompanyLicenseApprove cla = new CompanyLicenseApprove();
		cla.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		cla.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return cla;
	}

	/**
	 * Uses the same "companyLicenseApprove" model id as the view.
	 */
	public EOTForm getPropertyForm(){
		return new CompanyLicenseApproveForm(new CompanyLicenseApprove(),"companyLicenseApprove");
	}
	
	private Logger logger = LoggerFactory.getLogger(CompanyLicenseApproveTableForm.class);


	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery>  querylist = super.appendExtraWheres();
		// The fragment keeps rows for the current entry and rows with no entry. For entry id 5 it
		// reads " ( {alias}.entryid = 5 or {alias}.entryid is null ) ", and {alias} is left for
		// the query layer to fill.
		Long entryid =ErpClientUserManager.getEntry().getEntryid();//客户端获取当前entryid
		HighQuery fd =new HighQuery();
		String wheres = " ( {alias}.entryid = "+entryid+" or {alias}.entryid is null ) ";
		fd = new HighQuery();
		fd.setProperties("sql_wheres");
		fd.setValue1(wheres);
		fd.setType("=");
		fd.setSelect(true);
		fd.setClassType(String.class);
		querylist.add(fd);
		
		return querylist;
	}
	
	/**
	 * Reports false, so the table is not treated as a MyBatis query.
	 */
	@Override
	public boolean isMybatisQuery() {
		return false;
	}


	
	
}
