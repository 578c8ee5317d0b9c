/*
 * Turns pending loss records from the eot_ls_inf interface table into ERP loss orders: for each
 * row it matches or creates the package detail, unit and lot, finds the ERP stock holding, then
 * writes a bms_ls_doc header and a StLossOrderDtl detail and hands both to
 * StLossOrderService.aotufix. The overridden hooks share one row-status column: read picks rows
 * whose dealflag is null or 0, feedback sets it to 1 on success, and exceptionHandler sets it to 2
 * on failure, so a row leaves the pending set either way. lockData re-reads a row under a row
 * lock, and backup moves it into eot_ls_inf_backup. Every step goes through the single injected
 * EOTDao.
 */
package com.meldavan.scm.pub.inf.loss.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.service.ErpInfService;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.order.stlossorder.service.StLossOrderService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring runs each public method in a transaction that rolls back on EOTException as well as on
 * the default unchecked exceptions.
 */
@Service("lossInfService")
@Transactional(rollbackFor = {EOTException.class })
public class LossInfService extends ErpInfService {

	Logger logger = LoggerFactory.getLogger(LossInfService.class);
	// Injected through setDao with the lossInfDao qualifier; the private helpers reach it through
	// getDao, while feedback and lockData use the field directly, which is the same object.
	private EOTDao dao;
	@Autowired
	@Qualifier("stLossOrderService")
	private StLossOrderService stLossOrderService;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("lossInfDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	public List read() throws Exception {
		try {
			// nvl(dealflag, 0) = 0 selects rows that are not yet processed (null or 0), excluding
			// those already marked 1 by feedback or 2 by exceptionHandler.
			String sql = "select pkid,\n" + 
					"       lsid,\n" + 
					"       warehid,\n" + 
					"       goodsownerid,\n" + 
					"       goodsid,\n" + 
					"       lotno,\n" + 
					"       prddate,\n" + 
					"       validdate,\n" + 
					"       approvedocno,\n" + 
					"       posid,\n" + 
					"       goodsstatusid,\n" + 
					"       goodsqty,\n" + 
					"       dealflag,\n" + 
					"       appresult,\n" + 
					"       memo,\n" + 
					"       usestatus,\n" + 
					"       inputmanname,\n" + 
					"       lsreason,\n" + 
					"       unqualifiedmethod,\n" + 
					"       credate,\n" + 
					"       lsdate,\n" + 
					"       packname,\n" + 
					"       packsize,\n" + 
					"       serialnumber\n" + 
					"  from eot_ls_inf where nvl(dealflag, 0) = 0";
			
			List<Map> sqlList = dao.excuteSelect(sql);
			List<Map> dataList = new ArrayList<Map>();
			if(!ObjectHelper.isNULL(sqlList)) {
				for(int i = 0;i < sqlList.size();i++) {
					Map sqlMap = sqlList.get(i);
					String sqlpkid = getMapValueToString(sqlMap, "pkid");
					String lsid = getMapValueToString(sqlMap, "lsid");
					// Rows without pkid or lsid are skipped without any status change, so they
					// keep dealflag 0 and come back on every later read.
					if(ObjectHelper.isNULL(sqlpkid)||ObjectHelper.isNULL(lsid)) {
						continue;
					}
					dataList.add(sqlMap);
				}
			}
			return dataList;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// An EOTException is rethrown unchanged; any other failure is wrapped in an
			// EOTException whose message is prefixed with the Chinese error text.
			if(e instanceof EOTException) {
				throw e;
			}else {
				throw new EOTException("从接口表获取ERP报损单信息失败"+e.getMessage());				
			}
		}
	}

