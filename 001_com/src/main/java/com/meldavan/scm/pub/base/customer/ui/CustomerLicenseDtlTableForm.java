/*
 * Drives the license-detail table for the customer currently selected in a parent customer table,
 * both in listing rows and in acting on them. Rows are tied to that customer: the parent key
 * customid maps to each row's companyid, and appendExtraWheres narrows the query to the current
 * entry, that customer, accepted sources and managed license types. New rows are filled in and
 * stored at once by beforeNew. doExecuteCommand routes the custom command ids to handlers:
 * start/stop, business and dosage-form scope selection, entrusted goods and employees, image
 * viewing, importing licenses, and the license-modification flow. The modification flow runs
 * companyLicenseModify → runOp (edit dialog) → doSave (server call and local row update). Every
 * handler reads the parent form's selected Customer and this table's selection, so both must be
 * current when a command fires.
 */
package com.meldavan.scm.pub.base.customer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTCheckBoxTree;
import com.meldavan.platform.gui.baseui.EOTCheckTreeDialog;
import com.meldavan.platform.gui.baseui.EOTDialogResult;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.companylicensemotify.ui.CompanyLicenseMotifyView;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.gsp.entrust.employee.ui.EtemployeeTableForm;
import com.meldavan.scm.gsp.entrust.employee.ui.ModifyEtemployeeDialog;
import com.meldavan.scm.gsp.entrust.goods.ui.EtgoodsTableForm;
import com.meldavan.scm.gsp.entrust.goods.ui.ModifyEtgoodsDialog;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerLicenseDtl;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.constant.ComLicenseDtlUsestatus;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.jidesoft.swing.CheckBoxTree;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * Almost every handler casts getParentForm().getSelectData() or its selection to Customer, so this
 * form assumes its parent is a customer table with a row selected.
 */
public class CustomerLicenseDtlTableForm extends EOTTableForm implements ApplicationListener{

	/**
	 * Builds the form as a nested child of a parent form model, bound to childProperty; all setup
	 * is left to EOTTableForm.
	 */
	public CustomerLicenseDtlTableForm(HierarchicalFormModel parentFormModel,String childProperty, String tableType) {
		super(parentFormModel, childProperty, tableType);
	}

	/**
	 * Builds the form over an explicit data store and object type; all setup is left to
	 * EOTTableForm.
	 */
	public CustomerLicenseDtlTableForm(EOTDataStore dataStore, String objectType) {
		super(dataStore, objectType);
	}
	
