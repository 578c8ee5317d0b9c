/*
 * Edit form for one QUCheckDept record, with its fields grouped under two separators. For any
 * picker whose field name ends in "qucheckopcode", it adds a SQL condition that hides companies
 * already in gsp_qucheck_dept. All other pickers keep the inherited conditions.
 */
package com.meldavan.scm.gsp.base.qucheckdept.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.qucheckdept.domain.QUCheckDept;

import java.util.ArrayList;
import java.util.List;

public class QUCheckDeptForm extends EOTForm{


    private static final long serialVersionUID = 1L;
    public QUCheckDeptForm(QUCheckDept qUCheckDept,
                            String modelid) {
        super(qUCheckDept, modelid);
        // The form id is the model id, so it matches the id used by the view and the table form.
        setId(modelid);
    }
     public String[] getFormSeparators() {
        return new String[] {
                "baseinfo",
                "otherinfo",};
    }
    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        // endsWith also matches nested paths such as "x.qucheckopcode"; a null fieldName would
        // throw here.
        if (fieldName.endsWith("qucheckopcode")) {
            List<HighQuery> querylist = new ArrayList<HighQuery>();
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            // Keeps only rows whose companyopcode does not yet appear as a qucheckopcode in
            // gsp_qucheck_dept, so a company already recorded cannot be picked again.
            String wheres = " not exists(select t.qucheckopcode from  gsp_qucheck_dept t where t.qucheckopcode={alias}.companyopcode) ";
            query.setValue1(wheres);
            query.setType("=");
            query.setClassType(String.class);
            query.setSelect(true);
            querylist.add(query);
            return querylist;
        }
        return super.getPickerOtherWheres(fieldName);
    }
    private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(QUCheckDeptForm.class);
}
