/*
 * Customer picker that limits results to customers enabled in the current accounting entry.
 * appendExtraWheres reads the entry id from ErpClientUserManager each time the query is built and
 * appends a raw SQL exists clause through the sql_wheres property. The entry in effect when the
 * list is queried therefore decides which customers appear.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

/**
 * 客户
 *
 */
public class CustomerPicker extends Picker {

    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        builder.add("customid");
        builder.add("customname");
        builder.add("customopcode");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new Customer();
    }

    @Override
    public String[] showColumns() {
        return new String[]{"customid", "customopcode", "customname", "customno", "corpcode", "usestatus", "forMoney.fmopcode", "forMoney.fmname", "initflag", "gspcategoryid", "forMoney.fmrate", "forMoney.fmid", "gspflag"};
    }

    @Override
    public String title() {
        return "选择客户";
    }

    @Override
    public Class entityClass() {
        return Customer.class;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        List<HighQuery> querylist = super.appendExtraWheres();
        // Requires a current entry, because a null from getEntry() would throw before any
        // condition is added.
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        //追加条件
        HighQuery query = new HighQuery();
        query.setProperties("sql_wheres");
        
        // Each status column is wrapped in nvl with the wait-approve or disable constant as its
        // fallback, so a row with a null status passes only if that fallback equals the required
        // qualified or enable value. {alias}.customid is the placeholder that correlates the
        // subquery with the outer customer row, and the entry id is concatenated in as a literal.
        String wheres = " exists (select t.customid from pub_entry_customer t where  nvl(gspusestatus,"
        		+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+") ="+ GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
        		+" and nvl(sausestatus,"+PubConstant.saUsestatus.DISABLE+") ="+PubConstant.saUsestatus.ENABLE
        		+ " and t.customid={alias}.customid and t.entryid="+entryid+")";
        
        query.setValue1(wheres);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(String.class);
        querylist.add(query);
        return querylist;
    }

}
