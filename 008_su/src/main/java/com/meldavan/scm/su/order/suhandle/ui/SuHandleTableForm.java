/*
 * Shows the SuHandle master records in a grid that cannot be added to, edited or deleted, with one
 * custom "suHandleIn" command that checks the first selected record's detail lines and then sends
 * the whole selection to the server. The detail grid built by createChildForm is what supplies
 * those lines, looked up under the "suHandleDtl" id and keyed by the master's eot_tmpid. The query
 * always adds filters for the current user's entry, rgtype 1 and usestatus 2. Agent columns are
 * hidden when a per-entry config value is "1", and that value is read on the first isHideField
 * call.
 */
package com.meldavan.scm.su.order.suhandle.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.BusiHelper;
import com.meldavan.scm.busi.price.EOTBusiCheckPrice;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.order.suhandle.domain.SuHandle;
import com.meldavan.scm.su.order.suhandle.domain.SuHandleDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuHandleTableForm extends EOTTableForm implements ApplicationListener {
	  /**
	    * 当级联时，根据父Form构建自己
	    * @param parentFormModel
	    * @param property
	    * @param formId
	    */
	   public SuHandleTableForm(HierarchicalFormModel parentFormModel,
	                             String property, String formId) {
	     super(parentFormModel,property,formId);
	   }
	   /**
	    * 当页面表形式展现时的构造方法
	    * @param dataStore
	    * @param formId
	    */
	   public SuHandleTableForm(EOTDataStore dataStore, String formId) {
	     super( dataStore, formId);
	   }
	   public String[] getFilterCols() {
		     return getColumnPropertyNames();
		 }
	   /**
	    * Each call makes a new detail grid with its own empty data store, and its form id
	    * "suHandleDtl" is the same key that suHandleIn reads from getChildsDataMap.
	    */
	   protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
	                                         ValueModel valueHolder,
	                                         EventList masterList) {
	     EOTDataStore dataStore = new EOTDataStore();
	     SuHandleDtlTableForm dtlTableForm = new SuHandleDtlTableForm(dataStore,
	         "suHandleDtl");
	     dtlTableForm.setPropertyForm(new SuHandleDtlForm(new SuHandleDtl(),
	         "suHandleDtl"));
	     //必须要设置父Form
	     dtlTableForm.setParentForm(this);
	     // 添加到子表单列表中
	     addChildForm(dtlTableForm);
	     return dtlTableForm;
	   }
	@Override
	protected void registerCommands()
	{
		// Adds the command id that doExecuteCommand checks for before handing off to the
		// superclass.
		addCommand("suHandleIn");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId)
	{
		if("suHandleIn".equals(commandId))
		{
			this.suHandleIn();
		}
		// The superclass runs for every command id, including "suHandleIn", after the custom
		// handling above.
		super.doExecuteCommand(commandId);
	}
	public void suHandleIn()
	{
		// Every row in the grid must be saved, not only the selected ones, and an empty grid
		// returns without any message.
		List<SuHandle> dataStoreList = this.getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1)
		{
			return;
		}
		//判断是否所有单据均保存完毕
		for(SuHandle savedHandle : dataStoreList)
		{
			int dbStatus = savedHandle.getDbStatus();
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED)
			{
				this.showMessage("", "请先保存！");
				return;
			}
		}
		List<SuHandle> selectlist = this.getSelectDataList();
		if (selectlist == null || selectlist.size() <= 0)
		{
			return;
		}
		// Only the first selected record's detail lines are checked, but the whole selection is
		// sent to the server later.
		SuHandle suHandle = (SuHandle)selectlist.get(0);
		Map<Long,List<EOTEntity>> childMap = (Map<Long,List<EOTEntity>>)getChildsDataMap().get("suHandleDtl");
		List<EOTEntity> suHandleDtlList = childMap.get(suHandle.getEot_tmpid());
		// A price over the limit does not stop the loop the way the other checks do. It marks that
		// line and is settled by one confirm dialog after all lines pass, so a line over the limit
		// still goes on to the status check.
		boolean breakUpLimit = false;
		for(int i=0;i<suHandleDtlList.size();i++)
		{
			SuHandleDtl suHandleDtl = (SuHandleDtl)suHandleDtlList.get(i);
			Employee supplyerMan = suHandleDtl.getSupplyerMan();
			BigDecimal unitprice = suHandleDtl.getRealprice();
			if (supplyerMan == null || supplyerMan.getEmployeeId() < 0){
				showMessage("提示", "采购员操作码不能为空！");
				return;
			}
			if (unitprice==null || unitprice.equals("")){
				showMessage("提示", "到货单价不能为空！");
				return;
			}
			Long suconfirmflag = suHandleDtl.getSuconfirmflag();
			if(suconfirmflag==null)
			{
				showMessage("提示", "细单中存在未采购确认单据！");
				return;
			}
			Goods goods = suHandleDtl.getGoods();
			if (goods ==null || goods.getGoodsid()<0){
				showMessage("提示", "货品信息不能为空！");
				return;
			}
			Long goodsid = goods.getGoodsid();
			Entry entry = suHandle.getEntry();
			if (entry ==null || entry.getEntryid()<0){
				showMessage("提示", "核算套账不能为空！");
				return;
			}
			Long entryid = entry.getEntryid();
			// When fitPrice returns false, the message is written onto the detail line itself, so
			// the user can see in the grid which lines broke the limit.
			if(!EOTBusiCheckPrice.fitPrice(goodsid,unitprice,1,entryid))
			{
				suHandleDtl.setEot_message("到货单价高于采购最高限价");
				breakUpLimit = true;
			}
			if(!BusiHelper.checkSUStatus(goodsid, entryid)) 
			{
				showMessage("提示", "货品ID为"+goodsid+"不可采购！");
				return;
			}
		}
		if(breakUpLimit){
			int result = JOptionPane.showConfirmDialog(getControl(), "到货单价高于采购最高限价，是否继续执行？");
			// showConfirmDialog returns 0 for Yes, so No, Cancel or closing the dialog all stop
			// the request.
			if(result!=0){
				return;
			}
		}
		Courier reqCourier = new Courier();//请求消息载体
		// The full selection goes under the "entitys" key to the "suHandle_suHandleIn" server
		// operation, and the reply is read back from the same key.
		reqCourier.addObject("entitys", selectlist);

		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suHandle_suHandleIn");
		List resultList = (List) respCourier.getParamMap().get("entitys");
		// Each returned record is matched to a selected local object by rgid, and its status,
		// result and message are copied onto it. Returned records with no matching rgid are
		// skipped.
		for (int i = 0; i < resultList.size(); i++)
		{
			SuHandle suhandle = (SuHandle)resultList.get(i);
			for (int j = 0; j < selectlist.size(); j++)
			{
				SuHandle oldsuhandle = selectlist.get(j);
				if (suhandle.getRgid().equals(oldsuhandle.getRgid()))
				{
					oldsuhandle.setEotstatus(suhandle.getEotstatus());
					oldsuhandle.setEot_result(suhandle.getEot_result());
					oldsuhandle.setEot_message(suhandle.getEot_message());
					break;
				}
			}
		}
		this.updateUIAfterSave(respCourier);
	}
	@Override
	public EOTEntity beforeNew(){
		// New records start in USESTATUS_INITIAL, even though the new command is hidden in the
		// toolbar.
		SuHandle suHandle = new SuHandle();
		suHandle.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return suHandle;
	}

	public EOTForm getPropertyForm() {
		return new SuHandleForm(new SuHandle(), "suHandle");
	}
	/**
	* 隐藏新增、删除、修改命令
	* @return
	*/
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Together with canModify returning false, this leaves the grid read-only apart from the
		// custom command.
		addUnVisibleCommand(this.getNewFormObjectCommandId());	
		addUnVisibleCommand(this.getDeleteCommandId());	
		addUnVisibleCommand(this.getModifyCommandId());	
		return super.getUnVisibleCommand();
	}
     @Override
	 public List<HighQuery> appendExtraWheres()
	 {
		 // These fixed filters limit the rows to the logged-in user's entry, with rgtype 1 and
		 // usestatus 2. The three values are given the Long class type.
		 List<HighQuery> querylist = new ArrayList<HighQuery>();
		 HighQuery query = new HighQuery();
		 query.setProperties("entry.entryid");
		 query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		 query.setType("=");
		 query.setSelect(true);
		 query.setClassType(Long.class);
		 querylist.add(query);
		 
		 query = new HighQuery();
		 query.setProperties("rgtype");
		 query.setValue1(1);
		 query.setType("=");
		 query.setSelect(true);
		 query.setClassType(Long.class);
		 querylist.add(query);
		 
		 query = new HighQuery();
		 query.setProperties("usestatus");
		 query.setValue1(2);
		 query.setType("=");
		 query.setSelect(true);
		 query.setClassType(Long.class);
		 querylist.add(query);
		 // Any filters from the superclass come after the three fixed ones.
		 querylist.addAll(super.appendExtraWheres());
		 return querylist;
	 }
	@Override
	public boolean canModify()
	{
		return false;
	}
	private Logger logger = LoggerFactory.getLogger(SuHandleTableForm.class);
	public boolean isMybatisQuery()
	{
		return true;
	}
	public boolean isUsePagination()
	{
		return false;
	}
	private String hideSaAgent;

	public String getHideSaAgent()
	{
		return hideSaAgent;
	}

	public void setHideSaAgent(String hideSaAgent)
	{
		this.hideSaAgent = hideSaAgent;
	}
	private void setHighValue()
	{
		// nvl turns a null config value into 0. The subsystem id is put straight into the SQL
		// text, and params stays empty.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+this.getSubsystemid();
		Map params = new HashMap();
		List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null&&list.size()>0)
		{
			// Takes the "value" column from the first row only. When no row is found the fallback
			// "0" shows the agent fields.
			setHideSaAgent(list.get(0).get("value"));
		}else
		{
			setHideSaAgent("0");
		}
	}
	@Override
	public Boolean isHideField(String field)
	{
		// The config query runs only while ObjectHelper.isNULL says hideSaAgent is empty, so it
		// does not run again for every column.
		if(ObjectHelper.isNULL(hideSaAgent))
		{
			setHighValue();//获取是否隐藏代理商字段的配置
		}
		// Only the exact string "1" hides these four agent properties. Every other field, and
		// every other config value, falls through to the superclass.
		if("1".equals(hideSaAgent) && ("agent.agentopcode".equals(field)
				                   ||"agent.agentid".equals(field)
		                           ||"agent.agentname".equals(field)
		                           ||"agentid".equals(field)))
		{
			return true;
		}
		return super.isHideField(field);
	}
}
