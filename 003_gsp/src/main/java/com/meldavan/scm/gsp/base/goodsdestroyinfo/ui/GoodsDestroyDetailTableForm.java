/*
 * Detail grid of destruction lines shown under a selected GoodsDestroy master. On top of the
 * inherited new and delete handling it adds a blendStLoss command. That command checks the master
 * is still pending and opens a BlendStLossPicker limited to lines of status-1 loss documents that
 * no destruction line references yet. Each picked StLossOrderDtl becomes a new GoodsDestroyDetail
 * in the data store. Existing rows can't be edited, deleting is refused once the master leaves
 * status 0, and rows load through mybatis without paging, linked to the master by destroydocid.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroy;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroyDetail;
import com.meldavan.scm.pub.picker.BlendStLossPicker;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsDestroyDetailTableForm  extends EOTTableForm implements ApplicationListener{

	public GoodsDestroyDetailTableForm(
			HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
		
	}
	
	public GoodsDestroyDetailTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	/**
	 * The ids are added before calling super, so the list super returns already holds save, new,
	 * query and print.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() 	{
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		
		// No child grid sits below this one.
		return null;
	}
	/**
	 * A new row is tied to the master currently selected in the parent form and starts in
	 * initial/new status.
	 */
	public EOTEntity beforeNew() {
		GoodsDestroyDetail goodsDestroyDetail = new GoodsDestroyDetail();
		goodsDestroyDetail.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		goodsDestroyDetail.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		goodsDestroyDetail.setGoodsDestroy((GoodsDestroy)getParentForm().getSelectData());
		return goodsDestroyDetail;
	}
	
	@Override
	protected void registerCommands() {
		super.registerCommands();
		addCommand("blendStLoss");  //勾兑报损单
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		super.doExecuteCommand(commandId);
		// super handles the inherited commands first; blendStLoss is dispatched here afterwards.
		if("blendStLoss".equals(commandId)) blendStLoss(commandId);
		
	}
	/**
	 * 勾兑报损单生成
	 */
	public void blendStLoss(String commandId){
		// When several masters are selected, only the first one is used.
		List<GoodsDestroy> selectlist = getParentForm().getSelectDataList();
		if(selectlist ==null || selectlist.size()<1) {
			showMessage("提示", "请选择单据");
			return;
		}
		GoodsDestroy goodsDestroy =selectlist.get(0);
		Long usestatus = goodsDestroy.getUsestatus();
		if(usestatus ==null) usestatus =0L;
		// Same rule as GoodsDestroyService: null counts as 0, and any other status means the
		// document was already executed, so blending stops.
		if(!usestatus.equals(0L)) {
			showMessage("提示", "非待销毁状态 不能进行勾兑");
			return;
		}
		
		BlendStLossPicker picker = new BlendStLossPicker();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery query = new HighQuery();
		
		query = new HighQuery();
		// First filter: only loss lines whose loss document has usestatus 1.
		String wheres = "exists(select dtl.lsdtlid from bms_ls_doc doc,bms_ls_dtl dtl where doc.lsid=dtl.lsid and doc.usestatus=1 and dtl.lsdtlid={alias}.lsdtlid) ";
		query.setProperties("sql_wheres");
		query.setType("=");
		query.setValue1(wheres);
		query.setSelect(true);
		query.setClassType(String.class);
		querylist.add(query);
		
		HighQuery query2 = new HighQuery();
		// Second filter: drop loss lines whose lsdtlid already appears as iodtlid in
		// gsp_ls_destroy_dtl, so one loss line is not blended into destruction twice.
		String wheress = "not exists(select dtl.iodtlid from gsp_ls_destroy_dtl dtl  where dtl.iodtlid={alias}.lsdtlid) ";
		query2.setProperties("sql_wheres");
		query2.setType("=");
		query2.setValue1(wheress);
		query2.setSelect(true);
		query2.setClassType(String.class);
		querylist.add(query2);
		
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();
		// The result list is read right after showView. A null or empty result ends the command
		// with nothing added.
		List reultList = picker.getReultList();
		{
			if(reultList ==null || reultList.size()<=0) return;
			for(int i=0;i<reultList.size();i++){
				StLossOrderDtl lossDtl = (StLossOrderDtl)reultList.get(i);
				Long lotid = lossDtl.getLotNumber().getLotid();
				Long goodsid = lossDtl.getGoods().getGoodsid();
				Long lsdtlid = lossDtl.getLsdtlid();
				BigDecimal goodsqty = lossDtl.getGoodsqty();
				BigDecimal cosmoney = lossDtl.getCostingmoney();
				GoodsDestroyDetail goodsDestroyDetail = new GoodsDestroyDetail();
				// Each picked line copies goods, lot and quantity, and takes the cost money as
				// total_line, onto a new detail tied to the master both by destroydocid and by
				// object.
				goodsDestroyDetail.setDestroydocid(goodsDestroy.getDestroydocid());
				goodsDestroyDetail.setGoodsDestroy(goodsDestroy);
				goodsDestroyDetail.setGoodsid(goodsid);
				goodsDestroyDetail.setGoods(lossDtl.getGoods());
				goodsDestroyDetail.setLotid(lotid);
				goodsDestroyDetail.setLotNumber(lossDtl.getLotNumber());
				goodsDestroyDetail.setGoodsqty(goodsqty);
				goodsDestroyDetail.setTotal_line(cosmoney);
				// The memo records the source loss document id; for example, lsid 1001 gives
				// 勾兑报损单(1001)生成.
				goodsDestroyDetail.setMemo(new StringBuilder("勾兑报损单(").append(lossDtl.getLsid()).append(")生成").toString());
				goodsDestroyDetail.setUsestatus(EOTConstant.USESTATUS_INITIAL);
				goodsDestroyDetail.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				// iodtlid keeps the source lsdtlid, which is the link the picker's not exists
				// filter checks.
				goodsDestroyDetail.setIodtlid(lsdtlid);
				// The row goes into the data store first and is then passed to handleNewObject.
				getDataStore().add(goodsDestroyDetail);
				handleNewObject(goodsDestroyDetail);
			}	
		}
	}
	

	public EOTForm getPropertyForm() {
		return new GoodsDestroyDetailForm(new GoodsDestroyDetail(),"goodsDestroyDetail");
	}
	public String getParentRelateName() throws Exception {
		// destroydocid is the property that links detail rows to their master.
		return "destroydocid";
	}
	/**
	 * 使用mybatis 查询
	 */
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public boolean canDelete() {
		GoodsDestroy goodsDestroy =(GoodsDestroy)getParentForm().getSelectData();
		// Deleting follows the master's status: any value other than 0 means the document was
		// executed.
		if(goodsDestroy.getUsestatus() !=0L){
			showMessage("提示", "已经执行,不允许删除");
			return false;
		}else{
			return super.canDelete();
		}
	}
	
	@Override
	public boolean canModify() {
		// Returns false for every row, so existing lines are never editable in this grid.
		return false;
	}
	
	@Override
	public boolean isUsePagination() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsDestroyDetailTableForm.class);

}
