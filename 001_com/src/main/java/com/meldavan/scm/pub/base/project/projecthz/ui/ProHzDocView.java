/*
 * Master view for the budget document screen, keyed by the model id "proHzDoc". It supplies the
 * property form, a grid on a new data store and a query form over ProHzDocQuery. It creates no
 * search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.project.projecthz.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzDoc;
import com.meldavan.scm.pub.base.project.projecthz.domain.ProHzDocQuery;

/**
* 项目化协议-预算单View
*/
public class ProHzDocView extends AbstractMasterView {

	public String getModelId() {
		return "proHzDoc";
	}

	public EOTForm getPropertyForm(){
		return new ProHzDocForm(new ProHzDoc(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new data store and grid.
		EOTDataStore dataStore = new EOTDataStore();
		return new ProHzDocTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {

		return null;
	}


	public EOTEntity getEOTEntity() {
		return new ProHzDoc();
	}


	public EOTForm createQueryForm() {
		return new ProHzDocQueryForm(new ProHzDocQuery(),getModelId());
	}
}
