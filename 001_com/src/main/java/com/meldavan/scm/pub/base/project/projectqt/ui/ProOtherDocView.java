/*
 * Master view for the proOtherDoc model. It wires the ProOtherDocForm edit form, a
 * ProOtherDocTableForm list on a new data store and a ProOtherDocQueryForm, all under the same
 * model id. createSearchForm returns null and clearSearch does nothing, so the view has no search
 * form. New entities start as empty ProOtherDoc objects.
 */
package com.meldavan.scm.pub.base.project.projectqt.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDocQuery;

public class ProOtherDocView extends AbstractMasterView{

	public String getModelId() {
		return "proOtherDoc";
	}

	public EOTForm getPropertyForm() {
		return new ProOtherDocForm(new ProOtherDoc(),getModelId());
	}
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new ProOtherDocTableForm(dataStore,getModelId());		
	}
	protected void clearSearch() {
		
	}
	public EOTSearchForm createSearchForm() {
		return null;
	}
	public EOTEntity getEOTEntity() {
		return new ProOtherDoc();
	}
	public EOTForm createQueryForm() {
		return new ProOtherDocQueryForm(new ProOtherDocQuery(),getModelId());
	}

}
