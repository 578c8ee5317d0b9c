/*
 * Table of StsetDtl rows shown as the child level of the Stset table. New rows come from
 * beforeNew, each linked to the Stset held by the parent form, and are edited in a StsetDtlForm;
 * stsetid is the column tying rows to their parent. The table hides its own save and query
 * commands and loads through the MyBatis path.
 */
package com.meldavan.scm.tr.base.stset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.stset.domain.Stset;
import com.meldavan.scm.tr.base.stset.domain.StsetDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 物品详情表格界面类。
 */
public class StsetDtlTableForm extends EOTTableForm implements ApplicationListener {

    public StsetDtlTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public StsetDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Returns null, so no further table is nested below the detail rows.
     */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        List list = super.registerLocalCommands();
    	return list;
    }

    public EOTEntity beforeNew() {
    	StsetDtl stsetDtl = new StsetDtl();
    	stsetDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL); // 此处是修改EOTEntity中的使用状态的默认值
        // getParentForm must already be set and hold a Stset, or this line fails; StsetTableForm
        // sets the parent when it creates this table.
        Stset stset = (Stset) getParentForm().getFormObject();
        stsetDtl.setStset(stset);
        return stsetDtl;
    }

    public EOTForm getPropertyForm() {
    	return new StsetDtlForm(new StsetDtl(), "stsetDtl");
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
		// Both ids go into the hidden set before the inherited list is returned, so the save and
		// query commands never show on this table.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
    public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public String getParentRelateName() throws Exception {
		// Name of the detail-row field that links each row to its Stset.
		return "stsetid";
	}
    
    private Logger logger = LoggerFactory.getLogger(StsetDtlTableForm.class);
}
