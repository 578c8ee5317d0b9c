/*
 * Edit form for one detail row, laid out in two sections. Its main work is narrowing what the
 * pickers offer. For the two position pickers and the goods picker it adds extra query conditions
 * built from the storageid of the master record that owns the row. Any other field gets the base
 * class's conditions unchanged.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPos;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPosDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 功能: 商品拣货位默认设置明细表.form
 */
public class GoodsDefaultPosDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;
	

	public GoodsDefaultPosDtlForm(GoodsDefaultPosDtl goodsDefaultPosDtl,
			String modelid) {
		super(goodsDefaultPosDtl,modelid);
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldtName){
		
		// The form object is the detail row being edited, and the storageid comes from its master
		// record.
		GoodsDefaultPosDtl usegoodsDefaultPosDtl = (GoodsDefaultPosDtl)this.getFormObject();
		// With no row loaded there is no storage to filter by, so only the base conditions apply.
		if(usegoodsDefaultPosDtl==null){return super.getPickerOtherWheres(fieldtName);}
		GoodsDefaultPos usegoodsDefaultPos = usegoodsDefaultPosDtl.getGoodsDefaultPos();		
		Long useusestorageid = usegoodsDefaultPos.getStorageid();
		// The extra conditions are appended to the base list, so base filters still apply
		// alongside them.
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldtName);
		   // The move-position and ordinary position branches build the same storage filter and
		   // differ only in the goodsunitflag value they require.
		   if("mvstPos.posid".equals(fieldtName)){				//移动仓位
			   HighQuery query = new HighQuery();
			   query.setProperties("goodsunitflag");
			   query.setValue1(2L);	//选择条件 商品单位标识 = 2
			   query.setType("=");
			   query.setSelect(true);
			   query.setClassType(Long.class);
			   querylist.add(query);
			   //限定为该仓库对应物理仓的仓位					
			   query = new HighQuery();
			   query.setProperties("sql_wheres"); 
			   // The storageid is written straight into the SQL text, and {alias} stands for the
			   // picker's table. For storageid 5 this keeps positions whose sthouseid belongs to a
			   // storehouse whose storerid equals the phystoreid stored for storageid 5 in
			   // bms_st_def.
			   query.setValue1(" {alias}.sthouseid in (select sthouseid  from bms_st_storehouse  where storerid "+
                    				"=  (select phystoreid from bms_st_def where storageid = "+useusestorageid+"))");
			   query.setSelect(true);
			   query.setClassType(Long.class);
			   querylist.add(query);			   				  
			   return querylist;
		   }else
		   if("stPos.posid".equals(fieldtName)){ 				//仓位
			   HighQuery query = new HighQuery();
			   query.setProperties("goodsunitflag");
			   query.setValue1(1L); 	//选择条件 商品单位标识 = 1
			   query.setType("=");
			   query.setSelect(true);
			   query.setClassType(Long.class);
			   querylist.add(query); 
			   //限定为该仓库对应物理仓的仓位					
			   query = new HighQuery();
			   query.setProperties("sql_wheres"); 
			   query.setValue1(" {alias}.sthouseid in (select sthouseid  from bms_st_storehouse  where storerid "+
                    				"=  (select phystoreid from bms_st_def where storageid = "+useusestorageid+"))");
			   query.setSelect(true);
			   query.setClassType(Long.class);
			   querylist.add(query);			   				  
			   return querylist;
		   } 
		   else			   
		   if("goods.opcode".equals(fieldtName)){ 				//移动仓位选择默认商品时不能已设置过
			   HighQuery query = new HighQuery();
			   query.setProperties("sql_wheres"); 
			   query.setValue1(" (not exists (select 1  from bms_st_mv_pos_goods a "+
					   		"  where {alias}.goodsid = a.goodsid and storageid = "+useusestorageid+"))");
			   query.setSelect(true);
			   query.setClassType(Long.class);
			   querylist.add(query);			   				  
			   return querylist;
		   }			   
		// Field names not matched above, including misspelt ones, get a fresh base list with no
		// extra conditions.
		return super.getPickerOtherWheres(fieldtName);
	}

	private Logger logger = LoggerFactory.getLogger(GoodsDefaultPosDtlForm.class);
}
