/*
 * A table form that lists stock rows for the goods chosen in the picker's goods list: lot,
 * storage, quantities and batch prices, ordered by lot expiry date and then goods id. Pressing
 * Enter on a row runs several checks: the deputy agent's authorisation, how close the lot is to
 * expiry, and whether special goods are being sold for cash. If all pass, the row's goods,
 * storage, batch, lot, status and tax data are copied into the picker's sales detail form, and the
 * picker's detail list is refreshed for that batch. When the table is empty, Enter instead asks
 * for an out-of-stock quantity and sends it to the server through addSuOosrec. The picker must be
 * set before any key handling, because every branch goes through it.
 */
package com.meldavan.scm.pub.stqtyKJpicker.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTNumberFormattedTextField;
import com.meldavan.platform.gui.baseui.EOTNumberFormatter;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.ui.SalesdtlxcTableForm;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsInfo;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyInfo;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.apache.log4j.Logger;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.ConfirmationDialog;
import org.springframework.richclient.dialog.TitledApplicationDialog;

public class GoodsQtyInfoTableForm extends EOTTableForm implements
		ApplicationListener {

	Logger logger = Logger.getLogger(GoodsQtyInfoTableForm.class);

	/**
	 * Cached InValidWarnDays subsystem parameter. It is loaded on the first Enter over a lot that
	 * has an expiry date. It stays null when the fetch returns null or fails, so the fetch is
	 * retried on the next such key press.
	 */
	private String inValidWarnDays = null;

	/**
	 * Owning picker shared with the goods list, the sales detail form and the detail list. The key
	 * listener and addSuOosrec dereference it without a null check.
	 */
	private GoodsQtyKJPicker picker;

    public GoodsQtyKJPicker getPicker() {
		return picker;
	}

	public void setPicker(GoodsQtyKJPicker picker) {
		this.picker = picker;
	}

	public GoodsQtyInfoTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public GoodsQtyInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering uses exactly the displayed columns.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected void registerCommands() {
	}

	@Override
	protected List registerLocalCommands() {
		List commandList = new ArrayList();
		return commandList;
	}

	public String getNamespace() {
		return super.getDefaultNamespace();
	}

	public EOTForm getPropertyForm() {
		return new EOTForm(new GoodsQtyInfo()) {
		};
	}

	/**
	 * Dotted entries are property paths read through the associations of each GoodsQtyInfo row,
	 * such as the lot number's expiry date.
	 */
	protected String[] getColumnPropertyNames() {
		return new String[] { "rownum", "lotNumber.lotno",
				"lotNumber.proddate", "lotNumber.invaliddate",
				"goodsStatus.goodsstatus", "goodsDetail.packname",
				"goodsDetail.packsize", "goodsqty" ,"busiqty", "storage.storagename", "wholeqty", "sudate", 
				"batchNumber.batchmemo", "batchNumber.guideprice", "batchNumber.qt_guideprice"}; 
	}

	protected boolean isUseSum() {
		return false;
	}
	public boolean isFilterable() {
		return false;
	}

	protected void configureTable(JTable table) {
		super.configureTable(table);
		// Removing these default actions keeps Enter and the left/right arrows from moving the
		// cell selection, so the listener below acts on the row the user was on.
		ActionMap am = table.getActionMap();
		am.remove("selectNextRowCell");
		am.remove("selectNextColumn");
		am.remove("selectPreviousColumn");
		table.setActionMap(am);
		table.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent event) {
			}

			public void keyReleased(KeyEvent event) {
			}

			public void keyPressed(KeyEvent event) {

				GoodsQtyKJPicker qtypicker = getPicker();
				if (event.getKeyCode() == KeyEvent.VK_ENTER) {

					// With no stock rows, Enter records a shortage instead of selecting a row.
					// Focus returns to the goods list first, so the goods row that addSuOosrec
					// reads is the one that stays selected.
					if (getFinalEventList().size() <= 0) {
						qtypicker.getGoodsInfoTableForm().getTable().requestFocus();
						event.consume();
						// 显示缺货数量输入窗口
						TitledApplicationDialog dialog = new TitledApplicationDialog() {
							EOTNumberFormattedTextField field;

							// Returning false on an empty value keeps the dialog open. Otherwise
							// the value's text is parsed into a BigDecimal.
							protected boolean onFinish() {
								Object o = field.getValue();
								if (ObjectHelper.isNULL(o)) {
									return false;
								}
								BigDecimal qty = new BigDecimal(o.toString());

								addSuOosrec(qty);

								return true;
							}
							
							protected JComponent createTitledDialogContentPane() {
								
								JPanel p = new JPanel();
								field = new EOTNumberFormattedTextField(new EOTNumberFormatter(10, "#,###.##"));
								
								field.setMinimumWidth(200);
								
								p.add(field);
								return p;
							}

							protected String getTitle() {
								return "货品缺货，输入缺货数量";
							}
						};
						dialog.showDialog();
						return;
					}
					
					// 获取GoodsQtyInfo对象
					GoodsQtyInfo info = (GoodsQtyInfo)getSelectData();

					try {
						// The agent check applies only when canSaWithOutSetUersids lists the
						// current employee's id. For example, with users "12,15", employee 15,
						// batch deputy 7 and agents "3,4", the sale is refused. Ids are compared
						// as exact strings, so spaces after commas prevent a match. Any exception
						// is printed and ignored, and the selection then continues unchecked.
						String canSaWithOutSetUersids = getSubSysParam(
								getSubsystemid(), "canSaWithOutSetUersids");
						if(canSaWithOutSetUersids != null && !canSaWithOutSetUersids.equals("")){
							List userList = Arrays.asList(canSaWithOutSetUersids.split(","));
							if(userList.contains(ErpClientUserManager.getEmployee().getEmployeeId().toString())){
								BatchNumber batchn = info.getBatchNumber();						
								// A missing deputy id counts as 0, which skips the agent check.
								Long agentid = batchn.getDeputyid() ==null?0L:batchn.getDeputyid().longValue();
								if(agentid.longValue() != 0L){		
									String canSuWithOutSetAgent = getSubSysParam(getSubsystemid(), "canSuWithOutSetAgent");
									if(canSuWithOutSetAgent != null && !canSuWithOutSetAgent.equals("")){
										List agentList = Arrays.asList(canSuWithOutSetAgent.split(","));
										if(!agentList.contains(agentid.toString())){
											showMessage("提示", "联系人不在授权范围，不允许销售");
											return;
										}	
									}
																								
								}	
							}	
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					
					LotNumber lotNumber = info.getLotNumber();
					Date invaliddate = lotNumber.getInvaliddate();
					if (!ObjectHelper.isNULL(invaliddate)) {
						Calendar cal = Calendar.getInstance();
						cal.setTime(invaliddate);
						long time1 = cal.getTimeInMillis();
						cal.setTime(EOTServerHelper.getServerSysDate());
						long time2 = cal.getTimeInMillis();
						// Whole days between expiry and the server date, truncated toward zero. 36
						// hours left gives 1, and a lot that expired 12 hours ago gives 0.
						long between_days = (time1 - time2) / (1000 * 3600 * 24);
						
						try {
							if(inValidWarnDays == null){
								inValidWarnDays = getSubSysParam(getSubsystemid(), "InValidWarnDays");
							}
						} catch (Exception e) {
							e.printStackTrace();
						} 

						// 15 days is used when the parameter is missing or blank.
						int warnDays = 15;
						if ( (inValidWarnDays != null) && (inValidWarnDays.trim().length() > 0)) {
							warnDays = Integer.parseInt(inValidWarnDays);
						}
						// The map carries the confirmation out of the anonymous dialog. Only
						// onConfirm sets "result", so any other way of closing leaves it null. The
						// key press is then consumed and nothing is copied to the detail form.
						Map resultmap = new HashMap();
						
						// Expired lots (negative days) always warn. With warnDays 15, a lot 10
						// days from expiry warns and one 15 days away does not.
						if (between_days < warnDays) {						
							ConfirmationDialog dialog = new ConfirmationDialog("警告", picker.getDialog(), "距失效还有"+ between_days + "天，是否继续？"){
								protected void onConfirm() {
									resultmap.put("result", "1");
								} 
							};
							dialog.showDialog();
							//根据resultmap获取结果值
							String result = (String)resultmap.get("result");
							if (result == null || (result.trim().length() <=0)){
								event.consume();
								return;
							}
						}
					}					
				
					// A null special-control flag counts as 0, meaning not special.
					Long specialcontrol = info.getGoods().getSpecialcontrol()==null?0L:info.getGoods().getSpecialcontrol().longValue();
					SalesShippingDtl salesShippingDtl = (SalesShippingDtl)getPicker().getSalesDtlInfoForm().getTmpFormObject();					
					SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
					SettleType settleType = salesShipping.getSettleType();
					Long cashflag = settleType.getCashflag();
					// A sale is refused only when the settle type has cash flag 1 and the goods
					// has a non-zero special-control flag.
					if(!ObjectHelper.isNULL(cashflag)&&cashflag.equals(1L)&&!ObjectHelper.isNULL(specialcontrol)&&!specialcontrol.equals(0L)){
						showMessage("提示","特殊商品不允许现金交易");
						return ;
					}
					
					// 重新设置相关数据
					qtypicker.getSalesDtlInfoForm().setPropertyValue("goods", info.getGoods());
					// Both the entity and its id are written, so the detail form holds each
					// association in both forms.
					qtypicker.getSalesDtlInfoForm().setPropertyValue("goodsid", info.getGoods().getGoodsid());
					//设置库存信息
					qtypicker.getSalesDtlInfoForm().setPropertyValue("storage", info.getStorage());					
					qtypicker.getSalesDtlInfoForm().setPropertyValue("storageid", info.getStorage().getStorageid());					
					
					qtypicker.getSalesDtlInfoForm().setPropertyValue("goodsDetail", info.getGoodsDetail());
					//设置批号信息
					BatchNumber batchNumber = info.getBatchNumber(); 
					// Batch and guide prices are copied only when the row has a batch with an id.
					// Otherwise the form keeps its previous batch values.
					if(!ObjectHelper.isNULL(batchNumber)&&!ObjectHelper.isNULL(batchNumber.getBatchid())){
						qtypicker.getSalesDtlInfoForm().setPropertyValue("batchNumber", info.getBatchNumber());
						qtypicker.getSalesDtlInfoForm().setPropertyValue("batchid", info.getBatchNumber().getBatchid());
						qtypicker.getSalesDtlInfoForm().setPropertyValue("guideprice", info.getBatchNumber().getGuideprice());
						qtypicker.getSalesDtlInfoForm().setPropertyValue("qt_guideprice", info.getBatchNumber().getQt_guideprice());
					}
					if (info.getGoodsDetail() != null) {
						if (info.getGoodsDetail().getGoodsdtlid() != null) {
							// 设置规格
							qtypicker.getSalesDtlInfoForm().setPropertyValue("goodsdtlid", info.getGoodsDetail().getGoodsdtlid());
						}
					}
					if (info.getLotNumber() != null) {
						if (info.getLotNumber().getLotid() != null) {
							// 设置效期
							qtypicker.getSalesDtlInfoForm().setPropertyValue("lotNumber", info.getLotNumber());
							qtypicker.getSalesDtlInfoForm().setPropertyValue("lotid", info.getLotNumber().getLotid());
						}
					}
					if (info.getGoodsStatus() != null) {
						if (info.getGoodsStatus().getGoodsstatusid() != null) {
							// 设置商品状态
							qtypicker.getSalesDtlInfoForm().setPropertyValue("goodsStatus", info.getGoodsStatus());
							qtypicker.getSalesDtlInfoForm().setPropertyValue("goodsstatusid", info.getGoodsStatus().getGoodsstatusid());
						}
					}
					// The business quantity is copied unconditionally, null included.
					qtypicker.getSalesDtlInfoForm().setPropertyValue("busiqty", info.getBusiqty());
					
					//根据货品id和批号id,获取其他信息
					if(!ObjectHelper.isNULL(batchNumber)&&!ObjectHelper.isNULL(batchNumber.getBatchid())){
						// Extra goods and batch data are fetched only when a batch id exists,
						// matching the condition above.
						qtypicker.getSalesDtlInfoForm().getGoodsQtyOtherInfo(info.getGoodsid(), info.getBatchid());
					}
					
           			qtypicker.getSalesDtlInfoForm().fillOtherData(info);
                			
					// Focus moves to the quantity field so the user can type the amount right
					// after choosing the row.
					qtypicker.getSalesDtlInfoForm().requestFocus("goodsqty");
					//获取税率
					qtypicker.getSalesDtlInfoForm().setPropertyValue("taxrate", info.getGoods().getSalestaxrate());
					Long goodsid = info.getGoods().getGoodsid();
					
			 	  	// The customer flag is looked up per goods id and stored on the detail form.
			 	  	Long isbuscustomer = qtypicker.getSalesDtlInfoForm().isbuscustomer(goodsid);
            		qtypicker.getSalesDtlInfoForm().setPropertyValue("isbuscustomer", isbuscustomer);
            		
            		//按批号刷新明细列表
            		List<HighQuery> list = new ArrayList<HighQuery>();
					Long batchid = batchNumber.getBatchid();
            		// The picker's detail list is requeried with a single batchid condition, so it
            		// shows only lines for the chosen batch.
            		HighQuery query=HighQuery.createHighQuery("batchid",batchid);
					list.add(query);
            		SalesdtlxcTableForm salesdtlxcTableForm = qtypicker.getSalesdtlxcTableForm();
            		salesdtlxcTableForm.doQuery(list);
					// Consuming the event stops the table from handling Enter after the row has
					// been taken.
					event.consume();
					return;
				}
                // 按下左右键时，焦点回到货品列表
				else if((event.getKeyCode()==KeyEvent.VK_LEFT||event.getKeyCode()==KeyEvent.VK_RIGHT)){
					qtypicker.getGoodsInfoTableForm().getTable().requestFocus();
					event.consume();
					return;
				}
				else if(event.getKeyCode()==KeyEvent.VK_F2){
					// F2 resets the picker for a new search. It clears this table's rows, reverts
					// the detail form and puts focus back on its search field.
					picker.updateFilterField();
					picker.getGoodsQtyInfoTableForm().getFinalEventList().clear();
					picker.getSalesDtlInfoForm().revert();
					picker.getSalesDtlInfoForm().requestFocus("searchfield");
					event.consume();
				}
			}
		});
	}

	/**
	 * Builds a temporary out-of-stock record from the current sales header and the selected goods
	 * row. The quantity and the registering employee come from the caller and the client session.
	 * The record is sent to the server operation salesShipping_addSuOosrec, and any message is
	 * shown when the server reports success.
	 */
	public void addSuOosrec(BigDecimal qty) {
		SalesShippingDtl salesShippingDtl = (SalesShippingDtl) getPicker()
				.getSalesDtlInfoForm().getTmpFormObject();
		SalesShipping salesShipping = salesShippingDtl.getSalesShipping();

		GoodsInfo info = (GoodsInfo) getPicker().getGoodsInfoTableForm()
				.getSelectData();
		Long goodsid = info.getGoodsid();

		SuOosrec suOosrec = new SuOosrec();
		suOosrec.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		suOosrec.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suOosrec.setProcflag(0L);
		suOosrec.setRegistermanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		suOosrec.setCredate(getServerSysdate());
		// The reason names the customer inside 【】 brackets, in the same style as the other UI
		// text.
		suOosrec.setOosreason("【" + salesShipping.getCustomname()
				+ "】缺货");
		suOosrec.setGoodsid(info.getGoodsid());
		suOosrec.setOosgoodsqty(qty);
		suOosrec.setCustomid(salesShipping.getCustomid());

		// Only goods details with usestatus 1 for this goods are considered.
		String hql = " from " 
                + GoodsDetail.class.getName()
                + " as o where o.goodsid =:goodsid  and usestatus=1";
        Map params=new HashMap();
        params.put("goodsid", goodsid);
        List<GoodsDetail> goodsDetailList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,null);
        // One detail is used directly. With several, the user picks one and the first returned
        // item is used; an empty pick abandons the whole record, so nothing is sent. With none,
        // the record is sent without a goodsdtlid.
        if(!ObjectHelper.isNULL(goodsDetailList)){
        	if(goodsDetailList.size() ==1){
        		GoodsDetail goodsDetail = goodsDetailList.get(0);
        		if (!ObjectHelper.isNULL(goodsDetail)) {
        			suOosrec.setGoodsdtlid(goodsDetail.getGoodsdtlid());
        		}
        	}else if(goodsDetailList.size()>1){
        		GoodsDetailPicker goodsDetailPicker= new GoodsDetailPicker();	        		
        		List<HighQuery> querylist=new ArrayList<HighQuery>();
        		HighQuery query = new HighQuery();
   				query.setProperties("goods.goodsid");
   				query.setValue1(goodsid);
   				query.setType("=");
   				query.setSelect(true);
   				query.setClassType(Long.class);
   				querylist.add(query);
   				goodsDetailPicker.appendExtraWheres(querylist);
   				goodsDetailPicker.showView();
   				List<GoodsDetail> reultList = goodsDetailPicker.getReultList();
   				if (ObjectHelper.isNULL(reultList)) {
   					return;
   				}
   				GoodsDetail goodsDetail = reultList.get(0);
   				if (!ObjectHelper.isNULL(goodsDetail)) {
   					suOosrec.setGoodsdtlid(goodsDetail.getGoodsdtlid());
   				}
        	}
        }
        

		Courier reqCourier = new Courier();
		reqCourier.addObject("suOosrec", suOosrec);
		EOTReqHelper reqHelper = new EOTReqHelper();

		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"salesShipping_addSuOosrec");

		Map<String, Object> paramMap = respCourier.getParamMap();
		// Only a true result triggers the message. A false result is not shown to the user.
		boolean result = (Boolean) paramMap.get("result");
		if (result) {

			String message = (String) paramMap.get("message");
			if (!(message == null || message.length() <= 0)) {
				showMessage("提示", message);
			}
		}
	}

	/**
	 * Clears the cached child data on this form and its parent before running the named query, so
	 * rows from the previous query do not linger.
	 */
	public void doQueryBySelectID(String queryId, ArrayList arrayList) {
		getChildsDataMap().clear();
		getParentForm().getChildsDataMap().clear();
		setQueryId(queryId);
		doQuery(arrayList);
	}

	/**
	 * The nearest expiry comes first, which puts the soonest-expiring lot at the top for Enter.
	 */
	public String getOrderByClause() {
		return "lotNumber.invaliddate,qtylst.goodsid";
	}

	public void doQueryByParent(EOTEntity parentEntity) {

		super.doQueryByParent(parentEntity);
	}

	protected boolean isUseLineNum() {
		return false;
	}

	/**
	 * Stock-in dates are cut to their first 10 characters, so a 19-character timestamp string
	 * shows only its date part. Other columns use the default formatting.
	 */
	public Object getFormattedValue(String columnName, Object value) {
		if (columnName.equals("sudate")) {
			if (!ObjectHelper.isNULL(value)) {
				String sudate = (String) value;
				if (sudate.length() > 10) {
					return sudate.subSequence(0, 10);
				}
			}
		}
		return super.getFormattedValue(columnName, value);
	}	

	/**
	 * The row index is looked up in the displayed (final) list. A goods status id of 100 draws the
	 * row in blue; every other row is black.
	 */
	public Color getForeground(int row) {

		List<GoodsQtyInfo> dtlList = getFinalEventList();
		
    	// 商品状态为100的行显示为蓝色
		GoodsQtyInfo dtl = dtlList.get(row);
		Long usestatusid = dtl.getGoodsStatus().getGoodsstatusid();
		if(usestatusid!=null&&usestatusid==100){
			return Color.blue;
		} 
		
		return Color.black;
	}
	
	/**
	 * Cached companyidForeground parameter, normalised to "1" or "0". Null means it has not been
	 * loaded yet.
	 */
	private String companyidForeground;

	public String getCompanyidForeground() {
		return companyidForeground;
	}

	public void setCompanyidForeground(String companyidForeground) {
		this.companyidForeground = companyidForeground;
	}

	/**
	 * Loads the parameter once on first call. Any value other than "1" becomes "0", and a failed
	 * fetch also stores "0", so the lookup is never repeated after the first call.
	 */
	private String getForeground(){
		if(ObjectHelper.isNULL(getCompanyidForeground())){
			try {
				String companyidForeground = getSubSysParam(getSubsystemid(),
						"companyidForeground");
				if(companyidForeground!=null&&companyidForeground.equals("1")){
					setCompanyidForeground("1");
				}
				else{
					setCompanyidForeground("0");
				}
			} catch (Exception e) {
				setCompanyidForeground("0");				
				e.printStackTrace();
			}
		}
		return getCompanyidForeground();
	}
	
}
