/*
 * Sets up a MyBatis-backed stock picker over StQtyForRetailKP rows using the query
 * selectStQtyForRetailKP. The form filters on lot and batch numbers, and the columns list goods,
 * pack, batch, lot, position, status, quantities and dates. Unlike most pickers here, autoReturn
 * is false while autoSelect is true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.retail.base.kp.domain.StQtyForRetailKP;

import java.util.Map;

public class StQtyForRetailKPPicker extends MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("lotno");
        builder.add("batchno");


        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new StQtyForRetailKP();

    }

    public String[] showColumns() {

       // Ids come paired with their readable values, such as lotid with lotno and posid with
       // posno, and the array order is the order in which the columns are returned.
       return  new String[]{

"goodsid",
"opcode",
"goodsname",
"goodstype",
"goodsunit",
"prodarea",
"factoryname",
"goodsdetailid",
"packname",
"packsize",

"batchid",

"batchno",
"resaleprice",

"lotid",
"lotno",

"posid",
"posno",

"goodsstatusid",
"goodsstatus",

"goodsqty",
"outqty",
"cansaleqty",
"goodsuseqty",
"proddate",
"invaliddate"

};


    }

    public String title() {
        return "查看库存";
    }

    public Class entityClass() {
        return StQtyForRetailKP.class;
    }


    @Override
    public Map getMybatisOtherWheres() {


        return super.getMybatisOtherWheres();
    }

    public String queryRequestName() {

        return "selectStQtyForRetailKP";
    }

    public Long getVersion() {
        return 1L;
    }
	public boolean autoSelect()
	{
		return true;		
	}
	@Override
	public boolean autoReturn() {
		return false;
	}

}
