/*
 * Lists BlendZyback records through the selectZybackPicker query. The form searches by sourceid
 * and factoryname. The grid shows backprice, goodsqty, backtotal, usebacktotal and nobackmoney
 * with the source document fields and entryid. autoReturn and autoSelect keep the MybatisPicker
 * defaults.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.lp.lpmoney.BlendZyback;

import java.util.Map;

/**
 * 选择自营返款记录
 */
public class ZybackPicker extends MybatisPicker {
    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
        formBuilder.add("sourceid");
        formBuilder.add("factoryname");
        return formBuilder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        return new BlendZyback();
    }

    @Override
    public String[] showColumns() {
        // The source document appears as sourcedate, sourceid and sourcetype, so a row can be
        // traced back to where it came from.
        return new String[]{"factoryname", "backprice", "goodsqty", "backtotal", "usebacktotal", "nobackmoney", "sourcedate", "sourceid", "sourcetype", "entryid"};
    }

    @Override
    public String title() {
        return "选择自营两票返款记录";
    }


    @Override
    public Class entityClass() {
        return BlendZyback.class;
    }

    @Override
    public Map getMybatisOtherWheres() {
        // Returns the parent's conditions unchanged.
        Map returnMap = super.getMybatisOtherWheres();
        return returnMap;
    }

    @Override
    public String queryRequestName() {
        return "selectZybackPicker";
    }

    @Override
    public Long getVersion() {
        return 1L;
    }
}
