/*
 * Property form for editing one SpeGoodsFirstOp, laid out in the baseinfo and otherinfo sections.
 * Its goods picker offers only goods listed in pub_goods_class_dtl whose goodsid is not yet in
 * gsp_firstgoods_physic.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.spegoodsfirstop.domain.SpeGoodsFirstOp;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * form of spe_goods_first_op
 */
public class SpeGoodsFirstOpForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	
	
	public SpeGoodsFirstOpForm(SpeGoodsFirstOp speGoodsFirstOp,String modelid){
		super(speGoodsFirstOp,modelid);
		this.setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	
	public boolean getInitFlag(){
		return false;
	}
	
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		// Only the goods.opcode picker is narrowed, and every other field falls back to the
		// superclass conditions. The filter is passed as a single sql_wheres query, with value1
		// holding the raw SQL condition and select set to true.
		if(fieldName.equals("goods.opcode")){
			List<HighQuery> querylist =new ArrayList<HighQuery>();
			String wheres = "{alias}.goodsid  in (select d.goodsid from pub_goods_class_dtl d where d.goodsid not in (select goodsid from gsp_firstgoods_physic))";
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

	private Logger logger =LoggerFactory.getLogger(SpeGoodsFirstOpForm.class);
}
