/*
 * Serves as the master view for model id salesdtlxy and supplies the platform with its forms and
 * entity. The table form gets a new empty data store, the property form a blank Salesdtlxy, and
 * the query form a SalesdtlxyQuery. The view has no search form, and clearing the search does
 * nothing.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.Salesdtlxy;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.domain.SalesdtlxyQuery;

/** <br>
* {@inheritDoc}
* 描述：Salesdtlxy查询数据视图类
*
* @see com.meldavan.platform.gui.baseui.AbstractMasterView
*/
public class SalesdtlxyView extends AbstractMasterView {
	
	public String getModelId() {
		return "salesdtlxy";
	}

	public EOTForm getPropertyForm() {
		return new SalesdtlxyForm(new Salesdtlxy(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a separate data store, so table forms never share row data.
		EOTDataStore dataStore = new EOTDataStore();
		return new SalesdtlxyTableForm(dataStore, getModelId());
	}
	protected void clearSearch() {
		
	}
	public EOTSearchForm createSearchForm() {
		// No search form is provided, so callers get null.
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new Salesdtlxy();
	}
	public EOTForm createQueryForm() {
		return new SalesdtlxyQueryForm(new SalesdtlxyQuery(), getModelId());
	}
    
}