	//取得查询字段，必须给一个字段
	public String[] getFilterCols() {
		// Offers every column as a filter field, which meets the base class's need for at least
		// one field.
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	public EOTEntity beforeNew() {
		// The entity comes from getNewEntityFromDB instead of a plain constructor, and then gets
		// its defaults before it is stored.
		CustomerLicenseDtl customerLicenseDtl =  (CustomerLicenseDtl)getNewEntityFromDB(CustomerLicenseDtl.class.getName());
		// New rows start in usestatus DO and the NEW lifecycle status, so the start/stop checks
		// later see a defined usestatus.
		customerLicenseDtl.setUsestatus(ComLicenseDtlUsestatus.DO);
		customerLicenseDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Both the id and the object are set for the input employee and the entry, so id columns
		// and associations agree from the start.
		customerLicenseDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		customerLicenseDtl.setInputMan(ErpClientUserManager.getEmployee());
		customerLicenseDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		customerLicenseDtl.setEntry(ErpClientUserManager.getEntry());
		// Creation time is taken from the server clock, not the client machine.
		customerLicenseDtl.setCredate(EOTServerHelper.getServerSysDate());
		// The parent's selected customer owns the new row; with no selection, customer is null and
		// the customid read below fails.
		Customer customer = (Customer) getParentForm().getSelectData();
		customerLicenseDtl.setCustomer(customer);
		customerLicenseDtl.setComefrom(PubConstant.licenseComefrom.CUSTOM);
		// companyid is set to the customer's customid, the same link getOwnerRelateName and
		// appendExtraWheres use, so the new row shows up under this customer.
		customerLicenseDtl.setCompanyid(customer.getCustomid());
		// The row is written to the database before it is returned, so it exists server-side even
		// though the save command is hidden for this table.
		updateEntityToDB(customerLicenseDtl);
		return customerLicenseDtl;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
    	// Query and save are added to the hidden list before the base class returns it, so neither
    	// button appears for this detail table.
    	addUnVisibleCommand(this.getQueryCommandId());
    	addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		// The three custom commands are registered before the base class registers its own.
		addCommand("companyLicenseModify");
		addCommand("genLicense");
		//图片功能
		addCommand("showLicense");
		super.registerCommands();
	}
    
    @Override
    public void doExecuteCommand(String commandId){
    	// Commands are matched by string id; an id with no branch here falls through to the base
    	// handler only.
    	if("start".equals(commandId)){
    		doStart(commandId);
    	}
    	else if("stop".equals(commandId)){
    		doStop(commandId);
    	}
    	else if("setManageRange".equals(commandId)){
    		doSetManageRange(commandId);
    	}
    	else if("setMedicinetypeRange".equals(commandId)){
    		doSetMedicinetypeRange(commandId);
    	}
    	else if("setEntrustGoodsRange".equals(commandId)){
    		doSetEntrustGoodsRange(commandId);
    	}
    	else if("setEntrustEmployeeRange".equals(commandId)){
    		doSetEntrustEmployeeRange(commandId);
    	}
    	else if("companyLicenseModify".equals(commandId)){
    		//判断客户是否已经通过首营
    		Customer customer = (Customer) getParentForm().getSelectData();
			Long customid = customer.getCustomid();
			List<CustomerLicenseDtl> customerLicenseDtlList = getSelectDataList();
			if(ObjectHelper.isNULL(customerLicenseDtlList)){
				this.showMessage("提示", "请先选择您要操作的单据！");
				return;
			}else{
				for(CustomerLicenseDtl customerLicenseDtl : customerLicenseDtlList){
					int dbStatus = customerLicenseDtl.getDbStatus();
					// Any unsaved selected row blocks the whole command, even if other rows are
					// saved.
					if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
						this.showMessage("提示", "有总单没有保存，请保存后再执行其它操作！");
						return;
					}
				}
			}
			
			// Named parameters bind the current entry id and the parent customer's id to look up
			// first-operation records.
			String hql = " from " + CustomerFirstOp.class.getName() + " as o where o.entryid=:entryid and o.customid=:customid";
			Map params = new HashMap();
			params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
			params.put("customid", customid);
			List customerFirstOpList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql , params, CustomerFirstOp.class);
			// An empty result, or a null first element, is treated as "customer has not passed
			// first operation".
			if(customerFirstOpList == null || customerFirstOpList.size() <= 0 || customerFirstOpList.get(0) == null) {
				this.showMessage("提示", "客户未通过首营，不能进行该操作！");
				return;
			}
		    boolean appfinishflag = false; //流程完成标记，有一条首营流程完成即为true
		    // Scans every first-operation record; one finished record is enough. Example: statuses
		    // [null, X, FINISHED] set the flag, while [null, X] leave it false and the command
		    // stops.
		    for (int i=0;i<customerFirstOpList.size();i++) {
		    	CustomerFirstOp customerFirstOp = (CustomerFirstOp) customerFirstOpList.get(i);
		    	Long wf_status = customerFirstOp.getWf_status();
		    	if (wf_status !=null) {
		    		if (wf_status.equals(EOTConstant.WF_STATUS_FINISHED)){  
		    			appfinishflag=true;
		    		}
		    	}
			}
		    if (appfinishflag == false) { //如果未流程完成，不能进行此操作
		    	this.showMessage("提示", "客户未通过首营，不能进行该操作！");
				return;
		    }
		    // The full selection is passed on; companyLicenseModify itself rejects more than one
		    // row.
		    companyLicenseModify(customerLicenseDtlList);
    	}
    	else if("genLicense".equals(commandId)){
    		genLicense(commandId);
    	}
    	else if ("showLicense".equals(commandId)) {
    		//图片功能
    		doShowlicense(commandId);
    	}
    	// Every command, including those handled above, is also passed to the base class
    	// afterwards.
    	super.doExecuteCommand(commandId);
    }
    /**
     * 显示图片功能，显示所选证照的图片
     * @param commandId
     */
    private void doShowlicense(String commandId) {
    	// The whole table, not just the selection, must be saved before images are shown; an empty
    	// table returns without a message.
    	List<CustomerLicenseDtl> dataStoreList=getFinalEventList();
		// 有未保存的记录时先提示保存
		if(dataStoreList == null || dataStoreList.size()<1)
		{
			return;
		}else{
			for(CustomerLicenseDtl customerLicenseDtl : dataStoreList){
				int dbStatus = customerLicenseDtl.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					this.showMessage("", "请先保存！");
					return ;
				}
			}
		}
		// An empty selection does nothing, and more than one selected row only shows a warning.
		List<CustomerLicenseDtl> selectlist=getSelectDataList();
		// 如果没有选择许可证信息则返回
		if(selectlist == null || selectlist.size() <1)
		{
		}else
		{
			if(selectlist.size() > 1){
				this.showMessage("提醒", "亲选择单条数据！");
				return ;
			}
			for (int i = 0; i < selectlist.size(); i++) {
				CustomerLicenseDtl customerLicenseDtl = selectlist.get(i);
				// 获取企业许可证记录主键Id
				Long lisenceid = customerLicenseDtl.getLicenseid();
				// 通过这个主键id来获取文件id
				String hql = "select pkid lisenceid from eot_efiles_op_file "
					+ " model where model.openname = 'companyLicenseDtl' and model.pkid='"
					+ lisenceid + "'";
				EOTMap param = new EOTMap();
				param.put("lisenceid", lisenceid.toString());
				List<Map> goodsLicenseDtlslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,
						hql, param, null);

				if (goodsLicenseDtlslist == null || goodsLicenseDtlslist.size() == 0)
				{
					this.showMessage("提醒", "该证照没有对应的图片！");
				}else{
					// 取出文件id 对应pkid
					EOTMap map = (EOTMap) (goodsLicenseDtlslist.get(0));
					Long pkid = map.getLong("lisenceid");
					showpic(pkid);
				}
			}
		
		}
    }
    /**
     * 
     * @param pkid,这个pkid是eot_efiles_op_file表中的一个字段
     */
    private void showpic(Long pkid)
	{

		// Looks up the stored file name and server directory for this pkid under the same
		// openname.
		String sql = "select filename,serverpath from eot_efiles_op_file where openname = 'companyLicenseDtl' and pkid=:pkid";
		Map params = new HashMap();
		params.put("pkid", pkid.toString());
		// 查询该图片的文件名和上传路径
		List<Map> list = (List<Map>) doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list==null||list.size()==0)
		{
			this.showMessage("提醒", "没有上传记录！");	
		}else{
			
			// Each matching row is downloaded and opened in turn, so several rows for one pkid
			// open several files.
			for(Map map:list){
				try {
					Object filenames =map.get("filename");
					Object serverPath=map.get("serverpath");
					// A row missing its file name or path ends the loop, and later rows are not
					// opened.
					if(filenames==null||serverPath==null)
					{
						break;
					}else{
						// 组装好图片的地址
						File directory = new File("");
						// 当前工作目录
						String courseFile = directory.getCanonicalPath();
						// The file is downloaded into a "temp" folder; the local path built below
						// must match where DownloadUtil places it.
						DownloadUtil.downLoad("temp", serverPath.toString(),
								new String[] { filenames.toString() });
						
						// Example: working directory C:\app, serverpath "lic", filename "a.jpg"
						// gives C:\app\temp\lic\a.jpg.
						String pathname=courseFile+File.separator+"temp"+File.separator+serverPath.toString()+File.separator+filenames.toString();
						
						// Opens the file in the platform's default application for its type.
						Desktop.getDesktop().open(new File(pathname));
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			}
		}
		
	}

	/**
     * 引入证照数据
     */
    private void genLicense(String commandId) {
    	// Importing licenses needs exactly one customer selected in the parent table; none and
    	// several are both refused.
    	List<Customer> docList = getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请选择总单数据！");
			return;
		}
		
		if(docList.size()>1){
			this.showMessage("提示", "每次只能选择一个总单执行【引入证照】操作！");
			return;
		}
		
		Map reqParamMap = new HashMap();
		// Only the customer id is sent; the server works out which licenses to bring in.
		reqParamMap.put("customid", docList.get(0).getCustomid());
		// Sent under this command's own id ("genLicense") through the silent send; a null reply
		// does nothing.
		Courier respCourier = sendToServerSilent(commandId, reqParamMap);
		if(!ObjectHelper.isNULL(respCourier)){
			// On "success" the returned entity list replaces what the table shows; otherwise the
			// server's "message" text is shown as is.
			if(respCourier.getParamMap().get("result").equals("success")){
				List list = (List)respCourier.getParamMap().get("entitys");
				//更新结果到UI
				updateUIAfterQuery(list);
			}else{
				String message = (String)respCourier.getParamMap().get("message");
				this.showMessage("提示",message);
			}
		
		}
	}
    
    /**
     * 证照信息修改
     * @param customerLicenseDtlList
     */
	private void companyLicenseModify(List<CustomerLicenseDtl> customerLicenseDtlList) {
		// Only one license can be modified at a time.
		if(customerLicenseDtlList.size() > 1){
			this.showMessage("提示", "当前操作只能选择一条数据！");
			return;
		}
		CustomerLicenseDtl customerLicenseDtl = customerLicenseDtlList.get(0);
		// A null usestatus counts as 0, so only rows whose usestatus is exactly 1 can be modified.
		Long usestatus = customerLicenseDtl.getUsestatus() == null ? 0L : customerLicenseDtl.getUsestatus().longValue();
		if(!usestatus.equals(1L)){
			this.showMessage("提示", "不是正常状态的不能进行证照信息的修改！");
			return;
		}
		// A license with any approval still pending cannot get another modification request.
		String hql = new StringBuilder().append("from ").append(CompanyLicenseApprove.class.getName())
				.append(" as o ")
				.append(" where o.licenseid=:licenseid ")
				.append(" and o.approvestatus=:approvestatus) ").toString();
		Map params = new HashMap();
		params.put("licenseid", customerLicenseDtl.getLicenseid());
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<CompanyLicenseApprove> companyLicenseApproveList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,	CompanyLicenseApprove.class);
		if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
			this.showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
			return;
		}
		try {
			// Every editable field of the detail is copied into a separate modification record;
			// the detail row itself is not changed until doSave gets a successful reply.
			CompanyLicenseMotify companyLicenseMotify = new CompanyLicenseMotify();
			companyLicenseMotify.setLicensecode(customerLicenseDtl.getLicensecode());
			companyLicenseMotify.setCredate(customerLicenseDtl.getCredate());
			companyLicenseMotify.setLicenseid(customerLicenseDtl.getLicenseid());
			companyLicenseMotify.setCredate(customerLicenseDtl.getCredate());
			companyLicenseMotify.setLicensetypeid(customerLicenseDtl.getLicensetypeid());
			companyLicenseMotify.setLicenseType(customerLicenseDtl.getLicenseType());
			companyLicenseMotify.setValidondate(customerLicenseDtl.getValidondate());
			companyLicenseMotify.setValidenddate(customerLicenseDtl.getValidenddate());
			companyLicenseMotify.setUsestatus(customerLicenseDtl.getUsestatus());
			companyLicenseMotify.setStopreason(customerLicenseDtl.getStopreason());			
			companyLicenseMotify.setSigndepartment(customerLicenseDtl.getSigndepartment());
			companyLicenseMotify.setSigndate(customerLicenseDtl.getSigndate());
			companyLicenseMotify.setMemo(customerLicenseDtl.getMemo());
			companyLicenseMotify.setMaincontent(customerLicenseDtl.getMaincontent());
			companyLicenseMotify.setInputMan(customerLicenseDtl.getInputMan());
			companyLicenseMotify.setInputmanid(customerLicenseDtl.getInputmanid());
			companyLicenseMotify.setEntry(customerLicenseDtl.getEntry());
			companyLicenseMotify.setEntryid(customerLicenseDtl.getEntryid());
			companyLicenseMotify.setGoodsbusiscope(customerLicenseDtl.getGoodsbusiscope());
			companyLicenseMotify.setGoodsbusiscopeids(customerLicenseDtl.getGoodsbusiscopeids());
			companyLicenseMotify.setGoodsclasscope(customerLicenseDtl.getGoodsclasscope());
			companyLicenseMotify.setGoodsclasscopeids(customerLicenseDtl.getGoodsclasscopeids());
			companyLicenseMotify.setEmployeeentrust(customerLicenseDtl.getEmployeeentrust());
			companyLicenseMotify.setEmployeeentrustids(customerLicenseDtl.getEmployeeentrustids());
			companyLicenseMotify.setLicenseflag(customerLicenseDtl.getLicenseflag());
			companyLicenseMotify.setNoincludecode(customerLicenseDtl.getNoincludecode());
			companyLicenseMotify.setYear(customerLicenseDtl.getYear());
			// The detail's companyid names the company whose record is attached to the
			// modification; if no Company has that id, the flow stops with the id in the message.
			Long companyid = customerLicenseDtl.getCompanyid();
			hql = "from Company as a where a.companyid=:companyid ";
			params = new HashMap();
			params.put("companyid", companyid);
			List<Company> companyList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Company.class);
			if(companyList == null || companyList.size() == 0){
				this.showMessage("提示","没有找到单位，ID:"+companyid);
				return;
			}
			companyLicenseMotify.setCompanyid(companyid);
			companyLicenseMotify.setCompany(companyList.get(0));
			
			// Opens the edit dialog; runOp also performs the save when the user confirms.
			runOp("companyLicenseMotifyView",companyLicenseMotify);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
	
	/**
	 * Opens the modification edit dialog for one prepared record and saves it if the dialog
	 * returns an entity.
	 */
	public void runOp(String viewName,CompanyLicenseMotify companyLicenseMotify)
			throws Exception {
		try {
			// A fresh view is built for each call, and its table form is seeded with the single
			// record so the dialog has a current row to edit.
			CompanyLicenseMotifyView companyLicenseMotifyView = new CompanyLicenseMotifyView();
			EOTTableForm tableForm = companyLicenseMotifyView.getTableForm();
			// The view's table form gets this form's parent, so it sees the same selected
			// customer.
			tableForm.setParentForm(getParentForm());
			tableForm.getDataStore().add(companyLicenseMotify);
			tableForm.getFinalEventList().add(companyLicenseMotify);
			// A bare JTable is attached when the view has none, since the property dialog works
			// through the table form.
			if(ObjectHelper.isNULL(tableForm.getTable())){
				tableForm.setTable(new JTable());
			}

			// The property form is bound to the record and pointed back at this form.
			EOTForm form = tableForm.getPropertyForm();
			form.setFormObject(companyLicenseMotify);
			form.setTableForm(this);
			GspPropertyesDialog dialog = new GspPropertyesDialog(
					tableForm,tableForm.getId(), companyLicenseMotify,
					tableForm.getDataStore(), form, null, null);

			// The result is read from the dialog after showDialog; a null result means nothing is
			// saved.
			dialog.showDialog();
			CompanyLicenseMotify newcompanyLicenseMotify = (CompanyLicenseMotify)dialog.getRetEntity();
			if(newcompanyLicenseMotify != null){
				//提交保存数据到服务端。
				doSave(newcompanyLicenseMotify);
			}
			

		} catch (Exception e) {
			throw e;
		}
	}
	/**
	 * Sends the edited modification record to the server and, on success, writes the result back
	 * into the selected detail row.
	 */
	private void doSave(CompanyLicenseMotify newcompanyLicenseMotify) {
		Map reqParamMap = new HashMap();
		// The record travels under the key "newcompanyLicenseMotify", with command id
		// "companyLicenseModify".
		reqParamMap.put("newcompanyLicenseMotify", newcompanyLicenseMotify);
		Courier respCourier = sendToServerSilent("companyLicenseModify", reqParamMap);
		if(!ObjectHelper.isNULL(respCourier)){
			// Only the reply string "companyLicenseModifySuccess" counts as success; any other
			// reply shows a generic failure dialog.
			if(respCourier.getParamMap().get("result").equals("companyLicenseModifySuccess")){
				String message = (String)respCourier.getParamMap().get("message");
				// eot_result is read as an Integer and unboxed, so the server must always send it
				// with a success reply.
				int eot_result = (Integer)respCourier.getParamMap().get("eot_result");
				// The row updated is the first one selected now, which relies on the selection not
				// having changed while the dialog was open.
				List<CustomerLicenseDtl> list = getSelectDataList();
				CustomerLicenseDtl customerLicenseDtl = list.get(0);
				// The detail's companyid is used as the customer id to look up the current entry's
				// EntryCustomer record.
				Long customid = customerLicenseDtl.getCompanyid();
				Long entryid = ErpClientUserManager.getEntry().getEntryid();
				String hql = "From EntryCustomer as ec where ec.customid=:customid and ec.entryid=:entryid";
				Map entysupplyMap=new HashMap();
				entysupplyMap.put("customid", customid);
				entysupplyMap.put("entryid",entryid);
				List<EntryCustomer> entryList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, entysupplyMap,
					EntryCustomer.class);
				
				// When the customer has no EntryCustomer record for this entry, the edited values
				// are copied into the row straight away.
				if(entryList==null||entryList.size()<1){//该企业不在当前企业的客户地址簿中
					customerLicenseDtl.setLicensecode(newcompanyLicenseMotify.getLicensecode());
					customerLicenseDtl.setLicensetypeid(newcompanyLicenseMotify.getLicensetypeid());
					customerLicenseDtl.setValidondate(newcompanyLicenseMotify.getValidondate());
					customerLicenseDtl.setValidenddate(newcompanyLicenseMotify.getValidenddate());
					customerLicenseDtl.setUsestatus(newcompanyLicenseMotify.getUsestatus());
					customerLicenseDtl.setStopreason(newcompanyLicenseMotify.getStopreason());
					customerLicenseDtl.setSigndepartment(newcompanyLicenseMotify.getSigndepartment());
					customerLicenseDtl.setSigndate(newcompanyLicenseMotify.getSigndate());
					customerLicenseDtl.setMemo(newcompanyLicenseMotify.getMemo());
					customerLicenseDtl.setMaincontent(newcompanyLicenseMotify.getMaincontent());
					customerLicenseDtl.setGoodsbusiscope(newcompanyLicenseMotify.getGoodsbusiscope());
					customerLicenseDtl.setGoodsbusiscopeids(newcompanyLicenseMotify.getGoodsbusiscopeids());
					customerLicenseDtl.setGoodsclasscope(newcompanyLicenseMotify.getGoodsclasscope());
					customerLicenseDtl.setGoodsclasscopeids(newcompanyLicenseMotify.getGoodsclasscopeids());
				}
				// When the record exists, values are copied only if the server returned 2.
				// Example: record found and eot_result 1 leave the row's license fields as they
				// were, though it is still stamped and marked saved below.
				if(entryList!=null&&entryList.size()>0&&2==eot_result){//在客户地址簿中且服务端返回结果为2
					EntryCustomer entryCustomer = entryList.get(0);
					Long gspusestatus = entryCustomer.getGspusestatus();
					customerLicenseDtl.setLicensecode(newcompanyLicenseMotify.getLicensecode());
					customerLicenseDtl.setLicensetypeid(newcompanyLicenseMotify.getLicensetypeid());
					customerLicenseDtl.setValidondate(newcompanyLicenseMotify.getValidondate());
					customerLicenseDtl.setValidenddate(newcompanyLicenseMotify.getValidenddate());
					customerLicenseDtl.setUsestatus(newcompanyLicenseMotify.getUsestatus());
					customerLicenseDtl.setStopreason(newcompanyLicenseMotify.getStopreason());
					customerLicenseDtl.setSigndepartment(newcompanyLicenseMotify.getSigndepartment());
					customerLicenseDtl.setSigndate(newcompanyLicenseMotify.getSigndate());
					customerLicenseDtl.setMemo(newcompanyLicenseMotify.getMemo());
					customerLicenseDtl.setMaincontent(newcompanyLicenseMotify.getMaincontent());
					customerLicenseDtl.setGoodsbusiscope(newcompanyLicenseMotify.getGoodsbusiscope());
					customerLicenseDtl.setGoodsbusiscopeids(newcompanyLicenseMotify.getGoodsbusiscopeids());
					customerLicenseDtl.setGoodsclasscope(newcompanyLicenseMotify.getGoodsclasscope());
					customerLicenseDtl.setGoodsclasscopeids(newcompanyLicenseMotify.getGoodsclasscopeids());
				}
				// The row is stamped with the server message, modifier and server time before the
				// dialog is shown.
				MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"),getMessage(message));
				customerLicenseDtl.setEot_result(0);
				customerLicenseDtl.setEot_message(message);
				customerLicenseDtl.setLastmodifytime(EOTServerHelper.getServerSysDate());
				customerLicenseDtl.setLastmodifyuid(ErpClientUserManager.getEmployee().getEmployeeId());
				customerLicenseDtl.setModifymanname(ErpClientUserManager.getEmployee().getEmployeeName());
				// Marking the row saved keeps the "must be saved" checks in the other commands
				// from rejecting it afterwards.
				customerLicenseDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				dialog.showDialog();
			}else{
				MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"),getMessage("修改失败"));
				dialog.showDialog();
			}
		
		}
	}
	/**
	 * 停用
	 * @param commandId
	 */
	private void doStop(String commandId) {
		// Stopping requires exactly one parent customer and at least one selected license.
		List<Customer> docList = getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请选择总单企业数据！");
			return;
		}
		
		if(docList.size()>1){
			this.showMessage("提示", "每次只能选择一个总单企业执行【停用】操作！");
			return;
		}
		
		List<CustomerLicenseDtl> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			this.showMessage("提示", "请先选择细单证照！");
			return;
		}
		// Only the first selected row's usestatus is checked (0 means already stopped), but every
		// selected row is sent.
		CustomerLicenseDtl customerLicenseDtl = dtlList.get(0);
		Long usestatus = customerLicenseDtl.getUsestatus();
		if(usestatus.equals(0L)){
			this.showMessage("警告", "所选证照已经是停用状态了！");
			return;
		}
		
		Long stopreason = null;
		
		// The server gets target status 0 and a null stop reason, together with the selected rows.
		Map reqParamMap = new HashMap();
		reqParamMap.put("tousestatus", 0L);
		reqParamMap.put("stopreason", stopreason);
		sendToServer(commandId, reqParamMap, dtlList);
	}
	
	private Long showSetReasonDialog() {
		String[][] classes = null; 
		try {
			String hql = " from " + SysDdlAll.class.getName() + " as o where o.keyword=:keyword";
			Map params = new HashMap();
			params.put("keyword", "GSP_LICENSE_STOP_REASON");
			List<SysDdlAll> sysDdlAllList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);
			if(ObjectHelper.isNULL(sysDdlAllList)) {

			}else{
				classes = new String[sysDdlAllList.size()][2];
				int i = 0;
				for(SysDdlAll sysDdlAll : sysDdlAllList) {
					classes[i][0] = sysDdlAll.getDdlid()+"";
					classes[i][1] = sysDdlAll.getDdlname();
					i++;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			showMessage("警告", "查询错误："+e.getMessage());
			return null;
		}
		StopReasonDialog setRangeDialog = new StopReasonDialog(classes);
		setRangeDialog.setVisible(true);
		String stopreason = setRangeDialog.resultReason;
		if(!ObjectHelper.isNULL(stopreason)){
			return Long.valueOf(stopreason);
		}
		return null;
	}

	/**
	 * 启用
	 * @param commandId
	 */
	private void doStart(String commandId) {
		// Starting requires exactly one parent customer and a non-empty license selection.
		List<Customer> docList = getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请选择总单企业数据！");
			return;
		}
		if(docList.size()>1){
			this.showMessage("提示", "每次只能选择一个总单企业执行【启用】操作！");
			return;
		}
		Customer customer = (Customer) docList.get(0);
		Long customid = customer.getCustomid();//总部id
		List<CustomerLicenseDtl> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			this.showMessage("提示", "请先选择细单证照！");
			return;
		}
		// Target status 1 is sent for all selected rows, with no check of their current status;
		// the base sendToServer handles the reply.
		Map reqParamMap = new HashMap();
		reqParamMap.put("tousestatus", 1L);
		sendToServer(commandId, reqParamMap, dtlList);
	}
	
	/**
	 * 经营范围
	 * @param commandId
	 */
	private void doSetManageRange(String commandId) {
		// Business-scope editing needs exactly one saved license whose type has rangeflag 1 and
		// whose usestatus is 1 (null counts as 0 for both), and no pending approval.
		List<CustomerLicenseDtl> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			this.showMessage("提示", "请先选择一个细单证照！");
			return;
		}
		if(dtlList.size()>1){
			this.showMessage("提示", "每次只能选择一个细单证照执行【设置经营范围】操作！");
			return;
		}
		CustomerLicenseDtl customerLicenseDtl = dtlList.get(0);
		if(customerLicenseDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
			this.showMessage("", "所选细单没有保存，请先进行保存！");
			return;
		}
		
		//先判断证照类型是否需设置经营范围
		Long rangeflag = customerLicenseDtl.getLicenseType().getRangeflag();
		if(ObjectHelper.isNULL(rangeflag)){
			rangeflag = 0L;
		}
		if(!rangeflag.equals(1L)){
			this.showMessage("警告", "选中的证照不需要设置经营范围！");
			return;
		}
		
		Long usestatus = customerLicenseDtl.getUsestatus();
		if(ObjectHelper.isNULL(usestatus)){
			usestatus = 0L;
		}
		if(!usestatus.equals(1L)){
			this.showMessage("警告", "只有启用的证照才能设置经营范围！");
			return;
		}
		String hql = new StringBuilder().append("from ").append(CompanyLicenseApprove.class.getName())
				.append(" as o ")
				.append(" where o.licenseid=:licenseid ")
				.append(" and o.approvestatus=:approvestatus) ").toString();
		Map param = new HashMap();
		param.put("licenseid", customerLicenseDtl.getLicenseid());
		param.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<CompanyLicenseApprove> companyLicenseApproveList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, param,	CompanyLicenseApprove.class);
		if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
			this.showMessage("提示","存在没有审批完成的修改记录，不允许再次修改！");
			return;
		}

		// Loads the type-3 goods classes already linked to this license; these become the
		// pre-checked nodes.
		String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" +
				"  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n" +
				" where a.classtypeid = b.classtypeid\n" +
				"   and b.classid = c.scopedefid\n" +
				"   and a.classtypeid =:classtypeid" +
				"   and a.usestatus =:usestatus" +
				"   and c.licenseid =:licenseid";
		Map params = new HashMap();
		// Class type 3 selects the business-scope classification, and usestatus 1 keeps only
		// active class types.
		params.put("classtypeid", 3L); //3 经营范围
		params.put("usestatus", 1L);
		params.put("licenseid", customerLicenseDtl.getLicenseid());
		List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql , params, CompanyManageRange.class);
		
		// Loads every active type-3 class to form the full tree; the same parameter map is reused,
		// and its licenseid entry has no placeholder in this query.
		sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" +
				"  from pub_goods_classtype a, pub_goods_class b\n" +
				" where a.classtypeid = b.classtypeid\n" +
				"   and a.classtypeid =:classtypeid\n" +
				"   and a.usestatus =:usestatus\n";
		List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql , params, CompanyManageRange.class);
		Long rangetype = 0L;//经营范围
		// The tree is built from the full class list with the linked classes checked, using
		// parentclassid for the nesting.
		CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null, tmpScopeList, scopeList);
		EOTDialogResult result = new EOTDialogResult();
		EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this,tree,result);
		dialog.showDialog();
		
		// Nothing is sent unless the dialog ends with OK; the checked nodes go to the server as
		// "manageRangeList" together with the selected row.
		if (result.isOK()) {
			Customer selectData = (Customer) getParentForm().getSelectData();
			List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
			for (CompanyManageRange object: resultList) {
				System.out.println(object);
			}
			
			Map reqParamMap = new HashMap();
			reqParamMap.put("manageRangeList", resultList);
			sendToServer(commandId, reqParamMap, dtlList);
		}
	}
	
	/**
	 * 剂型范围
	 * @param commandId
	 */
	private void doSetMedicinetypeRange(String commandId) {
		// Dosage-form scope follows the same gates and flow as business scope, except that the
		// license type must have medicinetypecontrol 1.
		List<CustomerLicenseDtl> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			this.showMessage("提示", "请先选择一个细单证照！");
			return;
		}
		if(dtlList.size()>1){
			this.showMessage("提示", "每次只能选择一个细单证照执行【设置经营范围】操作！");
			return;
		}
		CustomerLicenseDtl customerLicenseDtl = dtlList.get(0);
		if(customerLicenseDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
			this.showMessage("", "所选细单没有保存，请先进行保存！");
			return;
		}
		
		//先判断证照类型是否需设置剂型范围
		Long medicinetypecontrol = customerLicenseDtl.getLicenseType().getMedicinetypecontrol();
		if(ObjectHelper.isNULL(medicinetypecontrol)){
			medicinetypecontrol = 0L;
		}
		if(!medicinetypecontrol.equals(1L)){
			this.showMessage("警告", "选中的证照不需要设置剂型范围！");
			return;
		}
		
		Long usestatus = customerLicenseDtl.getUsestatus();
		if(ObjectHelper.isNULL(usestatus)){
			usestatus = 0L;
		}
		if(!usestatus.equals(1L)){
			this.showMessage("警告", "只有启用的证照才能设置剂型范围！");
			return;
		}
		String hql = new StringBuilder().append("from ").append(CompanyLicenseApprove.class.getName())
				.append(" as o ")
				.append(" where o.licenseid=:licenseid ")
				.append(" and o.approvestatus=:approvestatus) ").toString();
		Map param = new HashMap();
		param.put("licenseid", customerLicenseDtl.getLicenseid());
		param.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<CompanyLicenseApprove> companyLicenseApproveList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, param,	CompanyLicenseApprove.class);
		if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
			this.showMessage("提示","存在没有审批完成的修改记录，不允许再次修改！");
			return;
		}

		String sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" +
				"  from pub_goods_classtype a, pub_goods_class b, gsp_company_managerage c\n" +
				" where a.classtypeid = b.classtypeid\n" +
				"   and b.classid = c.scopedefid\n" +
				"   and a.classtypeid =:classtypeid" +
				"   and a.usestatus =:usestatus" +
				"   and c.licenseid =:licenseid";
		Map params = new HashMap();
		// Class type 2 selects the dosage-form classification for both the checked and the full
		// lists.
		params.put("classtypeid", 2L); //2 剂型
		params.put("usestatus", 1L);
		params.put("licenseid", customerLicenseDtl.getLicenseid());
		List<CompanyManageRange> tmpScopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql , params, CompanyManageRange.class);
		
		sql = "select b.classid as scopedefid, b.classname as scopename,b.parentclassid\n" +
				"  from pub_goods_classtype a, pub_goods_class b\n" +
				" where a.classtypeid = b.classtypeid\n" +
				"   and a.classtypeid =:classtypeid\n" +
				"   and a.usestatus =:usestatus\n";
		List<CompanyManageRange> scopeList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql , params, CompanyManageRange.class);
		Long rangetype = 2L;//剂型范围
		CheckBoxTree tree = EOTCheckBoxTree.initCheckBoxTree(null, tmpScopeList, scopeList);
		EOTDialogResult result = new EOTDialogResult();
		EOTCheckTreeDialog dialog = new EOTCheckTreeDialog(this,tree,result);
		dialog.showDialog();
		
		if (result.isOK()) {
			Customer selectData = (Customer) getParentForm().getSelectData();
			List<CompanyManageRange> resultList = EOTCheckBoxTree.convertResult(result.getResultList());
			for (CompanyManageRange object: resultList) {
				System.out.println(object);
			}
			
			// The checked dosage forms are sent under "medicinetypeRangeList" together with the
			// selected row.
			Map reqParamMap = new HashMap();
			reqParamMap.put("medicinetypeRangeList", resultList);
			
			
			sendToServer(commandId, reqParamMap, dtlList);
		}
	}
	

	/**
	 * 委托品种
	 * @param commandId
	 */
	private void doSetEntrustGoodsRange(String commandId) {
		// Entrusted goods can be edited only for one saved, active license whose type has entrust
		// 1 (null counts as 0).
		Customer customer = (Customer) getParentForm().getSelectData();
		List<CustomerLicenseDtl> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			this.showMessage("提示", "请先选择一个细单证照！");
			return;
		}
		if(dtlList.size()>1){
			this.showMessage("提示", "每次只能选择一个细单证照执行【设置委托品种】操作！");
			return;
		}
		CustomerLicenseDtl customerLicenseDtl = dtlList.get(0);
		if(customerLicenseDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
			this.showMessage("", "所选细单没有保存，请先进行保存！");
			return;
		}
		
		//先判断证照类型是否需设置委托品种
		Long medicinetypecontrol = customerLicenseDtl.getLicenseType().getEntrust();
		if(ObjectHelper.isNULL(medicinetypecontrol)){
			medicinetypecontrol = 0L;
		}
		if(!medicinetypecontrol.equals(1L)){
			this.showMessage("警告", "选中的证照不需要设置委托品种！");
			return;
		}
		
		Long usestatus = customerLicenseDtl.getUsestatus();
		if(ObjectHelper.isNULL(usestatus)){
			usestatus = 0L;
		}
		if(!usestatus.equals(1L)){
			this.showMessage("警告", "只有启用的证照才能设置委托品种！");
			return;
		}
		
		// The dialog is preloaded with the parent customer as the entrusting party and with this
		// license's id; it saves the goods itself.
		ModifyEtgoodsDialog dlg = new ModifyEtgoodsDialog();
		dlg.setPlayerid(customer.getCustomid());//委托方ID
		dlg.setPlayername(customer.getCustomname());//委托方名称
		dlg.setPlayeropcode(customer.getCustomopcode());//委托方录入码
		dlg.setLicenseid(customerLicenseDtl.getLicenseid());
		dlg.showDialog();
		EtgoodsTableForm tableForm = dlg.tableForm;
		// flag is true only when the dialog saved changes; the row is then reloaded by license id
		// to pick up the server's goodsentrust text and ids.
		if(dlg.flag){
			//将修改后的委托品种信息更新到本地
			int selectedIndex = getSelectedIndex();
			String hql = "from CustomerLicenseDtl as model where model.licenseid=:licenseid";
			Map param = new HashMap();
			param.put("licenseid", customerLicenseDtl.getLicenseid());
			List<CustomerLicenseDtl> etgoodsList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, param,CustomerLicenseDtl.class);
			// The reload is assumed to return at least one row for the license id.
			customerLicenseDtl.setGoodsentrust(etgoodsList.get(0).getGoodsentrust());
			customerLicenseDtl.setGoodsentrustids(etgoodsList.get(0).getGoodsentrustids());
			
			// The row is stamped as saved, with a success message and the current modifier,
			// without a further server save.
			customerLicenseDtl.setEot_result(0);
			customerLicenseDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			customerLicenseDtl.setEot_message("设置委托品种成功！");
			customerLicenseDtl.setModifymanname(ErpClientUserManager.getEmployee().getEmployeeName());
			customerLicenseDtl.setLastmodifytime(EOTServerHelper.getServerSysDate());
			customerLicenseDtl.setLastmodifyuid(ErpClientUserManager.getEmployee().getEmployeeId());
			getFinalEventList().set(selectedIndex, customerLicenseDtl);
		}
	}

	
	/**
	 * 委托人
	 * @param commandId
	 */
	private void doSetEntrustEmployeeRange(String commandId) {
		// Entrusted employees use the same gates and refresh flow as entrusted goods, with the
		// same entrust flag on the license type.
		Customer customer = (Customer) getParentForm().getSelectData();
		List<CustomerLicenseDtl> dtlList = getSelectDataList();
		if(ObjectHelper.isNULL(dtlList)){
			this.showMessage("提示", "请先选择一个细单证照！");
			return;
		}
		if(dtlList.size()>1){
			this.showMessage("提示", "每次只能选择一个细单证照执行【设置委托人】操作！");
			return;
		}
		CustomerLicenseDtl customerLicenseDtl = dtlList.get(0);
		if(customerLicenseDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED) {
			this.showMessage("", "所选细单没有保存，请先进行保存！");
			return;
		}
		
		//先判断证照类型是否需设置委托人
		Long medicinetypecontrol = customerLicenseDtl.getLicenseType().getEntrust();
		if(ObjectHelper.isNULL(medicinetypecontrol)){
			medicinetypecontrol = 0L;
		}
		if(!medicinetypecontrol.equals(1L)){
			this.showMessage("警告", "选中的证照不需要设置委托人！");
			return;
		}
		
		Long usestatus = customerLicenseDtl.getUsestatus();
		if(ObjectHelper.isNULL(usestatus)){
			usestatus = 0L;
		}
		if(!usestatus.equals(1L)){
			this.showMessage("警告", "只有启用的证照才能设置委托人！");
			return;
		}
		
		ModifyEtemployeeDialog dlg = new ModifyEtemployeeDialog();
		dlg.setPlayerid(customer.getCustomid());//委托方ID
		dlg.setPlayername(customer.getCustomname());//委托方名称
		dlg.setPlayeropcode(customer.getCustomopcode());//委托方录入码
		dlg.setLicenseid(customerLicenseDtl.getLicenseid());
		dlg.showDialog();
		EtemployeeTableForm tableForm = dlg.tableForm;
		// On a saved dialog, only the employee-entrust text and ids are copied from the reloaded
		// row before the row is marked saved.
		if(dlg.flag){
			//将修改后的委托人信息更新到本地
			int selectedIndex = getSelectedIndex();
			String hql = "from CustomerLicenseDtl as model where model.licenseid=:licenseid";
			Map param = new HashMap();
			param.put("licenseid", customerLicenseDtl.getLicenseid());
			List<CustomerLicenseDtl> etemployeeList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, param,CustomerLicenseDtl.class);
			customerLicenseDtl.setEmployeeentrust(etemployeeList.get(0).getEmployeeentrust());
			customerLicenseDtl.setEmployeeentrustids(etemployeeList.get(0).getEmployeeentrustids());
			
			customerLicenseDtl.setEot_result(0);
			customerLicenseDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			customerLicenseDtl.setEot_message("设置委托人成功！");
			customerLicenseDtl.setModifymanname(ErpClientUserManager.getEmployee().getEmployeeName());
			customerLicenseDtl.setLastmodifytime(EOTServerHelper.getServerSysDate());
			customerLicenseDtl.setLastmodifyuid(ErpClientUserManager.getEmployee().getEmployeeId());
			getFinalEventList().set(selectedIndex, customerLicenseDtl);
		}
	}

	
	private void companyLicenseRangeModify(CustomerLicenseDtl customerLicenseDtl,List<CompanyManageRange> companyManageRangeList,Long type) {
		Long licenseid = customerLicenseDtl.getLicenseid();
		
		String hql = new StringBuilder().append("from ").append(CompanyLicenseApprove.class.getName())
		.append(" as o ")
		.append(" where o.licenseid=:licenseid ")
		.append(" and o.approvestatus=:approvestatus) ").toString();
		Map params = new HashMap();
		params.put("licenseid", licenseid);
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<CompanyLicenseApprove> companyLicenseApproveList = doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,	CompanyLicenseApprove.class);
		if (!ObjectHelper.isNULL(companyLicenseApproveList)) {
			this.showMessage("提示","存在没有审批完成的修改记录，不允许再次修改！");
			return;
		}
		
		if(companyManageRangeList==null||companyManageRangeList.size()==0){
			return ;
		}
		StringBuilder id_set = new StringBuilder();
		StringBuilder name_set = new StringBuilder();
		for(int i=0;i<companyManageRangeList.size();i++){
			CompanyManageRange manageRange = companyManageRangeList.get(i);
			if(i>0){
				id_set.append(",");
				name_set.append(",");
			}
			id_set.append(manageRange.getScopedefid());
			name_set.append(manageRange.getScopename());
		}
		String rangeids = id_set.toString();
		String rangenames = name_set.toString();
		try {
			CompanyLicenseMotify companyLicenseMotify = new CompanyLicenseMotify();
			companyLicenseMotify.setLicensecode(customerLicenseDtl.getLicensecode());
			
			companyLicenseMotify.setLicenseid(licenseid);
			companyLicenseMotify.setCredate(customerLicenseDtl.getCredate());
			companyLicenseMotify.setLicenseType(customerLicenseDtl.getLicenseType());
			companyLicenseMotify.setLicensetypeid(customerLicenseDtl.getLicensetypeid());
			companyLicenseMotify.setValidondate(customerLicenseDtl.getValidondate());
			companyLicenseMotify.setValidenddate(customerLicenseDtl.getValidenddate());
			companyLicenseMotify.setUsestatus(customerLicenseDtl.getUsestatus());
			companyLicenseMotify.setStopreason(customerLicenseDtl.getStopreason());			
			companyLicenseMotify.setSigndepartment(customerLicenseDtl.getSigndepartment());
			companyLicenseMotify.setSigndate(customerLicenseDtl.getSigndate());
			companyLicenseMotify.setMemo(customerLicenseDtl.getMemo());
			companyLicenseMotify.setMaincontent(customerLicenseDtl.getMaincontent());
			companyLicenseMotify.setInputmanid(customerLicenseDtl.getInputmanid());
			companyLicenseMotify.setEntryid(customerLicenseDtl.getEntryid());
			companyLicenseMotify.setInputMan(customerLicenseDtl.getInputMan());
			companyLicenseMotify.setEntry(customerLicenseDtl.getEntry());
			
			if(type.equals(2L)){
				//剂型范围
				companyLicenseMotify.setGoodsclasscopeids(rangeids);
				companyLicenseMotify.setGoodsclasscope(rangenames);
				companyLicenseMotify.setGoodsbusiscope(customerLicenseDtl.getGoodsbusiscope());
				companyLicenseMotify.setGoodsbusiscopeids(customerLicenseDtl.getGoodsbusiscopeids());
			}else if(type.equals(3L)){
				//经营范围
				companyLicenseMotify.setGoodsbusiscopeids(rangeids);
				companyLicenseMotify.setGoodsbusiscope(rangenames);
				companyLicenseMotify.setGoodsclasscope(customerLicenseDtl.getGoodsclasscope());
				companyLicenseMotify.setGoodsclasscopeids(customerLicenseDtl.getGoodsclasscopeids());
			}
			Customer customer = (Customer) getParentForm().getSelectData();
			if(customer==null){
				hql = "from CustomerLicenseDtlDef as s where s.licenseid=:licenseid";
				params = new HashMap();
				params.put("licenseid", licenseid);
				List<CustomerLicenseDtl> customerLicenseDtlDefList = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params,	CustomerLicenseDtl.class);
				if(customerLicenseDtlDefList!=null&&customerLicenseDtlDefList.size()>0){
					CustomerLicenseDtl customerLicenseDtlDef = customerLicenseDtlDefList.get(0);
					customer = customerLicenseDtlDef.getCustomer();
				}
			}
			Long customid = customer.getCustomid();
			hql = "from Company as a where a.companyid=:companyid ";
			params = new HashMap();
			params.put("companyid", customid);
			List<Company> companyList = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Company.class);
			if(companyList == null || companyList.size() == 0){
				this.showMessage("提示","没有找到单位，ID:"+customid);
				return;
			}
			companyLicenseMotify.setCompany(companyList.get(0));
			companyLicenseMotify.setCompanyid(customid);
			runOp("companyLicenseMotifyView",companyLicenseMotify);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}

	/**
	 * 追加查询条件：当前录入企业、所选总单客户、证照来源及证照类型过滤
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Extends the base filters so the table lists only the licenses of the parent's selected
		// customer for the current entry.
		List<HighQuery> querylist = super.appendExtraWheres();
		EventList finalEventList = getParentForm().getFinalEventList();
		// The customer is taken from the parent's event list at its selected index; a parent with
		// no selection makes this lookup fail.
		Customer customer = (Customer) finalEventList.get(getParentForm().getSelectedIndex());
		Long customid = customer.getCustomid();//总部id
		
		HighQuery query = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());
		querylist.add(query);
		// companyid is matched to the customer id, the same owner relation that beforeNew sets.
		query = HighQuery.createHighQuery("companyid", customid);
		querylist.add(query);
		
		//添加来源过滤；采购企业录入的证照不需要显示
		List list = new ArrayList();
		list.add(PubConstant.licenseComefrom.CUSTOM);
		list.add(PubConstant.licenseComefrom.COMPANY);
		// nvl makes a null comefrom compare as 0, so such rows appear only if one of the two
		// allowed sources equals 0.
		query = HighQuery.createHighQuery("nvl(model.comefrom,0)", "in", list);
		querylist.add(query);
		
		//去掉不需要管控的证照过滤, 过滤没有启用或没有停用的标志的的证照(未启用) 
		String wheres = " (exists (select licensetypeid from gsp_license_type lt where nvl(lt.customflag,0)=1 and model.licensetypeid=lt.licensetypeid) or model.licensetypeid is null) and (model.usestatus=1 or model.stopreason=1)";
		query = HighQuery.createHighQuery("sql_wheres", wheres);
		querylist.add(query);
		
		return querylist;
	}

	@Override
	public EOTForm getPropertyForm() {
		// A new property form over a blank CustomerLicenseDtl is built on each call.
		return new CustomerLicenseDtlForm(new CustomerLicenseDtl(), "customerLicenseDtl");
	}

	
	/**
	 * Used by the catch blocks of the modification flow.
	 */
	private Logger logger = LoggerFactory.getLogger(CustomerLicenseDtlTableForm.class);

	public String getParentRelateName() throws Exception {
		// Parent rows are linked through their customid property.
		return "customid";
	}

	public String getOwnerRelateName() throws Exception {
		// The parent's customid is matched to this table's companyid.
		return "companyid";
	}
	
	@Override
	public boolean canModify(){
		// Editing is refused only when the customer's EntryCustomer exists and its gspusestatus
		// equals 1; a missing record or a null status allows edits.
		Customer customer = (Customer) getParentForm().getSelectData();
		EntryCustomer entryCustomer = customer.getEntryCustomer();
		if(entryCustomer == null){
			return true;
		}else{
			if(ObjectHelper.isNULL(entryCustomer.getGspusestatus())){
			}else{
				if (entryCustomer.getGspusestatus().equals(1L)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 命名空间
	 */
	public String getNamespace(){
		return getDefaultNamespace();
	}

	/**
	 * 查询queryid名
	 */
	public String getQueryId() {
		// Query id derived from "CustomerLicenseDtl" through the base helper.
		return getDefaultQueryId("CustomerLicenseDtl");
	}
	
	/**
	 * 返回是否从mybatis取数据
	 */
	public boolean isMybatisQuery() {
		// Rows are loaded through a MyBatis query instead of the HQL path.
		return true;
	}

	/**
	 * 取mybatis sql的order by部分
	 */
	public String getOrderByClause() {
		// Rows are ordered by their license type's ordernum.
		return "licenseType.ordernum";
	}
	
	/**
	 * 注册角色控制参数
	 */
	@Override
	public void registRoleOpParams() {
		// Registers "busiscopenameid" as a role-controlled parameter.
		addRoleOpParam(new EOTRoleOpParam("busiscopenameid", "", "", "经营范围ID"));
	}

}
