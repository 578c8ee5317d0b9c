/*
 * Master grid of Distribution records, shown by DistributionView. createChildForm builds the
 * DistributionDtlTableForm detail grid with its own data store, gives it a DistributionDtlForm
 * editor and links it back to this grid. The detail grid reads its selected master row through
 * that link. The new and modify buttons are hidden here, and beforeNew supplies new rows already
 * marked new and in use.
 */
package com.meldavan.scm.retail.base.distribution.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.distribution.domain.Distribution;
import com.meldavan.scm.retail.base.distribution.domain.DistributionDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DistributionTableForm extends EOTTableForm implements
		ApplicationListener {

	public DistributionTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public DistributionTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();

		// The child gets a separate store, so detail rows are held apart from the master rows in
		// this grid.
		DistributionDtlTableForm dtlTableForm = new DistributionDtlTableForm(
				dataStore,
				"distributionDtl");
		// The editor uses the model id distributionDtl, the same id given to the child grid.
		dtlTableForm.setPropertyForm(new DistributionDtlForm(
				new DistributionDtl(), "distributionDtl"));
		// This link is needed because DistributionDtlTableForm.beforeNew calls
		// getParentForm().getSelectData(). Without it, adding a detail line cannot find its
		// master.
		dtlTableForm.setParentForm(this);
		// The grid is registered as a child of this form, and the same instance is returned to the
		// caller.
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		
		// Both ids are added before delegating, so the list returned by the base class hides them.
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		return super.getUnVisibleCommand();
	}


	
	@Override
	public EOTEntity beforeNew() {
		
		// New masters start with usestatus 1 and status EOTSTATUS_NEW. entryid stays unset here,
		// yet detail lines later copy it from this object.
		Distribution distribution = new Distribution();
		distribution.setUsestatus(1L);
		distribution.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return distribution;
	}

	public EOTForm getPropertyForm() {
		
		return new DistributionForm(new Distribution(),
				"distribution");
	}

	
private Logger logger = LoggerFactory.getLogger(DistributionTableForm.class);

/**
 * Returning true puts the master grid on the MyBatis query path.
 */
public boolean isMybatisQuery() {
	return true;
}

}
