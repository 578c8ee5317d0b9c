/*
 * Table form for detail rows tied to one goods record. The detail view uses it on its own, and the
 * goods table uses it as its child table. It hides save and query, fills new rows with initial
 * status and the logged-in user's entry, and loads through the MyBatis path.
 */
package com.meldavan.scm.retail.base.tiedsale.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.tiedsale.domain.TiedSaleDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TiedSaleDtlTableForm extends EOTTableForm implements ApplicationListener  {

	public TiedSaleDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TiedSaleDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols() {
		return super.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		// Returns null because detail rows have no further child table below them.
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	protected Vector<String> getUnVisibleCommand() {
		// Save and query are hidden on this table; both ids are added before super's list is
		// returned.
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		TiedSaleDtl tiedSaleDtl=new TiedSaleDtl();
		tiedSaleDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		tiedSaleDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Both entry and entryid come from the same logged-in user's entry, so the object and its
		// key agree.
		tiedSaleDtl.setEntry(ErpClientUserManager.getEntry());
		tiedSaleDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return tiedSaleDtl;
	}

	public EOTForm getPropertyForm() {
		return new TiedSaleDtlForm(new TiedSaleDtl(),"tiedSaleDtl");
	}

	public String getParentRelateName() throws Exception {
		// Names goodsid as the column that relates these rows to the selected parent row.
		return "goodsid";
	}

	@Override
	public boolean isMybatisQuery() {

		return true;
	}

}
