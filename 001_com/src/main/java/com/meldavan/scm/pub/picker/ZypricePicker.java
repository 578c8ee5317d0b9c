/*
 * Lists BlendZyprice records through the selectZypricePicker query. The form searches by lppriceid
 * and goodsname. The grid shows goods, factory, bidprice, discount, suprice and backprice along
 * with pscom and customer ids and names. autoReturn and autoSelect keep the MybatisPicker
 * defaults.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.lp.zylp.BlendZyprice;

import java.util.Map;

/**
 * 选择自营政策
 */
public class ZypricePicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
        formBuilder.add("lppriceid");
        formBuilder.add("goodsname");
        return formBuilder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new BlendZyprice();
    }

    @Override
    public String[] showColumns() {
        // Both the pscom and the customer columns carry an id and a name, and entryid shows which
        // entry each record belongs to.
        return new String[]{"lppriceid", "goodsname", "goodstype", "factoryname", "bidprice", "discount", "suprice", "backprice", "pscomname", "pscomid", "entryid", "customid", "customname"};
    }

    @Override
    public String title() {
        return "选择自营两票政策";
    }


    @Override
    public Class entityClass() {
        return BlendZyprice.class;
    }

    @Override
    public Map getMybatisOtherWheres() {
        // Returns the parent's map without adding conditions.
        Map returnMap = super.getMybatisOtherWheres();
        return returnMap;
    }

    @Override
    public String queryRequestName() {
        return "selectZypricePicker";
    }

    @Override
    public Long getVersion() {
        return 1L;
    }
}
