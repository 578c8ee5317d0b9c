/*
 * Edits one stock initialization record (Stinit) and reacts to field edits. Picking a storage
 * fills in its default position, and picking goods fills in or prompts for a goods detail. Editing
 * the lot number, production date or expiry date refetches the goods to decide whether dates are
 * required, looks up the lot on the server, derives an expiry date and warns about near or past
 * expiry. onValueChanged dispatches on the field name and then always calls the superclass, so the
 * base form still handles every change. The table form creates this form through getPropertyForm.
 */
package com.meldavan.scm.pub.init.stInit.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.init.stInit.domain.Stinit;
import com.meldavan.scm.pub.picker.GoodsDetailPicker;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StinitForm extends EOTForm{
	private static final long serialVersionUID = 1L;

	/**
	 * The model id serves both as the form's model id and as its component id.
	 */
	public StinitForm(Stinit stinit,String modelid) {
		super(stinit,modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{"baseinfo", "otherinfo"};//Form各个Tab的ID
	}
	
	
	/**
	 * The custom handling runs before the superclass call at the end, so any property values set
	 * here are already in place when the base form processes the change.
	 */
	@Override
	public void onValueChanged(String fieldName, Object value,Object oldValue) {
		if ("lotNumber.lotno".equals(fieldName)) {
			onlotChange(fieldName, value);
		}else if("lotNumber.proddate".equals(fieldName)){
			onProddateChange(fieldName, value);
		}else if("lotNumber.invaliddate".equals(fieldName)){
			onvaliddateChange(fieldName,value);
		}else if("storage.opcode".equals(fieldName)){
			// The storage id is read back from the form rather than taken from value, because the
			// changed field is the storage's opcode, not its id.
			Long storageid = (Long)getPropertyValue("storageid");
			String hql = " from Storage as t where t.storageid = :storageid";
			EOTMap map = new EOTMap();
			map.put("storageid", storageid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, Storage.class);
			// An unknown storage, a storage with no default position, or a missing position row
			// all leave the position fields unchanged.
			if (list == null || list.size() == 0) {
				
			}else{
				Storage st = (Storage) list.get(0);
				Long defposid = st.getDefposid();
				if(!ObjectHelper.isNULL(defposid)){
					String poshql = " from StPos as t where t.posid = :posid";
					EOTMap posmap = new EOTMap();
					posmap.put("posid", defposid);
					List poslist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, poshql, posmap, StPos.class);
					if (poslist == null || poslist.size() == 0) {
						
					}else{
						StPos pos = (StPos) poslist.get(0);
						// Both the position object and its id are set, so the displayed position
						// and the stored key stay consistent.
						setPropertyValue("stPos", pos);
						setPropertyValue("posid",defposid);
						
					}
				}
			}
		}else if("goodsid".equals(fieldName)){
			Long goodsid = (Long)value;
			String hql = " from GoodsDetail as t where t.goodsid = :goodsid";
			EOTMap map = new EOTMap();
			map.put("goodsid", goodsid);
			List list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, map, GoodsDetail.class);
			// Exactly one detail row for the goods is filled in directly; zero rows leave the
			// detail fields as they were.
			if (list != null && list.size() == 1) {
				GoodsDetail goodsdtl = (GoodsDetail) list.get(0);
				setPropertyValue("goodsDetail", goodsdtl);
				setPropertyValue("goodsdtlid",goodsdtl.getGoodsdtlid());
			}else{
				// With several details, a picker is opened and restricted to this goodsid with
				// auto select and auto return, and only the first returned detail is used. An
				// empty result changes nothing.
				if (list != null && list.size() > 1) {
					GoodsDetailPicker picker = new GoodsDetailPicker();
					List<HighQuery> querylist = new ArrayList<HighQuery>();
					HighQuery query = HighQuery.createHighQuery("goodsid", "=",goodsid);
					querylist.add(query);
					picker.appendExtraWheres(querylist);
					picker.setAutoSelect(true);
					picker.setAutoReturn(true);
					picker.showView();
					List result = picker.getReultList();
					if(result != null && result.size()>0){
						GoodsDetail goodsdtl = (GoodsDetail) result.get(0);
						setPropertyValue("goodsDetail", goodsdtl);
						setPropertyValue("goodsdtlid",goodsdtl.getGoodsdtlid());
					}
				}
			}
		}
		super.onValueChanged(fieldName, value, oldValue);
		
	}
	
	/**
	 * Does nothing for a null or empty lot number, and returns early when the form has no goods or
	 * the goods cannot be found on the server.
	 */
	private void onlotChange(String fieldName,Object newValue){
		if(newValue!=null && !"".equals(newValue)){
			Stinit receiveDtl=(Stinit) getTmpFormObject();//获取界面上展现的数据
			Goods recgoods = receiveDtl.getGoods();
			if (recgoods == null) {
				return;
			}
			/*-------------判断是否与服务端端效期批号未对应情况，如果不对应则重新从服务器获取select-------------*/
			Long goodsid = recgoods.getGoodsid();
			String hql = "From  Goods as g where g.goodsid="+goodsid;
			List goodslist = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,
					Goods.class);
			if(goodslist ==null || goodslist.size()<1){
				showMessage("提示", "未查询到到ID为"+goodsid+"的货品信息,请检查！");
				return;
			}
			Goods goods = (Goods) goodslist.get(0);
			
			Long validflag = goods.getValidflag();//货品是否上效期
			// A missing expiry flag is treated as 1, so goods count as expiry managed unless they
			// say otherwise.
			if(validflag ==null)
				validflag =1L;
			// Both branches make the dates editable; they differ only in whether the expiry and
			// production dates are required (flag 1) or optional.
			if(!validflag.equals(1L)){
				canEditable("lotNumber.invaliddate", true);
				canEditable("lotNumber.proddate", true);
				setFieldUnNecessary("lotNumber.invaliddate");
				setFieldUnNecessary("lotNumber.proddate");
			}else{
				canEditable("lotNumber.invaliddate", true);
				canEditable("lotNumber.proddate", true);
				setFieldNecessary("lotNumber.invaliddate");
				setFieldNecessary("lotNumber.proddate");
			}
			String approvedocno = goods.getApprovedocno();//批准文号
			String registdocno = goods.getRegistdocno();//注册证号
			// 货品关联的生产厂商的名称
			Long factoryid = goods.getFactoryid();
			String factoryname = null;
			// The factory name comes from an SQL query, and the result map is read with the upper
			// case key FACTORYNAME. It stays null when the goods have no factory or no row is
			// found.
			if (factoryid != null) {
				String sql = "select f.factoryname factoryname from pub_factory f where f.factoryid="
						+ factoryid;
				List faclist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, null);
				if (faclist != null && faclist.size() > 0) {
					Map facmap = (Map) faclist.get(0);
					factoryname = (String) facmap.get("FACTORYNAME");
				}
			}
			LotNumber findLot=findLot(newValue.toString(),goods);//服务端中存在的批号信息，如果不存在则手动另创建一个
			Date proddate = null;
			String lotno = String.valueOf(newValue);
			// A negative eotstatus on the server result marks the lot number as new. Otherwise the
			// lot already exists and its stored dates take over.
			if(findLot.getEotstatus()!=null && findLot.getEotstatus()<0){//当前录入是新的批号信息
				if(validflag.equals(1L)){//上效期的货品，视为效期类型
					// For expiry-managed goods, the LotNumber already on the form is kept, so the
					// dates the user typed survive; only its lot id is replaced.
					LotNumber lotNumber = (LotNumber) getPropertyValue("lotNumber");//效期批号信息
					lotNumber.setLotid(findLot.getLotid());
					setPropertyValueSilent("lotNumber", lotNumber);
				}else{//不上效期的货品类型，视为批量类型
					// For other goods, a fresh LotNumber is built from the typed number and the
					// goods' approval number, registration number and factory name. Any dates
					// previously on the form are dropped.
					try {
						LotNumber lotNumber = new LotNumber();
						lotNumber.setLotno(lotno);
						lotNumber.setApprovedocno(approvedocno);
						lotNumber.setRegistdocno(registdocno);
						lotNumber.setFactoryname(factoryname);
						lotNumber.setLotid(findLot.getLotid());
						setPropertyValueSilent("lotNumber", lotNumber);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				// The server's lot id is written to the record, to its nested lot and to the lotid
				// property, so all three agree.
				receiveDtl.setLotid(findLot.getLotid());
				receiveDtl.getLotNumber().setLotid(findLot.getLotid());
				setPropertyValueSilent("lotid", findLot.getLotid());
			}else{//不是新的批次信息，需要考虑批号唯一性问题
				// Both branches store the existing lot the same way. The only difference is that a
				// record whose db status is 1 is switched to modified first.
				int dbstatus = receiveDtl.getDbStatus();
				if(dbstatus == 1){
					receiveDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
					setPropertyValueSilent("lotNumber", findLot);
					setPropertyValueSilent("lotid", findLot.getLotid());
					setPropertyValue("lotNumber.invaliddate", findLot.getInvaliddate());
					findLot.setGoods(goods);
					receiveDtl.setLotNumber(findLot);
					receiveDtl.setLotid(findLot.getLotid());
					
				}else{
					setPropertyValueSilent("lotNumber", findLot);
					setPropertyValueSilent("lotid", findLot.getLotid());
					setPropertyValue("lotNumber.invaliddate", findLot.getInvaliddate());
					findLot.setGoods(goods);
					receiveDtl.setLotNumber(findLot);	
					receiveDtl.setLotid(findLot.getLotid());
				}
				canEditable("lotNumber.invaliddate", false);//基础批次信息已经存在，所以不可修改
				canEditable("lotNumber.proddate", false);//基础批次信息已经存在，所以不可修改
				String checkcode = "";//校验码
				// 批号以参数形式传入SQL
				String sql = "select t.checkcode from bms_lot_info t where t.entryid="
						+ getSubsystemid()
						+ " and t.lotid in (select a.lotid from bms_lot_def a where a.lotno= :lotno)";
				Map params = new HashMap();
				params.put("lotno", lotno);
				List<Map<String, String>> list = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
				// When no row is found, checkcode is set to null, which clears any value left from
				// an earlier lot.
				if(list != null && list.size()>0){
					checkcode = list.get(0).get("checkcode");
				}else{
					checkcode = null;
				}
				setPropertyValue("checkcode", checkcode);
			}
		}
		
	}
	
	/**
	 * 输入失效日期时事件
	 * @param value
	 */
	private void onvaliddateChange(String fieldName,Object value){
		// Needs goods on the form, otherwise the user is told to enter goods first. As with lot
		// changes, the goods are refetched by id before the new date is used.
		Goods recgoods = (Goods) getPropertyValue("goods");
		if(recgoods !=null && recgoods.getGoodsid()>=0){
			Long goodsid = recgoods.getGoodsid();
			String hql = "From  Goods as g where g.goodsid="+goodsid;
			List goodslist = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,
					Goods.class);
			if(goodslist ==null || goodslist.size()<1){
				showMessage("提示", "未查询到到ID为"+goodsid+"的货品信息,请检查！");
				return;
			}
			Goods goods = (Goods) goodslist.get(0);
			// A cleared date returns only after the goods query, so an unknown goods id is still
			// reported.
			if(value== null){
				return;
			}
			Long validflag = goods.getValidflag();//货品是否上效期
			if(validflag ==null)
				validflag = 1L;
			if(!validflag.equals(1L) && ObjectHelper.isNULL(value)){//非效期管理，点击管理页面时
				return;
			}
			Date validdate=(Date)value;
			String str;
			// Only expiry-managed goods are checked. remindValid returns text only for expired
			// goods; it shows the near-expiry notice itself.
			if(validflag.equals(1L)){
				str = remindValid(goods,validdate);
				if(!ObjectHelper.isNULL(str)){
					showMessage("货品失效提醒", str);
				}
			}
			if(ObjectHelper.isNULL(validdate)){
				return;
			}else{
				// The accepted date is written back into the lot's invaliddate.
				setPropertyValueSilent("lotNumber.invaliddate", validdate);
			}
			
		}else{
			showMessage("提示", "必须先录入货品!");
		}
		
	}
	
	/**
	 * 输入生产日期后事件
	 */
	private void onProddateChange(String fieldName,Object newValue){
		// Same goods checks as onvaliddateChange. After them, a future production date is
		// rejected, and otherwise the expiry date is derived for expiry-managed goods.
		Goods recgoods = (Goods) getPropertyValue("goods");
		if(recgoods !=null && recgoods.getGoodsid()>=0){
			Long goodsid = recgoods.getGoodsid();
			String hql = "From  Goods as g where g.goodsid="+goodsid;
			List goodslist = doQueryOnClient(
					EOTConstant.QUERY_STRING_TYPE_HQL, hql, null,
					Goods.class);
			if(goodslist ==null || goodslist.size()<1){
				showMessage("提示", "未查询到到ID为"+goodsid+"的货品信息,请检查！");
				return;
			}
			Goods goods = (Goods) goodslist.get(0);
			if(newValue== null){
				return;
			}
			Long validflag = goods.getValidflag();//货品是否上效期
			if(validflag ==null)
				validflag = 1L;
			if(!validflag.equals(1L) && ObjectHelper.isNULL(newValue)){//非效期管理货品点击管理页面触发
				return;
			}
			
			// commit pushes the edited value into the form model so that getPropertyValue below
			// returns the new production date.
			this.commit();
			Date date = (Date) getPropertyValue(fieldName);
			Date serverSysDate = EOTServerHelper.getServerSysDate();
			// Both dates are formatted without a time part and compared as strings, so the check
			// works per day and a production date of today is accepted.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yy/MM/dd");
			
			String sysdate = dateFormat.format(serverSysDate);
			String pro = dateFormat.format(date);
			
			if(pro.compareTo(sysdate)>0){
				// The rejected production date is reset before the warning is shown, so it is not
				// kept on the form.
				resetProperty("lotNumber.proddate");
				
				showMessage("警告", "生产日期不能大于当前日期！");
				return ;
			}
			if(date!=null){
				if(validflag.equals(1L)){
					Date invdate = genInvaliddate(goods, date);
					// setPropertyValue, not the silent setter, is used here, so the derived expiry
					// date fires onvaliddateChange and its expiry reminder.
					setPropertyValue("lotNumber.invaliddate", invdate);
				}
			}else{
				return;
			}
			
		}else{
			showMessage("提示", "必须先录入货品!");
		}
		
		
	}
	/**
	 * 生成失效日期
	 */
	public Date genInvaliddate(Goods goods, Date proddate) {
		// Returns null for a null production date, or when the goods lack a valid period or period
		// unit.
		if (proddate != null) {
			try {
				SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
				Calendar date = Calendar.getInstance();
				date.setTime(proddate);
				// The day before production is used as the base. Formatting and parsing again with
				// yyyy-MM-dd drops the time of day. For example, with validperiod 2 and periodunit
				// 2, a production date on the 10th gives an expiry on the 9th two months later.
				date.set(Calendar.DATE, date.get(Calendar.DATE) - 1);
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
					// periodunit 1 adds years and 2 adds months; any other unit adds days.
					if (periodunit.equals(1L)) {
						invalid = DateHelper
								.addYears(newproddate, validperiods);
					} else if (periodunit.equals(2L)) {
						invalid = DateHelper.addMonths(newproddate,
								validperiods);
					} else {
						invalid = DateHelper.addOnedays(newproddate,
								validperiods);
					}
					dates = DateHelper.getLotFormatDate(DateHelper
							.stringToLotDate(invalid));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return dates;
			} else {
				return null;
			}
		}

		return null;
	}
	/**
	 * 根据输入的批号查找基础批次信息
	 * @param lotno
	 * @return
	 */
	private LotNumber findLot(String lotno,Goods goods){
		// Sends the lot number and goods to the server handler receiveDoc_findLot and returns the
		// lotNumber entry of the reply. Returns null when the reply has no parameter map.
		LotNumber lot=null;
		Courier reqCourier=new Courier();
   		reqCourier.addObject("lotno",lotno);
   		reqCourier.addObject("goods", goods);
   		EOTReqHelper reqHelper=new EOTReqHelper();
   		Courier respCourier=reqHelper.sendRequest(reqCourier,"eotserver", "receiveDoc_findLot");
   		Map<String, Object> paramMap = respCourier.getParamMap();
   		if(paramMap!=null){
   			lot=(LotNumber) paramMap.get("lotNumber");
   		}
		return lot;
	}
	
	
	
	/**
	 * Returns a message only when the goods have already expired, and shows the near-expiry notice
	 * itself. Returns null for goods that are not expiry managed, for dates outside the warning
	 * window and on any exception.
	 */
	private String remindValid(Goods goods,Date validdate){
		try {
			Date dates = null;
			if(ObjectHelper.isNULL(goods.getValidflag()) || !goods.getValidflag().equals(1L)){
				return null;
			}
			Long validperiod = goods.getNearlydate();
			Long periodunit = goods.getNeadateunit();
			String vdate = DateHelper.LotdateToString(validdate);
			if(validperiod !=null && periodunit !=null){	
				String str = validperiod.toString();
				Integer inte = Integer.valueOf(str);
				// The near-expiry period is negated to step back from the expiry date. For
				// example, nearlydate 3 with neadateunit 2 starts the warning window three months
				// before expiry.
				int validperiods = inte.intValue()*(-1);
				String invalid = null;
				try{
					if(periodunit.equals(1L)){
						invalid = DateHelper.addYears(vdate, validperiods);
					}else if(periodunit.equals(2L)){
						invalid = DateHelper.addMonths(vdate,validperiods);
					}else{
						invalid = DateHelper.addOnedays(vdate,validperiods);
					}
					dates = DateHelper.getLotFormatDate(DateHelper.stringToLotDate(invalid));
				}catch(Exception e){
					// An EOTException is rethrown, but the outer catch prints it and null is
					// returned.
					if(e instanceof EOTException){
						throw e;
					}
					e.printStackTrace();
				}
			}else{
				// With no near-expiry period set, the warning window starts at the expiry date
				// itself.
				dates = validdate;
			}
			
			Date nowDate = EOTServerHelper.getServerSysDate();
			// Date.compareTo returns 1 only when the server date is after the window start; in
			// every other case no reminder is given.
			if(nowDate.compareTo(dates) !=1){//如果日期未失效，直接返回
				return null;
			}
			Long nowtimes = nowDate.getTime();
			Long remintimes = validdate.getTime();
			// Days are counted from now to the expiry date and truncated toward zero. For example,
			// an expiry 36 hours ahead gives 1 day, and one 12 hours ago gives 0, which counts as
			// expired.
			int days = (int)(Double.valueOf(remintimes-nowtimes)/(1000*60*60*24));	
			if(days<=0){//日期均已失效日期
				String str = ("该货品已经失效  ; 失效天数：【"+days*(-1)+"】天！！！");
				return str;
			}else{//日期未失效
				showMessage("收货近效期提醒", "该货品还有【"+days+"】天失效！！！");
				return null;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The detail picker is limited to details of the form's current goods, using -1 when there
		// is no form object, and to rows with usestatus 1. Other fields get only the superclass
		// conditions.
		if ("goodsdtlid".equals(fieldName)) {
			Stinit formObject = (Stinit) getTmpFormObject();
			Long goodsid = -1L;
			if(formObject != null){
				Goods goods = formObject.getGoods();
				goodsid = goods.getGoodsid();
			}
			List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
			HighQuery query = new HighQuery();
			query.setProperties("goods.goodsid");
			query
					.setValue1(goodsid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			query = new HighQuery();
			query.setProperties("usestatus");
			query.setValue1(1L);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			return querylist;
		}

		return super.getPickerOtherWheres(fieldName);
	}
	
}
