/*
 * Read-only master table of 总单企业 records that adds license sync, two approval levels and scope
 * viewing on top of the EOTTableForm base. The commands added in registerCommands are routed by
 * doExecuteCommand to private handlers. Each handler checks the selection, gathers approval input
 * where needed and passes the selected rows to sendToServer; control then always falls through to
 * the base handler. A detail table of CustomerFirstOpDtl rows is created as a child form, and the
 * approval handlers also require that child's selected rows to be saved. Listed rows are limited
 * to the current client entry, and new, modify, delete and save are hidden or disabled.
 */
package com.meldavan.scm.gsp.base.customerfirstop.ui;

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
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOpDtl;
import com.meldavan.scm.gsp.picker.CompanyManagerScopePicker;
import com.meldavan.scm.gsp.picker.CompanyMedicinetypeScopePicker;
import com.meldavan.scm.pub.constant.ComLicenseDtlUsestatus;
import com.meldavan.scm.pub.constant.LicenseComefrom;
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

/**
 * 总单企业
 */
public class CustomerFirstOpTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * Attaches the table to a parent form model under the given property.
	 */
	public CustomerFirstOpTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Standalone constructor, used by CustomerFirstOpView with a fresh data store.
	 */
	public CustomerFirstOpTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}
	/**
	 * Every column property is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList childMasterEventList) {
		
		// The detail table gets its own new data store instead of sharing this form's store.
		EOTDataStore dataStore = new EOTDataStore();
		CustomerFirstOpDtlTableForm dtlTableForm = new CustomerFirstOpDtlTableForm(dataStore,"customerFirstOpDtl");
		dtlTableForm.setPropertyForm(new CustomerFirstOpDtlForm(new CustomerFirstOpDtl(), "customerFirstOpDtl"));
		// Links parent and child in both directions, so getChildForm() in the approval handlers
		// returns this detail table.
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);	
		return dtlTableForm;
	}
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Hides new, modify, delete and qualityManApprove and disables save, in line with
		// canModify returning false; the base result is returned once these are added.
		addUnVisibleCommand(getNewFormObjectCommandId());
		
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		
		addUnableCommand(getSaveCommandId());

		//企业负责人审批
		addUnVisibleCommand(getActionCommandId("qualityManApprove"));
  		return super.getUnVisibleCommand();
	}
	@Override
	protected void registerCommands() {
		// Base commands are registered first; these ids must match the strings tested in
		// doExecuteCommand.
		super.registerCommands();
		
		addCommand("synchronizeCustomerLicense");
		addCommand("qualityManApprove");
		addCommand("lookManageRange");
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// Custom ids go to their handlers, and every id, custom or not, is then passed on to the
		// base class as well.
		if ( "synchronizeCustomerLicense".equals(commandId)) {
			//同步企业执照
			doSynchronizeGoodsLicense(commandId);	
		}else if ( "qualityDeptApprove".equals(commandId)) {
			//质量负责人审批
			doQulityDeptApprove(commandId);	
		}else if ( "qualityManApprove".equals(commandId)) {
			//企业负责人审批
			doQualityManApprove(commandId);	
		}else if ( "lookManageRange".equals(commandId)) {
			//查看企业经营范围
			lookManageRange();
		}else if ( "lookMedicinetypeRange".equals(commandId)) {
			//查看生产企业产品范围
			lookMedicinetypeRange();
		}
		super.doExecuteCommand(commandId);

	}
	
	/**
	 * 查看生产企业产品范围
	 */
	private void lookMedicinetypeRange() {
		// Exactly one selected row is required; an empty selection or more than one row stops with
		// a message.
		List<CustomerFirstOp> docList = getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请先选择一个总单企业！");
			return;
		}
		if (docList.size()>1){
			showMessage("提示", "每次只能选择一条总单企业执行“查看企业经营范围”操作！");
			return;
		}
		//总单企业单据
		CustomerFirstOp customerFirstOp = docList.get(0);
		//企业ID
		Long customid = customerFirstOp.getCustomid();
		CompanyMedicinetypeScopePicker picker=new CompanyMedicinetypeScopePicker();
		List<HighQuery> querylist=new ArrayList();
		//限定为当前企业在用执照下的范围
		String wheres=" {alias}.companyid="+customid
		+" and exists("
		+" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid"
		+" and t.companyid="+customid
		+" and t.usestatus="+ComLicenseDtlUsestatus.DO+")";  
       
        // For customid 42 the raw clause reads " {alias}.companyid=42 and exists( select licenseid
        // ... and t.companyid=42 and t.usestatus=" followed by ComLicenseDtlUsestatus.DO. Only
        // scope rows of that company's licenses in that use status match.
        HighQuery query =HighQuery.createHighQuery("sql_wheres", wheres);     
        querylist.add(query);
        List list=new ArrayList();
        list.add(LicenseComefrom.COMPANY);//企业经营范围
        list.add(LicenseComefrom.CUSTOM);//客户产品范围
        // NVL turns a null comefrom into 0 before the IN test, so such rows match only if 0 is one
        // of the two listed values.
        query=HighQuery.createHighQuery("nvl(companyLicenseDtl.comefrom,0)", "in", list);
        querylist.add(query);
		// Both conditions are handed to the picker together before its view is shown.
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();//显示产品范围
	}
	
	/**
	 * 查看企业经营范围
	 */
	private void lookManageRange() {
		// Same selection rule and query conditions as lookMedicinetypeRange; only the picker class
		// differs.
		List<CustomerFirstOp> docList = getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请先选择一个总单企业！");
			return;
		}
		if (docList.size()>1){
			showMessage("提示", "每次只能选择一条总单企业执行“查看企业经营范围”操作！");
			return;
		}
		//总单企业单据
		CustomerFirstOp customerFirstOp = docList.get(0);
		//企业ID
		Long customid = customerFirstOp.getCustomid();
		CompanyManagerScopePicker picker=new CompanyManagerScopePicker();
		List<HighQuery> querylist=new ArrayList();
		//限定为当前企业在用执照下的范围
		String wheres=" {alias}.companyid="+customid
		+" and exists("
		+" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid"
		+" and t.companyid="+customid
		+" and t.usestatus="+ComLicenseDtlUsestatus.DO+")";  
       
        HighQuery query =HighQuery.createHighQuery("sql_wheres", wheres);     
        querylist.add(query);
        List list=new ArrayList();
        list.add(LicenseComefrom.COMPANY);//企业经营范围
        list.add(LicenseComefrom.CUSTOM);//客户产品范围
        query=HighQuery.createHighQuery("nvl(companyLicenseDtl.comefrom,0)", "in", list);
        querylist.add(query);
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();//显示经营范围
	}
	/**
	 * 企业负责人审批
	 */
	private void doQualityManApprove(String commandId) {
		List<CustomerFirstOp> docList = getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请先选择总单客户信息！");
			return;
		}
		List<CustomerFirstOp> reqList= new ArrayList<CustomerFirstOp>();
		for(CustomerFirstOp customerFirstOp:docList){
			// A single unsaved master row aborts the whole request before any dialog is shown.
			if (customerFirstOp.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "所选总单存在没有保存的数据，请先进行保存！");
				return;			
			}
			//质控部负责人审批状态应为通过
			Long qualitycontrolstatus=customerFirstOp.getQualitycontrolstatus();
			if(qualitycontrolstatus.equals(EOTConstant.APPSTATUS_PASSED)){
				//企业负责人审批,审批状态应为待申请
				Long qualitymanagerstatus=customerFirstOp.getQualitymanagerstatus();
				if(qualitymanagerstatus.equals(EOTConstant.APPSTATUS_INITIAL)){
					reqList.add(customerFirstOp);
				}
				
			}	
		}
		// Selected detail rows in the child form must also be saved; an empty detail selection
		// passes.
		List<CustomerFirstOpDtl> dtlList= getChildForm().getSelectDataList();
		for(CustomerFirstOpDtl customerFirstOpDtl:dtlList){
			if (customerFirstOpDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "细单存在没有保存的数据，请先进行保存！");
				return;			
			}
		}
		//审批结果
		Long approveResult=null;
		//审批意见
		String approveMemo=null;
		
		// Workflow info, when present, supplies result and memo with no dialog. Otherwise the
		// dialog is shown, and a null entity ends the method with nothing sent.
		if ( getWf_info()!=null){
			approveResult=getWf_info().getWf_appresult();
			approveMemo=getWf_info().getWf_appmemo();
		}else{
			//弹出审核界面
			ApproveEntity approveEntity = new ApproveDialog().showApproveDialog();
			if (ObjectHelper.isNULL(approveEntity)) {
				return;
			}
			approveResult = approveEntity.getApproveResult();
			approveMemo = approveEntity.getApproveMemo();
		}
		
		Map reqParamMap = new HashMap();
		// "2" marks this request as the enterprise-head approval, against "1" in
		// doQulityDeptApprove; the full selection, docList, is what gets sent.
		reqParamMap.put("approveType", "2");
		reqParamMap.put("approveResult", approveResult);
		reqParamMap.put("approveMemo", approveMemo);
		sendToServer(commandId, reqParamMap,docList);
		return;		
	}
	/**
	 * 质量部负责人审批
	 */
	private void doQulityDeptApprove(String commandId) {
		// Unlike doQualityManApprove, master rows are not checked for save or approval status, and
		// the dialog is always shown.
		List<CustomerFirstOp> docList = getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请先选择总单客户信息！");
			return;
		}
		List<CustomerFirstOpDtl> dtlList= getChildForm().getSelectDataList();
		for(CustomerFirstOpDtl customerFirstOpDtl:dtlList){
			if (customerFirstOpDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
				showMessage("提示", "细单存在没有保存的数据，请先进行保存！");
				return;			
			}
		}
		//弹出审核界面
		ApproveEntity approveEntity = new ApproveDialog().showApproveDialog();
		if (ObjectHelper.isNULL(approveEntity)) {
			return;
		}
		Long approveResult = approveEntity.getApproveResult();
		String approveMemo = approveEntity.getApproveMemo();
		Map reqParamMap = new HashMap();
		reqParamMap.put("approveType", "1");
		reqParamMap.put("approveResult", approveResult);
		reqParamMap.put("approveMemo", approveMemo);
		sendToServer(commandId, reqParamMap,docList);
		return;	
		
		
	}
	/**
	 * 同步企业执照
	 */
	private void doSynchronizeGoodsLicense(String commandId) {
		// Only the first selected row's save status is checked, yet the whole selection is sent to
		// the server.
		List<CustomerFirstOp> docList = getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请先选择总单客户信息！");
			return;
		}
		
		CustomerFirstOp customerFirstOp = docList.get(0);
		if (customerFirstOp.getDbStatus()!=EOTConstant.DBSTATUS_SAVED) {
			showMessage("提示", "所选总单存在没有保存的数据，请先进行保存！");
			return;			
		}
		sendToServer(commandId,docList);
		
	}
	
	/**
	 * Returning true makes the base class run queries through its MyBatis path.
	 */
	public boolean isMybatisQuery() { 	
		return true;
	}
	public EOTEntity beforeNew() {
		// New records start with the initial use status and the new EOT status.
		CustomerFirstOp customerFirstOp=new CustomerFirstOp();
		customerFirstOp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customerFirstOp.setEotstatus(EOTConstant.EOTSTATUS_NEW);	
		return customerFirstOp;
	}
	public EOTForm getPropertyForm() {	
		
		// A fresh form bound to an empty CustomerFirstOp is built on every call.
		CustomerFirstOpForm customerFirstOpForm = new CustomerFirstOpForm(new CustomerFirstOp(), "customerFirstOp" );
		return customerFirstOpForm;
	}
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The base conditions are kept, and an equality on entry.entryid is added using the entry
		// id from ErpClientUserManager as a Long. As a result, only rows of that entry are listed.
		List<HighQuery> querylist=super.appendExtraWheres();

		//增加条件--entryid
		HighQuery query=new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);		
		querylist.add(query);
		return  querylist;		
	}
	
	/*
	 * 视图表单里的新增，修改，删除功能都不允许
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canModify()
	 */
	@Override
	public boolean canModify(){
		// Keeps the table read-only, together with the commands hidden in getUnVisibleCommand.
		return false;
	}
	
	private Logger logger = LoggerFactory.getLogger(CustomerFirstOpTableForm.class);
	
}
