/*
 * Sets up a picker of SuConDtlTick lines, each tied to a suConDoc and its supplyer. It has a
 * four-field form, sixteen columns of quantities and pack data, and autoSelect fixed to true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtlTick;

public class SuConDtlPicker extends Picker {


    /**
     * Paths reach the header through suConDoc and the supplier through suConDoc.supplyer, and only
     * goods.goodsid takes the extra true flag.
     */
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("suConDoc.suconid");
        builder.add("goods.goodsid", true);
        builder.add("goods.goodsname");
        builder.add("suConDoc.supplyer.supplyid");

        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new SuConDtlTick();
    }

    public String[] showColumns() {


        // Several quantity columns sit side by side (tickqty, goodsqty, accqty, receiveqty,
        // intrustqty and goodsuseqty), and the sucondtlid line id comes last.
        return new String[]{
                "suConDoc.suconid",
                "suConDoc.supplyer.supplyname",
                "goods.goodsname",
                "tickqty",
                "goodsqty",
                "accqty",
                "receiveqty",
                "goodsDetail.packname",
                "suConDoc.supplyer.supplyid",
                "goodsDetail.packsize",
                "goods.goodsid",
                "paymethod",
                "intrustqty",
                "goodsuseqty",
                "suConDoc.credate",
                "sucondtlid"
        };

    }

    public String title() {
        return "勾兑采购订单";
    }

    public Class entityClass() {
        return SuConDtlTick.class;
    }

    @Override
    public boolean autoReturn() {
        return super.autoReturn();
    }


    //自动选中当前编辑条目
    public boolean autoSelect() {


        return true;
    }

   
}
