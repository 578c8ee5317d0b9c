/*
 * Property form for a store rule header, with base and other sections. Its picker filter limits
 * the storer lookup to the company tree of the logged-in user's entry, which is read from
 * ErpClientUserManager each time a picker asks for filters.
 */
package com.meldavan.scm.tr.base.storerule.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.storerule.domain.StoreRule;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 功能说明：tr_st_storerule-货主规则 HighForm
 */
public class StoreRuleForm extends EOTForm{

    private static final long serialVersionUID = 1L;

    public StoreRuleForm(StoreRule storeRule, String modelid) {
        super(storeRule, modelid);
        setId(modelid);
    }


    public String[] getFormSeparators() {
        return new String[]{ "baseinfo", "otherinfo"};
    }

    @Override
    public List<HighQuery> getPickerOtherWheres(String fieldName) {
        List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);


        // The entry is fetched before the field check, so every picker call needs a logged-in user
        // who has an entry.
        Entry entry = ErpClientUserManager.getErpClientUserInfo().getEntry();

        Long entryid = entry.getEntryid();

        if (fieldName.equals("storer.storeropcode")){

            String storerids = "";
            String wheres = "";
            if( storerids != null && !storerids.equals(""))
            {
                wheres = new StringBuilder(" {alias}.storerid in (").append( storerids ).append(")").toString();
            }else{
                // This is an Oracle hierarchical query. It starts at the entry's company and
                // follows parentcompanyid downward, so rows whose deptid is that company or any
                // descendant pass. For entryid 7, the inner select uses x.entryid=7.
                wheres = new StringBuilder("  deptid in (select companyid from pub_company a start with a.companyid=(select x.entrycompanyid from pub_entry x where x.entryid=")
                        .append( entryid ).append(") connect by a.parentcompanyid=prior a.companyid)").toString();
            }


            // The clause is added as a raw sql_wheres condition after the base form's filters.
            HighQuery query = new HighQuery();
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

    private Logger logger = LoggerFactory.getLogger(StoreRuleForm.class);

}
