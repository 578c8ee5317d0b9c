/*
 * Read-only child table of voucher lines, linked to its parent voucher table through accountid. A
 * new line takes the voucher selected in the parent. All lines load at once through the MyBatis
 * query mode, with debit and lender money totalled. They are sorted so that the largest absolute
 * amounts come first.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TozwAccountDtlTableForm extends EOTTableForm implements
        ApplicationListener {

    public TozwAccountDtlTableForm(HierarchicalFormModel parentFormModel,
                                   String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public TozwAccountDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }


    /*
     * (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
     */
    @Override
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }


    /*
     * (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#createChildForm(org.springframework.binding.form.HierarchicalFormModel, org.springframework.binding.value.ValueModel, ca.odell.glazedlists.EventList)
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                                           ValueModel valueHolder, EventList masterList) {


        // This table has no child table of its own.
        return null;
    }

    /**
     * @see com.meldavan.platform.gui.baseui.EOTTableForm#registerLocalCommands()
     */
    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /*************************************************************************************************
     * 重载beforeNew
     *  方法
     ***********************************************************************************************
     */

    @Override
    public EOTEntity beforeNew() {
        EventList finalEventList = this.getParentForm().getFinalEventList();
        // The parent's final event list is indexed by the parent's selected index without a check.
        // A parent row must therefore be selected, and its voucher becomes the owner of the new
        // line.
        TozwAccountDoc tozwAccountDoc = (TozwAccountDoc) finalEventList.get(this.getParentForm().getSelectedIndex());
        TozwAccountDtl tozwAccountDtl = new TozwAccountDtl();

        tozwAccountDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        tozwAccountDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        tozwAccountDtl.setTozwAccountDoc(tozwAccountDoc);

        return tozwAccountDtl;
    }

    /*************************************************************************************************
     * 重载getPropertyForm
     *  方法
     ***********************************************************************************************
     */
    @Override
    public EOTForm getPropertyForm() {
        return new TozwAccountDtlForm(
                new TozwAccountDtl(),
                "tozwAccountDtl");
    }

    /*************************************************************************************************
     * 重载getParentRelateName
     *  方法
     ***********************************************************************************************
     */

    @Override
    public String getParentRelateName() throws Exception {
        // accountid is the field that ties each line to its parent voucher.
        return "accountid";
    }


    @Override
    public boolean canModify() {
        // Returning false blocks modification of lines in this table.
        return false;
    }

    @Override
    protected Vector<String> getSumColumns() {
        // Totals are shown only for the debitmoney and lendermoney columns.
        Vector v = new Vector();

        v.add("debitmoney");
        v.add("lendermoney");

        return v;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getSaveCommandId());
        // Unlike the voucher table, this table also hides query, on top of new, modify, delete and
        // save.
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    private Logger logger = LoggerFactory.getLogger(TozwAccountDtlTableForm.class);

    @Override
    public boolean isMybatisQuery() {
        return true;
    }

    @Override
    public boolean isUsePagination() {
        // Without pagination, every line of the selected voucher loads in one batch.
        return false;
    }

    @Override
    public String getOrderByClause() {

       // Lines are sorted by absolute value, all descending: debit money first, then debit
       // quantity, lender money and lender quantity. For example, a line with debit -500 comes
       // before one with debit 200, since 500 is greater than 200.
       return "abs(model.debitmoney) desc,abs(model.debitqty) desc,abs(model.lendermoney) desc,abs(model.lenderqty) desc";
    }
}
