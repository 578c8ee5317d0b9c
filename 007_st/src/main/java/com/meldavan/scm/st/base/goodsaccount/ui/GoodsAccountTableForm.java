/*
 * Read-only list table for goods account records, with isMybatisQuery true. doQuery folds the
 * high-query conditions into one parameter map, adds the current enterprise id and passes that on
 * to the inherited query. Sorting and sums are off, rows are ordered by iodtlid, and no child
 * table is built.
 */
package com.meldavan.scm.st.base.goodsaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.base.goodsaccount.domain.GoodsAccount;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsAccountTableForm extends EOTTableForm implements ApplicationListener {
	
	public GoodsAccountTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
	
	public GoodsAccountTableForm(EOTDataStore ds,String formId){
		super(ds,formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	//新增初始化
	public EOTEntity beforeNew(){
		GoodsAccount vt = new GoodsAccount();
		vt.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		vt.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return vt;
	}
	
	public EOTForm getPropertyForm() {
		return new GoodsAccountForm(new GoodsAccount(),"goodsAccount");
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	 public boolean isMybatisQuery() {
	        return true;
	    }	 
	 
	@Override
	public void doQuery(List<HighQuery>querylist){
		// Only confirmdate, goodsid and lotid are copied into this map; conditions on any other
		// property are discarded.
		EOTMap params = new EOTMap();
		for(int i=0;i<querylist.size();++i )
		{
			HighQuery hq = (HighQuery)querylist.get(i);
			String name = hq.getProperties();
			if(name.equals( "confirmdate" ))  
 			{
				// Only value1 is read, formatted as yyyy-MM-dd and sent as startdate; value2 is
				// not used.
				Date dt1 = (Date)hq.getValue1();
				SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
 				params.put("startdate",simpleDate.format(dt1));
 			}  
			else if(name.equals( "goodsid" ))
			{
				Object o = (Object)hq.getValue1();
				if(o!=null){
					// Brackets are stripped from the value's text, so a value printing as [12, 15]
					// is sent as 12, 15, and [7] as 7.
					String id = o.toString().replace( "[", "" ).replace( "]", "" );
					params.put("goodsid",id);
				}
			}
			else if(name.equals( "lotid" ))
			{
				Object o = (Object)hq.getValue1();
				if(o!=null){
					String id = o.toString().replace( "[", "" ).replace( "]", "" );
					params.put("lotid",id);
				}
			}
		}
		// The caller's list is emptied in place, so after this call it holds only the params
		// entry.
		querylist.clear();
	
		//如果是企业用户，需要增加企业条件
 		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// The entryid key is set only when an entry id is present; otherwise no enterprise
		// condition is added.
		if(!ObjectHelper.isNULL(entryid))
			params.put("entryid",entryid);
		// All filters travel as one HighQuery whose value is the map.
		HighQuery hqs = HighQuery.createHighQuery("params", "params", params);
		querylist.add(hqs);
		super.doQuery(querylist);
	}
	public String getOrderByClause(){
  		return "model.iodtlid";
	}
	protected boolean isUseSum (){
		return false;//启用sum查询，则返回true;
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
		  return null;
	  }
	 //关闭排序
	  public boolean isSortable(){
		  return false;
	  }
	    
	@Override
    protected Vector<String> getUnVisibleCommand() {
        // These are added before delegating so the parent's vector includes them, leaving no save,
        // new, delete or modify command visible.
        addUnVisibleCommand(getSaveCommandId());
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getModifyCommandId());
        return super.getUnVisibleCommand();
    }
}
