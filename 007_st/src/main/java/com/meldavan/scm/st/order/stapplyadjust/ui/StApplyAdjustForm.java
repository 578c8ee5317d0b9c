/*
 * Edit form for a stock transfer application that mainly narrows what the lookup pickers offer.
 * The platform calls getPickerOtherWheres with a field path, and the method appends HighQuery
 * restrictions to the base class's list for that field. Some restrictions are raw SQL fragments in
 * which {alias} is the picker's table. The source and target storage pickers each read the storage
 * id already chosen on the other side, and the goods-detail picker reads the chosen goods, so
 * those fields shape later choices.
 */
package com.meldavan.scm.st.order.stapplyadjust.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stapplyadjust.domain.StApplyAdjust;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 调拨申请单实体listtable编辑form
 */
public class StApplyAdjustForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public StApplyAdjustForm(StApplyAdjust stApplyAdjust, String modelid) {
		super(stApplyAdjust, modelid);
		this.setId(modelid);
	}

	public boolean getInitFlag() {
		return false;
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// Base conditions are kept and only appended to, so a field not matched below gets them
		// back unchanged.
		List<HighQuery> queryList = super.getPickerOtherWheres(fieldName);
		if ("fromstorage.opcode".equals(fieldName)) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Both storage pickers share this procflag/storagetype filter, and it is added before
			// the early return so it holds even while the other side is empty.
			query.setValue1(" nvl({alias}.procflag,0) = 2 and {alias}.storagetype = 1 ");
			query.setSelect(true);
			queryList.add(query);
			
			// With no target storage chosen there is nothing to exclude, so only the shared filter
			// is returned.
			if(getPropertyValue("tostorage.storageid") == null || getPropertyValue("tostorage.storageid").equals("")) { return queryList ;}
			
			Long tostorageid = (Long) getPropertyValue("tostorage.storageid");
			String apvalue =null;
			
			if(apvalue != null && !apvalue.equals("")) {    // 排除调入保管帐
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(" ({alias}.storageid <> " + tostorageid + " and {alias}.storageid  "
						+ "in (" + apvalue + "))");
				query.setSelect(true);
				queryList.add(query);
				return queryList;
			}else {  // 排除调入保管帐
				query = new HighQuery();
				query.setProperties("sql_wheres");
				// For a target storage id of 42 this adds " {alias}.storageid <> 42", which hides
				// the target from the source list.
				query.setValue1(" {alias}.storageid <> " + tostorageid);
				query.setSelect(true);
				queryList.add(query);
				return queryList;
			}
			
		}
		if ("tostorage.opcode".equals(fieldName)) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(" nvl({alias}.procflag,0) = 2 and {alias}.storagetype = 1 ");
			query.setSelect(true);
			queryList.add(query);
			
			// Mirrors the source case: without a source storage the target picker gets only the
			// shared filter.
			if(getPropertyValue("fromstorage.storageid") == null || getPropertyValue("fromstorage.storageid").equals("")) { return queryList ;}
			
			Long fromstorageid = (Long) getPropertyValue("fromstorage.storageid");
			String apvalue =null;
			
			if(apvalue != null && !apvalue.equals("")) { //限定与调出保管帐同一机构
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(" ( {alias}.storageid <> " + fromstorageid + " or {alias}.storageid in (" + apvalue + ")) "
						+ "and {alias}.entryid = (select entryid from bms_st_def where storageid = " + fromstorageid + ")");
				query.setSelect(true);
				queryList.add(query);
				return queryList;
			}else {	//排除调出保管帐，且限定同一机构
				query = new HighQuery();
				query.setProperties("sql_wheres");
				// For source id 7 this fragment keeps storages other than 7 whose entryid equals
				// the entryid that bms_st_def holds for storage 7.
				query.setValue1(" {alias}.storageid <> " + fromstorageid + " and {alias}.entryid = (select entryid from bms_st_def where storageid = " + fromstorageid + ")");
				query.setSelect(true);
				queryList.add(query);
				return queryList;
			}
			
		} 
		if ("goods.opcode".equals(fieldName)) {
			StApplyAdjust stApplyAdjust = (StApplyAdjust) this.getTmpFormObject();
			Storage fromStorage = stApplyAdjust.getFromstorage();
			fromStorage.getStorageid();
			
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");	//按当前用户所属机构过滤物料
			query.setType("=");
			// This is a typed equality on entry.entryid, not SQL, and its value comes from the
			// logged-in user rather than from the form.
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setSelect(true);
			query.setClassType(Long.class);
			queryList.add(query);
			return queryList;
		} 
		if ("goodsDetail.goodsdtlid".equals(fieldName)) {
			// Goods details are limited to the goods currently on the form, read as a Long from
			// goods.goodsid.
			Long goodsid = (Long) this.getPropertyValue("goods.goodsid");
			HighQuery query = new HighQuery();
			query.setProperties("goods.goodsid");	
			query.setType("=");
			query.setValue1(goodsid);
			query.setSelect(true);
			query.setClassType(Long.class);
			queryList.add(query);
			return queryList;
		} 
		
		return queryList;
	}

	private Logger logger = LoggerFactory.getLogger(StApplyAdjustForm.class);
}
