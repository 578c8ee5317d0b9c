/*
 * Child table of margin details shown under a parent Margin form. The Margin selected in the
 * parent decides whether rows may be added, edited or deleted. New rows take that Margin's
 * marginid, the property named by getParentRelateName. Save and query commands are hidden, and
 * isMybatisQuery reports true for this table.
 */
package com.meldavan.scm.pub.fr.margindtl.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.fr.margin.domain.Margin;
import com.meldavan.scm.pub.fr.margindtl.domain.MarginDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MarginDtlTableForm extends EOTTableForm implements ApplicationListener {

    public MarginDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }

    public MarginDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * Every displayed column is offered for filtering.
     */
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
                                           EventList masterList) {
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    /**
     * Builds the row the table adds, with usestatus INITIAL, eotstatus NEW and marginid copied
     * from the parent's selected Margin. That selection must be a non-null Margin, or the cast or
     * getMarginid call throws.
     */
    @Override
    public EOTEntity beforeNew() {
        MarginDtl marginDtl = new MarginDtl();
        marginDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        marginDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // 设置保证金风险表ID
        Margin margin = (Margin) getParentForm().getSelectData();
        margin.getMarginid();
        marginDtl.setMarginid(margin.getMarginid());
        return marginDtl;
    }

    public String getParentRelateName() {

        return "marginid";
    }

    /**
     * Rows may be added only while the parent Margin's usestatus equals USESTATUS_INITIAL and
     * isWfEditable accepts it; a null usestatus gives false. canModify and canDelete repeat the
     * same test, so a rule change must be made in all three.
     */
    @Override
    public boolean canNew() {

        Margin margin = (Margin) getParentForm().getSelectData();
        Long usestatus = margin.getUsestatus();
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(margin)) {
            return true;
        }
        return false;

    }

    @Override
    public boolean canModify() {
        Margin margin = (Margin) getParentForm().getSelectData();
        Long usestatus = margin.getUsestatus();
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(margin)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canDelete() {
        Margin margin = (Margin) getParentForm().getSelectData();
        Long usestatus = margin.getUsestatus();
        if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(margin)) {
            return true;
        }
        return false;
    }

    public boolean isMybatisQuery() {
        return true;
    }

    /**
     * Adds the save and query command ids to the hidden set on every call, before returning the
     * base class's set.
     */
    @Override
    protected Vector<String> getUnVisibleCommand() {
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getQueryCommandId());
        return super.getUnVisibleCommand();
    }

    /**
     * A blank MarginDtl bound under the fixed model id marginDtl, the same id MarginDtlView uses.
     */
    @Override
    public EOTForm getPropertyForm() {
        return new MarginDtlForm(new MarginDtl(), "marginDtl");
    }
}
