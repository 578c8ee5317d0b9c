/*
 * Goods picker limited to the current accounting set, with results from selectGoodsByExample typed
 * as Goods and autoSelect off. appendExtraWheres adds a raw SQL filter built from the client
 * user's entry id. getHighQuery turns one typed value into an OR of LIKE tests over several
 * columns. getColumnMaxWidth caps the goods type column.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsSearch;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

public class GoodsPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("goodsid");
		formBuilder.add("opcode");
		formBuilder.add("goodsname");
		formBuilder.add("currencyname");
		// row() ends the first line of the search form, so the first four fields sit above the
		// next four.
		formBuilder.row();
		formBuilder.add("medicinetypename");
		formBuilder.add("busiscopename");
		formBuilder.add("prodarea");
		formBuilder.add("factory.factoryname");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new GoodsSearch();
	}

	public String title() {
		return "选择货品";
	}

	public Class entityClass() {
		return Goods.class;
	}

	public String[] showColumns() {
		return new String[] { 
				"goodsname", "goodsid", "goodstype", "prodarea", "medicinetypename",
				"busiscopename", "matchname", "opcode", "shortcode",
				"currencyname", "goodsunit", "approvedocno", "registdocno", "factory.factoryname",
				"supplytaxrate", "salestaxrate","storagecondition","credate","factoryid" 
		};
	}

	@Override
	public boolean autoReturn() {
		return true;
	}

	public boolean autoSelect() {
		return false;
	}
	
	public String queryRequestName() {
		return "selectGoodsByExample";
	}
	
	public Long getVersion() {
		return 1L;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres(){
		List<HighQuery> querylist = super.appendExtraWheres();
		// The entry id is read once and used in both spots where the SQL text needs it.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();  
		HighQuery query = new HighQuery();  
		// Keeps goods whose entryid equals the current entry and that have a pub_entry_goods row
		// with the same goodsid and entryid. The GSP use status, with nvl mapping null to
		// waiting-approval, must equal qualified. For entry 12 the text reads "model.entryid = 12
		// and exists (... t.entryid=12)".
		String wheres = " model.entryid = "
				+ entryid
				+ " and exists (select t.goodsid from pub_entry_goods t where "
				+ " nvl(gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+") ="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
				+" and t.goodsid={alias}.goodsid and t.entryid="
				+ entryid+")"; 
		query.setProperties("sql_wheres");  
		query.setValue1(wheres);  
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		querylist.add(query);
		
		return querylist;
	}
	
	@Override
	public Integer getColumnMaxWidth(String colName) {
		// Only goodstype is capped, at 80; every other name falls through to the parent's limit.
		// colName must be non-null, since equals is called on it.
		if (colName.equals("goodstype")) {
			return 80;
		}
		return super.getColumnMaxWidth(colName);
	}

	public HighQuery getHighQuery(String propertyname, Object queryEntryValue) {
		// queryEntryValue must be non-null because toString is called on it, and propertyname does
		// not enter the result.
		StringBuffer wheres = new StringBuffer();
		// strip wildcards and escape quotes so the value stays inside the SQL literal
		queryEntryValue = queryEntryValue.toString().replaceAll("%","").replace("'", "''");
		// "1=2" is always false, so it is a neutral start that lets every following term begin
		// with " or ".
		wheres.append("(1=2");
		// Goods id is matched without added wildcards, while the remaining columns are matched as
		// substrings. For input "ab%c" the value becomes "abc": goodsid like 'abc', and '%abc%'
		// for name, operation code, currency name, short code and factory name.
		wheres.append(" or model.goodsid like '"+queryEntryValue+"' ");
		wheres.append(" or model.goodsname like '%"+queryEntryValue+"%' ");
		wheres.append(" or model.opcode like '%"+queryEntryValue+"%' ");
		wheres.append(" or model.currencyname like '%"+queryEntryValue+"%' ");
		wheres.append(" or model.shortcode like '%"+queryEntryValue+"%' ");
		wheres.append(" or factory.factoryname like '%"+queryEntryValue+"%' ");

		wheres.append(")");
		// The bracketed text is returned as a sql_wheres query tied to goodsid.
		return HighQuery.createHighQuery("goodsid", "sql_wheres", wheres);
	}
}
