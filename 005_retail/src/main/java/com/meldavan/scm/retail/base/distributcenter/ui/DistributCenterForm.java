/*
 * Property form for editing one distribution center, laid out in baseinfo and otherinfo sections.
 * It narrows the company picker behind the placecenteropcode field and leaves every other picker
 * to the superclass.
 */
package com.meldavan.scm.retail.base.distributcenter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DistributCenterForm extends EOTForm {
    private static final long serialVersionUID = 1L;


    /**
     * The model id is used both as the form's model id and as its component id.
     */
    public DistributCenterForm(DistributCenter distributCenter, String modelid) {
        super(distributCenter,modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    public boolean getInitFlag() {
        return false;
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = new ArrayList<HighQuery>();

        // Any other field name falls through to the superclass's picker conditions.
        if (fieldName.equals("placecenteropcode")) {
            // only own companies that are not yet a distribution center
            String wheres = "{alias}.companyid not in (select placecenterid from gpcs_placecenter)"
                + " and {alias}.selfflag = 1";
            // The condition travels as raw SQL under the sql_wheres property, with select set. It
            // is returned on its own, not merged with the superclass's conditions.
            HighQuery query = new HighQuery();
            query.setProperties("sql_wheres");
            query.setValue1(wheres);
            query.setType("=");
            query.setClassType(Object.class);
            query.setSelect(true);
            querylist.add(query);
            return querylist;
        }
        return super.getPickerOtherWheres(fieldName);

    }

    private Logger logger = LoggerFactory.getLogger(DistributCenterForm.class);
}
