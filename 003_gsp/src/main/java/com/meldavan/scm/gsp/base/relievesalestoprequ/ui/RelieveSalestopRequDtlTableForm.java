/*
 * Detail grid under the request header, whose rows are linked to the header through mvstaid.
 * Creating a row reads the header selected in the parent form and copies its move id, lot and
 * goods. It then opens a stock-quantity picker filtered to that lot, to a positive quantity and to
 * stock held in a status with useflag 0, and fills the row from the first picked stock line.
 * Adding, editing and deleting are allowed only while the header is temporary (usestatus 0) and
 * has no process instance, so a header sent for approval freezes its details. Save and query are
 * hidden here, and records load through the MyBatis path.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequ;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.picker.MybatQtyLstPicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 帐表建模的细单的form对象
 *
 */
public class RelieveSalestopRequDtlTableForm extends EOTTableForm implements ApplicationListener {
	public RelieveSalestopRequDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public RelieveSalestopRequDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}



	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#getFilterCols()
	 */
	@Override
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null, so the detail grid has no nested child grid of its own.
	 */
	protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTTableForm childform = null;
		new EOTDataStore();
		return childform;
	}

	@Override
	protected List registerLocalCommands() {
		List t = super.registerLocalCommands();

		return t;
	}

	/**
	 * Requires the parent form to have a header selected, since that header's fields are read
	 * directly.
	 */
	public EOTEntity beforeNew() {

		RelieveSalestopRequDtl relieveSalestopRequDtl=new RelieveSalestopRequDtl();
		//调入总单;
		RelieveSalestopRequ relieveSalestopRequ=(RelieveSalestopRequ)this.getParentForm().getSelectData();
		//移动单ID
		relieveSalestopRequDtl.setMvstaid(relieveSalestopRequ.getMvstaid());
		//:传递批号;
		relieveSalestopRequDtl.setLotNumber(relieveSalestopRequ.getLotNumber());
		//传递商品
		relieveSalestopRequDtl.setGoods(relieveSalestopRequ.getGoods());
		relieveSalestopRequDtl.setGoodsid(relieveSalestopRequ.getGoodsid());
		//给批身份为该批号，数量>0,商品状态useflag=0，其它条件为空
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		//先给批号(其实就一个)
		HighQuery query=new HighQuery();
		// The lot filter is added only when the header has a lot, so a header without one lets the
		// picker offer every lot of the goods.
		if (relieveSalestopRequ.getLotid()!= null){
			query=new HighQuery();
			query.setProperties("lotid");
			query.setType("=");
			query.setValue1(relieveSalestopRequ.getLotid());
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);				
		}
		// 给数量>0
		query=new HighQuery();
		query.setProperties("busiqty");
		query.setType(">");
		query.setValue1(BigDecimal.ZERO);
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		// 商品状态useflag=0
		query=new HighQuery();
		// sql_wheres carries a raw SQL fragment in which the {alias} placeholder refers to the
		// picked stock row's table. Concatenating the header goodsid limits stock lines to that
		// goods and to statuses whose useflag is 0.
		query.setProperties("sql_wheres");
		String wheres =new StringBuilder(" exists (select t.goodsstatusid from bms_st_qty_lst t,bms_goods_status g where t.goodsstatusid=g.goodsstatusid and g.useflag=0 and t.goodsstatusid={alias}.goodsstatusid and  {alias}.goodsid=").append(relieveSalestopRequ.getGoodsid()).append(")").toString();
		query.setValue1(wheres);
		query.setType("=");
		query.setClassType(String.class);
		query.setSelect(true);
		querylist.add(query);
		
		MybatQtyLstPicker picker=new MybatQtyLstPicker();
		picker.appendExtraWheres(querylist);
		picker.showView();
	
		// The result list is read right after showView, so it holds whatever the picker kept when
		// showView returned.
		List reultList=picker.getReultList();
		// Only the first picked stock line is used, and its lot replaces the header's lot. With no
		// pick, the row keeps only the values copied from the header.
		if(reultList != null&&reultList.size()>0){
			StQtyLst stQtyLst=(StQtyLst)reultList.get(0);
			relieveSalestopRequDtl.setLotNumber(stQtyLst.getLotNumber());
			relieveSalestopRequDtl.setBatchNumber(stQtyLst.getBatchNumber());
			relieveSalestopRequDtl.setGoodsDetail(stQtyLst.getGoodsDetail());
			relieveSalestopRequDtl.setStorage(stQtyLst.getStorage());
			relieveSalestopRequDtl.setStPos(stQtyLst.getStPos());
			
			// Each id is read from its nested object, so the picked line must carry lot, batch,
			// goods detail, storage, position and status.
			relieveSalestopRequDtl.setLotid(stQtyLst.getLotNumber().getLotid());
			relieveSalestopRequDtl.setBatchid(stQtyLst.getBatchNumber().getBatchid());
			relieveSalestopRequDtl.setGoodsdtlid(stQtyLst.getGoodsDetail().getGoodsdtlid());
			relieveSalestopRequDtl.setStorageid(stQtyLst.getStorage().getStorageid());
			relieveSalestopRequDtl.setPosid(stQtyLst.getStPos().getPosid());
			//原商品状态
			relieveSalestopRequDtl.setFromstatusid(stQtyLst.getGoodsStatus().getGoodsstatusid());
			// The row quantity starts as the full business quantity of the picked line, e.g. a
			// line with busiqty 40 gives goodsqty 40.
			relieveSalestopRequDtl.setGoodsqty(stQtyLst.getBusiqty());
			
		}
		//设置默认的临时状态
		relieveSalestopRequDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		relieveSalestopRequDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return relieveSalestopRequDtl;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are added to the hidden set before the inherited list is returned, so the
		// detail grid shows no save or query button.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new RelieveSalestopRequDtlForm(new RelieveSalestopRequDtl(), "relieveSalestopRequDtl");
	}


	/**
	 * mvstaid ties detail rows to their header; beforeNew copies the same value from the header.
	 */
	public String getParentRelateName() throws Exception {

		String relatepropertyid = "mvstaid";
		return relatepropertyid;
	}


	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(RelieveSalestopRequDtlTableForm.class);
	
	/**
	 * 功能：控制细单是否允许新增
	 */
	@Override
	public boolean canNew()
	{			
		RelieveSalestopRequ relieveSalestopRequ = (RelieveSalestopRequ)getParentForm().getSelectData();
		
		//使用状态    0：临时
		Long usestatus = relieveSalestopRequ.getUsestatus();
		//流程实例ID 有值为已送审
		String processInstanceId = relieveSalestopRequ.getProcessInstanceId(); 	
		
		// A temporary header with a process instance is refused with the submitted message, e.g.
		// usestatus 0 plus an instance id. A non-temporary or null usestatus gets the other
		// message.
		if (usestatus!=null&&usestatus==0) {
			if(processInstanceId!=null)
			{
				showMessage("提示", "单据已送审，不能新增细单！");	
				return false;
			}
			return true;
			
		}else { 			
			showMessage("提示", "总单不是临时状态，不能新增细单！");
			return false;
		}	
		
	}
	
	/**
	 * 功能：控制细单是否允许删除
	 */
	@Override
	public boolean canDelete()
	{		
		RelieveSalestopRequ relieveSalestopRequ = (RelieveSalestopRequ)getParentForm().getSelectData();
		//使用状态    0：临时
		Long usestatus = relieveSalestopRequ.getUsestatus();
		String processInstanceId = relieveSalestopRequ.getProcessInstanceId(); 
		
		// Same rule as canNew but silent: deleting needs usestatus 0 and no process instance.
		if (usestatus!=null && usestatus==0  && processInstanceId==null){
			
				return true;
		}	else 
				return false;
		
	}
	
	/**
	 * 功能：控制细单是否允许修改
	 */
	@Override
	public boolean canModify()
	{		
		RelieveSalestopRequ relieveSalestopRequ = (RelieveSalestopRequ)getParentForm().getSelectData();
		
		//使用状态    0：临时
		Long usestatus = relieveSalestopRequ.getUsestatus();
		String processInstanceId = relieveSalestopRequ.getProcessInstanceId(); 
		
		// Editing follows the same temporary and not-submitted rule, again without a message.
		if (usestatus!=null && usestatus==0 && processInstanceId==null) {		
				return true;
		}else
			return false;	
		
	}

}
