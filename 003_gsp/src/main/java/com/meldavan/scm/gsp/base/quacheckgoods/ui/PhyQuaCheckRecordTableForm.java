/*
 * Read-only table of PhyQuaCheckRecord rows for the quaCheckGoods model. It hides the new, modify,
 * delete and save commands, offers every column as a filter and builds no child table. Each query
 * gets two equality conditions added after the parent's: the current user's entry id and rgtype 1.
 * The form also reports true for isMybatisQuery.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.quacheckgoods.domain.PhyQuaCheckRecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PhyQuaCheckRecordTableForm extends EOTTableForm implements ApplicationListener {

    public PhyQuaCheckRecordTableForm(HierarchicalFormModel parentFormModel,
                                      String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public PhyQuaCheckRecordTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    @Override
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {
        EOTDataStore ds = new EOTDataStore();
        return null;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        // These ids are added before delegating, so the vector the parent returns includes all
        // four, leaving no visible command that creates, edits, deletes or saves rows.
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public EOTEntity beforeNew() {
        PhyQuaCheckRecord phyQuaCheckRecord = new PhyQuaCheckRecord();
        phyQuaCheckRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        phyQuaCheckRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return phyQuaCheckRecord;
    }

    @Override
    public EOTForm getPropertyForm() {
        // The model id is hard-coded here because this form is built without access to the view,
        // so it must stay equal to QuaCheckGoodsView.getModelId().
        return new PhyQuaCheckRecordForm(new PhyQuaCheckRecord(), "quaCheckGoods");
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> querylist = super.appendExtraWheres();
        // For example, for an entry with id 7 the result is the parent's conditions followed by
        // entryid = 7 and rgtype = 1, both typed as Long and marked selected.
        HighQuery q = new HighQuery();
        q.setProperties("entryid");
        q.setType("=");
        // Read on every call, so the filter follows whichever entry ErpClientUserManager holds at
        // query time.
        q.setValue1(ErpClientUserManager.getEntry().getEntryid());
        q.setSelect(true);
        q.setClassType(Long.class);
        querylist.add(q);

        q = new HighQuery();
        q.setProperties("rgtype");
        q.setType("=");
        // 1l is a long literal, boxed to Long to match the declared class type.
        q.setValue1(1l);
        q.setSelect(true);
        q.setClassType(Long.class);
        querylist.add(q);
        return querylist;
    }

    private Logger logger = LoggerFactory.getLogger(PhyQuaCheckRecordTableForm.class);

    public boolean isMybatisQuery(){
		return true;
	}
}
