/*
 * Table of GoodsHis rows built on EOTTableForm, either nested in a parent form model or standing
 * alone over a data store. It filters on every displayed column and keeps the inherited local
 * commands. Each new row starts with preset status values, and GoodsHisForm serves as the property
 * editor.
 */
package com.meldavan.scm.pub.base.goodshis.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodshis.domain.GoodsHis;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsHisTableForm extends EOTTableForm implements
        ApplicationListener {

    public GoodsHisTableForm(HierarchicalFormModel parentFormModel,
                               String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public GoodsHisTableForm(EOTDataStore store, String modeId) {
        super(store, modeId);
    }
    /**
     * Filtering uses the same property names as the table columns, so any column added to the
     * table also becomes filterable.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        EOTDataStore store = new EOTDataStore();
        return null;
    }
    @SuppressWarnings("rawtypes")
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * Called when a row is added. The returned entity starts with the initial usage status and the
     * new record status instead of unset values.
     */
    public EOTEntity beforeNew() {
        GoodsHis goods = new GoodsHis();
        goods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        goods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return goods;
    }

    /**
     * Always builds the editor around a fresh empty GoodsHis under the fixed id "goodsHis",
     * whatever id the table itself was created with.
     */
    public EOTForm getPropertyForm() {
        return new GoodsHisForm(new GoodsHis(),
                "goodsHis");
    }
	private Logger logger = LoggerFactory.getLogger(GoodsHisTableForm.class);
}
