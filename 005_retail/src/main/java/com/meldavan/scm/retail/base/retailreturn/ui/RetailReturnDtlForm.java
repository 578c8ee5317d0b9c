/*
 * Builds and edits one detail line of a retail return document, filling related fields as the user
 * types. Entering a goods code clears the old detail, status, lot and price fields. It then asks
 * the server for a default storage position and a price for the parent document's customer, picks
 * the goods detail and sets status 1. Entering a lot number looks up the goods and an existing lot
 * on the server, or builds a new lot whose dates may come from its first eight characters.
 * Changing the price or the quantity recomputes realmoney as quantity times price.
 */
package com.meldavan.scm.retail.base.retailreturn.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form for one RetailReturnDtl row, opened from a table form whose parent form holds the
 * RetailReturnDoc being edited.
 */
public class RetailReturnDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public RetailReturnDtlForm(RetailReturnDtl retailReturnDtl, String modelid) {
		super(retailReturnDtl, modelid);
		// The model id also becomes the component id of the form.
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		// Fields are split into a "baseinfo" group and an "otherinfo" group.
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {

		// Only the clerkerid picker is narrowed here; every other field falls through to the
		// platform's default filters.
		List<HighQuery> querylist = new ArrayList<HighQuery>();

		HighQuery query = new HighQuery();

		// The clerk list is limited to the logged-in employee's place point, so clerks from other
		// place points cannot be picked.
		Long placepointid = ErpClientUserManager.getEmployee().getPlacepointid();
		if (fieldName.equals("clerkerid")) {
			if (placepointid != null) {
				query.setProperties("placepointid");
				query.setValue1(placepointid);
				query.setType("=");
				query.setClassType(Long.class);
				query.setSelect(true);
				querylist.add(query);
			} else {
				// With no place point, a where fragment whose comparison 1>2 is false is sent, so
				// no clerk rows match.
				String wheres = " exists (1>2)";
				query.setValue1(wheres);
				query.setType("=");
				query.setClassType(String.class);
				query.setSelect(true);
				querylist.add(query);
			}
			return querylist;
		}
		return super.getPickerOtherWheres(fieldName);
	}

	/**
	 * Dispatches on the edited property; every branch still reaches the super call at the end, so
	 * the platform's own handling always runs after the derived fields are set.
	 */
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {

		if (propertyName.equals("goods.opcode")) {
			Goods goods = (Goods) this.getPropertyValue("goods");

			GoodsDetail goodsDetail = null;
			// A missing goods or a negative goodsid leaves every dependent field untouched.
			if (goods == null || goods.getGoodsid() < 0)
				return;

			// 清除相关属性
			resetProperty("goodsDetail");
			resetProperty("goodsdtlid");

			resetProperty("goodsStatus");
			resetProperty("goodsstatusid");

			resetProperty("lotNumber");
			resetProperty("lotid");

			resetProperty("priceType");
			resetProperty("priceid");
			resetProperty("useprice");

			Long goodsid = goods.getGoodsid();

			// Without a default position the handler stops before price, detail and status are
			// set, leaving them cleared.
			StPos stPos = findDefaultPos(goodsid);
			if (stPos == null || stPos.getPosid() == null) {
				this.showMessage("提示", "没有取得货品的缺省货位请设置");
				return;
			}

			this.setPropertyValueSilent("stPos", stPos);
			this.setPropertyValueSilent("posid", stPos.getPosid());

			// The customer id is read from the return document in the parent form; the card number
			// is sent as an empty string.
			RetailReturnDoc retailReturnDoc=(RetailReturnDoc) this.getTableForm().getParentForm().getSelectData();
			//获取零售退货单的顾客顾客代码

			Long insiderid=retailReturnDoc.getInsiderid();
			//设置会员卡号
			String cncardno="";

			Map priceMap = queryPrice(insiderid,cncardno, goodsid);

			// With no price found, priceType, priceid and useprice stay cleared.
			if (priceMap != null) {
				Long price = (Long) priceMap.get("useprice");
				Long priceid = (Long) priceMap.get("priceid");
				String pricename = (String) priceMap.get("pricename");

				PriceType pricetype = new PriceType();
				pricetype.setPriceid(priceid);
				pricetype.setPricename(pricename);

				this.setPropertyValueSilent("priceType", pricetype);
				this.setPropertyValueSilent("priceid", priceid);
				this.setPropertyValueSilent("useprice", price);
			}

			String hql = "From GoodsDetail as gdtl where gdtl.goodsid=:goodsid";
			Map par = new HashMap();
			par.put("goodsid", goodsid);
			List lists = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, par, GoodsDetail.class);
			// Zero matching goods details leaves the detail empty, exactly one is set directly,
			// and more than one opens a picker limited to this goodsid.
			if (lists == null || lists.size() == 0) {
				this.resetProperty("goodsDetail");
			} else if (lists.size() == 1) {
				goodsDetail = (GoodsDetail) lists.get(0);
				this.setPropertyValueSilent("goodsDetail", goodsDetail);
				this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
			} else if (lists.size() > 1) {
				GoodsDetailPicker piker = new GoodsDetailPicker();
				List<HighQuery> querylist = new ArrayList<HighQuery>();
				HighQuery query = new HighQuery();
				query = new HighQuery();
				query.setProperties("goodsid");
				query.setValue1(goodsid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);

				piker.appendExtraWheres(querylist);
				piker.showView();

				List result = piker.getReultList();
				if (result != null) {
					goodsDetail = (GoodsDetail) lists.get(0);
					this.setPropertyValueSilent("goodsDetail", goodsDetail);
					this.setPropertyValueSilent("goodsdtlid", goodsDetail.getGoodsdtlid());
				} else
					return;

			}
			// Every new goods line starts with status id 1, labelled as qualified.
			GoodsStatus goodsStatus = new GoodsStatus();
			goodsStatus.setGoodsstatusid(1L);
			goodsStatus.setGoodsstatus("合格");

			this.setPropertyValueSilent("goodsStatus", goodsStatus);
			this.setPropertyValueSilent("goodsstatusid", 1L);
		}

