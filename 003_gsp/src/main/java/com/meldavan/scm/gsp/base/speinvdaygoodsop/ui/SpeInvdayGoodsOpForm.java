/*
 * Property editor form for one near-expiry goods record, split into baseinfo and otherinfo
 * sections. It narrows the goods picker on goods.opcode, so only goods listed in
 * pub_goods_class_dtl and not yet present in gsp_invdaygoods_physic can be chosen.
 */
package com.meldavan.scm.gsp.base.speinvdaygoodsop.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.speinvdaygoodsop.domain.SpeInvdayGoodsOp;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SpeInvdayGoodsOpForm extends EOTForm{

	private static final long serialVersionUID = 1L;

	public SpeInvdayGoodsOpForm(SpeInvdayGoodsOp speInvdayGoodsOp,String modelid){
		super(speInvdayGoodsOp,modelid);
		this.setId(modelid);
	}
	 
	public String[] getFormSeparators() {
		return new String[] {	"baseinfo", 
				"otherinfo" };
	}

	
	public boolean getInitFlag(){
		return false;
	}
	
	/**
	 * fieldName must be non-null. For goods.opcode this returns one raw SQL condition, with
	 * {alias} standing for the picker's goods table; every other field uses the inherited
	 * conditions.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if(fieldName.equals("goods.opcode")){
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			
			String wheres = "{alias}.goodsid  in (select d.goodsid from pub_goods_class_dtl d where d.goodsid not in (select goodsid from gsp_invdaygoods_physic))";
			HighQuery query = new HighQuery();
	    	query.setProperties("sql_wheres");
	    	query.setValue1(wheres);
	    	query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
			
			return querylist;
		}
		
		return super.getPickerOtherWheres(fieldName);	
	}
	
	private Logger logger = LoggerFactory.getLogger(SpeInvdayGoodsOpForm.class);
}
