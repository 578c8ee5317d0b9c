/*
 * Shows the detail rows of one supplier first-operation record as a table under a parent form
 * whose selected row is a SupplyerFirstOp. The platform's new, modify, delete, save and query
 * commands are hidden. A custom "showLicense" command is added. doExecuteCommand routes "check",
 * "cancelCheck" and "showLicense" to their handlers. Check and cancel-check first validate the
 * parent selection and the selected detail rows, then hand the rows to sendToServer. Showing a
 * license finds its stored file, downloads it under the working directory and opens it with the
 * desktop's default program. Two public methods open scope pickers limited to the selected
 * supplier's licenses.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOpDtl;
import com.meldavan.scm.gsp.picker.CompanyManagerScopePicker;
import com.meldavan.scm.gsp.picker.CompanyMedicinetypeScopePicker;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.ComLicenseDtlUsestatus;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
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

public class SupplyerFirstOpDtlTableForm  extends EOTTableForm   implements ApplicationListener {

	public SupplyerFirstOpDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SupplyerFirstOpDtlTableForm(EOTDataStore dataStore,
			String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Filtering covers every column the table shows.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();

		return null;
	}
	
	/**
	 * The five commands are registered as invisible before the superclass builds its vector, so
	 * the returned vector already includes them.
	 */
	protected Vector<String> getUnVisibleCommand()
	{
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	protected void registerCommands()
	{
		// The superclass registers its commands first, then "showLicense" is added so the
		// dispatcher below can receive it.
		super.registerCommands();
		addCommand("showLicense");
	}
	
	public void doExecuteCommand(String commandId)
	{
		// Only these three ids are handled, and super is never called, so any other command id
		// does nothing in this form.
		if("check".equals(commandId)){
			doCheck(commandId);
		}else if("cancelCheck".equals(commandId)){
			doCancelCheck(commandId);
		}else if("showLicense".equals(commandId)){//查看供应商证照的图片
			doShowlicense(commandId);
		}
	}
	 
	
	private void doShowlicense(String commandId) {
		// Every row in the list must be saved, not just the selected one. With three rows where
		// one is unsaved, the user is told to save first even if the selected row is saved.
		List<SupplyerFirstOpDtl> dataStoreList =this.getFinalEventList();
		if(dataStoreList==null||dataStoreList.size()<1) {
			return;
		}
		for(SupplyerFirstOpDtl dd : dataStoreList) {
			int dbStatus=dd.getDbStatus();
			if(dbStatus==EOTConstant.DBSTATUS_SAVED) {
				continue;
			}else{
				showMessage("", "请先保存！");
				return;
			}
		}
		List<SupplyerFirstOpDtl> selectlist=this.getSelectDataList();
		if(selectlist==null||selectlist.size()<1) {
			return;
		}
		// Exactly one row must be selected, so the loop below runs once.
		if(selectlist.size()>1) {
			showMessage("提醒", "亲选择单条数据！");
			return;
		}
		for(int i=0;i<selectlist.size();i++) {
			SupplyerFirstOpDtl   supplyerFirstOpDtl=selectlist.get(i);
			Long lisenceid=supplyerFirstOpDtl.getLicenseid();
			// The file record's pkid is matched to the detail's license id and read back under the
			// alias lisenceid.
			String hql = "select pkid lisenceid from eot_efiles_op_file  model where model.openname = 'companyLicenseDtl' "
					+ "and model.pkid='"+lisenceid+"'";
			EOTMap param=new EOTMap();
			param.put("lisenceid", lisenceid.toString());
			List<Map> supplyerFirstOpDtlslist= this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,hql,param, null);
			if(supplyerFirstOpDtlslist==null||supplyerFirstOpDtlslist.size()==0) {
				showMessage("提醒", "该证照没有对应的图片！");
				return;
			}
			// Only the first matching record is used, and its id is passed on to showpic.
			EOTMap  ll=(EOTMap) supplyerFirstOpDtlslist.get(0);
			Long pkid =ll.getLong("lisenceid");
			 showpic(pkid);
		}
	}
	
	 /**
	  * Loads the filename and serverpath of every file record for the given pkid and opens each
	  * one in turn. If any record lacks either value, the whole loop stops. An IOException is
	  * printed and the loop moves on to the next record.
	  */
	 private void showpic(Long pkid ) {
			String sql = "select filename,serverpath from eot_efiles_op_file where openname = 'companyLicenseDtl' and pkid=:pkid";
			Map params = new HashMap();
			params.put("pkid", pkid.toString());
			List<Map> dataList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params, null);
			if(dataList==null||dataList.size()==0) {
				showMessage("提醒", "没有上传记录！");
				return;
			}
			for(Map  ll : dataList) {
				try 
				{
					Object oo_file_list = ll.get("filename");
					Object serverPath = ll.get("serverpath");
					if(oo_file_list==null) {
						return;
					}
					if(serverPath==null) {
						return;
					}
					File directory = new File("");
					// The canonical path of an empty-named File is the process's current working
					// directory.
					String courseFile = directory.getCanonicalPath();
					// 下载到当前目录下的 temp 目录后用系统默认程序打开
					DownloadUtil.downLoad("temp", serverPath.toString(), new String[]{oo_file_list.toString() });
					// The path is built as workdir/temp/serverpath/filename. With workdir /app,
					// serverpath docs and filename a.jpg, it gives /app/temp/docs/a.jpg.
					String pathname = courseFile + File.separator +"temp"+File.separator +serverPath.toString()+File.separator+oo_file_list.toString();
					Desktop.getDesktop().open(new File(pathname)); 
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
	 }
	/**
	 * 查看企业经营范围
	 */
	 public void lookManageRange(){
		 
			// The selected rows are read as Supplyer, and exactly one row must be selected.
			List<Supplyer> docList= this.getSelectDataList();
			if(ObjectHelper.isNULL(docList)){
				this.showMessage("提示", "请先选择一个总单企业！");
				return;
			}else if (docList.size()>1){
				this.showMessage("提示", "每次只能选择一条总单企业执行“查看企业经营范围”操作！");
				return;
			}
			Supplyer supplyerDef =  docList.get(0);
			Long supplyid=supplyerDef.getSupplyid();
			CompanyManagerScopePicker picker=new CompanyManagerScopePicker();
			List<HighQuery> querylist=new ArrayList<HighQuery>();
			// The {alias} placeholder stands for the picker's table. It keeps rows of this company
			// whose license exists in gsp_company_license for the same company with usestatus DO.
			// With supplyid 12, both companyid tests compare against 12.
			String wheres=" {alias}.companyid=" + supplyid + " and exists("+
					" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid"+
					" and t.companyid="+supplyid+" and t.usestatus="+ComLicenseDtlUsestatus.DO+")";
			
			HighQuery query=HighQuery.createHighQuery("sql_wheres",wheres);
			querylist.add(query);
			picker.appendExtraWheres(querylist);
			// Auto-select is set before showView so the picker opens already filtered.
			picker.setAutoSelect(true);
			picker.showView();
	 }
	 
		/**
		 * 查看企业药品类别范围
		 */
		 public void lookMedicinetypeRange(){
			 
				// Same flow as lookManageRange, but it opens the medicine-type scope picker with
				// an identical where clause.
				List<Supplyer> docList= this.getSelectDataList();
				if(ObjectHelper.isNULL(docList)){
					this.showMessage("提示", "请先选择一个总单企业！");
					return;
				}else if (docList.size()>1){
					this.showMessage("提示", "每次只能选择一条总单企业执行“查看企业经营范围”操作！");
					return;
				}
				Supplyer supplyerDef =  docList.get(0);
				Long supplyid=supplyerDef.getSupplyid();
				CompanyMedicinetypeScopePicker picker=new CompanyMedicinetypeScopePicker();
				List<HighQuery> querylist=new ArrayList<HighQuery>();
				String wheres=" {alias}.companyid=" + supplyid + " and exists("+
						" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid"+
						" and t.companyid="+supplyid+" and t.usestatus="+ComLicenseDtlUsestatus.DO+")";
				
				HighQuery query=HighQuery.createHighQuery("sql_wheres",wheres);
				querylist.add(query);
				picker.appendExtraWheres(querylist);
				picker.setAutoSelect(true);
				picker.showView();
		 }
	
	/**
	 * 取消核查
	 * @param commandId
	 */
	private void doCancelCheck(String commandId) {
		//********		判断是否选择了一个总单        *********
		List<SupplyerFirstOp> docList= this.getParentForm().getSelectDataList();
		// The parent form must have exactly one selected SupplyerFirstOp, and it must be saved.
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请先选择一条供应商信息！");
			return;
		}else if(docList.size() > 1){
			this.showMessage("提示", "本操作只能选择一条总单供应商数据！");
			return;
		}
		SupplyerFirstOp supplyerFirstOp = docList.get(0);
		if(supplyerFirstOp.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
			this.showMessage("提示", "所选总单没有保存，请先进行保存！");
			return;
		}


		//***************		选择要操作的细单供应商证照数据        ****************
		List<SupplyerFirstOpDtl> supplyerFirstOpDtlList = this.getSelectDataList();
		if(ObjectHelper.isNULL(supplyerFirstOpDtlList)){
			this.showMessage("提示", "请选择您要操作的细单供应商证照数据！");
			return;
		}

		//********		判断是否为已核查       *****************
		List<SupplyerFirstOpDtl> reqList = new ArrayList<>();
		// Every selected detail must be saved and have checkedflag 1, where null counts as 0. The
		// first failing row shows a message and returns, so nothing is sent to the server.
		for(SupplyerFirstOpDtl supplyerFirstOpDtl : supplyerFirstOpDtlList) {
			//****************		状态检查       *****************
			if(supplyerFirstOpDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				this.showMessage("提示", "ID为" + supplyerFirstOpDtl.getOperationdtlid() + "的细单没有保存，请先进行保存！");
				return;
			}

			//****************		已核查       ******************
			Long checkedflag = supplyerFirstOpDtl.getCheckedflag() == null ? 0L : supplyerFirstOpDtl.getCheckedflag().longValue();
			if(!checkedflag.equals(1L)){
				this.showMessage("提示", "请选择“已核查”的细单供应商证照数据！");
				return;
			}

			reqList.add(supplyerFirstOpDtl);
		}


		// The whole selected list is sent under the same command id.
		this.sendToServer(commandId, supplyerFirstOpDtlList);

	}


	/**
	 * 核查
	 * @param commandId
	 */
	private void doCheck(String commandId) {
		//********		判断是否选择了一个总单        *********
		List<SupplyerFirstOp> docList= this.getParentForm().getSelectDataList();
		// Same parent checks as cancel-check, plus a rejection when the parent's initflag is 1.
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请先选择一条供应商信息！");
			return;
		}else if(docList.size() > 1){
			this.showMessage("提示", "本操作只能选择一条总单供应商数据！");
			return;
		}
		SupplyerFirstOp supplyerFirstOp = docList.get(0);
		if(supplyerFirstOp.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
			this.showMessage("提示", "所选总单没有保存，请先进行保存！");
			return;
		}


		// A null initflag counts as 0, so that record is allowed.
		Long initflag = supplyerFirstOp.getInitflag() == null ? 0L : supplyerFirstOp.getInitflag().longValue();
		if (initflag.equals(1L)) {
			this.showMessage("提示", "期初首营供应商不允许进行本操作！");
			return;
		}
		//***************		选择要操作的细单供应商证照数据        ****************
		List<SupplyerFirstOpDtl> supplyerFirstOpDtlList = this.getSelectDataList();
		if(ObjectHelper.isNULL(supplyerFirstOpDtlList)){
			this.showMessage("提示", "请选择您要操作的细单供应商证照数据！");
			return;
		}

		//**************		状态检查       ******************
		CompanyLicenseDtl companyLicenseDtl = null;
		// Each selected detail must be saved and must have a CompanyLicenseDtl. No checked-flag
		// test is made here.
		for(SupplyerFirstOpDtl supplyerFirstOpDtl : supplyerFirstOpDtlList) {
			if(supplyerFirstOpDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				this.showMessage("提示", "ID为" + supplyerFirstOpDtl.getOperationdtlid() + "的细单没有保存，请先进行保存！");
				return;
			}

			companyLicenseDtl = supplyerFirstOpDtl.getCompanyLicenseDtl();
			if (ObjectHelper.isNULL(companyLicenseDtl)) {
				this.showMessage("提示", "请到【企业证照管理】功能中维护该供应商缺失的证照并在本功能中做“同步供应商证照”操作！");
				return;
			}
		}


		// Reaches the server only when every row passed both checks.
		this.sendToServer(commandId, supplyerFirstOpDtlList);

	}


	/**
	 * A new detail starts with initial usestatus and new eotstatus, and is linked to the parent
	 * form's currently selected record.
	 */
	public EOTEntity beforeNew()
	{
		SupplyerFirstOpDtl supplyerFirstOpDtl = new SupplyerFirstOpDtl();
		supplyerFirstOpDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		supplyerFirstOpDtl.setSupplyerFirstOp((SupplyerFirstOp) getParentForm().getSelectData());
		return supplyerFirstOpDtl;
	}
	
	public boolean canModify()
	{
		// Always false, so existing rows cannot be edited from this table.
		return false;
	}
	
	public boolean isMybatisQuery()
	{
		return true;
	}	
	
	/**
	 * Each call builds a new detail form around a fresh empty entity.
	 */
	public EOTForm getPropertyForm()
	{	
		return new SupplyerFirstOpDtlForm(new SupplyerFirstOpDtl(),
		   "supplyerFirstOpDtl");	
	}

	public String getParentRelateName() {
		// Detail rows are tied to the parent through the operationid property.
		return "operationid";
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerFirstOpDtlTableForm.class);

    public String getOrderByClause() { 
            // Rows are sorted by the ordernum of their license type.
            return "licenseType.ordernum"; 
    }
}