		else if (propertyName.equals("lotNumber.lotno")) {
			onlotChange(propertyName, value);
		}
		else if (propertyName.equals("useprice") ) {
			//计算实际金额（实际零售金额
			BigDecimal goodsqty=(BigDecimal) this.getPropertyValue("goodsqty");
			// A missing quantity counts as zero, so realmoney becomes zero instead of failing; for
			// example quantity 3 at price 2.5 gives 7.5.
			if(goodsqty==null)goodsqty=BigDecimal.ZERO;
			// The new price is turned into text and parsed again, so it must print as a plain
			// decimal number.
			BigDecimal useprice=new BigDecimal(value+"");
			BigDecimal realmoney= DoubleArith.mul(goodsqty, useprice);

			this.setPropertyValueSilent("realmoney", realmoney);
		}
		else if (propertyName.equals("goodsqty") ) {
			//计算实际金额（实际零售金额
			String goodsqtys=(String) value;
			// Quantity arrives as text from the field; empty input is taken as "0".
			if(goodsqtys==null)goodsqtys="0";
			BigDecimal goodsqty=new BigDecimal(goodsqtys);
			BigDecimal useprice=(BigDecimal) this.getPropertyValue("useprice");
			if(useprice==null)useprice=BigDecimal.ZERO;
			BigDecimal realmoney=DoubleArith.mul(goodsqty, useprice) ;

			this.setPropertyValueSilent("realmoney", realmoney);
			// The parsed BigDecimal is written back silently, so the property holds a number and
			// not the typed text.
			this.setPropertyValueSilent("goodsqty", goodsqty);
		}

