/*
 * Master table of receive-goods temporary records. The table supplies a preset blank entity for
 * new rows and a property form for editing one row. All column names serve as filter columns, and
 * it has no detail child table.
 */
package com.meldavan.scm.tr.order.receivegoodstmp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.receivegoodstmp.domain.ReceiveGoodsTmp;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ReceiveGoodsTmpTableForm extends EOTTableForm implements ApplicationListener {

	public ReceiveGoodsTmpTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
    public ReceiveGoodsTmpTableForm(EOTDataStore ds, String formID)
    {
        super(ds, formID);
    }
    public String[] getFilterCols() {
        return getColumnPropertyNames();//返回要过滤的字段名
    }
    /**
     * No detail table is attached under these rows; the result is always null.
     */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore childEOTDataStore = new EOTDataStore();
        EOTTableForm detailTableForm = null;
        return detailTableForm;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    
    /**
     * New rows start in initial use status with a new entity status, so the base form treats them
     * as unsaved inserts.
     */
    public EOTEntity beforeNew(){
      ReceiveGoodsTmp entity = new ReceiveGoodsTmp();
      entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);//默认为初始化状态
      entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
      return entity;
    }
    
    /**
     * Editor form bound to model id "receiveGoodsTmp", the same id the view uses.
     */
    public EOTForm getPropertyForm(){
        return new ReceiveGoodsTmpForm(new ReceiveGoodsTmp(), "receiveGoodsTmp");
    }
    private Logger logger = LoggerFactory.getLogger(ReceiveGoodsTmpTableForm.class);
}
