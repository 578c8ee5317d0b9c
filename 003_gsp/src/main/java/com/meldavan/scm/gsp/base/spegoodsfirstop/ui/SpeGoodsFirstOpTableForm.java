/*
 * Table form for SpeGoodsFirstOp rows, loaded through the MyBatis query path. A blendGoods
 * command, registered in registerCommands and dispatched in doExecuteCommand, opens a filtered
 * goods picker and asks once for a day count. It then adds one new row per picked goods to the
 * data store. Both blendGoods and beforeNew stamp new records with the server date and the current
 * employee.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.spegoodsfirstop.domain.SpeGoodsFirstOp;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.GoodsPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SpeGoodsFirstOpTableForm extends EOTTableForm implements ApplicationListener{
	

	public SpeGoodsFirstOpTableForm(HierarchicalFormModel parentFormModel, String property, String formId){
		super(parentFormModel, property, formId);
	}
	
	public SpeGoodsFirstOpTableForm(EOTDataStore dataStore, String formId){
		super(dataStore, formId);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	//注册按钮
	protected java.util.List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	protected void registerCommands() {
		// doExecuteCommand must match this exact id for the command to reach blendGoods.
		addCommand("blendGoods");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		if("blendGoods".equals(commandId)){
			this.blendGoods();
		}
		super.doExecuteCommand(commandId);
	}
	
	public void blendGoods(){
		GoodsPicker picker = new GoodsPicker();
		List<HighQuery> querylist =new ArrayList<HighQuery>();
		// This is the same condition as the property form's goods.opcode picker: only goods in
		// pub_goods_class_dtl that are not yet in gsp_firstgoods_physic can be picked.
		String wheres = "{alias}.goodsid  in (select d.goodsid from pub_goods_class_dtl d where d.goodsid not in (select goodsid from gsp_firstgoods_physic))";
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setClassType(Object.class);
		query.setSelect(true);
	    querylist.add(query);
	    picker.appendExtraWheres(querylist);
		picker.showView();
		List result = picker.getReultList();
		// A null result from the picker ends the command before the day count is asked for.
		if(result==null)
			return;		
		Object firstdays = JOptionPane.showInputDialog("填写首营日期", "");		
		Long days = null;
		// An empty entry is rejected. Any other text must parse as a long: "30" becomes 30, while
		// "3.5" fails with a format message. A cancelled dialog returns null, and String.valueOf
		// turns that into the text "null", which also fails to parse.
		if("".equals(firstdays)){
			showMessage("提示","请输入首营天数");
			return;
		}else{
			String day = String.valueOf(firstdays);
			try {
				days = Long.parseLong(day);
			} catch (Exception e) {
				showMessage("提示","请输入正确的格式");
				return;
			}
		}
		// Each picked goods gets its own new record with the same day count, marked new in both
		// status fields, added to the data store and then passed to handleNewObject.
		for(int r=0;r<result.size();r++)
		{
			Goods goods = (Goods)result.get(r);
			SpeGoodsFirstOp speGoodsFirstOp = new SpeGoodsFirstOp(); 
			speGoodsFirstOp.setGoods(goods);
			speGoodsFirstOp.setGoodsid(goods.getGoodsid());
			speGoodsFirstOp.setFirstsudays(days);
			speGoodsFirstOp.setCredate(EOTServerHelper.getServerSysDate());
			speGoodsFirstOp.setInputMan(ErpClientUserManager.getEmployee());
			speGoodsFirstOp.setInputmanid((ErpClientUserManager.getEmployee().getEmployeeId()));
			speGoodsFirstOp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			speGoodsFirstOp.setDbStatus(EOTConstant.DBSTATUS_NEW);
			this.getDataStore().add(speGoodsFirstOp);
			this.handleNewObject(speGoodsFirstOp);
		}
	}
	
	
	public EOTEntity beforeNew() {
		SpeGoodsFirstOp speGoodsFirstOp = new SpeGoodsFirstOp();
		// Unlike blendGoods, a blank row made here gets no goods, day count or dbStatus. The
		// service refuses it after save if the day count is still null.
		speGoodsFirstOp.setCredate(EOTServerHelper.getServerSysDate());
		speGoodsFirstOp.setInputMan(ErpClientUserManager.getEmployee());
		speGoodsFirstOp.setInputmanid((ErpClientUserManager.getEmployee().getEmployeeId()));
		speGoodsFirstOp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return speGoodsFirstOp;
	}
	 
	public EOTForm getPropertyForm() {
		return new SpeGoodsFirstOpForm(new SpeGoodsFirstOp(), "speGoodsFirstOp");
	}
	
	private Logger logger =LoggerFactory.getLogger(SpeGoodsFirstOpTableForm.class);
	
	public boolean isMybatisQuery() {
		return true;
	}
}
