/*
 * Child table listing the customers linked to one goods record, shown under a parent goods form
 * and joined to it by goodsid. It adds a multiCustom command. That command opens a CustomerPicker
 * limited to customers not yet linked to the selected goods. It then creates one AgreeCustomDtl
 * per picked customer through beforeNew and handleNewObject. Finally it saves the parent form. New
 * rows get their default status, creation date, entry, input employee and goods from beforeNew.
 */
package com.meldavan.scm.pub.base.goods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.AgreeCustomDtl;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.CustomerPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AgreeCustomDtlTableForm extends EOTTableForm implements
		ApplicationListener {
	public AgreeCustomDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AgreeCustomDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returning null means this table has no nested child table.
		return null;
	}
	//自定义本地命令，处理同父节点的处理命令    

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    protected void registerCommands() {
        // Added before the inherited commands are registered.
        addCommand("multiCustom");
        super.registerCommands();
    }
    
    @Override
    public void doExecuteCommand(String commandId) {
		if ("multiCustom".equals(commandId)) {
			this.multiCustom(commandId);
		}
		// Runs for every command, so multiCustom is also passed on to the parent handling after
		// the local work.
		super.doExecuteCommand(commandId);
	}
    
    private void multiCustom(String commandId){
		// Requires exactly one selected parent goods; zero or several selections only show a
		// message.
		List<Goods> docList = this.getParentForm().getSelectDataList();
		if(ObjectHelper.isNULL(docList)){
			this.showMessage("提示", "请选择总单货品数据！");
			return;
		}
		
		if(docList.size()>1){
			this.showMessage("提示", "每次只能选择一个总单货品执行【多选客户】操作！");
			return;
		}
		
		Long goodsid = docList.get(0).getGoodsid();
    	
    	Object object =null;
    	CustomerPicker picker = new CustomerPicker();
    	List<HighQuery> querylist = new ArrayList<HighQuery>();
		// Filters out customers that already have a pub_agree_custom row for this goods, so
		// picking cannot create duplicates; {alias} stands for the picker's own customer table.
		String wheres = "not exists (select 1 from pub_agree_custom p where p.customid={alias}.customid "+" and p.goodsid='"+goodsid+"') ";
		HighQuery  highQuery = new HighQuery();
		// Passed as a raw where clause through the sql_wheres property rather than as a field
		// comparison.
		highQuery.setProperties("sql_wheres");
		highQuery.setValue1(wheres);
		highQuery.setType("=");
		highQuery.setClassType(Object.class);
		highQuery.setSelect(true);
		querylist.add(highQuery);
		picker.appendExtraWheres(querylist);
    	picker.setAutoSelect(true);
		picker.showView();
        
	    List<Customer> reultList = picker.getReultList();
        	
	    // Each picked customer becomes one new detail row carrying both the customer object and
	    // its id, plus the goods id.
	    for (Customer object2 : reultList) {
	    	object = beforeNew();

	    	AgreeCustomDtl agreeCustomDtl = (AgreeCustomDtl)object;
	    	agreeCustomDtl.setCustomer(object2);
	    	agreeCustomDtl.setCustomid(object2.getCustomid());
	    	agreeCustomDtl.setGoodsid(goodsid);
		    this.handleNewObject(agreeCustomDtl);
		} 
		
		// The parent is saved only when at least one customer was picked.
		if(reultList.size()>0)
			this.getParentForm().save();
    }
    
    @Override
    public EOTEntity beforeNew() {
		AgreeCustomDtl agreeCustomDtl = new AgreeCustomDtl();
		agreeCustomDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);//单据状态：初始化
		agreeCustomDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);//EOT状态：新增
		agreeCustomDtl.setCredate(EOTServerHelper.getServerSysDate());//创建日期
		agreeCustomDtl.setEntry(ErpClientUserManager.getEntry());
		agreeCustomDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		agreeCustomDtl.setInputMan(ErpClientUserManager.getEmployee());
		agreeCustomDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		agreeCustomDtl.setGoods((Goods)this.getParentForm().getSelectData());
		return agreeCustomDtl;
	}
    
    @Override
    public EOTForm getPropertyForm() {
		return new AgreeCustomDtlForm(new AgreeCustomDtl(), "agreeCustomDtl");
	}
    
    /**
     * Child rows are matched to the parent goods through this property.
     */
    public String getParentRelateName() throws Exception {
		return "goodsid";
	}
    
    public boolean isMybatisQuery() {
		return true;
	}
}
