/*
 * Master table of TrOrder records that nests a TrOrderDetailTableForm as its child. It supplies
 * new rows as TrOrder entities with their statuses set and edits rows through a TrOrderForm. It
 * offers every column as a filter and reports isMybatisQuery as true.
 */
package com.meldavan.scm.tr.trorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrOrderTableForm extends EOTTableForm implements
		ApplicationListener {

	public TrOrderTableForm(HierarchicalFormModel parentFormModel,
			String childPath, String formName) {
		super(parentFormModel, childPath, formName);
	}

	public TrOrderTableForm(EOTDataStore store, String formName) {
		super(store, formName);
	}

	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	// Registers the order detail table as a child form; nothing is returned
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The child table gets its own empty store and the name trOrderDetail, which matches the
		// model id TrOrderDetailView uses.
		EOTDataStore dataStore = new EOTDataStore();
		TrOrderDetailTableForm tableForm = new TrOrderDetailTableForm(
				dataStore, "trOrderDetail");
		// The child's edit form is set explicitly here, bound to a blank TrOrderDetail under the
		// same domain.
		tableForm.setPropertyForm(new TrOrderDetailForm(new TrOrderDetail(),
				"trOrderDetail"));
		// The parent link is set before the child is added, so the child is already tied to this
		// table when addChildForm receives it.
		tableForm.setParentForm(this);
		addChildForm(tableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Each new order starts from a fresh entity, marked initial and newly created, so nothing
		// from an earlier row carries over.
		TrOrder trOrder = new TrOrder();
		trOrder.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		trOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return trOrder;
	}

	public boolean isMybatisQuery() {
		// Returns true in every case. TrOrderDetailTableForm defines no such method.
		return true;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call returns a new form over a blank TrOrder. The domain is hard-coded to trOrder,
		// matching TrOrderView.getModelId.
		return new TrOrderForm(new TrOrder(), "trOrder");
	}

	private Logger logger = LoggerFactory.getLogger(TrOrderTableForm.class);

}
