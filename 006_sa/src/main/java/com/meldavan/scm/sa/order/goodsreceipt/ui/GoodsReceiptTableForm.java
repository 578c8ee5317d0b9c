/*
 * Table form that lists goods-receipt rows, which are loaded through MyBatis. A new row is
 * prefilled in beforeNew with the current client employee, the current store entry and the server
 * date. Two extra commands are registered and handled here. blendGoods lets the user pick many
 * goods at once, asks for one day count and adds one new record per picked goods to the data
 * store. Every command, including the two handled here, is also passed on to the base class.
 */
package com.meldavan.scm.sa.order.goodsreceipt.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.GoodsPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.goodsreceipt.domain.GoodsReceipt;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * GoodsReceiptTableForm
 * 物料验收
 */
public class GoodsReceiptTableForm extends EOTTableForm implements ApplicationListener{

    public GoodsReceiptTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
      super(parentFormModel, property, formId);
    }

    public GoodsReceiptTableForm(EOTDataStore dataStore, String formId){
      super(dataStore, formId);
    }
    
    public String[] getFilterCols(){
       // The filterable columns are exactly the table's column property names.
       return getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
	   EventList masterList) {
          
      // Returns null, so no child table form is created under this table.
      return null;
    }

    @SuppressWarnings("unchecked")
    protected List registerLocalCommands() {
      return super.registerLocalCommands();
    }
    
    
    
    
    
    

    
    //如果新增行需要初始化数据,在此方法中处理 
    @Override
    public EOTEntity beforeNew(){
       // Sets both the associated object and its id for employee and entry, because only the ids
       // are persisted. Each getter is called twice, and if either returns null the second call
       // throws a NullPointerException.
       GoodsReceipt newObj =  new GoodsReceipt();
          
       newObj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
       newObj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
       
       newObj.setInputMan(ErpClientUserManager.getEmployee());
       newObj.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
       // The date comes from the server, not from the client's local clock.
       newObj.setCredate(EOTServerHelper.getServerSysDate());
       newObj.setEntry(ErpClientUserManager.getEntry());
       newObj.setEntryid(ErpClientUserManager.getEntry().getEntryid());
       
       return newObj;
    }

    public EOTForm getPropertyForm() {
      return new GoodsReceiptForm(new GoodsReceipt(), "goodsReceipt");
    }

	@Override
	public boolean isMybatisQuery() {
		// Returning true tells the base class that this table loads its rows through MyBatis
		// queries.
		return true;
	}
	//注册按钮事件
	@Override
	protected void registerCommands() {
		// The two command ids added here are the ones checked in doExecuteCommand; the inherited
		// commands are registered afterwards.
		addCommand("confirm");
		addCommand("blendGoods");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// A null commandId throws here, because equals is called on the argument; the second check
		// puts the literal first instead.
		if(commandId.equals("confirm")){
			confirm();
		}
		else if("blendGoods".equals(commandId)){
			blendGoods();
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * 批量新增物料验收
	 */
	@SuppressWarnings({ "unchecked", "unused" })
	public void blendGoods(){
		//获取所有的商品，除去物料验收的
		GoodsPicker picker = new GoodsPicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		// Raw SQL condition: keep goods listed in pub_goods_class_dtl whose ids are not present in
		// gsp_firstgoods_physic. {alias} is a placeholder for the picker's table alias.
		String wheres = "{alias}.goodsid  in (select d.goodsid from pub_goods_class_dtl d where d.goodsid not in (select goodsid from gsp_firstgoods_physic))";
		HighQuery query = new HighQuery();
		// The criterion carries the SQL text in value1 under the property name sql_wheres, instead
		// of naming an entity field.
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setClassType(Object.class);
		query.setSelect(true);
		querylist.add(query);
		picker.appendExtraWheres(querylist);
		picker.showView();
		List result = picker.getReultList();
		// A null result stops the method with nothing added. An empty list passes this check, and
		// the loop then adds nothing.
		if(result ==null)
			return;
		//录入验收天数
		Object firstdays = JOptionPane.showInputDialog("填写首营日期", "");
		Long days = null;
		// Only an empty input is caught here. On cancel the dialog returns null, which
		// String.valueOf turns into "null"; parseLong then fails and the format message is shown.
		if("".equals(firstdays)){
			showMessage("提示", "请输入首营天数");
			return;
		}
		String day = String.valueOf(firstdays);
		try {
			// For example, "30" gives 30. "3.5", "abc" and "null" fail to parse, while "-5" parses
			// and is accepted.
			Long l = Long.parseLong(day);
			days = l;
		} catch (Exception e) {
			showMessage("提示", "请输入正确的格式");
			return;
		}
		// Every picked goods receives the same day count, date, employee and entry; only goods and
		// goodsid differ from record to record.
		for(int r=0;r<result.size();r++){
			Goods goods = (Goods)result.get(r);
			GoodsReceipt goodsReceipt = new GoodsReceipt();
			goodsReceipt.setGoods(goods);
			goodsReceipt.setGoodsid(goods.getGoodsid());
			goodsReceipt.setReceiptdays(days);
			goodsReceipt.setCredate(EOTServerHelper.getServerSysDate());
			goodsReceipt.setInputMan(ErpClientUserManager.getEmployee());
			goodsReceipt.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			goodsReceipt.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			// Both eotstatus and dbStatus are marked new, so each record is treated as an insert.
			goodsReceipt.setDbStatus(EOTConstant.DBSTATUS_NEW);
			goodsReceipt.setEntry(ErpClientUserManager.getEntry());
			goodsReceipt.setEntryid(ErpClientUserManager.getEntry().getEntryid());
			// Each record is added to the data store first and is then passed to handleNewObject.
			this.getDataStore().add(goodsReceipt);
			this.handleNewObject(goodsReceipt);
		}
		
	}
	
	/**
	 * 审核
	 */
	private void confirm() {
		
	}

	
}
