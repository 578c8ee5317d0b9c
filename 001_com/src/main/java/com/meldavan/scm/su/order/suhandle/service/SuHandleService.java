/*
 * Turns a finished check (receiving) document into one confirmed purchase order. genSu locks the
 * check header and its detail rows, validates every row, marks the header, builds the SuDoc
 * header, then writes one SuDtl per row from check, contract, goods and price data. After that it
 * sums totals, confirms the order, and runs follow-up services, including GSP trace records when
 * GSP is on. Last, it marks rows received when stock processing is done. Check details are linked
 * to order details through targetsourceid, and later lookups depend on that link.
 */
package com.meldavan.scm.su.order.suhandle.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.in.service.DirectGenSuService;
import com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.service.CostHelper;
import com.meldavan.scm.pub.util.imp.RgDoc;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.su.base.sugdsres.domain.SuGdsres;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.sudoc.service.SuDocService;
import com.meldavan.scm.su.order.suhandle.dao.SuHandleDao;
import com.meldavan.scm.su.order.suhandle.domain.SuHandle;
import com.meldavan.scm.su.service.SuConfirmService;
import com.meldavan.scm.su.service.SuService;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 类描述：[验收直接生成采购单的服务类]
 */
@Service("suHandleService")
@Transactional
public class SuHandleService extends SuService
{
	/**
	 * Declared, but no method in this class writes to it; errors are printed with printStackTrace.
	 */
	Logger logger = Logger.getLogger(SuHandleService.class);

	/**
	 * Injected through setDao under the suHandleDao qualifier. genSu casts it to SuHandleDao to
	 * call findRgDtlLock, so the bean must be of that type.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suHandleDao")
	public void setDao(EOTDao baseDao) {
		dao = baseDao;
	}
	
	//采购单服务
	@Autowired
	@Qualifier("suDocService")
	private SuDocService suDocService;
	
	//采购单的确认服务
	@Autowired
	@Qualifier("suConfirmService")
	private SuConfirmService suConfirmService;
	
	/**
	 * Used once per generated order, after confirmation, through autoGenSuGdsres with the server
	 * user and the order.
	 */
	@Autowired
	@Qualifier("directGenSuService")
	private DirectGenSuService directGenSuService;
	
