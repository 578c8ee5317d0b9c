/*
 * Sets up a MyBatis-backed picker of SuDtl lines queried as selectSuDtlByExample. The form filters
 * on goods codes and names and on the parent suDoc's id and work memo, while the columns bring in
 * prices, tax rate, status, storage and the header totals. autoReturn keeps the base behaviour and
 * autoSelect is fixed to true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

public class SuDtlPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("goods.opcode");
        builder.add("goods.goodsid");
        builder.add("goods.goodsname");
        builder.add("suDoc.sudocid");
        builder.add("suDoc.workmemo");

        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new SuDtl();

    }

    public String[] showColumns() {

        // Paths starting with suDoc read the parent document, so suDoc.total and suDoc.totalcost
        // show the same values on every line of one document.
        return new String[]{


               
                "suDoc.sudocid",
                "suDoc.credate",
                "goods.goodsname",
                "goods.goodsid",
                "goodsqty",
                "unitprice",
                "taxrate",
                "goodsStatus.goodsstatus",
                "backwhyid",
                "backproid",
                "storage.storagename",
                "suDoc.totalcost",
                "suDoc.total",
                "usestatus",
                "goods.goodstype",
                "goods.prodarea",
                "goods.factory.factoryname",
                "suDoc.workmemo"
        };


    }

    public String queryRequestName() {
        return "selectSuDtlByExample";
    }

    public Long getVersion() {
        return 1L;
    }

    public String title() {
        return "选择采购单";
    }

    public Class entityClass() {
        return SuDtl.class;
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