	// Checks the required fields in a fixed order and throws an EOTException naming the first one
	// that is blank; it never returns false. memo, approvedocno, unqualifiedmethod and
	// serialnumber are not checked and may be null when insertOrUpdate runs.
	@Override
	public boolean notNullCheck(Map dataMap) throws Exception {
		//校验业务字段非空
		Long pkid = stringToLong(getMapValueToString(dataMap, "pkid"));
		if(ObjectHelper.isNULL(pkid)) {
			throw new EOTException("接口表主键（pkid）不能为空");
		}
		
		String lsid = getMapValueToString(dataMap, "lsid");
		if(ObjectHelper.isNULL(lsid)) {
			throw new EOTException("接口表报损单（lsid）不能为空");				
		}
		
		String packname = getMapValueToString(dataMap, "packname");
		if(ObjectHelper.isNULL(packname)) {
			throw new EOTException("接口表包装名称（packname）不能为空");				
		}
		
		String packsize = getMapValueToString(dataMap, "packsize");
		if(ObjectHelper.isNULL(packsize)) {
			throw new EOTException("接口表包装大小（packsize）不能为空");				
		}
		
		String lsreason = getMapValueToString(dataMap, "lsreason");
		if(ObjectHelper.isNULL(lsreason)) {
			throw new EOTException("接口表报损原因（lsreason）不能为空");				
		}
		
		String lotno = getMapValueToString(dataMap, "lotno");
		if(ObjectHelper.isNULL(lotno)) {
			throw new EOTException("接口表报损单（lotno）不能为空");				
		}
		
		String prddate = getMapValueToString(dataMap, "prddate");
		if(ObjectHelper.isNULL(prddate)) {
			throw new EOTException("接口表生产日期（prddate）不能为空");				
		}		
		
		String validdate = getMapValueToString(dataMap, "validdate");
		if(ObjectHelper.isNULL(validdate)) {
			throw new EOTException("接口表有效期（validdate）不能为空");				
		}	
		
		String credate = getMapValueToString(dataMap, "credate");
		if(ObjectHelper.isNULL(credate)) {
			throw new EOTException("接口表制单日期（credate）不能为空");				
		}	
		
		String lsdate = getMapValueToString(dataMap, "lsdate");
		if(ObjectHelper.isNULL(lsdate)) {
			throw new EOTException("接口表报损单日期（lsdate）不能为空");				
		}		
		
		String warehid = getMapValueToString(dataMap, "warehid");
		if(ObjectHelper.isNULL(warehid)) {
			throw new EOTException("接口表物流中心ID（warehid）不能为空");				
		}

		String goodsownerid = getMapValueToString(dataMap, "goodsownerid");
		if(ObjectHelper.isNULL(goodsownerid)) {
			throw new EOTException("接口表货主ID（goodsownerid）不能为空");				
		}

		
		String goodsid = getMapValueToString(dataMap, "goodsid");
		if(ObjectHelper.isNULL(goodsid)) {
			throw new EOTException("接口表货品ID（goodsid）不能为空");				
		}
		
		String posid = getMapValueToString(dataMap, "posid");
		if(ObjectHelper.isNULL(posid)) {
			throw new EOTException("接口表货位ID（posid）不能为空");				
		}
		
		String goodsstatusid = getMapValueToString(dataMap, "goodsstatusid");
		if(ObjectHelper.isNULL(goodsstatusid)) {
			throw new EOTException("接口表货品状态ID（goodsstatusid）不能为空");				
		}
		
		String goodsqty = getMapValueToString(dataMap, "goodsqty");
		if(ObjectHelper.isNULL(goodsqty)) {
			throw new EOTException("接口表货品数量（goodsqty）不能为空");				
		}
		
		String inputmanname = getMapValueToString(dataMap, "inputmanname");
		if(ObjectHelper.isNULL(inputmanname)){
			throw new EOTException("接口表录入人（inputmanname）不能为空");				
		}			
		
		return true;
	}

	// Accepts every row; no scale or range limits are applied to goodsqty, packsize or the ids.
	@Override
	public boolean dataScaleCheck(Map dataMap) throws Exception {
		return true;
	}

