/*
 * Drives the customer master table: it loads customers for the current entry, attaches five detail
 * child tables, and routes toolbar commands to the customer workflows. Every command except
 * genByCompany first checks that the selection is non-empty and fully saved, then dispatches to a
 * handler, then always falls through to the base command handling. The handlers cover
 * confirmation, quality-data modification through a modify view and dialog, custom class
 * assignment, scope pickers, generating customers from companies, and a WMS sync request. Server
 * work goes through Courier requests and client-side HQL/SQL queries. Results are written back
 * into the final event list at the selected row.
 */
package com.meldavan.scm.pub.base.customer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.gsp.picker.CompanyManagerScopePicker;
import com.meldavan.scm.gsp.picker.CompanyMedicinetypeScopePicker;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.cusOffice.domain.CusOffice;
import com.meldavan.scm.pub.base.cusOffice.ui.CusOfficeForm;
import com.meldavan.scm.pub.base.cusOffice.ui.CusOfficeTableForm;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;
import com.meldavan.scm.pub.base.customclassdefinition.ui.CustomClassNode;
import com.meldavan.scm.pub.base.customclassdefinition.ui.CustomClassTreeForm;
import com.meldavan.scm.pub.base.customclassdefinition.ui.CustomClassTypeForSelectTableForm;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerLicenseDtl;
import com.meldavan.scm.pub.base.customer.domain.CustomerMans;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.base.customer.domain.SaInvInfo;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;
import com.meldavan.scm.pub.base.customermodify.ui.CustomerModifyView;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.BaseUsestatus;
import com.meldavan.scm.pub.constant.ComLicenseDtlUsestatus;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.Initflag;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.picker.CompanyPicker;
import com.meldavan.scm.pub.util.GspModifyUtil;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class CustomerTableForm extends EOTTableForm implements ApplicationListener{

	public CustomerTableForm(
			HierarchicalFormModel parentFormModel, String property,String id) {
		super(parentFormModel, property, id);
	}
	
	public CustomerTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}
	
	/**
	 * Every visible column property is offered as a filter column, so the filter list follows
	 * whatever columns the table defines.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	
	/**
	 * The five detail forms share one new data store and each is registered as a child of this
	 * form. Only the transport-position form is returned, so that one acts as the primary child
	 * while the others are reached through the child form map, for example by the id
	 * "customerLicenseDtl" in updateCommandsStatus and saveCallBack.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList){
		EOTDataStore sdataStore = new EOTDataStore();
		
		CustomerLicenseDtlTableForm customerLicenseDtlTableForm = new CustomerLicenseDtlTableForm(sdataStore,"customerLicenseDtl");
		customerLicenseDtlTableForm.setPropertyForm(new CustomerLicenseDtlForm(new CustomerLicenseDtl(),"customerLicenseDtl"));
		customerLicenseDtlTableForm.setParentForm(this);;
		addChildForm(customerLicenseDtlTableForm);
		
		CustomerTrPosTableForm customerTrPosTableForm = new CustomerTrPosTableForm(sdataStore,"customerTrPos");
		customerTrPosTableForm.setPropertyForm(new CustomerTrPosForm(new CustomerTrPos(),"customerTrPos"));
		customerTrPosTableForm.setParentForm(this);;
		addChildForm(customerTrPosTableForm);
		
		SaInvInfoTableForm saInvInfoTableForm = new SaInvInfoTableForm(sdataStore,"saInvInfo");
		saInvInfoTableForm.setPropertyForm(new SaInvInfoForm(new SaInvInfo(),"saInvInfo"));
		saInvInfoTableForm.setParentForm(this);;
		addChildForm(saInvInfoTableForm);
		
		CustomerMansTableForm propertyForm = new CustomerMansTableForm(sdataStore,"customerMans");
		propertyForm.setPropertyForm(new CustomerMansForm(new CustomerMans(),"customerMans"));
		propertyForm.setParentForm(this);;
		addChildForm(propertyForm);
		
		CusOfficeTableForm cusOfficeTableForm = new CusOfficeTableForm(sdataStore,"cusOffice");
		cusOfficeTableForm.setPropertyForm(new CusOfficeForm(new CusOffice(),"cusOffice"));
		cusOfficeTableForm.setParentForm(this);;
		addChildForm(cusOfficeTableForm);
		
		
		return customerTrPosTableForm;
	}

	@Override
	protected void registerCommands() {
		super.registerCommands();
		// These ids must match the strings tested in doExecuteCommand, or the command reaches only
		// the base class.
		addCommand("confirm");
		addCommand("customerDataModify");
		addCommand("lookManageRange");
		addCommand("syncToWms");
		
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// The selection is read once here and reused by the validation and by
		// doCustomerDataModify; the other handlers re-read it themselves.
		List<Customer> customerList = this.getSelectDataList();
		//判断操作对象是否为空
		if(!"genByCompany".equals(commandId)){
			if(ObjectHelper.isNULL(customerList)){
				showMessage("提示", "请先选择您要操作的单据！");
				return ;
			}
			//判断选择的总单是否已经保存
			for(Customer customer:customerList){
				int dbStatus = customer.getDbStatus();
				if(dbStatus != EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "有总单没有保存，请保存后再执行其它操作！");
					return ;
				}
			}
		}
		if("genByCompany".equals(commandId)){
			doGenByCompany();
		}else if("confirm".equals(commandId)){
			doConfirm(commandId);
		}else if("setCustomerVariety".equals(commandId)){
			setCustomerVariety();
		}else if("customerDataModify".equals(commandId)){
			doCustomerDataModify(customerList);
		}else if("lookManageRange".equals(commandId)){
			lookManageRange();
		}else if("lookMedicinetypeRange".equals(commandId)){
			lookMedicinetypeRange();
		}else if("syncToWms".equals(commandId)){
			syncToWms();
		}
		// The base handler runs for every id, including the ones handled above, after the specific
		// handler returns.
		super.doExecuteCommand(commandId);		
	}
	
	/**
	 * 同步到WMS
	 */
	private void syncToWms(){
		// Sends the selection to the server under the same command id; the server decides what the
		// WMS sync does.
		sendToServer("syncToWms");
	}
	/**
	 * 客户经营品种范围
	 */
	private void lookMedicinetypeRange() {
		// Shares its structure and filters with lookManageRange; only the picker class differs.
		List<Customer> docList = getSelectDataList();
		//判断操作对象是否为空
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示", "请先选择一个总单企业！");
			return ;
		}
		//判断是否选择单个总单企业
		if(docList.size()>1){
			showMessage("提示","每次只能选择一条总单企业执行“查看企业经营范围”操作！");
			return ;
		}
		Customer customerDef = docList.get(0);
		Long customid = customerDef.getCustomid();
		CompanyMedicinetypeScopePicker picker = new CompanyMedicinetypeScopePicker(); 
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		
		// The where clause has two parts. First, the scope row must belong to this company.
		// Second, it must link to a license of that company whose usestatus is
		// ComLicenseDtlUsestatus.DO. customid is concatenated straight into the SQL, and {alias}
		// is left for the query layer to replace.
		String wheres = " {alias}.companyid="+customid+" and exists("+
		" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid"+
		" and t.companyid="+customid+" and t.usestatus="+ComLicenseDtlUsestatus.DO+")";
		
		HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
		querylist.add(query);
		
		List list = new ArrayList();
		list.add(PubConstant.licenseComefrom.COMPANY);
		list.add(PubConstant.licenseComefrom.CUSTOM);
		// nvl maps a null comefrom to 0, so rows with no source match only if 0 is one of the two
		// listed source constants.
		query=HighQuery.createHighQuery("nvl(companyLicenseDtl.comefrom,0)", "in", list);
		querylist.add(query);

		// 设置查询条件
		picker.appendExtraWheres(querylist);
		// Auto-select is switched on before showView, so the picker opens already showing the
		// filtered result.
		picker.setAutoSelect(true);
		picker.showView();
	}
	
	/**
	 * 客户经营范围
	 */
	private void lookManageRange() {
		List<Customer> docList = getSelectDataList();
		//判断操作对象是否为空
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示", "请先选择一个总单企业！");
			return ;
		}
		//判断是否选择单个总单企业
		if(docList.size()>1){
			showMessage("提示","每次只能选择一条总单企业执行“查看企业经营范围”操作！");
			return ;
		}
		Customer customerDef = docList.get(0);
		Long customid = customerDef.getCustomid();
		CompanyManagerScopePicker picker = new CompanyManagerScopePicker(); 
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		
		String wheres = " {alias}.companyid="+customid+" and exists("+
		" select licenseid from gsp_company_license t where {alias}.licenseid=t.licenseid"+
		" and t.companyid="+customid+" and t.usestatus="+ComLicenseDtlUsestatus.DO+")";
		
		HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
		querylist.add(query);
		
		List list = new ArrayList();
		list.add(PubConstant.licenseComefrom.COMPANY);
		list.add(PubConstant.licenseComefrom.CUSTOM);
		query=HighQuery.createHighQuery("nvl(companyLicenseDtl.comefrom,0)", "in", list);
		querylist.add(query);

		// 设置查询条件
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();
	}
	/**
	 * 设置客户自定义分类
	 */
	private void setCustomerVariety() {
		// The customer is taken by selected index from the final event list, not from
		// getSelectDataList, so only the focused row is classified even when several rows are
		// selected.
		final Customer customerDef  = (Customer)(getFinalEventList().get(this.getSelectedIndex()));
		//service参数需设置为空
		final CustomClassTypeForSelectTableForm tableForm = new CustomClassTypeForSelectTableForm(new EOTDataStore(),"");
		
		final JComponent control = tableForm.getControl();
		//弹出分类树表单选择对话框
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				return control;
			}
			@SuppressWarnings("unchecked")
			protected boolean onFinish() {
				// Each child of the selection form is a tree. Its cached map goes from a
				// class-type id string to the chosen TreePath, or null when nothing was chosen.
				// Keys must parse as Long.
				HashMap<String,EOTTableForm> childsFormMap = tableForm.getChildsFormMap();
				for(Map.Entry<String, EOTTableForm> entry:childsFormMap.entrySet()){
					CustomClassTreeForm childForm = (CustomClassTreeForm)entry.getValue();
					Map<String, Object> cachedSelectPathMap = childForm.getCachedSelectPathMap();
					for(Map.Entry<String, Object> entry2:cachedSelectPathMap.entrySet()){
						String key = entry2.getKey();
						Long classtypeid = Long.parseLong(key);
						Object value = entry2.getValue();
						boolean result = saveClassType(classtypeid,value);
						// Processing stops at the first failed save and returns false. Class types
						// already saved in this loop are not rolled back.
						if(!result){
							return false;
						}
					}
				}
				return true;
			}
		};
		dialog.setTitle("设置客户自定义分类");
		dialog.showDialog();
	}
	
	public boolean saveClassType(Long classtypeid, Object value){
		// The customer is looked up again on each call, so all entries from one dialog apply to
		// the row selected when the dialog finishes.
		final Customer customDef = (Customer)(getFinalEventList().get(this.getSelectedIndex()));
		Courier reqCourier = null; 
		// A null path means no node was chosen for this class type, so nothing is sent and the
		// entry counts as success.
		if(value != null){
			TreePath treePath = (TreePath)value;
			//当前选中的结点
			@SuppressWarnings("unchecked")
			CustomClassNode lastPathComponent = (CustomClassNode)treePath.getLastPathComponent();
			CustomClass customClass = (CustomClass)lastPathComponent.getUserObject();
			
			reqCourier = new Courier();
			reqCourier.addObject("customid", customDef.getCustomid());
			reqCourier.addObject("classtypeid", classtypeid);
			reqCourier.addObject("customClass", customClass);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","customer_updateCustomClassInfo");
			Map<String, Object> paramMap = respCourier.getParamMap();
			// The server reports success in the "result" flag. On failure, its "message" text is
			// shown, with string concatenation turning a null into "null".
			boolean result = (Boolean)paramMap.get("result");
			//更新客户分类信息失败时提示
			if(!result){
				String message = paramMap.get("message")+"";
				showMessage("提示", message);
				return false;
			}
			
		}
		return true;
	}
	

	
	private void doCustomerDataModify(List<Customer> customerList) {
		//判断选择数据是否大于1条
		if(customerList.size()>1){
			showMessage("提示","当前操作只能选择一条数据！");
			return ;
		}
		Customer customer = ((Customer)customerList.get(0));
		Long customid = customer.getCustomid();
		// A null usestatus is treated as 0, so only rows explicitly at 1 (confirmed) pass the next
		// check.
		Long usestatus = customer.getUsestatus()==null?0L:customer.getUsestatus();
		//判断状态是否是确认
		if(!usestatus.equals(1L)){
			showMessage("提示","不是确认状态的不能进行客户质量信息的修改！");
			return ;
		}
		
		//----------------------检验是否可以进行修改---------------------------
		Long gspflag = customer.getGspflag()==null?0L:customer.getGspflag();
		// gspflag decides how strict the check is. If it is not 1 (null counts as 0), the modify
		// form opens at once. If it is 1, two more checks must pass first: no approval for this
		// customer may be pending, and this entry must have a first-operation record whose
		// workflow status is FINISHED.
		if(!gspflag.equals(1L)){//质量信息是否完整加锁
			//----------------------可以进行修改----------------------------
			try{
				// Copies the customer into a modify entity. customid and licenseclassid are then
				// set explicitly after the attachment reset, so they do not depend on what the
				// copy carried over.
				CustomerModify customerModify = (CustomerModify)GspModifyUtil.copyEntity(GspModifyUtil.CUSTOMER_TYPE, customer);
				//清除空附件
				customerModify.reSetCustomerInfos();
				customerModify.setCustomid(customid);
				customerModify.setLicenseclassid(customer.getLicenseclassid());
				showCustomerModifyForm(customerModify);
			}catch(Exception e){
				e.printStackTrace();
				logger.error(e.getMessage());
			}
			//----------------------可以进行修改----------------------------
		}else{
			//-----------------------检验无正在审批中的修改---------------------------------------------
			String hql = "from "+ CustomerApprove.class.getName() +" as o " +
					" where o.customid=:customid " +
					" and o.approvestatus=:approvestatus ";
			Map params = new HashMap(); 
			params.put("customid", customid);
			params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
			// Any pending approval row blocks a new modification, so two change requests for one
			// customer never run together.
			List<CustomerApprove> customerApproveList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomerApprove.class);
			if(ObjectHelper.isNULL(customerApproveList)){
				//-----------------------检验售前已经首营达到终审---------------------------------------
				hql = " from "+ CustomerFirstOp.class.getName() +" as o where o.entryid=:entryid and o.customid=:customid";
				params = new HashMap();
				params.put("entryid", ErpClientUserManager.getEntry().getEntryid());
				params.put("customid", customid);
				List customerFirstOpList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomerFirstOp.class);
				// A non-empty list whose first element is non-null is required; otherwise the
				// customer is treated as never having passed first operation.
				if(customerFirstOpList !=null && customerFirstOpList.size() > 0 && customerFirstOpList.get(0)!=null){
					boolean appfinishflag = false;
					// One FINISHED record is enough. For example, records with statuses [pending,
					// FINISHED] set appfinishflag to true, because later rows never reset it.
					for(int i=0;i<customerFirstOpList.size();i++){
						CustomerFirstOp customerFirstOp = (CustomerFirstOp)customerFirstOpList.get(i);
						Long wf_status = customerFirstOp.getWf_status();
						if(wf_status != null && wf_status.equals(EOTConstant.WF_STATUS_FINISHED)){
							appfinishflag = true;
						}
					}
					if(appfinishflag){
						//----------------------可以进行修改----------------------------
						try{
							CustomerModify customerModify = (CustomerModify)GspModifyUtil.copyEntity(GspModifyUtil.CUSTOMER_TYPE, customer);
							//清除空附件
							customerModify.reSetCustomerInfos();
							customerModify.setCustomid(customid);
							customerModify.setLicenseclassid(customer.getLicenseclassid());
							showCustomerModifyForm(customerModify);
						}catch(Exception e){
							e.printStackTrace();
							logger.error(e.getMessage());
						}
						//----------------------可以进行修改----------------------------
					}else{
						showMessage("提示","客户未通过首营，不能进行该操作！");
					}
					//----------------------检验售前已经首营达到终审---------------------------------------
				}else{
					showMessage("提示","客户未通过首营，不能进行该操作！");
				}
				//-----------------------检验无正在审批中的修改---------------------------------------------
			}else{
				showMessage("提示","存在没有审批完成的修改记录，不允许再次修改！");
			}
			//-----------------------检验售前已经首营达到终审---------------------------------
		}
		//----------------------检验是否可以进行修改---------------------------
	}
	
	public void showCustomerModifyForm(CustomerModify customerModify) throws Exception {
		try{
			// The deep clone keeps an untouched snapshot to compare against after the dialog has
			// edited customerModify in place.
			CustomerModify oldCustomerModify = (CustomerModify)customerModify.deepClone();
			CustomerModifyView customerModifyView = new CustomerModifyView();
			EOTTableForm tableForm = customerModifyView.getTableForm();
			// The entity is added to both the view's data store and its final event list so the
			// property dialog has a backing row to edit.
			tableForm.getDataStore().add(customerModify);
			tableForm.getFinalEventList().add(customerModify);
			// A bare JTable is supplied when the view has no table yet, so the dialog's
			// table-based calls have something to work on.
			if(ObjectHelper.isNULL(tableForm.getTable())){
				tableForm.setTable(new JTable());
			}
			EOTForm form = tableForm.getPropertyForm();
			form.setFormObject(customerModify);
			GspPropertyesDialog dialog = new GspPropertyesDialog(tableForm,tableForm.getId(),customerModify, 
					tableForm.getDataStore(),form,null,null);
			dialog.showDialog();
			// The dialog returns the edited entity. Its cityid is refreshed from the linked city
			// object, which must therefore be set.
			CustomerModify newCustomerModify = (CustomerModify)dialog.getRetEntity();
			//如果cityid没有值，那么通过新关联的dbcity对象给给予
			newCustomerModify.setCityid(newCustomerModify.getCity().getCityid());
			//2.对比两条数据，抽出发生变化的属性名
			String modifyColumn = GspModifyUtil.compareTwoEntityRetModifyColumn(GspModifyUtil.CUSTOMER_TYPE, oldCustomerModify, newCustomerModify);
			//3.根据发生变化的属性名抽取变化属性名及字段
			String modifyObject = "";
			modifyObject = GspModifyUtil.compareTwoEntityRetModifyObject(GspModifyUtil.CUSTOMER_TYPE, oldCustomerModify, newCustomerModify);
			// A save happens only when both the changed-column list and the changed-object
			// description are non-empty; a dialog closed without edits sends nothing.
			if(!(ObjectHelper.isNULL(modifyColumn) ||ObjectHelper.isNULL(modifyObject))){
				newCustomerModify.setModifycolumns(modifyColumn);
				newCustomerModify.setModifyobj(modifyObject);
				doSave(newCustomerModify);
			}
		}catch(Exception e){
			// Exceptions are rethrown unchanged; the callers in doCustomerDataModify catch and log
			// them.
			throw e;
		}
	}
	
	private void doSave(CustomerModify newCustomerModify) {
		Map reqParamMap = new HashMap();
		//传送保存请求参数
		reqParamMap.put("newCustomerModify",newCustomerModify);
		//发送保存请求到服务器端
		Courier respCourier = this.sendToServerSilent("customerDataModify", reqParamMap);
		if(ObjectHelper.isNULL(respCourier)){
			return ;
		}
		//返回后台处理的结果，并且显示结果
		if(respCourier.getParamMap().get("result").equals("客户质量信息修改成功")){
			Customer customerNew = new Customer();
			// BeanUtils copies the properties whose names match on both classes, turning the saved
			// modify entity back into a Customer for the table row.
			BeanUtils.copyProperties(newCustomerModify, customerNew);	
			int selectedIndex = this.getSelectedIndex();
			customerNew.setEot_result(0);
			Long customid = newCustomerModify.getCustomid();
			
			// The entry-specific customer link is reloaded so the refreshed row carries current
			// per-entry state. The first match is used, or null if none exists.
			String customhql = " from EntryCustomer as t where customid="+customid+" and entryid="+ErpClientUserManager.getEntry().getEntryid();
			List<Map<String,Object>> Culist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,customhql,null,EntryCustomer.class);
			EntryCustomer entryCustomer = null;
			if(Culist!=null && Culist.size()>0){	
				entryCustomer = (EntryCustomer)Culist.get(0);
			}
			customerNew.setEntryCustomer(entryCustomer);
			//是否发送起审标志
			String subSysParam = "";
			try {
				// A failure reading the parameter leaves it empty, which falls through to the
				// plain success message.
				subSysParam = getSubSysParam(ErpClientUserManager.getEntry().getEntryid(), "modifysendWFFlag");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The entry parameter modifysendWFFlag decides the wording. A value of "1" means the
			// change went to approval; anything else means it was applied.
			if(!ObjectHelper.isNULL(subSysParam) && "1".equals(subSysParam)){
				showMessage("提示", "客户质量信息修改信息已经送审！");
				customerNew.setEot_message("客户质量信息修改信息已经送审！");
				
			}else{
				customerNew.setEot_message("客户质量信息修改成功！");
				showMessage("提示", "客户质量信息修改成功！");
			}	
			customerNew.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			// The selected index was read before the query and parameter calls, and the new object
			// replaces the row at that position, marked as saved.
			getFinalEventList().set(selectedIndex, customerNew);
		}else{
			showMessage("提示", "客户质量信息修改失败！");
		}
	}
	
	private void doConfirm(String commandId) {
		List<Customer> customerList = this.getSelectDataList();
		if(ObjectHelper.isNULL(customerList)){
			showMessage("提示", "请选择您要操作的单据！");
			return ;
		}
		List<Customer> reqList= new ArrayList<Customer>();
		for(Customer customer:customerList){
			Long usestatus = customer.getUsestatus();
			Long customid = customer.getCustomid();
			EntryCustomer entryCustomer = customer.getEntryCustomer();
			Long entryid = ErpClientUserManager.getEntry().getEntryid();
			// Only customers whose entry link is missing, or whose gspusestatus is not 1, are
			// confirmed. Already-confirmed rows are skipped without a message.
			if(entryCustomer==null || entryCustomer.getGspusestatus()==null || !entryCustomer.getGspusestatus().equals(1L)){
				// The query finds license rows of this company in this entry whose licensetypeid
				// is null. Any such row blocks confirmation.
				String sql = "select licensetypeid,licenseid  from gsp_company_license model " 
						+ " where  (exists (select licensetypeid " + " from gsp_license_type lt " 
						+ " where nvl(lt.customflag, 0) = 1 "
						+ " and model.licensetypeid = lt.licensetypeid) or "
						+ "     model.licensetypeid is null)   and model.companyid =  "
						+ customid + " and model.entryid =   " + entryid
						+ " and model.licensetypeid is null";
				List<Map> dtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, addAppParams(), null);
				if(dtllist != null && dtllist.size() != 0){
					// One customer with an empty license row aborts the whole confirm, including
					// customers already checked and added to reqList.
					showMessage("提示", "ID为" + customid + "细单存在证照行数据为空，请刷新后删除，再送审");
					return ;
				}
				reqList.add(customer);
			}
		}
		// An empty reqList means every selected row was already confirmed, so no request is sent.
		if(ObjectHelper.isNULL(reqList)){
			showMessage("提示", "请选择临时状态的单据做确定！");
			return ;
		}
		this.sendToServer(commandId, reqList);
	}

	
	/**
	 * 根据已存在的企业信息生成客户
	 */
	@SuppressWarnings({ "unchecked" })
	private void doGenByCompany() {
		CompanyPicker companyPicker = new CompanyPicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		// nvl treats null flags as 0, so only companies not already flagged as customer and not
		// flagged self are offered.
		query.setValue1(" nvl(customflag,0)=0 and nvl(selfflag,0)=0");
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		companyPicker.appendExtraWheres(querylist);
		companyPicker.showView();
		List<Company> companyList = companyPicker.getReultList();
		if(ObjectHelper.isNULL(companyList))
			return ;
		for(Company company:companyList){
			Customer customer = new Customer();
			// The customer reuses the company id as its customid, so each generated customer keeps
			// the id of the company it came from.
			customer.setCustomid(company.getCompanyid());
			customer.setCustomopcode(company.getCompanyopcode());
			customer.setCustomname(company.getCompanyname());
			customer.setCustompinyin(company.getCompanypinyin());
			customer.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			customer.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			customer.setGspflag(1L);
			// Each customer is added to the data store before handleNewObject, so the base form
			// processes a row that is already stored.
			this.getDataStore().add(customer);
			handleNewObject(customer);
		}
	}
	
	@Override
	public EOTEntity beforeNew() {
		Customer customer = new Customer();
		// New customers start as temporary with gspflag 1, so later quality-data changes go
		// through the approval and first-operation checks in doCustomerDataModify.
		customer.setUsestatus(BaseUsestatus.TEMPORARY);
		customer.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		customer.setInputMan(ErpClientUserManager.getEmployee());
		customer.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		customer.setCredate(EOTServerHelper.getServerSysDate());
		customer.setInitflag(Initflag.NO);
		customer.setGspflag(1L);
		// A placeholder ForMoney object and fmid 0 fill the money link until one is chosen.
		customer.setForMoney(new ForMoney(new EOTDefObj()));
		customer.setFmid(0L);
		customer.setWzcbflag(0L);
		return customer;	
	}
	
	@Override
	public EOTForm getPropertyForm() {
		// A fresh CustomerForm bound to an empty Customer is built on every call.
		return new CustomerForm(new Customer(),"customer");
	}
	private Logger logger = LoggerFactory.getLogger(CustomerTableForm.class);

	public String getNamespace() {
		return getDefaultNamespace();
	}
	
	public String getQueryId() {
		return getDefaultQueryId("Customer");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public void updateCommandsStatus() {
		// The license-detail child's new, modify and delete commands are disabled only when the
		// selected row's entry link has gspusestatus 1 (confirmed). No selection, a missing link,
		// or any other status leaves them enabled. The command ids come from this form's id
		// getters.
		Customer selectData = (Customer)getSelectData();
		EOTTableForm childForm = (EOTTableForm)getChildForm("customerLicenseDtl");
		if(selectData==null){
			childForm.setCommandAuthorized(getNewFormObjectCommandId(), true);
			childForm.setCommandAuthorized(getModifyCommandId(), true);
			childForm.setCommandAuthorized(getDeleteCommandId(), true);
		}else{
			boolean flag = false;
			EntryCustomer entryCustomer = selectData.getEntryCustomer();
			if(entryCustomer==null){
				flag = false;
			}else{
				if(ObjectHelper.isNULL(entryCustomer.getGspusestatus()) || !entryCustomer.getGspusestatus().equals(1L)){
				}else{
					flag = true;
				}
			}
			if(flag){
				childForm.setCommandAuthorized(getNewFormObjectCommandId(), false);
				childForm.setCommandAuthorized(getModifyCommandId(), false);
				childForm.setCommandAuthorized(getDeleteCommandId(), false);
			}else{
				childForm.setCommandAuthorized(getNewFormObjectCommandId(), true);
				childForm.setCommandAuthorized(getModifyCommandId(), true);
				childForm.setCommandAuthorized(getDeleteCommandId(), true);
			}
		}
		super.updateCommandsStatus();
	}
	
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		// Restricts the list to customers of the logged-in entry.
		HighQuery h  = HighQuery.createHighQuery("model.entryid", ErpClientUserManager.getEntry().getEntryid());
		list.add(h);
		//角色客户分类控制
		String customerClassid = ObjectHelper.isNULL(getRoleOpParams("customerClassid"))?"''":getRoleOpParams("customerClassid");
		// The condition keeps customers that are in the role's class, together with customers that
		// have no class rows at all.
		String wheres = "(exists (select 1 from pub_custom_class_dtl customclass where customclass.customid={alias}.customid and classid = " + customerClassid +" ) "
				+ "or not exists (select 1 from pub_custom_class_dtl customclass where customclass.customid={alias}.customid)) ";
		h  = HighQuery.createHighQuery("sql_wheres",wheres);
		return list;
	}
	
	@Override
	public void saveCallBack(Courier respCourier) {
		// License-detail rows cached under each selected row are cleared after saving. The current
		// index is then set again so the selection is re-applied before the base callback runs.
		int[] selectedRows = getTable().getSelectedRows();
		for(int i=0; i<selectedRows.length;i++){
			//保存后清除子表数据
			clearChilds(selectedRows[i], "customerLicenseDtl");
		}
		setSelectedIndex(getSelectedIndex());
		super.saveCallBack(respCourier);
	}
	
	@Override
	public void registRoleOpParams() {
		//注册角色过滤的属性
		addRoleOpParam(new EOTRoleOpParam("customerClassid","","","供应商类别id"));
	}
	
	/**
	 * 进行修改前先校验状态
	 */
	public boolean canModify() {
		Customer cdSadoc=(Customer) getSelectData();
		Long usestatus=cdSadoc.getUsestatus();
		// Editing is allowed only while usestatus equals USESTATUS_INITIAL and the workflow state
		// still allows edits; a null status is refused.
		if(usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) 
				 && isWfEditable(cdSadoc)){	
			return true;
		}
		return false;
		
	}
	
	/**
	 * 禁用分页
	 */
	public boolean isUsePagination() {
		// Pagination is off, so the whole filtered customer list is loaded in one query.
		return false;
	}
	
	@Override
	public Boolean isHideField(String field) {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		try {
			// A null parameter defaults to "1". The credate column is therefore hidden when
			// hideZdcredate is unset, empty or "1", and shown only for other values. Every other
			// field falls through to the base rule.
			String hideZdcredate = getSubSysParam(entryid, "hideZdcredate") == null?"1":getSubSysParam(entryid, "hideZdcredate");
			if(hideZdcredate != null && !"".equals(hideZdcredate) && !hideZdcredate.equals("1")) {
			}else {
				if("credate".equals(field)) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.isHideField(field);
	}
}
