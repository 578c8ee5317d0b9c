/*
 * Shows goods for the picker and, when the user confirms a row, fills the stock-quantity child
 * table and the price fields for that goods. Pressing Enter or Right runs the goods checks of the
 * picker's sales detail form. If they pass, it builds query conditions from the selected shipping
 * header, which supplies the customer and storage set, and queries the child table. It then loads
 * server price info into the other-info form and moves focus to the child table. All forms are
 * reached through the shared picker, so the picker must be set before the child form is built or
 * any key or query handling runs.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsInfo;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.ActionMap;
import javax.swing.JSplitPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class GoodsInfoTableForm extends EOTTableForm implements
		ApplicationListener {
	Logger logger = Logger.getLogger(GoodsInfoTableForm.class);

	boolean isFirstFocus = true;
    
    /**
     * Shared with the child table. createChildForm, the key handler and appendExtraWheres all call
     * getPicker() without a null check.
     */
    private GoodsQtyPicker picker;
    
    
	public GoodsQtyPicker getPicker() {
		return picker;
	}

	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}

	public GoodsInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

    public String[] getFilterCols() {
    	return getColumnPropertyNames();
    }

	/**
	 * Builds the quantity detail form on its own empty data store and links it both ways. The
	 * picker learns the form and the form learns the picker, which is how the key handler reaches
	 * it later through getPicker().getGoodsQtyInfoTableForm().
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();
		
		
		GoodsQtyInfoTableForm dtlTableForm = new GoodsQtyInfoTableForm(
				dataStore, "goodsQtyInfo");
		dtlTableForm.setParentForm(this);

		getPicker().setGoodsQtyInfoTableForm(dtlTableForm);

		dtlTableForm.setPicker(getPicker());
		addChildForm(dtlTableForm);

		return dtlTableForm;

	}

	protected void registerCommands() {
	}

	protected List registerLocalCommands() {
		List localCommands = new ArrayList();
		return localCommands;
	}

	public String getNamespace() {
		return super.getDefaultNamespace();
	}

	public String getQueryId() {
		return this.getDefaultQueryId("GoodsInfo");
	}

	public EOTForm getPropertyForm() {

		return new EOTForm(new GoodsInfo()) {
		};

	}

	/**
	 * The order here is the column order of the table, and getFilterCols returns this same array.
	 */
	protected String[] getColumnPropertyNames() {
		
		String[] columns = {
				 "rownum"
				 ,"goods.goodsname"
                 ,"goods.goodstype"
                 ,"goods.goodsunit"
                 ,"goodsqty" 
                 ,"goods.opcode"
                 ,"goods.goodsid"
                 ,"goods.prodarea"
                 ,"goods.factory.factoryname"
                 ,"goods.busiscopename"
                 ,"goods.medicinetypename"
                 ,"goods.medicinesort"
                 ,"goods.securityflag"
                 ,"goods.farmflag"
                 ,"goods.againchkflag"
                 ,"goods.importflag"
                 ,"goods.otcflagname"
                 ,"goods.storageconditionname"
                 ,"goods.transconditionname"
                 ,"goods.specialcontrolname"
                 ,"goods.specialdrugname"
                 ,"goods.factory.factoryid"
                 ,"goods.matchname"

		};
		return columns;
	}


	protected boolean isUseSum() {
		return false;
	}

	public boolean isFilterable() {
		return false;
	}
	
	/**
	 * The divider sits at 65% of the screen width, truncated. For example, a 1366-pixel screen
	 * gives 887.9, so the divider is placed at 887.
	 */
	public JSplitPane getSplitter() {
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

		// Calculate default location
		Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
		int width = (int) screensize.getWidth();
		double w = width * 0.65;
		jSplitPane.setDividerLocation((int) w);
	

		return jSplitPane;

	}
	 
	protected void configureTable(JTable table) {
			super.configureTable(table);
			
			// Drops the table's own entries for the Enter and arrow navigation actions, whose keys
			// the listener below handles.
			ActionMap am = table.getActionMap();
			am.remove("selectNextRowCell");
			am.remove("selectNextColumn");
			am.remove("selectPreviousColumn");
			table.setActionMap(am);

			table.addKeyListener(new KeyListener(){
				public void keyTyped(KeyEvent e) {
					}
				
				public void keyReleased(KeyEvent e) {
				}
				
				public void keyPressed(KeyEvent e) {
					if(e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_RIGHT){
						e.getComponent();

						String stQtyQueryId = getPicker().getStQtyQueryId();
						// The shipping header comes from the owner form's parent. Its selection
						// must be a SalesShipping, or the cast throws.
						SalesShipping salesShipping = (SalesShipping)getPicker().getOwnerForm().getParentForm().getSelectData();
						//客户
						Long customid = salesShipping.getCustomid(); 
						//入驻号
						Long entryid = salesShipping.getEntryid();
						Long stsetid = salesShipping.getStsetid();
						//配送方式
						Long delivermethod = salesShipping.getDelivermethod();
						//客户授权开关
						Long norigidcontrol = 0L;

						String wheres = "";
						// norigidcontrol is fixed at 0, so this branch depends only on customid
						// being present.
						if(customid != null && !norigidcontrol.equals(1L))
						{
							// Keeps rows with no limit, or rows limited to this customer or to a
							// customer set containing it. It then removes rows banned for the
							// customer or its sets. Because SQL AND binds tighter than OR, the ban
							// part reads "is null, or (differs and not in the sets)". For customid
							// 42 the limit test becomes "limitid = 42".
							wheres = "((nvl(limitid,0) = 0 and nvl(limitcustomsetid,0) = 0 ) or " +
							  "  limitid = " + customid + "  or  " +
							  "  limitcustomsetid in (select setid from pub_custom_set_dtl where customid = " + customid + "))" + 
							  "and (" +
							  " bannedCustomerID is null or bannedCustomerID <> " + customid + " and " +
							  "bannedCustomerID not in (" +
							  "select setid from pub_custom_set_dtl where customid = " + customid + "))";
						}

                        // Limits stock to the storages of the shipping's storage set, and applies
                        // whether or not the customer part was built.
                        wheres += " and qtylst.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = " + stsetid + ")";
                        GoodsInfo selectData = (GoodsInfo)getSelectData();
                        Long goodsid = selectData.getGoodsid();
                        // Some rows carry the id only on their nested goods object.
                        if(goodsid == null)
                        {
                            goodsid = selectData.getGoods().getGoodsid();
                        }
                        //特殊管理药品控制
                        List<SalesShippingDtl>  salesShippingDtl = getPicker().getOwnerForm().getFinalEventList();
                        // The special-control check runs only once the detail list has a row. It
                        // compares the goods of the first row with the selected goods. A failure
                        // returns without consuming the key.
                        if(salesShippingDtl.size() >0)
                        {
                            boolean sp = getPicker().getSalesDtlInfoForm().cheackSpecialcontrol(salesShippingDtl.get(0).getGoods().getGoodsid(), goodsid);
                            if(sp == false)
                            {
                                return;
                            }
                        }
//                        配送方式为0时检验提货委托
                        if(delivermethod != null && delivermethod.equals(0L))
                        {
                            boolean checkTakeEntrust = getPicker().getSalesDtlInfoForm().checkTakeEntrust(goodsid);
                            if(checkTakeEntrust == false)
                            {
                                return;
                            }
                        }
//                        验证许可证与商品
                        boolean checkLicenseWithGoods = getPicker().getSalesDtlInfoForm().checkLicenseWithGoods(goodsid);
                        // Unlike the two checks above, the license and document checks consume the
                        // key when they fail.
                        if(!checkLicenseWithGoods)
                        {
                            e.consume();
                            return;
                        }
//                        验证单据与商品
                        boolean checkWithGoods = getPicker().getSalesDtlInfoForm().checkWithGoods(goodsid, salesShipping);
                        if(!checkWithGoods)
                        {
                            e.consume();
                            return;
                        } 
                        // Keeps lots with no expiry date or an expiry after the database's current
                        // time.
                        String wh = "((invaliddate is not null and invaliddate > sysdate) or invaliddate is null)";

                        // Four conditions are sent: goods id, lot expiry, status use flag 1, and
                        // the customer and storage SQL built above.
                        ArrayList params = new ArrayList();
                        HighQuery highQuery = HighQuery.createHighQuery("qtylst.goodsid", goodsid);
                        params.add(highQuery);
                        highQuery = HighQuery.createHighQuery("sql_wheres",
                                                              "=", wh);
                        params.add(highQuery);
                        highQuery = HighQuery.createHighQuery("goodsStatus.useflag", "=",
                                1L);
                        params.add(highQuery);
                        highQuery = HighQuery.createHighQuery("sql_wheres",
                                                              "=", wheres);
                        params.add(highQuery);
					
                        // Runs the picker's stock query id on the child table instead of that
                        // table's default query.
                        getPicker().getGoodsQtyInfoTableForm().doQueryBySelectID(stQtyQueryId,
                                        params);
						
						//显示价格信息
						getPriceInfo(customid,goodsid,entryid);
						
						getPicker().getGoodsQtyInfoTableForm().getTable().requestFocus();
						// Selects the first row only when the query returned rows, so focus can
						// land on an empty table.
						if(getPicker().getGoodsQtyInfoTableForm().getFinalEventList().size() >0)
						getPicker().getGoodsQtyInfoTableForm().setSelectedIndex(0);
						e.consume();
					}else if(e.getKeyCode() == KeyEvent.VK_LEFT){
						// Left sends focus back to the opcode field of the sales detail form.
						getPicker().getSalesDtlInfoForm().requestFocus("goods.opcode");
						e.consume();
					}
				}});
			
		}
	/**
	 * 显示
	 * @param customid
	 * @param goodsid
	 * @param entryid
	 */
	protected Map getPriceInfo(Long customid,Long goodsid,Long entryid)
	{
		// Sends customid, goodsid and entryid to the server service goodsInfo_getPriceInfo. When
		// the response flag "result" is true and a price map is present, it copies five prices
		// into the other-info form. It returns that map, which may be null, and returns null
		// whenever the flag is false.
		Courier reqCourier = new Courier();
		
		reqCourier.addObject("customid", customid);
		reqCourier.addObject("goodsid", goodsid);
		reqCourier.addObject("entryid", entryid);
		
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
		"goodsInfo_getPriceInfo");
		
		Map<String, Object> paramMap = respCourier.getParamMap();
		
		// Unboxing a missing "result" entry throws a NullPointerException.
		boolean result = (Boolean)paramMap.get("result");
		if(result == true)
		{
			String message = (String)paramMap.get("message");
			
			Map priceInfo = (Map)paramMap.get("priceInfo");
			
			if(priceInfo != null)
			{
				
				java.math.BigDecimal lastSuPrice = (java.math.BigDecimal)priceInfo.get("lastSuPrice");
				java.math.BigDecimal lowestPrice = (java.math.BigDecimal)priceInfo.get("lowestPrice");
				java.math.BigDecimal retailPrice = (java.math.BigDecimal)priceInfo.get("retailPrice");
				java.math.BigDecimal guidePrice = (java.math.BigDecimal)priceInfo.get("guidePrice");
				java.math.BigDecimal tmpProtocolPrice = (java.math.BigDecimal)priceInfo.get("tmpProtocolPrice");

				getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("lastSuPrice", lastSuPrice);
				getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("lowestPrice", lowestPrice);
				getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("retailPrice", retailPrice);
				getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("tmpProtocolPrice", tmpProtocolPrice);
				getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("guidePrice", guidePrice);
				
			}
			return priceInfo;
		}
		return null;
	}

	public boolean isFirstFocus() {
		return isFirstFocus;
	}

	public void setFirstFocus(boolean isFirstFocus) {
		this.isFirstFocus = isFirstFocus;
	}
	

	/**
	 * Goods rows are listed by goods id, ascending.
	 */
	public String getOrderByClause() {
		return "goods.GOODSID asc";
	}

	@Override
	public void setSelectedIndex(int index) {
		super.setSelectedIndex(index);
	}

	@Override
	public EventList getFinalEventList() {
		return super.getFinalEventList();
	}

	//这个函数作用是在最终的结果中加入String类型的过滤条件
	public List<HighQuery> appendExtraWheres() {
		// Adds a storage condition to the inherited conditions. The condition keeps rows whose
		// storage belongs to the shipping's storage set, or rows with no storage. The set is read
		// from the same header the key handler uses.
		List<HighQuery> querylist = super.appendExtraWheres();
		SalesShipping salesShipping = (SalesShipping)getPicker().getOwnerForm().getParentForm().getSelectData();
		Long stsetid = salesShipping.getStsetid();
		String wheres = " model.storageid in (select storageid from bms_st_set_dtl dd where dd.stsetid = " + stsetid + ") or model.storageid is null";
		HighQuery query = HighQuery.createHighQuery("sql_wheres", wheres);
		querylist.add(query);
		return querylist;
	}
	
	protected boolean isUseLineNum()
	{
		return false;
	}
	

	@Override
	public Integer getColumnMaxWidth(String colName) {
    	// Every column, including the goods name, is capped at 200.
    	if (colName.equals("goods.goodsname")) {
			return new Integer(200);
		}
    	return new Integer(200);
	}
	
	
}
