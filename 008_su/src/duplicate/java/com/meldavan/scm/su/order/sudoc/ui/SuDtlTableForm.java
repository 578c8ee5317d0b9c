/*
 * Shows the detail rows of the parent document selected in the parent form and adds a "blendSuDoc"
 * command that copies rows chosen in a picker into new detail rows of that document. The parent
 * SuDoc supplies the supplier, entry and status that gate the import, and its sudocid links every
 * new row, matching the relation column named by getParentRelateName. Editing and deleting are
 * allowed only while the parent is in its temporary status, and deleting also needs the workflow
 * to allow edits. The query and new-object commands are hidden, so rows normally arrive through
 * the picker.
 */
package com.meldavan.scm.su.order.sudoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.SuDocUsestatus;
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.pub.picker.SuDtlPicker;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuDtlTableForm extends EOTTableForm implements ApplicationListener{
	
	public SuDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel,property,formId);
	}
	public SuDtlTableForm(EOTDataStore dataStore,String formId)
	{
		super(dataStore,formId);
	}
	
	/**
	 * 子类请实现该方法，来指定跟页面上table中相应的colProperty的顺序一致的过滤字段集合。<br/>
	 * 若不指定该方法，则默认过滤table中所有的字段列宽；<br/>
	 * 如果table中某一列不需要过滤列宽，请将过滤字段集合中该列对应的位置指定为null;
	 * 否则会出现table显示错位的现象
	 * @return
	 */
	public String[] getFilterCols(){
		// Returning the full property list keeps each entry at the same position as its table
		// column.
		return getColumnPropertyNames();
	}
	
	
	
	/**
	 * Always returns null, so no child table form is built under this detail table.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// New rows start with the initial use status only; the link to the parent is not set here.
		SuDtl entity = new SuDtl();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return entity;
	}
	public EOTForm getPropertyForm() {
		return new SuDtlForm(new SuDtl(), "suDtl");
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Marks the query and new-object commands as hidden, then returns the superclass's list.
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	protected void registerCommands() {
		// The custom command is registered before the inherited ones.
		addCommand("blendSuDoc");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// The superclass handler still runs after blendSuDoc, for this command id as well as every
		// other.
		if("blendSuDoc".equals(commandId)){
			blendSuDoc();
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Aborts with a message, in this order, when the selected document has no supplier, when any
	 * detail row is unsaved, or when its status is not temporary; with nothing selected it returns
	 * silently. It then opens the picker filtered to the parent's supplier and entry, and copies
	 * each picked row into a new detail row.
	 */
	public void blendSuDoc(){
		List<SuDoc> selectlist=getParentForm().getSelectDataList();
		if(selectlist!=null&&selectlist.size()>=1){
			// Only the first selected document is used, even when several are selected.
			SuDoc suDoc=selectlist.get(0);
			Long supplyid=suDoc.getSupplyid();
			Long entryid=suDoc.getEntryid();
			if(supplyid==null){
				showMessage("提示", "请先录入供应商！");
				return;
			}
			List<SuDtl> dtlList= getFinalEventList();
			for(SuDtl suDtl:dtlList){
				// A single row whose db status is not saved stops the whole import before the
				// picker opens.
				if(suDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "有未保存的细单，请先进行保存！" );
					return;
				}
			}
			Long usestatus=suDoc.getUsestatus();
			// A null status is replaced by 0, so the equals call below never has a null receiver.
			usestatus=usestatus==null?0:usestatus;
			if(!usestatus.equals(SuProSetmentUsestatus.TEMPORARY)){
				showMessage("提示", "不是临时状态，不能勾兑采购单!" );
				return;
			}
			SuDtlPicker suDtlPicker=new SuDtlPicker();
			List<HighQuery> list=new ArrayList<HighQuery>();
			list.add(HighQuery.createHighQuery("suDoc.supplyid", supplyid));
			// The entry id goes into the filter as it is, even when it is null.
			list.add(HighQuery.createHighQuery("suDoc.entryid", entryid));
			List typeList = new ArrayList();
			typeList.add(1L);
			typeList.add(3L);
	        // Restricts the source documents' type id to 1 or 3 with an "in" condition.
	        list.add(HighQuery.createHighQuery("suDoc.sutypeid", "in", typeList));
			suDtlPicker.appendExtraWheres(list);
			suDtlPicker.showView();
			
			// The result list is read right after showView returns.
			List<SuDtl> result = suDtlPicker.getReultList();
			
			// A null or empty result adds no rows.
			if (result != null && result.size() != 0){
				for(int r=0;r<result.size();r++){
					// A fresh SuDtl is built for each picked row, so the source row is never
					// reused.
					SuDtl suDtl=new SuDtl();
					SuDtl suDtlSource=result.get(r);
					suDtl.setSudocid(suDoc.getSudocid());
					suDtl.setGoods(suDtlSource.getGoods());
					suDtl.setGoodsid(suDtlSource.getGoodsid());
					suDtl.setGoodsDetail(suDtlSource.getGoodsDetail());
					suDtl.setGoodsdtlid(suDtlSource.getGoodsdtlid());
					suDtl.setTaxrate(suDtlSource.getTaxrate());
					suDtl.setGoodsuseunit(suDtlSource.getGoodsuseunit());
					suDtl.setStorage(suDtlSource.getStorage());
					suDtl.setStorageid(suDtlSource.getStorageid());
					suDtl.setLotNumber(suDtlSource.getLotNumber());
					suDtl.setLotid(suDtlSource.getLotid());
					suDtl.setBatchid(suDtlSource.getBatchid());
					suDtl.setBatchNumber(suDtlSource.getBatchNumber());
					suDtl.setGoodsStatus(suDtlSource.getGoodsStatus());
					suDtl.setGoodsstatusid(suDtlSource.getGoodsstatusid());
					// The use status is set to the literal 1 and is not copied from the source.
					suDtl.setUsestatus(1L);
					suDtl.setSupplyerMan(suDtlSource.getSupplyerMan());
					suDtl.setSupplyerid(suDtlSource.getSupplyerid());
					// The source's detail id, quantity and unit price are kept as the old values.
					// The new quantity starts equal to the old one: a source quantity of 10 gives
					// oldgoodsqty 10 and newgoodsqty 10.
					suDtl.setOldsudtlid(suDtlSource.getSudocdtlid());
					suDtl.setOldgoodsqty(suDtlSource.getGoodsqty());
					suDtl.setOldunitprice(suDtlSource.getUnitprice());
					suDtl.setNewgoodsqty(suDtlSource.getGoodsqty());
					handleNewObject(suDtl);
				}
			}
		}
	}

	
	@Override
	public boolean canModify() {
		// Returns true only when the parent's status is non-null and equals the temporary status,
		// and shows no message when it returns false. The cast requires the parent form's object
		// to be a SuDoc.
		SuDoc suDoc =(SuDoc)(getParentForm().getFormObject());
		if(suDoc.getUsestatus()!=null&&suDoc.getUsestatus().equals(SuDocUsestatus.TEMPORARY)){//修改状态
			return true;
		}
		return false;
	}
	
	@Override
	public boolean canDelete() {
		// The two failure cases show different messages: temporary but not workflow-editable
		// reports that the document has been sent for review, and any other status asks for a
		// temporary document.
		SuDoc suDoc =(SuDoc)(getParentForm().getFormObject());
		if(suDoc.getUsestatus()!=null&&suDoc.getUsestatus().equals(SuDocUsestatus.TEMPORARY)){//修改状态
			if(isWfEditable(suDoc)){
				return true;
			}
			showMessage("提示","单据已经送审，不能删除！");
		}else{
			showMessage("提示","请选择临时状态的单据进行删除！");
		}
		return false;
		
	}
	
	/**
	 * This column name matches the sudocid that blendSuDoc sets on each copied row.
	 */
	public String getParentRelateName()
	{
		return "sudocid";
	}
	
	private Logger logger = LoggerFactory.getLogger(SuDtlTableForm.class);
	public String getNamespace() {
		return super.getDefaultNamespace();
	}
	public String getQueryId() {
		// The query id is derived from the entity name "SuDtl".
		return super.getDefaultQueryId("SuDtl");
	}
	
}
