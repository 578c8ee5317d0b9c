/*
 * Shows the stock rows (lot, expiry, status, package, quantity, storage, batch) found for a goods
 * item, and passes the chosen row to the picker's sales detail form. The owning GoodsQtyPicker
 * must be set first, because the key handler reaches the goods table, the sales detail form and
 * the other-info form through it. Pressing Enter on a row runs a salesman/agent permission check
 * and an expiry warning, then copies goods, storage, batch, lot and status into the sales detail
 * form and loads prices. Pressing Enter on an empty result asks for a shortage quantity and sends
 * a shortage record to the server instead.
 */
package com.meldavan.scm.pub.stqtypicker.ui;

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
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsInfo;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyInfo;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;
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

/**
 *  通用库存查询带出Table
 *
 * @see GoodsQtyInfo
 */
public class GoodsQtyInfoTableForm extends EOTTableForm implements ApplicationListener {
	Logger logger = Logger.getLogger(GoodsQtyInfoTableForm.class);
	/**
	 * Returns null, so this table has no child form under it.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList){
		return null;
	}
	/**
	 * Cache for the InValidWarnDays subsystem parameter; null means it has not been read yet, so
	 * it is fetched on the first Enter over a dated lot and reused after that.
	 */
	private String inValidWarnDays = null;
	private GoodsQtyPicker picker;

	public GoodsQtyPicker getPicker() {
		return picker;
	}

	public void setPicker(GoodsQtyPicker picker) {
		this.picker = picker;
	}

	/**
	 * @param parentFormModel
	 * @param formObjectHolderId
	 * @param listeningProperyName
	 */
	public GoodsQtyInfoTableForm(HierarchicalFormModel parentFormModel, String formObjectHolderId,
			String listeningProperyName) {
		super(parentFormModel, formObjectHolderId, listeningProperyName);
	}

	/**
	 * @param dataStore
	 * @param formObjectHolderId
	 */
	public GoodsQtyInfoTableForm(EOTDataStore dataStore, String formObjectHolderId) {
		super(dataStore, formObjectHolderId);
	}

	/**
	 * Filtering works on the same property paths as the displayed columns.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	@Override
	protected void registerCommands(){
	}

	@Override
	protected List registerLocalCommands(){
		return new ArrayList();
	}

	public String getNamespace(){
		return super.getDefaultNamespace();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new EOTForm(new GoodsQtyInfo()) {
		};
	}
	
	/**
	 * Dotted paths are resolved through the nested objects of each GoodsQtyInfo row, e.g.
	 * lotNumber.invaliddate reads the expiry date of the row's lot.
	 */
	@Override
	protected String[] getColumnPropertyNames(){
		return new String[] { 
				"rownum",
				"lotNumber.lotno",
				"lotNumber.invaliddate",
				"goodsStatus.goodsstatus",
				"goodsDetail.packname",
				"goodsDetail.packsize",
				"busiqty",
				"storage.storagename",
				"wholeqty",
				"sudate",
				"batchNumber.batchmemo",
				"batchNumber.unitprice"
				};
	}

	protected boolean isUseSum(){
		return false;
	}

	public boolean isFilterable(){
		//屏蔽过滤器
		return false;
	}

