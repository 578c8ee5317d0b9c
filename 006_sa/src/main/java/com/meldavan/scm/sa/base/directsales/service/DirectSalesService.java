/*
 * Manages direct-sales documents: a header (DirectSales) with detail lines (DirectSalesDtl).
 * Before each detail line is saved, the code finds or creates the lot record the line refers to
 * and links the line to it. Confirming checks every line's purchase and sale prices through
 * CheckPriceService, then moves the header from temporary to formal status. Confirm-back reverses
 * this, but only while no line has been invoiced. Both transitions reload the header by docid with
 * a row lock, so the caller's object supplies only the id.
 */
package com.meldavan.scm.sa.base.directsales.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.price.service.CheckPriceService;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;
import com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl;
import com.meldavan.scm.sa.service.SaService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("directSalesService")
@Transactional
public class DirectSalesService extends SaService{

	static Logger logger = Logger.getLogger(DirectSalesService.class);
	/**
	 * Injected through the setter below with the directSalesDao qualifier. Some methods reach it
	 * through getDao() and others use the field directly; both refer to the same instance.
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("directSalesDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Read only by the two confirm overloads to check the prices on each line.
	 */
	@Autowired
  	@Qualifier("checkPriceService")
  	private CheckPriceService checkPriceService;	
	
	/**
	 * Only detail lines get lot handling. Both the LotNumber object and its lotid are set on the
	 * line so the reference and the id stay in step before the parent hook runs. An EOTException
	 * is rethrown as is; any other failure is printed and replaced by a generic save-failure
	 * EOTException.
	 */
	@Override
	public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception {
		try{
			if(entity instanceof DirectSalesDtl){
				DirectSalesDtl cdSudtl = (DirectSalesDtl)entity;
				cdSudtl.getDbStatus();
				LotNumber lotNumber = saveOrUpdateLotNumber(cdSudtl);
				cdSudtl.setLotNumber(lotNumber);
				cdSudtl.setLotid(lotNumber.getLotid());
			}		
			return super.beforeSaveEOTEntity(entity);
		}catch(Exception e){
			if (e instanceof EOTException){
				throw e;
			}
			else{
				e.printStackTrace();
				throw new EOTException("保存失败");
			}
		}
	}
	/**
	 * The detail's attached LotNumber serves only as an input carrier for the lot number, dates
	 * and codes. The method requires that LotNumber to be non-null and goodsid to match an
	 * existing Goods row. It returns either an existing lot, updated in place, or a newly saved
	 * one.
	 */
	public LotNumber saveOrUpdateLotNumber(DirectSalesDtl cdSudtl) throws Exception{
		LotNumber lotNumber = cdSudtl.getLotNumber();
		Long goodsid = cdSudtl.getGoodsid();//获取商品ID
		String lotno = lotNumber.getLotno();
		// A lot number of " A01 " becomes "A01". Null or whitespace becomes "无", so all lines
		// without a lot number for one goods resolve to the same lot candidates.
		if (lotno!=null && !lotno.trim().isEmpty()){//批号为空时，默认无批号
			lotno = lotno.trim();
		}
		else{
			lotno = "无";					
		}			
		Date proddate = lotNumber.getProddate();			
		Date validdate = lotNumber.getInvaliddate();			
		String approvedocno = lotNumber.getApprovedocno();
		String checkcode = lotNumber.getCheckcode();
		String killlotno = lotNumber.getKilllotno();

		// The goods row is loaded only to supply its approval number when the input leaves that
		// value empty.
		Goods goods = (Goods)getDao().findByPK(Goods.class,"goodsid",goodsid);
		if (ObjectHelper.isNULL(approvedocno)){//如果收货时没有填写注册证号，则按商品的注册证号存储			
			String approvedocnoOfGoods = goods.getApprovedocno();					
			if (!ObjectHelper.isNULL(approvedocnoOfGoods)){
				approvedocno =approvedocnoOfGoods;
			}				
		}
		goods.getValidflag();
		//先找商品和批号所对应的，可能多条的批号档案
		SimpleDateFormat sf=new SimpleDateFormat( "yyyy-MM-dd");
		// Returns all lots with this goods and lot number, or null when there are none; the else
		// branch below handles the null case.
		List<LotNumber> lotList = findLot(lotno,goodsid);
		if (lotList!=null && lotList.size()>0){
			//如果有相同的生产日期、失效日期、区域，则不增加新档案
			boolean exitnumber = false;
			String prodareaidKey="";				
			String proddateKey="";
			String validdateKey = "";	
			if (!ObjectHelper.isNULL(proddate)){
				proddateKey=sf.format(proddate);
			}
			if (!ObjectHelper.isNULL(validdate)){
				validdateKey=sf.format(validdate);
			}
			// Each date is formatted as yyyy-MM-dd, or left empty when absent. If both dates are
			// missing the key is "--", which matches only existing lots that also lack both dates.
			String key = proddateKey+"-"+validdateKey+"-"+prodareaidKey;
			for (int i=0;i<lotList.size();i++){

				lotNumber = lotList.get(i);
				Date iproddate = lotNumber.getProddate();			
				Date ivalidate = lotNumber.getInvaliddate();			
				String iprodareaidValue="";				
				String iproddateValue="";				
				String ivaliddateValue="";
				if (!ObjectHelper.isNULL(iproddate)){
					iproddateValue=sf.format(iproddate);
				}
				if (!ObjectHelper.isNULL(ivalidate)){
					ivaliddateValue=sf.format(ivalidate);
				}
				String value = iproddateValue+"-"+ivaliddateValue+"-"+prodareaidKey;
				// The first lot whose dates match is reused. Its approval number, check code and
				// kill lot number are overwritten from the input, its credate is reset to server
				// time, and it is marked usestatus 1. The break leaves any later matches
				// untouched.
				if (key.equals(value)){
					lotNumber.setApprovedocno(approvedocno);
					lotNumber.setCheckcode(checkcode);
					lotNumber.setKilllotno(killlotno);
					lotNumber.setCredate(dao.getServerSysDate());
					lotNumber.setUsestatus(1L);
					lotNumber.setMemo("由收货验收更新");
					getDao().update(lotNumber);					
					exitnumber = true;
					break;
				}				
			}
			// When no date match is found, a new lot is created with the same lot number. Several
			// lots can therefore share a goods and lot number and differ only by dates.
			if (!exitnumber){
				lotNumber = new LotNumber();
				lotNumber.setGoodsid(goodsid);
				lotNumber.setLotno(lotno);
				lotNumber.setProddate(proddate);
				lotNumber.setInvaliddate(validdate);
				lotNumber.setApprovedocno(approvedocno);
				lotNumber.setKilllotno(killlotno);
				lotNumber.setCheckcode(checkcode);
				lotNumber.setCredate(dao.getServerSysDate());
				lotNumber.setUsestatus(1L);					
				lotNumber.setMemo("");
				dao.save(lotNumber);
			}
		}
		else{//新批号
			// No lot exists yet for this goods and lot number, so one is created from the input
			// values.
			lotNumber = new LotNumber();
			lotNumber.setGoodsid(goodsid);
			lotNumber.setLotno(lotno);
			lotNumber.setProddate(proddate);
			lotNumber.setInvaliddate(validdate);
			lotNumber.setApprovedocno(approvedocno);
			lotNumber.setKilllotno(killlotno);
			lotNumber.setCheckcode(checkcode);
			lotNumber.setCredate(dao.getServerSysDate());
			lotNumber.setUsestatus(1L);
			lotNumber.setMemo("");
			dao.save(lotNumber);				
		}
		// The caller copies this object's lotid onto the detail line.
		return lotNumber;
	}
	/**
	 * 根据商品、批号，查询批号档案，并从BMS_LOT_DEF当中补充验收码
	 * @param lotno
	 * @param goodsid
	 * @return 批号档案列表，没有找到时返回null
	 * @throws Exception
	 */
	public List<LotNumber> findLot(String lotno,Long goodsid)throws Exception{
		// Runs one extra bms_lot_def query per lot found. A lot's checkcode is replaced only when
		// that query returns a row, and only the first row is used.
		Map params = new HashMap();
		params.put("lotno", lotno);
		params.put("goodsid", goodsid);
		List<LotNumber> returnlotnumberList = new ArrayList<LotNumber>();
		List<LotNumber> lotnumberList = getDao().findByParamMaps(LotNumber.class, params);
				if(lotnumberList!=null && lotnumberList.size()>0){				
					for(int i=0;i<lotnumberList.size();i++){
						LotNumber lotNumber = lotnumberList.get(i);
						Long lotid  = lotNumber.getLotid();
						String sql = "select checkcode from bms_lot_def t\n"+
						" where t.lotid="+lotid;

						List<Map> executeSelect = getDao().executeSelect(sql);
						if (executeSelect!=null && executeSelect.size()>0){
							EOTMap map = (EOTMap) executeSelect.get(0);
							String checkcode = map.getString("checkcode");
							lotNumber.setCheckcode(checkcode);
						}
						returnlotnumberList.add(lotNumber);
					}
					return returnlotnumberList;
				}
				// Returns null rather than an empty list when nothing matches, so callers must
				// test for null.
				return null;
	}
	 
