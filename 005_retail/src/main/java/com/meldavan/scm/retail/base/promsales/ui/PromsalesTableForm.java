/*
 * Drives the promotion master table: it builds the detail child tables, seeds new promotion
 * records and gates edits on each record's use status. createChildForm gives each detail table its
 * own data store and property form, points it back at this form as parent, and registers it as a
 * child. The children read this form's selection and form object for their own status checks. New
 * records start at use status 1, marked temporary in the code, and only such records can be
 * modified, deleted or confirmed. The confirm command checks the selection, sends it to the
 * server, and then still passes the command to the base handler.
 */
package com.meldavan.scm.retail.base.promsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.promsales.domain.ProWPresent;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeDiscount;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeTradeIn;
import com.meldavan.scm.retail.base.promsales.domain.PromInsider;
import com.meldavan.scm.retail.base.promsales.domain.PromLimitCard;
import com.meldavan.scm.retail.base.promsales.domain.PromWholeFavour;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesDiscount;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesFavour;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesGoods;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesLimit;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPresent;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPrice;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesShop;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesTradeIn;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PromsalesTableForm extends EOTTableForm implements ApplicationListener {

	public PromsalesTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel,property,formId);
	}

	public PromsalesTableForm(EOTDataStore dataObj, String modelid){
		super(dataObj,modelid);
	}
	
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList ){
		// This variable is reassigned to a new data store before each child is built, so no two
		// child tables share a store object.
		EOTDataStore dataObj = null;
		
		/**
		 * promsalesId表单类(促销门店表单类)
		 */
		dataObj = new EOTDataStore();
		// The shop table is built first, and it is also the form handed back to the caller at the
		// end.
		PromsalesShopTableForm promsalesShopTableForm = new PromsalesShopTableForm(dataObj,"promsalesShop");
		//获取促销门店表单类的属性表单(促销门店表单类的新增/编辑界面)
		promsalesShopTableForm.setPropertyForm(new PromsalesShopForm(new PromsalesShop(),"promsalesShop"));
		//指定促销门店表单类的父表单为促销方案单据表单类
		promsalesShopTableForm.setParentForm(this);
		//将促销门店表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promsalesShopTableForm);
		
		/**
		 * promsalesId表单类(促销价格表单类)
		 */
		dataObj = new EOTDataStore();
		// The price table's canNew, canModify and canDelete read this form's current object, which
		// they can reach because setParentForm links them here.
		PromsalesPriceTableForm promsalesPriceTableForm = new PromsalesPriceTableForm(dataObj,"promsalesPrice");
		//获取促销价格表单类的属性表单(促销价格表单类的新增/编辑界面)
		promsalesPriceTableForm.setPropertyForm(new PromsalesPriceForm(new PromsalesPrice(),"promsalesPrice"));
		//指定促销价格表单类的父表单为促销方案单据表单类
		promsalesPriceTableForm.setParentForm(this);
		//将促销价格表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promsalesPriceTableForm);
		
		/**
		 * promsalesId表单类(买赠表单类)
		 */
		dataObj = new EOTDataStore();
		// Each remaining child follows the same four steps: build it with a model id, set a
		// property form holding an empty domain object, set this form as parent, and add it as a
		// child; a new detail type is wired the same way.
		PromsalesPresentTableForm promsalesPresentTableForm = new PromsalesPresentTableForm(dataObj,"promsalesPresent");
		//获取买赠表单类的属性表单(买赠表单类的的新增/编辑界面)
		promsalesPresentTableForm.setPropertyForm(new PromsalesPresentForm(new PromsalesPresent(),"promsalesPresent"));
		//指定买赠表单类的父表单为促销方案单据表单类
		promsalesPresentTableForm.setParentForm(this);
		//将买赠表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promsalesPresentTableForm);
		
		/**
		 * promsalesId表单类(折扣表单类)
		 */
		dataObj = new EOTDataStore();
		PromsalesDiscountTableForm promsalesDiscountTableForm = new PromsalesDiscountTableForm(dataObj,"promsalesDiscount");
		//获取折扣表单类的属性表单(折扣表单类的的新增/编辑界面)
		promsalesDiscountTableForm.setPropertyForm(new PromsalesDiscountForm(new PromsalesDiscount(),"promsalesDiscount"));
		//指定折扣表单类的父表单为促销方案单据表单类
		promsalesDiscountTableForm.setParentForm(this);
		//将折扣表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promsalesDiscountTableForm);
		
		/**
		 * promsalesId表单类(以旧换新)
		 */
		dataObj = new EOTDataStore();
		PromsalesTradeInTableForm promsalesTradeInTableForm = new PromsalesTradeInTableForm(dataObj,"promsalesTradeIn");
		//获取以旧换新表单类的属性表单(以旧换新表单类的的新增/编辑界面)
		promsalesTradeInTableForm.setPropertyForm(new PromsalesTradeInForm(new PromsalesTradeIn(),"promsalesTradeIn"));
		//指定以旧换新表单类的父表单为促销方案单据表单类
		promsalesTradeInTableForm.setParentForm(this);
		//将以旧换新表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promsalesTradeInTableForm);
		
		/**
		 * promsalesId表单类(每人限购)
		 */
		dataObj = new EOTDataStore();
		PromsalesLimitTableForm promsalesLimitTableForm = new PromsalesLimitTableForm(dataObj,"promsalesLimit");
		//获取每人限购表单类的属性表单(每人限购表单类的的新增/编辑界面)
		promsalesLimitTableForm.setPropertyForm(new PromsalesLimitForm(new PromsalesLimit(),"promsalesLimit"));
		//指定每人限购表单类的父表单为促销方案单据表单类
		promsalesLimitTableForm.setParentForm(this);
		//将每人限购表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promsalesLimitTableForm);
		
		/**
		 * promsalesId表单类(参与货品)
		 */
		dataObj = new EOTDataStore();
		PromsalesGoodsTableForm promsalesGoodsTableForm = new PromsalesGoodsTableForm(dataObj,"promsalesGoods");
		//获取参与货品表单类的属性表单(参与货品表单类的的新增/编辑界面)
		promsalesGoodsTableForm.setPropertyForm(new PromsalesGoodsForm(new PromsalesGoods(),"promsalesGoods"));
		//指定参与货品表单类的父表单为促销方案单据表单类
		promsalesGoodsTableForm.setParentForm(this);
		//将参与货品表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promsalesGoodsTableForm);
		
		/**
		 * promsalesId表单类(细单优惠管理)
		 */
		dataObj = new EOTDataStore();
		PromsalesFavourTableForm promsalesFavourTableForm = new PromsalesFavourTableForm(dataObj,"promsalesFavour");
		//获取细单优惠管理表单类的属性表单(细单优惠管理表单类的的新增/编辑界面)
		promsalesFavourTableForm.setPropertyForm(new PromsalesFavourForm(new PromsalesFavour(),"promsalesFavour"));
		//指定细单优惠管理表单类的父表单为促销方案单据表单类
		promsalesFavourTableForm.setParentForm(this);
		//将细单优惠管理表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promsalesFavourTableForm);
		
		/**
		 * promsalesId表单类(总单买赠)
		 */
		dataObj = new EOTDataStore();
		// The whole-order children start here, each again using a model id that matches its
		// property form's model id.
		ProWPresentTableForm proWPresentTableForm = new ProWPresentTableForm(dataObj,"proWPresent");
		//获取总单买赠表单类的属性表单(总单买赠表单类的的新增/编辑界面)
		proWPresentTableForm.setPropertyForm(new ProWPresentForm(new ProWPresent(),"proWPresent"));
		//指定总单买赠表单类的父表单为促销方案单据表单类
		proWPresentTableForm.setParentForm(this);
		//将总单买赠表单类设置成促销方案单据表单类的一个子表单
		addChildForm(proWPresentTableForm);
		
		/**
		 * promsalesId表单类(总单折扣)
		 */
		dataObj = new EOTDataStore();
		ProWholeDiscountTableForm proWholeDiscountTableForm = new ProWholeDiscountTableForm(dataObj,"proWholeDiscount");
		//获取总单折扣表单类的属性表单(总单折扣表单类的的新增/编辑界面)
		proWholeDiscountTableForm.setPropertyForm(new ProWholeDiscountForm(new ProWholeDiscount(),"proWholeDiscount"));
		//指定总单折扣表单类的父表单为促销方案单据表单类
		proWholeDiscountTableForm.setParentForm(this);
		//将总单折扣表单类设置成促销方案单据表单类的一个子表单
		addChildForm(proWholeDiscountTableForm);
		
		/**
		 * promsalesId表单类(总单优惠管理)
		 */
		dataObj = new EOTDataStore();
		PromWholeFavourTableForm promWholeFavourTableForm = new PromWholeFavourTableForm(dataObj,"promWholeFavour");
		//获取总单优惠管理表单类的属性表单(总单优惠管理表单类的的新增/编辑界面)
		promWholeFavourTableForm.setPropertyForm(new PromWholeFavourForm(new PromWholeFavour(),"promWholeFavour"));
		//指定总单优惠管理表单类的父表单为促销方案单据表单类
		promWholeFavourTableForm.setParentForm(this);
		//将总单优惠管理表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promWholeFavourTableForm);

		/**
		 * promsalesId表单类(总单折扣)
		 */
		dataObj = new EOTDataStore();
		ProWholeDiscountTableForm proWholeDiscount2TableForm = new ProWholeDiscountTableForm(dataObj,"proWholeDiscount");
		//获取总单折扣表单类的属性表单(总单折扣表单类的的新增/编辑界面)
		proWholeDiscount2TableForm.setPropertyForm(new ProWholeDiscountForm(new ProWholeDiscount(),"proWholeDiscount"));
		//指定总单折扣表单类的父表单为促销方案单据表单类
		proWholeDiscount2TableForm.setParentForm(this);
		//将总单折扣表单类设置成促销方案单据表单类的一个子表单
		addChildForm(proWholeDiscount2TableForm);
		
		/**
		 * promsalesId表单类(总单以旧换新)
		 */
		dataObj = new EOTDataStore();
		ProWholeTradeInTableForm proWholeTradeInTableForm = new ProWholeTradeInTableForm(dataObj,"proWholeTradeIn");
		//获取总单以旧换新表单类的属性表单(总单以旧换新表单类的的新增/编辑界面)
		proWholeTradeInTableForm.setPropertyForm(new ProWholeTradeInForm(new ProWholeTradeIn(),"proWholeTradeIn"));
		//指定总单以旧换新表单类的父表单为促销方案单据表单类
		proWholeTradeInTableForm.setParentForm(this);
		//将总单以旧换新表单类设置成促销方案单据表单类的一个子表单
		addChildForm(proWholeTradeInTableForm);
		
		/**
		 * promsalesId表单类(内部职工管理)
		 */
		dataObj = new EOTDataStore();
		PromInsiderTableForm promInsiderTableForm = new PromInsiderTableForm(dataObj,"promInsider");
		//获取内部职工管理表单类的属性表单(内部职工管理表单类的的新增/编辑界面)
		promInsiderTableForm.setPropertyForm(new PromInsiderForm(new PromInsider(),"promInsider"));
		//指定内部职工管理表单类的父表单为促销方案单据表单类
		promInsiderTableForm.setParentForm(this);
		//将内部职工管理表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promInsiderTableForm);
		
		/**
		 * promsalesId表单类(限量购卡)
		 */
		dataObj = new EOTDataStore();
		PromLimitCardTableForm promLimitCardTableForm = new PromLimitCardTableForm(dataObj,"promLimitCard");
		//获取限量购卡表单类的属性表单(限量购卡表单类的的新增/编辑界面)
		promLimitCardTableForm.setPropertyForm(new PromLimitCardForm(new PromLimitCard(),"promLimitCard"));
		//指定限量购卡表单类的父表单为促销方案单据表单类
		promLimitCardTableForm.setParentForm(this);
		//将限量购卡表单类设置成促销方案单据表单类的一个子表单
		addChildForm(promLimitCardTableForm);
				
		// Only the shop table is returned; the other children are held only through the
		// addChildForm calls.
		return promsalesShopTableForm;//必须要有返回值
	}

	@Override
	protected List registerLocalCommands() {		
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// A new promotion starts in temporary status 1, which canModify, canDelete and confirm all
		// require, so a freshly created record can be edited at once.
		Promsales promsales = new Promsales();
		promsales.setUsestatus(1L);	//临时
		promsales.setWgoodsrang(1L);
		promsales.setCustomrang(1L);
		promsales.setPromdaytype(3L);
		// ErpClientUserManager.getEmployee is read three times: for the entry person object, its
		// department id and its employee id.
		promsales.setInputMan(ErpClientUserManager.getEmployee());
		promsales.setInputdeptid(ErpClientUserManager.getEmployee().getDeptid());
		promsales.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		promsales.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Input date and begin date each come from EOTServerHelper.getServerSysDate, so by default
		// the begin date matches the entry date.
		promsales.setInputdate(EOTServerHelper.getServerSysDate());
		promsales.setBegindate(EOTServerHelper.getServerSysDate());
		return promsales;
	}
	
	@Override
	protected void registerCommands(){
		addCommand("confirm");//确认
		// confirm is added before the base commands are registered, so doExecuteCommand can
		// receive it.
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId){
		// Confirm checks and sending happen first; the id then goes to the base handler whatever
		// their outcome.
		if(commandId.equals("confirm")){
			confirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 确认
	 * @param commandId
	 */
	private void confirm(String commandId){
		List list = getSelectDataList();
		// Every selected record must have use status 1. For example, with three rows selected
		// where the second has status 2, the loop shows the warning at that row and returns, so
		// none of the three is sent.
		if(list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				Promsales promsales = (Promsales)list.get(i);
				Long usestatus = promsales.getUsestatus();
				if(usestatus.equals(1L)){
					continue;
				}else{
					showMessage("提示", "请选择临时的单据进行确认！");
					return;
				}
			}
			// This runs only after the loop finds no non-temporary record, and the whole selection
			// goes in one call.
			sendToServer(commandId,list);//发送到后台处理
		}else{
			// A null or empty selection ends here with a prompt to pick a record.
			showMessage("提示", "请选择单据进行确认！");
		}
	}
	
	public EOTForm getPropertyForm() {
		// Builds a new PromsalesForm around an empty Promsales on every call.
		PromsalesForm promsalesForm = new PromsalesForm(new Promsales(),"promsales");
		return promsalesForm;
	}
	
	/**
	 * Always true, as in the child tables.
	 */
	public boolean isMybatisQuery(){
		return true;
	}
	
	
	@Override
	public boolean canModify(){
		// Only the single selected record is checked, not the whole selection; a null status means
		// the record cannot be modified, and unlike canDelete no message is shown.
		Promsales prom = (Promsales)this.getSelectData();
		Long usestatus = prom.getUsestatus();
		if(usestatus!=null && usestatus.equals(1L)){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 当选择非临时的单据不允许删除
	 */
	@Override
	public boolean canDelete(){
		Promsales prom = (Promsales)this.getSelectData();
		Long usestatus = prom.getUsestatus();
		// Uses the same status 1 test as canModify, but a refusal also tells the user to pick an
		// unsigned record.
		if(usestatus!=null && usestatus.equals(1L)){
			return true;
		}else{
			this.showMessage("提示", "请选择未签状态的单据进行删除！");
			return false;
		}
	}

}