	/**
	 * The default next-cell and column actions are removed so that Enter and the left/right keys
	 * are handled only by the listener below, instead of also moving the cell selection.
	 */
	@Override
	protected void configureTable(final JTable table)
	{
		super.configureTable(table);
		ActionMap am = table.getActionMap();
		am.remove("selectNextRowCell");
		am.remove("selectNextColumn");
		am.remove("selectPreviousColumn");
		table.setActionMap(am);
		table.addKeyListener(new java.awt.event.KeyListener()
		{

			@Override
			public void keyTyped(KeyEvent event)
			{
			}

			@Override
			public void keyReleased(KeyEvent event)
			{
			}

			@Override
			public void keyPressed(KeyEvent event)
			{
				// Key code 10 is Enter in AWT.
				if (event.getKeyCode() == 10)
				{
					// An empty result means the goods is out of stock. Focus goes back to the
					// goods table and a dialog asks for the shortage quantity.
					if (getFinalEventList().size() <= 0)
					{
						getPicker().getGoodsInfoTableForm().getTable().requestFocus();
						event.consume();
						//***提示填写缺货数量
						TitledApplicationDialog dialog = new TitledApplicationDialog() {
							EOTNumberFormattedTextField field;
							// Returning false keeps the dialog open while the field is empty; only
							// a non-empty value creates the shortage record.
							protected boolean onFinish() {
								Object o = field.getValue(); 
								if(!ObjectHelper.isNULL(o)){
									//***增加缺货消息
									BigDecimal qty=new BigDecimal(o.toString());
									addSuOosrec(qty);
									return true;
								}else{
									return false;
								}
							}

							protected JComponent createTitledDialogContentPane() {
								JPanel p = new JPanel();
								field = new EOTNumberFormattedTextField(
										new EOTNumberFormatter(10,"#,###.##"));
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
					// The currently selected stock row; every step below reads from it.
					GoodsQtyInfo info = (GoodsQtyInfo) getSelectData();
					//****************************************************************//**************1、是否设置禁止销售的业务员；2、是否设置禁止交易的联系人
					try
					{
						// The check applies only when the current employee's id is in the
						// comma-separated canSaWithOutSetUersids list. Then a batch with a
						// non-zero deputy id must have that id in canSuWithOutSetAgent, or the
						// selection stops with a message. An empty parameter skips its check, and
						// any exception is printed while selection carries on.
						String canSaWithOutSetUersids = getSubSysParam(getSubsystemid(), "canSaWithOutSetUersids");
						if (canSaWithOutSetUersids != null && !canSaWithOutSetUersids.equals(""))
						{
							List userList = Arrays.asList(canSaWithOutSetUersids.split(","));
							if (userList.contains(ErpClientUserManager.getEmployee().getEmployeeId().toString()))
							{
								BatchNumber batchn = info.getBatchNumber();
								// A missing deputy id counts as 0, which skips the agent check.
								Long agentid = batchn.getDeputyid() == null ? 0L : batchn.getDeputyid().longValue();
								if (agentid != 0)
								{
									String canSuWithOutSetAgent = getSubSysParam(getSubsystemid(), "canSuWithOutSetAgent");
									if (canSuWithOutSetAgent != null && !canSuWithOutSetAgent.equals(""))
									{
										List agentList = Arrays.asList(canSuWithOutSetAgent.split(","));
										if (!agentList.contains(agentid.toString()))
										{
											showMessage("提示", "联系人不在授权范围，不允许销售");
											return;
										}
									}
								}
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

					LotNumber lotNumber = info.getLotNumber();
					Date invaliddate = lotNumber.getInvaliddate();
					if (!ObjectHelper.isNULL(invaliddate))
					{
						Calendar cal = Calendar.getInstance();
						cal.setTime(invaliddate);
						long time1 = cal.getTimeInMillis();
						cal.setTime(EOTServerHelper.getServerSysDate());
						long time2 = cal.getTimeInMillis();
						// Whole days from the server date to the expiry date. For example, an
						// expiry 10 days and 12 hours ahead gives 10. An already expired lot gives
						// a negative number, which is always below the warning limit.
						long between_days = (time1 - time2) / (1000 * 3600 * 24);
						try{
							if (inValidWarnDays == null) {
								inValidWarnDays = getSubSysParam(getSubsystemid(), "InValidWarnDays");
							}
						} catch (Exception e){
							e.printStackTrace();
						}
						// With the parameter unset or blank the limit is 15 days; a non-blank
						// value is parsed with Integer.parseInt.
						int warnDays = 15;
						if (inValidWarnDays != null && inValidWarnDays.trim().length() > 0){
							warnDays = Integer.parseInt(inValidWarnDays);
						}
						// Only onConfirm puts a value in this map, and the map is read right after
						// showDialog. Any other way of closing the warning leaves it empty, so the
						// Enter is consumed and the row is not taken.
						final Map resultmap = new HashMap();
						if (between_days < warnDays)
						{
							
							ConfirmationDialog dialog = new ConfirmationDialog("警告", getPicker().getDialog(), "距失效还有" + between_days + "天，是否继续？"){
								@Override
								protected void onConfirm(){
									resultmap.put("result", "1");
								}
							};
							dialog.showDialog();
							String result=(String)resultmap.get("result");
							if(result!=null&&result.trim().length()>0){
								
							}else{
								event.consume();
								return;
							}
						}
					}
				/*	校验是否含麻黄碱*/
					Long specialcontrol = info.getGoods().getSpecialcontrol() == null ? 0L :info.getGoods().getSpecialcontrol().longValue();
					// When specialcontrol is 2, a message is shown but the selection still goes
					// on.
					if (!ObjectHelper.isNULL(specialcontrol)&& specialcontrol == 2l)
					{
						showMessage("提示", "该货品含麻黄碱不允许现金交易");
					}
					// Goods, storage and goods detail are always copied. Batch, goods detail id,
					// lot and status are copied only when their ids are present, so missing ones
					// keep the values the form already had.
					getPicker().getSalesDtlInfoForm().setPropertyValue("goods", info.getGoods());
					getPicker().getSalesDtlInfoForm().setPropertyValue("goodsid", info.getGoods().getGoodsid());
					getPicker().getSalesDtlInfoForm().setPropertyValue("storage", info.getStorage());
					getPicker().getSalesDtlInfoForm().setPropertyValue("storageid", info.getStorage().getStorageid());
					getPicker().getSalesDtlInfoForm().setPropertyValue("goodsDetail", info.getGoodsDetail());
					BatchNumber batchNumber = info.getBatchNumber();
					if (!ObjectHelper.isNULL(batchNumber)&&!ObjectHelper.isNULL(batchNumber.getBatchid()))
					{
						getPicker().getSalesDtlInfoForm().setPropertyValue("batchNumber", info.getBatchNumber());
						getPicker().getSalesDtlInfoForm().setPropertyValue("batchid", info.getBatchNumber().getBatchid());
					}
					if (info.getGoodsDetail() != null && info.getGoodsDetail().getGoodsdtlid() != null)
					{
						getPicker().getSalesDtlInfoForm().setPropertyValue("goodsdtlid", info.getGoodsDetail().getGoodsdtlid());
					}
					if (info.getLotNumber() != null && info.getLotNumber().getLotid() != null)
					{
						getPicker().getSalesDtlInfoForm().setPropertyValue("lotNumber", info.getLotNumber());
						getPicker().getSalesDtlInfoForm().setPropertyValue("lotid", info.getLotNumber().getLotid());
					}
					if (info.getGoodsStatus() != null && info.getGoodsStatus().getGoodsstatusid() != null)
					{
						getPicker().getSalesDtlInfoForm().setPropertyValue("goodsStatus", info.getGoodsStatus());
						getPicker().getSalesDtlInfoForm().setPropertyValue("goodsstatusid", info.getGoodsStatus().getGoodsstatusid());
					}
					getPicker().getSalesDtlInfoForm().setPropertyValue("busiqty", info.getBusiqty());
					// Prices are loaded only for a row with a batch id, because
					// getGoodsQtyOtherInfo is looked up by goods id and batch id. They are written
					// silently into the other-info form.
					if (!ObjectHelper.isNULL(batchNumber)&&!ObjectHelper.isNULL(batchNumber.getBatchid()))
					{
//获取价格
					GoodsQtyOtherInfo goodsQtyOtherInfo = getPicker().getSalesDtlInfoForm().getGoodsQtyOtherInfo( info.getGoodsid(), info.getBatchid());
					getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("batchPrice", goodsQtyOtherInfo.getBatchPrice());
					getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("guideprice", goodsQtyOtherInfo.getGuideprice());
					getPicker().getSalesDtlInfoForm().setPropertyValueSilent("firstsaflag", goodsQtyOtherInfo.getFirstsaflag());
					getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("bidprice", goodsQtyOtherInfo.getBidprice());
					try
					{
						// This parameter is read by entry id, not by subsystem id like the others.
						// It only decides whether bidprice is written a second time.
						Long entryid = ErpClientUserManager.getEntry().getEntryid();
						String qx_project = getSubSysParam(entryid, "qx_project");
						if (qx_project != null && qx_project.equals("1"))
						{
							getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("bidprice", goodsQtyOtherInfo.getBidprice());
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("protocolprice", goodsQtyOtherInfo.getProtocolprice());
					getPicker().getGoodsQtyOtherInfoForm().setPropertyValueSilent("tmpProtocolPrice", goodsQtyOtherInfo.getTmpProtocolPrice());
					}

					// Once the row data is in place, focus moves to the goods quantity field so
					// the user can type the amount next.
					getPicker().getSalesDtlInfoForm().fillOtherData(info);
					getPicker().getSalesDtlInfoForm().requestFocus("goodsqty");
					getPicker().getSalesDtlInfoForm().setPropertyValue("taxrate", info.getGoods().getSalestaxrate());
					//获取是否业务员
					Long goodsid = info.getGoods().getGoodsid();
					// The isbuscustomer flag is looked up for the goods id and stored on the sales
					// detail form.
					Long isbuscustomer = getPicker().getSalesDtlInfoForm().isbuscustomer(goodsid);
					getPicker().getSalesDtlInfoForm().setPropertyValue("isbuscustomer", isbuscustomer);

					event.consume();
				}
				else if (event.getKeyCode() == 37 || event.getKeyCode() == 39)
				{
					// Left and right arrows (key codes 37 and 39) send focus back to the goods
					// table.
					getPicker().getGoodsInfoTableForm().getTable().requestFocus();
					event.consume();
					return;
				}
			}

		});

	}

	/**
	 * 添加的货品缺货记录
	 */
	public void addSuOosrec(BigDecimal qty){
		// Needs the sales detail form's temporary object to be a SalesShippingDtl with a
		// SalesShipping, and the goods table's selection to be a GoodsInfo. The customer name and
		// id, and the goods id, come from these.
		SalesShippingDtl salesShippingDtl=(SalesShippingDtl)getPicker().getSalesDtlInfoForm().getTmpFormObject();
		SalesShipping salesShipping = salesShippingDtl.getSalesShipping();
		GoodsInfo info = (GoodsInfo)this.getPicker().getGoodsInfoTableForm().getSelectData();
		Long goodsid = info.getGoodsid();

		SuOosrec suOosrec=new SuOosrec();
		// The record starts with TEMPORARY use status and process flag 0, stamped with the current
		// entry, employee and server date.
		suOosrec.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		suOosrec.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suOosrec.setProcflag(0L);
		suOosrec.setRegistermanid(ErpClientUserManager.getEmployee().getEmployeeId());
		suOosrec.setCredate(getServerSysdate());
		suOosrec.setOosreason("【" + salesShipping.getCustomname() + "】" + "缺货");
		suOosrec.setGoodsid(info.getGoodsid());
		suOosrec.setOosgoodsqty(qty);
		suOosrec.setCustomid(salesShipping.getCustomid());
		//需要确定goodsdtlid
		//如果有两个及两个以上，则需要弹出选择框
		//判断货品明细数量		
		String hql=" from "+GoodsDetail.class.getName()+" as o where o.goodsid =:goodsid  and usestatus=1";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List<GoodsDetail> goodsDetailList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params, null);
		if (!ObjectHelper.isNULL(goodsDetailList))
		{
			if (goodsDetailList.size() == 1)
			{
				GoodsDetail goodsDetail = goodsDetailList.get(0);
				if (!ObjectHelper.isNULL(goodsDetail))
				{
					suOosrec.setGoodsdtlid(goodsDetail.getGoodsdtlid());
				}
			}
			else if (goodsDetailList.size() > 1)
			{
				GoodsDetailPicker goodsDetailPicker = new GoodsDetailPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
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
				if (ObjectHelper.isNULL(reultList))
				{
					// If the user closes the picker without choosing, nothing is sent.
					return;
				}
				else
				{
					// Only the first chosen detail is used.
					GoodsDetail goodsDetail = reultList.get(0);
					if (!ObjectHelper.isNULL(goodsDetail))
					{
						suOosrec.setGoodsdtlid(goodsDetail.getGoodsdtlid());
					}
				}
			}
		}
		Courier reqCourier=new Courier();
		reqCourier.addObject("suOosrec", suOosrec);
		EOTReqHelper reqHelper=new EOTReqHelper();
		// The server answer must hold a Boolean under "result", because it is unboxed directly. A
		// message is shown only when the result is true and the message is not empty.
		Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver","salesShipping_addSuOosrec");
		Map<String,Object> paramMap=respCourier.getParamMap();
		boolean result = (Boolean) paramMap.get("result");
		if(result){
			String message = (String) paramMap.get("message");
			if(message!=null&&message.length()>0){
				this.showMessage("提示", message);
			}
		}
	}
	public void  doQueryBySelectID(String queryId,ArrayList arrayList) {
		//清空数据后再查询
		getChildsDataMap().clear();
		getParentForm().getChildsDataMap().clear();
		setQueryId(queryId);
		doQuery(arrayList);		
	}
	public String getOrderByClause() {
		// Rows are ordered by lot expiry date and then goods id, so the lots that expire first
		// come first.
		return "lotNumber.invaliddate,qtylst.goodsid";
	}
	@Override
	public void doQueryByParent(EOTEntity parentEntity) {
		super.doQueryByParent(parentEntity);
	}
	protected boolean isUseLineNum(){
		return false;
	}
	
	@Override
	public Object getFormattedValue(String columnName, Object value){
		// sudate comes as a String. Anything longer than 10 characters is cut to its first 10; for
		// example, a 19-character timestamp shows only its leading 10 characters.
		if(columnName.equals("sudate")){
			if(!ObjectHelper.isNULL(value)){
				final String sudate = (String)value;
				if(sudate.length()>10){
					return sudate.subSequence(0, 10);
				}
			}
		}
		return super.getFormattedValue(columnName, value);
	}

	/**
	 * Null until first read, then "1" or "0" as cached by getForeground().
	 */
	private String companyidForeground; //是否显示对应公司字体
	@Override
	public Color getForeground(int row){	
		String companyidForeground = getForeground();
		if(companyidForeground!=null && companyidForeground.equals("1")){			
					List<GoodsQtyInfo> dtlList = getFinalEventList();
					GoodsQtyInfo dtl = dtlList.get(row);
					Long companyid = dtl.getBatchNumber().getCompanyid();
					if(companyid!=null && companyid==5026){
						return Color.red;
					}
					return Color.black;		
		}
		return super.getForeground(row);
	}
	
	public String getCompanyidForeground() {
		return companyidForeground;
	}

	public void setCompanyidForeground(String companyidForeground) {
		this.companyidForeground = companyidForeground;
	}
	
	private String getForeground(){
		// The companyidForeground parameter is read once. Any value other than "1", or a failed
		// read, is stored as "0", so later calls never query again.
		if(ObjectHelper.isNULL(getCompanyidForeground())){
			try {
				String companyidForeground  = this.getSubSysParam(getSubsystemid(), "companyidForeground");
				if(companyidForeground!=null && companyidForeground.equals("1")){
					this.setCompanyidForeground("1");    
				}else{
					this.setCompanyidForeground("0");
				} 
			} catch (Exception e) {	
				this.setCompanyidForeground("0");					
				e.printStackTrace();
			}
		}
		return this.getCompanyidForeground();
	}
}
