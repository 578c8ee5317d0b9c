/*
 * Shows an employee's loan records as a read-only child grid below the employee master, joined on
 * "employeeid" and fetched with MyBatis. New, modify, delete, save and query commands are all
 * hidden. Every fetch gets one extra condition, added to the superclass wheres, that drops rows
 * whose userstate equals 1. createQueryForm and getPropertyForm both build loan-record forms, and
 * the query form uses the "loanrecord" model id.
 */
package com.meldavan.scm.pub.oa.empbasic.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.contract.domain.Contract;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;
import com.meldavan.scm.pub.oa.loanrecord.domain.LoanrecordQuery;
import com.meldavan.scm.pub.oa.loanrecord.ui.LoanrecordForm;
import com.meldavan.scm.pub.oa.loanrecord.ui.LoanrecordQueryForm;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaLoanrecordDtlTableForm extends EOTTableForm implements ApplicationListener {
  public OaLoanrecordDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
    super(parentFormModel, property, formId);
  }
  public boolean isMybatisQuery(){
    return true;
  }

    public OaLoanrecordDtlTableForm(EOTDataStore dataStore,String formId) {
    super(dataStore, formId);
    }
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }
    public String getParentRelateName() throws Exception {
        return "employeeid";
    }
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        return null;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        //主--明细时，明细不能新增、修改、删除、保存、查询
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        addUnVisibleCommand(this.getModifyCommandId());
        addUnVisibleCommand(this.getDeleteCommandId());
        addUnVisibleCommand(this.getSaveCommandId());
	addUnVisibleCommand(this.getQueryCommandId());
        return super.getUnVisibleCommand();
    }
    @Override
    public EOTEntity beforeNew() {
        Loanrecord dto = new Loanrecord();
        dto.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        dto.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return dto;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new LoanrecordForm(new Loanrecord(), "loanrecord");
    }


	/**
	 * Builds a "userstate <> 1" condition with a Long value, so the compared value matches the
	 * Long class type set on it. Example: a row with userstate 2 is kept, and one with userstate 1
	 * is dropped.
	 */
	@Override
	public List<HighQuery> appendExtraWheres(){
		// The superclass list is extended in place rather than replaced, so inherited conditions
		// still apply.
		List<HighQuery> result= super.appendExtraWheres();
		HighQuery query = new HighQuery();
		 query.setProperties("userstate");
		  query.setValue1(1L);
		  query.setType("<>");
		  query.setSelect(true);
		  query.setClassType(Long.class);
		  result.add(query);
		return result;
	}

    /**
     * createQueryForm passes this id to the query form.
     */
    public String getModelId(){
		return "loanrecord";
	}

	public EOTForm createQueryForm(){
		return new LoanrecordQueryForm(new LoanrecordQuery(),getModelId());
	}
    /**
     * The selected row's userstate decides editability. A null userstate counts as 0. Only the
     * value 1 lets the superclass decide, and any other value returns false at once.
     */
    @Override
	public boolean canModify()
	{
		Contract o=(Contract)this.getSelectData();
		//只有状态为1时才可以修改
		Long userstate=  o.getUserstate()==null?0L:o.getUserstate().longValue();
		// The empty statement after the if lets the value 1 reach the superclass check below.
		if (userstate.equals(1L))
			;
		else
			return false;
		return super.canModify();
	}

}
