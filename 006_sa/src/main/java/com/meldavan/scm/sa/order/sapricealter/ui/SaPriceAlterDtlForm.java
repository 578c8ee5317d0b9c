/*
 * Edits one sales return request detail line (SaRetRequestDtl) for a price alteration. It
 * validates quantity, new price and reason, and recalculates line totals when quantity or price
 * changes. When the goods or lot number change, it fills in goods detail, price, factory and lot
 * data. Every edit arrives through onValueChanged, which sends it to the lot, production-date,
 * goods, quantity, price-type or unit-price handling and then to the base form; lot and price-type
 * lookups are server requests carried in a Courier, while goods detail and factory come from
 * client-side HQL/SQL queries. Which fields are editable, read-only or hidden depends on the
 * parent document's use status, the line's saledtlid and batch, its batch price, a role parameter
 * and a config value cached lazily in highPrice.
 */
package com.meldavan.scm.sa.order.sapricealter.ui;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaPriceAlterDtlForm extends EOTForm{
	
	private static final long serialVersionUID = 1L;

	
	/**
	 * Cached HideHighPrice config value. It stays null until isHideField first calls setHighValue,
	 * which always leaves a non-null string, so the query runs at most once per form.
	 */
	private String highPrice;
	
	public String getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(String highPrice) {
		this.highPrice = highPrice;
	}
	/**
	 * @Description 设置最高限价参数
	 */
	private void setHighValue(){
		// The subsystem id is appended straight into the SQL. nvl turns a null config value into
		// 0, and when no row exists highPrice falls back to "0", which leaves the price columns
		// visible.
		String sql = new StringBuilder("select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideHighPrice' ")
				.append("and t.entryid =")
				.append(getSubsystemid()).toString();
		Map params = new HashMap<>();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list != null && list.size() > 0) setHighPrice(list.get(0).get("value"));
		else setHighPrice("0");
	}

	
	/**
	 * The model id is used both as the form's model and as its component id.
	 */
	public SaPriceAlterDtlForm(SaRetRequestDtl saRetRequestDtl, String modelid) {
		super(saRetRequestDtl, modelid);
		setId(modelid);
	}
	
	/**
	 * Two section keys that split the form layout into base and other information.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	
	/**
	 * Checks run in a fixed order and stop at the first failure with a message: quantity above
	 * zero, a batch price when batchflag is 1, a non-null new price that is not negative, and a
	 * reason id. The base check runs only after all of these pass. A new price of exactly zero
	 * passes, because only values below zero are rejected.
	 */
	@Override
	public boolean onCheck() {
		/*校验数据*/
		BigDecimal goodsqty = (BigDecimal)getPropertyValue("goodsqty");
		if(DoubleArith.compareTo(goodsqty, BigDecimal.ZERO) <= 0){
			showMessage("提示!", " 数量必须大于零!");
			return false;
		}
		
		/*指定批次价*/
		Long batchflag = (Long)this.getPropertyValue("batchflag");
		if(batchflag!=null && batchflag.equals(1l)){
			BigDecimal batchprice = (BigDecimal)this.getPropertyValue("batchprice");
			if(batchprice==null){
				showMessage("提示", "要求指定批次价，含税批次价必填！");
				return false;
			}
		}
		
		
		/* 新价不能为空*/
		BigDecimal newunitprice = (BigDecimal) getPropertyValue("newunitprice");
		if(ObjectHelper.isNULL(newunitprice)){
			showMessage("提示!", " 新价不能为空!");
			return false;
		}
		
		BigDecimal oldunitprice = (BigDecimal) getPropertyValue("unitprice");

		//新价应大于等零
		if(DoubleArith.compareTo(newunitprice, BigDecimal.ZERO)<0){
			showMessage("提示!", " 新价必须大于零!");
			return false;
		}
		
		Long backwhyid = (Long) getPropertyValue("backwhyid");
		//原因不能为空
		if(ObjectHelper.isNULL(backwhyid)){
			showMessage("提示!", " 原因不能为空!");
			return false;
		}
		return super.onCheck();
	}
	
	
	String oldlotno = null;
	/**
	 * Each branch handles one property, then the base handler runs at the end. The goods branch
	 * skips the base handler when the factory lookup finds nothing, and so does the quantity
	 * branch when it caps the quantity. Derived fields are written with the Silent setters; only
	 * the quantity cap uses setPropertyValue.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {
		if(propertyName.equals("lotNumber.lotno")){
			onlotChange(propertyName,value);
		}else if(propertyName.equals("lotNumber.proddate")){
			onProddateChange(propertyName,value);
		}else if(propertyName.equals("goods")){		
			//根据货品查询商品
			Goods goods = (Goods) value;
			Long goodsid = goods.getGoodsid();
			resetProperty("goodsDetail");
			resetProperty("goodsdtlid");
			String hql = "from GoodsDetail as f where f.goodsid =:goodsid";
			Map goodsdtlMap = new HashMap<>();
			goodsdtlMap.put("goodsid", goodsid);
			List goodsdtllist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,goodsdtlMap,GoodsDetail.class);
			if(goodsdtllist != null && goodsdtllist.size() > 0){
				GoodsDetail goodsDetail = (GoodsDetail) goodsdtllist.get(0);
				Long goodsdtlid = goodsDetail.getGoodsdtlid();
				setPropertyValueSilent("goodsDetail", goodsDetail);
				setPropertyValueSilent("goodsdtlid", goodsdtlid);
			}
			
			/* 触发时重新设置价格类型 */
			resetProperty("priceType");
			/* 获取价格 */
			resetProperty("unitprice");
			SaRetRequestDtl saRetRequestDtl= (SaRetRequestDtl)getFormObject();
			SaRetRequest saRetRequest = saRetRequestDtl.getSaRetRequest();
			Long customid = saRetRequest.getCompanyid();
			Long agentid = saRetRequest.getAgentid();
			Long entryid = saRetRequest.getEntryid();
			SaPriceHelper  priceHelper = new SaPriceHelper();
			try {
				String lastunitpriceFirst = getSubSysParam(getSubsystemid(),"lastunitpriceFirst");
				priceHelper.getSaPrice(customid, agentid, entryid, goodsid,this,lastunitpriceFirst);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			/*先把批号清空*/
			resetProperty("lotNumber");
			/*批准文号*/
			setPropertyValueSilent("lotNumber.approvedocno", goods.getApprovedocno());
			/*注册证号*/
			setPropertyValueSilent("lotNumber.registdocno", goods.getRegistdocno());
			//设置生产厂商
			Long factoryid = goods.getFactoryid();
			// Goods without a factory id skip the lookup. An id with no Factory row shows a
			// message and returns before the base handler runs. Otherwise the name is written to
			// both the lot and the goods factory fields.
			if(factoryid != null){
				hql = "from Factory as f where f.factoryid =:factoryid";
				Map params = new HashMap<>();
				params.put("factoryid", factoryid);
				List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,params,Factory.class);
				if(list==null||list.size()<=0){
					showMessage("提示", "没有找到ID为"+factoryid+"的生成厂商");
					return;
				}
				Factory factory = (Factory) list.get(0);
				setPropertyValueSilent("lotNumber.factoryname", factory.getFactoryname());
				setPropertyValueSilent("goods.factory.factoryname", factory.getFactoryname());
			}
			
		}else if(propertyName.equals("goodsqty")){
			// A quantity above canBackQty is replaced with canBackQty and the branch returns
			// without recalculating totals. For example, with canBackQty 10, entering 12 shows the
			// message and sets the quantity back to 10.
			BigDecimal goodsqty = new BigDecimal(value.toString());
			BigDecimal canBackQty = (BigDecimal)this.getPropertyValue("canBackQty");
			if(goodsqty.compareTo(canBackQty)>0){
				showMessage("提示", "退货数量不能超出"+canBackQty);
				this.setPropertyValue("goodsqty", canBackQty);
				return;
			}
			//同时更新行小计
			BigDecimal unitprice = (BigDecimal)this.getPropertyValue("unitprice");
			if(value == null) value = BigDecimal.ZERO;
			// The line total is quantity times unit price at two decimal places. For example, 3 ×
			// 4.50 gives 13.50.
			BigDecimal total_line = DecimalHelper.multi(goodsqty, unitprice,2);
			this.setPropertyValueSilent("total_line", total_line);
			BigDecimal baseprice = (BigDecimal)this.getPropertyValue("baseprice");
			BigDecimal taxesunitprice = (BigDecimal)this.getPropertyValue("taxesunitprice");
			
			// highpriceflag marks whether a base price exists. It is 1 with base_total_line
			// recomputed from the new quantity, and 0 otherwise; a previous base_total_line is
			// then left as it was.
			if(baseprice!=null){
				setPropertyValueSilent("base_total_line", DecimalHelper.multi(goodsqty, baseprice,2));
				setPropertyValueSilent("highpriceflag", 1l);
			}  else {
				setPropertyValueSilent("highpriceflag", 0l);
			}
			
			// taxes_total_line is recomputed only when a taxed unit price exists; otherwise its
			// previous value stays.
			if(taxesunitprice!=null){
				setPropertyValueSilent("taxes_total_line", DecimalHelper.multi(goodsqty, taxesunitprice,2));
			}
			
				
		}else if("priceType".equals(propertyName)){		
			// unitprice is cleared first. getPriceInfoOnPriceTypeChange writes the new unit price
			// itself when the server succeeds. The zero substituted here is only local and is
			// never written to the form.
			resetProperty("unitprice");
			PriceType priceType = (PriceType)value;
			BigDecimal price = getPriceInfoOnPriceTypeChange(priceType);
			if(ObjectHelper.isNULL(price)){
				price = BigDecimal.ZERO;
			}
		}else if(propertyName.equals("unitprice")){
			BigDecimal goodsqty = (BigDecimal)this.getPropertyValue("goodsqty");
			// A cleared unit price counts as zero, so the line total becomes the current quantity
			// times 0 at two decimals.
			if(value == null) value = BigDecimal.ZERO;
			BigDecimal unitprice = new BigDecimal(value.toString());
			BigDecimal total_line = DecimalHelper.multi(goodsqty, unitprice,2);
			this.setPropertyValueSilent("total_line", total_line);
			
		}
		
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	/**
	 * @Description 批号改变事件
	 */
	private void onlotChange(String fieldName,Object newValue) {
		// An empty value or the Double 0.0 is ignored. Any other lot number clears the lot fields
		// and rebuilds them, which needs goods to be chosen first. The factory name comes from an
		// SQL query whose result map uses the upper-case column key FACTORYNAME.
		if(newValue==null||newValue.equals(0.0)){
			newValue = null;
		}else{
			resetProperty("lotNumber");
			SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl)getFormObject();
			Goods goods = (Goods)getPropertyValue("goods");
			Long goodsid = goods != null ? goods.getGoodsid() : null;
			if(goods==null||goodsid==null){
				showMessage("提示", "必须先录入货品");
			}else{
				String factoryname =null;
				/*批准文号*/
				String approvedocno = goods.getApprovedocno();
				/*注册证号*/
				String registdocno = goods.getRegistdocno();
				/*生产厂商*/
				Long factoryid = goods.getFactoryid();
				if(factoryid!=null){
					String sql = new StringBuilder("select f.factoryname factoryname from pub_factory f where f.factoryid=").append(factoryid).toString();
					List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql,null,null);
					if(list!=null&&list.size()>0){
						Map map = (Map) list.get(0);
						factoryname = (String) map.get("FACTORYNAME");
					}
				}
					
				
				// The server lookup decides the path. A negative eotstatus means the lot does not
				// exist, so a new LotNumber is built from the typed text; otherwise the existing
				// lot is used as found.
				LotNumber findLot = findLot(newValue.toString(),goods);
				/*用批号判断有没有*/
				
				Date proddate = null;
				String lotno = String.valueOf(newValue);
				if(findLot.getEotstatus()!=null&&findLot.getEotstatus()<0){
					//没找到批号时，判断前8位是不是日期，如果是日期就按日期生成批次，否则使用原批号lotno
					if(lotno.length()>7){
						String prod = lotno.substring(0, 8);
						try {
							proddate = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(prod));
						} catch (Exception e) {
							e.printStackTrace();
						}
						if(proddate!=null){
							String newproddate = DateHelper.LotdateToString(proddate);//这里获取了批号开始的八个数字对应的日期
							if(newproddate.equals(prod)){
								//前八位是日期，则拿出处理
								LotNumber lotNumber =  new LotNumber();
								lotNumber.setLotno(lotno);
								lotNumber.setProddate(proddate);
								//让生产日期与失效期为可编辑。
								canEditable("lotNumber.proddate",true);
								canEditable("lotNumber.invaliddate",true);
								
								//得到保质期
								Long validperiod = goods.getValidperiod();
								Long periodunit = goods.getPeriodunit();
								if(validperiod!=null&&periodunit!=null){
									String str = validperiod.toString();
									int validperiods = Integer.valueOf(str);
									
									String invalid = null;
									Date dates = null;
									try {
										if(periodunit.equals(1L)){
											invalid = DateHelper.addYears(prod, validperiods);
										}else if(periodunit.equals(2L)){
											invalid = DateHelper.addMonths(prod, validperiods);
										}else{
											invalid = DateHelper.addOnedays(prod, validperiods);
										}
										// The computed string is parsed back into a Date. If any
										// step here throws, the lot is never set and the lot
										// fields stay reset.
										dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));
										lotNumber.setInvaliddate(dates);
										lotNumber.setApprovedocno(approvedocno);
										lotNumber.setRegistdocno(registdocno);
										lotNumber.setFactoryname(factoryname);
										setPropertyValueSilent("lotNumber", lotNumber);
										
								    } catch (Exception e) {
								     	e.printStackTrace();
								     }
									
								}else{
									//没有保质期
									lotNumber.setApprovedocno(approvedocno);
									lotNumber.setRegistdocno(registdocno);
									lotNumber.setFactoryname(factoryname);
									setPropertyValueSilent("lotNumber", lotNumber);
								}
							}else{
								//前八位不是有效日期，使用原批号
								try {
									LotNumber lotNumber =  new LotNumber();
									lotNumber.setLotno(lotno);
									lotNumber.setApprovedocno(approvedocno);
									lotNumber.setRegistdocno(registdocno);
									lotNumber.setFactoryname(factoryname);
									setPropertyValueSilent("lotNumber", lotNumber);
									
							    } catch (Exception e) {
							     	e.printStackTrace();
							     }
								
							}
						}else{
							// Reached when the prefix could not be parsed into a date, so the text
							// is kept as a plain lot number with goods data only.
							try {
								LotNumber lotNumber =  new LotNumber();
								lotNumber.setLotno(lotno);
								lotNumber.setApprovedocno(approvedocno);
								lotNumber.setRegistdocno(registdocno);
								lotNumber.setFactoryname(factoryname);
								setPropertyValueSilent("lotNumber", lotNumber);
								
						    } catch (Exception e) {
						     	e.printStackTrace();
						     }
							
						}
					}else{
						//长度不够8位的
						try {
							
							// Lot numbers shorter than eight characters are never read as dates.
							LotNumber lotNumber =  new LotNumber();
							lotNumber.setLotno(lotno);
							lotNumber.setApprovedocno(approvedocno);
							lotNumber.setRegistdocno(registdocno);
							lotNumber.setFactoryname(factoryname);
							setPropertyValueSilent("lotNumber", lotNumber);
							
					    } catch (Exception e) {
					     	e.printStackTrace();
					     }
					}
				}else{
					// An existing lot supplies lotid and locks its dates. It is also attached to
					// the goods and stored directly on the form object, not only through the form
					// property.
					setPropertyValueSilent("lotNumber", findLot);
					setPropertyValueSilent("lotid", findLot.getLotid());
					canEditable("lotNumber.proddate",false);
					canEditable("lotNumber.invaliddate",false);
					//为了在明细中querybatchNumber
					findLot.setGoods(goods);
					saRetRequestDtl.setLotNumber(findLot);
				}
				
			}
		}
	}
	/**
	 * @Description 生产日期改变事件
	 */
	private void onProddateChange(String fieldName,Object newValue) {
		
		// Requires goods with a non-negative id. The date is read back from the field after
		// commit() rather than taken from newValue.
		Goods goods = (Goods) getPropertyValue("goods");
		if(goods==null||goods.getGoodsid()<0){
			showMessage("提示", "必须先录入货品!");
		}else{
			
			Long validperiod = goods.getValidperiod();
			Long periodunit = goods.getPeriodunit();
			commit();
			Date date = (Date) getPropertyValue(fieldName);
			if(date!=null){
				// Formatting as yyyyMMdd gives the same eight-character form as a lot prefix, so
				// the same DateHelper addition rules apply as in onlotChange. The expiry date is
				// written with setItemValue, and nothing changes when validperiod or periodunit is
				// missing.
				SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");  
				String proddate = fmt.format(date);
				if(validperiod!=null&&periodunit!=null){
					String str = validperiod.toString();
					int validperiods = Integer.valueOf(str);
					
					String invaliddate = null;
					Date dates = null;
					try {
						if(periodunit.equals(1L)){
							invaliddate = DateHelper.addYears(proddate, validperiods);
						}else if(periodunit.equals(2L)){
							invaliddate = DateHelper.addMonths(proddate, validperiods);
						}else{
							invaliddate = DateHelper.addOnedays(proddate, validperiods);
						}
						dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invaliddate));
							
						setItemValue("lotNumber.invaliddate", dates);
				    } catch (Exception e) {
				     	e.printStackTrace();
				     }
				}
			}
		}
	}
	
	/**
	 * Sends the lot number and goods to the receiveDoc_findLot service and returns the lotNumber
	 * entry of the response. It returns null when the response has no parameter map.
	 */
	private LotNumber findLot(String lotno,Goods goods){
		LotNumber lot = null;
		Courier reqCourier = new Courier();
		reqCourier.addObject("lotno", lotno);
		reqCourier.addObject("goods", goods);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "receiveDoc_findLot");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if(paramMap!=null){
			lot = (LotNumber) paramMap.get("lotNumber");
		}
		return lot;
	}
	
	/**
	 * @return
	 * @Description 价格类型改变时集中处理方法
	 */
	private BigDecimal getPriceInfoOnPriceTypeChange(Object newValue) {
		// Returns null, without calling the server, when the price type, its priceid, the
		// document's entryid or the line's goodsid is missing. The values are read from the
		// temporary form object. On a true result the price is written to unitprice and returned.
		// On a false result the server message is shown in a dialog and null is returned, and
		// exceptions are printed and also give null.
		BigDecimal retPrice = null;
		if (ObjectHelper.isNULL(newValue))
			return null;
		PriceType priceType = (PriceType)newValue;
		if(priceType == null || priceType.getPriceid() == null){
			return null;
		} 
		SaRetRequestDtl reqdtl = (SaRetRequestDtl)getTmpFormObject();
		SaRetRequest reqdoc = reqdtl.getSaRetRequest();
		try {
			Long entryid = reqdoc.getEntryid();
			Long goodsid = reqdtl.getGoodsid();
			if(entryid == null || goodsid == null){			
				return null;
			}
			Courier reqCourier = new Courier();
			reqCourier.addObject("entryid", entryid);
			reqCourier.addObject("goodsid", goodsid);
			reqCourier.addObject("priceid", priceType.getPriceid());
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_getPriceWithPriceType");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if(result){
				BigDecimal price = (BigDecimal) paramMap.get("price");
				retPrice = price;
				setPropertyValueSilent("unitprice", price);
			}else{
				String message = (String) paramMap.get("message");
				JOptionPane.showMessageDialog(null, message);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return retPrice;
		}
		return retPrice;		
	}
	
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow,
			PickerTable pickerTable) {
		// Every row picked from the goods.opcode picker is accepted with true; all other pickers
		// go to the base check.
		if (pickerName.equals("goods.opcode")) {
			Object selectedModel = pickerTable.getSelectedModel();
			Goods goods = (Goods) selectedModel;
			Long goodsId = goods.getGoodsid();
			SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) getTmpFormObject();
			SaRetRequest saRetRequest = saRetRequestDtl.getSaRetRequest();
			Long companyId = saRetRequest.getCompanyid();
			Long entryId = saRetRequest.getEntryid();
			return true;
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
	/**
	 * 
	 * @param goodsId
	 *            货品ID
	 * @param companyId
	 *            客户ID
	 * @param entryId
	 *            地点ID
	 * @return 执行结果
	 */
	public boolean checkLicenseWithGoods(Long goodsId, Long companyId,
			Long entryId) {
		// A null goods id returns false without a server call. When the service reports success,
		// its message is shown only if it is non-empty and the result is true. A failure result or
		// an exception shows the message and clears the goods on the form object before returning
		// false.
		if (ObjectHelper.isNULL(goodsId)) {
			return false;
		}
		// 货品所在地点的许可证
		SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) getFormModel()
				.getFormObject();
		try {
			Courier reqCourier = new Courier();
			reqCourier.addObject("companyid", companyId);
			reqCourier.addObject("goodsid", goodsId);
			reqCourier.addObject("entryid", entryId);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
					"saRetRequest_newcheckLicenseWithGoods");

			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (Boolean) paramMap.get("result");
			if (result) {
				String message = (String) paramMap.get("message");
				if (message != null && message.length() > 0)
					showMessage("提示", message);
				return true;
			} else {
				String message = (String) paramMap.get("message");
				showMessage("提示", message);
				saRetRequestDtl.setGoods(null);
				return false;
			}
		} catch (Exception e) {
			showMessage("提示", e.getMessage());
			saRetRequestDtl.setGoods(null);
			return false;
		}
	}

	/*
	 * @see com.meldavan.platform.gui.baseui.EOTForm#invokePicker(java.lang.String,
	 * java.lang.Object, java.lang.Object)
	 */
	@Override
	public boolean invokePicker(String fieldName, Object newValue,
			Object oldValue) {
		// The lot picker is blocked until goods.goodsid has a value, because a lot lookup needs
		// goods.
		if("lotNumber.opcode".equals(fieldName)){
			Long goodsid = (Long)this.getPropertyValue("goods.goodsid");
			if(goodsid==null){
				showMessage("提示", "请先选择货品！");
				return false;
			}
		}
		return super.invokePicker(fieldName, newValue, oldValue);
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if("goods.opcode".equals(fieldName)){
			// Limits the goods picker through an sql_wheres condition. It excludes accflag 5 and
			// requires a link to the current user's entry in pub_entry_goods. The GSP use status
			// must be qualified, with null read as waiting approval, and the sales use status must
			// be enabled, with null read as disabled.
			List<HighQuery> querylist = new ArrayList<HighQuery>(); 
			HighQuery query = new HighQuery();
			String wheres = new StringBuilder(" nvl({alias}.accflag,0) <> 5  and exists (select 1 from pub_entry_goods t ")
			.append("              where t.goodsid={alias}.goodsid ")
			.append("                and t.entryid=").append(ErpClientUserManager.getEntry().getEntryid())
			.append(" and nvl(t.gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")=").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
			.append(" and nvl(t.sausestatus,").append(SaUsestatus.DISABLE).append(") =").append(SaUsestatus.ENABLE).append(")")
			.toString();
			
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
	
	
	private Logger logger = LoggerFactory.getLogger(SaPriceAlterDtlForm.class);
	
	@Override
	protected String getEditablePropertyNames() {
		// Once the parent document is no longer temporary, only dtlmemo can be edited; a null use
		// status counts as temporary. Lines tied to a sale detail allow quantity, memo and reason,
		// plus batchflag and batchprice only when no batch id is set. All other lines use the base
		// list.
		SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) getTmpFormObject();
		Long saledtlid = saRetRequestDtl.getSaledtlid();
		SaRetRequest saRetRequest = saRetRequestDtl.getSaRetRequest();
	    Long usestatus = saRetRequest.getUsestatus();
	    //非临时文档不可修改
	    if(usestatus!=null&&!usestatus.equals(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY)){
	    	return "dtlmemo";
	    }
		if(saledtlid != null){
			BatchNumber batchNumber = saRetRequestDtl.getBatchNumber();
			Long batchid = null;
			if(batchNumber!=null){
				batchid = batchNumber.getBatchid();
			}
			if(batchid==null){
				return "goodsqty,dtlmemo,batchflag,batchprice,backwhyid";
			}else{
				return "goodsqty,dtlmemo,backwhyid";
			}
		}else{
			return super.getEditablePropertyNames();
		}
	}
	
	@Override
	protected String getReadOnlyPropertyNames() {
		// A set batch price adds unitprice to the read-only list. That addition is returned only
		// for lines with a saledtlid; other lines get the base list unchanged. Sale-detail lines
		// always lock the lot number and dates, and also batchflag and batchprice when a batch id
		// exists.
		String readOnlyPropertyNames = super.getReadOnlyPropertyNames();
		String otherCols = "";
		SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) getTmpFormObject();
		Long saledtlid = saRetRequestDtl.getSaledtlid();
		SaRetRequest saRetRequest = saRetRequestDtl.getSaRetRequest();
		BigDecimal batchprice = saRetRequestDtl.getBatchprice();
		//指定批次价有值时，单价不可修改
		if(!ObjectHelper.isNULL(batchprice)){
			otherCols = new StringBuilder(otherCols).append("unitprice,").toString();
		}
		if(saledtlid != null){
			BatchNumber batchNumber = saRetRequestDtl.getBatchNumber();
			Long batchid = null;
			if(batchNumber!=null){
				batchid = batchNumber.getBatchid();
			}
			if(batchid==null){
				otherCols = new StringBuilder(otherCols).append("lotNumber.proddate,lotNumber.invaliddate,lotNumber.lotno").toString();
			}else{
				otherCols = new StringBuilder(otherCols).append("lotNumber.proddate,lotNumber.invaliddate,lotNumber.lotno,batchflag,batchprice").toString();
			}
			if(ObjectHelper.isNULL(readOnlyPropertyNames)){
				return otherCols;
			}else{
				return new StringBuilder(readOnlyPropertyNames).append(",").append(otherCols).toString();
			}
		}else{
			return readOnlyPropertyNames;
		}
		
		
	}
	
	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTForm#isHideField(java.lang.String)
	 */
	@Override
	public Boolean isHideField(String field) {
		// The config is loaded on the first call. A value of "1" hides the base price, taxed
		// price, their line totals and highpriceflag, and every other field goes to the base
		// check.
		if(ObjectHelper.isNULL(highPrice)) setHighValue();
		if("1".equals(highPrice)){
			if("baseprice".equals(field) || "base_total_line".equals(field) 
					|| "taxesunitprice".equals(field) || "taxes_total_line".equals(field) || "highpriceflag".equals(field)){
				return true;
			}
		}
		return super.isHideField(field);
	}
	
	@Override
	protected Boolean isFieldEnable(String field) {
		// newunitprice is enabled only when the role parameter newunitpriceCanedit equals "1"; a
		// null or any other value disables it.
		if("newunitprice".equals(field)){
			String newunitpriceCanedit = getRoleOpParams("newunitpriceCanedit");
			if(newunitpriceCanedit!=null&&"1".equals(newunitpriceCanedit)){
				return true;
			}else{
				return false;
			}
			
		}
		return super.isFieldEnable(field);
	}
	
}
