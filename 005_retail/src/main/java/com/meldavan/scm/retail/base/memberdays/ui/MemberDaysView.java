/*
 * Master view for member days that builds the module's forms. Each factory method returns a new
 * instance keyed by the same model id, so the edit, table, search and query forms share one id.
 * The table form gets a new empty data store on every call.
 */
package com.meldavan.scm.retail.base.memberdays.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.memberdays.domain.MemberDays;
import com.meldavan.scm.retail.base.memberdays.domain.MemberDaysQuery;
import com.meldavan.scm.retail.base.memberdays.domain.MemberDaysSearch;

public class MemberDaysView extends AbstractMasterView{
	
	public MemberDaysView() {
		super();
	}
	
	/**
	 * Every form built below takes this id; MemberDaysTableForm.getPropertyForm writes the same
	 * string out, so both must change together.
	 */
	public String getModelId() {
		return "memberDays";
	}
	
	public EOTForm getPropertyForm() {
		return new MemberDaysForm(new MemberDays(), getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new MemberDaysTableForm(dataStore, getModelId());
	}
	
	protected void clearSearch() {
		
	}
	
	public EOTSearchForm createSearchForm() {
		return new MemberDaysSearchForm(new MemberDaysSearch(),this.getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new MemberDays();
	}
	
	public EOTForm createQueryForm() {
		return new MemberDaysQueryForm(new MemberDaysQuery(), this.getModelId());
	}


}
