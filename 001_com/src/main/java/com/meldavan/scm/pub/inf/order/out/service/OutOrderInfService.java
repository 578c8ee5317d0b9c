/*
 * Turns outbound-feedback rows from the eot_outback_doc_inf header table and the
 * eot_outback_dtl_inf detail table into stock-out postings by overriding the ErpInfService hooks.
 * read picks unprocessed headers whose detail rows have all arrived, and notNullCheck rejects
 * headers or details with missing required fields. insertOrUpdate matches each detail to
 * bms_st_io_dtl_tmp, posts the stock-out and GSP sales record, and gathers shortfalls for
 * genSaFetch. feedback or exceptionHandler then records the result in dealflag, backup moves both
 * tables' rows to backup tables, and lockData row-locks a header so concurrent runs skip it. All
 * SQL goes through the dao injected as outOrderInfDao.
 */
package com.meldavan.scm.pub.inf.order.out.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.service.ErpInfService;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;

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
 * 出库反馈信息处理
 */
@Service("outOrderInfService")
@Transactional
public class OutOrderInfService extends ErpInfService {

	Logger logger = LoggerFactory.getLogger(OutOrderInfService.class);
	/**
	 * Set by setDao with the bean outOrderInfDao and returned by getDao, so every query in this
	 * class runs against that DAO.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("outOrderInfDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 读取总单表信息
	 */
	@Override
	public List read() throws Exception {
		// 查询eot_outback_doc_inf中未处理且细单条数与细单个数一致的单据
		try {
			List<Map> newList = new ArrayList<Map>();

			// dealflag is 0 or null for unprocessed rows, 1 after feedback and 2 after
			// exceptionHandler.
			String sql = "select * from eot_outback_doc_inf t where nvl(t.dealflag,0)=0 ";
			List<Map> docSelectList = this.getDao().executeSelect(sql);
			// Returns null rather than an empty list when nothing is pending.
			if (docSelectList == null || docSelectList.size() <= 0) {
				return null;
			}

			for (int i = 0; i < docSelectList.size(); i++) {
				Map docMap = docSelectList.get(i);
				if (docMap == null)
					continue;

				String docpkid = getMapValueToString(docMap, "docpkid");
				String dtllines = getMapValueToString(docMap, "detaillines");
				// Headers without an id or a declared line count are skipped here and never reach
				// processing.
				if (docpkid == null || docpkid.equals("") || dtllines == null || "".equals(dtllines))
					continue;

				// Long.valueOf forces docpkid to be numeric before it is concatenated into the
				// SQL; a non-numeric id throws and ends the whole read.
				sql = "select count(*) count from eot_outback_dtl_inf t where  t.docpkid=" + Long.valueOf(docpkid);
				List<Map> dtlSelectList = this.getDao().executeSelect(sql);

				if (dtlSelectList == null || dtlSelectList.size() <= 0)
					continue;
				
				Map dtlmap = dtlSelectList.get(0);
				String count = getMapValueToString(dtlmap, "count");
				// Compared as strings, so a header declaring 3 lines is kept only once 3 detail
				// rows exist; with 2 rows it is skipped and retried on a later read.
				if (count.equals(dtllines)) {
					newList.add(docMap);
				}
			}

			// An empty result is also returned as null.
			if (ObjectHelper.isNULL(newList)) {
				return null;
			}

			return newList;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException)
				throw e;
			// EOTExceptions pass through unchanged; any other error is replaced by a generic
			// EOTException and its message is only logged.
			throw new EOTException("从接口表获取出库反馈总单信息失败");
		}
	}

	/**
	 * 根据总单ID查询接口表明细单
	 * 
	 * @param docPkId
	 * @return
	 * @throws Exception
	 */
	private List<Map> getDtlListByDocPkId(String docPkId) throws Exception {
		List<Map> dtlMap = new ArrayList<Map>();
		try {
			String sql = "select * from eot_outback_dtl_inf a\n" + " where a.docpkid = " + Long.valueOf(docPkId);
			dtlMap = dao.executeSelect(sql);
			// Returns null when the header has no detail rows, so callers must check for null as
			// well as empty.
			if (ObjectHelper.isNULL(dtlMap)) {
				return null;
			}

			return dtlMap;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException)
				throw e;

			throw new EOTException("从接口表获取出库反馈细单信息失败");
		}

	}

	@Override
	public boolean notNullCheck(Map dataMap) throws Exception {
		// A null map returns false; any missing field throws an EOTException whose message names
		// the field.
		if (dataMap != null) {

			String docpkid = getMapValueToString(dataMap, "docpkid"); //总单主键ID
			String detaillines = getMapValueToString(dataMap, "detaillines"); //细单条数
			
			if (detaillines == null || "".equals(detaillines)) {
				throw new EOTException("【细单条数】为空");
			}
			
			String goodsownerid = getMapValueToString(dataMap, "goodsownerid"); //货主ID
			if (goodsownerid == null || "".equals(goodsownerid)) {
				throw new EOTException("【货主ID】为空");
			}else{
				// The owner must map to at least one Entry row, otherwise the header is rejected.
				List entryList = this.getDao().findByProperty(Entry.class, "goodsownerid", this.stringToLong(goodsownerid));
				if(entryList==null || entryList.size()==0)
					throw new EOTException("没有此货主对应的独立单元：货主ID：" + goodsownerid);
			}

			String gcompanyid = getMapValueToString(dataMap, "gcompanyid"); //单位ID
			if (gcompanyid == null || "".equals(gcompanyid)) {
				throw new EOTException("【单位ID】为空");
			}

			String srcexpno = getMapValueToString(dataMap, "srcexpno"); //来源单据ID
			if (srcexpno == null || "".equals(srcexpno)) {
				throw new EOTException("【来源单据ID】为空");
			}

			String operationtype = getMapValueToString(dataMap, "operationtype");// 业务类型
			if (operationtype == null || "".equals(operationtype)) {
				throw new EOTException("【业务类型】为空");
			}

			List<Map> dtlList = getDtlListByDocPkId(docpkid);
			if (dtlList == null || dtlList.size() == 0)
				throw new EOTException("出库接口细单没有找到," + operationtype + "业务原单据ID:" + srcexpno);
			
			// Rechecks the count that read used to filter, since details may have changed between
			// the two calls.
			if(!detaillines.equals((dtlList.size()+"")))
				throw new EOTException("接受到的出库订单处理,总单上的细单条数与细单个数不一致，请检查," + operationtype + "业务原单据ID:" + srcexpno);

			for (Map dtlmap : dtlList) {
				String srcexpdtlno = getMapValueToString(dtlmap, "srcexpdtlno"); //原始出库细单ID
				if (srcexpdtlno == null || "".equals(srcexpdtlno)) {
					throw new EOTException("【原始出库细单ID】为空");
				}

				String goodsid = getMapValueToString(dtlmap, "goodsid"); //货品ID
				if (goodsid == null || "".equals(goodsid)) {
					throw new EOTException("【货品ID】为空");
				}

				String lotno = getMapValueToString(dtlmap, "lotno"); //批号
				if (lotno == null || "".equals(lotno)) {
					throw new EOTException("【批号】为空");
				}

				String validdate = getMapValueToString(dtlmap, "validdate"); //效期
				if (validdate == null || "".equals(validdate)) {
					throw new EOTException("【效期】为空");
				}

				// Reads the column prddate, and the next check reads goodstatusid; these column
				// names differ from the local variable names.
				String proddate = getMapValueToString(dtlmap, "prddate"); //生产日期
				if (proddate == null || "".equals(proddate)) {
					throw new EOTException("【生产日期】为空");
				}

				String goodsstatusid = getMapValueToString(dtlmap, "goodstatusid"); //货品状态
				if (goodsstatusid == null || "".equals(goodsstatusid)) {
					throw new EOTException("【货品状态】为空");
				}

				String goodsqty = getMapValueToString(dtlmap, "goodsqty"); //货品数量(按最小单位)
				if (goodsqty == null || "".equals(goodsqty)) {
					throw new EOTException("【数量】为空");
				}

				String packname = getMapValueToString(dtlmap, "packname"); //包装名称
				if (packname == null || "".equals(packname)) {
					throw new EOTException("【包装名称】为空");
				}

				String packsize = getMapValueToString(dtlmap, "packsize"); //包装大小
				if (packsize == null || "".equals(packsize)) {
					throw new EOTException("【包装大小】为空");
				}
			}
		} else {
			return false;
		}

		return true;
	}

	/**
	 * 是否有一部分不需要回写
	 * 
	 */
	@Override
	public boolean dataScaleCheck(Map dataMap) throws Exception {
		// Always true, so every row that passes notNullCheck is processed.
		return true;
	}

	/**
	 * 处理出库反馈信息
	 * 根据总单主键ID找到接口细单列表，遍历细单：
	 * 通过原始出库细单ID在BMS_ST_IO_DTL_TMP中查找INOUTID，找到则处理出库及GSP销售记录，
	 * 并在WMS反馈数量小于BMS数量时记录短单信息；找不到则标记BMS_ST_IO_DTL_TMP的wmsproflag为1
	 * 最后对所有短单信息生成短单处理
	 */
	@Override
	public void insertOrUpdate(Map dataMap) throws Exception {
		try {
			String docpkid = getMapValueToString(dataMap, "docpkid");  //总单主键ID
			String trdtlid =  getMapValueToString(dataMap, "srcexpno");  //出库单据号
			String sql = "select * from eot_outback_dtl_inf where docpkid=" + Long.valueOf(docpkid);
			List<Map> dtlMapList = this.getDao().executeSelect(sql);
			if (dtlMapList == null || dtlMapList.size() <= 0)
				return;
			
			List<WmsShortInfo> wmsShortInfoList = new ArrayList<WmsShortInfo>();
			// The Employee with employeeId 0 is loaded once and used as the operator for keepout,
			// genGspSaRecord and genSaFetch.
			Employee employee = (Employee) this.getDao().findByPK(Employee.class, "employeeId", 0l);
			
			// 1.循环所有细单
			for (Map dtlmap : dtlMapList) {
				String iodtlid = getMapValueToString(dtlmap, "srcexpdtlno");  //原始出库细单ID
				String goodsqty = getMapValueToString(dtlmap, "goodsqty");  //货品数量(按最小单位)

				//根据出库细单ID查询确定BMS数据
				sql = "select b.inoutid,b.dtlgoodsqty  from bms_st_io_dtl_tmp b where b.iodtlid =" + this.stringToLong(iodtlid); 
				// Only the first matching row is used. If none is found, the else branch marks the
				// detail with wmsproflag = 1 instead of posting it.
				List<Map> inoutidMapList = this.getDao().executeSelect(sql);
				
				// 如果这条明细ID，没有找到对应在BMS中的明细单据，则认为是WMS中新建的单据
				if(inoutidMapList!=null && inoutidMapList.size()>0){
					Map inoutidmap = inoutidMapList.get(0);
					String inoutid = getMapValueToString(inoutidmap, "inoutid");  //出入库总单ID
					String dtlgoodsqty = getMapValueToString(inoutidmap, "dtlgoodsqty");  //货品数量(按最小单位)
					// 2.处理库存流转信息
					if(inoutid!=null && !"".equals(inoutid)){
						// The stock-out and GSP record are posted only when inoutid is present and
						// its IORecordTmp exists; the shortage check below runs either way.
						IORecordTmp iodoctmp = (IORecordTmp)this.getDao().findByPK(IORecordTmp.class, "inoutid", Long.parseLong(inoutid));
						if(iodoctmp!=null){
							keepout(iodoctmp, employee);
							
							genGspSaRecord(employee.getEmployeeId(), iodoctmp.getTrdtlid());
						}
					}					
					
					// 3.如果WMS反馈的数量小于BMS中数量，则走短单流程
					BigDecimal wmsGoodsQty = new BigDecimal(goodsqty);
					// Both quantities are parsed as BigDecimal; a null or non-numeric value throws
					// and fails the whole header.
					BigDecimal erpGoodsQty = new BigDecimal(dtlgoodsqty);
					// Only a smaller WMS quantity counts as short. For example, WMS 8 against BMS
					// 10 records a short entry with quantity 8; 10 against 10 records nothing.
					if(wmsGoodsQty.compareTo(erpGoodsQty)<0){
						WmsShortInfo wmsShortInfo = new WmsShortInfo();
						wmsShortInfo.setIodtlid(this.stringToLong(iodtlid));
						wmsShortInfo.setGoodsqty(wmsGoodsQty);
						wmsShortInfoList.add(wmsShortInfo);
					}	
				}else{
					sql = " update bms_st_io_dtl_tmp set wmsproflag = 1 where iodtlid="+this.stringToLong(iodtlid);
					this.getDao().executeUpdate(sql);
				}
			}
			
			// Shortages for all details are sent in one genSaFetch call keyed by the header's
			// srcexpno.
			if(wmsShortInfoList.size() > 0){
				genSaFetch(wmsShortInfoList, this.stringToLong(trdtlid), employee);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// Every failure is rethrown as an EOTInfException that carries the original message.
			throw new EOTInfException("处理出库反馈信息失败:"+e.getMessage());
		}
	}

	/*
	 * 将错误记录写入到 eot_outback_doc_inf 表中
	 */
	@Override
	public void exceptionHandler(Map dataMap, String errorMsg) {
		// Reads the header id before the try, so a conversion failure here is not caught by the
		// handler below.
		Long docpkid = this.stringToLong(getMapValueToString(dataMap, "docpkid"));  //总单主键ID
		try {
			if (docpkid == null || "".equals(docpkid)) return;

			Long operationtype = stringToLong(getMapValueToString(dataMap, "operationtype")); //业务类型
			Long goodsownerid = stringToLong(getMapValueToString(dataMap, "goodsownerid")); //货主主键ID
			// 将错误信息更新至总单表
			String sql = "update eot_outback_doc_inf t" + " set t.dealflag=2,t.dealdate=sysdate,"
					+ " t.message = :message" + " where t.docpkid =" + docpkid;
			// The error text is bound as a named parameter, so quotes in it do not break the
			// update.
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("message", errorMsg);
			this.getDao().executeUpdate(sql, params);
			
			// Also writes a log entry through the inherited insertEOTInfLogByJDBC with the owner,
			// operation type, docpkid and message.
			this.insertEOTInfLogByJDBC(goodsownerid, 1L, operationtype, docpkid, null, errorMsg, null, 1L, null, null);
		} catch (Exception e) {
			e.printStackTrace();
			// Failures are only printed and logged, never rethrown.
			logger.error(e.getMessage());
		}

	}

	/**
	 * 将接口表总单及细单数据备份到备份表，并删除原接口表数据
	 */
	@Override
	public void backup(Map dataMap) {
		// Long.valueOf runs before the try, so a missing or non-numeric docpkid throws to the
		// caller.
		Long docpkid = Long.valueOf(getMapValueToString(dataMap, "docpkid"));
		try {
			if (docpkid == null || "".equals(docpkid))
				return;

			String sql = "insert into eot_outback_doc_inf_backup\n" + "  (docpkid,\n" + "   goodsownerid,\n"
					+ "   exporderid,\n" + "   srcexpno,\n" + "   lineno,\n" + "   operationtype,\n" + "   opstatus,\n"
					+ "   preexpdate,\n" + "   prearrivedate,\n" + "   ttransmode,\n" + "   transno,\n"
					+ "   expdate,\n" + "   gcompanyid,\n" + "   detaillines,\n" + "   exportmemo,\n"
					+ "   status,\n" + "   dealflag,\n" + "   dealdate,\n" + "   message)\n"
					+ "  select a.docpkid,\n" + "         a.goodsownerid,\n" + "         a.exporderid,\n"
					+ "         a.srcexpno,\n" + "         a.lineno,\n" + "         a.operationtype,\n"
					+ "         a.opstatus,\n" + "         a.preexpdate,\n" + "         a.prearrivedate,\n"
					+ "         a.ttransmode,\n" + "         a.transno,\n" + "         a.expdate,\n"
					+ "         a.gcompanyid,\n" + "         a.detaillines,\n" + "         a.exportmemo,\n"
					+ "         a.status,\n" + "         a.dealflag,\n" + "         a.dealdate,\n"
					+ "         a.message\n" + "    from eot_outback_doc_inf a where a.docpkid=" + docpkid;
			// Both backup inserts copy rows by docpkid before either delete runs, so rows are
			// removed only after they have been copied.
			this.getDao().executeUpdate(sql);

			sql = "insert into eot_outback_dtl_inf_backup\n" + "  (dtlpkid,\n" + "   docpkid,\n"
					+ "   srcexpdtlno,\n" + "   exporderdtlid,\n" + "   goodsid,\n" + "   batchno,\n"
					+ "   lotno,\n" + "   validdate,\n" + "   prddate,\n" + "   goodstatusid,\n"
					+ "   quanstatus,\n" + "   approvedocno,\n" + "   registno,\n" + "   tradegoodspack,\n"
					+ "   storageid,\n" + "   goodsqty,\n" + "   tradegoodsqty,\n" + "   expdtlmemo,\n"
					+ "   tradepacksize,\n" + "   status,\n" + "   scatterfinpacks,\n"
					+ "   wholefinpacks,\n" + "   packname,\n" + "   packsize)\n" + "  select a.dtlpkid,\n"
					+ "         a.docpkid,\n" + "         a.srcexpdtlno,\n" + "         a.exporderdtlid,\n"
					+ "         a.goodsid,\n" + "         a.batchno,\n" + "         a.lotno,\n"
					+ "         a.validdate,\n" + "         a.prddate,\n" + "         a.goodstatusid,\n"
					+ "         a.quanstatus,\n" + "         a.approvedocno,\n" + "         a.registno,\n"
					+ "         a.tradegoodspack,\n" + "         a.storageid,\n" + "         a.goodsqty,\n"
					+ "         a.tradegoodsqty,\n" + "         a.expdtlmemo,\n" + "         a.tradepacksize,\n"
					+ "         a.status,\n" + "         a.scatterfinpacks,\n" + "         a.wholefinpacks,\n"
					+ "         a.packname,\n" + "         a.packsize\n"
					+ "    from eot_outback_dtl_inf a where a.docpkid=" + docpkid;
			this.getDao().executeUpdate(sql);

			// Details are deleted before the header, and any failure is swallowed by the catch
			// below.
			sql = "delete from eot_outback_dtl_inf t where t.docpkid=" + docpkid;
			this.getDao().executeUpdate(sql);

			sql = "delete from eot_outback_doc_inf t" + " where t.docpkid=" + docpkid;
			this.getDao().executeUpdate(sql);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}

	/**
	 * 回写处理成功标志
	 */
	@Override
	public void feedback(Map dataMap) throws Exception {
		Long docpkid = Long.valueOf(getMapValueToString(dataMap, "docpkid"));
		try {
			// dealflag=1 marks success, so read's dealflag=0 filter excludes this header
			// afterwards.
			String sql = "update eot_outback_doc_inf t set t.dealflag=1,t.dealdate=sysdate,"
					+ "t.message = '处理成功' where t.docpkid =:docpkid";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("docpkid", docpkid);
			this.getDao().executeUpdate(sql, params);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException)
				throw e;

			// Non-EOT failures are rethrown as an EOTException that names the docpkid.
			throw new EOTException("ERP回填处理结果（docpkid=" + docpkid + "）失败");
		}
	}

	/**
	 * Runs the inherited execute directly and prints any failure before rethrowing it unchanged.
	 */
	public void testExecute() throws Exception {
		try {
			this.execute();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 锁定指定ID的指定数据
	 */
	@Override
	public Map lockData(Map dataMap) throws Exception {
		Long docpkid = this.stringToLong(this.getMapValueToString(dataMap, "docpkid"));
		// FOR UPDATE SKIP LOCKED returns no row when another transaction already holds this
		// header, so only one worker gets the map; the lock lasts until the surrounding
		// transaction ends.
		String sql = "select * from eot_outback_doc_inf t where t.docpkid=" + docpkid + " for update skip locked";
		List<Map> dataList = this.getDao().executeSelect(sql);
		// Returns null when the header is locked elsewhere or no longer exists.
		if(!ObjectHelper.isNULL(dataList)) return dataList.get(0);
		return null;
	}

}
