/*
 * Child table for Oadepopin rows under a resignation. New rows copy the selected parent
 * resignation and its resignid, the current employee as maker and the server date. The table hides
 * its own query command and turns sums on. It has no child tables of its own.
 */
package com.meldavan.scm.pub.oa.resign.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.resign.domain.OaResign;
import com.meldavan.scm.pub.oa.resign.domain.Oadepopin;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("serial")
public class OadepopinTableForm extends EOTTableForm implements ApplicationListener{

	public OadepopinTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	protected Vector<String> getUnVisibleCommand() {
		// The query command id is added to the hidden set each time this runs, before the parent's
		// hidden-command list is returned.
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	public OadepopinTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/*
	 * 哪些字段需要过滤
	 */
	public String[] getFilterCols() {
		String[] cols = getColumnPropertyNames();
		return cols;
	}
	public boolean isMybatisQuery() {
		return true;

	}
	/**
	 * 有从表data 设置主表的id父table属性名
	 */
	public String getParentRelateName() throws Exception {
		// resignid is the property on these rows that holds the parent resignation's id.
		return "resignid";
	}
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
		}
	public EOTEntity beforeNew() {
		Oadepopin   oadepopin=new   Oadepopin();
		oadepopin.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oadepopin.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		EventList  finalEventList=this.getParentForm().getFinalEventList();
		// The parent is read from the parent form's final event list at its selected index, so a
		// parent row must be selected before a new child row is created.
		OaResign  oaResign=(OaResign)finalEventList.get(this.getParentForm().getSelectedIndex());
		oadepopin.setOaResign(oaResign);
		oadepopin.setResignid(oaResign.getResignid());
		oadepopin.setCredate(getServerSysdate());
		//制单人
		oadepopin.setInputMan(ErpClientUserManager.getEmployee());
		oadepopin.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
	    // This overrides the USESTATUS_INITIAL set above, so a new row always starts at status 1.
	    oadepopin.setUsestatus(1l);
	    
		return   oadepopin;
	}
	public EOTForm getPropertyForm() {
		return new OadepopinForm(new Oadepopin(), "oadepopin");
	}
	protected boolean isUseSum(){
		return true;
	}

}