		super.onValueChanged(propertyName, value, oldValue);
	}

	/**
	 * Binds the typed lot number to an existing lot or a new one, and sets whether the production
	 * and expiry dates must be entered.
	 */
	private void onlotChange(String fieldName, Object newValue) {

		// Null or empty text ends the handler with no changes.
		if (newValue == null || "".equals(newValue))
			return;
		RetailReturnDtl returnDtl = (RetailReturnDtl) this.getTmpFormObject();
		Goods recgoods = returnDtl.getGoods();
		if (recgoods == null)
			return;
		Long goodsid = recgoods.getGoodsid();
		String hql = "From  Goods as g where g.goodsid=" + goodsid;
		// The goods is read again from the database so that validflag, validity period and
		// document numbers are current.
		List goodslist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, Goods.class);
		if (goodslist == null || goodslist.size() < 1) {
			this.showMessage("提示", "未查询到到ID为" + goodsid + "的货品信息,请检查！");
			return;
		}
		Goods goods = (Goods) goodslist.get(0);

		Long validflag = goods.getValidflag();
		if (validflag == null) {
			validflag = 0L;
		}
		// Only goods with validflag 1 need dated lots; null and every other value make both date
		// fields read-only and optional.
		if (!validflag.equals(1L)) {
			this.canEditable("lotNumber.invaliddate", false);
			this.canEditable("lotNumber.proddate", false);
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
			// 通过SQL查询生产厂家名称
			String sql = "select f.factoryname factoryname from pub_factory f where f.factoryid=" + factoryid;
			List faclist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
			if (faclist != null && faclist.size() > 0) {
				Map facmap = (Map) faclist.get(0);
				factoryname = (String) facmap.get("FACTORYNAME");
			}
		}

		LotNumber findLot = findLot(newValue.toString(), goods);

		Date proddate = null;
		String lotno = String.valueOf(newValue);

		// A null or non-negative status means the server found an existing lot, which is bound and
		// whose dates are locked.
		if (findLot.getEotstatus() == null || findLot.getEotstatus() >= 0) {
			int dbstatus = returnDtl.getDbStatus(); // 获得当前持久化状态
			// A row in persistence state 1 is marked modified so that the new lot is saved with
			// the row.
			if (dbstatus == 1) { // 状态为1时改为modified
				returnDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
				returnDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
				this.setPropertyValueSilent("lotNumber", findLot);
				this.setPropertyValueSilent("lotid", findLot.getLotid());
				this.setPropertyValueSilent("lotNumber.invaliddate", findLot.getInvaliddate());
				findLot.setGoods(goods);
				findLot.setGoodsid(goods.getGoodsid());
				returnDtl.setLotNumber(findLot);
				returnDtl.setLotid(findLot.getLotid());
			} else {
				this.setPropertyValueSilent("lotNumber", findLot);
				this.setPropertyValueSilent("lotNumber.invaliddate", findLot.getInvaliddate());
				this.setPropertyValueSilent("lotid", findLot.getLotid());
				findLot.setGoods(goods);
				findLot.setGoodsid(goods.getGoodsid());
				returnDtl.setLotNumber(findLot);
				returnDtl.setLotid(findLot.getLotid());
			}
			this.canEditable("lotNumber.invaliddate", false);
			this.canEditable("lotNumber.proddate", false);
		} else {
			// A negative status means a new lot: it gets the goods' approval number, registration
			// number and factory name.
			if (validflag.equals(1L)) {
				// 需要成效期管理的新批号
				if (lotno.length() > 7) {
					// For dated goods, the first eight characters of a lot number with at least
					// eight characters are read as the production date.
					String prod = lotno.substring(0, 8);
					try {
						proddate = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(prod));
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Dates are filled only when formatting the parsed date back yields the same
					// eight characters; otherwise the lot carries no dates.
					if (prod.equals(DateHelper.LotdateToString(proddate))) {
						Date validdate = genInvaliddate(goods, proddate);
						LotNumber lotNumber = new LotNumber();
						lotNumber.setApprovedocno(approvedocno);
						lotNumber.setLotno(lotno);
						Date serverSysDate = EOTServerHelper.getServerSysDate();
						SimpleDateFormat dateFormat = new SimpleDateFormat("yy/MM/dd");
						String sysdate = dateFormat.format(serverSysDate);
						String pro = dateFormat.format(proddate);
						// Both dates are formatted as yy/MM/dd strings and compared as text; a
						// production date later than the server date is refused with a warning.
						if (pro.compareTo(sysdate) > 0) {
							resetProperty("lotNumber.proddate");
							showMessage("警告", "生产日期不能大于当前日期！");
							return;
						}
						lotNumber.setProddate(proddate);
						lotNumber.setInvaliddate(validdate);
						lotNumber.setRegistdocno(registdocno);
						lotNumber.setFactoryname(factoryname);
						this.setPropertyValueSilent("lotNumber", lotNumber);
						// The expiry date is set through the non-silent setter, so the form's
						// change handling runs for it.
						this.setPropertyValue("lotNumber.invaliddate", lotNumber.getInvaliddate());
					} else {
						LotNumber lotNumber = new LotNumber();
						lotNumber.setApprovedocno(approvedocno);
						lotNumber.setLotno(lotno);
						lotNumber.setRegistdocno(registdocno);
						lotNumber.setFactoryname(factoryname);
						this.setPropertyValueSilent("lotNumber", lotNumber);
					}
				} else
					try {
						LotNumber lotNumber = new LotNumber();
						lotNumber.setLotno(lotno);
						lotNumber.setApprovedocno(approvedocno);
						lotNumber.setRegistdocno(registdocno);
						lotNumber.setFactoryname(factoryname);
						this.setPropertyValueSilent("lotNumber", lotNumber);
						this.setPropertyValueSilent("lotNumber.invaliddate", lotNumber.getInvaliddate());
					} catch (Exception e) {
						e.printStackTrace();
					}
			} else {
				try {
					LotNumber lotNumber = new LotNumber();
					lotNumber.setLotno(lotno);
					lotNumber.setApprovedocno(approvedocno);
					lotNumber.setRegistdocno(registdocno);
					lotNumber.setFactoryname(factoryname);
					this.setPropertyValueSilent("lotNumber", lotNumber);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Asks the server action receiveDoc_findLot for a lot by lot number and goods; returns null
	 * when the reply has no parameter map.
	 */
	private LotNumber findLot(String lotno, Goods goods) {
		LotNumber lot = null;
		Courier reqCourier = new Courier();
		reqCourier.addObject("lotno", lotno);
		reqCourier.addObject("goods", goods);
		EOTReqHelper reqHelper = new EOTReqHelper();

		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "receiveDoc_findLot");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if (paramMap != null) {
			lot = (LotNumber) paramMap.get("lotNumber");
		}
		return lot;
	}

	/**
	 * Asks the server action retailReturnDoc_findDefaultPos for the goods' default storage
	 * position; returns null when the reply has no parameter map.
	 */
	private StPos findDefaultPos(Long goodsid) {
		StPos stPos = null;
		Courier reqCourier = new Courier();
		reqCourier.addObject("goodsid", goodsid);
		EOTReqHelper reqHelper = new EOTReqHelper();

		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "retailReturnDoc_findDefaultPos");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if (paramMap != null) {
			stPos = (StPos) paramMap.get("stPos");
		}
		return stPos;
	}

	/**
	 * Asks the server action retailReturnDoc_queryPrice for a price map with useprice, priceid and
	 * pricename.
	 */
	private Map queryPrice(Long insiderid, String cncardno, Long goodsid) {
		Map priceMap = new HashMap();
		Courier reqCourier = new Courier();
		reqCourier.addObject("goodsid", goodsid);
		reqCourier.addObject("insiderid", insiderid);
		reqCourier.addObject("cncardno", cncardno);
		EOTReqHelper reqHelper = new EOTReqHelper();

		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "retailReturnDoc_queryPrice");
		Map<String, Object> paramMap = respCourier.getParamMap();
		if (paramMap != null) {
			// The empty map made above is returned only when the reply has no parameter map; a
			// reply without the priceMap entry yields null.
			priceMap = (Map) paramMap.get("priceMap");
		}
		return priceMap;
	}

	/**
	 * Works out the expiry date as the production date minus one day plus the goods' validity
	 * period, or null when the production date, validperiod or periodunit is missing.
	 */
	public Date genInvaliddate(Goods goods, Date proddate) {
		if (proddate != null) {
			try {
				SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
				Calendar date = Calendar.getInstance();
				date.setTime(proddate);

				// 进行当前日期减一操作
				date.set(Calendar.DATE, date.get(Calendar.DATE) - 1);
				// Formatting and parsing with yyyy-MM-dd also drops the time of day.
				proddate = dft.parse(dft.format(date.getTime()));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			String newproddate = DateHelper.LotdateToString(proddate);

			Long validperiod = goods.getValidperiod();
			Long periodunit = goods.getPeriodunit();
			if (validperiod != null && periodunit != null) {
				int validperiods = validperiod.intValue();
				Date dates = null;
				String invalid = null;
				try {
					// Unit 1 adds years, unit 2 adds months, and any other unit adds days; for
					// example a production day D with period 2 and unit 2 gives D minus one day
					// plus two months.
					if (periodunit.equals(1L)) {
						invalid = DateHelper.addYears(newproddate, validperiods);
					} else if (periodunit.equals(2L)) {
						invalid = DateHelper.addMonths(newproddate, validperiods);
					} else {
						invalid = DateHelper.addOnedays(newproddate, validperiods);
					}
					dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));
				} catch (Exception e) {
					e.printStackTrace();
				}

				// If any date step throws, the exception is printed and null is returned.
				return dates;
			}
		}
		return null;
	}
}
