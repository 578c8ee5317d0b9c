/*
 * Runs the detail form for one sales-return request line (SaRetRequestDtl), reacting to field
 * edits by loading goods details, prices, lot numbers and factory names and by recomputing line
 * totals. onValueChanged sends each edited property to its handler; the lot and production-date
 * handlers derive an invalid date from the goods' validity period, and the price, lot and license
 * lookups go to eotserver handlers through Courier requests. Which fields are editable, read-only,
 * required or hidden is worked out on each call from the header's use status, whether the line has
 * a saledtlid and a batch, and subsystem parameters. The HideHighPrice setting is cached in
 * highPrice after its first read. onCheck enforces a positive quantity, and a batch price when
 * batchflag is 1, before deferring to the base check.
 */
package com.meldavan.scm.sa.order.saretrequest.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaUsestatus;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.helper.SaPriceHelper;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaRetRequestDtlForm extends EOTForm{

	private static final long serialVersionUID = 1L;
	/**
	 * Cached HideHighPrice setting; stays null until isHideField first calls setHighValue, and "1"
	 * hides the base and tax price columns.
	 */
	private String highPrice;
	public String getHighPrice() {
		return highPrice;
	}
	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	
	/**
	 * Reads HideHighPrice for the current subsystem id; nvl turns a null value into 0, and no
	 * matching row also stores "0", so only a stored "1" hides fields.
	 */
	private void setHighValue() {
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' and t.entryid ="	).append(getSubsystemid()).toString();
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null && list.size()>0){
			setHighPrice(list.get(0).get("value"));
		}else
			setHighPrice("0");
		
	}
	/**
	 * The model id doubles as this form's id.
	 */
	public SaRetRequestDtlForm(SaRetRequestDtl saRetRequestDtl, String modelid) {
		super(saRetRequestDtl, modelid);	
		this.setId(modelid);
	}
	/**
	 * Splits the form into two sections, keyed baseinfo and otherinfo.
	 */
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	/**
	 * Rejects a null-equivalent or non-positive quantity first; with quantity 0 or -1 the save
	 * stops here with a prompt.
	 */
	public boolean onCheck(){
		BigDecimal goodsqty = (BigDecimal) getPropertyValue("goodsqty");
		if (DoubleArith.compareTo(goodsqty, BigDecimal.ZERO)<=0){
            showMessage("提示!", " 数量必须大于零!");
            return false;
		}
		// A batchflag of 1 makes batchprice mandatory; any other flag, including null, skips the
		// check.
		Long batchflag=(Long)getPropertyValue("batchflag");
		if (batchflag!=null && batchflag.equals(1L)){
			BigDecimal batchprice=(BigDecimal)getPropertyValue("batchprice");
			if (batchprice==null){
				showMessage("提示","要求指定批次价，含税批次价必填！");
				return false;
			}
		}
		return super.onCheck();
	}
	
	String oldlotno = null;
	/**
	 * Routes each edited property to its handler; every branch that doesn't return early ends in
	 * super.onValueChanged, so base-form reactions still run.
	 */
	public void onValueChanged(String propertyName,Object value,Object oldValue){
		if (propertyName.equals("lotNumber.lotno")){
			onlotChange(propertyName,value);
		}else 
			if (propertyName.equals("lotNumber.proddate")){
			onProddateChange(propertyName,value);
		} else 
		if (propertyName.equals("goods")){
			// A new goods choice clears goods detail, price and lot data that belonged to the
			// previous goods before refilling them.
			Goods goods=(Goods)value;
			Long goodsid=goods.getGoodsid();
			// 清空单品信息
			resetProperty("goodsDetail");
			resetProperty("goodsdtlid");
			// Only the first GoodsDetail row for the goods is used; with none, goodsDetail and
			// goodsdtlid stay reset.
			String hql = "from GoodsDetail as f where f.goodsid =:goodsid";
			Map goodsdtlMap = new HashMap();
			goodsdtlMap.put("goodsid", goodsid);
			List goodsdtllist = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, goodsdtlMap, GoodsDetail.class);
			if (goodsdtllist != null && goodsdtllist.size() > 0) {
				GoodsDetail goodsDetail = (GoodsDetail) goodsdtllist.get(0);
				Long goodsdtlid=goodsDetail.getGoodsdtlid();
				setPropertyValueSilent("goodsDetail", goodsDetail);	
				setPropertyValueSilent("goodsdtlid", goodsdtlid);	
			}
			
			// Price fields are reset before SaPriceHelper runs, which gets the header's company,
			// agent and entry ids, the goods id, this form and the lastunitpriceFirst subsystem
			// parameter.
			resetProperty("priceType");
			resetProperty("unitprice");
			SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) getFormObject();
			SaRetRequest saRetRequest = saRetRequestDtl.getSaRetRequest();
			Long customid =saRetRequest.getCompanyid();
			Long agentid=saRetRequest.getAgentid();
			Long entryid = saRetRequest.getEntryid();
			// Any pricing failure is only printed, so the lot and factory steps below still run.
			SaPriceHelper priceHelper = new SaPriceHelper();
			try {
				String lastunitpriceFirst = this.getSubSysParam(this.getSubsystemid(), "lastunitpriceFirst");
				priceHelper.getSaPrice(customid, agentid, entryid, goodsid, this,lastunitpriceFirst);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The lot is reset, then prefilled with the goods' approval and registration numbers
			// so a typed lot number starts from them.
			resetProperty("lotNumber");
			setPropertyValueSilent("lotNumber.approvedocno", goods.getApprovedocno());
			setPropertyValueSilent("lotNumber.registdocno", goods.getRegistdocno());
			// Goods without a factoryid skip the lookup; a factoryid with no Factory row shows a
			// prompt and returns, which also skips super.onValueChanged.
			Long factoryid=goods.getFactoryid();
			if (factoryid!=null){
				hql = "from Factory as f where f.factoryid =:factoryid";
				Map params = new HashMap();
				params.put("factoryid", factoryid);
				List list = doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Factory.class);
				// The factory name is written both to the lot and to the goods' nested factory so
				// both displays agree.
				if (list == null || list.size() <= 0) {
					showMessage("提示", "没有找到ID为" + factoryid
							+ "的生成厂商");
					return;
				}
				Factory factory = (Factory) list.get(0);
				setPropertyValueSilent("lotNumber.factoryname", factory.getFactoryname());
				setPropertyValueSilent("goods.factory.factoryname", factory.getFactoryname());
			}
			
		}
		else if (propertyName.equals("goodsqty")){
			// Quantity is checked against canBackQty when that value is set; exceeding it prompts
			// and returns before totals are recomputed.
			BigDecimal goodsqty = new BigDecimal(value.toString());
			BigDecimal canBackQty = (BigDecimal)getPropertyValue("canBackQty");
			if (!ObjectHelper.isNULL(canBackQty)&&(goodsqty.compareTo(canBackQty)>0)){
				showMessage("提示","退货数量不能超出"+canBackQty);
				return;
			}
			// total_line is quantity times unitprice kept to two decimals, e.g. 3 × 12.5 gives
			// 37.50.
			BigDecimal unitprice= (BigDecimal)getPropertyValue("unitprice");
			if (value == null){
				value = BigDecimal.ZERO;
			}
			// 数量*单价 保留2位小数
			BigDecimal total_line = DecimalHelper.multi(goodsqty,unitprice, 2);
			setPropertyValueSilent("total_line", total_line);
			
			// A present baseprice yields base_total_line and sets highpriceflag to 1; without it
			// the flag is 0 and base_total_line keeps its old value.
			BigDecimal baseprice = (BigDecimal)getPropertyValue("baseprice");
			BigDecimal taxesunitprice= (BigDecimal)getPropertyValue("taxesunitprice");
			if (baseprice!=null){
				setPropertyValueSilent("base_total_line", DecimalHelper.multi(goodsqty, baseprice, 2));
				setPropertyValueSilent("highpriceflag", 1L);
			}else{
				setPropertyValueSilent("highpriceflag", 0L);
			}
			
			if (taxesunitprice!=null){
				setPropertyValueSilent("taxes_total_line", DecimalHelper.multi(goodsqty, taxesunitprice, 2));
			}
		} else if ("priceType".equals(propertyName)) {
			// Changing the price type clears unitprice, then getPriceInfoOnPriceTypeChange writes
			// the server price back when one is found.
			resetProperty("unitprice");
			PriceType priceType = (PriceType) value;
			BigDecimal price = getPriceInfoOnPriceTypeChange(priceType);
			if (ObjectHelper.isNULL(price))
				price = BigDecimal.ZERO;
		} else if ("unitprice".equals(propertyName)) {
			// Editing unitprice recomputes total_line from the current quantity, treating a
			// cleared price as zero.
			BigDecimal goodsqty = (BigDecimal) getPropertyValue("goodsqty");
			if (value == null)
				value = BigDecimal.ZERO;
			BigDecimal unitprice = new BigDecimal(value.toString());
			BigDecimal total_line = DecimalHelper.multi(goodsqty, unitprice, 2);
			setPropertyValueSilent("total_line", total_line);
		} else if (propertyName.equals("backwhyid")) {
			// Reason code "5" makes backreasoninfo required; any other code makes it optional
			// again.
			String backwhyid = (String) value;
			if (backwhyid.equals("5")) {
				setFieldNecessary("backreasoninfo");
			} else {
				setFieldUnNecessary("backreasoninfo");
			}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * Mirrors the backwhyid rule for the required check, treating a null reason as 0 so
	 * backreasoninfo is then optional.
	 */
	protected Boolean isFieldNecessary(String field) {
		if(field.equals("backreasoninfo")) {
			Long backwhyid = getPropertyValue("backwhyid")==null?0:(Long)getPropertyValue("backwhyid");
			if (backwhyid.equals(5L))
				return true;
			else
				return false;
		}	
		return super.isFieldNecessary(field);

	}
	
	/**
	 * Builds or looks up the LotNumber for a typed lot number; null or 0d input leaves the form
	 * untouched.
	 */
	private void onlotChange(String fieldName, Object newValue) {
		if (newValue == null || newValue.equals(0d)){
			newValue = null;
			return;
		}		

		// The previous lot is cleared before goods are checked, so a missing goods still leaves
		// lot fields empty.
		resetProperty("lotNumber");
		
		SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl)this.getFormObject();
		Goods goods = (Goods)getPropertyValue("goods");
		Long goodsid = goods == null ? null : goods.getGoodsid();
		if (goods==null || goodsid==null){
			showMessage("提示","必须先录入货品");
			return;
		}
		String factoryname = null;
		String approvedocno = goods.getApprovedocno();
		String registdocno = goods.getRegistdocno();
		Long factoryid = goods.getFactoryid();
		// The factory name is fetched by SQL and read back under the key FACTORYNAME; without a
		// factoryid it stays null on the new lot.
		if(factoryid!=null){
			String sql = new StringBuilder("select f.factoryname factoryname from pub_factory f where f.factoryid=").append(factoryid).toString();
			List  list =  this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
			if(list!=null&&list.size()>0){
				Map map =  (Map)list.get(0);
				factoryname = (String)map.get("FACTORYNAME");
			}
		}
		// findLot asks the server for this lot of the goods; the eotstatus of the result picks
		// between building a new lot and reusing the found one.
		LotNumber findLot = findLot(newValue.toString(),goods);
		Date proddate = null;
		String lotno = String.valueOf(newValue);
			// A negative eotstatus leads to a new LotNumber built from the typed text; otherwise
			// the returned lot is stored as is.
			if (findLot.getEotstatus() != null
					&& findLot.getEotstatus() < 0) {
				// Lot numbers of eight or more characters have their first eight read as a
				// yyyyMMdd-style production date; substring is used because lot numbers can mix
				// letters and digits.
				if (lotno.length()>7){
					String prod = String.valueOf(lotno).substring(0, 8);//用字符串来截取  因为批号可能存在字母和数字
					try {
						proddate = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(prod));
					} catch (Exception e) {
						e.printStackTrace();
					}
				if (proddate != null) {
					String newproddate = DateHelper
							.LotdateToString(proddate);
					// The date is kept only if formatting it back gives the same eight characters,
					// so a prefix that is not a real date falls through to a lot-number-only
					// record.
					if (newproddate.equals(prod)) {
						// A parsed production date makes both date fields editable so the user can
						// adjust what was derived.
						LotNumber lotNumber = new LotNumber();
						lotNumber.setLotno(lotno);
						lotNumber.setProddate(proddate);
						//设置lotNumber可以编辑
						canEditable(
								"lotNumber.proddate",
								true);
						canEditable(
								"lotNumber.invaliddate",
								true);
						// The invalid date is production date plus validperiod, in units chosen by
						// periodunit: 1 adds years, 2 adds months, anything else adds days; e.g.
						// validperiod 24 with periodunit 2 adds 24 months.
						Long validperiod  = goods.getValidperiod();
						Long periodunit = goods.getPeriodunit();
						if(validperiod!=null&&periodunit!=null){
							String str = validperiod.toString();
							Integer inte = Integer.valueOf(str);
							int validperiods = inte;
							Date dates = null;
							String invalid = null;
							try {
								if(periodunit.equals(1L)){
									invalid = DateHelper.addYears(prod,validperiods);
								}else if(periodunit.equals(2L)){
									invalid = DateHelper.addMonths(prod,validperiods);
								}else{
									invalid = DateHelper.addOnedays(prod,validperiods);//默认是天
								}
								// The lot is stored only after the invalid date is computed; if
								// date arithmetic throws, nothing is stored and the lot stays
								// reset.
								dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));
								lotNumber.setInvaliddate(dates);	
								lotNumber.setApprovedocno(approvedocno);
								lotNumber.setRegistdocno(registdocno);
								lotNumber.setFactoryname(factoryname);
								setPropertyValueSilent("lotNumber",lotNumber);
							  } catch (Exception e) {
								e.printStackTrace();
							}
						}else{
							//只设置批号属性
							lotNumber.setApprovedocno(approvedocno);
							lotNumber.setRegistdocno(registdocno);
							lotNumber.setFactoryname(factoryname);
							setPropertyValueSilent("lotNumber",lotNumber);
						}
					} else {
						// The prefix was not a valid date, so only the number and the goods'
						// document fields are kept.
						try {
							LotNumber lotNumber = new LotNumber();
							lotNumber.setLotno(lotno);
							lotNumber.setApprovedocno(approvedocno);
							lotNumber.setRegistdocno(registdocno);
							lotNumber.setFactoryname(factoryname);
							setPropertyValueSilent("lotNumber",lotNumber);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}else{
					// Lot numbers shorter than eight characters carry no date and get the same
					// number-only record.
					try {
						LotNumber lotNumber = new LotNumber();
						lotNumber.setLotno(lotno);
						lotNumber.setApprovedocno(approvedocno);
						lotNumber.setRegistdocno(registdocno);
						lotNumber.setFactoryname(factoryname);
						setPropertyValueSilent("lotNumber",lotNumber);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}else{
				//只有批号没有日期
				try {
					// Negative status without a usable date still records the number and document
					// fields.
					LotNumber lotNumber = new LotNumber();
					lotNumber.setLotno(lotno);
					lotNumber.setApprovedocno(approvedocno);
					lotNumber.setRegistdocno(registdocno);
					lotNumber.setFactoryname(factoryname);
					setPropertyValueSilent("lotNumber",lotNumber);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		
	}else {
			// 将查到的批号保存在lotNumber中

			setPropertyValueSilent("lotNumber", findLot);
			// An existing lot supplies its lotid and fixed dates, so both date fields are locked
			// and the lot is linked to the goods and to the line object.
			setPropertyValueSilent("lotid",findLot.getLotid());

			canEditable(
					"lotNumber.proddate",
					false);
			canEditable(
					"lotNumber.invaliddate",
					false);
						
			findLot.setGoods(goods);//设置批号的货品
			saRetRequestDtl.setLotNumber(findLot);
			
		}	
	}
	
	/**
	 * Recomputes lotNumber.invaliddate when the production date is edited, using the same period
	 * rule as onlotChange.
	 */
	private void onProddateChange( String fieldName,Object newValue){
		Goods goods = (Goods)getPropertyValue("goods");
		if (goods==null || goods.getGoodsid()<0){
			showMessage("提示","必须先录入货品!");
			return;
		}
		Long validperiod  = goods.getValidperiod();
		Long periodunit = goods.getPeriodunit();
		// commit() pushes the edit into the model so getPropertyValue returns the new date rather
		// than the previous one.
		commit();
		Date date = (Date)this.getPropertyValue(fieldName);
		if(date!=null){
			// The date is formatted as yyyyMMdd because the DateHelper add methods take and return
			// strings of that form.
			DateFormat format = new SimpleDateFormat("yyyyMMdd");
			String proddate = format.format(date);
			if(validperiod!=null&&periodunit!=null){
				String str = validperiod.toString();
				Integer inte = Integer.valueOf(str);
				int	validperiods =  inte;
				String invaliddate = null;
				Date dates = null;
				try {
					if(periodunit.equals(1L)){
						invaliddate = DateHelper.addYears(proddate,validperiods);
					}else if(periodunit.equals(2L)){
						invaliddate = DateHelper.addMonths(proddate,validperiods);
					}else{
						invaliddate = DateHelper.addOnedays(proddate,validperiods);
					}
					dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invaliddate));
					this.setItemValue("lotNumber.invaliddate", dates);	
				  } catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Sends the lot number and goods to receiveDoc_findLot; the first entry of lotList wins, the
	 * single lotNumber entry is the fallback, and a null param map yields null.
	 */
	private LotNumber findLot(String lotno, Goods goods) {
		LotNumber lot = null;

		Courier reqCourier = new Courier();

		reqCourier.addObject("lotno", lotno);
		reqCourier.addObject("goods", goods);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"receiveDoc_findLot");
		Map<String, Object> paramMap = (Map<String, Object>) respCourier
				.getParamMap();

		if (paramMap != null) {
			List<LotNumber> lotList = (List<LotNumber>) paramMap
					.get("lotList");
			if (lotList != null && lotList.size() > 0) {
				lot = lotList.get(0);
			} else {
				lot = (LotNumber) paramMap.get("lotNumber");
			}

		}
		return lot;
	}
	
	/**
	 * Returns the server price for the chosen price type, or null when the type, entry id or goods
	 * id is missing or the lookup fails.
	 */
	private BigDecimal getPriceInfoOnPriceTypeChange(Object newValue) {
		BigDecimal retPrice = null;
		if (ObjectHelper.isNULL(newValue))
			return retPrice;
		
		PriceType priceType = (PriceType)newValue;
		if (priceType==null || priceType.getPriceid()==null)
			return null;
		// Reads the temporary form object so uncommitted edits to goods are used for the lookup.
		SaRetRequestDtl reqdtl = (SaRetRequestDtl)this.getTmpFormObject();
		SaRetRequest reqdoc = reqdtl.getSaRetRequest();
		
		try {
			Long entryid = reqdoc.getEntryid();
			Long goodsid = reqdtl.getGoodsid();
			if (entryid==null || goodsid==null)
				return null;
			Courier reqCourier = new Courier();
			
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("goodsid", goodsid);
			reqCourier.addObject("priceid", priceType.getPriceid());
			
			EOTReqHelper reqHelper = new EOTReqHelper();
			
			Courier respCourier = reqHelper.sendRequest(
					reqCourier, "eotserver","salesShipping_getPriceWithPriceType");
			
			Map<String, Object> paramMap = (Map<String, Object>) respCourier.getParamMap();
			// A false result shows the server message in a dialog with no parent; an exception,
			// including a missing result flag, is printed and null is returned.
			boolean result = (Boolean)paramMap.get("result");
			if (result){
				BigDecimal price = (BigDecimal)paramMap.get("price");
				retPrice = price;
				setPropertyValueSilent("unitprice", price);
			}else{
				String message = (String) paramMap.get("message");
				JOptionPane.showMessageDialog(null, message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retPrice;
	}
	
	/**
	 * Picking a goods row from the goods.opcode picker is always accepted; other pickers defer to
	 * the base check.
	 */
	public boolean callbackCheckResult(String pickerName,int pickerRow,PickerTable pickTable){
		if (pickerName.equals("goods.opcode")){ //选择货品
			Object selectedModel = pickTable.getSelectedModel();	
			Goods goods = (Goods)selectedModel;
			Long goodsid = goods.getGoodsid();
			SaRetRequestDtl saRetRequestDtl=(SaRetRequestDtl)this.getTmpFormObject();
			SaRetRequest saRetRequest=saRetRequestDtl.getSaRetRequest();
			Long customid=saRetRequest.getCompanyid();
			Long entryid=saRetRequest.getEntryid();
			return true;
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickTable);
	}
	
	
	/**
	 * Asks saRetRequest_newcheckLicenseWithGoods whether the company may take this goods; a null
	 * goodsId fails at once without a request.
	 */
	public boolean checkLicenseWithGoods(Long goodsId,Long companyId,Long entryId) {
		if (ObjectHelper.isNULL(goodsId))
			return false;

		SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl)this.getFormModel().getFormObject();

		try {
			Courier reqCourier = new Courier();
			
			reqCourier.addObject("companyid", companyId);
	        reqCourier.addObject("goodsid", goodsId );
	        reqCourier.addObject("entryid", entryId );
			
			EOTReqHelper reqHelper = new EOTReqHelper();

			Courier respCourier = reqHelper.sendRequest(
					reqCourier, "eotserver","saRetRequest_newcheckLicenseWithGoods");
			
			Map<String, Object> paramMap = (Map<String, Object>) respCourier.getParamMap();
			boolean result = (Boolean)paramMap.get("result");
			// On success any non-empty server message is shown as a notice and true is returned.
			if (result){
				String message = (String) paramMap.get("message");
				if (message!=null && message.length()>0){
					
					showMessage("提示",message);
				}
				return true;
			}else{
				// On refusal or error the goods on the committed form object is cleared, so the
				// line cannot keep the rejected goods.
				String message = (String) paramMap.get("message");
				showMessage("提示",message);
				saRetRequestDtl.setGoods(null);
				return false;
			}
		} catch (Exception e) {
			showMessage("提示",e.getMessage());
			saRetRequestDtl.setGoods(null);
			return false;
		}
	}
	
	/**
	 * The lot picker opens only after a goods is chosen, since lot lookups need its goodsid.
	 */
	public boolean invokePicker(String fieldName,Object newValue,Object oldValue){
		if ("lotNumber.opcode".equals(fieldName)){
			Long goodsid=(Long)this.getPropertyValue("goods.goodsid");
			if (goodsid==null){
				showMessage("提示","请先选择货品！");
				return false;
			}
		}
		return super.invokePicker(fieldName, newValue, oldValue);
	}
	
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// 按登录用户的企业编号过滤可选货品
		if ("goods.opcode".equals(fieldName)) {
			// Limits the goods picker to goods whose accflag is not 5 (null counts as 0) and that
			// have a pub_entry_goods row for the logged-in entry with GSP status QUALIFIED and
			// sales status ENABLE; a null GSP status counts as WAITAPPROVE and a null sales status
			// as DISABLE.
			List<HighQuery> querylist=new ArrayList<HighQuery>();
			HighQuery query=new HighQuery();
			String wheres = new StringBuilder(" nvl({alias}.accflag,0) <> 5 "+
					" and exists (select 1 from pub_entry_goods t "+ 
					"              where t.goodsid={alias}.goodsid "+
					"                and t.entryid=").append(ErpClientUserManager.getEntry().getEntryid())
					.append(" and nvl(t.gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")=")
					.append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and nvl(t.sausestatus,")
					.append(SaUsestatus.DISABLE)
					.append(") =")
					.append(SaUsestatus.ENABLE)
					.append(")")
					.toString();
			// The clause goes in as a raw sql_wheres condition, with {alias} standing for the
			// picker's goods table alias.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}
	
	private Logger logger = LoggerFactory.getLogger(SaRetRequestDtlForm.class);

	/**
	 * Chooses editable fields from the header's use status and the line's source: once the request
	 * leaves the temporary status only dtlmemo stays editable.
	 */
	@Override
	protected String getEditablePropertyNames() {
		SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl)this.getTmpFormObject();
		Long saledtlid=saRetRequestDtl.getSaledtlid();
		SaRetRequest saRetRequest=saRetRequestDtl.getSaRetRequest();
		Long usestatus=saRetRequest.getUsestatus();
		if (usestatus!=null && !usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)){
			return "dtlmemo";
		}else{
			// Lines created from a sale detail (saledtlid set) edit only quantity, memo and
			// reason, plus batchflag and batchprice when no batch is attached; other lines use the
			// base list.
			if (saledtlid!=null){
				BatchNumber batchNumber=saRetRequestDtl.getBatchNumber();
				Long batchid=null;
				if (batchNumber!=null){
					batchid=batchNumber.getBatchid();
				}
				if (batchid==null){
					return "goodsqty,dtlmemo,batchflag,batchprice,backwhyid";
				}else{
					return "goodsqty,dtlmemo,backwhyid";
				}
			}else{
				return super.getEditablePropertyNames();
			}
		}
	}
	/**
	 * Appends extra read-only names to the base list, joined with a comma, or uses them alone when
	 * the base list is empty.
	 */
	@Override
	protected String getReadOnlyPropertyNames() {
		String readOnlyPropertyNames=super.getReadOnlyPropertyNames();
		String otherCols="";
		SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl)this.getTmpFormObject();
		Long saledtlid=saRetRequestDtl.getSaledtlid();
		SaRetRequest saRetRequest=saRetRequestDtl.getSaRetRequest();
		BigDecimal batchprice=saRetRequestDtl.getBatchprice();
		// A set batchprice adds unitprice, but that name reaches the result only on the saledtlid
		// path below.
		if (!ObjectHelper.isNULL(batchprice)){
			otherCols+="unitprice,";
		}
		// For sale-derived lines the lot number and dates are locked, and batchflag and batchprice
		// too when a batch exists; e.g. batchprice set with no batch gives
		// "unitprice,lotNumber.proddate,lotNumber.invaliddate,lotNumber.lotno".
		if (saledtlid!=null  ){

			BatchNumber batchNumber=saRetRequestDtl.getBatchNumber();
			Long batchid=null;
			if (batchNumber!=null){
				batchid=batchNumber.getBatchid();
			}
			if (batchid==null){
				otherCols+="lotNumber.proddate,lotNumber.invaliddate,lotNumber.lotno";
			}else{
				otherCols+="lotNumber.proddate,lotNumber.invaliddate,lotNumber.lotno,batchflag,batchprice";
			}
			if (ObjectHelper.isNULL(readOnlyPropertyNames)){
				return otherCols;
			}else{
				return readOnlyPropertyNames+","+otherCols;
			}
		}else{
			return readOnlyPropertyNames;
		}

	}
	/**
	 * Hides price columns by configuration, loading HideHighPrice on the first call.
	 */
	@Override
	public Boolean isHideField(String field) {
		if (ObjectHelper.isNULL(highPrice)){
			 setHighValue();
		}

		 // With HideHighPrice "1" the base price, tax price, their line totals and highpriceflag
		 // are hidden for every user.
		 if ("1".equals(highPrice)&&( "baseprice".equals(field)|| 
	          "base_total_line".equals(field) ||
	          "taxesunitprice".equals(field)||
	          "taxes_total_line".equals(field) ||
	          "highpriceflag".equals(field))){
			 return true;
		 }  else {
			 // 隐藏批次价字段：参数isHidePrice中列出的职员看不到
			 if ("batchprice".equals(field)) {
				 // batchprice is hidden when the employee id exactly equals one comma-separated
				 // entry of isHidePrice, e.g. "12,34" hides it for 34 but not for 3.
				 Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
				 try {
					 String isHidePrice = this.getSubSysParam(this.getSubsystemid(), "isHidePrice");  
					// Entries are not trimmed, so "12, 34" does not match 34; if reading or
					// splitting the parameter throws, the exception is printed and the base rule
					// decides.
					String[] result = isHidePrice.split(",");   //把isHidePrice字符串按逗号分割
					for(int i = 0; i< result.length; i++) {
						if (employeeid.toString().equals(result[i])) {   //分割后的数组 如果包含employeeid
							return true;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			 }
			 return super.isHideField(field);
		 }
	}
}