	/**
	 * 由验收单生成采购单
	 * @param rgDoc 验收单据
	 * @param autokeep 自动确认标志
	 * @param pricelimit 最高限价检查标志
	 * @return 验收单对应的句柄
	 * @throws Exception
	 */
	public SuHandle genSu(RgDoc rgDoc,Long autokeep,String pricelimit) throws Exception{
		// Last supplier and agent an order was opened for. Both start null, so the header test
		// below always passes and each call creates exactly one SuDoc.
		Long tmpsupplyid = null;
		Long tmpagentid = null;
		Employee erpServerUser = null;
		try {
			//得到服务器用户
			erpServerUser = this.getErpServerUser();
			// With no configured server user, a placeholder Employee with id 0 supplies the
			// fallback input-man id.
			if (erpServerUser == null){ 
				erpServerUser = new Employee(0L); 
			}
			
			List<SuDoc>	sudocList = new ArrayList<SuDoc>();
			List<SuDtl>	sudtlList = new ArrayList<SuDtl>();
			Map<String, Object> paramsmap = new HashMap<String, Object>();
			Long rgid = rgDoc.getRgid();
			// Re-reads the header by id with a row lock, so only the id of the passed object is
			// used and concurrent generation for the same document is serialized.
			rgDoc = (CheckDoc)dao.findByPKWithLock(CheckDoc.class, "rgid", rgid);
			if (rgDoc == null || rgDoc.getRgid() < 0){
				throw new EOTException("ID为" + rgid + "的验收总单没有找到！");
			}
			Long usestatus = rgDoc.getUsestatus();
			usestatus = usestatus == null ? 0L : usestatus;
			// A null status counts as 0, so only documents in the level-2 check-finished state
			// pass.
			if (! usestatus.equals(CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED)){		//判断是否满足直接生成采购单单的最低条件
				throw new EOTException("ID为" + rgid + "的验收总单不是已验收状态，不能生成采购单！");
			}
			Long agentid = rgDoc.getAgentid();
			Long entryid = rgDoc.getEntryid();			//单元id
			
			// Locks and loads only the detail rows flagged RG_IN_YES. Every later loop works on
			// this same list.
			List<CheckDtl> dtls = ((SuHandleDao)dao).findRgDtlLock(rgid,CheckDocConstant.RG_IN_YES);
			SuDtl	sudtl = null;			//采购明细单
			String	goodsname = null;		//商品名称
			BigDecimal	highprice = null;	//当前商品的最高限价			
			
			if (dtls == null || dtls.size() <= 0){
				throw new EOTException("ID为" + rgid + "的验收单，没有细单！");
			}
			CheckDtl checkDtl = null;
			// First pass only validates, so a bad row raises an error before anything is written.
			for (int j = 0; j < dtls.size(); j++) {
				checkDtl = dtls.get(j);
				Long rgdtlid = checkDtl.getRgdtlid();		//验收细单ID
				BigDecimal realprice = checkDtl.getRealprice();
				 
				// Zero or missing prices are allowed only when the entry's su0 parameter is
				// exactly "1". For example, a price of 0 with su0 null throws, and with su0 "1" it
				// passes.
				String su0 = this.getSubSysParam(entryid, "su0");
				//生成采购单的条件判断
				if ((realprice == null || DoubleArith.compareTo(realprice,BigDecimal.ZERO) == 0 ) 
						&& ( ObjectHelper.isNULL(su0)|| ! su0.equals("1"))){
					throw new EOTException("ID为" + rgdtlid + "的验收细单上没有价格或价格为零，不能生成采购单！");
				}
				Long supplyerid = checkDtl.getSupplyerid();
				if(supplyerid == null || supplyerid < 0L){
					throw new EOTException("ID为" + rgdtlid + "的采购员为空，不能生成采购单！");
				}
				Long goodsid = checkDtl.getGoodsid();
				Goods goods = (Goods)this.getDao().findByPK(Goods.class, "goodsid", goodsid);
				goodsname = goods.getGoodsname();
				
				//----------验证商品的最高限价-----------
				try {
					// The limit check runs only when pricelimit is non-empty and not "0". For
					// example, realprice 12 against a high price of 10 throws. The catch below
					// rewraps that error with the goods id prefix.
					if (pricelimit!= null && pricelimit.length()>0 && !pricelimit.equals("0")){
						highprice = this.getCtrlHighPrice(goodsid, entryid);
						if (highprice != null && DoubleArith.compareTo(realprice,highprice) > 0){
							throw new EOTException("货品:" + goodsname + "的采购价格不允许超过最高限价:" + highprice + "!~");
						}
					}
				} catch (Exception e) {
					throw new EOTException("检查ID为" + goodsid + "的货品最高限价时出错:" + e.getMessage() );
				}
			}
			
			//更新验收的状态为已生成采购单
			rgDoc.setUsestatus(3L);;
			this.update((CheckDoc)rgDoc);
			
			// Collects the currency id of every contract header reached through the rows' contract
			// lines. Inputman and workmemo keep the values from the last row that has a contract.
			HashSet<Long> hashSet = new HashSet<Long>();
			Long	fmid = null;
			Long	inputmanid = null;
			String workmemo = null;
			for (int m = 0; m < dtls.size(); m++) {
				checkDtl = dtls.get(m);
				SuConDtl suConDtl = (SuConDtl)getDao().findByPK(SuConDtl.class, "sucondtlid", checkDtl.getSucondtlid());
				if(suConDtl != null && suConDtl.getSucondtlid() >= 0L){
					Long suconid = suConDtl.getSuconid();
					SuConDoc suConDoc = (SuConDoc)getDao().findByPK(SuConDoc.class, "suconid", suconid);
					fmid = suConDoc.getFmid();
					workmemo = suConDoc.getWorkmemo();
					hashSet.add(fmid);
					inputmanid = suConDoc.getInputmanid();
				}
				
			}

			// Two different currencies across contracts abort the run. Exactly one is used as is.
			// With none, the supplier's currency is used, and failing that id 0.
			if(hashSet.size() > 1){
				throw new EOTException("存在不同的币种！");
			} else if(hashSet.size() == 1){
				Iterator<Long> iterator = hashSet.iterator();
				while(iterator.hasNext()){
					fmid = iterator.next();
				}
			}
				
			// The check document's company id must be positive and is also the key of the Supplyer
			// row.
			Long companyid = rgDoc.getCompanyid();
			if (companyid == null || companyid <= 0){
				throw new EOTException("没有找到对应单位，请检查~~" );
			}
			
			Supplyer supplyer = (Supplyer)dao.findByPK(Supplyer.class, "supplyid" ,companyid);
			if (supplyer == null || supplyer.getSupplyid() <= 0){
				throw new EOTException("没有找到对应供应商，请检查~~" );
			}
			
			String supplyname = supplyer.getSupplyname();
			Long isfarmerflag = supplyer.getIsfarmerflag();
			isfarmerflag = isfarmerflag == null ? 0L : isfarmerflag;
			if (fmid == null){
				fmid = supplyer.getFmid();
			}
			
			if (fmid == null) fmid = 0L;
			// The currency row gives the exchange rate copied onto the order header.
			ForMoney forMoney = (ForMoney)this.getDao().findByPK(ForMoney.class, "fmid", fmid);
			//汇率
			BigDecimal exchange = forMoney.getFmrate();
			SuDoc sudoc = null;
			// agentid is only dereferenced when the supplier matches, which never happens on the
			// first pass, so a null agent does not fail here.
			if(!(companyid.equals(tmpsupplyid)) || ! (agentid.equals(tmpagentid))){
				tmpsupplyid = companyid;
				tmpagentid = agentid;
				//供应商或代理变化时，创建新的采购单
				sudoc = new SuDoc();
				sudoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				sudoc.setCredate(dao.getServerSysDate());
				sudoc.setSupplyname(supplyname);
				sudoc.setSupplyid(tmpsupplyid);
				if(inputmanid != null){
					sudoc.setInputmanid(inputmanid);
				} else {
					sudoc.setInputmanid(erpServerUser.getEmployeeId());
				}
				
				sudoc.setEntryid(entryid);
				sudoc.setSutypeid(1L);
				sudoc.setInitflag(0L);
				sudoc.setUsestatus(2L);		//应该是已确认状态
				sudoc.setTransdocno(rgDoc.getFreightbillno());
				sudoc.setFmid(fmid);
				sudoc.setExchange(exchange);
				sudoc.setArrivedate(rgDoc.getCredate());
				sudoc.setDeliverdate(rgDoc.getCredate());
				sudoc.setAgentid(agentid);
				
				//标注采购单来源为验收单
				sudoc.setComefrom(2L);
				sudoc.setWorkmemo(workmemo);
				// The header is saved before the details so its generated sudocid exists for each
				// SuDtl.
				dao.save(sudoc);

				sudocList.add(sudoc);
			}
			
			// Second pass builds one order detail per locked check row, in list order.
			for (int k = 0; k < dtls.size(); k++) {
				checkDtl = dtls.get(k);
				//采购单明细议价功能
				BigDecimal realprice = checkDtl.getRealprice();
				Long haspresendflag = checkDtl.getHaspresendflag();
				String presendinfo = checkDtl.getPresendinfo();
				
				//供应商挂单价，从验收明细中取，且默认其原值
				BigDecimal unitprice = checkDtl.getUnitprice();
		
				//验收单明细中的合同规定的限定和禁运
				Long limitid = checkDtl.getLimitid();
				Long limitcustomsetid = checkDtl.getLimitcustomersetid();			
				
				Long bannedcustomerid = checkDtl.getBannedcustomerid();
				Long bannedCustomerSetID = checkDtl.getBannedcustomersetid();
				
				Long goodsid = checkDtl.getGoodsid();
				// An entry-goods row for this goods and entry must exist. When several match, the
				// first is used.
				Goods goods = (Goods)this.getDao().findByPK(Goods.class, "goodsid", goodsid);
				Map<String,Object> parammaps = new HashMap<String, Object>();
				parammaps.put("goodsid", goodsid);
				parammaps.put("entryid", entryid);
				List<EntryGoods> entryGoodss =  dao.findByParamMaps(EntryGoods.class, parammaps);
				if (entryGoodss == null || entryGoodss.size() <= 0){
					throw new EOTException("没有找到对应独立单元货品，请检查~~，货品ID：" + goodsid);
				}
				EntryGoods entryGoods = entryGoodss.get(0);
				Long supplyerid = checkDtl.getSupplyerid();
				// The row's buyer is an employee id, and that employee's department is stored on
				// the detail.
				Employee	supplyerMan = (Employee)this.getDao().findByPK(Employee.class, "employeeId", supplyerid);
				Long deptid = supplyerMan.getDeptid();
				String goodsunit = goods.getGoodsunit();
				parammaps = new HashMap<String, Object>();
				parammaps.put("goodsid", goodsid);
				parammaps.put("entryid", entryid);
				List<EntryGoodsPrice> entryGoodsPrices = dao.findByParamMaps(EntryGoodsPrice.class, parammaps);
				// Both prices default to zero. Price types flagged 1 give the wholesale price and
				// 2 the resale price; a later row of the same kind overwrites an earlier one.
				BigDecimal wholesaleprice = BigDecimal.ZERO;;
				BigDecimal resaleprice = BigDecimal.ZERO;;
				if (entryGoodsPrices != null &&  entryGoodsPrices.size() > 0){
					for(EntryGoodsPrice entryGoodsPrice: entryGoodsPrices){
						Long priceid = entryGoodsPrice.getPriceid();
						PriceType priceType = (PriceType)this.getDao().findByPK(PriceType.class, "priceid", priceid);
						Long wholeresaleflag = priceType.getWholeresaleflag();
						wholeresaleflag = wholeresaleflag == null ? 0L : wholeresaleflag;
						if(wholeresaleflag.equals(1L)){
							wholesaleprice = entryGoodsPrice.getPrice();
						}else if(wholeresaleflag.equals(2L)){
							resaleprice = entryGoodsPrice.getPrice();
						}
					}
				}
				// Reference prices are stored on the detail: the last purchase price for the
				// entry, and the last and lowest prices from this supplier.
				BigDecimal lastprice = this.getLastSuprice(goodsid, entryid);	//最近采购价
				BigDecimal supplylastprice= this.getLastSuprice_supply(goodsid, entryid, companyid);
				BigDecimal supplylowprice= this.getLowSuprice_supply(goodsid, entryid, companyid);
				
				Long paymethod = null;
				Long paylimit = null;
				SimpleDateFormat sdf = null;
				Date  plnpaydate = null;
				
				//得到合同信息，
				SuConDtl suConDtl = (SuConDtl)getDao().findByPK(SuConDtl.class, "sucondtlid", checkDtl.getSucondtlid());
				// Payment terms come from the contract line. The due date is today's date without
				// time plus paylimit days; for example, paylimit 30 gives the date 30 days after
				// the server date, at midnight.
				if (suConDtl != null && suConDtl.getSucondtlid() >= 0){
					paylimit = suConDtl.getPaylimit();				
					paymethod = suConDtl.getPaymethod();
					BigDecimal taxrate = suConDtl.getTaxrate();
					
					if (paylimit != null && ! paylimit.equals(0L)){
						      sdf = new SimpleDateFormat("yyyy-MM-dd");
						      Date date1 = null;
								try {
									// The first ten characters of the server date's string form
									// are parsed as yyyy-MM-dd to drop the time part.
									date1 = sdf.parse(dao.getServerSysDate().toString().substring(0,10));
								} catch (ParseException e) {
									e.printStackTrace();
								}
							    Calendar aCalendar= Calendar.getInstance();
							    aCalendar.setTime(date1);
							    aCalendar.add(Calendar.DAY_OF_YEAR,paylimit.intValue());
							     plnpaydate = aCalendar.getTime();
					}else{
						    plnpaydate = dao.getServerSysDate();
					}
				}
				//农民供应商, 注意购货发票的税率
				else if(isfarmerflag != null && isfarmerflag.equals(1L)){
					BigDecimal taxrate = null;
					if (entryid == null || entryid < 0){
						throw new EOTException("生成采购单失败！没有找到核算单元信息！");
					}
					
					parammaps = new HashMap<String, Object>();
					parammaps.put("goodsid", goodsid);
					parammaps.put("entryid", entryid);
					parammaps.put("supplyid", companyid);
					if (agentid != null && agentid > 0){
						parammaps.put("agentid", agentid);
					}else{
						parammaps.put("agentid", null);
					}
					List<SuGdsres> suGdsress =  dao.findByParamMaps(SuGdsres.class, parammaps);
					if (suGdsress != null &&  suGdsress.size() > 0){
						SuGdsres suGdsres = suGdsress.get(0);
						taxrate = suGdsres.getLastsutaxrate();
					}	
					
					if (taxrate == null || taxrate.equals("")){
						taxrate = new BigDecimal(0.1494252874);
					}
				}else{
					BigDecimal taxrate = entryGoods.getSupplytaxrate();	
				}
				
				BigDecimal goodsqty = checkDtl.getGoodsqty();
				
				// Rows with negative quantity produce no detail, while zero-quantity rows do.
				if (goodsqty.compareTo(BigDecimal.ZERO) >= 0 ){
						//汇总后生成采购单明细单
						sudtl = new SuDtl();					
						sudtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
						sudtl.setGoodsid(goodsid);	
						sudtl.setGoodsdtlid(checkDtl.getGoodsdtlid());
						sudtl.setStorageid(checkDtl.getStorageid());
						sudtl.setGoodsqty(goodsqty);
						sudtl.setUnitprice(realprice);				//从验收中取	
						
						//议价部分
						sudtl.setConprice(unitprice);				//供应商挂单价
						sudtl.setLimitid(limitid);					//合同限量
						sudtl.setLimitcustomsetid(limitcustomsetid);
						sudtl.setBannedcustomerid(bannedcustomerid);
						sudtl.setBannedcustomersetid(bannedCustomerSetID);
						
						// Line total is quantity times the check's real price at scale 2; for
						// example, 10 × 2.5 gives 25.00.
						sudtl.setTotal_line(DecimalHelper.multi(goodsqty,realprice,2));	
						sudtl.setGoodsuseunit(goodsunit);
						sudtl.setUsepacksize(suConDtl.getUsepacksize());
						sudtl.setGoodsuseqty(goodsqty);
						sudtl.setSupplyerid(supplyerid);
						sudtl.setDeptid(deptid);
						sudtl.setTaxrate(goods.getSupplytaxrate());
						sudtl.setSucondtlid(suConDtl.getSucondtlid());
						sudtl.setOrgqty(goodsqty);
			
						//成本金额、成本价格
						BigDecimal costmoney = CostHelper.getCostmoney(
								DecimalHelper.multi(goodsqty, realprice,10),goods.getSupplytaxrate());			//成本金额
						// Cost price is the supplier list price, not the real price, divided by
						// one plus the goods' supply tax rate, at 6 places HALF_UP. For example,
						// 11.30 / 1.13 gives 10.000000.
						BigDecimal costprice = unitprice.divide(goods.getSupplytaxrate().add(BigDecimal.ONE), 6, RoundingMode.HALF_UP);	//成本价格
			
						// Subtracting zero at scale 2 only rounds the cost money to two decimals.
						costmoney = DecimalHelper.sub(costmoney, BigDecimal.ZERO, 2);
						
						sudtl.setCostingmoney(costmoney);
						sudtl.setCostingprice(costprice);	
						//付款方式、付款限量、到期日期
						sudtl.setPaymethod(paymethod);	
						sudtl.setPaylimit(paylimit);	
						sudtl.setPlnpaydate(plnpaydate);
						//采购单的转来批发价、转卖零售价
						sudtl.setWholesaleprice(wholesaleprice);
						sudtl.setResaleprice(resaleprice);
						//结算标志
						sudtl.setSettleflag(0l);
						
						//设置收货状态
						if(!ObjectHelper.isNULL(suConDtl)){
							// Receipt status depends on whether any detail of a check document
							// with rgtype 1 references this contract line. If one does, both the
							// order detail and the contract line are marked 1 with the server
							// date; otherwise both are reset to 0 with no date.
							Long sucondtlid = suConDtl.getSucondtlid();
							if(sucondtlid != null){
								List<Map> dataList = null;
								String sql = "select a.rgdtlid\n" +
								  "  from wms_st_rg_dtl a, wms_st_rg_doc b\n" +
								  " where a.rgid = b.rgid\n" +
								  "   and b.rgtype = 1\n" +
								  "   and a.sucondtlid = "+sucondtlid;
								dataList = getDao().excuteSelect(sql);
								if(!ObjectHelper.isNULL(dataList)){
									sudtl.setRecst(1l);
									sudtl.setRecstdate(getServerDate());
									suConDtl.setRecst(1l);
									suConDtl.setRecstdate(getServerDate());
									getDao().update(suConDtl);
								}else{
									sudtl.setRecst(0l);
									sudtl.setRecstdate(null);
									suConDtl.setRecst(0l);
									suConDtl.setRecstdate(null);
									getDao().update(suConDtl);
								}
							}							
						}
						
						sudtl.setCorrectflag(0L);	
						//类、类规、明细、货位
						sudtl.setBatchid(checkDtl.getBatchid());
						sudtl.setLotid(checkDtl.getLotid());
						sudtl.setPosid(checkDtl.getPosid());
						sudtl.setGoodsstatusid(checkDtl.getGoodsstatusid());
						sudtl.setInvalidflag(0L);
						sudtl.setLastprice(lastprice);
						sudtl.setSupplylastprice(supplylastprice);
						sudtl.setLowestprice(supplylowprice);
						
						sudtl.setHaspresendflag(haspresendflag);
						sudtl.setPresendinfo(presendinfo);
						// Links the detail to the single header created above.
						sudtl.setSudocid(sudoc.getSudocid());
						
						// 特价部分逻辑
						//判断合同是否有特价,有特价时,生成转换成真实成交价格
						Long highpriceflag = suConDtl.getHighpriceflag();
						highpriceflag = highpriceflag == null ? 0L : highpriceflag;
						// Special-price contracts copy base, taxed and private prices, with null
						// treated as zero. Each line amount is quantity times price at scale 2,
						// and the refund money is quantity times the contract refund price.
						if(highpriceflag.equals(1L)){
							BigDecimal baseprice = suConDtl.getBaseprice() == null ? BigDecimal.ZERO : suConDtl.getBaseprice();
							BigDecimal taxesunitprice = suConDtl.getTaxesunitprice() == null ? BigDecimal.ZERO : suConDtl.getTaxesunitprice();
							BigDecimal privateunitprice1 = suConDtl.getPrivateunitprice1() == null ? BigDecimal.ZERO : suConDtl.getPrivateunitprice1();
							
							sudtl.setBaseprice(baseprice);
							sudtl.setBase_total_line(DecimalHelper.multi(goodsqty, baseprice,2));
							
							sudtl.setTaxesunitprice(taxesunitprice);
							sudtl.setPrivateunitprice1(privateunitprice1);
							sudtl.setTaxes_total_line(DecimalHelper.multi(goodsqty, taxesunitprice,2));
							
							sudtl.setHighpriceflag(highpriceflag);
							sudtl.setRefundmoney(DecimalHelper.multi(goodsqty, suConDtl.getRefundprice(),2));
							
							sudtl.setSu_highid(suConDtl.getSu_highid());
							sudtl.setRefundprice(suConDtl.getRefundprice());
						}
						
						//保存采购明细
						dao.save(sudtl);
					
					//采购单明细更新主商品单位价格、供应商实付额、实付单价
						suDocService.updatePrice(sudtl);
					
					// Gathered for the header totals, the GSP records and the receipt pass below.
					sudtlList.add(sudtl);
					//修改验收单明细中的目标生成单据来源信息
					checkDtl.setTargetgoodsqty(goodsqty);
					checkDtl.setTargetsourceid(sudtl.getSudocdtlid());
					this.update(checkDtl);
					//更新合同信息里的已采购数量
					suDocService.updateConInfo(sudtl, goodsqty, 1);
				}
			}//------------------------------------------end for-------------------------------
			
			// Totals are summed from the saved details before confirmation; for example, lines of
			// 25.00 and 13.50 give a total of 38.50. The header is updated first so confirm sees
			// the final figures.
			if (sudtlList!= null && sudtlList.size() >0){
				//明细上的汇总金额的汇总
				BigDecimal costingmoneys = BigDecimal.ZERO;
				BigDecimal total_lines = BigDecimal.ZERO;
				for (SuDtl suDtl :sudtlList){
					BigDecimal costingmoney = suDtl.getCostingmoney();
					BigDecimal total_line = suDtl.getTotal_line();
					costingmoneys = costingmoneys.add(costingmoney);
					total_lines = total_lines.add(total_line);
				}
				int dtlcount = sudtlList.size();
				
				//采购单上的总金额、汇总金额、明细数
				sudoc.setTotalcost(costingmoneys);
				sudoc.setTotal(total_lines);
				sudoc.setDtl_lines(new Long(dtlcount));
				
				this.update(sudoc);
				// Confirmation uses the caller's autokeep flag. Default costing prices and the
				// follow-up service run only after it.
				this.suConfirmService.confirm(sudoc, autokeep, "",false);
				//设置采购单项单位基本价格
				this.updateDefCostingprice(sudoc,entryid);
				directGenSuService.autoGenSuGdsres(erpServerUser, "1", sudoc);
				
				//加入GSP处理
				Long supplyid = sudoc.getSupplyid();	//供应商id
				// The supplier's company row is locked and read for its name and id in the trace
				// records.
				Company company = (Company)this.getDao().findByPKWithLock(Company.class, "companyid",supplyid);
				Date docCreDate = sudoc.getCredate();		//单据日期
				//-------------GSP采购单接口（保存采购单的追溯信息）-----------
				if(gspStarted()){
					this.genSuRecord(entryid, company, docCreDate, sudtlList);
				}				
			}
			//被采购的细单，到货处理完成
			if (sudtlList!= null && sudtlList.size() >0){
				for (SuDtl suDtl :sudtlList){
					Long sudocdtlid = suDtl.getSudocdtlid();
					Long upstatus = 0L;
					paramsmap = new HashMap<String, Object>();
					paramsmap.put("sourceid",sudocdtlid);
					paramsmap.put("comefrom", 1L);
					List<IORecord> ioRecords = this.getDao().findByParamMaps(IORecord.class, paramsmap);				
					// 保存采购单的时候还无法更新采购单的状态，需要库存处理完成后才判断
					String hql =
						"select condtl from SuConDtl as condtl,CheckDtl as ckdtl where condtl.sucondtlid = ckdtl.sucondtlid " +
								" and ckdtl.targetsourceid= "+sudocdtlid;
					List list = this.getDao().executeHqlSelect(hql);
					SuConDtl suConDtl =null;
					if(list != null && list.size()>0&& list.get(0)!=null){
						suConDtl = (SuConDtl)list.get(0);
					}
					if(ioRecords != null && ioRecords.size()>0){
						IORecord ioRecord	 = ioRecords.get(0);
						upstatus = ioRecord.getUpstatus();
						//库存处理完毕，已到货
						if(upstatus.equals(3L)){
							suDtl.setRecst(1L);
							suDtl.setRecstdate(dao.getServerSysDate());
							this.update(suDtl);
							//收货状态，同时更新合同的收货状态  
							if(suConDtl != null){
								suConDtl.setRecst(1L);
								suConDtl.setRecstdate(this.getDao().getServerSysDate());
								this.update(suConDtl);
							}
						}
					}
				}
			}
			// Returns the handle row keyed by the check document id, read after all updates.
			return (SuHandle)getDao().findByPK(SuHandle.class,"rgid",rgid);
		} catch (Exception ee) {
			// Errors are printed and rethrown unchanged, so callers see the original exception.
			ee.printStackTrace();
			throw ee;
		}
	}
	
