/*
 * Table form listing SkCostAdjust records, either bound to a property of a parent form model or
 * backed by its own EOTDataStore. New rows come from beforeNew, the edit form from
 * getPropertyForm, and filtering reaches every displayed column. It builds no child table and adds
 * no commands beyond those of EOTTableForm.
 */
package com.meldavan.scm.zw.order.skcostadjust.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.order.skcostadjust.domain.SkCostAdjust;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>TableForm for SkCostAdjust entity</p>
 *
 */
public class SkCostAdjustTableForm extends EOTTableForm implements ApplicationListener{
	
	public SkCostAdjustTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel,property,formId);
	}

	public SkCostAdjustTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	/**
	 * Filtering covers every column property the table shows, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Null means rows of this table have no detail child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder,
            EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
    /**
     * Each new row starts with the initial use status and the new record status from EOTConstant,
     * before any user input.
     */
    public EOTEntity beforeNew() {
    	SkCostAdjust skCostAdjust=new SkCostAdjust();
		skCostAdjust.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		skCostAdjust.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return skCostAdjust;
    }

	/**
	 * 增加属性窗口时重载该方法，返回属性窗口form
	 */
    public EOTForm getPropertyForm() {
		// The model id is fixed to skCostAdjust here, whatever formId the table form was built
		// with.
		return new SkCostAdjustForm(new SkCostAdjust(),"skCostAdjust");

	}
    


    private Logger logger = LoggerFactory
			.getLogger(SkCostAdjustTableForm.class);
	
}
