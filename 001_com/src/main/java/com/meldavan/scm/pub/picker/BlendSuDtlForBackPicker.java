/*
 * Lets a user pick purchase detail rows as SuDtlForBack entities through the MybatisPicker
 * framework: the superclass calls these hooks to build the filter form, run the named MyBatis
 * query, create result entities and show columns. Each hook returns a fixed value and keeps no
 * state, so the class only configures the shared picker behaviour. It differs from
 * BlendSuDtlForPricePicker only in the query it names.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.su.order.suback.domain.SuDtlForBack;

import java.util.Map;

public class BlendSuDtlForBackPicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;

	/**
	 * Adds six filter fields in two groups, split by the row() call: goods code, name and id
	 * first, then lot number, document id and detail id. It returns the same builder it was given,
	 * so the caller's instance is changed in place.
	 */
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder preDataBuilder) {
		preDataBuilder.add("opcode");
		preDataBuilder.add("goodsname");
		preDataBuilder.add("goodsid");
		preDataBuilder.row();
		preDataBuilder.add("lotno");
		preDataBuilder.add("sudocid");
		preDataBuilder.add("sudocdtlid");
		return preDataBuilder;
	}

	/**
	 * Gives the superclass an empty SuDtlForBack, which must match entityClass() so that rows and
	 * blank entities share one type.
	 */
	@Override
	public EOTEntity createNewEOTEntity() {
		return new SuDtlForBack();
	}

	/**
	 * Lists the entity properties shown as table columns, in display order, covering both document
	 * header fields and detail line fields.
	 */
	@Override
	public String[] showColumns() {
		return new String[] { 
						"sudocid",
						"credate",
						"supplyid",
						"supplyopcode",
						"supplyno",
						"supplyname",
						"totalcost",
						"total",
						"dtl_lines",
						"inputmanid",
						"inputmanname",
						"arrivedate",
						"deliverdate",
						"transdocno",
						"tranmethod",
						"midposid",
						"midposopcode",
						"midposname",
						"targetposid",
						"targetposopcode",
						"targetposname",
						"urgenflag",
						"tranpriority",
						"targetdate",
						"delivermethod",
						"memo",
						"sutypeid",
						"sutypename",
						"initflag",
						"entryid",
						"entryname",
						"fmid",
						"fmopcode",
						"fmname",
						"exchange",
						"printcount",
						"printmanid",
						"printmanname",
						"printdate",
						"confirmmanid",
						"confirmmanname",
						"confirmdate",
						"usestatus",
						"sudocdtlid",
						"printno",
						"printline",
						"supplyerid",
						"supplyeropcode",
						"supplyername",
						"deptid",
						"deptopcode",
						"deptname",
						"goodsid",
						"opcode",
						"goodsno",
						"goodsname",
						"currencyname",
						"goodsunit",
						"goodstype",
						"prodarea",
						"factoryid",
						"factoryname",
						"goodsdtlid",
						"packname",
						"packsize",
						"storageid",
						"storagename",
						"goodsqty",
						"unitprice",
						"total_line",
						"taxrate",
						"goodsuseunit",
						"goodsuseqty",
						"orgqty",
						"costingprice",
						"costingmoney",
						"paylimit",
						"plnpaydate",
						"wholesaleprice",
						"resaleprice",
						"dtlmemo",
						"settleflag",
						"recst",
						"recstdate",
						"settledqty",
						"settledmoney",
						"totalpaymoney",
						"invalidflag",
						"invalidmanid",
						"invalidmanname",
						"invalidtime",
						"orgdocno",
						"correctflag",
						"lastprice",
						"batchid",
						"batchno",
						"lotid",
						"lotno",
						"invaliddate",
						"skcertid",
						"gentimelyrebate",
						"agentid",
						"agentopcode",
						"agentname",
						"oldsudtlid",
						"oldsudate",
						"limitQty",
						"posid",
						"goodsstatusid",
						"goodsstatus",
						"posno",
						"nosettlesqty",
						"nosettlemoney",
						"nosettlecost",
						"sumsettlecost",
						"proddate",
						"baseprice",
						"taxesunitprice",
						"base_total_line",
						"highpriceflag",
						"taxes_total_line",
						"stqty","usepacksize","matchname",
						"matchid"};
	}

	@Override
	public String title() {
		return "勾兑采购单";
	}

	/**
	 * Returns SuDtlForBack.class, the same type that createNewEOTEntity builds.
	 */
	@Override
	public Class entityClass() {
		return SuDtlForBack.class;
	}
	/**
	 * Passes through the superclass's extra where conditions unchanged; no filter is added here.
	 */
	@Override
	public Map getMybatisOtherWheres(){
		return super.getMybatisOtherWheres();
	}
	/**
	 * Names the MyBatis statement that loads the rows; changing the string runs a different mapped
	 * query over the same columns.
	 */
	@Override
	public String queryRequestName() {
		return "selectSuDtlForBack";
	}

	@Override
	public Long getVersion(){
		return 1L;
	}
}
