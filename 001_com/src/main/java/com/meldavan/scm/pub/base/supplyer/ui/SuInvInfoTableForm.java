/*
 * Table of one supplier's SuInvInfo rows, shown as a child of the supplier form. New rows are
 * pre-filled from the selected parent supplier, the server date and the logged-in employee. The
 * parent's supplyid is paired with each row's companyid. Rows load through a MyBatis query built
 * from "SuInvInfo" in the default namespace, the save and query commands are hidden, and each row
 * is edited in a SuInvInfoForm.
 */
package com.meldavan.scm.pub.base.supplyer.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.supplyer.domain.SuInvInfo;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuInvInfoTableForm extends EOTTableForm implements
		ApplicationListener {

	public SuInvInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SuInvInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Filtering is offered on every displayed column.
		return getColumnPropertyNames();
	}

	@SuppressWarnings("rawtypes")
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// New rows start at USESTATUS_INITIAL with EOTSTATUS_NEW.
		SuInvInfo suInvInfo = new SuInvInfo();
		suInvInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suInvInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Needs a parent form whose selection is a Supplyer; any other type throws
		// ClassCastException, and a null selection is stored as a null supplier.
		Supplyer supplyerM = (Supplyer) getParentForm().getSelectData();// 可以获取到supplyerform的数据

		suInvInfo.setSupplyer(supplyerM);
		suInvInfo.setCredate(getServerSysdate());
		suInvInfo.setInputman(ErpClientUserManager.getEmployee());
		// If ErpClientUserManager has no employee, reading the id here throws a
		// NullPointerException.
		suInvInfo.setInputmanid((ErpClientUserManager.getEmployee()).getEmployeeId());
		return suInvInfo;
	}
  

	@Override
	public EOTForm getPropertyForm() {
		return new SuInvInfoForm(new SuInvInfo(), "suInvInfo");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());// 不可见保存
		addUnVisibleCommand(getQueryCommandId());// 不可见查询
		return super.getUnVisibleCommand();

	}

	/**
	 * Pairs the parent supplier's supplyid with this row's companyid, the same pairing
	 * SupplyerTrPos uses in its join.
	 */
	public String getParentRelateName() {
		return "supplyid";
	}

	public String getOwnerRelateName() throws Exception {
		return "companyid";
	}

	public boolean isMybatisQuery() {
		// Returning true selects the MyBatis path, so getNamespace and getQueryId below name the
		// statement that loads the rows.
		return true;
	}

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		return getDefaultQueryId("SuInvInfo");
	}
	
	private Logger logger = LoggerFactory
			.getLogger(SuInvInfoTableForm.class);
}