	// Converts one interface row into an ERP loss order. The steps run in a fixed order: the
	// owner's entry, then package and lot matching (which may create master data), the base unit,
	// the stock lookup, the header, the detail, and finally aotufix.
	@Override
	public void insertOrUpdate(Map dataMap) throws Exception {
		try {
			Long pkid = stringToLong(getMapValueToString(dataMap, "pkid"));
			Long lsid = stringToLong(getMapValueToString(dataMap, "lsid"));
			String packname = getMapValueToString(dataMap, "packname");
			// packsize goes through Double and then BigDecimal.valueOf, which uses the double's
			// shortest string form, so "0.1" becomes exactly 0.1 and "20" becomes 20.0; a
			// non-numeric value throws NumberFormatException, which the catch wraps.
			BigDecimal packsize = BigDecimal.valueOf(Double.valueOf(getMapValueToString(dataMap, "packsize")));
			Long lsreason = stringToLong(getMapValueToString(dataMap, "lsreason"));
			Long unqualifiedmethod = stringToLong(getMapValueToString(dataMap, "unqualifiedmethod"));
			String memo = getMapValueToString(dataMap, "memo");
			String lotno = getMapValueToString(dataMap, "lotno");
			String prddate = getMapValueToString(dataMap, "prddate");
			String validdate = getMapValueToString(dataMap, "validdate");
			String approvedocno = getMapValueToString(dataMap, "approvedocno");
			String credate = getMapValueToString(dataMap, "credate");
			String lsdate = getMapValueToString(dataMap, "lsdate");
			Long warehid = stringToLong(getMapValueToString(dataMap, "warehid"));
			Long goodsownerid = stringToLong(getMapValueToString(dataMap, "goodsownerid"));
			Long goodsid = stringToLong(getMapValueToString(dataMap, "goodsid"));
			Long posid = stringToLong(getMapValueToString(dataMap, "posid"));
			Long goodsstatusid = stringToLong(getMapValueToString(dataMap, "goodsstatusid"));
			BigDecimal goodsqty = BigDecimal.valueOf(Double.valueOf(getMapValueToString(dataMap, "goodsqty")));
			String inputmanname = getMapValueToString(dataMap, "inputmanname");

			// Looked up first so that an owner with no pub_entry row fails before any package or
			// lot records are created.
			Long entryid = getEntryid(goodsownerid);
			//包装对码
			Long goodsdtlid = getGoodsdtlid(goodsid, packname, packsize);
			//批号对码
			Long lotid = getLotid(goodsid, lotno, prddate, validdate, approvedocno);
			//基础单位
			GoodsUnit goodsUnit = getGoodsBaseUnitByGoodsid(goodsid);
			String goodsunitstr = goodsUnit.getGoodsunit();
			//查ERP是否有库存
			List<Map> erpStQtyList = getErpStQtyInfo(warehid,goodsownerid,goodsid,goodsdtlid,lotid,goodsstatusid);
			//取库存量最大的一条记录的保管账
			Long storageid = Long.valueOf(erpStQtyList.get(0).get("storageid").toString());
			//生成报损总单
			Long lossDocid = genStLossOrderDocDatas(pkid, entryid);
			// The detail and aotufix are only run when a header id was obtained.
			if(!ObjectHelper.isNULL(lossDocid)) {
				//生成报损子单
				StLossOrderDtl stLossOrderDtl =genStLossDtlDatas(lossDocid, goodsid, goodsdtlid, lotid, posid, goodsstatusid, lsreason, goodsqty, unqualifiedmethod, goodsunitstr,storageid);
				stLossOrderService.aotufix(lossDocid, stLossOrderDtl);
			}
		} catch (Exception e) {
            logger.error(e.getMessage());
			// Every failure, including the EOTExceptions thrown by the helpers, is reported as an
			// EOTInfException with the prefixed message text; the original exception is not
			// attached as the cause.
			throw new EOTInfException("生成ERP报损单失败！"+e.getMessage());
		}
	}

