/*
 * Table of order detail rows. TrOrderDetailView uses it on its own, and TrOrderTableForm uses it
 * as the child table. It supplies new rows as blank entities with their statuses set, edits a row
 * through a TrOrderDetailForm, and lets the user filter on every column.
 */
package com.meldavan.scm.tr.trorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrOrderDetailTableForm extends EOTTableForm implements ApplicationListener{
	
	
	/**
	 * Used when the table is bound to a child path of a parent form model rather than to its own
	 * data store.
	 */
	public TrOrderDetailTableForm(HierarchicalFormModel parentFormModel,
			String childPath, String formName) {
		super(parentFormModel, childPath, formName);
	}

	public TrOrderDetailTableForm(EOTDataStore store, String formName) {
		super(store, formName);
	}

	@Override
	public String[] getFilterCols() {
		// Every column property the table shows is also offered as a filter column.
		return this.getColumnPropertyNames();
	}


	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		
		// No nested table is built beneath detail rows.
		return null;
	}
	

	@Override
	protected List registerLocalCommands() {
		
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		 // Each new row starts from a fresh entity, so values from an earlier row are never
		 // carried over. The two constants mark the row as initial and newly created before it is
		 // saved.
		 TrOrderDetail trOrderDetail=new TrOrderDetail();
		 trOrderDetail.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		 trOrderDetail.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		 return trOrderDetail;
	}
	@Override
	public EOTForm getPropertyForm() {
		// The domain is hard-coded to trOrderDetail, matching the model id of TrOrderDetailView.
		return new TrOrderDetailForm(new TrOrderDetail(), "trOrderDetail");
	}


	private Logger logger=LoggerFactory.getLogger(TrOrderDetailTableForm.class);


}
