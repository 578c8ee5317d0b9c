/*
 * Table form listing the supply classes of the class type selected in its parent form, loaded
 * through the MyBatis query path and linked by classtypeid. It hangs a SupplyClassDtlTableForm
 * below itself, and that child reads the selected class from this form. beforeNew fills a new
 * class with initial statuses, the server date, the current employee and the selected type. Query
 * and save buttons are hidden, and rows are edited in a SupplyClassForm.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassDtl;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SupplyClassTableForm extends EOTTableForm implements ApplicationListener {

	public SupplyClassTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SupplyClassTableForm(final EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {

		// The detail table is built and registered through addChildForm with this form as its
		// parent, and null is then returned, so the child is attached here rather than through the
		// return value.
		EOTDataStore dataStore = new EOTDataStore();
		SupplyClassDtlTableForm supplyClassDtlTableForm = new SupplyClassDtlTableForm(dataStore, "supplyClassDtl");

		supplyClassDtlTableForm.setPropertyForm(new SupplyClassDtlForm(new SupplyClassDtl(), "supplyClassDtl"));
		supplyClassDtlTableForm.setParentForm(this);
		this.addChildForm(supplyClassDtlTableForm);

		return null;
	}

	/**
	 * 新增时的默认值
	 */
	@Override
	public EOTEntity beforeNew() {
		SupplyClass supplyClass = new SupplyClass();

		supplyClass.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyClass.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		// The creation date comes from EOTServerHelper.getServerSysDate rather than the local
		// clock.
		supplyClass.setCredate(EOTServerHelper.getServerSysDate());
		supplyClass.setInputmanid((ErpClientUserManager.getEmployee().getEmployeeId()));
		SupplyClassType supplyClassType = (SupplyClassType) this.getParentForm().getSelectData();
		supplyClass.setSupplyClassType(supplyClassType);
		// A new class starts as non-leaf (0), so the detail table refuses new rows under it until
		// its leaf flag is set to 1.
		supplyClass.setLeafflag(0L);
		return supplyClass;
	}

	/**
	 * 隐藏查询和保存按钮,
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SupplyClassForm(new SupplyClass(), "supplyClass");
	}

	public String getParentRelateName() throws Exception {
		return "classtypeid";
	}

	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(SupplyClassTableForm.class);

}