	// Builds and saves the detail row for the header lossDocid, then returns the saved entity so
	// that insertOrUpdate can pass it to aotufix.
	private StLossOrderDtl genStLossDtlDatas(Long lossDocid, Long goodsid, Long goodsdtlid, Long lotid, Long posid, Long goodsstatusid, Long lsreason, BigDecimal goodsqty, Long unqualifiedmethod, String goodsunitstr,Long storageid)  {
		try {
			StLossOrderDtl stLossOrderDtl = new StLossOrderDtl();
			stLossOrderDtl.setCalcflag(1L);
			stLossOrderDtl.setInvalidflag(Long.valueOf(0));
			stLossOrderDtl.setUsestatus(Long.valueOf(2));
			// With a use pack size of 1, the use quantity equals goodsqty in the goods' base unit,
			// so a goodsqty of 12 is stored as 12 of goodsunitstr.
			stLossOrderDtl.setUsepacksize(BigDecimal.ONE);
			stLossOrderDtl.setGoodsuseqty(goodsqty);
			stLossOrderDtl.setGoodsuseunit(goodsunitstr);
			stLossOrderDtl.setLsid(lossDocid);
			stLossOrderDtl.setGoodsid(goodsid);
			stLossOrderDtl.setGoodsdtlid(goodsdtlid);
			stLossOrderDtl.setLotid(lotid);
			stLossOrderDtl.setGoodsstatusid(goodsstatusid);
			stLossOrderDtl.setLsreason(lsreason);
			stLossOrderDtl.setGoodsqty(goodsqty);
			stLossOrderDtl.setUnqualifiedmethod(unqualifiedmethod);
            stLossOrderDtl.setGoodsuseunit(goodsunitstr);
			stLossOrderDtl.setStorageid(storageid);
			// Saving before returning gives aotufix a persisted detail; a save failure is logged
			// and rethrown as an EOTException.
			this.getDao().save(stLossOrderDtl);
			return stLossOrderDtl;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("生成ERP报损细单失败", e);
            throw new EOTException("生成ERP报损细单失败！" + e.getMessage());
		}
	}

	// The header id is taken from bms_ls_doc_seq outside the try, so a sequence failure propagates
	// unwrapped.
	private Long genStLossOrderDocDatas(Long pkid, Long entryid) throws Exception {
		Long stLossOrderid = this.getSeqValue("bms_ls_doc_seq");
		try {
			// The insert-select copies lsdate into credate, along with memo and inputmanname, from
			// the interface row matched by pkid; it stores the interface lsid in wmslossid and
			// writes the fixed values 4, 2 and 2 to approvestatus, usestatus and comefrom.
			String sql = "insert into bms_ls_doc\n" + 
					"  (LSID,\n" + 
					"   credate,\n" + 
					"   entryid,\n" + 
					"   memo,\n" + 
					"   inputmanname,\n" + 
					"   approvestatus,\n" + 
					"   usestatus,\n" + 
					"   comefrom,\n" + 
					"   wmslossid)\n" + 
					"  select "+stLossOrderid+",\n" +
					"         a.lsdate,\n" +
					"         "+entryid+",\n" +
					"         a.memo,\n" +
					"         a.inputmanname,\n" +
					"         4,\n" +
					"         2,\n" +
					"         2,\n" +
					"         a.lsid\n" +
					"    from eot_ls_inf a\n" +
					"   where a.pkid = "+pkid;
			this.getDao().excuteUpdate(sql);
			return stLossOrderid;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("生成ERP报损总单失败", e);
            throw new EOTException("生成ERP报损总单失败！" + e.getMessage());
		}
	}

