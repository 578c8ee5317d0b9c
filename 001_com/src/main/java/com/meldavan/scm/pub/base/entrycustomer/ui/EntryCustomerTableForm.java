/*
 * Serves as the table screen for customers linked to the current user's enterprise entry. Its list
 * is filtered to that entry, and a child table shows each row's sales staff. Custom commands read
 * the selected rows and stop if any row is unsaved. They then screen the rows by their status
 * flags and send a request to the server with the command id as the operation name. New rows are
 * never created with the standard new command; they come only from the customer picker in
 * handSubscribe.
 */
package com.meldavan.scm.pub.base.entrycustomer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.SelectDateDialog;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrygoods.ui.GSPUsestatusAlterDlg;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.picker.CustomerPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.Date;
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

public class EntryCustomerTableForm extends EOTTableForm implements
		ApplicationListener {
	/**
	 * Used when the table is embedded in a parent form model under the given property.
	 */
	public EntryCustomerTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public EntryCustomerTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * Every column property can be filtered, so the filter list tracks the column set.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	/**
	 * Gives the detail table its own empty data store and registers it as a child, so it is bound
	 * to this form as its parent.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		 EOTDataStore dataStore = new EOTDataStore();
		 CustomSalerTableForm dtlTableForm=new CustomSalerTableForm(dataStore, "customSaler");
		 dtlTableForm.setPropertyForm(new CustomSalerForm(new CustomSaler(), "customSaler"));
		 dtlTableForm.setParentForm(this);
		 addChildForm(dtlTableForm);
		return dtlTableForm;
	}


	
	@Override
	protected void registerCommands() {
		// The parent's commands are registered first, and these ids are added to them.
		super.registerCommands();
		addCommand("handSubscribe");
		addCommand("genFirstApprove");
		addCommand("saStart");addCommand("saStop");
		addCommand("qualityStart");addCommand("qualityStop");
	}
	/**
	 * After a custom branch runs, super.doExecuteCommand is still called with the same id, so the
	 * standard handling always follows.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if("handSubscribe".equals(commandId)){
			doHandSubscribe(commandId);
		}else
			if("genFirstApprove".equals(commandId)){
				doGenFirstApprove(commandId);
			}else
				if("saStart".equals(commandId)){
					// saStart sends target use status 1 and saStop sends 2.
					doUpdateUseStatus(commandId,1L);
				}else
					if("saStop".equals(commandId)){
						doUpdateUseStatus(commandId,2L);
					}else
						if("qualityStart".equals(commandId)){
							updateGspUsestatus(commandId,GSPConstant.GSP_GSPUSESTATUS_QUALIFIED);
						}else
							if("qualityStop".equals(commandId)){
								updateGspUsestatus(commandId,GSPConstant.GSP_GSPUSESTATUS_UNQUALIFIED);
							}else if("modifyFirstAppDate".equals(commandId)){
								doModifyFirstAppDate(commandId);
							}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Sends only saved rows whose quality status is non-zero; a null status counts as 0 and is
	 * skipped. If any selected row is unsaved, the method aborts before the date dialog.
	 */
	private void doModifyFirstAppDate(String commandId) {
		List<EntryCustomer> entryCustomerList = getSelectDataList();
		if (ObjectHelper.isNULL(entryCustomerList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		List<EntryCustomer> reqList = new ArrayList<EntryCustomer>();
		for (Iterator iterator = entryCustomerList.iterator(); iterator
				.hasNext();) {
			EntryCustomer entryCustomer = (EntryCustomer) iterator.next();
			if (entryCustomer.getDbStatus()!= EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "有数据没有操作，请先进行保存！");
				return;
			}
			Long gspusestatus = entryCustomer.getGspusestatus()==null?0: entryCustomer
					.getGspusestatus();
			if(gspusestatus.equals(0L)){
				continue;
			}
			reqList.add(entryCustomer);
		}
		// If the dialog is cancelled or returns an empty string, nothing is sent.
		String dateStr = (String) new SelectDateDialog("选择日期").showDialog();
		
		if (!ObjectHelper.isNULL(dateStr)) {
			Date firstdate =DateHelper.stringToDayDate(dateStr);
			Map reqParamMap = new HashMap();
			reqParamMap.put("firstdate", firstdate);
			this.sendToServer(commandId, reqParamMap, reqList);
		}
	}
	/**
	 * Rows already at the target status, or at status 0 or 2, are left out of reqList. A null
	 * status counts as 0. reqList only decides whether a hint is shown.
	 */
	private void updateGspUsestatus(String commandId, Long toUsestatus) {

		List<EntryCustomer> entryCustomerList = getSelectDataList();
		if (ObjectHelper.isNULL(entryCustomerList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		List<EntryCustomer> reqList = new ArrayList<EntryCustomer>();
		for (Iterator iterator = entryCustomerList.iterator(); iterator
				.hasNext();) {
			EntryCustomer entryCustomer = (EntryCustomer) iterator.next();
			if (entryCustomer.getDbStatus()!= EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "有数据没有操作，请先进行保存！");
				return;
			}
			Long gspusestatus = entryCustomer.getGspusestatus()==null?0: entryCustomer
					.getGspusestatus();
			// Example: when targeting 3, a row at 1 is kept, while rows at 3, 0 or 2 are skipped.
			if (gspusestatus.equals(toUsestatus)||gspusestatus.equals(0L)||gspusestatus.equals(2l)) {
				continue;
			}
			reqList.add(entryCustomer);
		}

		if (ObjectHelper.isNULL(reqList)) {
			// The hint appears only for targets 3 and 1. For any other target with no matching
			// rows, execution falls through to the memo dialog.
			if(toUsestatus.equals(3l)) {
				this.showMessage("提示", "请选择“质量可用”状态的客户！");
				return;
			}
			else
				if(toUsestatus.equals(1l)) {
					this.showMessage("提示", "请选择“质量禁用”状态的客户！");
					return;
				}
		}
		// The change memo is required input. Closing the dialog without confirming cancels the
		// whole command.
		GSPUsestatusAlterDlg dlg = new GSPUsestatusAlterDlg(null, "变更说明");
		dlg.pack();
		dlg.setVisible(true);
		if (!dlg.isConfirm()) {
			return;
		}
		String changeMemo = dlg.getChangeMemo();
		Map reqParamMap = new HashMap();
		reqParamMap.put("toUsestatus", toUsestatus);
		reqParamMap.put("changeMemo", changeMemo);
		this.sendToServer(commandId, reqParamMap, entryCustomerList);

	
	}
	/**
	 * No status screening is done here; every saved selected row is sent with the target status.
	 */
	private void doUpdateUseStatus(String commandId, Long toUsestatus) {

		List<EntryCustomer> entryCustomerList = getSelectDataList();
		if (ObjectHelper.isNULL(entryCustomerList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		List<EntryCustomer> reqList = new ArrayList<EntryCustomer>();
		for (Iterator iterator = entryCustomerList.iterator(); iterator
				.hasNext();) {
			EntryCustomer entryCustomer = (EntryCustomer) iterator.next();
			if (entryCustomer.getDbStatus()!= EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "有数据没有操作，请先进行保存！");
				return;
			}
		}

		Map reqParamMap = new HashMap();
		reqParamMap.put("toUsestatus", toUsestatus);
		this.sendToServer(commandId, reqParamMap, entryCustomerList);

	
	}

	/**
	 * A row qualifies only when its customer's gspflag is 1, its initflag is not 1, and its
	 * quality status equals GSP_GSPUSESTATUS_WAITAPPROVE. Null flags count as 0.
	 */
	private void doGenFirstApprove(String commandId) {
		List<EntryCustomer> entryCustomerList = getSelectDataList();
		if (ObjectHelper.isNULL(entryCustomerList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		List<EntryCustomer> reqList = new ArrayList<EntryCustomer>();
		for (Iterator iterator = entryCustomerList.iterator(); iterator
				.hasNext();) {
			EntryCustomer entryCustomer = (EntryCustomer) iterator.next();
			if (entryCustomer.getDbStatus()!= EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "有数据没有操作，请先进行保存！");
				return;
			}
			Long initflag = entryCustomer.getInitflag()==null?0l:entryCustomer.getInitflag();
			// getCustomer() is dereferenced directly, so each selected row needs its Customer
			// loaded.
			Long gspflag = entryCustomer.getCustomer().getGspflag()==null?0l:entryCustomer.getCustomer().getGspflag();
			Long gspusestatus = entryCustomer.getGspusestatus()==null?0:entryCustomer.getGspusestatus();
			//非初购并且是GSP管控客户，才有首营申请
			if(gspflag.equals(1l)&&!initflag.equals(1l)&&gspusestatus.equals(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE))
				reqList.add(entryCustomer);
			
		}

		if (ObjectHelper.isNULL(reqList)) {
			this.showMessage("提示", "请选择GSP管控的，非期初客户且质量状态为首营不通过的数据做首营申请，可以重新查询数据后重试!");
			return;
		}

		// Only the rows that passed the filter are sent, with no extra parameters.
		this.sendToServer(commandId, reqList);
	}
	
	/**
	 * 手动定制客户
	 * **/
	private void doHandSubscribe(String commandId) {
		CustomerPicker customerPicker = new CustomerPicker();
		Entry entry = ErpClientUserManager.getEntry();
		// When an entry is known, a raw SQL condition is passed to the picker. It hides customers
		// that already have a pub_entry_customer row for this entry, so a customer can't be
		// subscribed twice.
		if (!ObjectHelper.isNULL(entry)) {
			// 排除本企业已定制的客户
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = new HighQuery();
			query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " not exists ( "+ 
				"     select t.customid" 
				+" from pub_entry_customer t "  
				+"      where t.customid = {alias}.customid"  
				+"         and t.entryid = "+ entry.getEntryid()
				+")";  
			query.setValue1(wheres);
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			customerPicker.appendExtraWheres(querylist);
		}

		customerPicker.showView();
		// If the picker returns no customers, nothing is added or sent.
		List<Customer> customerList = customerPicker.getReultList();

		if (!ObjectHelper.isNULL(customerList)) {
			List<EntryCustomer> newEntryCustomers = new ArrayList<EntryCustomer>();
			for (Customer customer : customerList) {
				// Each row is built through beforeNew, so it starts with the initial use status
				// before its fields are filled.
				EntryCustomer entryCustomer = (EntryCustomer) this.beforeNew();
				entryCustomer.setEntry(entry);
				entryCustomer.setCustomer(customer);
				entryCustomer.setEntryid(entry.getEntryid());
				entryCustomer.setCustomid(customer.getCustomid());
				entryCustomer.setGspusestatus(IGspConsts.GSP_GSPUSESTATUS_WAITAPPROVE);// 定制后质量默认不通过
				entryCustomer.setInitflag(customer.getInitflag());
				entryCustomer.setSausestatus(1l);// 默认商业可用
				entryCustomer.setComefrom(1l);// 手动定制
				// The row is marked as saved before it reaches the data store, so the unsaved
				// check in the other commands accepts it. The server request below is what
				// persists it.
				entryCustomer.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				this.getDataStore().add(entryCustomer);
				this.handleNewObject(entryCustomer);
				newEntryCustomers.add(entryCustomer);

			}
			this.sendToServer(commandId, newEntryCustomers);
		}
	}
	
	@Override
	public EOTEntity beforeNew() {
		EntryCustomer entryCustomer = new EntryCustomer();
		entryCustomer.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return entryCustomer;
	}
	

	@Override
	public EOTForm getPropertyForm() {
		return new EntryCustomerForm(new EntryCustomer(),
				"entryCustomer");
	}
	
	/**
	 * The standard new command is hidden, so rows can only be added through handSubscribe.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {

		addUnVisibleCommand(this.getNewFormObjectCommandId());
		
		return super.getUnVisibleCommand();
	}
	
	/**
	 * Adds an equality filter on the current entry's id to the parent's conditions. getEntry() is
	 * dereferenced without a null check, so a current entry must exist when querying.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	private Logger logger = LoggerFactory.getLogger(EntryCustomerTableForm.class);



	/**
	 * Declares three role parameters that control editing of the payback period, the hospital
	 * settlement day and the file number.
	 */
	@Override
	public void registRoleOpParams() {
		addRoleOpParam(new EOTRoleOpParam("backmoneydaysEditable","","","回款周期可编辑"));
		addRoleOpParam(new EOTRoleOpParam("accountdayEditable","","","医院结账日可编辑"));
		addRoleOpParam(new EOTRoleOpParam("filenoEditable","","","档案编号可编辑"));
	}
	/**
	 * Returns true, so this table's queries go through the MyBatis path.
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	
}
