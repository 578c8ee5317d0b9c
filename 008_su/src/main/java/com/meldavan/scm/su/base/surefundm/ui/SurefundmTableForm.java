/*
 * Table of Surefundm rows that reports itself as MyBatis-queried, orders rows by comefrom, and
 * disables sorting. It hides the save, new, delete and modify commands and uses a SurefundmForm as
 * its property form. beforeNew still builds a fresh entity with initial statuses, and no child
 * table is attached.
 */
package com.meldavan.scm.su.base.surefundm.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.surefundm.domain.Surefundm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SurefundmTableForm extends EOTTableForm implements ApplicationListener {

	public SurefundmTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
	    super(parentFormModel,property,formId);

    }
	public SurefundmTableForm(EOTDataStore dataStore, String formId) {
	    super( dataStore, formId);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();//得到所有的属性名称，用这些属性进行全文过滤
    }
    /**
     * Returning null leaves this table without a child detail table.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
        
        return null;
    }

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Uses the no-argument constructor so the statuses are set only here, to USESTATUS_INITIAL
		// and EOTSTATUS_NEW, rather than to the EOTSTATUS_NULL that the EOTDefObj constructor
		// applies.
		Surefundm surefundm = new Surefundm();	
		surefundm.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		surefundm.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return surefundm;
	}
	public EOTForm getPropertyForm() {
		return new SurefundmForm(new Surefundm(),"surefundm");
	}
	public boolean isMybatisQuery() {
		return true;
	}
	public String getOrderByClause() {
		// Rows are ordered by comefrom, referenced through the model alias.
		return "model.comefrom";
	}
	public boolean isSortable() {
		return false;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The four command ids are added before delegating, so the inherited list that is returned
		// already contains them.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		return super.getUnVisibleCommand();
	}
	

}
