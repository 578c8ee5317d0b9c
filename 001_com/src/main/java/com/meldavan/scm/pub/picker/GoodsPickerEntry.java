/*
 * Configures a MyBatis-backed goods picker with an eight-field search form, a wide result grid and
 * the statement selectGoodsByExample. Every query gets an extra raw SQL condition. It keeps rows
 * whose entryid equals the current user's entry and that have a matching row in pub_entry_goods
 * for that same entry. Typed lookup text is turned into one OR-group that matches goods id, name,
 * operation code, currency name, short code or factory name. The form is backed by GoodsSearch,
 * while result rows are typed as Goods.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsSearch;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

public class GoodsPickerEntry extends MybatisPicker {
    private static final long serialVersionUID = 1L;


    /**
     * The row() call splits the form: the first four fields share one line and the next four go
     * below, including the nested factory name.
     */
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
        formBuilder.add("goodsid");
        formBuilder.add("opcode");
        formBuilder.add("goodsname");
        formBuilder.add("currencyname");
        formBuilder.row();
        formBuilder.add("medicinetypename");
        formBuilder.add("busiscopename");
        formBuilder.add("prodarea");
        formBuilder.add("factory.factoryname");

        return formBuilder;
    }


    @Override
    public EOTEntity createNewEOTEntity() {
        return new GoodsSearch();
    }

    @Override
    public String title() {
        return "选择货品";
    }

    @Override
    public Class entityClass() {
        return Goods.class;
    }

    @Override
    public String[] showColumns() {
        return new String[]{"goodsname", "goodsid", "goodstype", "prodarea", "medicinetypename", "busiscopename", "matchname", "opcode", "shortcode",
                            "currencyname", "goodsunit", "approvedocno", "registdocno", "factory.factoryname", "supplytaxrate", "salestaxrate",
                            "storagecondition", "credate", "factoryid"};
    }

    @Override
    public boolean autoReturn() {
        return true;
    }

    @Override
    public boolean autoSelect() {
        return false;
    }

    @Override
    public String queryRequestName() {
        return "selectGoodsByExample";
    }

    @Override
    public Long getVersion() {
        return 1L;
    }

    @Override
    public List<HighQuery> appendExtraWheres() {
        // Starts from the base class's list so that any inherited conditions are kept, then
        // appends this one.
        List<HighQuery> querylist = super.appendExtraWheres();
        // The entry id is read from the logged-in client user and used twice, so the outer row and
        // its pub_entry_goods link must belong to the same entry.
        Long       entryid = ErpClientUserManager.getEntry().getEntryid();
        HighQuery query   = new HighQuery();
        query.setProperties("sql_wheres");
        // The {alias} token stays in the text as written; this method does not replace it.
        String wheres = " model.entryid = " + entryid + " and exists (select t.goodsid from pub_entry_goods t where "
                        + " t.goodsid={alias}.goodsid and t.entryid=" + entryid + ")";
        query.setValue1(wheres);
        query.setType("=");
        query.setSelect(true);
        query.setClassType(String.class);
        querylist.add(query);
        return querylist;
    }

    @Override
    public Integer getColumnMaxWidth(String colName) {
        // Only goodstype is capped, at 80; every other column falls back to the base width.
        if (colName.equals("goodstype"))
            return 80;
        return super.getColumnMaxWidth(colName);
    }

    @Override
    public HighQuery getHighQuery(String propertyname, Object queryEntryValue) {
        // queryEntryValue must not be null, since toString is called on it. For example, input
        // 12%3'x becomes 123''x, which the SQL literal reads back as 123'x.
        StringBuffer wheres = new StringBuffer();
        // strip wildcards and escape quotes so the value stays inside the SQL literal
        queryEntryValue = queryEntryValue.toString().replaceAll("%", "").replace("'", "''");
        // The seed 1=2 is always false, so the group is true only when one of the OR clauses
        // matches, and every clause can start the same way with or.
        wheres.append("(1=2");
        // Goods id gets no added wildcards, so it is compared as typed, while the other columns
        // are wrapped in %...% for substring matching.
        wheres.append(" or model.goodsid like '" + queryEntryValue + "' ");
        wheres.append(" or model.goodsname like '%" + queryEntryValue + "%' ");
        wheres.append(" or model.opcode like '%" + queryEntryValue + "%' ");
        wheres.append(" or model.currencyname like '%" + queryEntryValue + "%' ");
        wheres.append(" or model.shortcode like '%" + queryEntryValue + "%' ");
        wheres.append(" or factory.factoryname like '%" + queryEntryValue + "%' ");
        wheres.append(")");
        // The condition is always filed under goodsid as sql_wheres, whatever propertyname was
        // passed in.
        return HighQuery.createHighQuery("goodsid", "sql_wheres", wheres);
    }

}
