/*
 * Header form of a move order that narrows the source and target storage pickers. Both pickers
 * accept only storages with procflag 2, with null read as 0, and storagetype 1. Once the opposite
 * side is chosen, they also exclude it. The target must additionally share the source's entryid in
 * bms_st_def.
 */
package com.meldavan.scm.st.order.mv.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StMoveOrderForm extends EOTForm {
	
	private static final long serialVersionUID = 1L;

	public StMoveOrderForm(StMoveOrder stMoveOrder, String modelid) {
		super(stMoveOrder, modelid);
		setId(modelid);
	}

	/**
	 * 定义表单分隔符
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo",  "otherinfo"};
	}
	
	public List<HighQuery> getPickerOtherWheres(final String fieldName) {
		List<HighQuery> queryList = super.getPickerOtherWheres(fieldName);
		if ("fromStorage.opcode".equals(fieldName)) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(" nvl({alias}.procflag,0) = 2 and {alias}.storagetype = 1 ");
			query.setSelect(true);
			queryList.add(query);
			
			// Until the target storage is chosen, only the procflag and type filter applies.
			if(getPropertyValue("toStorage.storageid")==null||getPropertyValue("toStorage.storageid").equals("")){
				return queryList;
			}
			Long tostorageid = (Long)getPropertyValue("toStorage.storageid");//头部信息的调入
			
			String apvalue = null;
				
			
			
			if(apvalue ==null || apvalue.equals("")){
				query = new HighQuery();
				query.setProperties("sql_wheres");
				// Excludes the chosen target storage, so source and target cannot be the same.
				query.setValue1(" {alias}.storageid <> " + tostorageid);
				query.setSelect(true);
				queryList.add(query);
			}else{
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(" ({alias}.storageid <> " + tostorageid
								+" and {alias}.storageid  in (" + apvalue + "))");
			   			 
				query.setSelect(true);
				queryList.add(query);
			}
			
			return queryList;
		}else if ("toStorage.opcode".equals(fieldName)) {
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(" nvl({alias}.procflag,0) = 2 and {alias}.storagetype = 1 ");
			query.setSelect(true);
			queryList.add(query);
			
			if(getPropertyValue("fromStorage.storageid")==null||getPropertyValue("fromStorage.storageid").equals("")){
				return queryList;
			}
			Long fromstorageid = (Long)getPropertyValue("fromStorage.storageid");//头部信息的调出
			
			String apvalue = null;
			//如果存在调出仓库就再加一个条件限制一下。
			if(apvalue ==null || apvalue.equals("")){
				query = new HighQuery();
				query.setProperties("sql_wheres");
				// Excludes the source storage and requires the same entryid as the source. Because
				// of the "=" comparison, bms_st_def must hold at most one row for that storageid.
				query.setValue1(" {alias}.storageid <> " + fromstorageid
						+ " and {alias}.entryid = (select entryid from bms_st_def where storageid = "+fromstorageid+")" 
						);
				query.setSelect(true);
				queryList.add(query);
			}else{
				query = new HighQuery();
				query.setProperties("sql_wheres");
				query.setValue1(" ( {alias}.storageid <> " + fromstorageid
						+ " or {alias}.storageid in (" + apvalue + ")) "
						+ "and {alias}.entryid = (select entryid from bms_st_def where storageid = "+fromstorageid+")" 
						);
				query.setSelect(true);
				queryList.add(query);
			}
			return queryList;
		} else{
			// Other fields get a freshly fetched base list, not the one built at the top.
			return super.getPickerOtherWheres(fieldName);
		}
		
		
	}

	
	
	private Logger logger = LoggerFactory.getLogger(StMoveOrderForm.class);

}
