/*
 * Acts as the master view for the medStoreRecord model, and every form it builds takes its id from
 * getModelId. Each getTableForm call wraps a new, empty EOTDataStore in a MedStoreRecordTableForm.
 * No search form is provided, and clearSearch does nothing.
 */
package com.meldavan.scm.gsp.base.medstorerecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecordQuery;

public class MedStoreRecordView extends AbstractMasterView
{



	public MedStoreRecordView()
	{
		super();
	}

	public String getModelId()
	{
		return "medStoreRecord";
	}

	public EOTForm getPropertyForm()
	{
		return new MedStoreRecordForm(new MedConserRecord(), getModelId());
	}

	public EOTTableForm getTableForm()
	{
		EOTDataStore dataStore = new EOTDataStore();
		return new MedStoreRecordTableForm(dataStore, getModelId());
	}

	protected void clearSearch()
	{
	}

	public EOTSearchForm createSearchForm()
	{
		return null;
	}

	public EOTEntity getEOTEntity()
	{
		// New entities for this view are plain MedConserRecord instances, the same type the forms
		// are built around.
		return new MedConserRecord();
	}

	public EOTForm createQueryForm()
	{
		return new MedStoreRecordQueryForm(new MedConserRecordQuery(), getModelId());
	}
}
