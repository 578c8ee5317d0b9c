/*
 * Master table of company license control documents, limited to the current client entry and type
 * 1. New documents are pre-filled from the logged-in session and the server date. createChildForm
 * attaches a CompanyLicenseControlDtlTableForm as a child, and that child reads the selected
 * document through getParentForm when it creates lines. Rows load through MyBatis queries.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControl;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControlDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 公司营业单证控制
 * 
 */
public class CompanyLicenseControlTableForm extends EOTTableForm implements
		ApplicationListener {

	public CompanyLicenseControlTableForm(
			HierarchicalFormModel parentFormModel, String property, String id) {
		super(parentFormModel, property, id);
	}

	public CompanyLicenseControlTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();
		// The child gets its own empty data store. The parent link set below is what the detail
		// table's beforeNew uses to reach the selected document.
		CompanyLicenseControlDtlTableForm childForm = new CompanyLicenseControlDtlTableForm(
				dataStore, "companyLicenseControlDtl");
		childForm
				.setPropertyForm(new CompanyLicenseControlDtlForm(
						new CompanyLicenseControlDtl(),
						"companyLicenseControlDtl"));
		childForm.setParentForm(this);
		this.addChildForm(childForm);
		return childForm;
	}

	protected List registerLocalCommands() {
		List result = super.registerLocalCommands();

		return result;
	}

	public EOTEntity beforeNew() {
		CompanyLicenseControl doc = new CompanyLicenseControl();

		// A new document gets the initial use status and the new record status. Its entry and
		// input man come from the current client session, and its creation date comes from the
		// server clock rather than the local one. Type 1 and rangeflag 1 are set, so type matches
		// the list filter in appendExtraWheres.
		doc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		doc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		doc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		doc.setEntry(ErpClientUserManager.getEntry());
		doc.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		doc.setInputMan(ErpClientUserManager.getEmployee());
		doc.setCredate(EOTServerHelper.getServerSysDate());
		doc.setType(1L);
		doc.setRangeflag(1L);

		return doc;
	}

	public EOTForm getPropertyForm() {
		return new CompanyLicenseControlForm(new CompanyLicenseControl(),
				"companyLicenseControl");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public List<HighQuery> appendExtraWheres() {
		// Two Long equality conditions are added on top of whatever the user queries. The first
		// requires entry.entryid to equal the session's entry, and the second requires type to
		// equal 1.
		List<HighQuery> result = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		result.add(query);
		query = new HighQuery();
		query.setProperties("type");
		query.setValue1(1L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		result.add(query);
		return result;
	}

	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseControlTableForm.class);

}
