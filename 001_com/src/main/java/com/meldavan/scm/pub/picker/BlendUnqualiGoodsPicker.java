/*
 * Configures a MybatisPicker over UnqualiGoodsPicker records from the selectUnqualiGoodsForPicker
 * query, searched by unqualifyid, goods id and opcode. The UnqualiGoodsPicker type serves both as
 * the blank search entity and as the row class. Picked rows are returned and selected
 * automatically.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoodsPicker;

public class BlendUnqualiGoodsPicker extends MybatisPicker {
    
	
	private Boolean result ;
	
    public Boolean getResult() {
    	return this.result;
    }

    public void setResult(Boolean result) {
    	this.result = result;
    } 
	
	

    private static final long serialVersionUID = 1L;

    
    /**
     * The form offers only three search fields, while the result grid shows many more columns, as
     * listed in showColumns.
     */
    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


    	
    	
        builder.add("unqualifyid");
        builder.add("goods.goodsid");
        builder.add("goods.opcode");




        return builder;
    }

   
    public EOTEntity createNewEOTEntity() {
        return new UnqualiGoodsPicker();
    }

    /**
     * The columns cover the source record, the people involved, storage, position, lot and batch,
     * goods and factory data, and status fields such as usestatus and maxqty. Dotted entries reach
     * into nested objects of the row.
     */
    public String[] showColumns() {
        return (new String[]{"sourceid", "appMan.employeeId",
                "appMan.employeeName", "comefrom", "dealmethod", "memo",
                "inputMan.employeeId", "inputMan.employeeName", "credate",
                "storageAccountDtl.storageid", "storageAccountDtl.opcode",
                "storageAccountDtl.storagename", "entry.entryname",
                "entry.entryid", "appmemo", "appflag", "reason", "goodsqty",
                "stPos.posid", "stPos.posno", "lotNumber.lotid",
                "lotNumber.lotno", "lotNumber.invaliddate",
                "lotNumber.proddate", "lotNumber.approvedocno",
                "batchNumber.batchid", "batchNumber.batchno",
                "goodsDetail.goodsdtlid", "goodsDetail.packname",
                "goodsDetail.packsize", "goods.goodsid", "goods.goodsname",
                "goods.opcode", "goods.currencyname", "goods.goodsunit",
                "goods.goodstype", "goods.prodarea",
                "goods.factory.factoryname", "goods.factory.factoryopcode",
                "goods.factory.factoryid", "eotstatus",
                "unqualifyid", "usestatus", "confirmid",
                "confirmman.employeeName", "maxqty",
                });
    }


    public String title() {
        return "勾兑不合格处理记录";
    }

    public Class entityClass() {
        return UnqualiGoodsPicker.class;
    }

    @Override
    public boolean autoReturn() {
        return true;
    }

    public boolean autoSelect() {
        return true;
    }


    public String queryRequestName() {
        return "selectUnqualiGoodsForPicker";
    }

    
    public Long getVersion() {
        return 1L;
    }

    /**
     * Sums are switched on, but no sum column list is given here, so the totalled columns come
     * from the superclass.
     */
    public boolean isUseSum() {
        return true;
    }

}
