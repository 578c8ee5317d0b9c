/*
 * Supplies the workGroup master screen with its parts. AbstractMasterView calls these factory
 * methods to get the property, table, search and query forms and a blank WorkGroup entity. Every
 * form is built with the same model id from getModelId. Each call returns a new instance, so no
 * state is shared between the forms here.
 */
package com.meldavan.scm.wms.base.workgroup.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroup;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroupQuery;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroupSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkGroupView extends AbstractMasterView {

	public String getModelId() {
		return "workGroup";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new WorkGroupForm(new WorkGroup(),getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		// The table form starts on an empty new data store; nothing is loaded into it here.
		EOTDataStore ds = new EOTDataStore();
		return new WorkGroupTableForm(ds,getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new WorkGroupSearchForm(new WorkGroupSearch(),this.getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new WorkGroup();
	}

	@Override
	public EOTForm createQueryForm() {
		return new WorkGroupQueryForm(new WorkGroupQuery(),this.getModelId());
	}
	private Logger logger=LoggerFactory.getLogger(WorkGroupView.class);
}
