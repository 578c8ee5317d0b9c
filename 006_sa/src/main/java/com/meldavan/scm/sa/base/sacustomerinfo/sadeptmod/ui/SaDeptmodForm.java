/*
 * Property form for one SalesShipping record under a given model id, split into a baseinfo and an
 * otherinfo section. It narrows the department picker to the departments listed in the role
 * parameter deptids, which SaDeptmodTableForm registers.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sadeptmod.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;

import java.util.List;

/**
 * <p>Title: SaDeptmodForm</p>
 */
public class SaDeptmodForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public SaDeptmodForm(SalesShipping saDeptmod, String modelid) {
        super(saDeptmod, modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        String[] separators = { "baseinfo", "otherinfo" };
        return separators;
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String forTarget) {
        List<HighQuery> querylist = super.getPickerOtherWheres(forTarget);
        if ("dept.opcode".equals(forTarget)) {
            String deptids = getRoleOpParams("deptids");
            // With no deptids configured, the picker gets only the parent's conditions. A fresh
            // parent list is returned, so the querylist fetched above is dropped.
            if (deptids == null || "".equals(deptids)) {
                return super.getPickerOtherWheres(forTarget);
            } else {
                // The ids go into the SQL text exactly as written, so deptids 3,7 yields companyid
                // in (3,7).
                String wheres = new StringBuilder("companyid in (").append(deptids).append(")").toString();
                HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
                querylist.add(query);
                return querylist;
            }
        }
        return super.getPickerOtherWheres(forTarget);
    }

}
