/*
 * Picker over retail sale detail rows of type GenRetailRetDtl, searched by sale id, detail id and
 * goods id. Rows are fetched with the MyBatis select selectGenRetailRetDtlByExample. The grid
 * lists display fields for goods, batch, price and quantity, plus the ids behind them.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.retail.base.retailreturn.domain.GenRetailRetDtl;

import java.util.Map;

public class GenRetailRetDtlPicker extends MybatisPicker{

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("rsaid");
		builder.add("rsadtlid");
		builder.add("goodsid");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new GenRetailRetDtl();
	}
	
	public String[] showColumns() {
		// Beside display fields, the list names id columns such as goods status, lot, position,
		// batch, goods detail, storage, price, clerk, counter and place point ids. It also names
		// return quantities such as sumbackqty and canbackqty.
		return new String[]{
				"rsadtlid","rsaid","clerkername","countername","goodsopcode","goodsname","prodarea","goodstype","factoryname",
				"packname","packsize","pricename","goodsqty","useprice","realmoney","unitprice",
				"total_line","lotno", "invaliddate", "proddate","approvedocno","goodsstatus","posno",
				"batchno","nopromflag","taxrate","usestatus","recipeflag", "sumbackqty",
				"goodsstatusid", "lotid", "posid", "batchid", "goodsdtlid","storageid", "priceid", "goodsid",
				"clerkerid", "counterid", "placepointid","isbackflag","ecodes","rsabackdtlid","canbackqty"
		};
	}
	
	public String title() {
		return "勾兑零售单";
	}
	
	public Class entityClass() {
		return GenRetailRetDtl.class;
	}
	
	@Override
	public Map getMybatisOtherWheres(){
		// Returns the map from the parent class as it stands, with no extra entries put in.
		Map wheres = super.getMybatisOtherWheres();
		return wheres;
	}
	
	public String queryRequestName() {
		// Id of the MyBatis select run for this picker.
		return "selectGenRetailRetDtlByExample";
	}
	
	public Long getVersion() {
		return 1L;
	}

	
}
