/*
 * Master view for weekdaymage rows: the model id "weekdaymage" is shared by the property form,
 * table form and query form it builds. The table form starts on a fresh empty EOTDataStore,
 * queries use a WeekdaymageQuery, and there is no search form, so clearSearch has nothing to
 * clear.
 */
package com.meldavan.scm.pub.oa.weekdaymage.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Weekdaymage;
import com.meldavan.scm.pub.oa.weekdaymage.domain.WeekdaymageQuery;

public class WeekdaymageView  extends AbstractMasterView {

	public String getModelId(){
 
		return "weekdaymage";
 	}

	public EOTForm getPropertyForm() {
		return new WeekdaymageForm(new Weekdaymage(),getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new WeekdaymageTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
	
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		
		return new Weekdaymage();
	}
	public EOTForm createQueryForm() {
	
		return new WeekdaymageQueryForm(new WeekdaymageQuery(),getModelId());
	}
 
}
