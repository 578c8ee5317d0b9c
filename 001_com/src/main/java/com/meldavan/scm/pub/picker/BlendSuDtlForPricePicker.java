/*
 * Lets a user pick purchase detail rows as SuDtlForBack entities through MybatisPicker, with the
 * same filter form, columns and title as BlendSuDtlForBackPicker. The only hook that differs is
 * queryRequestName, which runs selectSuDtlForPrice, so the two pickers show the same kind of row
 * but fill it from different queries. Every hook returns a constant and the class holds no state.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.su.order.suback.domain.SuDtlForBack;

import java.util.Map;

public class BlendSuDtlForPricePicker extends MybatisPicker{
	private static final long serialVersionUID = 1L;

	/**
	 * Adds two filter groups split by row(): goods code, name and id, then lot number, document id
	 * and detail id. The caller's builder is changed and returned.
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
	 * Creates the blank entity the superclass works with; it has to stay the same type as
	 * entityClass().
	 */
	@Override
	public EOTEntity createNewEOTEntity() {
		return new SuDtlForBack();
	}

	/**
	 * Lists the properties shown as result columns, in order; each name must be a property that
	 * the selectSuDtlForPrice result fills on SuDtlForBack.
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
	 * Declares SuDtlForBack as the row type, the same class that createNewEOTEntity creates.
	 */
	@Override
	public Class entityClass() {
		return SuDtlForBack.class;
	}
	/**
	 * Returns the superclass's extra where map as is, adding no condition.
	 */
	@Override
	public Map getMybatisOtherWheres(){
		return super.getMybatisOtherWheres();
	}
	/**
	 * Selects the MyBatis statement that fills the rows; this is the one setting that sets the
	 * picker apart from BlendSuDtlForBackPicker.
	 */
	@Override
	public String queryRequestName() {
		return "selectSuDtlForPrice";
	}

	@Override
	public Long getVersion(){
		return 1L;
	}
}
