/*
 * Master grid of license control headers, used by GoodsLicenseControlView. It creates new headers
 * stamped with the logged-in entry, employee, server date and type 2, and limits every query to
 * that entry and type. It builds the detail grid as its single child, links the two, and registers
 * the child so selections here drive the detail rows.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControl;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControlDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsLicenseControlTableForm extends EOTTableForm implements ApplicationListener {

	public GoodsLicenseControlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsLicenseControlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Wires both directions: the property form for editing detail rows, and setParentForm so the
	 * child's beforeNew and picker filter can read this grid's selected header. Registering the
	 * child with addChildForm puts it under this form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore eoTDataStore = new EOTDataStore();
		GoodsLicenseControlDtlTableForm goodsLicenseControlDtlTableForm = new GoodsLicenseControlDtlTableForm(eoTDataStore,
				"goodsLicenseControlDtl");
		goodsLicenseControlDtlTableForm.setPropertyForm(new GoodsLicenseControlDtlForm(new GoodsLicenseControlDtl(),
				"goodsLicenseControlDtl"));
		goodsLicenseControlDtlTableForm.setParentForm(this);
		addChildForm(goodsLicenseControlDtlTableForm);
		return goodsLicenseControlDtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Every new header gets the current session's entry and employee, as both ids and objects,
	 * plus the server's date rather than the client clock.
	 */
	public EOTEntity beforeNew() {
		GoodsLicenseControl goodsLicenseControl = new GoodsLicenseControl();
		goodsLicenseControl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsLicenseControl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		goodsLicenseControl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		goodsLicenseControl.setEntry(ErpClientUserManager.getEntry());
		goodsLicenseControl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		goodsLicenseControl.setInputMan(ErpClientUserManager.getEmployee());
		goodsLicenseControl.setCredate(EOTServerHelper.getServerSysDate());
		// Type 2 matches the "type =2" condition in appendExtraWheres; a header saved with any
		// other type would not appear in this grid.
		goodsLicenseControl.setType(2L);
		return goodsLicenseControl;
	}

	public EOTForm getPropertyForm() {
		return new GoodsLicenseControlForm(new GoodsLicenseControl(), "goodsLicenseControl");
	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseControlTableForm.class);

	public boolean isMybatisQuery(){
	  return true;	  
	}

    /**
     * Adds a raw SQL condition to the base query conditions. For example, with entryid 5 the text
     * is " {alias}.entryid=5 and type =2 ", so only headers of the current entry with type 2 are
     * listed. The type column is written without the alias.
     */
    @Override
    public List<HighQuery> appendExtraWheres() {
        Long entryid=ErpClientUserManager.getEntry().getEntryid(); 
        List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery query = new HighQuery();
        query.setProperties("sql_wheres");
        String wheres = new StringBuilder()
                .append(" {alias}.entryid=").append(entryid)
                .append(" and type =2 ")
                .toString();
        query.setValue1(wheres);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query); 
        return querylist;
    }
}
