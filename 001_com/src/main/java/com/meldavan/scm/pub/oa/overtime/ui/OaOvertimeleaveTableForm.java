/*
 * Read-only child list of leave entries shown under an overtime record, linked to the parent
 * through overworkid and limited to status 2 rows. It creates no further child lists and hides the
 * new, modify, delete, save and query commands. Any new entry is built from the parent's selected
 * row and the logged-in employee.
 */
package com.meldavan.scm.pub.oa.overtime.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq;
import com.meldavan.scm.pub.oa.leavereq.domain.OaOverleave;
import com.meldavan.scm.pub.oa.leavereq.ui.OaOverleaveForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaOvertimeleaveTableForm extends EOTTableForm implements ApplicationListener{
	public OaOvertimeleaveTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public OaOvertimeleaveTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	public String getParentRelateName() throws Exception {
		// Names the property that ties these rows to the selected parent record.
		return "overworkid";
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		OaOverleave oaOverleave = new OaOverleave();
		oaOverleave.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaOverleave.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// This overrides USESTATUS_INITIAL, so the new entry starts at status 1.
		oaOverleave.setUsestatus(1L);
		oaOverleave.setCredate(getServerSysdate());
		EventList finalEventList = getParentForm().getFinalEventList();
		// Uses the parent's selected index against its final event list, so the parent needs a
		// selection before this runs.
		OaLeavereq oaLeavereq=(OaLeavereq) finalEventList.get(getParentForm().getSelectedIndex());
		oaOverleave.setLeavereqid(oaLeavereq.getLeavereqid());
		oaOverleave.setOaLeavereq(oaLeavereq);
		oaOverleave.setInputMan(ErpClientUserManager.getEmployee());
		oaOverleave.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		return oaOverleave;
	}
	
	public EOTForm getPropertyForm() {
		return new OaOverleaveForm(new OaOverleave(), "oaOverleave");
	}
	
	protected Vector<String> getUnVisibleCommand(){
		// The five ids are added before super.getUnVisibleCommand returns the set, so they are
		// hidden on every call.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list =super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("usestatus");
		// Only rows with usestatus 2 are listed, in addition to whatever conditions
		// super.appendExtraWheres already returned.
		query.setValue1(2L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		list.add(query);
		return list;
	}

}
