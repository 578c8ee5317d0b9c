/*
 * Master table of card types: it lists rows, offers filter columns, builds new rows with initial
 * status values and opens CardTypeForm as the row editor. It has no child table, and it returns
 * true from isMybatisQuery for the base class to act on.
 */
package com.meldavan.scm.retail.base.cardtype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.cardtype.domain.CardType;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * MasterForm
 */
public class CardTypeTableForm extends EOTTableForm implements
        ApplicationListener {

    public CardTypeTableForm(HierarchicalFormModel parentFormModel,
            String formObjectId, String id) {
        super(parentFormModel, formObjectId, id);
    }

    public CardTypeTableForm(EOTDataStore data, String id) {
        super(data, id);
    }

    // 获得查询的字段
    public String[] getFilterCols() {
        // Filtering covers exactly the columns shown in the table.
        return getColumnPropertyNames();
    }

    /**
     * 扩展默认的表格，此处没有子表格
     * 
     * @param parentFormModel
     * @param valueHolder
     * @param masterList
     * @return null
     */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {

        EOTDataStore data = new EOTDataStore();
        EOTTableForm childTableForm = null;
        // Always returns null, so no detail table sits under a card-type row.
        return childTableForm;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#beforeNew()
     */
    @Override
    public EOTEntity beforeNew() {
        // A fresh CardType gets the initial use status and the new-record EOT status before the
        // base form shows it.
        CardType entity = new CardType();
        entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return entity;
    }

    /*
     * （非 Javadoc）
     * 
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#getPropertyForm()
     */
    public EOTForm getPropertyForm() {
        // Each call builds a new editor bound to an empty CardType with the id cardType, the same
        // id that CardTypeView uses as its model id.
        return new CardTypeForm(new CardType(), "cardType");
    }

    public boolean isMybatisQuery() {
        return true;
    }
}
