/*
 * Drives the master grid of SupplyerFirstOp records. It hides the default new, modify, delete and
 * save buttons and registers extra actions. doExecuteCommand routes each command id to a handler
 * that checks the current selection and then either calls sendToServer or opens a scope picker. A
 * SupplyerFirstOpDtl table form is built as its child, and both approve handlers read that child's
 * selected rows to block unsaved details. Queries are narrowed to the logged-in user's entry id,
 * and rows can never be edited in place.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOpDtl;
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

public class SupplyerFirstOpTableForm extends EOTTableForm implements ApplicationListener {

    // 构造方法
    public SupplyerFirstOpTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);        
    }
    public SupplyerFirstOpTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * The detail form gets its own fresh data store and property form. It is linked back to this
     * form and registered with addChildForm, which is what lets getChildForm in the approve
     * handlers reach its selected rows.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {    	
    	// 创建并设置子表单
    	EOTDataStore dataStore = new EOTDataStore();
    	SupplyerFirstOpDtlTableForm formollection = new SupplyerFirstOpDtlTableForm(dataStore,"supplyerFirstOpDtl");
    	formollection.setPropertyForm(new SupplyerFirstOpDtlForm(new SupplyerFirstOpDtl(),"supplyerFirstOpDtl"));
    	formollection.setParentForm(this);
    	addChildForm(formollection);
    	return formollection;    	
    }
    
	/**
	 * Both approve actions stay registered in registerCommands but are hidden from the button bar
	 * here. Only the four stock editing buttons and the two approve actions are hidden;
	 * synchronize and the scope lookups remain visible.
	 */
	@Override
	/**
     * 隐藏默认按钮
     */
    protected Vector<String> getUnVisibleCommand() {
        
    	addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getActionCommandId("qualityDeptApprove"));
        addUnVisibleCommand(getActionCommandId("qualityManApprove"));
        
        return super.getUnVisibleCommand();
    }
	
	@Override
	protected void registerCommands() {
        super.registerCommands();
        addCommand("synchronizeSupplyerLicense");
        addCommand("qualityDeptApprove");
        addCommand("qualityManApprove");
        addCommand("lookManageRange");
        
        // The null check runs first so a missing systemType skips the command instead of throwing.
        // For any value other than "1", lookMedicinetypeRange is never registered.
        if(EOTCacheOnClient.systemType!=null && EOTCacheOnClient.systemType.equals("1")){
        	addCommand("lookMedicinetypeRange");
        }
    }
	
	/**
     * 执行业务动作
     * @param commandId
     */
	@Override
	public void doExecuteCommand(String commandId) {
        // An unknown command id matches no branch. super.doExecuteCommand still runs after every
        // branch, including when a handler returned early after showing a message.
        if ("synchronizeSupplyerLicense".equals(commandId)) {
        	doSynchronizeGoodsLicense(commandId);
        }
        else if ("qualityDeptApprove".equals(commandId)) {
        	doQulityDeptApprove(commandId);
        }
        else if ("qualityManApprove".equals(commandId)) {
        	doQualityManApprove(commandId);
        }
        else if("lookManageRange".equals(commandId)){
        	lookManageRange();
        }
        else if("lookMedicinetypeRange".equals(commandId)){
        	lookMedicinetypeRange();
        }
        
        //方法体处理完成任务后调用
        super.doExecuteCommand(commandId);

    }
	
	/**
	 * 打开经营范围选择器
	 */
	public void lookManageRange(){
		//必须且只能选择一条总单
       	List<SupplyerFirstOp>  docList =getSelectDataList();
		// Exactly one master row is required: an empty selection and a multi-row selection each
		// stop with a message before any query is built.
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示","请先选择一个总单企业！"); 
			return;
		}
		if(docList.size()>1){
			showMessage("提示", "每次只能选择一条总单企业执行“查看企业经营范围”操作！");
			return;
		}
		
		SupplyerFirstOp supplyerFirstOp = docList.get(0);
		Long supplyid=supplyerFirstOp.getSupplyid();
		
		
		CompanyManagerScopePicker picker = new CompanyManagerScopePicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		StringBuilder wheres = new StringBuilder();
		// Builds a raw SQL condition with {alias} left for the picker to resolve. For supplyid 42
		// it reads " {alias}.companyid=42 and exists( select licenseid from gsp_company_license t
		// where {alias}.licenseid=t.licenseid and t.companyid=42 and t.usestatus=" followed by
		// ComLicenseDtlUsestatus.DO and ")". So only scope rows backed by that company's own
		// license in that use status match.
		wheres.append(" {alias}.companyid=").append(supplyid).append(" and exists(");
		wheres.append(" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid");
		wheres.append(" and t.companyid=").append(supplyid).append(" and t.usestatus=").append(ComLicenseDtlUsestatus.DO).append(")");
		HighQuery query = HighQuery.createHighQuery("sql_wheres",wheres.toString());  			 
		querylist.add(query);
		List list=new ArrayList();
		list.add(LicenseComefrom.COMPANY);
		list.add(LicenseComefrom.SUPPLY);
		// nvl turns a null comefrom into 0 before the in-test, so the row must come from COMPANY
		// or SUPPLY for it to pass.
		query=HighQuery.createHighQuery("nvl(companyLicenseDtl.comefrom,0)", "in", list);	 
		querylist.add(query);	
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();
		 
	}
	
	/**
	 * Uses the same single-row check and the same two filters as lookManageRange, but passes them
	 * to CompanyMedicinetypeScopePicker; it is reachable only when systemType is "1".
	 */
	public void lookMedicinetypeRange(){
		List<SupplyerFirstOp>  docList =getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示","请先选择一个总单企业！"); 
			return;
		}
		if(docList.size()>1){
			showMessage("提示", "每次只能选择一条总单企业执行“查看企业经营范围”操作！");
			return;
		}
		
		SupplyerFirstOp supplyerFirstOp = docList.get(0);
		Long supplyid=supplyerFirstOp.getSupplyid();
		
		CompanyMedicinetypeScopePicker picker=new CompanyMedicinetypeScopePicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		StringBuilder wheres = new StringBuilder();
		wheres.append(" {alias}.companyid=").append(supplyid).append(" and exists(");
		wheres.append(" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid");
		wheres.append(" and t.companyid=").append(supplyid).append(" and t.usestatus=").append(ComLicenseDtlUsestatus.DO).append(")");
		HighQuery query = HighQuery.createHighQuery("sql_wheres",wheres.toString());  			 
		querylist.add(query);
		List list=new ArrayList();
		list.add(LicenseComefrom.COMPANY);
		list.add(LicenseComefrom.SUPPLY);
		query=HighQuery.createHighQuery("nvl(companyLicenseDtl.comefrom,0)", "in", list);	 
		querylist.add(query);	
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();
		
	}
	
	/**
	 * Second-level approval is sent as approveType "2". The check covers only the detail rows
	 * selected in the child form; if any of them is not DBSTATUS_SAVED, nothing is sent.
	 */
	private void doQualityManApprove(String commandId) {
		
		   	List<SupplyerFirstOp>  docList =getSelectDataList();
			if(ObjectHelper.isNULL(docList)){
				showMessage("提示","请先选择总单供应商信息！"); 
				return;
			}
			
			List<SupplyerFirstOpDtl> mList=new ArrayList<SupplyerFirstOpDtl>();
			List<SupplyerFirstOpDtl>  dtlList =getChildForm().getSelectDataList();
			for(SupplyerFirstOpDtl supplyerFirstOpDtl:dtlList){
				if(supplyerFirstOpDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED){
					showMessage("提示","细单存在没有保存的数据，请先进行保存！");  
					return;
				}
			}
			
			
			
			Long approveResult=null;
			String approveMemo=null;
			// When workflow info is present, its result and memo are used and no dialog is shown.
			// Otherwise a cancelled dialog ends the action without contacting the server.
			if(getWf_info()!=null){ //是工作流过来
				
				approveResult= getWf_info().getWf_appresult(); 
				approveMemo= getWf_info().getWf_appmemo(); 
				
			}else {
			//显示审批窗口
			ApproveDialog dialog=new ApproveDialog();
			ApproveEntity approveEntity =dialog.showApproveDialog();
			if(ObjectHelper.isNULL(approveEntity)){ //点击取消，中断
				return;
			}
			approveResult=approveEntity.getApproveResult();
			approveMemo=approveEntity.getApproveMemo();
			}
	
			//进行复审操作
			Map reqParamMap = new HashMap();
			reqParamMap.put("approveType", "2");
			reqParamMap.put("approveResult", approveResult);
			reqParamMap.put("approveMemo", approveMemo);	
			sendToServer(commandId,reqParamMap, docList);
	}
	
	/**
	 * First-level approval shows no dialog. After the same unsaved-detail check, it always sends
	 * approveType "1" with APPSTATUS_PASSED and an empty memo for every selected master row.
	 */
	private void doQulityDeptApprove(String commandId) {
		   	List<SupplyerFirstOp>  docList =getSelectDataList();
			if(ObjectHelper.isNULL(docList)){
				showMessage("提示","请先选择总单供应商信息！"); 
				return;
			}
			
			List<SupplyerFirstOpDtl>  dtlList =getChildForm().getSelectDataList();
			for(SupplyerFirstOpDtl supplyerFirstOpDtl:dtlList){
				if(supplyerFirstOpDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED){
					showMessage("提示","细单存在没有保存的数据，请先进行保存！");  
					return;
				}
			}
			
			Map reqParamMap = new HashMap();
			reqParamMap.put("approveType", "1");
			reqParamMap.put("approveResult", EOTConstant.APPSTATUS_PASSED);
			reqParamMap.put("approveMemo", "");	
			sendToServer(commandId,reqParamMap, docList);
	}
	
	/**
	 * Only the first selected master row is tested for DBSTATUS_SAVED, yet the whole selection is
	 * passed to sendToServer, with no parameter map.
	 */
	private void doSynchronizeGoodsLicense(String commandId) {

		//必须选择总单，且首条为已保存状态
       	List<SupplyerFirstOp>  docList =getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示","请先选择总单供应商信息！"); 
			return;
		}
		
		SupplyerFirstOp supplyerFirstOp = docList.get(0);
		if(supplyerFirstOp.getDbStatus()!=EOTConstant.DBSTATUS_SAVED){
			showMessage("提示","所选总单存在没有保存的数据，请先进行保存！");  
			return;
		}
		
		sendToServer(commandId,docList);
		
	}
	
	/**
	 * New rows start with USESTATUS_INITIAL and EOTSTATUS_NEW.
	 */
	public EOTEntity beforeNew() {
		SupplyerFirstOp supplyerFirstOp = new SupplyerFirstOp();
		supplyerFirstOp.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyerFirstOp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return supplyerFirstOp;
	}
	
    /**
     * Each call returns a new property form bound to a blank SupplyerFirstOp.
     */
    public EOTForm getPropertyForm() {
        return new SupplyerFirstOpForm(new SupplyerFirstOp(), "supplyerFirstOp");
    }
    
    @Override
    public List<HighQuery> appendExtraWheres() {
        // Adds an equality filter on entry.entryid with the current user's entry id, typed as
        // Long, on top of the base class conditions. The user therefore sees only the records
        // whose entry id matches their own.
        List<HighQuery> querylist = super.appendExtraWheres();

        //制单人以当前登录人判断
        HighQuery query = new HighQuery();
        query.setProperties("entry.entryid");
        query.setValue1(ErpClientUserManager.getEntry().getEntryid());
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        
        return querylist;
    }
    
    @Override
    public boolean canModify() {
        // Always returns false.
        return false;
    }
    
	private Logger logger = LoggerFactory.getLogger(SupplyerFirstOpTableForm.class);

	/**
	 * Always returns true.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
}
