/*
 * Detail table of the customers in the group selected in the parent table. New rows take their
 * group from the parent's current row. The added selectCustomer command opens a customer picker
 * that excludes customers already in the group, then appends one detail row per picked customer.
 * Save and query commands are hidden here, and rows relate to the parent through setid.
 */
package com.meldavan.scm.pub.base.customset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customset.domain.CustomSet;
import com.meldavan.scm.pub.base.customset.domain.Customers;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.pub.picker.BlendCustomersPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *         <p>
 *         组客户明细 form
 *         </p>
 */
public class CustomersTableForm extends EOTTableForm implements ApplicationListener {

	public CustomersTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public CustomersTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means this detail table has no further child level.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	// 处理定制功能按钮
	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * The group is looked up in the parent's final event list at the parent's selected index, so a
	 * valid selection must exist before a new row is created. The row starts with normal use
	 * status and the new status.
	 */
	@Override
	public EOTEntity beforeNew() {
		EventList finalEventList = this.getParentForm().getFinalEventList();
		CustomSet customSet = (CustomSet) finalEventList.get(this.getParentForm().getSelectedIndex());
		Customers customers = new Customers();
		customers.setUsestatus(ErpUsestatus.NORMAL);
		customers.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		customers.setCustomSet(customSet);
		return customers;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CustomersForm(new Customers(), "customers");
	}

	/*增加隐藏命令*/
	@SuppressWarnings("unchecked")
	protected Vector<String> getUnVisibleCommand() {

		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**设置定制按钮*/
	protected void registerCommands() {
		addCommand("selectCustomer");
		super.registerCommands();
	}

	/**
	 * After selectCustomer runs, the command id is still passed to the base handler, so both
	 * handle selectCustomer.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if ("selectCustomer".equals(commandId)) {
			selectCustomer();
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Adds picked customers to the group selected in the parent table. It does nothing when the
	 * parent has no rows, when not exactly one group is selected, or when any detail row is not
	 * yet saved.
	 */
	public void selectCustomer() {
		List<CustomSet> dataStoreList = this.getParentForm().getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}
		List<CustomSet> salesSettlementList = null;
		salesSettlementList = this.getParentForm().getSelectDataList();
		if (salesSettlementList == null || salesSettlementList.size() != 1) {
			return;
		}
		CustomSet salesSettlement = salesSettlementList.get(0);
		Long  setid = salesSettlement.getSetid();
		List<Customers> dtlList = this.getFinalEventList();
		// Every existing detail row must have the saved status; one unsaved row shows a prompt and
		// stops before the picker opens.
		for (Customers salesSettlementDtl : dtlList) {
			if (salesSettlementDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示", "有尚未保存的细单，请先进行保存！");
				return;
			}
		}
		BlendCustomersPicker blendSaDtlTmpPicker = new BlendCustomersPicker();
		List<HighQuery> list = new ArrayList<HighQuery>();
		// The extra where clause excludes customers that already have a pub_custom_set_dtl row
		// with this setid and the same customid. For example, with setid 7 and customers 3 and 5
		// already in group 7, those two are not offered.
		list.add(HighQuery.createHighQuery("sql_wheres", " not exists( select 1 " + "from pub_custom_set_dtl pc "
				+ "where pc.setid=" + setid +" and pc.customid={alias}.customid" + ") "));
		blendSaDtlTmpPicker.appendExtraWheres(list);

		blendSaDtlTmpPicker.showView();

		// The result list is read right after showView; a null or empty list ends without adding
		// rows.
		List result = blendSaDtlTmpPicker.getReultList();
		if (result == null || result.size() == 0) {
			return;
		}
		// Each picked Customer becomes a new detail row carrying its customid, the group's setid
		// and the Customer itself. The row is added to the data store and then passed to
		// handleNewObject, so picking two customers adds two rows.
		for (int r = 0; r < result.size(); r++) {
			Customer blendSaDtlTmp = (Customer) result.get(r);
			Long customeid = blendSaDtlTmp.getCustomid();
			Customers salesSettlementDtl = new Customers();
			salesSettlementDtl.setCustomid(customeid);
			salesSettlementDtl.setSetid(setid);
			salesSettlementDtl.setCustomer(blendSaDtlTmp);
			getDataStore().add(salesSettlementDtl);
			this.handleNewObject(salesSettlementDtl);
		}
	}

	/**
	 * setid is the property that ties detail rows to their parent group.
	 */
	public String getParentRelateName() throws Exception {
		return "setid";
	}

	/**
	 * 返回 true，则进行数据库管理器查询时候使用的是MYBATIS查询
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	/** logger */
	private Logger logger = LoggerFactory.getLogger(CustomersTableForm.class);

}
