/*
 * Table form listing discount rates, usable either nested under a parent form model or standalone
 * over an EOTDataStore. It filters on all of its column properties, has no child table, and edits
 * rows through a DiscountRateForm. New rows come from beforeNew, which fills in status, creation
 * date and the current client's entry and employee, and queries run through MyBatis.
 */
package com.meldavan.scm.sa.base.discount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.discount.domain.DiscountRate;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <pre>
 * 折扣率表格
 * </pre>
 */
public class DiscountRateTableForm extends EOTTableForm implements
		ApplicationListener {

	public DiscountRateTableForm(HierarchicalFormModel parentFormModel,
			String formObjectName, String id) {
		super(parentFormModel, formObjectName, id);
	}

	public DiscountRateTableForm(EOTDataStore datas, String id) {
		super(datas, id);
	}

	/**
	 * Every column property is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		// Returning null means no detail table is created under this one.
		return null;
	}

	@Override
	protected List registerLocalCommands() {

		// Keeps the inherited command list unchanged and adds no local commands.
		List res = super.registerLocalCommands();

		return res;
	}

	/**
	 * 设置默认的新增
	 */
	@Override
	public EOTEntity beforeNew() {
		DiscountRate discountRate = new DiscountRate();
		// The new row starts in the initial use status and the new EOT status.
		discountRate.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		discountRate.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creation date comes from the server clock, so client machines with wrong clocks do
		// not affect it.
		discountRate.setCredate(EOTServerHelper.getServerSysDate());
		discountRate.setEntry(ErpClientUserManager.getEntry());
		// The entry and its id are set from the same lookup, and the employee and employee id
		// likewise, so each object matches the id stored beside it.
		discountRate.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		discountRate.setInputMan(ErpClientUserManager.getEmployee());
		discountRate.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		return discountRate;
	}

	@Override
	public EOTForm getPropertyForm() {

		// A fresh, empty DiscountRate is bound under the fixed model id discountRate.
		return new DiscountRateForm(new DiscountRate(), "discountRate");
	}

	/**
	 * 设置查询语言为mybatis
	 */
	@Override
	public boolean isMybatisQuery() {

		// Returning true makes the base table form run its queries through MyBatis.
		return true;
	}

}
