/*
 * Master view for FeeReUsedtl that ties the model id feeReUsedtl to its parts. These are a
 * property form, a table form over an empty data store, a query form on FeeReUsedtlQuery criteria,
 * and blank entities. It has no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.feereusedtl.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl;
import com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtlQuery;

public class FeeReUsedtlView extends AbstractMasterView
{
	public String getModelId(){
		return "feeReUsedtl";
	}
    public EOTForm getPropertyForm()
    {
        return new FeeReUsedtlForm(new FeeReUsedtl(), getModelId());
    }

    /**
     * Each call builds a new data store, so table forms from separate calls share no rows.
     */
    public EOTTableForm getTableForm()
    {
    	EOTDataStore dataStore = new EOTDataStore();
    	return new FeeReUsedtlTableForm(dataStore,getModelId());
    }

	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new FeeReUsedtl();
	}

	@Override
	public EOTForm createQueryForm() {
		return new FeeReUsedtlQueryForm(new FeeReUsedtlQuery(),getModelId());
	}
}
