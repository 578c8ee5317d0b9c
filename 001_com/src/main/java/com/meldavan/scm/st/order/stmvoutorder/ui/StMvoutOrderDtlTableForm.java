/*
 * Grid of move-out detail lines shown under a move-out order header, loaded through MyBatis and
 * linked to the header by the moveid column. beforeNew creates each new row already bound to the
 * header selected in the parent form. Rows are edited in a StMvoutOrderDtlForm, and the grid hides
 * its own save and query commands.
 */
package com.meldavan.scm.st.order.stmvoutorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StMvoutOrderDtlTableForm extends EOTTableForm implements ApplicationListener {

	public StMvoutOrderDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StMvoutOrderDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every visible column is offered as a filter.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();

	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();

		return null;
	}

	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * The header reference set here is what StMvoutOrderService.afterSave reads fromstorageid
	 * from, and what the MyBatis goods picker uses for its storageid. New rows start as TEMPORARY
	 * with EOTSTATUS_NEW.
	 */
	@Override
	// 编辑态下，可以新行
	public EOTEntity beforeNew() {
		StMvoutOrder stMvoutOrder = (StMvoutOrder) this.getParentForm().getSelectData();
		StMvoutOrderDtl stMvoutOrderDtl = new StMvoutOrderDtl();
		stMvoutOrderDtl.setStMvoutOrder(stMvoutOrder);
		stMvoutOrderDtl.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		stMvoutOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		return stMvoutOrderDtl;
	}

	/**
	 * Each call builds a form around a blank StMvoutOrderDtl under model id stMvoutOrderDtl.
	 */
	public EOTForm getPropertyForm() {
		return new StMvoutOrderDtlForm(new StMvoutOrderDtl(), "stMvoutOrderDtl");
	}

	protected Vector<String> getUnVisibleCommand() {
		// The save and query commands are added to the hidden set before the base list is
		// returned.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

    public boolean isMybatisQuery() {
        return true;
    }

    public String getParentRelateName() throws Exception {
        return "moveid";
    }

    private Logger logger = LoggerFactory.getLogger(StMvoutOrderDtlTableForm.class);
}
