/*
 * Edit form for one chain detail row, with sections named baseinfo and otherinfo. When the entry
 * picker opens, the form adds a SQL condition that hides entries already linked to the chain
 * selected in the parent table.
 */
package com.meldavan.scm.pub.base.intsupchain.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChainDtl;

import java.util.List;

/**
 * @desc: 供应链管理实体类 IntsupChainDtlForm <br>
 */
public class IntsupChainDtlForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public IntsupChainDtlForm(IntsupChainDtl intsupChainDtl, String modelid) {
        super(intsupChainDtl, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
        if (fieldName.equals("entry.entryname")) {
            // Reads the chain from the parent table's selected row, so a chain must be selected
            // before the entry picker is used.
            IntsupChain intsupChain = (IntsupChain) getTableForm().getParentForm().getSelectData();
            Long chainid = intsupChain.getChainid();
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            // exclude entries already attached to the selected chain
            String wheres = "not exists(select entryid from bms_intsup_chain_dtl t where t.entryid={alias}.entryid and t.chainid="
                    + chainid + ")";
            // For chainid 42 the condition text ends with t.chainid=42), and the {alias}
            // placeholder is passed on exactly as written.
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);
            return querylist;
        } else {
            return super.getPickerOtherWheres(fieldName);
        }
    }

}
