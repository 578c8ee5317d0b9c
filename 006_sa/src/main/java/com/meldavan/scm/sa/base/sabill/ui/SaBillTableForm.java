/*
 * Master table of sales-invoice bills shown by SaBillView. New rows come from beforeNew with
 * temporary use status, new status, the current employee as input man and the server date as
 * creation date. Each bill opens a child SaBillDtlTableForm with its own data store for its
 * details, and rows are edited through SaBillForm.
 */
package com.meldavan.scm.sa.base.sabill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sabill.domain.SaBill;
import com.meldavan.scm.sa.base.sabill.domain.SaBillDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 标题: 销售发票
 * 说明： 销售发票
 */
public class SaBillTableForm extends EOTTableForm implements ApplicationListener {

	public SaBillTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel, property,formId);
	}

	public SaBillTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

    @Override
    public String[] getFilterCols() {
        // Every displayed column can be filtered on.
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // The child gets a fresh empty data store rather than the passed value holder or master
        // list. It is linked both ways: it names this form as its parent and is added to this
        // form's children.
        EOTDataStore dataStore = new EOTDataStore();
        SaBillDtlTableForm dtlTableForm=new SaBillDtlTableForm(dataStore,"saBillDtl");
        dtlTableForm.setPropertyForm(new SaBillDtlForm(new SaBillDtl(),"saBillDtl"));
        dtlTableForm.setParentForm(this);
        addChildForm(dtlTableForm);
        return dtlTableForm;
    }
    
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SaBill saBill = new SaBill();
		saBill.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		saBill.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // The creation date comes from the server through EOTServerHelper, not from the client
        // clock.
        saBill.setInputMan(ErpClientUserManager.getEmployee());
        saBill.setCredate(EOTServerHelper.getServerSysDate());
		return saBill;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaBillForm(new SaBill(),"saBill");
	}

	private Logger logger = LoggerFactory.getLogger(SaBillTableForm.class);

	

}
