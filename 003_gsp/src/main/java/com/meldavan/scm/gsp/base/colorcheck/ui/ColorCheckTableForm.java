/*
 * Grid form for color check rows, built by ColorCheckView over an empty EOTDataStore. It supplies
 * a freshly initialised ColorCheck whenever a row is added and a ColorCheckForm for editing one
 * row. It offers every displayed column as a filter and tells the base table form to query through
 * MyBatis.
 */
package com.meldavan.scm.gsp.base.colorcheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.colorcheck.domain.ColorCheck;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ColorCheckTableForm extends EOTTableForm implements
        ApplicationListener {

	public ColorCheckTableForm(HierarchicalFormModel parentFormModel,
			String modelId, String modelid) {
		super(parentFormModel, modelId, modelid);
	}

	public ColorCheckTableForm(EOTDataStore dataStore, String modelid) {
        super(dataStore, modelid);
	}

	/**
	 * Every column property doubles as a filter column, so adding a column also makes it
	 * filterable.
	 */
	@Override
    public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@Override
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
    protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Each new row starts in the initial use status and the NEW EOT status, dated by
	 * EOTServerHelper, and carries the current client user's entry both as an object and as its
	 * id.
	 */
	@Override
    public EOTEntity beforeNew() {
		ColorCheck checklist = new ColorCheck();
		checklist.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		checklist.setCredate(EOTServerHelper.getServerSysDate());
		checklist.setEntry(ErpClientUserManager.getEntry());
		checklist.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		checklist.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return checklist;
	}

	/**
	 * The form id colorCheck matches the model id that ColorCheckView passes to its own forms.
	 */
	@Override
    public EOTForm getPropertyForm() {
        return new ColorCheckForm(new ColorCheck(), "colorCheck");
	}

	/**
	 * Returning true sends this table's queries down the MyBatis path of EOTTableForm.
	 */
	@Override
    public boolean isMybatisQuery() {
		return true;
	}
}
