/*
 * Table of storer records, with a property form for editing and a query form for searching. Rows
 * are loaded through the MyBatis query path, every column can be used as a filter, and no child
 * detail table exists. New rows start as confirmed and new.
 */
package com.meldavan.scm.pub.base.ststore.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.base.storer.domain.StorerQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({ "unchecked" })
public class StStorerTableForm extends EOTTableForm implements
		ApplicationListener {

	public StStorerTableForm(
			HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StStorerTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	// Every displayed column property is offered as a filter column.
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	// Returning null means a selected storer row opens no nested detail table.
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	// Default statuses for a row created in the table before the user edits it.
	@Override
	public EOTEntity beforeNew() {
		Storer stStorer = new Storer();
		stStorer.setUsestatus(EOTConstant.USESTATUS_CONFIRMED);
		stStorer.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return stStorer;
	}

	// A fresh empty Storer is bound on each call; the model id matches the view's.
	public EOTForm getPropertyForm() {
		return new StStorerForm(new Storer(),
				"stStorer");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	public EOTForm createQueryForm() {
		return new StStorerQueryForm(new StorerQuery(),
				"stStorer");
	}

	private Logger logger = LoggerFactory.getLogger(StStorerTableForm.class);

}
