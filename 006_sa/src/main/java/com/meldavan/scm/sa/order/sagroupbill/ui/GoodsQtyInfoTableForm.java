/*
 * Lists the stock lots of the goods chosen in the goods table and, on Enter, copies the chosen lot
 * into the sales detail form. When no lots are found, it returns focus to the goods table and
 * shows an input prompt. Otherwise it works out the days until the lot expires and, below the
 * configured warning days, asks for confirmation. It then copies batch, goods, storage, pack, lot,
 * status and quantity values and loads batch prices. Tax rate and the isbuscustomer flag are set
 * last, and focus moves to the quantity field. Left or Right returns focus to the goods table,
 * reached through the shared picker.
 */
package com.meldavan.scm.sa.order.sagroupbill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyInfo;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ActionMap;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.ConfirmationDialog;

public class GoodsQtyInfoTableForm extends EOTTableForm implements
		ApplicationListener {
	Logger logger = Logger.getLogger(GoodsQtyInfoTableForm.class);

	 /**
	  * Set by the goods table when it creates this form as its child.
	  */
	 private GoodsQtyPicker picker;
	    

	public GoodsQtyPicker getPicker() {
		return picker;
	}

	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}
	
	public GoodsQtyInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsQtyInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

    public String[] getFilterCols() {
    	return getColumnPropertyNames();
    }

	/**
	 * This table is the bottom level and has no child form.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {


		return null;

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
		return this.getDefaultQueryId("GoodsQtyInfo");
	}

	public EOTForm getPropertyForm() {

		return new EOTForm(new GoodsQtyInfo()) {
		};

	}

	protected String[] getColumnPropertyNames() {
		
		String[] columns = {
				 "rownum"
				 , "lotNumber.lotno"
                 ,"lotNumber.invaliddate"
                 ,"goodsStatus.goodsstatus"
                 ,"goodsDetail.packname"
                 ,"goodsDetail.packsize"
                 ,"busiqty"
                 ,"storage.storagename"
                 ,"wholeqty"
                 ,"sudate"

		};
		return columns;
	}
	

	protected boolean isUseSum() {
		return false;
	}

	public boolean isFilterable() {
		return false;
	}
	
	protected void configureTable(JTable table) {
        super.configureTable(table);
        
        // Drops the table's own navigation entries for these keys, which the listener below
        // handles.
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
                
                if (e.getKeyCode() == KeyEvent.VK_ENTER){
                	
                	// With no lots, focus returns to the goods table before the input prompt
                	// opens.
                	if(getFinalEventList().size() <=0)
                	{
                		getPicker().getGoodsInfoTableForm().getTable().requestFocus();
                		e.consume();
                    	JOptionPane.showInputDialog("货品缺货，输入缺货数量");
                		return;
                	}
                        
                	GoodsQtyInfo info = (GoodsQtyInfo)getSelectData ();
                	

                	LotNumber lotNumber = info.getLotNumber();
                	// A lot without an expiry date keeps between_days at Long.MAX_VALUE, so no
                	// warning is shown.
                	Date invaliddate = lotNumber != null ? lotNumber.getInvaliddate() : null;
                	Calendar cal = Calendar.getInstance();
                	//无失效日期时不做失效预警
                	long between_days = Long.MAX_VALUE;
                	if(invaliddate != null)
                	{
                		cal.setTime(invaliddate);
                		long time1 = cal.getTimeInMillis();
                		cal.setTime(EOTServerHelper.getServerSysDate());
                		long time2 = cal.getTimeInMillis();
                		// Integer division truncates. For example, 10 days and 6 hours ahead gives
                		// 10, and an already expired lot gives a negative count that is always
                		// below warnDays.
                		between_days=(time1-time2)/(1000*3600*24);
                	}
                	//获取系统设置的距失效天数
                	String inValidWarnDays = null;
					try {
						// If reading the parameter fails, the trace is printed and the default
						// below applies.
						inValidWarnDays = getSubSysParam(getSubsystemid(),"InValidWarnDays");
					} catch (Exception e1) {
						e1.printStackTrace();
					}
                	int warnDays = 15;
                	if(inValidWarnDays!=null && inValidWarnDays.trim().length() > 0)
                	{
                		// A blank or missing value keeps the default of 15. A non-numeric value
                		// makes parseInt throw NumberFormatException.
                		warnDays = Integer.parseInt(inValidWarnDays);
                	}
                	
                	// Final so the anonymous dialog can record a confirmation. Only onConfirm puts
                	// "1" here, so any other way of closing the dialog leaves it empty and the
                	// Enter is dropped. For example, with warnDays 15, a lot 10 days from expiry
                	// asks first.
                	final Map resultmap = new HashMap();
                	
                	if(between_days < warnDays)
                	{
                		ConfirmationDialog imageConfirmationDialog = new ConfirmationDialog("警告"
								,getPicker().getDialog()
								,"距失效还有"+between_days+"天，是否继续？"){

							protected void onConfirm() {
								resultmap.put("result", "1");
							}
                		};
                		imageConfirmationDialog.showDialog();
                		String result = (String)resultmap.get("result");
                		if(result== null || result.trim().length() <=0)
                		{
                			e.consume();
                    		return;
                		}
                	}
                	
                	
                	//填充表体
                	
                	getPicker().getSalesDtlInfoForm().setPropertyValue("batchNumber", info.getBatchNumber());
                	// The batch, goods and storage of the row must be non-null, because their ids
                	// are read without a check. The detail, lot and status ids are guarded.
                	getPicker().getSalesDtlInfoForm().setPropertyValue("batchid", (info.getBatchNumber().getBatchid()));
                	getPicker().getSalesDtlInfoForm().setPropertyValue("goods", info.getGoods());
                	getPicker().getSalesDtlInfoForm().setPropertyValue("goodsid", info.getGoods().getGoodsid());
                	getPicker().getSalesDtlInfoForm().setPropertyValue("storage", info.getStorage());
                	getPicker().getSalesDtlInfoForm().setPropertyValue("storageid", info.getStorage().getStorageid());
                	getPicker().getSalesDtlInfoForm().setPropertyValue("goodsDetail", info.getGoodsDetail());
                	if(info.getGoodsDetail() != null)
                	getPicker().getSalesDtlInfoForm().setPropertyValue("goodsdtlid", (info.getGoodsDetail().getGoodsdtlid()));
                	getPicker().getSalesDtlInfoForm().setPropertyValue("lotNumber", info.getLotNumber());
                	if(info.getLotNumber() != null)
                	getPicker().getSalesDtlInfoForm().setPropertyValue("lotid", (info.getLotNumber().getLotid()));
                	
                	
                	getPicker().getSalesDtlInfoForm().setPropertyValue("goodsStatus", info.getGoodsStatus());
                	if(info.getGoodsStatus() != null)
                	getPicker().getSalesDtlInfoForm().setPropertyValue("goodsstatusid", (info.getGoodsStatus().getGoodsstatusid()));
                	getPicker().getSalesDtlInfoForm().setPropertyValue("busiqty", info.getBusiqty());
                	
                	
                	//取价格信息
                	GoodsQtyOtherInfo goodsQtyOtherInfo = getPicker().getSalesDtlInfoForm().getGoodsQtyOtherInfo(info.getGoodsid(),info.getBatchid());
                	
        			getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("batchPrice", goodsQtyOtherInfo.getBatchPrice());
        			getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("bidprice", goodsQtyOtherInfo.getBidprice());
        			getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("protocolprice", goodsQtyOtherInfo.getProtocolprice());
        			getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("tmpProtocolPrice", goodsQtyOtherInfo.getTmpProtocolPrice());

                	//额外字段填充
					getPicker().getSalesDtlInfoForm().fillOtherData(info);	
                	// Focus moves to the quantity field before the tax rate and isbuscustomer are
                	// set.
                	getPicker().getSalesDtlInfoForm().requestFocus("goodsqty");
                	
                	
                	//设置税率
                	getPicker().getSalesDtlInfoForm().setPropertyValue("taxrate", info.getGoods().getSalestaxrate());
                	//设置isbuscustomer
                	Long goodsid = info.getGoods().getGoodsid();
                	// Worked out per goods id and stored on the detail form.
                	Long isbuscustomer = getPicker().getSalesDtlInfoForm().isbuscustomer(goodsid);
                	getPicker().getSalesDtlInfoForm().setPropertyValue("isbuscustomer", isbuscustomer);
                	
                	
                	
                	e.consume();
                }else if(e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT){
                	
                	// Both Left and Right go back to the goods table, and the key is consumed.
                	getPicker().getGoodsInfoTableForm().getTable().requestFocus();
                	e.consume();
                	return;
                } 
            }});
        
    }
	
		/**
		 * Switches the query id, then runs the query with the given conditions. The goods table
		 * passes the picker's stock query id and its four conditions.
		 */
		public void doQueryBySelectID(String queryId,ArrayList arrayList) 
	{
		this.setQueryId(queryId);
        this.doQuery(arrayList);
	}


	public String getOrderByClause() {
		// Soonest-expiring lots come first, which is the row the goods table selects at index 0.
		return "lotNumber.invaliddate,qtylst.goodsid";
	}
	
	public void doQueryByParent(EOTEntity pEntity) {
        super.doQueryByParent(pEntity);
    }
	
	protected boolean isUseLineNum()
	{
		return false;
	}
	
	@Override
	public Object getFormattedValue(String columnName, Object value) {
		// A sudate value longer than 10 characters, such as a date with a time part, is shown as
		// its first 10 characters. Shorter values and other columns go to the inherited
		// formatting. The value must be a String, or the cast throws.
		if(columnName.equals("sudate") && !ObjectHelper.isNULL(value))
		{
			final String sudate = (String)value;
			if(sudate.length() > 10)
			{
				return sudate.subSequence(0, 10);
			}
		}
		return super.getFormattedValue(columnName, value);
	}


}
