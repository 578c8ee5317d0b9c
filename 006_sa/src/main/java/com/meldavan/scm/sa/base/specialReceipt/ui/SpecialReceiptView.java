/*
 * Master view for model id specialReceipt that ties the pieces together: SpecialReceiptTableForm
 * for the list, SpecialReceiptForm for the property form, SpecialReceiptQueryForm for queries, and
 * SalesReceipt as the entity type.
 */
package com.meldavan.scm.sa.base.specialReceipt.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceiptQuery;

/**
 * 特保品销售设计Model
 * @see SpecialReceiptTableForm
 * @see SpecialReceiptForm
 */
public class SpecialReceiptView extends AbstractMasterView {
		
	public String getModelId() {
		return "specialReceipt";	
	}
	
	public EOTForm getPropertyForm() {
		return new SpecialReceiptForm(new SalesReceipt(), this.getModelId());
	}	
	
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store for the table form.
		EOTDataStore eotStore = new EOTDataStore();
		return new SpecialReceiptTableForm(eotStore,getModelId());
	}

	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		// Returns null, so the view has no search form, and clearSearch has nothing to reset.
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new SalesReceipt();
	}
	
	public EOTForm createQueryForm() {
		return new SpecialReceiptQueryForm(new SalesReceiptQuery(), getModelId());
	}

}
