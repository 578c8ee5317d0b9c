/*
 * Goods lookup that runs selectGoodsForRetailKP through MyBatis and types each row as
 * GoodsForRetailKP. Search fields are operation code, name and goods id. Each row carries goods,
 * package, counter, clerk, batch, position, lot, status and price fields plus sale quantities.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.retail.base.kp.domain.GoodsForRetailKP;

import java.util.Map;

public class GoodsForRetailKPPicker extends MybatisPicker{

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("goodsopcode");
		builder.add("goodsName");
		builder.add("goodsid");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new GoodsForRetailKP();
	}
	
	public String[] showColumns() {
		// The list opens with sysdate, then groups goods, packaging, counter and clerk, batch,
		// position and lot, validity, status, price and quantity fields.
		return new String[]{
				"sysdate",
				"goodsid", "goodsopcode", "goodsname", "goodspinyin","goodstype", 
				"goodsunit","prodarea","factoryname",
				"goodsdtlid", "packname", "packsize",
				"counterid","countername","storageid",
				"clerkerid","clerkername",
				"batchid","batchno","posid","posno","lotid","lotno",
				"invaliddate",
				"goodsstatusid","goodsstatus",
				"priceid","useprice", "lowprice", "presendflag",
				"parentrsadtlid",
				"cansaleqty","goodsqty",
				"otcflag","descr","resaleprice","resaprice","ecodeflag"
		};
	}
	
	public String title() {
		return "查询货品";
	}
	
	public Class entityClass() {
		return GoodsForRetailKP.class;
	}

	@Override
	public Map getMybatisOtherWheres(){
		// Returns the parent's where-map unchanged.
		Map wheres = super.getMybatisOtherWheres();
		return wheres;
	}
	
	public String queryRequestName() {
		return "selectGoodsForRetailKP";
	}
	
	public Long getVersion() {
		return 1L;
	}
}
