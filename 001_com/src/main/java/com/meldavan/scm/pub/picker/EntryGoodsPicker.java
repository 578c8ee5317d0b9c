/*
 * Defines the goods picker for the current accounting entry on the plain Picker base. The search
 * form fills an EntryGoodsSearch entity, results are EntryGoods rows with nested goods fields, and
 * autoReturn and autoSelect are both on. appendExtraWheres narrows the base conditions to goods of
 * the current entry whose GSP use status is qualified, combining a property condition with a raw
 * SQL fragment.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoodsSearch;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

@SuppressWarnings("unchecked")
public class EntryGoodsPicker extends Picker {
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// Search form: goods id, code and name on the first row, the entry on the second.
		formBuilder.add("goods.goodsid");
		formBuilder.add("goods.opcode");
		formBuilder.add("goods.goodsname");
		formBuilder.row();
		formBuilder.add("entry.entryid");
		formBuilder.add("entry.entryname");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new EntryGoodsSearch();
	}

	// 可以自己设置要显示的列
	public String[] showColumns() {
		// Column paths in display order; names without a goods. prefix are fields of the
		// entry-goods row itself, such as its tax rates and first-approval dates.
		return new String[] { "goods.goodsid", "goods.goodsname",
				"goods.goodstype", "goods.prodarea", "goods.factory.factoryname",
				"goods.goodsunit", "gspusestatus", "suuesstatus",
				"sausestatus",
				"goods.medicinesort",  "goods.gspflag" ,"goods.ecodeflag" ,"goods.gspcategoryid",
				"goods.direction","goods.initflag", 
				"goods.alonepackflag",
				"goods.medicinetypename",
				"goods.busiscopename", "goods.specialdrug",
				"goods.specialcontrol", "goods.opcode",
				"goods.goodspinyin",
				"goods.goodsname", "goods.currencyname",
				"goods.goodsengname",
				"goods.goodsinvname",
				"goods.goodsno",  "goods.standardno",
				"goods.barcode",  "goods.approvedocno",
				"goods.registdocno",  "goods.standardtype",
				"goods.validperiod",  "goods.respperiod",
				"salestaxrate",  "supplytaxrate",
				"customstax",  "goods.fixpricetype",
				"goods.defaultagtflag",  "goods.storagecondition",
				"goods.transcondition",  "goods.customstax",
				"goods.otcflag",  "goods.securityflag",
				"goods.chineseflag",  "goods.medicinetype",
				"goods.importflag",  "goods.medicineflag",
				"goods.credate",  "goods.usestatus",
				"goods.price", "firstsudate" ,"firstapprovedate" , "goods.opcode" , "leastsaleqty" , "supplyerMan.employeeId" , "supplyerMan.employeeName" ,
				"goodsinvname",
		};
	}

	/**
	 * 拾取界面的标题
	 */
	public String title() {
		return "选择核算套账货品";
	}

	public Class entityClass() {
		// 这里写入你的已经映射过数据库的类型，就是PO类型及可。
		return EntryGoods.class;
	}

	@Override
	public boolean autoReturn() {
		// true,设置选择完一个assist后，就直接关闭界面 。false则不同
		return true;
	}

	public boolean autoSelect() {
		// 是否自动选择，
		return true;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		//关联核算套商品
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		query.setProperties("entry.entryid");
		query.setValue1(entryid);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		query = new HighQuery();
		// nvl compares a null gspusestatus as WAITAPPROVE, so only goods recorded as QUALIFIED
		// pass; unlike the customer picker, no {alias} prefix is used.
		String wheres = " nvl(gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+") ="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED;
		// sql_wheres passes the text in value1 as the condition itself rather than naming a
		// column.
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

}
