/*
 * Swing table of goods-quantity rows inside a SuGoodsQtyPicker, which supplies the contract
 * document, the detail form and the price table that this class drives. Selecting a row re-queries
 * the picker's price table for that goods. Enter or Right runs the entrust-goods check and then
 * the goods check. Only if both pass does it copy the goods, its id and its supply tax rate into
 * the detail form and move focus to the quantity field. F2 empties the list and sends focus back
 * to the search field.
 */
package com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.ui;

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
import com.meldavan.scm.pub.base.company.CompanyToAgent;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.domain.SuGoodsQtyInfo;
import com.meldavan.scm.su.order.sucondoc.ui.SuGoodsQtyPicker;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ActionMap;
import javax.swing.JSplitPane;
import javax.swing.JTable;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuGoodsQtyInfoTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * Set by the owner through setSuGoodsQtyPicker; the key handler, both checks and
	 * setSelectedIndex use it without a null check, so it must be set before rows are selected or
	 * keys are pressed.
	 */
	private SuGoodsQtyPicker suGoodsQtyPicker;
	
	public SuGoodsQtyInfoTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel,property,formId);
	}
	
	/**
	 * Starts true and changes only through setFirstFocus.
	 */
	private boolean isFirstFocus = true;
	
	public SuGoodsQtyInfoTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	/**
	 * Filtering may use every column property of the table.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Returning null means no child table is attached under this one.
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New rows start with the initial use status and the new entity status.
	 */
	@Override
	public EOTEntity beforeNew(){
		SuGoodsQtyInfo suGoodsQtyInfo = new SuGoodsQtyInfo();
		suGoodsQtyInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suGoodsQtyInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return suGoodsQtyInfo;
	}

	@Override
	public EOTForm getPropertyForm(){
		// Each call builds a fresh empty entity under the fixed model id suGoodsQtyInfo.
		return new SuGoodsQtyInfoForm(new SuGoodsQtyInfo(),"suGoodsQtyInfo"); 
	}

	public SuGoodsQtyPicker getSuGoodsQtyPicker() {
		return suGoodsQtyPicker;
	}

	public void setSuGoodsQtyPicker(SuGoodsQtyPicker suGoodsQtyPicker) {
		this.suGoodsQtyPicker = suGoodsQtyPicker;
	}

	public boolean isFirstFocus() {
		return isFirstFocus;
	}

	public void setFirstFocus(boolean isFirstFocus) {
		this.isFirstFocus = isFirstFocus;
	}

	protected boolean isUseSum() {
		return false;
	}
	@Override
	public boolean isFilterable(){
		return false;
	}

	/**
	 * Places the divider at 65% of the screen width; on a 1920-pixel-wide screen that is 1920 *
	 * 0.65 = 1248 pixels from the left.
	 */
	public JSplitPane getSplitter() {
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        //取得当前屏幕分辨率
	    java.awt.Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
	    int width = (int) screensize.getWidth();
	    double w = width * 0.65;
	    jSplitPane.setDividerLocation((int) w);
		return jSplitPane;
	}

    @Override
    protected void configureTable(JTable table) {
    	super.configureTable(table);
    	// Removing these actions stops Enter, Right and Left from moving the selection or cell, so
    	// those keys reach the listener below instead of changing the selected row first.
    	ActionMap am=table.getActionMap(); 
    	am.remove("selectNextRowCell");  
        am.remove("selectNextColumn");  
        am.remove("selectPreviousColumn");
    	table.setActionMap(am); 
		  
	    table.addKeyListener(new KeyListener(){
	    
			@Override
			public void keyTyped(KeyEvent event) {
			}
			@Override
			public void keyReleased(KeyEvent event) {
			}

			@Override
			public void keyPressed(KeyEvent event) {
				// Checks run in this order and stop at the first failure. The entrust check may
				// also call the server, so it runs before the goods lookup only because of this
				// order.
				if ((event.getKeyCode() == KeyEvent.VK_ENTER) || (event.getKeyCode() == KeyEvent.VK_RIGHT))  
                {  
					SuGoodsQtyInfo suGoodsQtyInfo = (SuGoodsQtyInfo)getSelectData();
					boolean checkEntrustGoods = checkEntrustGoods(suGoodsQtyInfo);
					if(!checkEntrustGoods) return;
					boolean checkGods = checkGoods(suGoodsQtyInfo);
					if(!checkGods) return;
					
					getSuGoodsQtyPicker().getSuConDtlInfoForm().setPropertyValue("goods",suGoodsQtyInfo.getGoods());
					getSuGoodsQtyPicker().getSuConDtlInfoForm().setPropertyValue("goodsid",suGoodsQtyInfo.getGoods().getGoodsid());
					getSuGoodsQtyPicker().getSuConDtlInfoForm().setPropertyValue("taxrate",suGoodsQtyInfo.getGoods().getSupplytaxrate());
					getSuGoodsQtyPicker().getSuConDtlInfoForm().requestFocus("goodsqty");
                }else if (event.getKeyCode()==KeyEvent.VK_F2)
				{
        			getSuGoodsQtyPicker().updateFilterField();
        			getSuGoodsQtyPicker().getSuGoodsQtyInfoTableForm().getFinalEventList().clear();
        			getSuGoodsQtyPicker().getSuConDtlInfoForm().revert();
        			getSuGoodsQtyPicker().getSuConDtlInfoForm().requestFocus("searchfield");
                    // Consuming the event keeps JTable from treating F2 as its start-editing key.
                    event.consume(); 
				}
			}
	    });
    }
	/**
	 * Returns false, with a message, when the goods is stopped for the contract's entry or has no
	 * active GoodsDetail row; it returns true otherwise.
	 */
	private boolean checkGoods(SuGoodsQtyInfo suGoodsQtyInfo) {
		if(ObjectHelper.isNULL(suGoodsQtyInfo)) return false;
		Long goodsid = suGoodsQtyInfo.getGoodsid();
		SuConDoc suConDoc = suGoodsQtyPicker.getSuConDoc();
		suConDoc.getSupplyid();
		Long entryid = suConDoc.getEntryid();
		
		// nvl turns a null status into 0, so only rows whose status is explicitly 2 count as
		// stopped.
		String ehql = " from EntryGoods as entrys where entrys.entryid=:entryid and entrys.goodsid =:goodsid and nvl(suuesstatus,0)=2";
		Map eparams = new HashMap();
		eparams.put("goodsid", goodsid);
		eparams.put("entryid", entryid);
		List entryslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, ehql, eparams, CompanyToAgent.class);
		if(entryslist!=null && entryslist.size()>0){
			showMessage("\u63d0\u793a", "\u8be5\u8d27\u54c1\u5df2\u505c\u7528\uff01");
			return false;
		}

		Map params = new HashMap();
		params.put("goodsid", goodsid);
        String hql = new StringBuilder(" from ")
                .append(GoodsDetail.class.getName())
                .append(" as o where o.goodsid =:goodsid and usestatus=1")
                .toString();

        // Checks for package detail rows with usestatus 1 for this goods id only.
        List<GoodsDetail> goodsDetailList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, null);

        // The result is true only when ObjectHelper.isNULL does not flag the returned list.
        if (ObjectHelper.isNULL(goodsDetailList)) {
        	showMessage("\u63d0\u793a", "\u6ca1\u6709\u627e\u5230\u8d27\u54c1ID\u3010" + goodsid + "\u3011\u5bf9\u5e94\u7684\u5305\u88c5\u4fe1\u606f");
			return false;
        }else{
        	return true;
        }
	}
    /**
     * Each selection change re-queries the price table with two equality conditions. The entry id
     * comes from the logged-in user's entry, not from the contract used by the checks.
     */
    @Override
	public void setSelectedIndex(int index) {
		super.setSelectedIndex(index);
		SuGoodsQtyInfo selectData = (SuGoodsQtyInfo)this.getSelectData();
		// With nothing selected the price table is not re-queried and keeps its previous rows.
		if(!ObjectHelper.isNULL(selectData)){
			List querylist = new ArrayList();
			HighQuery query = new HighQuery();
			query.setProperties("goodsid");
			query.setValue1(selectData.getGoodsid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(ErpClientUserManager.getEntry().getEntryid());
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			getSuGoodsQtyPicker().getSuPriceInfoTableForm().doQuery(querylist);
		}
	}
	@Override
	protected boolean isHideToolBar() {
		return true;
	}
	public boolean isUsePagination() {
		return false;
	}
	@Override
	protected boolean isUseLineNum() {
		return false;
	}
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * Runs in two stages: an optional purchase-policy lookup, then the server-side
	 * suConDoc_checkEntrustGoods call. Any exception from the outer block is shown as a message
	 * and yields false.
	 */
	private boolean checkEntrustGoods(SuGoodsQtyInfo suGoodsQtyInfo) {
		if(ObjectHelper.isNULL(suGoodsQtyInfo)) return false;
		SuConDoc suConDoc = suGoodsQtyPicker.getSuConDoc();
		try{
        Long supplyid = suConDoc.getSupplyid();
        Long entryid = suConDoc.getEntryid();
        Long saentrustmanid = suConDoc.getEntrustmanid();
		// A null agent id becomes -1, matching nvl(s.agentid,-1), so contracts without an agent
		// match policies without an agent.
		Long agentid = suConDoc.getAgentid()==null?-1L:suConDoc.getAgentid().longValue();
		
		// An exception in the policy stage is only printed, and the method still goes on to the
		// server call.
		try {
			String noSuWithoutHighSet = getSubSysParam(getSubsystemid(),"noSuWithoutHighSet");
			// The policy stage runs only when the subsystem parameter is exactly "1".
			if (noSuWithoutHighSet != null && noSuWithoutHighSet.equals("1")) {
				//验证货品、供应商是否有对应的采购政策
				String canSuWithOutSetAgent = getSubSysParam(getSubsystemid(),"canSuWithOutSetAgent")==null?"":getSubSysParam(getSubsystemid(),"canSuWithOutSetAgent");
				
				List<String> result = Arrays.asList(canSuWithOutSetAgent.split(","));
				String agentidString = String.valueOf(agentid);//运营组织ID
				
				if(!result.contains(agentidString))
				{
					//运营组织不在免验证列表中时，才需要进行采购资格验证
					String hql = new StringBuilder("From SuHighSet  as  s  where s.goodsid=")
						.append(suGoodsQtyInfo.getGoodsid())
						.append(" and  s.usestatus=1 and entryid=")
						.append(entryid)
						.append(" and  s.supplyid=")
						.append(supplyid)
						.append(" and nvl(s.agentid,-1)=")
						.append(agentid)
						.toString();
					// No parameter map is passed because every value is built into the query text.
					List suHighList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,null, SuHighSet.class);
					if(suHighList==null || suHighList.size()==0) {
						showMessage("\u63d0\u793a", new StringBuilder("\u6ca1\u6709\u627e\u5230\u4f9b\u5e94\u5546ID\u3010").append(supplyid).append("\u3011\u8d27\u54c1ID\u3010").append(suGoodsQtyInfo.getGoodsid()).append("\u3011\u5bf9\u5e94\u7684\u91c7\u8d2d\u653f\u7b56\uff0c\u4e0d\u5141\u8bb8\u91c7\u8d2d").toString());
						return false;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
        // The request carries supplier, goods, entry and entrust-man ids for the server check.
        Courier reqCourier = new Courier();
		reqCourier.addObject("supplyid", supplyid);
		reqCourier.addObject("goodsid", suGoodsQtyInfo.getGoodsid());
		reqCourier.addObject("entryid", entryid);
		reqCourier.addObject("saentrustmanid", saentrustmanid);

		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_checkEntrustGoods");
		Map<String,Object> paramMap = respCourier.getParamMap();

		// The server's result flag decides the outcome. On success a message is shown only when it
		// is non-empty; on failure it is always shown.
		boolean result = (Boolean)paramMap.get("result");
		if(result){
			String message = (String)paramMap.get("message");
			if(message!=null && message.length()>0){
				 this.showMessage("\u63d0\u793a",message); 
			}
			return true;
		}
		String message = (String)paramMap.get("message");
		showMessage("\u63d0\u793a",message);
		return false;
		}catch(Exception e){
			showMessage("\u63d0\u793a", e.getMessage());
			return false;
		}
	}
}
