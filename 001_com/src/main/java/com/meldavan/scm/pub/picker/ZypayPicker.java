/*
 * Lists BlendZypay records through the selectZypayPicker query. The form searches by lppayid and
 * goodsname. The grid shows goods, factory, prices, discount, pscom, customer and quantity fields,
 * including usegoodsqty and total_line. autoReturn and autoSelect keep the parent defaults.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.lp.zylpsales.BlendZypay;

import java.util.Map;

/**
 * 选择自营两票付款记录
 */
public class ZypayPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
        formBuilder.add("lppayid");
        formBuilder.add("goodsname");
        return formBuilder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new BlendZypay();
    }

    @Override
    public String[] showColumns() {
        // Besides the price fields shared with ZypricePicker, the grid adds goodsqty, usegoodsqty,
        // total_line and moddate.
        return new String[]{"lppayid", "goodsname", "goodstype", "factoryname", "bidprice", "discount", "suprice", "backprice", "pscomname", "pscomid", "entryid", "customid",
                "customname", "goodsqty","usegoodsqty", "total_line", "moddate"};
    }

    @Override
    public String title() {
        return "选择自营两票付款记录";
    }


    @Override
    public Class entityClass() {
        return BlendZypay.class;
    }

    @Override
    public Map getMybatisOtherWheres() {
        // Passes the parent's conditions on with nothing added.
        Map returnMap = super.getMybatisOtherWheres();
        return returnMap;
    }

    @Override
    public String queryRequestName() {
        return "selectZypayPicker";
    }

    @Override
    public Long getVersion() {
        return 1L;
    }
}
