/*
 * Detail table of a bid group, listing BidGroupDtl rows that are tied to the parent
 * BidGroupTableForm selection through setid. On top of the inherited commands it adds multiCustom,
 * which requires exactly one selected parent BidGroup. It then opens a CustomerPicker limited to
 * customers not yet in that group and adds one new detail row per picked customer through
 * beforeNew and handleNewObject. Save and query commands are hidden, and rows are queried through
 * MyBatis.
 */
package com.meldavan.scm.price.base.bidgroup.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroup;
import com.meldavan.scm.price.base.bidgroup.domain.BidGroupDtl;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.picker.CustomerPicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BidGroupDtlTableForm extends EOTTableForm implements ApplicationListener {
	public BidGroupDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public BidGroupDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so the detail table has no nested table of its own.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList parent) {

		EOTDataStore dataStoreEOTChild = new EOTDataStore();
		return null;
	}

	@Override
	protected void registerCommands() {
		addCommand("multiCustom");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String command) {
		// multiCustom is handled first, and with no return in between the same command is then
		// passed on to the superclass as well.
		if ("multiCustom".equals(command)) {
			multiCustom(command);
		}
		super.doExecuteCommand(command);
	}

	/**
	 * 多选客户
	 * @param command
	 */
	private void multiCustom(String command) {
		// The rows selected in the parent BidGroup table are read here, and the command stops with
		// a prompt when ObjectHelper.isNULL reports the list as null.
		List<BidGroup> docList = getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示", "请选择总单中标组数据！");
			return;
		}
		// Exactly one parent group is required, because every new row takes its setid from that
		// one group.
		if(docList.size()>1){
			showMessage("提示", "每次只能选择一个总单中标组执行【多选客户】操作！");
			return;
		}
		BidGroup bidGroup = docList.get(0);
		Long setid = bidGroup.getSetid();
		CustomerPicker customerPicker = new CustomerPicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// The extra picker condition offers only customers that have no pub_bid_set_dtl row for
		// this setid, so a customer already in the group is not offered again. The {alias}
		// placeholder is kept in the text as written.
		String wheres = "not exists (select 1 from pub_bid_set_dtl p where p.customid={alias}.customid  and p.setid='"+setid+"') " ;
		HighQuery highQuery = new HighQuery();
		// The HighQuery carries the raw where text as value1 under the sql_wheres property, not as
		// a comparison on a field.
		highQuery.setProperties("sql_wheres");
		highQuery.setValue1(wheres);
		highQuery.setType("=");
		highQuery.setClassType(Object.class);
		highQuery.setSelect(true);
		querylist.add(highQuery);
		customerPicker.appendExtraWheres(querylist);
		customerPicker.setAutoSelect(true);
		customerPicker.showView();
		List<Customer> result = customerPicker.getReultList();
		
		// Each picked customer becomes one new row: beforeNew supplies the defaults and the parent
		// link, then customid and setid are copied in so the row holds both keys. Picking three
		// customers adds three rows.
		for (Customer customer : result) {
			BidGroupDtl newObject = (BidGroupDtl)beforeNew();
			newObject.setCustomer(customer);
			//额外关联属性
			newObject.setCustomid(customer.getCustomid());
			newObject.setSetid(setid);
			handleNewObject(newObject);
		}

		result.size();
	}

	/**
	 * A new detail row starts with the initial use status and the new EOT status, and it is linked
	 * to whichever BidGroup is currently selected in the parent table.
	 */
	@Override
	public EOTEntity beforeNew() {
		BidGroupDtl bidGroupDtl = new BidGroupDtl();
		bidGroupDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		bidGroupDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		bidGroupDtl.setBidGroup((BidGroup)getParentForm().getSelectData());
		return bidGroupDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new BidGroupDtlForm(new BidGroupDtl(), "bidGroupDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand(){
	    // Save and query are hidden before the inherited list is returned.
	    addUnVisibleCommand(getSaveCommandId());
	    addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * 设置子表的父表参照属性
	 *
	 * @return String parentRelateName
	 */
	@Override
	public String getParentRelateName(){
		// setid is the detail property that ties a row to its parent BidGroup, and it is the same
		// value multiCustom copies into new rows.
		return "setid";
	}

	private Logger logger = LoggerFactory.getLogger(BidGroupDtlTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

}
