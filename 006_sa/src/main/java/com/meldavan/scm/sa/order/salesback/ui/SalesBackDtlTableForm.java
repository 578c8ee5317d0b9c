/*
 * Table form for the detail lines of a sales-back master, linked to it through the salesid
 * property. New lines start in the initial use status and the new EOT status. Each row is edited
 * in a SalesBackDtlForm, and the query and save commands are hidden. The canNew, canModify and
 * canDelete checks read the master currently selected in the parent form. They allow changes only
 * while its use status equals PubConstant.salesBack.TMPED.
 */
package com.meldavan.scm.sa.order.salesback.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesBackDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SalesBackDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public SalesBackDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	/**
	 * Filtering is offered on every displayed column property.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore paramDataStore = new EOTDataStore();

		return null;

	}

	protected List registerLocalCommands() {
		List localCommands = super.registerLocalCommands();
		return localCommands;

	}

	@Override
	public EOTEntity beforeNew() {
		SalesBackDtl dt = new SalesBackDtl();
		dt.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		dt.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return dt;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Each call builds a new form bound to an empty SalesBackDtl under the salesBackDtl model id.
	 */
	public EOTForm getPropertyForm() {
		return new SalesBackDtlForm(new SalesBackDtl(), "salesBackDtl");
	}

	@Override
	public String getParentRelateName() {
		return "salesid";
	}

	/**
	 * A null master status counts as not TMPED. In that case a message tells the user the master
	 * is not temporary, so new lines are refused.
	 */
	public boolean canNew() {
		SalesBack salesBack = (SalesBack) this.getParentForm().getSelectData();
		if (salesBack.getUsestatus() != null
				&& salesBack.getUsestatus().equals(
						PubConstant.salesBack.TMPED))
			return true;
		showMessage("提示", "总单不是临时状态，不允许新增细单！");
		return false;
	};

	/**
	 * Same status test as canNew, but a refusal here shows no message.
	 */
	public boolean canModify() {
		SalesBack salesBack = (SalesBack)this.getParentForm().getSelectData();
		if(salesBack.getUsestatus()!=null&&salesBack.getUsestatus().equals(PubConstant.salesBack.TMPED)){
			return true;
		}else
			return false;
		
	};
	/**
	 * A refusal shows a message asking the user to pick a document in the temporary status.
	 */
	public boolean canDelete() {
		SalesBack salesBack = (SalesBack)this.getParentForm().getSelectData();
		if(salesBack.getUsestatus()!=null&&salesBack.getUsestatus().equals(PubConstant.salesBack.TMPED)){
			return true;
		}else
		{showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
		
		
	};

	public boolean isMybatisQuery() {
		return true;
	}


	private Logger logger = LoggerFactory
			.getLogger(SalesBackDtlTableForm.class);

}
