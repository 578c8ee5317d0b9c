/*
 * Master table of goods set headers. It stamps new rows with the status, the server date, the
 * current employee and the current entry. createChildForm wires an EntryGoodsSetEnumTableForm
 * below it, and that child reads this table's selected row to link new detail rows. Each call also
 * yields a blank EntryGoodsSetForm as the property editor.
 */
package com.meldavan.scm.pub.base.goodsset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSet;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSetEnum;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 系列商品集合主要信息 : 设置明细
 */
public class EntryGoodsSetTableForm extends EOTTableForm implements ApplicationListener {

    public EntryGoodsSetTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public EntryGoodsSetTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
				return getColumnPropertyNames();
    }

    /**
     * A fresh data store is made for each child. setParentForm must come before any detail row is
     * created, because the child's beforeNew reads getParentForm().getSelectData(). addChildForm
     * registers the child with this table.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
				EOTDataStore dataStore = new EOTDataStore();
				EntryGoodsSetEnumTableForm	dtlTableForm =	new EntryGoodsSetEnumTableForm(dataStore,"entryGoodsSetEnum");
				dtlTableForm.setPropertyForm(new EntryGoodsSetEnumForm(new EntryGoodsSetEnum(),"entryGoodsSetEnum"));
				dtlTableForm.setParentForm(this);
				this.addChildForm(dtlTableForm);
				return  dtlTableForm;
    }

    protected List registerLocalCommands() {
				return super.registerLocalCommands();
    }

    /**
     * The defaults need a logged-in client session. If getEmployee or getEntry returns null, the
     * id lines below throw a NullPointerException.
     */
    public EOTEntity beforeNew() {
				EntryGoodsSet entryGoodsSet = new EntryGoodsSet();
		    entryGoodsSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		    // The creation date comes from the server, not the client clock.
		    entryGoodsSet.setCredate(EOTServerHelper.getServerSysDate());
		    // Both the employee object and its id are stored. ErpClientUserManager is asked each
		    // time, so both values come from the current session.
		    entryGoodsSet.setInputMan(ErpClientUserManager.getEmployee() ); 
		    entryGoodsSet.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId() );
		    entryGoodsSet.setEntry(ErpClientUserManager.getEntry() ); 
		    entryGoodsSet.setEntryid(ErpClientUserManager.getEntry().getEntryid() );
				return entryGoodsSet;
    }

    public EOTForm getPropertyForm() {
				return new EntryGoodsSetForm(new EntryGoodsSet(),"entryGoodsSet");
    }

    public boolean isMybatisQuery() {
        return true;
    }

		private Logger logger = LoggerFactory.getLogger(EntryGoodsSetTableForm.class);
}
