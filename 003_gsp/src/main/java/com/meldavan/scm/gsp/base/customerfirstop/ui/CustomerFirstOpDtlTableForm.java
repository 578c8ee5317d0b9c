/*
 * Table form for the licence detail rows of a customer first-operation record, shown under a
 * parent form that supplies the selected header record. The standard edit, query and save commands
 * are hidden and a showLicense command is added. doExecuteCommand sends check, cancelCheck and
 * showLicense to private handlers. Check and cancel-check both need exactly one saved header and a
 * selection of saved detail rows before rows go to sendToServer. showLicense finds the file record
 * for the selected row's licence, downloads it into a temp folder under the working directory and
 * opens it with the desktop's default program.
 */
package com.meldavan.scm.gsp.base.customerfirstop.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOpDtl;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CustomerFirstOpDtlTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 * Builds the table nested under a parent form model, bound to the given property of that
	 * model.
	 */
	public CustomerFirstOpDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Builds the table directly on a data store rather than under a parent form model.
	 */
	public CustomerFirstOpDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * Filtering may run over every displayed column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		
		EOTDataStore eotbmd = new EOTDataStore();
		
		return null;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// The hidden ids are added before the super call, so the vector that super returns already
		// holds them.
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands() {
		// Super runs first so the standard commands exist; showLicense is then added so
		// doExecuteCommand can receive it.
		super.registerCommands();
		
		addCommand("showLicense");
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		if ("check".equals(commandId)) { // 核查
			doCheck(commandId);
		} else if ("cancelCheck".equals(commandId)) { // 取消核查
			doCancelCheck(commandId);
		}else if ("showLicense".equals(commandId)) {
			doShowlicense(commandId);
		}
	}

	/**
	 * 查看证照
	 * @param commandId
	 */
	private void doShowlicense(String commandId) {
		// Every row in the table must be saved, not just the selected one, so a single unsaved row
		// blocks viewing.
		List<CustomerFirstOpDtl> list = this.getFinalEventList();
		
		if (list == null || list.size() < 1) {
			return;
		}

		// 判断是否已保存
		for (CustomerFirstOpDtl licenseDtl : list) {
			// The saved case does nothing, and the first unsaved row ends the method with a
			// prompt.
			if (licenseDtl.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue()) {
			} else {
				showMessage("", "请先保存！");
				return;
			}
		}
		
		List<CustomerFirstOpDtl> selectlist = this.getSelectDataList();  //选中行
		
		if (selectlist == null || selectlist.size() < 1) {
			return;
		}
		
		// Exactly one row must be selected, so the loop below runs once.
		if(selectlist.size() > 1){
			showMessage("提醒", "亲选择单条数据！");
			return;
		}
		
		for (int i = 0; i < selectlist.size(); i++) {
			
			CustomerFirstOpDtl customerFirstOpDtl = (CustomerFirstOpDtl) selectlist.get(i);
			Long lisenceid = customerFirstOpDtl.getLicenseid();
			
			//查询对应业务数据有没有图片
			String sql = "select pkid lisenceid from eot_efiles_op_file  model where model.openname = 'companyLicenseDtl' and model.pkid='"+lisenceid+"'";
			// query
			EOTMap param = new EOTMap();
			param.put("lisenceid", lisenceid.toString());
			
			// Confirms that a file record exists for this licence; the pkid comes back under the
			// alias lisenceid and equals the licence id, which showpic then queries again.
			List<Map> customerLicenseDtlslist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,param,null);
			if (customerLicenseDtlslist==null || customerLicenseDtlslist.size()==0) {
				showMessage("提醒", "该证照没有对应的图片！");
				return ;
			}
			// Only the first matching row is used.
			EOTMap map = (EOTMap) customerLicenseDtlslist.get(0);
			Long pkid = map.getLong("lisenceid");
			showpic(pkid);
			
		}
	}
	
	/**
	 * 下载证照对应的图片并用系统默认程序打开
	 * 
	 * @param pkid
	 */
	private void showpic(Long pkid) {
		//这里需要页面的 表编号、 业务列表字段编号filename、文件服务器路径serverpath、业务数据的主键pkid
		
		String sql = "select filename,serverpath from eot_efiles_op_file where openname = 'companyLicenseDtl' and pkid=:pkid";
		// query
		Map params = new HashMap();
		// Binds the :pkid named parameter as a string.
		params.put("pkid", pkid.toString());
		
		List<Map> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,params,null);
		if(list == null || list.size()==0){
			showMessage("提醒", "没有上传记录！");
			return;
		}else{
			// Each file record is downloaded and opened in turn; a record missing filename or
			// serverpath stops all remaining records, because it returns instead of continuing.
			for(Map map:list){
				try {
					Object filenames = map.get("filename");
					Object serverPath = map.get("serverpath");
					if(filenames == null || serverPath==null){
						return ;
					}
					File directory = new File(""); 
					// new File("") resolves to the JVM working directory, so the temp folder sits
					// under wherever the client was started.
					String courseFile = directory.getCanonicalPath(); //获得当前项目的根路径
					DownloadUtil.downLoad("temp", serverPath.toString(), new String[]{filenames.toString()});
					// Rebuilds the local path the code expects after the download, e.g. working
					// dir /app, serverpath a/b and filename x.jpg give /app/temp/a/b/x.jpg.
					String pathname = courseFile + File.separator + "temp" + File.separator + serverPath.toString()+ File.separator + filenames.toString();
					Desktop.getDesktop().open(new java.io.File(pathname));
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	
	/**
	 * Reverses a check: one saved header, all selected rows saved, and only rows whose checkedflag
	 * is 1 are sent.
	 */
	private void doCancelCheck(String commandId) {
		List<CustomerFirstOp> docList = getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示", "请先选择一条客户信息！");
			return;
		}
		if(docList.size()>1){
			showMessage("提示", "本操作只能选择一条总单供应商数据！");
			return;
		}
		
		CustomerFirstOp customerFirstOp = docList.get(0);
		if(customerFirstOp.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
			showMessage("提示", "所选总单没有保存，请先进行保存！");
			return;
		}

		List<CustomerFirstOpDtl> customerFirstOpDtlList = getSelectDataList();
		if(ObjectHelper.isNULL(customerFirstOpDtlList)){
			showMessage("提示", "请选择您要操作的细单客户证照数据！");
			return;
		}
		List<CustomerFirstOpDtl> reqList = new ArrayList<CustomerFirstOpDtl>();
		
		//判断选中行的状态是不是已保存，没保存则提醒
		for(CustomerFirstOpDtl customerFirstDtl : customerFirstOpDtlList){
			if(customerFirstDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "ID为"+customerFirstDtl.getOperationdtlid()+"的细单没有保存，请先进行保存！");
				return;
			}else{
				// A null flag counts as 0, so unset rows are skipped quietly instead of failing.
				Long checkedflag  = customerFirstDtl.getCheckedflag() ==null ?  0L : customerFirstDtl.getCheckedflag().longValue();
				if(checkedflag.equals(1L)){
					reqList.add(customerFirstDtl);
				}
			}
		}
		
		// If no selected row is flagged as checked, nothing is sent.
		if(ObjectHelper.isNULL(reqList)){
			showMessage("提示", "请选择“已核查”的细单客户证照数据！");
			return;
		}

		// Only the filtered checked rows go to the server, not the whole selection.
		sendToServer(commandId, reqList);
	}

	/**
	 * Marks selected rows as checked after the same header checks as cancel-check, plus a ban on
	 * opening-balance headers.
	 */
	private void doCheck(String commandId) {
		List<CustomerFirstOp> docList = getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示", "请先选择一条客户信息！");
			return;
		}
		if(docList.size()>1){
			showMessage("提示", "本操作只能选择一条总单供应商数据！");
			return;
		}
		
		CustomerFirstOp customerFirstOp = docList.get(0);
		if(customerFirstOp.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
			showMessage("提示", "所选总单没有保存，请先进行保存！");
			return;
		}
		
		// A null initflag counts as 0, so only an explicit 1 blocks the operation.
		Long initflag  = customerFirstOp.getInitflag() ==null ?  0L : customerFirstOp.getInitflag().longValue();
		if(initflag.equals(1L)){
			showMessage("提示", "期初首营客户不允许进行本操作！");
			return;
		}
		
		List<CustomerFirstOpDtl> customerFirstOpDtlList = getSelectDataList();
		if(ObjectHelper.isNULL(customerFirstOpDtlList)){
			showMessage("提示", "请选择您要操作的细单客户证照数据！");
			return;
		}
		
		//判断选中行的状态是不是已保存，没保存则提醒
		for(CustomerFirstOpDtl customerFirstDtl : customerFirstOpDtlList){
			if(customerFirstDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "ID为"+customerFirstDtl.getOperationdtlid()+"的细单没有保存，请先进行保存！");
				return;
			}else{
				// A row with no linked company licence stops the whole batch at the first such
				// row.
				CompanyLicenseDtl companyLicenseDtl = customerFirstDtl.getCompanyLicenseDtl();
				if(ObjectHelper.isNULL(companyLicenseDtl)){
					showMessage("提示", "请到【企业证照管理】功能中维护该客户缺失的证照并在本功能中做“同步客户证照”操作！");
					return;
				}
			}
		}
		// The whole selection is sent, unfiltered by checkedflag.
		sendToServer(commandId, customerFirstOpDtlList);
	}
	
	/**
	 * A new row starts in initial use status and new status and is linked to the header currently
	 * selected in the parent form.
	 */
	public EOTEntity beforeNew() {
	
		CustomerFirstOpDtl customerFirstOpDtl = new CustomerFirstOpDtl();
		
		customerFirstOpDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		customerFirstOpDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	
		customerFirstOpDtl.setCustomerFirstOp((CustomerFirstOp)getParentForm().getSelectData());
		
		return customerFirstOpDtl;
		
	}

	@Override
	public boolean canModify() {
		// Rows can never be edited from this table.
		return false;
	}

	public EOTForm getPropertyForm() {
		// The property form is backed by a fresh empty detail entity under the id
		// customerFirstOpDtl.
		return new CustomerFirstOpDtlForm(new CustomerFirstOpDtl(),"customerFirstOpDtl");
	}

	public String getParentRelateName() {
		// Detail rows are tied to their header through operationid.
		return "operationid";
	}

	private Logger logger = LoggerFactory.getLogger(CustomerFirstOpDtlTableForm.class);

	public boolean isMybatisQuery() {
		// Returning true makes the rows load through the MyBatis query path.
		return true;
	}

	public String getOrderByClause() {
		// Rows are sorted by a property path into the related licence type, not by a plain column.
		return "licenseType.ordernum";
	}
}
