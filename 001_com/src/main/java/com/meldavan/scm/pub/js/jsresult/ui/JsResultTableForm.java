/*
 * Table form for JsResult rows, built either on a property of a parent form model or on a data
 * store, which fills new rows with default statuses and opens a JsResultForm as its property form.
 */
package com.meldavan.scm.pub.js.jsresult.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.js.jsresult.domain.JsResult;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class JsResultTableForm extends EOTTableForm  implements ApplicationListener {
	public JsResultTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}

	public JsResultTableForm(EOTDataStore ob,String formId) {
		super(ob,formId);
	}

	/**
	 * Every column shown in the table is offered as a filter column.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	/**
	 * 用于创建两层实现时跳转到次级对象所用的TableForm
	 */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) {
    	return null;
    }
	
    /**
     * Adds no local commands; the inherited list is returned as is.
     */
    protected List registerLocalCommands() {
    	List fs = super.registerLocalCommands();
    	return fs;
    }

	

	@Override
	public EOTEntity beforeNew() {
        // New rows start in the initial use status and the new EOT status.
        JsResult o = new JsResult();
        
        /**
         * 增加数据时设置默认内容
         */
        o.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        o.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return o;
	}

	@Override
	public EOTForm getPropertyForm(){
		// The model id jsResult matches the one returned by JsResultView.getModelId.
		return new JsResultForm(new JsResult(), "jsResult");
	}

}
