/*
 * Property form for one WmsGoodsStatus record, laid out in two sections. Its goods status picker
 * only offers ids that have no row in wms_goodsstatus_code.
 */
package com.meldavan.scm.pub.base.wmsgoodsstatus.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.wmsgoodsstatus.domain.WmsGoodsStatus;

import java.util.List;

/**
 * <p>说明：wmsGoodsStatus 页面表单 </p>
 */
public class WmsGoodsStatusForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public WmsGoodsStatusForm(WmsGoodsStatus wmsGoodsStatus, String modelid){
		super(wmsGoodsStatus, modelid);
		setId(modelid);
	}
	
	@Override
	public List<HighQuery>  getPickerOtherWheres(String fieldName){
	    List<HighQuery> pickerOtherWheres = super.getPickerOtherWheres(fieldName);
	    // Only the goodsStatus.goodsstatusid picker gets the extra raw SQL condition. Other fields
	    // keep the inherited conditions unchanged, and a null fieldName throws here.
	    if(fieldName.equals("goodsStatus.goodsstatusid")){
	        HighQuery highQuery=new HighQuery();
            highQuery.setProperties("sql_wheres");
            highQuery.setType("=");
            highQuery.setValue1("not exists (select 1 from wms_goodsstatus_code w where {alias}.goodsstatusid = w.goodsstatusid)");
            highQuery.setSelect(true);
            highQuery.setClassType(String.class);  
            pickerOtherWheres.add(highQuery);
        }        
	    return pickerOtherWheres;
	}	
	
	/**
	 * Section keys, in display order.
	 */
	public String[] getFormSeparators() {
        return new String[]{ "baseinfo","otherinfo"};
    }
}
