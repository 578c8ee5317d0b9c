/*
 * Edit form for one pick-area detail row, laid out in the baseinfo and otherinfo sections. When
 * the picker for the detail's section warehouse opens, it narrows the choices using the owning
 * pick area's storer and goods-unit flag.
 */
package com.meldavan.scm.tr.base.pickareas.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreasDtl;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PickAreasDtlForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	public PickAreasDtlForm( PickAreasDtl pickAreasDtl, String modelid) {
		 super(pickAreasDtl, modelid);
		 setId(modelid);
	 }

	public String[] getFormSeparators() {
		String slist[] = {"baseinfo","otherinfo"};
		return slist;
	}


	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist =super.getPickerOtherWheres(fieldName);
		
		// Reads the row being edited from the form model; its pickAreas and that area's storer
		// must be set, because their getters run before any field check, so a null fails for every
		// picker field.
		PickAreasDtl pickAreasDtl=(PickAreasDtl) this.getFormModel().getFormObject();
		PickAreas pickAreas = pickAreasDtl.getPickAreas();
		//获得此条数据对应的货主
		Long goodsunitflag=pickAreas.getGoodsunitflag();
		Storer storer=pickAreas.getStorer();
		Long storerid = storer.getStorerid();
		
		
		// Adds two conditions: a raw SQL exists clause that keeps only warehouses whose storehouse
		// row has this storer, with {alias} standing for the outer table, and an equality on
		// goodsunitflag; for storerid 42 the clause ends b.storerid=42.
		if(fieldName.equals("stSection.sthouseid")) {
			//只允许选择属于该货主的仓库
		    
			String wheres=" exists ( select sthouseid from bms_st_storehouse b where b.sthouseid = {alias}.sthouseid and b.storerid="+storerid+" )";
			HighQuery query=new HighQuery();
	        query.setProperties("sql_wheres");
	        query.setValue1(wheres);
	        query.setType("=");
	        query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			// A new HighQuery is needed because the first one is already in the list, and reusing
			// it would overwrite the SQL clause.
			query = new HighQuery();
 
			//根据拣货区的goodsunitflag进行过滤
			query.setProperties("goodsunitflag");
			query.setValue1(goodsunitflag);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} 
 
		return querylist;
	}
    
    private Logger logger = LoggerFactory.getLogger(PickAreasDtlForm.class);
}
