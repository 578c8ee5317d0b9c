/*
 * Table of goods price documents with two server commands: running the selected documents, and
 * regenerating goods prices for entries picked in a dialog. doExecuteCommand builds the payload
 * for each command id and sends it with sendToServer. It then hands the same id to the base class
 * unless it returned early. New rows start with a temporary usestatus and new status, and are
 * edited in a GoodsPriceForm.
 */
package com.meldavan.scm.price.base.goodsprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.constant.BaseUsestatus;
import com.meldavan.scm.pub.picker.EntryPicker;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsPriceTableForm extends EOTTableForm implements ApplicationListener{
    public GoodsPriceTableForm(HierarchicalFormModel parentFormModel,
            String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public GoodsPriceTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every column property can be filtered.
     */
    @Override
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    /**
     * Always returns null rather than a child table form.
     */
    @Override
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore ds = new EOTDataStore();

        return null;
    }

    @Override
    protected void registerCommands() {
        // These ids must match the strings compared in doExecuteCommand.
        addCommand("doExecute");
        addCommand("reGenEntrygdsprice");
    }

    @Override
    public void doExecuteCommand(String commandId) {
        if ("doExecute".equals(commandId)) {
            List<GoodsPrice> list = this.getSelectDataList();
            // An empty selection shows a prompt and returns before sendToServer and the base
            // handler.
            if (ObjectHelper.isNULL(list)) {
                showMessage("提示", "请选择您要操作的单据！");
                return;
            }
            sendToServer(commandId, list);
        }else if ("reGenEntrygdsprice".equals(commandId)) {
        	EntryPicker entryPicker = new EntryPicker();
        	entryPicker.showView();
            // Reads the picker's result after showView. No entries means returning without sending
            // or calling the base handler.
            List<Entry> entries = entryPicker.getReultList();
            if(ObjectHelper.isNULL(entries)){
            	return;
            }
            sendToServer(commandId, entries);
        }
        // Reached for any command id not returned early above, including ids other than the two
        // handled here.
        super.doExecuteCommand(commandId);
    }

    /**
     * Supplies the initial state of a new row: temporary usestatus and new entity status.
     */
    public EOTEntity beforeNew(){
		GoodsPrice goodsPrice = new GoodsPrice();
		goodsPrice.setUsestatus(BaseUsestatus.TEMPORARY);
		goodsPrice.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return goodsPrice;
	}
    
    @Override
    public EOTForm getPropertyForm() {
        return new GoodsPriceForm(new GoodsPrice(),"goodsPrice");
    }
	
	private Logger logger = LoggerFactory.getLogger(GoodsPriceTableForm.class);
}
