/*
 * Table form listing LowTmperGoods records for the lowTmperGoods model. The table is view-only
 * because getUnVisibleCommand hides every editing and print command. Filtering covers every
 * displayed column, no child table form is built, and isMybatisQuery returning true sends loading
 * through the MyBatis query path.
 */
package com.meldavan.scm.retail.gsp.lowtmpergoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.gsp.lowtmpergoods.domain.LowTmperGoods;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LowTmperGoodsTableForm extends EOTTableForm implements ApplicationListener {

	public LowTmperGoodsTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public LowTmperGoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}
	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
 		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// A new row starts in the initial use status and the new EOT status.
		LowTmperGoods lowTmperGoods= new LowTmperGoods();
		lowTmperGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		lowTmperGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return lowTmperGoods;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Uses the same model id, lowTmperGoods, that LowTmperGoodsView returns from getModelId.
		return new LowTmperGoodsForm(new LowTmperGoods(), "lowTmperGoods");
	}
	// hides the new, modify, delete, save and print commands
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The ids are added to the base class's list before the base getter is called, so the list
		// it returns already includes them.
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	
	
	@Override
	public boolean isMybatisQuery() {
		return true;
	}

}
