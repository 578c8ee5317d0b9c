/*
 * Read-only table of StQtyLst rows: the save, modify, delete and new commands are hidden, and
 * queries are limited to the current entry's storage. Rows are coloured by goods status and lot
 * expiry. Fields are hidden by the same HideSaAgent and isHidePrice rules as StQtyLstForm, and
 * batchNumber.agent.agentname is added to the hidden agent fields.
 */
package com.meldavan.scm.tr.base.stqty.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.util.ColorHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 即时库存
 */
public class StQtyLstTableForm extends EOTTableForm implements ApplicationListener
{


	public StQtyLstTableForm(
			HierarchicalFormModel parentFormModel,
			String property,
			String formId)
	{
		super(parentFormModel, property, formId);

	}

	public StQtyLstTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Every column property can be used as a filter.
		return getColumnPropertyNames();
	}
	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,
			EventList masterList)
	{
		// Returning null means no child detail table is attached.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// These four ids are added to the hidden set before the base method returns it, so users
		// can't edit stock rows here.
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getModifyCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		StQtyLst stQtyLst  = new StQtyLst();
		stQtyLst.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		stQtyLst.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return stQtyLst;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new StQtyLstForm(new StQtyLst(), "stQtyLst");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// The base result is discarded, and only the storage filter below is returned.
		super.appendExtraWheres();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
        HighQuery query = new HighQuery();
		query.setProperties("storage.entryid");
		// Example: if the current entry id is 5, the query adds storage.entryid = 5, compared as a
		// Long.
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
        query.setSelect(true);
        query.setClassType(Long.class);
        querylist.add(query);
		return querylist;
	}
	public String getParentRelateName() throws Exception {
		// An empty name means the table has no parent relation.
		return "";
	}

	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		return getDefaultQueryId("StQtyLst");
	}
	
	private Logger logger=LoggerFactory.getLogger(StQtyLstTableForm.class);
	
	public Color getBackground(int row) {
		StQtyLst object = (StQtyLst) getFinalEventList().get(row);
		GoodsStatus goodsStatus = object.getGoodsStatus();
		// The status id goes to ColorHelper unchanged, without the null-to-0 default that
		// getForeground applies.
		Long goodsstatusid=goodsStatus.getGoodsstatusid();
		//按货品状态取背景色
		return ColorHelper.getColorByGoodsStatus(goodsstatusid);
	}
    //子系统配置项 是否隐藏供应商参数 
    private String hideSaAgent;
    
	@Override
	public Color getForeground(int row) {
		EventList finalEventList=getFinalEventList();
		//不是有效记录，返回
		if(row>=finalEventList.size()){
			return Color.white;
		}

		StQtyLst stQtyLst = (StQtyLst) finalEventList.get(row);
		GoodsStatus goodsStatus = stQtyLst.getGoodsStatus();
		Long goodsstatusid = goodsStatus.getGoodsstatusid();
		//如果为空，则赋成0
		if(goodsstatusid==null){
			// A missing status id is treated as 0 so the colour lookup still gets a value.
			goodsstatusid=0l;
		}

		//获取批次效期信息
		LotNumber lotNumber = stQtyLst.getLotNumber();
		Date invaliddate = lotNumber.getInvaliddate();
		// The current time is compared with the lot's invalid date to judge how close it is to
		// expiry.
		Date nowDate = new Date();

		//获取即临过期参数，计算获取距离过期天数
        int days = 0;
        String StValidWarnDays = null;
		try {
			StValidWarnDays = this.getSubSysParam(getSubsystemid(), "StValidWarnDays");
		} catch (Exception e) {
			e.printStackTrace();
		}
        if(!ObjectHelper.isNULL(StValidWarnDays) && StValidWarnDays!=null){
        	// Example: StValidWarnDays "30" gives a 30-day window for the expiry colour.
        	days = Integer.parseInt(StValidWarnDays);
        }
		//根据货品状态和效期返回前景色
		return ColorHelper.getForegroundColor(goodsstatusid, invaliddate, nowDate, days);
	}
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	private void setHighValue() {
		// Same lookup as in StQtyLstForm: the HideSaAgent row for this subsystem, with a null
		// value read as 0.
		String sql="select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+getSubsystemid();
		Map params=new HashMap();
		List<Map<String, String>> list=doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
    	if(list!=null && list.size()>0){
    		setHideSaAgent(list.get(0).get("value"));
    	}else{
    		// With no row, "0" keeps agent columns visible.
    		setHideSaAgent("0");
    	}
	}
	
	@Override
	public Boolean isHideField(String property){
		// The config is queried once per table form and then cached in hideSaAgent.
		if(ObjectHelper.isNULL(hideSaAgent)){
    		setHighValue();
    	}
		// Unlike the property form, the batch's agent name column is hidden as well.
		if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(property) || "agent.agentid".equals(property) || "agent.agentname".equals(property) || "agentid".equals(property) || "batchNumber.agent.agentname".equals(property))){
    		return true;//隐藏供应商相关信息
    	}
		
		//根据配置参数isHidePrice：人员编号 隐藏金额字段
		if("total".equals(property) || "batchNumber.unitprice".equals(property) || "batchNumber.notaxsuprice".equals(property)){
			//存在金额字段先判断是否隐藏金额字段
			Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
			try {
				String isHidePrice = getSubSysParam(getSubsystemid(),"isHidePrice");
				// Each comma-separated entry is compared exactly with the employee id; one match
				// hides the price column.
				String result[] = isHidePrice.split(",");
				for(int i=0;i<result.length;i++){
					if(employeeid.toString().equals(result[i])){
						return true;
					}
				}
			} catch (Exception e) {
				// On any failure the column falls back to the base class rule.
				e.printStackTrace();
			}
			
		}
		
		return super.isHideField(property);
	}

	
}
