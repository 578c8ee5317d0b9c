/*
 * Configures a MyBatis-backed picker for goods that runs the statement named
 * selectSuGoodsByExample. The search form is bound to GoodsSearch while result rows are Goods.
 * getHighQuery turns one typed value into an OR filter across code, name, opcode and factory, and
 * the goodstype column is narrowed to 80.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsSearch;

public class SuGoodsPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;


    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {

        //第一行为货品编码、货品名称
        formBuilder.add("goodsid");
        formBuilder.add("goodsopcode");
        formBuilder.add("goodsname");
        // row() starts a second row in the form, which holds medicine type and factory name.
        formBuilder.row();
        formBuilder.add("medicinetype");
        formBuilder.add("factoryname");
        return formBuilder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        // The criteria object is a GoodsSearch, while entityClass returns Goods, so search input
        // and result rows use different classes.
        return new GoodsSearch();
    }

    @Override
    public String title() {

        return "选择样例公司货品";
    }

    @Override
    public Class entityClass() {

        return Goods.class;
    }

    @Override
    public String[] showColumns() {

        return new String[] { "goodsid",  "goodsname", "goodstype", "medicinetype", "packname","material", "factoryname",};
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
        return "selectSuGoodsByExample";
    }

    @Override
    public Long getVersion() {
        return 1L;
    }

    @Override
    public Integer getColumnMaxWidth(String colName) {
        // Only goodstype gets its own cap of 80; every other column keeps the base limit. colName
        // must be non-null because equals is called on it.
        if(colName.equals("goodstype")){
            return 80;
        }
        return super.getColumnMaxWidth(colName);
    }

    @Override
    public HighQuery getHighQuery(String propertyname, Object queryEntryValue) {
        StringBuffer wheres=new StringBuffer();
        // 去掉通配符并转义单引号，防止拼接进 SQL 时被注入
        queryEntryValue=queryEntryValue.toString().replaceAll("%", "").replace("'", "''");
        // Starting with the always-false 1=2 lets every condition after it begin with or. For
        // input ab this builds (1=2 or model.goodsid like 'ab' or model.goodsname like '%ab%'
        // ...); goodsid has no wildcards around it, while the other three match anywhere in the
        // text.
        wheres.append("(1=2");
        wheres.append(" or model.goodsid like '"+queryEntryValue+"' " );
        wheres.append(" or model.goodsname like '%"+queryEntryValue+"%' " );
        wheres.append(" or model.goodsopcode like '%"+queryEntryValue+"%' " );
        wheres.append(" or factoryname like '%"+queryEntryValue+"%' " );
        wheres.append(")");
        return HighQuery.createHighQuery("goodsid", "sql_wheres", wheres);
    }
}
