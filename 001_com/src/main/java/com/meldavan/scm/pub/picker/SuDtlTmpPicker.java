/*
 * Configures a Picker over SuDtlTmp rows in which nearly every column is reached through the row's
 * suDtl order line. createNewEOTEntity and entityClass both use SuDtlTmp, so the search form and
 * the result rows share one class. createBuilder supplies two search fields and showColumns the
 * table layout, and autoSelect and autoReturn both return true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;

public class SuDtlTmpPicker extends Picker{

    private static final long serialVersionUID = 1L;

    @Override
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
        // The search form gets two fields, the order line id and its goods id, both reached
        // through suDtl; the builder passed in is returned after they are added.
        builder.add("suDtl.sudocdtlid");
        builder.add("suDtl.goods.goodsid");
        return builder;
    }

    @Override
    public EOTEntity createNewEOTEntity() {
        // A blank SuDtlTmp backs the search form; entityClass below names the same class for the
        // result rows.
        return new SuDtlTmp();
    }

    @Override
    public String[] showColumns() {

        // Columns fall into three groups: descriptive fields of the order line, goods, pack,
        // storage, lot, position, status and staff; then the id columns of those same objects; and
        // last the line id sudocdtlid. Only thistickqty and thistickmoney are read directly off
        // SuDtlTmp rather than through suDtl.
        return new String[] {
                "suDtl.suDoc.credate",
                "suDtl.goods.goodsname",
                "suDtl.goods.currencyname",
                "suDtl.goodsqty",
                "suDtl.goodsuseqty",
                "suDtl.orgqty",
                "thistickqty",
                "thistickmoney",
                "suDtl.unitprice",
                "suDtl.total_line",
                "suDtl.costingprice",
                "suDtl.costingmoney",
                "suDtl.goods.goodstype",
                "suDtl.goods.goodsunit",
                "suDtl.goods.prodarea",
                "suDtl.goods.factory.factoryname",
                "suDtl.goodsDetail.packname",
                "suDtl.goodsDetail.packsize",
                "suDtl.storage.storagename",
                "suDtl.taxrate",
                "suDtl.goodsuseunit",
                "suDtl.batchNumber.batchno",
                "suDtl.lotNumber.lotno",
                "suDtl.lotNumber.invaliddate",
                "suDtl.lotNumber.proddate",
                "suDtl.lotNumber.approvedocno",
                "suDtl.stPos.posno",
                "suDtl.goodsStatus.goodsstatus" ,
                "suDtl.goodsStatus.qualitystatus",
                "suDtl.supplyerMan.employeeName",
                "suDtl.supplyerMan.dept.deptName",



                "suDtl.storage.storageid",
                "suDtl.goods.goodsid",
                "suDtl.batchNumber.batchid",
                "suDtl.lotNumber.lotid",
                "suDtl.goodsDetail.goodsdtlid",
                "suDtl.stPos.posid",
                "suDtl.goodsStatus.goodsstatusid" ,
                "suDtl.supplyerMan.employeeId",
                "suDtl.supplyerMan.dept.deptId",


                "suDtl.sudocdtlid",
        };
    }

    @Override
    public String title() {
        return "勾兑采购单";
    }

    @Override
    public Class entityClass() {
        return SuDtlTmp.class;
    }

    @Override
    public boolean autoSelect() {

        return true;
    }
    @Override
    public boolean autoReturn() {

        return true;
    }
}
