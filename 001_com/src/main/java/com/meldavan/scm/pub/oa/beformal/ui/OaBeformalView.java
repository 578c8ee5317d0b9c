/*
 * Master view for these records under model id oaBeformal. It supplies the detail form, the table
 * form on a fresh empty data store, the query form and a blank entity. It has no search form.
 */
package com.meldavan.scm.pub.oa.beformal.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.beformal.domain.OaBeformal;
import com.meldavan.scm.pub.oa.beformal.domain.OaBeformalQuery;

public class OaBeformalView extends AbstractMasterView{

	public String getModelId() {
		return "oaBeformal";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaBeformalForm(new OaBeformal(), getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
		// Each call makes a new, empty store, so table forms never share data.
		EOTDataStore dataStore = new EOTDataStore();

		OaBeformalTableForm tableForm = new OaBeformalTableForm(
			 dataStore,getModelId());

		return tableForm;
		
	}
	
	@Override
	protected void clearSearch() {
		
	}
	@Override
	public EOTSearchForm createSearchForm() {
		
		// Null here means the view has no search form.
		return null;
	}
	@Override
	public EOTEntity getEOTEntity() {
		
		// A blank record used as the view's template entity.
		return new OaBeformal();
	}
	@Override
	public EOTForm createQueryForm() {
		return new OaBeformalQueryForm(new OaBeformalQuery(), this.getModelId());
	}

}
