/*
 * Property form for one rule detail row, split into base and other sections. Its picker filter
 * narrows the warehouse lookup to warehouses that belong to the storer of the detail's parent
 * rule.
 */
package com.meldavan.scm.tr.base.storerule.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.base.storerule.domain.StoreRule;
import com.meldavan.scm.tr.base.storerule.domain.StoreRuleDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 功能说明：tr_st_storerule_dtl-货主规则细单 HighForm
 */
public class StoreRuleDtlForm extends EOTForm{

    private static final long serialVersionUID = 1L;

    public StoreRuleDtlForm(StoreRuleDtl storeRuleDtl, String modelid) {
        super(storeRuleDtl, modelid);
        setId(modelid);
    }


    public String[] getFormSeparators() {
        return new String[]{ "baseinfo", "otherinfo"};
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

        // This chain runs for every picker field, not only the warehouse one, so the detail must
        // already hold a rule whose storer is set.
        StoreRuleDtl storeRuleDtl = (StoreRuleDtl) getFormModel().getFormObject();
        StoreRule storeRule = storeRuleDtl.getStoreRule();
        Storer storer = storeRule.getStorer();
        Long storerid = storer.getStorerid();
        if (fieldName.equals("sthouse.sthouseid")){
            // {alias} stands for the picker table's alias. With storerid 15 the clause ends in
            // b.storerid=15 ), which keeps only warehouses owned by that storer.
            String wheres = new StringBuilder(" exists ( select sthouseid from bms_st_storehouse b where b.sthouseid = {alias}.sthouseid and b.storerid=").append(storerid).append(" )").toString();
            HighQuery query = new HighQuery();
            // The clause is sent as a raw SQL condition under the sql_wheres property and is
            // appended to whatever filters the base form already returned.
            query.setProperties("sql_wheres");
            query.setValue1(wheres);
            query.setType("=");
            query.setSelect(true);
            query.setClassType(String.class);
            querylist.add(query);

            return querylist;
        }


        return querylist;

    }

    private Logger logger = LoggerFactory.getLogger(StoreRuleDtlForm.class);

}
