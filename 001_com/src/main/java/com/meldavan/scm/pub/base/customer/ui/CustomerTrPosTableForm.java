/*
 * Detail table of CustomerTrPos rows under the Customer selected in a parent form. It adds start
 * and stop commands that check the parent and detail selections, then send the selected rows to
 * the server with a target tousestatus of 1 or 0. New rows are prefilled and linked to the
 * customer through "customid" and "companyid". Save and query are hidden, and rows are edited
 * through a CustomerTrPosForm. Queries use the default namespace and a query id built from
 * "CustomerTrPos".
 */
package com.meldavan.scm.pub.base.customer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;
import com.meldavan.scm.pub.constant.ErpUsestatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CustomerTrPosTableForm extends EOTTableForm
		implements ApplicationListener {

	public CustomerTrPosTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomerTrPosTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {
		// define commands that are handled by this class
		List<String> localCommandIds = super.registerLocalCommands();
		return localCommandIds;
	}

	/**
	 * Needs a selected Customer on the parent form; without one, the cast or the getCustomid call
	 * fails. Every new row starts with the NORMAL use status and tranpostype 1.
	 */
	public EOTEntity beforeNew() {
		CustomerTrPos customerTrPos = new CustomerTrPos();

		customerTrPos.setUsestatus(ErpUsestatus.NORMAL);
		customerTrPos.setTranpostype(1L);

		customerTrPos.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		Customer customer = (Customer) getParentForm().getSelectData();
		customerTrPos.setCustomer(customer);
		// companyid gets the customer's customid, which is the field getOwnerRelateName names.
		customerTrPos.setCompanyid(customer.getCustomid());

		return customerTrPos;
	}

	public EOTForm getPropertyForm() {
		return new CustomerTrPosForm(new CustomerTrPos(), "customerTrPos");
	}

	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * start and stop are added before the base class registers its own commands.
	 */
	protected void registerCommands() {
		addCommand("start");
		addCommand("stop");
		super.registerCommands();
	}

	/**
	 * start and stop run their own handler and then still pass the same id to
	 * super.doExecuteCommand. Any other id goes only to the base class.
	 */
	public void doExecuteCommand(String commandId) {
		if ("start".equals(commandId)) {
			doStart(commandId);
		} else if ("stop".equals(commandId)) {
			doStop(commandId);
		}
		super.doExecuteCommand(commandId);

	}

	/**
	 * Requires exactly one selected parent customer and at least one selected detail row. Each
	 * failed check shows a message and returns without contacting the server.
	 */
	private void doStop(String commandId) {
		List<Customer> docList = getParentForm().getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请选择总单企业数据！");
			return;
		}
		if (docList.size() > 1) {
			showMessage("提示", "每次只能选择一个总单企业执行【停用】操作！");
			return;
		}
		List<CustomerTrPos> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择细单运输地点！");
			return;
		}
		// Only the first selected row's status is checked. If it is 0, the stop is refused;
		// otherwise the whole selection is sent with tousestatus 0. Example: a selection of
		// [status 1, status 0] is sent, while [status 0, status 1] is refused.
		CustomerTrPos supplyerTrPos = dtlList.get(0);
		Long usestatus = supplyerTrPos.getUsestatus();
		if (usestatus.equals(0L)) {
			showMessage("警告", "所选运输地点已经是停用状态了！");
			return;
		}
		Map reqParamMap = new HashMap();
		reqParamMap.put("tousestatus", 0L);
		sendToServer(commandId, reqParamMap, dtlList);
	}

	/**
	 * Same selection checks as doStop but with no status check, so the selected rows are always
	 * sent with tousestatus 1 once the checks pass.
	 */
	private void doStart(String commandId) {
		List<Customer> docList = getParentForm().getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示", "请选择总单企业数据！");
			return;
		}
		if (docList.size() > 1) {
			showMessage("提示", "每次只能选择一个总单企业执行【启用】操作！");
			return;
		}
		Customer customer = docList.get(0);
		Long customid = customer.getCustomid();
		List<CustomerTrPos> dtlList = getSelectDataList();
		if (ObjectHelper.isNULL(dtlList)) {
			showMessage("提示", "请先选择细单运输地点！");
			return;
		}
		Map reqParamMap = new HashMap();
		reqParamMap.put("tousestatus", 1L);
		sendToServer(commandId, reqParamMap, dtlList);
	}

	public String getParentRelateName() {
		return "customid";
	}

	public String getOwnerRelateName() throws Exception {
		return "companyid";
	}

	private Logger logger = LoggerFactory.getLogger(CustomerTrPosTableForm.class);

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		return getDefaultQueryId("CustomerTrPos");
	}

}