	// Finds the package detail whose goodsid, trimmed packname and packsize all match, taking the
	// first hit. If none matches, it creates one, and also creates a matching unit row when none
	// exists yet. For example, goodsid 100 with BOX and 20 and no detail yields a new detail and,
	// if needed, a unit BOX with baseunitqty 20 linked to it.
	private Long getGoodsdtlid(Long goodsid,String packname, BigDecimal packsize) throws Exception {
		Long goodsdtlid = null;
		/**
		 *包装对码
		 */
		try {
			String sql = "select goodsdtlid\n" + 
					"  from pub_goods_detail\n" + 
					" where goodsid = :goodsid\n" + 
					"   and trim(packname) = trim(:packname)\n" + 
					"   and packsize = :packsize";
			
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("packname", packname);
			params.put("packsize", packsize);			
			List<Map> dataList = this.getDao().excuteSelect(sql, params);
			if(!ObjectHelper.isNULL(dataList)) {
				Map dataMap = dataList.get(0);
				goodsdtlid = stringToLong(getMapValueToString(dataMap, "goodsdtlid"));
			}
			
			if(ObjectHelper.isNULL(goodsdtlid)) {
				//添加包装
				GoodsDetail goodsDetail = new GoodsDetail();
				goodsDetail.setGoodsid(goodsid);
				goodsDetail.setPackname(packname);
				goodsDetail.setPacksize(packsize);
				goodsDetail.setUsestatus(1L);
				// The new detail must be saved before the unit is built, because the unit reads
				// goodsDetail.getGoodsdtlid() and the method returns that same id.
				this.getDao().save(goodsDetail);
				
				//添加单位
		     	sql = "select seqid\n" + 
		     			"  from pub_goods_unit\n" + 
		     			" where goodsid = :goodsid\n" + 
		     			"   and trim(goodsunit) = trim(:packname)\n" + 
		     			"   and baseunitqty = :packsize";

			    params = new HashMap();
			    params.put("goodsid", goodsid);
			    params.put("packname", packname);
			    params.put("packsize", packsize);
			    dataList = this.getDao().excuteSelect(sql, params);

			    // The unit is only checked for and created on the path where the detail was
			    // missing; an existing detail is returned without looking at units.
			    if(ObjectHelper.isNULL(dataList)) {
			    	GoodsUnit goodsUnit = new GoodsUnit();
			    	goodsUnit.setGoodsid(goodsid);
			    	goodsUnit.setGoodsdtlid(goodsDetail.getGoodsdtlid());
			    	goodsUnit.setGoodsunit(packname);
			    	goodsUnit.setBaseunitqty(packsize);
			    	goodsUnit.setGoodsdtlflag(1L);
			    	goodsUnit.setUsestatus(1L);
			    	this.getDao().save(goodsUnit);			    	
			    }
			    goodsdtlid = goodsDetail.getGoodsdtlid();
			}
		    return goodsdtlid;
		}catch(Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException) {
				throw e;
			}else {
				// For non-EOTException failures, only the goodsid and packsize reach the message;
				// the cause's text is dropped.
				throw new EOTException("货品包装对码失败（goodsid="+goodsid+",packsize="+packsize+"）");
			}
		}
	}

	// Lots are matched on goodsid and lotno alone, with the first row winning. The production
	// date, valid date and approval number are used only when a new LotNumber is created; an
	// existing lot with different dates is reused as it stands.
	private Long getLotid(Long goodsid, String lotno, String prddate, String validdate, String approvedocno)
			throws Exception {
		try {
			Long lotid = 0l;
			String sql = "select t.lotid from bms_lot_def t where t.goodsid="+goodsid+" and t.lotno=:lotno";
			Map params = new HashMap();
			params.put("lotno", lotno);
			List<Map> dataList = this.getDao().excuteSelect(sql, params);
			if (!ObjectHelper.isNULL(dataList)) {
				Map dataMap = dataList.get(0);
				lotid = stringToLong(getMapValueToString(dataMap, "lotid"));
			} else {
				LotNumber lotNumber = new LotNumber();
				lotNumber.setGoodsid(goodsid);
				lotNumber.setLotno(lotno);
				// The date strings are converted with DateHelper.stringToDate, and any parse
				// failure is reported as a failed lot match.
				lotNumber.setProddate(DateHelper.stringToDate(prddate));
				lotNumber.setInvaliddate(DateHelper.stringToDate(validdate));
				lotNumber.setApprovedocno(approvedocno);
				this.getDao().save(lotNumber);
				lotid = lotNumber.getLotid();
				
			}
			return lotid;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException) {
				throw e;
			}else {
				throw new EOTException("货品批号对码失败（goodsid="+goodsid+",lotno="+lotno+"）");			
			}
		}
	}

	// Returns the entryid of the first pub_entry row for the owner, with no ordering when there
	// are several; no row at all throws an EOTException.
	private Long getEntryid(Long goodsownerid) throws Exception {
		try {
			Long entryid = 0l;
			String sql = "select t.entryid from pub_entry t where t.goodsownerid="+goodsownerid;
			List<Map> dataList = this.getDao().excuteSelect(sql);
			if(ObjectHelper.isNULL(dataList)) {
				throw new EOTException("保管账获取失败（goodsownerid="+goodsownerid+"）");
			}else {
				Map dataMap = dataList.get(0);
				entryid = stringToLong(getMapValueToString(dataMap, "entryid"));
			}
			return entryid;
		}catch(Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException) {
				throw e;
			}else {
				throw new EOTException("保管账获取失败（goodsownerid="+goodsownerid+"）");
			}
			
		}
	}	
	
	/*
	 * 取erp库存
	 */
	public List<Map> getErpStQtyInfo(Long warehid, Long goodsownerid, Long goodsid, Long goodsdtlid, Long lotid,
			Long goodsstatusid) throws Exception {
		try {
			// All joins except the one to factory are inner, so a stock row is only returned when
			// its storage, entry, goods, detail, status, lot, batch and position rows all exist; a
			// missing factory does not drop it.
			String sql = "select lst.storageid, lst.goodsqty, lst.batchid, lst.posid\n" +
					"  from bms_st_qty_lst   lst,\n" +
					"       bms_st_def       storage,\n" +
					"       pub_entry        entry,\n" +
					"       pub_goods        goods,\n" +
					"       pub_goods_detail goodsDetail,\n" +
					"       bms_goods_status goodsStatus,\n" +
					"       bms_lot_def      lotNumber,\n" +
					"       bms_batch_def    batchNumber,\n" +
					"       bms_storer_pos   stPos,\n" +
					"       pub_factory      factory\n" +
					" where lst.storageid = storage.storageid\n" +
					"   and storage.entryid = entry.entryid\n" +
					"   and lst.goodsid = goods.goodsid\n" +
					"   and lst.goodsdetailid = goodsDetail.Goodsdtlid\n" +
					"   and lst.lotid = lotNumber.Lotid\n" +
					"   and lst.goodsstatusid = goodsStatus.Goodsstatusid\n" +
					"   and lst.batchid = batchNumber.Batchid\n" +
					"   and lst.posid = stPos.Posid\n" +
					"   and goods.factoryid = factory.factoryid(+)\n" +
					"   and lst.goodsid = "+goodsid+"\n" +
					"   and lst.goodsdetailid = "+goodsdtlid+"\n" +
					"   and lst.lotid = "+lotid+"\n" +
					"   and lst.goodsstatusid = "+goodsstatusid+"\n" +
					"   and storage.warehid = "+warehid+"\n" +
					"   and entry.goodsownerid = "+goodsownerid+"\n" +
					" order by lst.goodsqty desc";
			List<Map> dataList = this.getDao().excuteSelect(sql);
			if(ObjectHelper.isNULL(dataList)) {
				throw new EOTException("没有获取到ERP库存");
			}else {
				return dataList;
			}
		}catch(Exception e) {
			e.printStackTrace();
			// Every failure here, including the no-stock case above, is replaced by the same
			// generic EOTException, so callers cannot tell the two apart.
			throw new EOTException("获取ERP库存失败");
		}
	}
	
	// Marks the row as failed (dealflag 2) with the error text and time, then writes an interface
	// log entry with operation type 21. Its own exceptions are only logged, so a failed status
	// update never replaces the original error.
	@Override
	public void exceptionHandler(Map dataMap, String errorMsg) {
		// pkid is parsed outside the try, so a failure there is the one error that escapes this
		// method.
		Long pkid = stringToLong(getMapValueToString(dataMap, "pkid"));
		try {
			Long lsid = stringToLong(getMapValueToString(dataMap, "lsid"));
			Long goodsownerid = stringToLong(getMapValueToString(dataMap, "goodsownerid"));
			Long operationtype = 21L;
			String sql = "update eot_ls_inf t set t.dealflag=2,t.dealdate=sysdate,t.message =:message where t.pkid ="+pkid;
			Map params = new HashMap();
			params.put("message", errorMsg);
			this.getDao().excuteUpdate(sql, params);
			this.insertEOTInfLogByJDBC(goodsownerid, 0l, operationtype, lsid, null, errorMsg, null, 1L, null, null);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}

	// Copies the row, including dealdate and message, into eot_ls_inf_backup and then deletes it
	// from the interface table. Because both statements share one try, a failing insert skips the
	// delete. Errors are logged, not thrown.
	@Override
	public void backup(Map dataMap) {
		// Long.valueOf sits outside the try, so a missing or non-numeric pkid throws
		// NumberFormatException to the caller.
		Long pkid = Long.valueOf(getMapValueToString(dataMap, "pkid"));
		try {
			String sql = "insert into eot_ls_inf_backup\n" + 
					"  (pkid,\n" + 
					"   lsid,\n" + 
					"   warehid,\n" + 
					"   goodsownerid,\n" + 
					"   goodsid,\n" + 
					"   lotno,\n" + 
					"   prddate,\n" + 
					"   validdate,\n" + 
					"   approvedocno,\n" + 
					"   posid,\n" + 
					"   goodsstatusid,\n" + 
					"   goodsqty,\n" + 
					"   dealflag,\n" + 
					"   appresult,\n" + 
					"   memo,\n" + 
					"   usestatus,\n" + 
					"   inputmanname,\n" + 
					"   lsreason,\n" + 
					"   unqualifiedmethod,\n" + 
					"   credate,\n" + 
					"   lsdate,\n" + 
					"   packname,\n" + 
					"   packsize,\n" + 
					"   dealdate,\n" + 
					"   message,\n" + 
					"   serialnumber)\n" + 
					"select pkid,\n" + 
					"       lsid,\n" + 
					"       warehid,\n" + 
					"       goodsownerid,\n" + 
					"       goodsid,\n" + 
					"       lotno,\n" + 
					"       prddate,\n" + 
					"       validdate,\n" + 
					"       approvedocno,\n" + 
					"       posid,\n" + 
					"       goodsstatusid,\n" + 
					"       goodsqty,\n" + 
					"       dealflag,\n" + 
					"       appresult,\n" + 
					"       memo,\n" + 
					"       usestatus,\n" + 
					"       inputmanname,\n" + 
					"       lsreason,\n" + 
					"       unqualifiedmethod,\n" + 
					"       credate,\n" + 
					"       lsdate,\n" + 
					"       packname,\n" + 
					"       packsize,\n" + 
					"       dealdate,\n" + 
					"       message,\n" + 
					"       serialnumber\n" + 
					"  from eot_ls_inf   where pkid = "+pkid;
			this.getDao().excuteUpdate(sql);
			
			sql = "delete from eot_ls_inf t where t.pkid="+pkid;
			this.getDao().executeUpdate(sql);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}

	// Marks the row as processed (dealflag 1) with the success text and the current time; unlike
	// exceptionHandler, failures here are rethrown.
	@Override
	public void feedback(Map dataMap) throws Exception {
		Long pkid = Long.valueOf(getMapValueToString(dataMap, "pkid"));
		try {
			String sql = "update eot_ls_inf t set t.dealflag=1,t.dealdate=sysdate,t.message ='处理成功'"
					+ " where t.pkid =:pkid";
			Map params = new HashMap();
			params.put("pkid", pkid);
			this.dao.excuteUpdate(sql, params);
		}catch(Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if(e instanceof EOTException) {
				throw e;
			}else {
				throw new EOTException("报损单（pkid="+pkid+"）接口反馈失败！"+e.getMessage());
			}			
		}
		
	}
	
	// Runs the inherited execute once, printing the stack trace and rethrowing any failure
	// unchanged.
	public void testExecute() throws Exception {
		try {
			this.execute();
		}catch(Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	// Re-reads the row with for update skip locked, which locks it for the current transaction. It
	// returns null when another transaction already holds the lock or the row no longer exists, so
	// concurrent runs do not handle the same pkid twice.
	@Override
	public Map lockData(Map dataMap) throws Exception {
		Long pkid = stringToLong(getMapValueToString(dataMap, "pkid"));
		String sql = "select * from eot_ls_inf t where t.pkid="+pkid+" for update skip locked";
		List<Map> dataList = this.dao.excuteSelect(sql);
		if(!ObjectHelper.isNULL(dataList)) {
			return dataList.get(0);
		}else {
			return null;
		}
	}	
	
}