	/**
	 * Throws unless usestatus is exactly 0, and otherwise always returns true. Usestatus must be
	 * non-null, because longValue() is called on it.
	 */
	protected boolean isNeedWfImp(EOTEntity entity,Map params)
			throws Exception {
		Boolean needApprove = Boolean.valueOf(false);
		StringBuffer errMsg = new StringBuffer();
		DirectSales directSales = (DirectSales)entity;
		//只有临时状态的单据才能送审
		Long usestuas = directSales.getUsestatus();
		if(usestuas.longValue()!=0L){
			throw new EOTException("不是临时状态，请检查！");
		}				
		needApprove = Boolean.valueOf(true);
		return needApprove.booleanValue();
	}
	/**
	 * Follows the same steps as the DirectSales overload below. The difference is that it writes
	 * the updated header and a success message into paramsMap under "directSales" and "domessage",
	 * then returns that same map.
	 */
	public Map confirm(EOTEntity directSalesEntry, Map paramsMap)
			throws Exception {
		
		try{
			DirectSales directSales = (DirectSales)directSalesEntry;
			Long docid = directSales.getDocid();
			// The passed entity supplies only docid. The locked reload holds the header row, so
			// two confirms of the same document cannot both pass the status check.
			directSales = (DirectSales)getDao().findByPKWithLock(directSales.getClass(), "docid",docid);
			if(directSales==null){
				throw new EOTException("没有找到ID为"+docid+"的存厂直拨总单！");	
			}
			Long usestatus = directSales.getUsestatus();
			Long entryid = directSales.getEntryid();
			// A null usestatus is not rejected here; only a non-null status other than TEMPORARY
			// aborts.
			if (usestatus!=null && !usestatus.equals(ErpBaseUsestatus.TEMPORARY)){
				throw new EOTException("不是临时状态，不能确定");
			}				
			
			List<DirectSalesDtl> directSalesDtlList = getDao().findByProperty(DirectSalesDtl.class, "docid", docid);
			if(directSalesDtlList!=null && directSalesDtlList.size()>0){					
				// The first line whose purchase price fails checkSu, or whose sale price fails
				// checkSA, aborts the whole confirm. Both checks use the header's entryid.
				for(int i=0;i<directSalesDtlList.size();i++){
					DirectSalesDtl directSalesDtl = directSalesDtlList.get(i);
					Long goodsid = directSalesDtl.getGoodsid();
					BigDecimal suprice = directSalesDtl.getSuprice();
					BigDecimal saprice = directSalesDtl.getSaprice();
					boolean checkSu = checkPriceService.checkSu(goodsid, suprice, entryid);
					if(!checkSu){
						throw new EOTException("采购价格应低于采购最高限价");
					}
					boolean checkSA = checkPriceService.checkSA(goodsid, saprice, entryid);
					if(!checkSA){
						throw new EOTException("销售价格应高于批发最低限价，低于国家零售价");
					}
				}
			}						
			// Status changes only after every line has passed. The confirmer and their employee id
			// come from the current server user.
			directSales.setUsestatus(ErpBaseUsestatus.FORMAL);
			directSales.setConfirmdate(getServerDate());
			directSales.setConfirmMan(getErpServerUser());
			directSales.setConfirmmanid(getErpServerUser().getEmployeeId());
			getDao().update(directSales);
			paramsMap.put("directSales", directSales);
			paramsMap.put("domessage", "确定成功");					
			return paramsMap;
		}catch (Exception e) {
			throw e;
		}
	}
	/**
	 * Returns the reloaded, locked header after setting it to FORMAL, rather than the object the
	 * caller passed in.
	 */
	public DirectSales confirm(DirectSales directSales, String checkPrice)
			throws Exception {
		
		try {
			
			Long docid = directSales.getDocid();
			directSales = (DirectSales)getDao().findByPKWithLock(directSales.getClass(), "docid",docid);
			if(directSales==null){
				throw new EOTException("没有找到ID为"+docid+"的存厂直拨总单！");	
			}
			Long usestatus = directSales.getUsestatus();
			Long entryid = directSales.getEntryid();
			if (usestatus!=null && !usestatus.equals(ErpBaseUsestatus.TEMPORARY)){
				throw new EOTException("不是临时状态，不能确定");
			}//if
			
			List<DirectSalesDtl> directSalesDtlList = getDao().findByProperty(DirectSalesDtl.class, "docid", docid);
			if(directSalesDtlList!=null && directSalesDtlList.size()>0){
				
				for(int i=0;i<directSalesDtlList.size();i++){
					DirectSalesDtl directSalesDtl = directSalesDtlList.get(i);
					Long goodsid = directSalesDtl.getGoodsid();
					BigDecimal suprice = directSalesDtl.getSuprice();
					BigDecimal saprice = directSalesDtl.getSaprice();
					boolean checkSu = checkPriceService.checkSu(goodsid, suprice, entryid);
					if(!checkSu){
						throw new EOTException("采购价格应低于采购最高限价");
					}
					boolean checkSA = checkPriceService.checkSA(goodsid, saprice, entryid);
					if(!checkSA){
						throw new EOTException("销售价格应高于批发最低限价，低于国家零售价");
					}
				}//for
			}//if
			
			directSales.setUsestatus(ErpBaseUsestatus.FORMAL);
			directSales.setConfirmdate(getServerDate());
			directSales.setConfirmMan(getErpServerUser());
			directSales.setConfirmmanid(getErpServerUser().getEmployeeId());
			getDao().update(directSales);					
			return directSales;
		} catch (Exception e) {
			
			throw e;
		}//try
		
	}
	/**
	 * Allowed only when usestatus equals 1; a null status is rejected here, unlike in confirm. The
	 * header is reloaded with a lock by docid.
	 */
	public DirectSales confirmback(DirectSales directSales)
			throws Exception {
		try{
			Long docid = directSales.getDocid();
			directSales = (DirectSales)getDao().findByPKWithLock(directSales.getClass(), "docid",docid);
			if(directSales==null){
				throw new EOTException("没有找到ID为"+docid+"的存厂直拨总单！");	
			}
			Long usestatus = directSales.getUsestatus();
			if (usestatus==null || !usestatus.equals(1l)){
				throw new EOTException("不是确定状态，不能回退确定");
			}
			//检查细单是否已执行存厂直拨开票
			String hql = "from DirectSalesDtl as dtl where nvl(dtl.finishflag,0)=1 and dtl.docid=:docid";
			// The HQL treats a null finishflag as 0, so only lines explicitly marked 1 block the
			// rollback.
			Map params = new HashMap();
			params.put("docid", docid);
			List directSalesDtlList = getDao().executeHqlSelect(hql, params);
			if(directSalesDtlList!=null && directSalesDtlList.size()>0){
				throw new EOTException("存厂直拨细单已经执行了存厂直拨开票，无法回退确定。请先回退存厂直拨开票！总单ID："+docid);	
			}		
						
			// Restores the temporary state and clears the confirm date and both confirmer fields,
			// reversing what confirm set.
			directSales.setUsestatus(ErpBaseUsestatus.TEMPORARY);
			directSales.setConfirmdate(null);
			directSales.setConfirmMan(null);
			directSales.setConfirmmanid(null);
			getDao().update(directSales);					
			return directSales;
		}catch (Exception e) {
			throw e;
		}
	}
}
