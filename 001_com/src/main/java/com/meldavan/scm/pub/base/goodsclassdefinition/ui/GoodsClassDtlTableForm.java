/*
 * Detail grid that lists the GoodsClassDtl rows of whichever GoodsClass is selected in a parent
 * table. When the parent reports a selection, parentProperyChanged either replays that class's
 * rows from a per-class cache or runs a query filtered by class id and class type id, then caches
 * the result. The multiSelectGoods command opens a GoodsPicker and appends one new detail row for
 * each chosen Goods. Most standard toolbar commands are hidden, and isMybatisQuery always reports
 * true.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.listener.EOTEventType;
import com.meldavan.platform.gui.baseui.listener.EOTTableEvent;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassDtl;
import com.meldavan.scm.pub.picker.GoodsPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsClassDtlTableForm extends EOTTableForm implements ApplicationListener{

	private Logger logger = LoggerFactory.getLogger(GoodsClassDtlTableForm.class);

	/**
	 * Rows keyed by class id. Entries are written only after a query and are never removed in this
	 * class; an empty list counts as a miss, so a class with no rows is queried again each time it
	 * is selected.
	 */
	private Map<Long,ArrayList<EOTEntity>> cacheGoodsClassDtl = new HashMap<Long,ArrayList<EOTEntity>>();

	/**
	 * The class currently selected in the parent table, replaced on every selection event.
	 */
	GoodsClass goodsClass;

	public GoodsClassDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public GoodsClassDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	 
	/**
	 * No child table form is created under this grid.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel holder, EventList list) {
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew(){
		// Template for a row added through the new action: initial use status and new EOT status.
		GoodsClassDtl bean = new GoodsClassDtl();
		bean.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		bean.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		 return bean;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GoodsClassDtlForm(new GoodsClassDtl(),"goodsClassDtl");
	}

	/**
	 * Names classid as the property that relates these rows to the parent record.
	 */
	public String getParentRelateName() throws Exception {
		return "classid";
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getPrintCommandId());
		addUnVisibleCommand(getReloadPropertyCommandId());
		addUnVisibleCommand(getReloadServerCommandId());
		return super.getUnVisibleCommand();
	}
	
	public void parentProperyChanged(EOTTableEvent tableEvent){//父表格新增或变化时对应切换子表数据
		// Only selection events switch the data; every event type still reaches the base handler
		// at the end.
		if(tableEvent.getEventType() == EOTEventType.TYPE_SELECTED ){//选择
			GoodsClass entity = (GoodsClass)tableEvent.getEntity();
			this.goodsClass = entity;
			// For example, selecting class 5 a second time finds the list stored after the first
			// query and skips the query.
			ArrayList<EOTEntity> bean = cacheGoodsClassDtl.get(this.goodsClass.getClassid());
			if(bean!=null&&bean.size()>0){
				updateUIAfterQuery(bean);
			}else{
				// Two equality filters, both typed as Long: goodsClass.classid equals the selected
				// class id, and classtypeid equals the id of that class's type.
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery hq = new HighQuery();
				hq.setProperties("goodsClass.classid");
				hq.setValue1(this.goodsClass.getClassid());
				hq.setType("=");
				hq.setSelect(true);
				hq.setClassType(Long.class);
				querylist.add(hq);
				hq = new HighQuery();
				hq.setProperties("classtypeid");
				// The selected class must have a non-null goods class type, or this line throws.
				hq.setValue1(this.goodsClass.getGoodsClassType().getClasstypeid());
				hq.setType("=");
				hq.setSelect(true);
				hq.setClassType(Long.class);
				querylist.add(hq);
				// The copy below reads getFinalEventList as soon as doQuery returns, so it
				// captures whatever the list holds at that moment.
				doQuery(querylist);
				ArrayList<EOTEntity> temp = new ArrayList<EOTEntity>();
				for(Object obj:getFinalEventList()){
					EOTEntity goodsClass = (EOTEntity)obj;
					temp.add(goodsClass);
				}
				// If the query found nothing, an empty list is stored, and the size check above
				// treats it as a miss.
				cacheGoodsClassDtl.put(this.goodsClass.getClassid(), temp);
			}
		}
		// The base handler runs after the rows have been switched.
		super.parentProperyChanged(tableEvent);
	}

	@Override
	protected void registerCommands() {
		// The extra command is registered before the base commands.
		addCommand("multiSelectGoods");//在物料选择框中多选物料并添加到该类别中
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// The custom command is handled first; its id is still passed on to the base class
		// afterwards.
		if(commandId.equals("multiSelectGoods")){
			multiSelectGoods();
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Opens the goods picker and adds its selection; a null or empty result adds nothing.
	 */
	private void multiSelectGoods(){
		GoodsPicker dialog = new GoodsPicker();
		dialog.showView();
		List results=dialog.getReultList();
		if(results==null||results.size()<=0)
			return;
		for (int i=0;i<results.size();i++) {
			// Each picked Goods becomes one new detail row; picked goods that already appear in
			// the grid are not checked for.
			Goods m=(Goods)results.get(i);
			GoodsClassDtl tg=new GoodsClassDtl();
			tg.setGoods(m);
			// Only the DB status is set, to saved; unlike rows from beforeNew, no use status or
			// EOT status is set here.
			tg.setDbStatus(EOTConstant.DBSTATUS_SAVED);
			super.handleNewObject(tg);
		}
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	
}
