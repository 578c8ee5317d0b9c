/*
 * Supplier picker for the current accounting set. The framework uses createBuilder for the search
 * form, createNewEOTEntity for the criteria object, entityClass for the row type and showColumns
 * for the result grid. appendExtraWheres adds two conditions to the list the parent class returns.
 * The first restricts rows to the current entry. The second keeps only suppliers whose GSP status
 * is qualified and whose use status is enabled.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyerSearch;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

/**
 * 核算套下的供应商选择器
 *
 */
public class EntrySupplyerPicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("supplyer.supplyid");
		formBuilder.add("supplyer.supplyname");
		formBuilder.add("supplyer.supplyopcode");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new EntrySupplyerSearch();
	}
	
	public String title() {
		return "选择核算套账供应商";
	}
	
	public Class entityClass() {
		return EntrySupplyer.class;
	}
	
	@Override
	public boolean autoReturn() {
		return true;
	}
	

	public boolean autoSelect() {
		return true;
	};
	
	public String[] showColumns() {
		return new String[] {
				"supplyer.supplyname","supplyer.supplyid","supplyer.supplyopcode",  
				"supplyer.supplypinyin", "supplyer.supplyno",
                "supplyer.corpcode", "supplyer.gspflag","supplyer.isfarmerflag"
		};
	}
	
	//增加方法重写
	@Override
	public List<HighQuery> appendExtraWheres() {
		//父类方法返回结果
		List<HighQuery> querylist = super.appendExtraWheres();
		
		//默认额外条件
		HighQuery query = new HighQuery();  		
		// First condition: an equality test on the entry id of the entry that ErpClientUserManager
		// reports for the client user, compared as a Long.
		query.setProperties("entry.entryid");  
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		query = new HighQuery();  
		// Second condition is raw SQL passed under the sql_wheres property, with {alias} left in
		// the text. nvl turns a null GSP status into waiting-approval and a null use status into
		// disabled, so rows with nulls never equal qualified or enabled.
		String wheres = " nvl({alias}.gspusestatus,"+ GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+")="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED
				+ " and nvl({alias}.suuesstatus,"+SuUsestatus.DISABLE + ") ="+SuUsestatus.ENABLE;
		query.setProperties("sql_wheres");  
		query.setValue1(wheres);  
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		// Both conditions are appended after whatever the parent's list already held, and that
		// same list is returned.
		return querylist;
	}
}
