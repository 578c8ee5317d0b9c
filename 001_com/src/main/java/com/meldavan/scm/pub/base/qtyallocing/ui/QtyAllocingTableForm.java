/*
 * Table form for QtyAllocing rows, built either under a parent hierarchical form model and
 * property or directly over an EOTDataStore. New rows start from the entity that beforeNew
 * prepares, and getPropertyForm supplies the detail form for a single row.
 */
package com.meldavan.scm.pub.base.qtyallocing.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocing;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class QtyAllocingTableForm extends EOTTableForm implements
		ApplicationListener {

	public QtyAllocingTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public QtyAllocingTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * The filter list is simply the column property names, so every displayed column can be
	 * filtered and the two lists never drift apart.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * Seeds each new row with the initial use status and the new-record status, so every entity
	 * added through this table starts in that state rather than with unset statuses.
	 */
	@Override
	public EOTEntity beforeNew() {
		QtyAllocing qtyAllocing = new QtyAllocing();
		qtyAllocing.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		qtyAllocing.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return qtyAllocing;
	}

	/**
	 * The detail form is keyed by the literal qtyAllocing, which matches
	 * QtyAllocingView.getModelId; the two must change together.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new QtyAllocingForm(new QtyAllocing(), "qtyAllocing");
	}

	private Logger logger = LoggerFactory
			.getLogger(QtyAllocingTableForm.class);
	
	

}