	/**
	 * gsp-生成采购商品的追溯记录SuGoodsRecord的信息：
	 * 	从采购明细单中取得数据，每条未作废的明细记录一份
	 * @param entryid 独立单元id
	 * @param company 供应商单位
	 * @param docCreDate 单据日期
	 * @param suDtls 采购明细
	 */
	private void genSuRecord(Long entryid, Company company, Date docCreDate, List suDtls){
		SuGoodsRecord surecord;
		for(int i = 0;i<suDtls.size();i++){
			SuDtl sudtl = (SuDtl)suDtls.get(i);
			// Rows whose status equals INVALIDED are skipped. A null status counts as valid.
			if(sudtl.getUsestatus()!=null){
				Long usestatus = sudtl.getUsestatus();
				SuConUsestatus suConUsestatus = PubConstant.suConUsestatus;
				if(usestatus.equals(SuConUsestatus.INVALIDED)){
					continue;	//作废细单不用记录
				}
			}
			// Production area is read from the goods row; the other fields are copied from the
			// order detail and the supplier company.
			Goods goods =  (Goods)this.getDao().findByPK(Goods.class, "goodsid", sudtl.getGoodsid());
			surecord = new SuGoodsRecord();
	    	// Each record is created in the normal GSP state with its source set to the purchase
	    	// order detail id.
	    	surecord.setUsestatus(IGspConsts.GSP_RECORD_USESTATUS_NORMAL);
			surecord.setComefrom(IGspConsts.GSP_SU_RECORD_COMEFROM_SU);
			surecord.setSourceid(sudtl.getSudocdtlid());
			surecord.setEntryid(entryid);
			surecord.setGoodsid(sudtl.getGoodsid());
			surecord.setProdarea(goods.getProdarea());
			surecord.setLotid(sudtl.getLotid());
			surecord.setGoodsqty(sudtl.getGoodsqty());
			surecord.setUnitprice(sudtl.getUnitprice());
			surecord.setTotalamount(sudtl.getTotal_line());
			surecord.setSupplyerid(sudtl.getSupplyerid());
			surecord.setCompanyname(company.getCompanyname());
			surecord.setCompanyid(company.getCompanyid());
			// The purchase date is the order's document date, while credate below is the server
			// time of writing.
			surecord.setSudate(docCreDate);
			surecord.setQualitystatus(null);		//质量状况如何记？（暂时空着，待以后扩展）
			// The input man is the detail's buyer id, not the order's input man.
			surecord.setInputmanid(sudtl.getSupplyerid());
			surecord.setCredate(this.getDao().getServerSysDate());
			
			//保存到SuGoodsRecord
			this.getDao().save(surecord);
		}
		
		
	}
}
