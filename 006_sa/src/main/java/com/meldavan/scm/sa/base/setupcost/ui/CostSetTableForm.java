/*
 * Read-only master table of AreaSaler rows, with a CostSetDtlTableForm attached as its child
 * table. Modify, delete, new and save are hidden and canModify always returns false, so editing
 * happens only in the detail table. Every query gets an extra entryid equality condition for the
 * entry from ErpClientUserManager. isListenChildChange returns false here and in the anonymous
 * subclass built by CostSetView.
 */
package com.meldavan.scm.sa.base.setupcost.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSalerQuery;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CostSetTableForm extends EOTTableForm implements ApplicationListener {

    public CostSetTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public CostSetTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);

    }

    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList) {
        // Builds the detail table over its own data store and gives it a CostSetDtlForm. It then
        // sets this form as its parent, which the child's beforeNew relies on to read the selected
        // AreaSaler. The child is registered through addChildForm and not returned.
        EOTDataStore dataStore = new EOTDataStore();
        // for costSetDtl
        CostSetDtlTableForm costSetDtlTableForm = new CostSetDtlTableForm(dataStore, "costSetDtl");
        costSetDtlTableForm.setPropertyForm(new CostSetDtlForm(new CostSetDtl(), "costSetDtl"));
        costSetDtlTableForm.setParentForm(this);
        addChildForm(costSetDtlTableForm);
        return null;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getSaveCommandId());
        return super.getUnVisibleCommand();
    }

    @Override
    public boolean canModify() {
        return false;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    public EOTEntity beforeNew() {
        // New AreaSaler rows start at USESTATUS_INITIAL and EOTSTATUS_NEW, although
        // getUnVisibleCommand hides the new command.
        AreaSaler costSet = new AreaSaler();
        costSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        costSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return costSet;
    }

    @Override
    public EOTForm getPropertyForm() {
        return new CostSetForm(new AreaSaler(), "costSet");
    }

    @Override
    public boolean isMybatisQuery() {
        return true;
    }

    public EOTForm createQueryForm() {
        return new CostSetQueryForm(new AreaSalerQuery(), "costSet");
    }

    protected Boolean isListenChildChange() {
        return false;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        // The inherited condition list is extended rather than replaced, and the added condition
        // reads entryid = current entry id, typed as Long.
        List<HighQuery> querylist = super.appendExtraWheres();
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        
        HighQuery query = new HighQuery();
        query.setProperties("entryid");
        query.setValue1(entryid);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
        return querylist;
    }

}
