/*
 * Shows a supplier picker dialog in the platform Picker framework. It lists Supplyer rows and uses
 * a new SupplyerSearch as the search form. createBuilder puts the opcode, id and name fields in
 * the form, and showColumns picks the grid columns. appendExtraWheres adds a raw SQL exists clause
 * to the parent's conditions, so only suppliers linked to the current ErpClientUserManager entry
 * whose GSP and usage statuses match the required constants are listed. getHighQuery separately
 * builds a fuzzy match over supplier number and opcode.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerSearch;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

/**
 * 选择供应商
 */
public class SupplyerPicker extends Picker {
    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
        formBuilder.add("supplyopcode");
        formBuilder.add("supplyid");
        formBuilder.add("supplyname");
        return formBuilder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new SupplyerSearch();
    }

    @Override
    public String title() {
        return "选择供应商";
    }

    @Override
    public Class entityClass() {
        return Supplyer.class;
    }

    @Override
    public boolean autoReturn() {
        return true;
    }

    @Override
    public String[] showColumns() {
        return new String[]{"supplyname", "supplyid", "supplyno", "corpcode", "gspflag", "isfarmerflag", "supplyopcode"};
    }


    @Override
    public List<HighQuery> appendExtraWheres() {
        // Starts from the parent's list, so the base conditions stay and the raw SQL condition is
        // appended after them.
        List<HighQuery> querylist = super.appendExtraWheres();
        //追加条件，供应商状态必须为启用
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        // The exists text uses nvl, so a null gspusestatus counts as GSP_GSPUSESTATUS_WAITAPPROVE
        // and a null suuesstatus counts as suUsestatus.DISABLE before each is compared with its
        // required value.
        HighQuery query = new HighQuery();
        query.setProperties("sql_wheres"); //指定添加sql条件特定属性值
        // 使用exists 条件过滤时通过{alias}引用主表别名
        String wheres = " exists (select t.supplyid from pub_entry_supplyer t where  nvl(gspusestatus," + GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE + ") =" + GSPConstant.GSP_GSPUSESTATUS_QUALIFIED + " and nvl(suuesstatus," + PubConstant.suUsestatus.DISABLE + ") =" + PubConstant.suUsestatus.ENABLE + " and t.supplyid={alias}.supplyid and t.entryid=" + entryid + ")";
        query.setValue1(wheres);
        query.setType("=");
        // The condition is flagged as selected and typed as String, matching the SQL text held in
        // value1.
        query.setSelect(true);
        query.setClassType(String.class);
        querylist.add(query);
        return querylist;
    }

    // 按供应商编号或操作码模糊查询
    public HighQuery getHighQuery(String propertyname, Object queryEntryValue) {
        StringBuffer wheres = new StringBuffer();
        // Percent signs are removed and single quotes doubled, so "a'b%" becomes "a''b". A null
        // value would throw on toString.
        queryEntryValue = queryEntryValue.toString().replaceAll("%", "").replace("'", "''");
        // Opening the group with 1=2 lets each later term start with "or", so only the like terms
        // can match. For example, input 12 gives (1=2 or model.supplyno like '%12%' or
        // model.supplyopcode like '%12%' ).
        wheres.append("(1=2");
        wheres.append(" or model.supplyno like '%" + queryEntryValue + "%' ");
        wheres.append(" or model.supplyopcode like '%" + queryEntryValue + "%' ");
        wheres.append(")");
        // Passed to createHighQuery with supplyid and sql_wheres. This text names the main table
        // as model, unlike the {alias} form used in appendExtraWheres.
        return HighQuery.createHighQuery("supplyid", "sql_wheres", wheres);

    }
}
