/*
 * Handles edits on one direct-sales detail line: price and quantity changes recompute the two line
 * totals, and edits to lot number, production date or expiry date reload the goods record to
 * decide what the lot fields need and to warn about expiry. Lot lookups and licence checks go to
 * server handlers through Courier requests, and the results are written back both to the form
 * properties and to the DirectSalesDtl held by getTmpFormObject. Choosing goods in the picker runs
 * a supplier licence check and then a customer licence check against the parent DirectSales
 * header. The lot handlers reload goods by the id of the goods already on the form, so goods must
 * be chosen before lot data is entered.
 */
package com.meldavan.scm.sa.base.directsales.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;
import com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DirectSalesDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public DirectSalesDtlForm(DirectSalesDtl directSalesDtl,String modelid){
		super(directSalesDtl,modelid);
		setId(modelid);
	}

	/**
	 * Names the two field groups the form is laid out in.
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	/**
	 * The parent's conditions are kept. Only the goodsDetail.goodsdtlid picker gets an extra raw
	 * SQL EXISTS clause, which limits the detail rows offered to those belonging to the goodsid
	 * currently on the form.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);//最好调用父类的同名方法，不要移除父类方法已经生成的where条件
		DirectSalesDtl formObject = (DirectSalesDtl)getTmpFormObject();
		Long goodsid = (Long)this.getPropertyValue("goodsid");
		if(fieldName.equals("goodsDetail.goodsdtlid")) {//如指定的字段
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// The goodsid is placed directly into the SQL text, and {alias} is left for the query
			// layer to fill in.
			String wheres = new StringBuilder(" exists (select t.goodsid from pub_goods_detail t where t.goodsdtlid={alias}.goodsdtlid and t.goodsid=")
					.append(goodsid).append(" )").toString();
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		}
		return querylist;
	}
	
	private Logger logger = LoggerFactory.getLogger(DirectSalesDtlForm.class);
	/**
	 * Each line total is price times quantity, rounded by DecimalHelper.multi to 2 decimal places.
	 * For example, saprice 12.5 with goodsqty 3 gives satotalline 37.50. A null or empty input
	 * counts as zero. Totals are written with the silent setter, and the base handler always runs
	 * last.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value,
			Object oldValue) {

		if ("suprice".equals(propertyName)) {
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}

			BigDecimal suprice = new BigDecimal(value.toString());

			// The stored quantity is cast straight to BigDecimal, so the property must hold a
			// BigDecimal or null.
			Object goodsqtyValue = this.getPropertyValue("goodsqty");
			goodsqtyValue = (goodsqtyValue == null) ? BigDecimal.ZERO : goodsqtyValue;

			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;

			BigDecimal sutotalline = DecimalHelper.multi(suprice, goodsqty, 2);

			this.setPropertyValueSilent("sutotalline", sutotalline);

		} else if ("saprice".equals(propertyName)) {

			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}

			BigDecimal saprice = new BigDecimal(value.toString());

			Object goodsqtyValue = this.getPropertyValue("goodsqty");
			goodsqtyValue = (goodsqtyValue == null) ? BigDecimal.ZERO : goodsqtyValue;

			BigDecimal goodsqty = (BigDecimal) goodsqtyValue;

			BigDecimal satotalline = DecimalHelper.multi(saprice, goodsqty, 2);

			this.setPropertyValueSilent("satotalline", satotalline);
		} else if ("goodsqty".equals(propertyName)) {// 出库数量
			if (value == null || "".equals(value)) {
				value = BigDecimal.ZERO;
			}

			BigDecimal goodsqty = new BigDecimal(value.toString());

			Object supriceValue = this.getPropertyValue("suprice");
			supriceValue = (supriceValue == null) ? BigDecimal.ZERO : supriceValue;

			BigDecimal suprice = (BigDecimal) supriceValue;

			Object sapriceValue = this.getPropertyValue("saprice");
			sapriceValue = (sapriceValue == null) ? BigDecimal.ZERO : sapriceValue;

			BigDecimal saprice = (BigDecimal) sapriceValue;

			BigDecimal sutotalline = DecimalHelper.multi(suprice, goodsqty, 2);
			BigDecimal satotalline = DecimalHelper.multi(saprice, goodsqty, 2);

			this.setPropertyValueSilent("sutotalline", sutotalline);

			this.setPropertyValueSilent("satotalline", satotalline);
			
		} else if ("lotNumber.lotno".equals(propertyName)) {

			this.onlotChange(propertyName, value);

		} else if ("lotNumber.proddate".equals(propertyName)) {
			this.onProddateChange(propertyName, value);
			
		} else if ("lotNumber.invaliddate".equals(propertyName)) {
			this.onvaliddateChange(propertyName, value);
		}

		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Returns an expiry message when the lot is already expired, and null otherwise. Goods whose
	 * validflag is not 1 return null at once. Days left are counted from server time to
	 * invaliddate and truncated toward zero, so 5.5 days past gives 5 in the message. Between 1
	 * and 90 days left, a near-expiry message box is shown and null is returned. More than 90 days
	 * returns null. Errors are printed and give null.
	 */
	private String remindValid(Goods goods,Date invaliddate){
		try {
			Date dates = null;
			if (ObjectHelper.isNULL(goods.getValidflag())||!goods.getValidflag().equals(1L)) {
				return null;
			}
			
			Long validperiod = goods.getNearlydate();
			Long periodunit = goods.getNeadateunit();
		    String vdate =DateHelper.LotdateToString(invaliddate);
					// When both nearlydate and neadateunit are set, the reminder date is the
					// expiry date moved back by nearlydate years (unit 1), months (unit 2) or days
					// (any other unit). Without them, the expiry date itself is used.
					if (validperiod!=null&&periodunit!=null) {
						String str = validperiod.toString();
						Integer inte = Integer.valueOf(str);
						int validperiods = inte.intValue()* -1;
						String invalid = null;
						try {
							if(periodunit.equals(1L)){//保质期单位为 到期日（年）
								invalid= DateHelper.addYears(vdate,validperiods);
							}else if(periodunit.equals(2L)){//保质期单位为 到期日（月）
								invalid = DateHelper.addMonths(vdate,validperiods);
							}else{//保质期单位为到期日（日）
								invalid =DateHelper.addOnedays(vdate,validperiods);
							}
							dates=DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid)); 
						}catch (Exception e) {
							// EOTException is passed on to the outer catch. Any other failure
							// leaves dates null.
							if(e instanceof EOTException){
								throw e;
							}
							e.printStackTrace();
						}
						 
					}else{
						dates=invaliddate;
					}
					
					
				
					Date nowDate = EOTServerHelper.getServerSysDate();
					if(nowDate.compareTo(dates)==1|| nowDate.compareTo(dates)==-1) 
					{ 
					    Long nowtimes = nowDate.getTime();
					    
					    Long remintimes = invaliddate.getTime();
					    int days = (int) ((Double.valueOf(remintimes - nowtimes)/(1000 * 60 * 60 * 24)));
					    if(days<=0){
					    	String str="该货品已经失效  ; 失效天数："+"【"+days*-1+"】"+"天！！！";
							return str;
					    }else if(days>90){
					    	return null;
					    }else{
					    	showMessage("收货近效期提醒","该货品还有【"+days+"】天失效！！！");
					    	return null;
					    }
					    
					} 
					
			}catch (Exception e) {
				e.printStackTrace();
			}
		return null;
	}
	
	/**
	 * Runs when the expiry date is edited. The goods must already be on the form with a
	 * non-negative id, and they are reloaded by HQL so the current validflag is used. A null
	 * validflag counts as 1 (expiry-managed). For such goods, remindValid may raise a failure
	 * message. A non-null date is then written back silently.
	 */
	private void onvaliddateChange(String fieldName,Object value) {
		Goods recgoods = (Goods) this.getPropertyValue("goods");// 获取关联的货品

		if ((recgoods == null) || (recgoods.getGoodsid() < 0)) {
			this.showMessage("提示", "必须先录入货品!");
			return;

		} else {
			// 得到选取的货品id
			Long goodsid = recgoods.getGoodsid();
			
			// 根据id查询货品
			String hql = "From  Goods as g where g.goodsid=" + goodsid;
			@SuppressWarnings("rawtypes")
			List goodslist = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Goods.class);
			if (goodslist == null || goodslist.size() < 1) {
				this.showMessage("提示", "未查询到到ID为" + goodsid + "的货品信息,请检查！");
				return;
			}
			
			Goods goods = (Goods) goodslist.get(0);
			
			if(value==null){
				return;
			}else{
				Long validflag = goods.getValidflag();
				validflag= validflag==null?1L:validflag;
				if (!(validflag.equals(1L))&& ObjectHelper.isNULL(value)) {
					return;
				}else{//货品为有效期管理!
					///判断执行近效期提醒
					Date validdate =(Date) value;
					if (validflag.equals(1L)) {
						String str= remindValid(goods, validdate);
						if (!ObjectHelper.isNULL(str)) {
							showMessage("货品失效提醒", str);
						}
					}
					if(!ObjectHelper.isNULL(validdate)){
						this.setPropertyValueSilent("lotNumber.invaliddate", validdate);
					}
				}
			}
		}
		
	}
	
	// 自动生成失效日期的方法
	public Date genInvaliddate(Goods goods, Date proddate) {
		// Works out an expiry date from a production date. The date is moved back one day, and the
		// format and parse step drops the time of day. The goods' validperiod is then added in
		// years (unit 1), months (unit 2) or days (otherwise). For example, production day D with
		// period 12 and unit 2 gives D minus one day plus 12 months. Returns null when proddate,
		// validperiod or periodunit is null, or when the date arithmetic fails.
		if (proddate!=null) {
			try {
				SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
				Calendar date = Calendar.getInstance();
				date.setTime(proddate);
				date.set(Calendar.DATE, date.get(Calendar.DATE) - 1);
				proddate = dft.parse(dft.format(date.getTime()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			String newproddate = DateHelper.LotdateToString(proddate);//生产日期归并到天
			Long validperiod = goods.getValidperiod();
			Long periodunit = goods.getPeriodunit();
			if (validperiod!=null&&periodunit!=null) {
				int validperiods = validperiod.intValue();
				Date dates = null;
				String invalid = null;
				try {
					if(periodunit.equals(1L)){//保质期单位为 到期日（年）
						invalid= DateHelper.addYears(newproddate,validperiods);
					}else if(periodunit.equals(2L)){//保质期单位为 到期日（月）
						invalid = DateHelper.addMonths(newproddate,validperiods);
					}else{//保质期单位为到期日（日）
						invalid =DateHelper.addOnedays(newproddate,validperiods);
					}
					dates=DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));
				}catch (Exception e) {
					e.printStackTrace();
				}
				return dates;
			}
		}
		return null;
	}

	/**
	 * Runs when the production date is edited. It uses the same goods check, reload and validflag
	 * default as the expiry handler. A date after today is cleared and a warning is shown.
	 * Otherwise, for expiry-managed goods, a generated expiry date is written back.
	 */
	private void onProddateChange(String fieldName,Object newValue) {
		Goods recgoods = (Goods) this.getPropertyValue("goods");// 获取关联的货品

		if ((recgoods == null) || (recgoods.getGoodsid() < 0)) {
			this.showMessage("提示", "必须先录入货品!");
			return;

		} else {
			// 得到选取的货品id
			Long goodsid = recgoods.getGoodsid();

			// 根据id查询货品
			String hql = "From  Goods as g where g.goodsid=" + goodsid;
			@SuppressWarnings("rawtypes")
			List goodslist = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Goods.class);
			if (goodslist == null || goodslist.size() < 1) {
				this.showMessage("提示", "未查询到到ID为" + goodsid + "的货品信息,请检查！");
				return;
			}

			Goods goods = (Goods) goodslist.get(0);
			if(newValue==null) return;
			Long validflag = goods.getValidflag();
			validflag= validflag==null?1L:validflag;
			if (!(validflag.equals(1L)) && ObjectHelper.isNULL(newValue)) {
				return;
			}else{

				// The value is read back from the form rather than taken from newValue.
				Date date = (Date)this.getPropertyValue(fieldName);
				Date serverSysDate = EOTServerHelper.getServerSysDate();				
				// Both dates are formatted as yy/MM/dd, so the string comparison orders them by
				// day and ignores the time of day.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yy/MM/dd");
				String sysdate = dateFormat.format(serverSysDate);
				String pro =dateFormat.format(date);
				if(pro.compareTo(sysdate)>0){
					this.resetProperty("lotNumber.proddate");
					this.showMessage("警告", "生产日期不能大于当前日期！");
					return;
				}
				if(date!=null&&validflag.equals(1L)){//货品为有效期管理!
					Date invdate = genInvaliddate(goods,date);
					// This uses setPropertyValue, not the silent setter used for the computed
					// totals.
					this.setPropertyValue("lotNumber.invaliddate", invdate);
				}
			}
		}
	}


	/*
	 * 当批号改变时自动带出批号相关的信息，即成品批号表中的字段信息
	 */
	private void onlotChange(String fieldName, Object newValue) {
		// An empty lot number is ignored. The goods come from the form object rather than a
		// property, and nothing happens when they are unset.
		if (newValue == null || "".equals(newValue)) {
			return;
		}
		DirectSalesDtl cdSudtl = (DirectSalesDtl) this.getTmpFormObject();
		cdSudtl.getDirectSales();
		Goods recgoods = (Goods) cdSudtl.getGoods();// 获取关联的货品

		if (recgoods == null) {
			return;

		} else {
			// 得到选取的货品id
			Long goodsid = recgoods.getGoodsid();

			// 根据id查询货品
			String hql = "From  Goods as g where g.goodsid=" + goodsid;
			@SuppressWarnings({ "rawtypes" })
			List goodslist = this.doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Goods.class);
			if (goodslist == null || goodslist.size() < 1) {
				this.showMessage("提示", "未查询到到ID为" + goodsid + "的货品信息,请检查！");
				return;
			}

			Goods goods = (Goods) goodslist.get(0);
			Long validflag = goods.getValidflag();
			validflag= validflag==null?1L:validflag;
			// Both date fields stay editable. They are required only when the goods are
			// expiry-managed, with a null validflag counted as managed.
			if (!(validflag.equals(1L))) {

				this.canEditable("lotNumber.invaliddate", true);
				this.canEditable("lotNumber.proddate", true);
				this.setFieldUnNecessary("lotNumber.invaliddate");
				this.setFieldUnNecessary("lotNumber.proddate");

			} else {

				this.canEditable("lotNumber.invaliddate", true);
				this.canEditable("lotNumber.proddate", true);
				this.setFieldNecessary("lotNumber.invaliddate");
				this.setFieldNecessary("lotNumber.proddate");
			
			}

			String approvedocno = goods.getApprovedocno();
			String registdocno = goods.getRegistdocno();
			Long factoryid = goods.getFactoryid();

			String factoryname = null;
			if (factoryid != null) {
				// The factory name is looked up by plain SQL, and the result map key is read in
				// upper case, FACTORYNAME.
				String sql = "select f.factoryname factoryname from pub_factory f where f.factoryid="
						+ factoryid;

				// 取得查询结果
				@SuppressWarnings({ "rawtypes" })
				List faclist = this.doQueryOnClient(
						EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
				if (faclist != null && faclist.size() > 0) {
					@SuppressWarnings("unchecked")
					Map<String, Object> facmap = (Map<String, Object>) faclist
							.get(0);
					factoryname = (String) facmap.get("FACTORYNAME");
				}
			}
			// The server returns either a lot with the same number or a new one. A negative
			// eotstatus is the case the code treats as a lot not yet in the lot table.
			LotNumber findLot = this.findLot(newValue.toString(), goods);
			Date proddate = null;
			String lotno = String.valueOf(newValue);
			// 当批号表不存此批号时

			if (findLot.getEotstatus() != null && findLot.getEotstatus() < 0L) {

				
					
					// For expiry-managed goods, a fresh LotNumber carrying the goods' document
					// numbers and factory name is attached both to the form and to the detail
					// object. Its dates are cleared so the user must enter them.
					if (validflag.equals(1L)) {
						try {

							LotNumber lotNumber = new LotNumber();
							lotNumber.setLotno(lotno);
							lotNumber.setApprovedocno(approvedocno);
							lotNumber.setRegistdocno(registdocno);
							lotNumber.setFactoryname(factoryname);

							lotNumber.setLotid(findLot.getLotid());

							cdSudtl.setLotid(findLot.getLotid());
							cdSudtl.setLotNumber(lotNumber);
							
							this.setPropertyValueSilent("lotNumber", lotNumber);
							this.setPropertyValueSilent("lotid", findLot.getLotid());
							
							this.setPropertyValueSilent("lotNumber.proddate", null);
							this.setPropertyValueSilent("lotNumber.invaliddate", null);

						} catch (Exception e) {

							e.printStackTrace();
						}

					} else {
						
						// For goods that are not expiry-managed, only the form properties are set.
						// The detail object's lot is left as it was.
						try {

							LotNumber lotNumber = new LotNumber();
							lotNumber.setLotno(lotno);
							lotNumber.setApprovedocno(approvedocno);
							lotNumber.setRegistdocno(registdocno);
							lotNumber.setFactoryname(factoryname);
							this.setPropertyValueSilent("lotid", findLot.getLotid());
							this.setPropertyValueSilent("lotNumber.proddate", null);
							this.setPropertyValueSilent("lotNumber.invaliddate", null);
							this.setPropertyValueSilent("lotNumber", lotNumber);

						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				
			} else {
				

					// An existing lot is copied onto the line together with its expiry date. A
					// detail whose dbStatus is 1 is first marked DBSTATUS_MODIFIED, so that the
					// lot change is kept when the line is saved.
					int dbstatus = cdSudtl.getDbStatus();
					if (dbstatus == 1) {
						cdSudtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);

						cdSudtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);

						this.setPropertyValueSilent("lotNumber", findLot);
						this.setPropertyValueSilent("lotid", findLot.getLotid());

						this.setPropertyValue("lotNumber.invaliddate", findLot.getInvaliddate());
						
						findLot.setGoods(goods);
						cdSudtl.setLotNumber(findLot);
						cdSudtl.setLotid(findLot.getLotid());
						
					} else {
						this.setPropertyValueSilent("lotNumber", findLot);
						this.setPropertyValueSilent("lotid", findLot.getLotid());
						
						
						this.setPropertyValue("lotNumber.invaliddate", findLot.getInvaliddate());

						findLot.setGoods(goods);
						cdSudtl.setLotNumber(findLot);
						cdSudtl.setLotid(findLot.getLotid());
						
					}

				
			}

		}
	}
	/**
	 * Asks the server handler receiveDoc_findLot for the lot matching this lot number and goods.
	 * The first entry of lotList (lots with the same number) is preferred, and otherwise the
	 * returned lotNumber is used. Returns null when the response has no parameter map.
	 */
	private LotNumber findLot(String lotno,Goods goods) {
		LotNumber lot = null;
		Courier reqCourier = new Courier();
		reqCourier.addObject("lotno", lotno);
		reqCourier.addObject("goods", goods);
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "receiveDoc_findLot");
		Map<String,Object> paramMap =respCourier.getParamMap();
		if (paramMap!=null) {
			@SuppressWarnings("unchecked")
			List<LotNumber> lotList = (List<LotNumber>)paramMap.get("lotList");//相同批号的批号
			if (lotList!=null&&lotList.size()>0) {
				lot = lotList.get(0);
			}else{
				lot = (LotNumber)paramMap.get("lotNumber");//新创建的批号
			}
		}
		return lot;
	}
	/**
	 * 选择货品时校验供应商和客户与该货品的许可证。
	 */
	@Override
	public boolean callbackCheckResult(String pickerName, int pickerRow,
			PickerTable pickerTable) {
		// Only the goods.opcode picker is checked. Every other picker falls through to the base
		// check.
		if(pickerName.equals("goods.opcode")){
			Object selectedModel = pickerTable.getSelectedModel();
			return checkLicenseWithGoods(selectedModel);
		}
		return super.callbackCheckResult(pickerName, pickerRow, pickerTable);
	}
	
	/**
	 * Checks the picked goods against the header's supplier licence and then its customer licence,
	 * each through its own server handler, with the header's entryid included. A failed check
	 * shows the server message, clears the goods on the detail and returns false. A passed check
	 * with a non-empty message shows it as a notice. Any exception during the requests or casts is
	 * reported the same way and counts as a rejection.
	 */
	private boolean checkLicenseWithGoods(Object newValue) {
		if(ObjectHelper.isNULL(newValue)){
			return false;
		}
		DirectSalesDtl sadtl = (DirectSalesDtl)getTmpFormObject();
		// The supplier, customer and entry ids come from the row selected in the parent form, not
		// from the detail line.
		DirectSales sadoc = (DirectSales)this.getTableForm().getParentForm().getSelectData();
		try {
			Long entryid = sadoc.getEntryid();
			Long supplyid = sadoc.getSupplyid();
			//next : 供应商校验；
			Goods goods = (Goods)newValue;
			Courier reqCourier = new Courier();
			reqCourier.addObject("supplyid", supplyid);
			reqCourier.addObject("goodsid", goods.getGoodsid());
			reqCourier.addObject("entryid", entryid);
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "suConDoc_newcheckLicenseWithGoods");
			Map<String, Object> paramMap = respCourier.getParamMap();
			boolean result = (boolean)paramMap.get("result");
			if(!result){
				String message = (String)paramMap.get("message");
				this.showMessage("提示",message);
				sadtl.setGoods(null);
				return false;
			}else{
				String message = (String)paramMap.get("message");
				if(message!=null&&message.length()>0){
					this.showMessage("提示",message);
				}
			}			
			//next : 客户校验；
			Long customid = sadoc.getCustomid();
			reqCourier = new Courier();
			reqCourier.addObject("customid", customid);
			reqCourier.addObject("goodsid", goods.getGoodsid());
			reqCourier.addObject("entryid", entryid);
			reqHelper = new EOTReqHelper();
			respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "salesShipping_newcheckLicenseWithGoods");
			paramMap = respCourier.getParamMap();
			result = (boolean)paramMap.get("result");
			if(result){
				String message = (String)paramMap.get("message");
				if(message!=null&&message.length()>0){
					this.showMessage("提示",message);
				}
				return true;
			}else{
				String message = (String)paramMap.get("message");
				this.showMessage("提示",message);
				sadtl.setGoods(null);
				return false;
			}
		} catch (Exception e) {
			this.showMessage("提示",e.getMessage());
			sadtl.setGoods(null);
			return false;
		}
		
	}
	


}
