/*
 * A list of goods sale records loaded through the query id selectGoodsSaRecordByExample, with the
 * save, new, delete and modify commands hidden. appendExtraWheres adds two fixed conditions to
 * whatever the base form supplies: comefrom equal to 2, and entryid equal to the entry of the
 * logged-in user. Each user therefore sees only rows that have comefrom 2 and their own entry id.
 * beforeNew and getPropertyForm supply a blank record and the detail form bound to the
 * goodsSaReturnRecord model id.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.goodssareturnrecord.domain.GoodsSaReturnRecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsSaReturnRecordTableForm extends EOTTableForm implements ApplicationListener {
    public GoodsSaReturnRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public GoodsSaReturnRecordTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        EOTDataStore datastore = new EOTDataStore();

        return null;
    }

    @Override
    protected List registerLocalCommands() {

        return super.registerLocalCommands();
    }

    /**
     * Builds the blank record for a new row: usestatus starts at USESTATUS_INITIAL, eotstatus at
     * EOTSTATUS_NEW, and every other field stays null.
     */
    public EOTEntity beforeNew() {
        GoodsSaReturnRecord goodsSaReturnRecord = new GoodsSaReturnRecord();
        goodsSaReturnRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        goodsSaReturnRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);

        return goodsSaReturnRecord;

    }

    @Override
    public EOTForm getPropertyForm() {
        // Uses the model id goodsSaReturnRecord, the same value GoodsSaReturnRecordView.getModelId
        // returns.
        return new GoodsSaReturnRecordForm(new GoodsSaReturnRecord(), "goodsSaReturnRecord");
    }

    // 不能编辑，删除之类的按钮
    @Override
    protected Vector<String> getUnVisibleCommand() {
        this.addUnVisibleCommand(getSaveCommandId());
        this.addUnVisibleCommand(getNewFormObjectCommandId());
        this.addUnVisibleCommand(getDeleteCommandId());
        this.addUnVisibleCommand(getModifyCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public String getDefaultQueryId(String domainName) {
        // The result ignores domainName; every domain name maps to selectGoodsSaRecordByExample.
        return "selectGoodsSaRecordByExample";
    }

    @Override
    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        // Starts from the base list and appends to it, so any conditions the base form adds stay
        // in force alongside the two below.
        List<HighQuery> querylist = super.appendExtraWheres();
        HighQuery q = new HighQuery();
        

        // Fixed filter comefrom = 2, typed Long to match the Long comefrom column.
        q = new HighQuery();
        q.setProperties("comefrom");
        q.setValue1(2L);
        q.setType("=");
        q.setSelect(true);
        q.setClassType(Long.class);
        querylist.add(q);
        
        // Reads the current user's entry each time the conditions are built. If getEntry() returns
        // null, this line throws NullPointerException and no list is loaded.
        Long entryid=ErpClientUserManager.getEntry().getEntryid();
        q = new HighQuery();
        q.setProperties("entryid");
        q.setValue1(entryid);
        q.setType("=");
        q.setSelect(true);
        q.setClassType(Long.class);
        querylist.add(q);

        return querylist;
    }

}
