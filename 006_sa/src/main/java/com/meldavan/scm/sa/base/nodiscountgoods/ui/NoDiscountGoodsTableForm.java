/*
 * The list form for NoDiscountGoods records. It can be built either under a parent form model or
 * directly on a data store. It builds no child table. New rows are pre-filled with initial status
 * values, the current employee and the server date. Double-clicking or editing opens a
 * NoDiscountGoodsForm, and the generic new-form-object command is hidden from the toolbar.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.nodiscountgoods.domain.NoDiscountGoods;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * NoDiscountGoodsTableForm
 * <p>NoDiscountGoods维护列表表单类</p>
 */
public class NoDiscountGoodsTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Used when this table is nested under a parent form model.
	 */
	public NoDiscountGoodsTableForm(HierarchicalFormModel parentFormModel,
			String formObjectName, String tableFormId) {
		super(parentFormModel, formObjectName, tableFormId);
	}

	/**
	 * Used as a top-level table backed by the given data store.
	 */
	public NoDiscountGoodsTableForm(EOTDataStore service,
			String tableFormId) {
		super(service, tableFormId);
	}

	/**
	 * Every column property name becomes a filter column, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore subService = new EOTDataStore();
		// No child table form is created; callers get null.
		return null;

	}

	@Override
	protected List registerLocalCommands() {
		    return super.registerLocalCommands();
	}
	
	/**
	 * Add parameters for NoDiscountGoods when create a new object.
	 * 
	 */
	@Override
	public EOTEntity beforeNew() {
		NoDiscountGoods bo=new NoDiscountGoods();
		bo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		bo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		bo.setInputMan(ErpClientUserManager.getEmployee());		
		bo.setCredate(EOTServerHelper.getServerSysDate());
		return bo;
	}
	@Override
	public EOTForm getPropertyForm() {
		// The model id is fixed to "noDiscountGoods", the same value the view returns from
		// getModelId.
		return new NoDiscountGoodsForm(new NoDiscountGoods(),"noDiscountGoods");
	}
	@Override
	protected Vector<String> getUnVisibleCommand(){		
		// The new-form-object command is added to the hidden set before the base class returns
		// that set, so the returned vector already includes it.
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());		
		return super.getUnVisibleCommand();
	}	
	
	private Logger logger= LoggerFactory.getLogger(NoDiscountGoodsTableForm.class)
	;
}
