/*
 * Master view for tax-rate adjustment documents under model id taxeAdjDoc. It supplies the header
 * grid, the header property form, a blank TaxeAdjDoc entity and a query form over TaxeAdjDocQuery.
 * It provides no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.su.order.sutaxeadj.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDocQuery;

public class TaxeAdjDocView extends AbstractMasterView {

	public TaxeAdjDocView() {
		super();
	}

@Override
  public String getModelId() {
    return "taxeAdjDoc";
  }

  public EOTForm getPropertyForm() {
	return new TaxeAdjDocForm(new TaxeAdjDoc(), getModelId());
  }
      
  public EOTTableForm getTableForm() {
    // Each call builds a new, empty data store, so no two grids share rows.
    EOTDataStore dataStore = new EOTDataStore();
    return new TaxeAdjDocTableForm(dataStore, getModelId());
  }

  protected void clearSearch() {
    
  }

  public EOTSearchForm createSearchForm() {
	  return null;
  }

  public EOTEntity getEOTEntity() {
	  
    return new TaxeAdjDoc();
  }
   
  public EOTForm createQueryForm() {
	   return new TaxeAdjDocQueryForm(new TaxeAdjDocQuery(),getModelId());
	  }
  
}
