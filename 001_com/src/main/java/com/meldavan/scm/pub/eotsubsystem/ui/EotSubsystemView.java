/*
 * Assembles the master view for the eotSubsystem model: a table form on a fresh, empty
 * EOTDataStore, an EotSubsystemForm for the selected row, and an EotSubsystemQueryForm over an
 * EotSubsystemQuery for searching. All three take their id from getModelId, so the ids match.
 */
package com.meldavan.scm.pub.eotsubsystem.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystemQuery;

public class EotSubsystemView extends AbstractMasterView {

    public String getModelId() {
        return "eotSubsystem";
    }

    public EOTForm getPropertyForm() {
        return new EotSubsystemForm(new EotSubsystem(),this.getModelId());
    }

    public EOTTableForm getTableForm() {
    	EOTDataStore dataStore =new EOTDataStore();
        return new EotSubsystemTableForm(dataStore,this.getModelId());
    }

    protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	

	@Override
	public EOTEntity getEOTEntity() {
		return new EotSubsystem();
	}

	public EOTForm createQueryForm() {
		EotSubsystemQueryForm queryFormModel=new EotSubsystemQueryForm(new EotSubsystemQuery(),this.getModelId());
		return queryFormModel;
	}
}
