/*
 * Turns inbound-receipt feedback rows pushed by a WMS into ERP receiving, acceptance and stock-in
 * records. insertOrUpdate is the entry point. It drops a call whose UKEY has been seen before and
 * normalises every row's values in place. It then reads the header fields from the first row and
 * dispatches on operationtype. Codes 1 and 7 go through genSuOrSaRetDatasMerge, which writes a
 * staging receipt header and one staging detail per row via genWmsRgDtl, confirms it through
 * CheckDocService, and copies header and details into the bms_st_re_* and bms_st_rg_* tables.
 * Codes 22 and 8 flag existing stock-in records and shelve them through keepin. getLotid and
 * getGoodsdtlid resolve lot and packaging ids, creating master rows when none match, and code 1
 * ends by checking whether the purchase contract may move on to automatic sales generation.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;
import com.meldavan.scm.sa.order.sagroupbill.service.SaGroupBillService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.service.CheckDocService;
import com.meldavan.scm.tr.order.receive.service.ReceiveDocService;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 现代物流平台入库反馈-WMS解析service
 * @ClassName: InOrderInfWebService
 */
@Service("inOrderInfWebService")
@SuppressWarnings("rawtypes")
public class InOrderInfWebService extends PubService {

	/**
	 * Error paths below print the stack trace and also log here, some with the exception object
	 * and some with only its message.
	 */
	Logger logger = LoggerFactory.getLogger(InOrderInfWebService.class);

	/**
	 * Set only through setDao; getDao overrides the PubService accessor, so every getDao() call in
	 * this class returns this object, and the few places that use the field directly reach the
	 * same DAO.
	 */
	private EOTDao dao;

	/**
	 * Runs the confirmation step on the staging receipt in the merge path
	 * (confirmImpl4WmsRetMerge, then confirmImpl4WmsRetMergeFinished) and on the formal receipt in
	 * genSuOrSaRetDatasNotMerge.
	 */
	@Autowired
	@Qualifier("checkDocService")
	private CheckDocService checkDocService;

	@Autowired
	@Qualifier("receiveDocService")
	private ReceiveDocService receiveDocService;

	/**
	 * Used only by genBusiStatusQuery to confirm the group sales bill linked to a purchase
	 * contract once one of its details is finished.
	 */
	@Autowired
	@Qualifier("saGroupBillService")
	private SaGroupBillService saGroupBillService;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injection goes through this setter with the inOrderInfDao qualifier instead of on the field,
	 * which makes it the sole writer of dao.
	 */
	@Autowired
	@Qualifier("inOrderInfDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 入库反馈
	 *
	 * @param dataList
	 * @throws Exception
	 */
	public void insertOrUpdate(List<Map> dataList) throws Exception {
		// An empty list is refused before any UKEY marker is written, so nothing is recorded for
		// such a call.
		if (dataList.size() < 1) {
			throw new EOTException("入库反馈失败！没有传入相关数据！");
		}
		// Normalises every row in place before any business logic reads it; only existing keys are
		// re-put, so the key set being iterated gains or loses no entries.
		for (Map map : dataList) {// 空处理
			for (Object key : map.keySet()) {
				// Duplicate guard: when eot_webservcie_record already holds this UKEY the whole
				// call returns quietly, even if earlier rows were already normalised. Otherwise a
				// marker row with value 'true' is inserted at once, before any business
				// processing, so a later row or a later call carrying the same UKEY takes the
				// early return.
				if ("UKEY".equals(key.toString())) {
					String ukey = map.get(key).toString();
					Map ukeyParams = new HashMap();
					ukeyParams.put("ukey", ukey);
					String sql = " select ukey, value from eot_webservcie_record where ukey=:ukey ";
					List<Map> excuteSelect = getDao().executeSelect(sql, ukeyParams);
					if (excuteSelect != null && excuteSelect.size() > 0) {
						return;
					}
					sql = "insert into eot_webservcie_record\n" + "            (ukey, value)\n" + "            values\n" + "            (:ukey, 'true')\n";
					getDao().executeUpdate(sql, ukeyParams);
				}

				// isNull also treats the literal text null or NULL as empty, so after this loop a
				// missing value always reads as an empty string. Non-empty keys ending in DATE
				// hold epoch milliseconds and are replaced by a yyyy-MM-dd HH:mm:ss string in the
				// JVM default time zone; for example 0 becomes 1970-01-01 00:00:00 when that zone
				// is UTC.
				if (!ObjectHelper.isNULL(map.get(key)) && !isNull(map.get(key).toString())) {
					if (key.toString().endsWith("DATE")) {
						if (!key.toString().equals("putupdate")) {// putupdate是字符串
							// The value must already be a Long; anything else throws
							// ClassCastException here, outside the try block below, so it reaches
							// the caller as it is.
							Long sd = (Long) map.get(key);
							// A new formatter per value avoids sharing a SimpleDateFormat, which
							// keeps mutable state between format calls.
							SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							map.put(key, df.format(new Date(sd)));
						}
					}
				} else {
					map.put(key, "");
				}
			}
		}

		// 入库反馈信息-主单
		Map dataMap = dataList.get(0);

		// Failures below are normalised: EOTException and EOTInfException pass through unchanged,
		// anything else is wrapped in an EOTException whose message ends with the original
		// message.
		try {
			// All header values come from the first row only; the rows are treated as one document
			// sharing docpkid, lorderid, porderid, porderdtlid, operationtype and sourcecompanyid.
			Long docpkid = stringToLong(getMapValueToString(dataMap, "docpkid"));// 接口表主单id
			Long lorderid = stringToLong(getMapValueToString(dataMap, "lorderid"));// 现代物流平台入库订单
			String srcno = getMapValueToString(dataMap, "porderid");// ERP入库来源单id
			String srcdtlno = getMapValueToString(dataMap, "porderdtlid");// ERP入库来源单明细id
			Long operationtype = stringToLong(getMapValueToString(dataMap, "operationtype"));// 操作类型：1采购收货，7销退拒收

			Long sourcecompanyid = stringToLong(getMapValueToString(dataMap, "sourcecompanyid"));// PORDERID对应的供应商或者客户编号

			// For codes 1 and 7 a single status record is written per call, keyed by the first
			// row's porderdtlid, even when the call carries several detail rows.
			if (operationtype.equals(1L) || operationtype.equals(7L)) {
				genSuOrSaRetDatasMerge(dataMap, docpkid, lorderid, srcno, srcdtlno, operationtype, sourcecompanyid, dataList);
				// 生成单据业务状态记录
				genBusiStatusQuery(operationtype, srcdtlno);
			} else if (operationtype.equals(22L)) {
				// Code 22 does not use the incoming detail rows; it reads the distinct srcdtlno
				// values stored for this docpkid in eot_inback_dtl_inf and uses each one as an
				// iodtlid of bms_st_io_dtl to reach its stock-in header.
				String sql = "select distinct srcdtlno from eot_inback_dtl_inf where docpkid=" + docpkid;
				List<Map> dtlMapList = getDao().executeSelect(sql);
				if (dtlMapList != null && dtlMapList.size() > 0) {
					for (Map dtlmap : dtlMapList) {
						String iodtlid = getMapValueToString(dtlmap, "srcdtlno");// 出入库明细主键
						sql = " select inoutid from bms_st_io_dtl where iodtlid =" + iodtlid;
						List<Map> inoutidMapList = getDao().executeSelect(sql);
						if (inoutidMapList != null && inoutidMapList.size() > 0) {
							for (Map inoutidmap : inoutidMapList) {
								String inoutid = getMapValueToString(inoutidmap, "inoutid");
								// Empty inoutid values are skipped, so a detail without a header
								// leaves nothing flagged or shelved.
								if (inoutid != null && !"".equals(inoutid)) {
									// The stock-in header is flagged with wmsproflag 1 by SQL
									// first, then loaded as an IORecord and taken through
									// shelving.
									sql = "update bms_st_io_doc set wmsproflag = 1 where inoutid =" + inoutid;
									getDao().executeUpdate(sql);
									// 自动上架 begin
									IORecord iodoc = (IORecord) getDao().findByPK(IORecord.class, "inoutid", Long.parseLong(inoutid));
									// keepin builds the shelving document with the flag true;
									// usestatus 2 and upstatus 3 then mark the detail as shelved
									// and the shelving as completed, stamped with the database
									// server time rather than the JVM clock.
									if (iodoc != null) {
										// 生成上架单
										keepin(iodoc, true, null);
										// 明细自动上架
										iodoc.setUsestatus(2L);
										// 自动完成
										iodoc.setUpstatus(3L);
										iodoc.setKeepdate(getDao().getServerSysDate());
										update(iodoc);
									}
									// 自动上架 end
								}
							}
						}
					}

				}
			} else if (operationtype.equals(8L)) {
				// Code 8 needs both porderid and porderdtlid; when either is empty the call
				// returns with nothing done beyond the UKEY marker and normalisation.
				if (ObjectHelper.isNULL(srcdtlno) || ObjectHelper.isNULL(srcno)) {
					return;
				}
				// The parsed value is discarded; the call only makes a non-numeric porderid fail
				// with NumberFormatException, which the catch below wraps in an EOTException.
				Long.valueOf(srcno);
				Long movedtlid = Long.valueOf(srcdtlno);
				// porderdtlid is treated as a stock-move detail id here; its stiflag is set to 1
				// before the search for the stock-in records generated from it.
				StMoveItem stMoveItem = (StMoveItem) dao.findByPK(StMoveItem.class, "movedtlid", movedtlid);
				stMoveItem.setStiflag(1L);
				dao.update(stMoveItem);
				// 查找新生成的入库单
				String hql = "from IORecord as io where io.comefrom = 5 and io.sourcetable = 3 and io.sourceid = :sourceid";
				Map params = new HashMap();
				params.put("sourceid", movedtlid);
				List inList = getDao().executeHqlSelect(hql, params);
				if (inList == null || inList.size() == 0) {
					throw new EOTException("没有生成对应的入库单请检查.");
				}
				// Same shelving steps as code 22, except keepin receives false and keepmanid is
				// set to 0.
				for (int j = 0; j < inList.size(); j++) {
					IORecord ioRecord = (IORecord)inList.get(j);
					// 生成上架单
					keepin(ioRecord, false, null);
					// 明细自动上架
					ioRecord.setUsestatus(2L);
					// 自动完成
					ioRecord.setUpstatus(3L);
					ioRecord.setKeepdate(getDao().getServerSysDate());
					ioRecord.setKeepmanid(0L);
					update(ioRecord);
				}
			}

			// 判断是否可以自动生成要货单
			if (operationtype.equals(1L)) {
				// For code 1 porderid is the purchase contract id (suconid).
				Long suconid = Long.valueOf(srcno);
				SuConDoc suConDoc = (SuConDoc) getDao().findByPK(SuConDoc.class, "suconid", suconid);
				// A null autosalestatus counts the same as any value other than 1: the contract is
				// left alone.
				if (!ObjectHelper.isNULL(suConDoc.getAutosalestatus()) && suConDoc.getAutosalestatus().equals(1L)) {
					List<SuConDtl> suConDtlList = (List<SuConDtl>) getDao().findByProperty(SuConDtl.class, "suconid", suconid);
					boolean flag = true;
					for (SuConDtl suConDtl : suConDtlList) {
						if (!ObjectHelper.isNULL(suConDtl.getUsestatus()) && !suConDtl.getUsestatus().equals(0L)) {
							if (ObjectHelper.isNULL(suConDtl.getRecst()) || !suConDtl.getRecst().equals(1L)) {
								if (ObjectHelper.isNULL(suConDtl.getReceiveqty()) || !suConDtl.getGoodsqty().equals(suConDtl.getReceiveqty())) {
									flag = false;
									break;
								}
							}
						}
					}
					// Moving autosalestatus to 2 before generating means the check above no longer
					// matches on later feedback, so a contract is taken through here at most once.
					if (flag) {
						suConDoc.setAutosalestatus(2L);
						getDao().update(suConDoc);
						// 自动生成要货单
						String suAutoSa = getSubSysParam(getSubsystemid(), "suAutoSa");
						if (suAutoSa != null && suAutoSa.equals("1")) {
							genSa(suConDoc);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// Passed through unchanged so the caller keeps the specific message, including the
			// EOTInfException that wraps every failure of the merge path.
			if (e instanceof EOTException || e instanceof EOTInfException) {
				throw e;
			}
			throw new EOTException("处理入库反馈信息失败。" + e.getMessage());
		}

	}

	/**
	 * Merge path for codes 1 and 7. It reads agentid, storerid and entryid from the ERP source
	 * header, writes a staging header in wms_st_rg_doc, turns each row into a staging detail, runs
	 * confirmation on the staging receipt, then copies header and details into bms_st_re_doc/dtl
	 * and bms_st_rg_doc/dtl before marking the staging header finished. The order matters:
	 * confirmation sees every staging detail, and the formal headers exist before their details
	 * are copied.
	 */
	private void genSuOrSaRetDatasMerge(Map dataMap, Long docpkid, Long lorderid, String srcno, String srcdtlno, Long operationtype, Long sourcecompanyid, List<Map> dataList) throws Exception {
		try {
			Map erpDataMap = getErpDataMap(operationtype, srcno);

			Long agentid = stringToLong(getMapValueToString(erpDataMap, "agentid"));
			Long storerid = stringToLong(getMapValueToString(erpDataMap, "storerid"));
			Long entryid = stringToLong(getMapValueToString(erpDataMap, "entryid"));
			// Receipt type 1 for purchase receipts and 2 for everything else, which here means
			// code 7; the not-merge path uses 0 for that second case.
			Long rgtype = operationtype.equals(1L) ? 1L : 2L;
			String rgdate = getMapValueToString(dataMap, "putupdate");
			// A non-empty putupdate is cut to its first 19 characters, so a value like yyyy-MM-dd
			// HH:mm:ss.S becomes yyyy-MM-dd HH:mm:ss to suit the to_date mask; a shorter non-empty
			// value throws StringIndexOutOfBoundsException, which the catch wraps. Without
			// putupdate the database server time is used.
			if (!ObjectHelper.isNULL(rgdate)) {
				rgdate = rgdate.substring(0, 19);
			}else {
				rgdate = DateHelper.dateToTimeString(getDao().getServerSysDate());
			}
			// Also bounds the server-time string, so both branches hand at most 19 characters to
			// to_date.
			if (rgdate.length() > 19) {
				rgdate = rgdate.substring(0, 19);
			}
			// The returned name is not used; the call only aborts the merge when the supplier
			// (code 1) or customer (code 7) id has no name, before any row is inserted.
			getCompanyname(operationtype, sourcecompanyid);
			// This id keys the staging header, every staging detail and later the formal
			// bms_st_rg_doc row, so staging and formal receipts share it.
			Long rgid = getSeqValue("bms_st_rg_doc_seq");
			// 创建收货验收总单
			StringBuilder buff = new StringBuilder();
			buff.append("insert into wms_st_rg_doc\n");
			buff.append("  (rgid,\n");
			buff.append("   reid,\n");
			buff.append("   rgtype,\n");
			buff.append("   credate,\n");
			buff.append("   companyid,\n");
			buff.append("   agentid,\n");
			buff.append("   storerid,\n");
			buff.append("   usestatus,\n");
			buff.append("   entryid,\n");
			buff.append("   lorderid,\n");
			buff.append("   inputmanid,\n");
			buff.append("   memo)\n");
			buff.append("values\n");
			// Ids are concatenated into the SQL; a null Long is appended as the text null, which
			// the database reads as NULL. reid stays NULL in staging, usestatus is 1 and
			// inputmanid 0.
			buff.append("  (").append(rgid).append(",\n");
			buff.append("   null,\n");
			buff.append("   ").append(rgtype).append(",\n");
			buff.append("   to_date(:rgdate,'yyyy-MM-dd HH24:mi:ss'),\n");
			buff.append("   ").append(sourcecompanyid).append(",\n");
			buff.append("   ").append(agentid).append(",\n");
			buff.append("   ").append(storerid).append(",\n");
			buff.append("   1,\n");
			buff.append("   ").append(entryid).append(",\n");
			buff.append("   ").append(lorderid).append(",\n");
			buff.append("   0,\n");
			buff.append("   :memo)");
			// Only the date and the memo are bound; the memo is fixed text followed by porderid.
			Map rgDocParams = new HashMap();
			rgDocParams.put("rgdate", rgdate);
			rgDocParams.put("memo", "现代物流反馈" + srcno + "生成");
			getDao().executeUpdate(buff.toString(), rgDocParams);

			// The caller's whole row list serves as the detail list, so the row that supplied the
			// header values also becomes the first detail.
			List<Map> dtlDataList = dataList;
			if (ObjectHelper.isNULL(dtlDataList)) {
				throw new EOTException("接口表细单数据不能为空（总单docpkid=" + docpkid + "）");
			}
			List rgdtlidlist = new ArrayList();
			String sql = "";
			if (!ObjectHelper.isNULL(dtlDataList)) {
				// Staging detail ids are collected in row order; they drive the copy into the
				// formal detail tables after confirmation.
				for (int i = 0; i < dtlDataList.size(); i++) {
					Map dtlMap = (Map) dtlDataList.get(i);
					Long lorderdtlid = stringToLong(getMapValueToString(dtlMap, "lorderdtlid"));
					Long rgdtlid = genWmsRgDtl(entryid, lorderid, lorderdtlid, operationtype, rgid, dtlMap);
					rgdtlidlist.add(rgdtlid);
				}
			}
			// 根据WMS验收总单生成ERP的入库总单--------------------------------
			WmsCheckDoc wmsCheckDoc = (WmsCheckDoc)getDao().findByPK(WmsCheckDoc.class, "rgid", rgid);
			//调用确认实现函数
			checkDocService.confirmImpl4WmsRetMerge(wmsCheckDoc, null);

			// The receiving-document id assigned during confirmation is reused when present;
			// otherwise a new one is drawn. Either way it links both formal headers and every
			// formal detail.
			Long reid = wmsCheckDoc.getReid();
			if(reid == null){
				reid = getSeqValue("bms_st_re_doc_seq");
			}
			// Headers are copied before the loop so each detail copy refers to a reid and rgid
			// that already exist.
			getErpReAndRgDoc(rgid,reid);
			if (!ObjectHelper.isNULL(rgdtlidlist)) {
				for (int i = 0; i < rgdtlidlist.size(); i++) {
					// A fresh redtlid per detail is written into both bms_st_re_dtl and
					// bms_st_rg_dtl, which pairs the two formal rows.
					Long redtlid = getSeqValue("bms_st_re_dtl_seq");
					Long wmsRgDtlid = (Long)rgdtlidlist.get(i);
					genErpReAndRgDtl(reid,redtlid,rgid,wmsRgDtlid);

					if (operationtype.equals(1L)) {// 采购收货时要更新要货明细的收货数量
						// For purchases the contract detail's sendqty is set to its goodsqty and
						// receiveqty is recomputed as the sum of goodsqty, unrefuseqty and
						// unintrustqty over all staging details of that contract detail, earlier
						// feedback included. For example an earlier staging row with 6 and a new
						// one with 4, neither with refused or entrusted quantity, give 10.
						sql = " update bms_su_con_dtl t set t.sendqty=t.goodsqty,      \t\t\t\t\t\t\t   t.receiveqty =(                                                                     select sum(nvl(s.goodsqty,0))+sum(nvl(s.unrefuseqty,0))+sum(nvl(s.unintrustqty,0))  from wms_st_rg_dtl s                                                                where s.sucondtlid="
								+ ":srcdtlno),t.receivemoney=t.receiveqty*t.unitprice where t.sucondtlid=:srcdtlno";
						Map conDtlParams = new HashMap();
						conDtlParams.put("srcdtlno", srcdtlno);
						getDao().executeUpdate(sql, conDtlParams);
					}

				}
			}
			//更新验收总单发送ERP完成标识----------------------------------
			CheckDoc checkDoc = (CheckDoc)getDao().findByPK(CheckDoc.class,"rgid",rgid);
			if(!(ObjectHelper.isNULL(checkDoc))){
				checkDocService.confirmImpl4WmsRetMergeFinished(checkDoc);
			}
			//更新WMS总单状态
			if(!(ObjectHelper.isNULL(wmsCheckDoc))){
				// Both flags are set on the staging header only after the formal copies have run
				// in this method, so dealflag 1 here follows a completed transfer.
				wmsCheckDoc.setDealflag(1L);
				wmsCheckDoc.setAllfinishflag(1L);
				this.getDao().update(wmsCheckDoc);
			}
		} catch (Exception e) {
			// Every failure, EOTException included, is logged with its stack trace and wrapped in
			// EOTInfException, which insertOrUpdate rethrows as it is.
			e.printStackTrace();
			logger.error("处理WMS入库反馈失败", e);
			throw new EOTInfException(e);
		}
	}
	/**
	 * Copies one staging detail into the formal receiving detail under the given reid and redtlid,
	 * then into the formal acceptance detail under rgid. The acceptance detail keeps the staging
	 * rgdtlid and stores redtlid as the link. The staging redtlid column, which holds the WMS
	 * order-detail id, is not carried over.
	 */
	private void genErpReAndRgDtl(Long reid,Long redtlid,Long rgid,Long wmsRgDtlid) throws Exception{
		try {
			String sql = new StringBuilder()
					.append("insert into bms_st_re_dtl\n")
					.append("  (reid,\n")
					.append("   redtlid,\n")
					.append("   storageid,\n")
					.append("   goodsid,\n")
					.append("   goodsqty,\n")
					.append("   realprice,\n")
					.append("   lowestprice,\n")
					.append("   lastprice,\n")
					.append("   supplylastprice,\n")
					.append("   supplyerid,\n")
					.append("   limitid,\n")
					.append("   limitcustomersetid,\n")
					.append("   bannedcustomerid,\n")
					.append("   bannedcustomersetid,\n")
					.append("   sucondtlid,\n")
					.append("   fetchdtlid,\n")
					.append("   goodsdtlid,\n")
					.append("   lotid,\n")
					.append("   posid,\n")
					.append("   posmemo,\n")
					.append("   goodsstatusid,\n")
					.append("   packquality,\n")
					.append("   facequality,\n")
					.append("   unitprice,\n")
					.append("   sucongoodsqty,\n")
					.append("   salerid,\n")
					.append("   memo,\n")
					.append("   unqualifiedmethod,\n")
					.append("   transmethod,\n")
					.append("   transtemp,\n")
					.append("   transtimes,\n")
					.append("   batchid,\n")
					.append("   backwhyid,\n")
					.append("   packqty,\n")
					.append("   wholeqty,\n")
					.append("   scatterqty,\n")
					.append("   unqualifiedqty,\n")
					.append("   unwholeqty,\n")
					.append("   unscatterqty,\n")
					.append("   unpackqty,\n")
					.append("   unintrustqty,\n")
					.append("   unintrustwholeqty,\n")
					.append("   unintrustscatterqty,\n")
					.append("   unintrustpackqty,\n")
					.append("   unrefuseqty,\n")
					.append("   unrefusewholeqty,\n")
					.append("   unrefusescatterqty,\n")
					.append("   unrefusepackqty,\n")
					.append("   fetchgoodsqty,\n")
					.append("   usestatus,\n")
					.append("   eotstatus,\n")
					.append("   sabackdeptid,\n")
					.append("   coldmemo,\n")
					.append("   starttransdate,\n")
					.append("   arrivedate,\n")
					.append("   arrivetemp,\n")
					.append("   sabackmemo,batchno)\n")
					.append("  select ").append(reid).append(",\n")
					.append("         ").append(redtlid).append(",\n")
					.append("         a.storageid,\n")
					.append("         a.goodsid,\n")
					.append("         a.goodsqty,\n")
					.append("         a.realprice,\n")
					.append("         a.lowestprice,\n")
					.append("         a.lastprice,\n")
					.append("         a.supplylastprice,\n")
					.append("         a.supplyerid,\n")
					.append("         a.limitid,\n")
					.append("         a.limitcustomersetid,\n")
					.append("         a.bannedcustomerid,\n")
					.append("         a.bannedcustomersetid,\n")
					.append("         a.sucondtlid,\n")
					.append("         a.fetchdtlid,\n")
					.append("         a.goodsdtlid,\n")
					.append("         a.lotid,\n")
					.append("         a.posid,\n")
					.append("         a.posmemo,\n")
					.append("         a.goodsstatusid,\n")
					.append("         a.packquality,\n")
					.append("         a.facequality,\n")
					.append("         a.unitprice,\n")
					.append("         a.sucongoodsqty,\n")
					.append("         a.salerid,\n")
					.append("         a.memo,\n")
					.append("         a.unqualifiedmethod,\n")
					.append("         a.transmethod,\n")
					.append("         a.transtemp,\n")
					.append("         a.transtimes,\n")
					.append("         a.batchid,\n")
					.append("         a.backwhyid,\n")
					.append("         a.packqty,\n")
					.append("         a.wholeqty,\n")
					.append("         a.scatterqty,\n")
					.append("         a.unqualifiedqty,\n")
					.append("         a.unwholeqty,\n")
					.append("         a.unscatterqty,\n")
					.append("         a.unpackqty,\n")
					.append("         a.unintrustqty,\n")
					.append("         a.unintrustwholeqty,\n")
					.append("         a.unintrustscatterqty,\n")
					.append("         a.unintrustpackqty,\n")
					.append("         a.unrefuseqty,\n")
					.append("         a.unrefusewholeqty,\n")
					.append("         a.unrefusescatterqty,\n")
					.append("         a.unrefusepackqty,\n")
					.append("         a.fetchgoodsqty,\n")
					.append("         a.usestatus,\n")
					.append("         a.eotstatus,\n")
					.append("         a.sabackdeptid,\n")
					.append("   \t  a.coldmemo,\n")
					.append("   \t  a.starttransdate,\n")
					.append("   \t  a.arrivedate,\n")
					.append("   \t  a.arrivetemp,\n")
					.append("         a.sabackmemo,\n")
					.append("         a.batchno\n")
					.append("    from wms_st_rg_dtl a\n")
					.append("   where a.rgdtlid = ").append(wmsRgDtlid)
					.toString();
			// An INSERT ... SELECT: if no staging row has this rgdtlid the statement inserts
			// nothing and raises no error.
			getDao().executeUpdate(sql);

			// The acceptance detail keeps a.rgdtlid, so formal and staging acceptance details
			// share their ids.
			sql = new StringBuilder()
					.append("insert into bms_st_rg_dtl\n")
					.append("  (rgid,\n")
					.append("   rgdtlid,\n")
					.append("   storageid,\n")
					.append("   goodsid,\n")
					.append("   goodsqty,\n")
					.append("   realprice,\n")
					.append("   checkmanid,\n")
					.append("   checkdate,\n")
					.append("   transtep,\n")
					.append("   importrepflag,\n")
					.append("   passgateflag,\n")
					.append("   registeflag,\n")
					.append("   genquchkflag,\n")
					.append("   lowestprice,\n")
					.append("   lastprice,\n")
					.append("   supplylastprice,\n")
					.append("   supplyerid,\n")
					.append("   limitid,\n")
					.append("   limitcustomersetid,\n")
					.append("   bannedcustomerid,\n")
					.append("   bannedcustomersetid,\n")
					.append("   sucondtlid,\n")
					.append("   fetchdtlid,\n")
					.append("   haspresendflag,\n")
					.append("   presendinfo,\n")
					.append("   goodsdtlid,\n")
					.append("   batchid,\n")
					.append("   lotid,\n")
					.append("   posid,\n")
					.append("   posmemo,\n")
					.append("   goodsstatusid,\n")
					.append("   packquality,\n")
					.append("   facequality,\n")
					.append("   askchkflag,\n")
					.append("   packqty,\n")
					.append("   unitprice,\n")
					.append("   sucongoodsqty,\n")
					.append("   posflag,\n")
					.append("   salerid,\n")
					.append("   qualitycheckmanid,\n")
					.append("   targetsourceid,\n")
					.append("   targetgoodsqty,\n")
					.append("   sourceid,\n")
					.append("   putawayflag,\n")
					.append("   eligibgoodsqty,\n")
					.append("   uneligibgoodsqty,\n")
					.append("   memo,\n")
					.append("   checkdocid,\n")
					.append("   askcheckid,\n")
					.append("   qualitydate,\n")
					.append("   oldrgdtlid,\n")
					.append("   unqualifiedmethod,\n")
					.append("   transmethod,\n")
					.append("   transtemp,\n")
					.append("   transtimes,\n")
					.append("   unqualifiedmemo,\n")
					.append("   rginflag,\n")
					.append("   redtlid,\n")
					.append("   checkmanid2,\n")
					.append("   backwhyid,\n")
					.append("   wholeqty,\n")
					.append("   scatterqty,\n")
					.append("   unqualifiedqty,\n")
					.append("   unpackqty,\n")
					.append("   unscatterqty,\n")
					.append("   unwholeqty,\n")
					.append("   unintrustqty,\n")
					.append("   unintrustwholeqty,\n")
					.append("   unintrustscatterqty,\n")
					.append("   unintrustpackqty,\n")
					.append("   unrefuseqty,\n")
					.append("   unrefusewholeqty,\n")
					.append("   unrefusescatterqty,\n")
					.append("   unrefusepackqty,\n")
					.append("   fetchgoodsqty,\n")
					.append("   usestatus,\n")
					.append("   eotstatus,\n")
					.append("   wms_iodtlid,\n")
					.append("   sabackdeptid,\n")
					.append("   checkname,\n")
					.append("   checkname2,\n")
					.append("   coldmemo,\n")
					.append("   starttransdate,\n")
					.append("   arrivedate,\n")
					.append("   arrivetemp,\n")
					.append("   sabackmemo,\n")
					.append("   transcompany,\n")
					.append("   startadds,batchno\n")
					.append(")\n")
					.append("  select ").append(rgid).append(",\n")
					.append("         a.rgdtlid,\n")
					.append("         a.storageid,\n")
					.append("         a.goodsid,\n")
					.append("         a.goodsqty,\n")
					.append("         a.realprice,\n")
					.append("         a.checkmanid,\n")
					.append("         a.checkdate,\n")
					.append("         a.transtep,\n")
					.append("         a.importrepflag,\n")
					.append("         a.passgateflag,\n")
					.append("         a.registeflag,\n")
					.append("         a.genquchkflag,\n")
					.append("         a.lowestprice,\n")
					.append("         a.lastprice,\n")
					.append("         a.supplylastprice,\n")
					.append("         a.supplyerid,\n")
					.append("         a.limitid,\n")
					.append("         a.limitcustomersetid,\n")
					.append("         a.bannedcustomerid,\n")
					.append("         a.bannedcustomersetid,\n")
					.append("         a.sucondtlid,\n")
					.append("         a.fetchdtlid,\n")
					.append("         a.haspresendflag,\n")
					.append("         a.presendinfo,\n")
					.append("         a.goodsdtlid,\n")
					.append("         a.batchid,\n")
					.append("         a.lotid,\n")
					.append("         a.posid,\n")
					.append("         a.posmemo,\n")
					.append("         a.goodsstatusid,\n")
					.append("         a.packquality,\n")
					.append("         a.facequality,\n")
					.append("         a.askchkflag,\n")
					.append("         a.packqty,\n")
					.append("         a.unitprice,\n")
					.append("         a.sucongoodsqty,\n")
					.append("         a.posflag,\n")
					.append("         a.salerid,\n")
					.append("         a.qualitycheckmanid,\n")
					.append("         a.targetsourceid,\n")
					.append("         a.targetgoodsqty,\n")
					.append("         a.sourceid,\n")
					.append("         a.putawayflag,\n")
					.append("         a.eligibgoodsqty,\n")
					.append("         a.uneligibgoodsqty,\n")
					.append("         a.memo,\n")
					.append("         a.checkdocid,\n")
					.append("         a.askcheckid,\n")
					.append("         a.qualitydate,\n")
					.append("         a.oldrgdtlid,\n")
					.append("         a.unqualifiedmethod,\n")
					.append("         a.transmethod,\n")
					.append("         a.transtemp,\n")
					.append("         a.transtimes,\n")
					.append("         a.unqualifiedmemo,\n")
					.append("         a.rginflag,\n")
					.append("         ").append(redtlid).append(",\n")
					.append("         a.checkmanid2,\n")
					.append("         a.backwhyid,\n")
					.append("         a.wholeqty,\n")
					.append("         a.scatterqty,\n")
					.append("         a.unqualifiedqty,\n")
					.append("         a.unpackqty,\n")
					.append("         a.unscatterqty,\n")
					.append("         a.unwholeqty,\n")
					.append("         a.unintrustqty,\n")
					.append("         a.unintrustwholeqty,\n")
					.append("         a.unintrustscatterqty,\n")
					.append("         a.unintrustpackqty,\n")
					.append("         a.unrefuseqty,\n")
					.append("         a.unrefusewholeqty,\n")
					.append("         a.unrefusescatterqty,\n")
					.append("         a.unrefusepackqty,\n")
					.append("         a.fetchgoodsqty,\n")
					.append("         a.usestatus,\n")
					.append("         a.eotstatus,\n")
					.append("         a.wms_iodtlid,\n")
					.append("         a.sabackdeptid,\n")
					.append("   \t  a.checkname,\n")
					.append("   \t  a.checkname2,\n")
					.append("   \t  a.coldmemo,\n")
					.append("   \t  a.starttransdate,\n")
					.append("   \t  a.arrivedate,\n")
					.append("   \t  a.arrivetemp,\n")
					.append("         a.sabackmemo,\n")
					.append("         a.transcompany,\n")
					.append("         a.startadds,\n")
					.append("         a.batchno\n")
					.append("    from wms_st_rg_dtl a\n")
					.append("   where a.rgdtlid = ").append(wmsRgDtlid)
					.toString();
			getDao().executeUpdate(sql);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("WMS反馈生成正式的收货验收细单失败", e);
			// Any failure in either copy is replaced by a generic EOTException; the cause appears
			// only in the log.
			throw new EOTException("WMS反馈生成正式的收货验收细单失败");
		}
	}
	/**
	 * Copies the staging header into bms_st_re_doc under reid, with retype taken from rgtype, then
	 * into bms_st_rg_doc under the same rgid with reid filled in. Columns the staging insert never
	 * set are copied as whatever the staging row holds.
	 */
	private void getErpReAndRgDoc(Long rgid,Long reid) throws Exception{
		try {
			String sql = new StringBuilder()
					.append("insert into bms_st_re_doc\n")
					.append("  (reid,\n")
					.append("   credate,\n")
					.append("   inputmanid,\n")
					.append("   companyid,\n")
					.append("   storerid,\n")
					.append("   memo,\n")
					.append("   usestatus,\n")
					.append("   retype,\n")
					.append("   entryid,\n")
					.append("   gspunconfirmflag,\n")
					.append("   agentid,\n")
					.append("   freightbillno,\n")
					.append("   eotstatus)\n")
					.append("  select ").append(reid).append(",\n")
					.append("         a.credate,\n")
					.append("         a.inputmanid,\n")
					.append("         a.companyid,\n")
					.append("         a.storerid,\n")
					.append("         a.memo,\n")
					.append("         a.usestatus,\n")
					.append("         a.rgtype,\n")
					.append("         a.entryid,\n")
					.append("         a.gspunconfirmflag,\n")
					.append("         a.agentid,\n")
					.append("         a.freightbillno,\n")
					.append("         a.eotstatus\n")
					.append("    from wms_st_rg_doc a\n")
					.append("  where a.rgid =").append(rgid).toString();
			getDao().executeUpdate(sql);
			sql = new StringBuilder()
					.append("insert into bms_st_rg_doc\n")
					.append("  (rgid,\n")
					.append("   credate,\n")
					.append("   companyid,\n")
					.append("   storerid,\n")
					.append("   inputmanid,\n")
					.append("   memo,\n")
					.append("   usestatus,\n")
					.append("   rgtype,\n")
					.append("   entryid,\n")
					.append("   freightbillno,\n")
					.append("   employeeid,\n")
					.append("   agentid,\n")
					.append("   isofchecked,\n")
					.append("   upstatus,\n")
					.append("   sourceid,\n")
					.append("   lorderid,\n")
					.append("   moduleflag,\n")
					.append("   gspunconfirmflag,\n")
					.append("   reid,\n")
					.append("   eotstatus,\n")
					.append("   wms_iodtlid)\n")
					.append("  select a.rgid,\n")
					.append("         a.credate,\n")
					.append("         a.companyid,\n")
					.append("         a.storerid,\n")
					.append("         a.inputmanid,\n")
					.append("         a.memo,\n")
					.append("         a.usestatus,\n")
					.append("         a.rgtype,\n")
					.append("         a.entryid,\n")
					.append("         a.freightbillno,\n")
					.append("         a.employeeid,\n")
					.append("         a.agentid,\n")
					.append("         a.isofchecked,\n")
					.append("         a.upstatus,\n")
					.append("         a.sourceid,\n")
					.append("         a.lorderid,\n")
					.append("         a.moduleflag,\n")
					.append("         a.gspunconfirmflag,\n")
					.append("         ").append(reid).append(",\n")
					.append("         a.eotstatus,\n")
					.append("         a.wms_iodtlid\n")
					.append("    from wms_st_rg_doc a\n")
					.append("   where a.rgid = ").append(rgid).toString();
			getDao().executeUpdate(sql);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("WMS反馈生成正式的收货验收单失败", e);
			// As with the detail copy, the cause is only logged and the caller sees a fixed
			// message.
			throw new EOTException("WMS反馈生成正式的收货验收总单失败");
		}
	}

	/**
	 * Checks whether one source detail has been fully received. It sums goodsqty plus unrefuseqty
	 * over staging details linked to the contract detail (code 1) or the sales-return detail (code
	 * 7) and compares that total with the source detail's goodsqty. The comparison uses the
	 * strings getMapValueToString returns, so both sides must render identically: 10 against 10
	 * gives true. Any other code gives false, and any failure becomes an EOTException naming
	 * lorderid.
	 */
	public boolean newwmsRetFinished(Long lorderid,String srcdtlno,Long operationtype) throws Exception{
		try {
			String sql = "";
			Map params = new HashMap();
			params.put("srcdtlno", srcdtlno);
			if (operationtype.equals(1L)) {// 采购收货
				sql = "select sum(nvl(a.goodsqty,0)+nvl(a.unrefuseqty,0)) receivegoodsqty,sum(nvl(a.goodsqty,0))goodsqty,sum(nvl(a.unrefuseqty,0))unrefuseqty,sum(nvl(a.unrefusescatterqty,0))unrefusescatterqty from wms_st_rg_dtl a,wms_st_rg_doc b where a.rgid = b.rgid and a.sucondtlid = :srcdtlno group by a.sucondtlid";
				List<Map> dataList = getDao().executeSelect(sql, params);

				if (!ObjectHelper.isNULL(dataList)) {
					String receivegoodsqty = getMapValueToString(dataList.get(0), "receivegoodsqty");
					// The filter on sucondtlid leaves a single group, so get(0) holds that
					// detail's ordered quantity.
					sql = "select sum(t.goodsqty) goodsqty from bms_su_con_dtl t where t.sucondtlid=:srcdtlno group by t.suconid";
					dataList = getDao().executeSelect(sql, params);
					String goodsqty = getMapValueToString(dataList.get(0), "goodsqty");
					if (receivegoodsqty.equals(goodsqty)) {
						return true;
					}
				}
				return false;
			} else if (operationtype.equals(7L)) {// 销退拒收
				sql = "select sum(nvl(a.goodsqty,0)+nvl(a.unrefuseqty,0)) receivegoodsqty,sum(nvl(a.goodsqty,0))goodsqty,sum(nvl(a.unrefuseqty,0))unrefuseqty,sum(nvl(a.unrefusescatterqty,0))unrefusescatterqty from wms_st_rg_dtl a,wms_st_rg_doc b where a.rgid = b.rgid and a.fetchdtlid = :srcdtlno group by a.fetchdtlid";
				List<Map> dataList = getDao().executeSelect(sql, params);

				// Nothing received yet for this sales-return detail counts as not finished.
				if (ObjectHelper.isNULL(dataList)) {
					return false;
				}
				String receivegoodsqty = getMapValueToString(dataList.get(0), "receivegoodsqty");

				sql = "select sum(t.goodsqty) goodsqty  from bms_tr_fetch_dtl t where t.fetchdtlid=:srcdtlno group by t.fetchdtlid";
				dataList = getDao().executeSelect(sql, params);
				String goodsqty = getMapValueToString(dataList.get(0), "goodsqty");
				if (!receivegoodsqty.equals(goodsqty)) {
					return false;
				}
			}else{
				return false;
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("判断WMS是否整单完成反馈失败【物流平台入库订单lorderid="+lorderid+"】", e);
			throw new EOTException("判断WMS是否整单完成反馈失败【物流平台入库订单lorderid="+lorderid+"】！");
		}
	}

	/**
	 *
	 * @param lorderid,
	 *            wms收货订单
	 * @return boolean wms是否完成收货反馈
	 *
	 * @throws Exception
	 */
	private boolean wmsRetFinished(Long lorderid, String srcno, Long operationtype) throws Exception {
		try {
			// 根据接口业务类型 判断入库反馈是否完成
			String sql = "select sum(nvl(goodsqty,0)+nvl(unrefuseqty,0)) receivegoodsqty,sum(nvl(goodsqty,0))goodsqty,sum(nvl(unrefuseqty,0))unrefuseqty,sum(nvl(unrefusescatterqty,0))unrefusescatterqty from wms_st_rg_dtl a,wms_st_rg_doc b where a.rgid = b.rgid and b.lorderid = " + lorderid + " group by b.lorderid";
			List<Map> dataList = getDao().executeSelect(sql);

			// No staging detail for the order yet means not finished.
			if (ObjectHelper.isNULL(dataList)) {
				return false;
			}
			String receivegoodsqty = getMapValueToString(dataList.get(0), "receivegoodsqty");// wms收货总数
			getMapValueToString(dataList.get(0), "goodsqty");
			getMapValueToString(dataList.get(0), "unrefuseqty");
			getMapValueToString(dataList.get(0), "unrefusescatterqty");
			if (operationtype.equals(1L)) {// 采购收货
				sql = "select sum(t.goodsqty) goodsqty from bms_su_con_dtl t where t.suconid=:srcno group by t.suconid";
			} else if (operationtype.equals(7L)) {// 销退拒收
				sql = "select sum(t.goodsqty) goodsqty  from bms_tr_fetch_dtl t where t.fetchid=:srcno group by t.fetchid";
			}
			Map srcParams = new HashMap();
			srcParams.put("srcno", srcno);
			dataList = getDao().executeSelect(sql, srcParams);
			// Missing source data raises an EOTException, but the catch below replaces it with the
			// generic completion-check message, so the specific text appears only in the log.
			if (ObjectHelper.isNULL(dataList)) {
				if (operationtype.equals(1L)) {// 采购收货
					throw new EOTException("根据来源单据ID（" + srcno + "）没有获取到采购订单数据");
				} else if (operationtype.equals(7L)) {// 销退拒收
					throw new EOTException("根据来源单据ID（" + srcno + "）没有获取到销退申请单数据");
				}
			}
			String goodsqty = getMapValueToString(dataList.get(0), "goodsqty");
			if (!(receivegoodsqty.equals(goodsqty))) {
				return false;
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("判断WMS是否整单完成反馈失败【物流平台入库订单lorderid=" + lorderid + "】", e);
			throw new EOTException("判断WMS是否整单完成反馈失败【物流平台入库订单lorderid=" + lorderid + "】！");
		}

	}

	/**
	 * Builds one staging acceptance detail from a feedback row and returns its new rgdtlid.
	 * Quantities are split by goods status, prices and restriction ids come from the ERP source
	 * detail, and lot, packaging and default position are resolved. The INSERT adds optional
	 * columns only for values that are present.
	 */
	private Long genWmsRgDtl(Long entryid, Long lorderid, Long lorderdtlid, Long operationtype, Long rgid, Map dtlMap) throws Exception {
		Long rgdtlid = null;
		try {
			Long srcdtlno = stringToLong(getMapValueToString(dtlMap, "srcdtlno"));// 入库订单明细
			Long storageid = stringToLong(getMapValueToString(dtlMap, "storageid"));// 库房ID
			Long goodsid = stringToLong(getMapValueToString(dtlMap, "goodsid"));// 货品ID
			String packname = getMapValueToString(dtlMap, "packname");// 包装单位
			// packsize must be numeric; an empty value makes new BigDecimal throw
			// NumberFormatException, which the catch turns into an EOTException carrying the
			// operation type and lorderid.
			BigDecimal packsize = new BigDecimal(getMapValueToString(dtlMap, "packsize"));// 包装数量
			Long goodsdtlid = getGoodsdtlid(goodsid, packname, packsize);
			Long goodsstatusid = stringToLong(getMapValueToString(dtlMap, "goodsstatusid"));

			BigDecimal goodsqty = BigDecimal.ZERO;// ERP实物数量
			BigDecimal unrefuseqty = BigDecimal.ZERO;// 不合格数量
			if (!ObjectHelper.isNULL(getMapValueToString(dtlMap, "goodsqty"))) {
				// Goods status -2 routes the quantity into the refused columns instead of the
				// accepted ones. For example status -2 with goodsqty 5 stores goodsqty 0 and
				// unrefuseqty 5, while any other status stores goodsqty 5 and unrefuseqty 0. The
				// same split applies to whole and scattered counts below.
				if (goodsstatusid != null && goodsstatusid.equals(-2L)) {
					unrefuseqty = new BigDecimal(getMapValueToString(dtlMap, "goodsqty"));
				} else {
					goodsqty = new BigDecimal(getMapValueToString(dtlMap, "goodsqty"));
				}
			}
			BigDecimal goodsloseqty = BigDecimal.ZERO;// 损耗数量
			if (!ObjectHelper.isNULL(getMapValueToString(dtlMap, "goodsloseqty"))) {
				goodsloseqty = new BigDecimal(getMapValueToString(dtlMap, "goodsloseqty"));
			}

			BigDecimal wholeqty = BigDecimal.ZERO;// 整数
			BigDecimal unrefusewholeqty = BigDecimal.ZERO;// 不合格整数
			if (!ObjectHelper.isNULL(getMapValue(dtlMap, "wholeqty"))) {
				if (goodsstatusid != null && goodsstatusid.equals(-2L)) {
					unrefusewholeqty = new BigDecimal(getMapValueToString(dtlMap, "wholeqty"));
				} else {
					wholeqty = new BigDecimal(getMapValueToString(dtlMap, "wholeqty"));
				}
			}

			BigDecimal scatterqty = BigDecimal.ZERO;// 拆零
			BigDecimal unrefusescatterqty = BigDecimal.ZERO;// 拆零
			if (!ObjectHelper.isNULL(getMapValue(dtlMap, "scatterqty"))) {
				if (goodsstatusid != null && goodsstatusid.equals(-2L)) {
					unrefusescatterqty = new BigDecimal(getMapValueToString(dtlMap, "scatterqty"));
				} else {
					scatterqty = new BigDecimal(getMapValueToString(dtlMap, "scatterqty"));
				}
			}
			BigDecimal orgqty = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(getMapValueToString(dtlMap, "orgqty"))) {
				orgqty = new BigDecimal(getMapValueToString(dtlMap, "orgqty"));
			}
			String dtlmemo = getMapValueToString(dtlMap, "dtlmemo");// 明细备注
			String checkman1 = getMapValueToString(dtlMap, "checkman1");// 第一检验员
			String checkman2 = getMapValueToString(dtlMap, "checkman2");// 第二检验员
			String batchno = getMapValueToString(dtlMap, "batchno");// 批次号

			Long sucondtlid = null;// 采购订单明细ID
			Long supplyerid = null;// 供应商ID

			Long fetchdtlid = null;// 销退申请明细ID
			Long salerid = null;// 要货部门ID
			BigDecimal unitprice = null;// 采购含税单价
			BigDecimal realprice = null;// 采购含税单价

			Long bactchid = null;

			Long limitid = null;// 限销大类ID
			Long limitcustomsetid = null;// 限销客户组ID
			Long bannedcustomerid = null;// 禁销大类ID
			Long bannedcustomersetid = null;// 禁销客户组ID

			// For purchases the contract detail supplies sucondtlid, supplier, tax-inclusive unit
			// price (also used as realprice) and the four restriction ids. Its storageid replaces
			// the row's only when set, and if no contract detail matches, those values stay null.
			if (operationtype.equals(1L)) {// 采购收货
				// 采购订单信息
				String sql = "select t.sucondtlid,\n" + "       t.storageid,\n" + "       t.supplyerid,\n" + "       t.unitprice,\n" + "       t.limitid,\n" + "       t.limitcustomsetid,\n" + "       t.bannedcustomerid,\n" + "       t.bannedcustomersetid\n" + "  from bms_su_con_dtl t\n" + " where t.sucondtlid ="
						+ srcdtlno;
				List<Map> suconDtlList = getDao().executeSelect(sql);
				if (!ObjectHelper.isNULL(suconDtlList)) {
					EOTMap map = (EOTMap) suconDtlList.get(0);
					sucondtlid = stringToLong(getMapValueToString(map, "sucondtlid"));
					if (!ObjectHelper.isNULL(getMapValueToString(map, "storageid"))) {
						storageid = stringToLong(getMapValueToString(map, "storageid"));
					}
					supplyerid = stringToLong(getMapValueToString(map, "supplyerid"));
					if (!ObjectHelper.isNULL(getMapValueToString(map, "unitprice"))) {
						unitprice = new BigDecimal(getMapValueToString(map, "unitprice"));
						realprice = unitprice;
					}
					// EOTMap.getLong reads the restriction ids directly, while the other fields go
					// through string conversion and stringToLong.
					limitid = map.getLong("limitid");
					limitcustomsetid = map.getLong("limitcustomsetid");
					bannedcustomerid = map.getLong("bannedcustomerid");
					bannedcustomersetid = map.getLong("bannedcustomersetid");

				}
			} else if (operationtype.equals(7L)) {// 销退拒收
				// 销退申请明细信息
				String sql = "select a.fetchdtlid, a.sucondtlid, a.unitprice, a.batchid, b.salerid, b.storageid\n" + "  from bms_tr_fetch_dtl a, bms_tr_fetch_doc b\n" + " where a.fetchid = b.fetchid\n" + "   and a.fetchdtlid = " + srcdtlno;
				List<Map> sabackDtlList = getDao().executeSelect(sql);
				if (!ObjectHelper.isNULL(sabackDtlList)) {
					fetchdtlid = stringToLong(getMapValueToString(sabackDtlList.get(0), "fetchdtlid"));
					sucondtlid = stringToLong(getMapValueToString(sabackDtlList.get(0), "sucondtlid"));
					if (!ObjectHelper.isNULL(getMapValueToString(sabackDtlList.get(0), "storageid"))) {
						storageid = stringToLong(getMapValueToString(sabackDtlList.get(0), "storageid"));
					}
					salerid = stringToLong(getMapValueToString(sabackDtlList.get(0), "salerid"));
					bactchid = stringToLong(getMapValueToString(sabackDtlList.get(0), "batchid"));
					if (!ObjectHelper.isNULL(getMapValueToString(sabackDtlList.get(0), "unitprice"))) {
						unitprice = new BigDecimal(getMapValueToString(sabackDtlList.get(0), "unitprice"));
					}
				}
				sql = "update bms_tr_fetch_dtl t set t.usestatus = 2 where t.fetchdtlid = " + srcdtlno;
				getDao().executeUpdate(sql);
			}

			String transtemp = getMapValueToString(dtlMap, "transtemp");// 车厢温度
			String impregno = getMapValueToString(dtlMap, "impregno");// 进口注册证号
			Long registeflag = stringToLong(getMapValueToString(dtlMap, "registeflag"));// 是否首营
			String lotno = getMapValueToString(dtlMap, "lotno");// 批号
			String prddate = getMapValueToString(dtlMap, "prddate");// 生产日期
			String coldmemo = getMapValueToString(dtlMap, "coldmemo");// 冷链备注
			String starttransdate = getMapValueToString(dtlMap, "starttransdate");// 起运时间
			String arrivedate = getMapValueToString(dtlMap, "arrivedate");// 到货时间
			String arrivetemp = getMapValueToString(dtlMap, "arrivetemp");// 到货温度
			Long transmethod = stringToLong(getMapValueToString(dtlMap, "transtype"));
			// 货品状态为2或-2时不记录运输信息
			if (goodsstatusid != null && (goodsstatusid.equals(2L) || goodsstatusid.equals(-2L))) {
				starttransdate = "";
				arrivedate = "";
				arrivetemp = "";
				transmethod = null;
			}
			// Production and validity dates are cut to 19 characters, the length of yyyy-MM-dd
			// HH:mm:ss.
			if (!ObjectHelper.isNULL(prddate)) {
				if (prddate.length() > 19) {
					prddate = prddate.substring(0, 19);
				}
			}
			String validdate = getMapValueToString(dtlMap, "validdate");// 有效期
			if (!ObjectHelper.isNULL(validdate)) {
				if (validdate.length() > 19) {
					validdate = validdate.substring(0, 19);
				}
			}
			String approvedocno = getMapValueToString(dtlMap, "approvedocno");// 批准文号
			String checkcode = getMapValueToString(dtlMap, "checkcode");// 校验码
			// Resolves or creates the lot and, as a side effect, records the check code for this
			// lot and entryid in bms_lot_info.
			Long lotid = getLotid(entryid, goodsid, lotno, prddate, validdate, approvedocno, checkcode);// 调用getLotid塞一下校验码
			// 获取货品货位ID
			List<Map> sabackDtlList = getDao().executeSelect("select    decode(nvl(e.posflag,0),0,0,nvl(e.defposid,0)) posid  from  bms_st_def e where e.storageid=" + storageid);
			Long posid = stringToLong(getMapValueToString(sabackDtlList.get(0), "posid"));

			// 创建收货验收详单
			rgdtlid = getSeqValue("bms_st_rg_dtl_seq");
			// 获取该销退接口明细带的销售部门
			List<Map> trFetchDtlList = new ArrayList<Map>();
			// fetchdtlid is set only on the sales-return path when the request detail was found.
			// Only then are department, memo and return-reason id looked up, and they are used
			// only if exactly one row comes back.
			if (!ObjectHelper.isNULL(fetchdtlid)) {
				String queryDeptSql = "select doc.deptid,dtl.dtlmemo,dtl.backwhyid from bms_tr_fetch_doc doc,bms_tr_fetch_dtl dtl where dtl.fetchid=doc.fetchid and dtl.fetchdtlid='" + fetchdtlid + "'";
				trFetchDtlList = getDao().executeSelect(queryDeptSql);
			}
			Long deptid = null;
			String memo = null;
			Long backwhyid = null;
			if (trFetchDtlList.size() == 1) {
				deptid = stringToLong(getMapValueToString(trFetchDtlList.get(0), "deptid"));
				memo = getMapValueToString(trFetchDtlList.get(0), "dtlmemo");
				backwhyid = stringToLong(getMapValueToString(trFetchDtlList.get(0), "backwhyid"));
			}
			String transcompany = getMapValueToString(dtlMap, "transcompany");
			String startadds = getMapValueToString(dtlMap, "startadds");
			StringBuilder buff = new StringBuilder();
			// redtlid 列写入物流平台明细ID lorderdtlid
			buff.append("insert into wms_st_rg_dtl\n");
			buff.append("  (rgdtlid,\n");
			buff.append("   redtlid,\n");
			buff.append("   rgid,\n");
			buff.append("   storageid,\n");
			buff.append("   goodsid,\n");
			buff.append("   goodsdtlid,\n");
			buff.append("   batchid,\n");
			buff.append("   lotid,\n");
			buff.append("   posid,\n");
			buff.append("   goodsstatusid,\n");
			buff.append("   wholeqty,\n");
			buff.append("   scatterqty,\n");
			buff.append("   goodsqty,\n");
			buff.append("   unitprice,\n");
			buff.append("   realprice,\n");
			buff.append("   transtep,\n");
			buff.append("   importrepflag,\n");
			buff.append("   registeflag,\n");
			buff.append("   genquchkflag,\n");
			buff.append("   sucondtlid,\n");
			buff.append("   supplyerid,\n");
			buff.append("   fetchdtlid,\n");
			buff.append("   salerid,\n");
			buff.append("   limitid,\n");
			buff.append("   limitcustomersetid,\n");
			buff.append("   bannedcustomerid,\n");
			buff.append("   bannedcustomersetid,\n");
			buff.append("   memo,\n");
			buff.append("   unrefusewholeqty,\n");
			buff.append("   unrefusescatterqty,\n");
			buff.append("   unrefuseqty\n");
			// Each optional column here has a matching optional value appended further down under
			// the same condition and in the same order; changing one without the other misaligns
			// the INSERT.
			buff.append(unrefuseqty.compareTo(BigDecimal.ZERO) <= 0 ? "" : ",unqualifiedmemo\n");
			buff.append(ObjectHelper.isNULL(deptid) ? "" : ",sabackdeptid\n");
			buff.append(ObjectHelper.isNULL(memo) ? "" : ",sabackmemo\n");
			buff.append(ObjectHelper.isNULL(backwhyid) ? "" : ",backwhyid\n");
			buff.append("   ,checkname\n");
			buff.append("   ,checkname2\n");
			buff.append("   ,coldmemo\n");
			buff.append(ObjectHelper.isNULL(starttransdate) ? "" : ",starttransdate\n");
			buff.append(ObjectHelper.isNULL(arrivedate) ? "" : ",arrivedate\n");
			buff.append("   ,transmethod\n");
			buff.append("   ,arrivetemp\n");
			buff.append("   ,transcompany\n");
			buff.append("   ,startadds\n");
			buff.append("   ,batchno\n");
			buff.append(")\n");
			buff.append("values\n");
			buff.append("  (").append(rgdtlid).append(",\n");
			buff.append("   ").append(lorderdtlid).append(",\n");
			buff.append("   ").append(rgid).append(",\n");
			buff.append("   ").append(storageid).append(",\n");
			buff.append("   ").append(goodsid).append(",\n");
			buff.append("   ").append(goodsdtlid).append(",\n");
			buff.append("   ").append(bactchid).append(",\n");
			buff.append("   ").append(lotid).append(",\n");
			buff.append("   ").append(posid).append(",\n");
			buff.append("   ").append(goodsstatusid).append(",\n");
			buff.append("   ").append(wholeqty).append(",\n");
			buff.append("   ").append(scatterqty).append(",\n");
			buff.append("   ").append(goodsqty).append(",\n");
			buff.append("   ").append(unitprice).append(",\n");
			buff.append("   ").append(realprice).append(",\n");
			buff.append("   :transtemp,\n");
			// decode yields 0 when the bound value is NULL, which in Oracle includes an empty
			// string, and 1 for any other text.
			buff.append("   decode(nvl(:impregno, 'XXX'), 'XXX', 0, 1),\n");
			buff.append("   ").append(registeflag).append(",\n");
			buff.append("   0,\n");
			buff.append("   ").append(sucondtlid).append(",\n");
			buff.append("   ").append(supplyerid).append(",\n");
			buff.append("   ").append(fetchdtlid).append(",\n");
			buff.append("   ").append(salerid).append(",\n");
			buff.append("   ").append(limitid).append(",\n");
			buff.append("   ").append(limitcustomsetid).append(",\n");
			buff.append("   ").append(bannedcustomerid).append(",\n");
			buff.append("   ").append(bannedcustomersetid).append(",\n");
			// The memo column receives the row's dtlmemo; the refused quantities follow, then the
			// optional saler-department, memo and reason values.
			buff.append("   :dtlmemo,").append("   ").append(unrefusewholeqty).append(",\n");
			buff.append("   ").append(unrefusescatterqty).append(",\n");
			buff.append("   ").append(unrefuseqty).append("\n");
			// Rows with a positive refused quantity get a fixed unqualified-memo text; zero or
			// negative leaves the column out.
			buff.append(unrefuseqty.compareTo(BigDecimal.ZERO) <= 0 ? "" : ",'WMS拒收'\n");// 收货不合格明细备注
			buff.append(ObjectHelper.isNULL(deptid) ? "" : ",'" + deptid + "'\n");
			buff.append(ObjectHelper.isNULL(memo) ? "" : ",:sabackmemo\n");
			buff.append(ObjectHelper.isNULL(backwhyid) ? "" : ",'" + backwhyid + "'\n");
			buff.append("   ,:checkname\n");
			buff.append("   ,:checkname2\n");
			buff.append("   ,:coldmemo\n");
			buff.append(ObjectHelper.isNULL(starttransdate) ? "" : "   ,TO_DATE(:starttransdate,'yyyy-mm-dd hh24:mi:ss')\n");
			buff.append(ObjectHelper.isNULL(arrivedate) ? "" : "   ,TO_DATE(:arrivedate,'yyyy-mm-dd hh24:mi:ss')\n");
			// transmethod is concatenated, so a null value becomes SQL NULL; arrival temperature,
			// carrier and origin are bound instead.
			buff.append("   ,").append(transmethod).append("").append(",:arrivetemp\n");
			buff.append(",:transcompany\n");
			buff.append(",:startadds").append(",:batchno\n");
			buff.append(")");
			Map rgDtlParams = new HashMap();
			// String.valueOf turns a null into the four-letter text null, and that text is what
			// gets bound and stored for these fields.
			rgDtlParams.put("transtemp", String.valueOf(transtemp));
			rgDtlParams.put("impregno", String.valueOf(impregno));
			rgDtlParams.put("dtlmemo", String.valueOf(dtlmemo));
			// Optional placeholders are bound only when the matching value was added to the SQL,
			// keeping the parameter set in step with the statement.
			if (!ObjectHelper.isNULL(memo)) {
				rgDtlParams.put("sabackmemo", memo);
			}
			rgDtlParams.put("checkname", String.valueOf(checkman1));
			rgDtlParams.put("checkname2", String.valueOf(checkman2));
			rgDtlParams.put("coldmemo", String.valueOf(coldmemo));
			if (!ObjectHelper.isNULL(starttransdate)) {
				rgDtlParams.put("starttransdate", starttransdate);
			}
			if (!ObjectHelper.isNULL(arrivedate)) {
				rgDtlParams.put("arrivedate", arrivedate);
			}
			rgDtlParams.put("arrivetemp", String.valueOf(arrivetemp));
			rgDtlParams.put("transcompany", String.valueOf(transcompany));
			rgDtlParams.put("startadds", String.valueOf(startadds));
			// batchno is bound as an empty string when absent, rather than passing through
			// String.valueOf.
			rgDtlParams.put("batchno", ObjectHelper.isNULL(batchno) ? "" : batchno);
			getDao().executeUpdate(buff.toString(), rgDtlParams);
		} catch (Exception e) {
			e.printStackTrace();
			// EOTException from the lot or packaging lookups passes through with its own message;
			// other failures are wrapped with the operation type, lorderid and the original
			// message.
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("WMS反馈生成ERP收货细单失败（operationtype=" + operationtype + ",lorderid=" + lorderid + "）" + e.getMessage());
		}
		return rgdtlid;

	}


	/**
	 * Writes straight into the formal tables without a staging copy. It creates a receiving header
	 * (usestatus 2) and an acceptance header (usestatus 1) that share reid, then one pair of
	 * details per row through genRgDtl, and finally runs the not-merge confirmation on the
	 * acceptance header. It has no catch of its own, so failures surface exactly as the helpers
	 * throw them.
	 */
	private void genSuOrSaRetDatasNotMerge(Map dataMap, Long docpkid, Long lorderid, String srcno, Long operationtype, Long sourcecompanyid, List<Map> dataList) throws Exception {
		Map erpDataMap = getErpDataMap(operationtype, srcno);

		Long agentid = stringToLong(getMapValueToString(erpDataMap, "agentid"));
		Long storerid = stringToLong(getMapValueToString(erpDataMap, "storerid"));
		Long entryid = stringToLong(getMapValueToString(erpDataMap, "entryid"));
		// Both ids are drawn up front because the acceptance header and every detail refer to
		// reid.
		Long reid = getSeqValue("bms_st_re_doc_seq");
		Long rgid = getSeqValue("bms_st_rg_doc_seq");
		// Receipt type 1 for purchases and 0 otherwise, unlike the 2 used by the merge path.
		Long rgtype = operationtype.equals(1L) ? 1L : 0L;
		String rgdate = getMapValueToString(dataMap, "putupdate");
		if (!ObjectHelper.isNULL(rgdate)) {
			rgdate = rgdate.substring(0, 19);
		}else {
			rgdate = DateHelper.dateToTimeString(getDao().getServerSysDate());
		}
		if (rgdate.length() > 19) {
			rgdate = rgdate.substring(0, 19);
		}
		// As in the merge path, the name is discarded and the call only stops processing when the
		// source company has no name.
		getCompanyname(operationtype, sourcecompanyid);

		StringBuilder buff = new StringBuilder();
		buff.append("insert into bms_st_re_doc\n");
		buff.append("  (reid,\n");
		buff.append("   retype,\n");
		buff.append("   credate,\n");
		buff.append("   companyid,\n");
		buff.append("   agentid,\n");
		buff.append("   storerid,\n");
		buff.append("   usestatus,\n");
		buff.append("   entryid,\n");
		buff.append("   inputmanid,\n");
		buff.append("   memo)\n");
		buff.append("values\n");
		buff.append("  (").append(reid).append(",\n");
		buff.append("   ").append(rgtype).append(",\n");
		buff.append("   to_date(:rgdate,'yyyy-MM-dd HH24:mi:ss'),\n");
		buff.append("   ").append(sourcecompanyid).append(",\n");
		buff.append("   ").append(agentid).append(",\n");
		buff.append("   ").append(storerid).append(",\n");
		buff.append("   2,\n");
		buff.append("   ").append(entryid).append(",\n");
		buff.append("   0,\n");
		buff.append("   :memo)");
		Map docParams = new HashMap();
		docParams.put("rgdate", rgdate);
		docParams.put("memo", "现代物流反馈" + srcno + "生成");
		getDao().executeUpdate(buff.toString(), docParams);

		StringBuilder buffrg = new StringBuilder();
		buffrg.append("insert into bms_st_rg_doc\n");
		buffrg.append("  (rgid,\n");
		buffrg.append("   reid,\n");
		buffrg.append("   rgtype,\n");
		buffrg.append("   credate,\n");
		buffrg.append("   companyid,\n");
		buffrg.append("   agentid,\n");
		buffrg.append("   storerid,\n");
		buffrg.append("   usestatus,\n");
		buffrg.append("   entryid,\n");
		buffrg.append("   lorderid,\n");
		buffrg.append("   inputmanid,\n");
		buffrg.append("   memo)\n");
		buffrg.append("values\n");
		buffrg.append("  (").append(rgid).append(",\n");
		buffrg.append("   ").append(reid).append(",\n");
		buffrg.append("   ").append(rgtype).append(",\n");
		buffrg.append("   to_date(:rgdate,'yyyy-MM-dd HH24:mi:ss'),\n");
		buffrg.append("   ").append(sourcecompanyid).append(",\n");
		buffrg.append("   ").append(agentid).append(",\n");
		buffrg.append("   ").append(storerid).append(",\n");
		buffrg.append("   1,\n");
		buffrg.append("   ").append(entryid).append(",\n");
		buffrg.append("   ").append(lorderid).append(",\n");
		buffrg.append("   0,\n");
		buffrg.append("   :memo)");
		// The same parameter map binds date and memo for both headers, so they always match.
		getDao().executeUpdate(buffrg.toString(), docParams);

		List<Map> dtlDataList = dataList;
		if (ObjectHelper.isNULL(dtlDataList)) {
			throw new EOTException("接口表细单数据不能为空（总单docpkid=" + docpkid + "）");
		}
		if (!ObjectHelper.isNULL(dtlDataList)) {
			for (int i = 0; i < dtlDataList.size(); i++) {
				Map dtlMap = (Map) dtlDataList.get(i);
				// Each row produces one receiving and one acceptance detail under the shared reid
				// and rgid.
				genRgDtl(entryid, lorderid, operationtype, reid, rgid, dtlMap);
			}
		}
		// 根据验收总单生成ERP的入库总单
		CheckDoc checkDoc = (CheckDoc)this.getDao().findByPK(CheckDoc.class, "rgid", rgid);
		//调用确认实现函数
		checkDocService.confirmImpl4WmsRetNotMerge(checkDoc, null);
	}


	/**
	 * Writes one formal receiving detail and one acceptance detail for a row, without staging. It
	 * first requires the accepted plus lost quantity to equal realrecvqty. It then resolves
	 * packaging and lot, adjusts the source document, and links the two details through a newly
	 * drawn redtlid.
	 */
	private void genRgDtl(Long entryid, Long lorderid, Long operationtype, Long reid, Long rgid, Map dtlMap) throws Exception {
		try {
			Long srcdtlno = stringToLong(getMapValueToString(dtlMap, "srcdtlno"));// 入库订单明细
			Long storageid = stringToLong(getMapValueToString(dtlMap, "storageid"));// 库房ID
			Long goodsid = stringToLong(getMapValueToString(dtlMap, "goodsid"));// 货品ID
			String packname = getMapValueToString(dtlMap, "packname");// 包装单位
			// packsize must be numeric here as well; an empty value throws NumberFormatException,
			// which is wrapped with the operation type and lorderid.
			BigDecimal packsize = new BigDecimal(getMapValueToString(dtlMap, "packsize"));// 包装数量
			Long goodsdtlid = getGoodsdtlid(goodsid, packname, packsize);

			BigDecimal goodsqty = BigDecimal.ZERO;// ERP实物数量
			if (!ObjectHelper.isNULL(getMapValueToString(dtlMap, "goodsqty"))) {
				goodsqty = new BigDecimal(getMapValueToString(dtlMap, "goodsqty"));
			}
			BigDecimal goodsloseqty = BigDecimal.ZERO;// 损耗数量
			if (!ObjectHelper.isNULL(getMapValueToString(dtlMap, "goodsloseqty"))) {
				goodsloseqty = new BigDecimal(getMapValueToString(dtlMap, "goodsloseqty"));
			}
			// 实收数量
			BigDecimal realrecvqty = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(getMapValueToString(dtlMap, "realrecvqty"))) {
				realrecvqty = new BigDecimal(getMapValueToString(dtlMap, "realrecvqty"));
			}
			// compareTo ignores scale, so 10.0 equals 10. For example goodsqty 8 and goodsloseqty
			// 2 pass with realrecvqty 10 and throw with 9; missing values count as 0.
			if (goodsqty.add(goodsloseqty).compareTo(realrecvqty) != 0) {
				throw new EOTException("ID为" + lorderid + "的物流订单【合格数量】＋【不合格数量】<>【实收数量】");
			}

			BigDecimal orgqty = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(getMapValueToString(dtlMap, "orgqty"))) {
				orgqty = new BigDecimal(getMapValueToString(dtlMap, "orgqty"));
			}

			String dtlmemo = getMapValueToString(dtlMap, "dtlmemo");// 明细备注
			String checkman1 = getMapValueToString(dtlMap, "checkman1");// 第一检验员
			// Checker names are appended to the detail memo, which ends up in the acceptance
			// detail's memo column.
			if (!ObjectHelper.isNULL(checkman1)) {
				dtlmemo += "；第一检验员：" + checkman1 + "；";
			}
			String checkman2 = getMapValueToString(dtlMap, "checkman2");// 第二检验员
			if (!ObjectHelper.isNULL(checkman2)) {
				dtlmemo += "；第二检验员：" + checkman2 + "；";
			}

			Long sucondtlid = null;// 采购订单明细ID
			Long supplyerid = null;// 供应商ID

			Long fetchdtlid = null;// 销退申请明细ID
			Long salerid = null;// 要货部门ID
			BigDecimal unitprice = null;// 采购含税单价
			BigDecimal realprice = null;// 采购含税单价

			Long bactchid = null;

			Long limitid = null;// 限销大类ID
			Long limitcustomsetid = null;// 限销客户组ID
			Long bannedcustomerid = null;// 禁销大类ID
			Long bannedcustomersetid = null;// 禁销客户组ID

			if (operationtype.equals(1L)) {// 采购收货
				// 采购订单信息
				String sql = "select t.sucondtlid,\n" + "       t.storageid,\n" + "       t.supplyerid,\n" + "       t.unitprice,\n" + "       t.limitid,\n" + "       t.limitcustomsetid,\n" + "       t.bannedcustomerid,\n" + "       t.bannedcustomersetid\n" + "  from bms_su_con_dtl t\n" + " where t.sucondtlid ="
						+ srcdtlno;
				// Same lookup as the staging path, but the restriction ids are not read here, so
				// they are inserted as NULL.
				List<Map> suconDtlList = getDao().executeSelect(sql);
				if (!ObjectHelper.isNULL(suconDtlList)) {
					sucondtlid = stringToLong(getMapValueToString(suconDtlList.get(0), "sucondtlid"));
					if (!ObjectHelper.isNULL(getMapValueToString(suconDtlList.get(0), "storageid"))) {
						storageid = stringToLong(getMapValueToString(suconDtlList.get(0), "storageid"));
					}
					supplyerid = stringToLong(getMapValueToString(suconDtlList.get(0), "supplyerid"));
					if (!ObjectHelper.isNULL(getMapValueToString(suconDtlList.get(0), "unitprice"))) {
						unitprice = new BigDecimal(getMapValueToString(suconDtlList.get(0), "unitprice"));
						realprice = unitprice;
					}

				}
				// 撤销要货数量
				sql = new StringBuilder().append("update bms_su_con_dtl\n").append("   set sendqty = nvl(sendqty, 0) - ").append(orgqty.toString()).append("\n").append(" where sucondtlid = ").append(srcdtlno).toString();
				getDao().executeUpdate(sql);
			} else if (operationtype.equals(7L)) {// 销退拒收
				// 销退申请明细信息
				String sql = "select a.fetchdtlid, a.sucondtlid, a.unitprice, a.batchid, b.salerid, b.storageid\n" + "  from bms_tr_fetch_dtl a, bms_tr_fetch_doc b\n" + " where a.fetchid = b.fetchid\n" + "   and a.fetchdtlid = " + srcdtlno;
				List<Map> sabackDtlList = getDao().executeSelect(sql);
				if (!ObjectHelper.isNULL(sabackDtlList)) {
					fetchdtlid = stringToLong(getMapValueToString(sabackDtlList.get(0), "fetchdtlid"));
					sucondtlid = stringToLong(getMapValueToString(sabackDtlList.get(0), "sucondtlid"));
					if (!ObjectHelper.isNULL(getMapValueToString(sabackDtlList.get(0), "storageid"))) {
						storageid = stringToLong(getMapValueToString(sabackDtlList.get(0), "storageid"));
					}
					salerid = stringToLong(getMapValueToString(sabackDtlList.get(0), "salerid"));
					bactchid = stringToLong(getMapValueToString(sabackDtlList.get(0), "batchid"));
					if (!ObjectHelper.isNULL(getMapValueToString(sabackDtlList.get(0), "unitprice"))) {
						unitprice = new BigDecimal(getMapValueToString(sabackDtlList.get(0), "unitprice"));
					}
				}
				// As in the staging path, the request detail is marked usestatus 2 even if the
				// lookup above found nothing.
				sql = "update bms_tr_fetch_dtl t set t.usestatus = 2 where t.fetchdtlid = " + srcdtlno;
				getDao().executeUpdate(sql);
			}

			String transtemp = getMapValueToString(dtlMap, "transtemp");// 车厢温度
			String impregno = getMapValueToString(dtlMap, "impregno");// 进口注册证号
			Long registeflag = stringToLong(getMapValueToString(dtlMap, "registeflag"));// 是否首营
			String lotno = getMapValueToString(dtlMap, "lotno");// 批号
			String prddate = getMapValueToString(dtlMap, "prddate");// 生产日期
			if (!ObjectHelper.isNULL(prddate)) {
				if (prddate.length() > 19) {
					prddate = prddate.substring(0, 19);
				}
			}
			String validdate = getMapValueToString(dtlMap, "validdate");// 有效期
			if (!ObjectHelper.isNULL(validdate)) {
				if (validdate.length() > 19) {
					validdate = validdate.substring(0, 19);
				}
			}
			String approvedocno = getMapValueToString(dtlMap, "approvedocno");// 批准文号
			String checkcode = getMapValueToString(dtlMap, "checkcode");// 校验码

			Long lotid = getLotid(entryid, goodsid, lotno, prddate, validdate, approvedocno, checkcode);

			// The position comes from the row itself here, not from the storage's default as in
			// the staging path.
			Long posid = stringToLong(getMapValueToString(dtlMap, "posid"));
			Long goodsstatusid = stringToLong(getMapValueToString(dtlMap, "goodsstatusid"));

			BigDecimal wholeqty = BigDecimal.ZERO;// 整数
			if (!ObjectHelper.isNULL(getMapValue(dtlMap, "wholeqty"))) {
				wholeqty = new BigDecimal(getMapValueToString(dtlMap, "wholeqty"));
			}
			BigDecimal scatterqty = BigDecimal.ZERO;// 拆零
			if (!ObjectHelper.isNULL(getMapValue(dtlMap, "scatterqty"))) {
				scatterqty = new BigDecimal(getMapValueToString(dtlMap, "scatterqty"));
			}

			// 创建收货验收详单
			Long redtlid = getSeqValue("bms_st_re_dtl_seq");
			StringBuilder buff = new StringBuilder();
			buff.append("insert into bms_st_re_dtl\n");
			buff.append("  (redtlid,\n");
			buff.append("   reid,\n");
			buff.append("   storageid,\n");
			buff.append("   goodsid,\n");
			buff.append("   goodsdtlid,\n");
			buff.append("   batchid,\n");
			buff.append("   lotid,\n");
			buff.append("   posid,\n");
			buff.append("   goodsstatusid,\n");
			buff.append("   wholeqty,\n");
			buff.append("   scatterqty,\n");
			buff.append("   goodsqty,\n");
			buff.append("   unitprice,\n");
			buff.append("   realprice,\n");
			buff.append("   sucondtlid,\n");
			buff.append("   supplyerid,\n");
			buff.append("   fetchdtlid,\n");
			buff.append("   salerid,\n");
			buff.append("   limitid,\n");
			buff.append("   limitcustomersetid,\n");
			buff.append("   bannedcustomerid,\n");
			buff.append("   bannedcustomersetid)\n");
			buff.append("values\n");
			buff.append("  (").append(redtlid).append(",\n");
			buff.append("   ").append(reid).append(",\n");
			buff.append("   ").append(storageid).append(",\n");
			buff.append("   ").append(goodsid).append(",\n");
			buff.append("   ").append(goodsdtlid).append(",\n");
			buff.append("   ").append(bactchid).append(",\n");
			buff.append("   ").append(lotid).append(",\n");
			buff.append("   ").append(posid).append(",\n");
			buff.append("   ").append(goodsstatusid).append(",\n");
			buff.append("   ").append(wholeqty).append(",\n");
			buff.append("   ").append(realrecvqty).append(",\n");
			buff.append("   ").append(goodsqty).append(",\n");
			buff.append("   ").append(unitprice).append(",\n");
			buff.append("   ").append(realprice).append(",\n");
			buff.append("   ").append(sucondtlid).append(",\n");
			buff.append("   ").append(supplyerid).append(",\n");
			buff.append("   ").append(fetchdtlid).append(",\n");
			buff.append("   ").append(salerid).append(",\n");
			buff.append("   ").append(limitid).append(",\n");
			buff.append("   ").append(limitcustomsetid).append(",\n");
			buff.append("   ").append(bannedcustomerid).append(",\n");
			buff.append("   ").append(bannedcustomersetid).append(")");
			getDao().executeUpdate(buff.toString());

			// 创建收货验收详单
			buff = new StringBuilder();
			buff.append("insert into bms_st_rg_dtl\n");
			buff.append("  (rgdtlid,\n");
			buff.append("   redtlid,\n");
			buff.append("   rgid,\n");
			buff.append("   storageid,\n");
			buff.append("   goodsid,\n");
			buff.append("   goodsdtlid,\n");
			buff.append("   batchid,\n");
			buff.append("   lotid,\n");
			buff.append("   posid,\n");
			buff.append("   goodsstatusid,\n");
			buff.append("   wholeqty,\n");
			buff.append("   scatterqty,\n");
			buff.append("   goodsqty,\n");
			buff.append("   unitprice,\n");
			buff.append("   realprice,\n");
			buff.append("   transtep,\n");
			buff.append("   importrepflag,\n");
			buff.append("   registeflag,\n");
			buff.append("   genquchkflag,\n");
			buff.append("   sucondtlid,\n");
			buff.append("   supplyerid,\n");
			buff.append("   fetchdtlid,\n");
			buff.append("   salerid,\n");
			buff.append("   limitid,\n");
			buff.append("   limitcustomersetid,\n");
			buff.append("   bannedcustomerid,\n");
			buff.append("   bannedcustomersetid,\n");
			buff.append("   memo)\n");
			buff.append("values\n");
			// The acceptance detail id comes from the sequence inside the SQL, so the Java code
			// never holds it.
			buff.append("  (bms_st_rg_dtl_seq.nextval,\n");
			buff.append("   ").append(redtlid).append(",\n");
			buff.append("   ").append(rgid).append(",\n");
			buff.append("   ").append(storageid).append(",\n");
			buff.append("   ").append(goodsid).append(",\n");
			buff.append("   ").append(goodsdtlid).append(",\n");
			buff.append("   ").append(bactchid).append(",\n");
			buff.append("   ").append(lotid).append(",\n");
			buff.append("   ").append(posid).append(",\n");
			buff.append("   ").append(goodsstatusid).append(",\n");
			buff.append("   ").append(wholeqty).append(",\n");
			buff.append("   ").append(scatterqty).append(",\n");
			// The acceptance detail's goodsqty is realrecvqty, the validated total of accepted and
			// lost quantity.
			buff.append("   ").append(realrecvqty).append(",\n");
			buff.append("   ").append(unitprice).append(",\n");
			buff.append("   ").append(realprice).append(",\n");
			buff.append("   :transtemp,\n");
			buff.append("   decode(nvl(:impregno, 'XXX'), 'XXX', 0, 1),\n");
			buff.append("   ").append(registeflag).append(",\n");
			buff.append("   0,\n");
			buff.append("   ").append(sucondtlid).append(",\n");
			buff.append("   ").append(supplyerid).append(",\n");
			buff.append("   ").append(fetchdtlid).append(",\n");
			buff.append("   ").append(salerid).append(",\n");
			buff.append("   ").append(limitid).append(",\n");
			buff.append("   ").append(limitcustomsetid).append(",\n");
			buff.append("   ").append(bannedcustomerid).append(",\n");
			buff.append("   ").append(bannedcustomersetid).append(",\n");
			buff.append("   :dtlmemo)");
			Map rgDtlParams = new HashMap();
			rgDtlParams.put("transtemp", String.valueOf(transtemp));
			rgDtlParams.put("impregno", String.valueOf(impregno));
			rgDtlParams.put("dtlmemo", String.valueOf(dtlmemo));
			getDao().executeUpdate(buff.toString(), rgDtlParams);
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("WMS反馈生成ERP收货细单失败（operationtype=" + operationtype + ",lorderid=" + lorderid + "）" + e.getMessage());
		}

	}

	/**
	 * 批号对码
	 *
	 * @param entryid
	 * @param goodsid
	 * @param lotno
	 * @param prddate
	 * @param validdate
	 * @param approvedocno
	 * @param checkcode
	 * @return 批号ID
	 * @throws Exception
	 */
	private Long getLotid(Long entryid, Long goodsid, String lotno, String prddate, String validdate, String approvedocno, String checkcode) throws Exception {
		// Finds the lot of this goods with the same lot number, validity date and production date,
		// where a missing date requires a null column. It overwrites that lot's fields, or saves a
		// new lot when none matches. It then upserts the check code into bms_lot_info for the lot
		// and entryid, storing a null code as an empty string.
		try {
			Long lotid = 0L;
			LotNumber lotNumber = null;
			String hql = " from " + LotNumber.class.getName() + " as o where o.goodsid = :goodsid and o.lotno = :lotno and o.invaliddate = :invaliddate and proddate = :proddate ";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("lotno", lotno);
			// Four query forms cover the date combinations. With both dates absent, only lots with
			// both columns null match. With one present, that date must match and the other column
			// must be null. With both present, both must match.
			if (ObjectHelper.isNULL(validdate) && ObjectHelper.isNULL(prddate)) {
				hql = " from " + LotNumber.class.getName() + " as o where o.goodsid = :goodsid and o.lotno = :lotno and o.invaliddate is null and o.proddate is null ";
			} else if (ObjectHelper.isNULL(validdate)) {
				hql = " from " + LotNumber.class.getName() + " as o where o.goodsid = :goodsid and o.lotno = :lotno and o.invaliddate is null and proddate = :proddate ";
				params.put("proddate", DateHelper.stringToDate(prddate));
			} else if (ObjectHelper.isNULL(prddate)) {
				hql = " from " + LotNumber.class.getName() + " as o where o.goodsid = :goodsid and o.lotno = :lotno and o.proddate is null and o.invaliddate = :invaliddate ";
				params.put("invaliddate", DateHelper.stringToDate(validdate));
			} else {
				params.put("invaliddate", DateHelper.stringToDate(validdate));
				params.put("proddate", DateHelper.stringToDate(prddate));
			}
			List<LotNumber> lotNumberList = getDao().executeHqlSelect(hql, params);

			if (!ObjectHelper.isNULL(lotNumberList)) {
				// With several matches the first one returned is reused; its goods id and lot
				// number are rewritten with the same values.
				lotNumber = lotNumberList.get(0);// 已存在的批号定义
			} else {
				lotNumber = new LotNumber();
			}
			lotNumber.setGoodsid(goodsid);
			lotNumber.setLotno(lotno);
			// Dates and check code are overwritten even on an existing lot.
			lotNumber.setProddate(DateHelper.stringToDate(prddate));
			lotNumber.setInvaliddate(DateHelper.stringToDate(validdate));
			lotNumber.setCheckno(checkcode);
			String factoryname = "";
			// Only when the row lacks an approval number does the goods record supply it and the
			// factory name. When the row has one, factoryname stays empty and is written, also
			// over an existing lot.
			if (ObjectHelper.isNULL(approvedocno)) {
				Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
				String approvedocnoOfGoods = goods.getApprovedocno();
				if (!ObjectHelper.isNULL(approvedocnoOfGoods)) {
					approvedocno = approvedocnoOfGoods;
				}
				Long factoryid = goods.getFactoryid();
				if (!ObjectHelper.isNULL(factoryid)) {
					Factory factory = (Factory) getDao().findByPK(Factory.class, "factoryid", factoryid);
					factoryname = factory.getFactoryname();
				}
			}

			lotNumber.setApprovedocno(approvedocno);
			lotNumber.setCredate(getServerDate());
			lotNumber.setInputmanid(0L);
			lotNumber.setFactoryname(factoryname);
			// The memo records whether this feedback updated an existing lot or created a new one.
			if (!ObjectHelper.isNULL(lotNumberList)) {
				lotNumber.setMemo("由WMS收货反馈更新");
				getDao().update(lotNumber);
			} else {
				lotNumber.setMemo("由WMS收货反馈生成");
				getDao().save(lotNumber);
			}

			lotid = lotNumber.getLotid();

			// 品号的表关系设置入库单校验码 begin

			String sql = "select * from bms_lot_info t where t.lotid=:lotid and t.entryid=:entryid";
			// The HQL parameter map is reused, so the goods, lot-number and date keys stay in it
			// alongside lotid and entryid.
			params.put("lotid", lotNumber.getLotid());
			params.put("entryid", entryid);
			// Failures in the bms_lot_info step are wrapped in an EOTException here, which the
			// outer catch passes through, so the caller sees this cause rather than the generic
			// lot message.
			try {
				List list = getDao().executeSelect(sql, params);
				if (list != null && list.size() > 0) {
					if (checkcode == null) {
						checkcode = "";
					}
					sql = "update bms_lot_info t\n" + "set checkcode=:checkcode\n" + " where t.lotid=:lotid and t.entryid=:entryid";
					params.put("checkcode", checkcode);
					getDao().executeUpdate(sql, params);
				} else {
					if (checkcode == null) {
						checkcode = "";
					}
					sql = "insert into bms_lot_info\n" + "(seqid,lotid,entryid,checkcode)\n" + "values\n" + "(\n" + "       bms_lot_info_seq.nextval,:lotid,:entryid,:checkcode\n" + ")";
					params.put("checkcode", checkcode);
					getDao().executeUpdate(sql, params);
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new EOTException(e);
			}

			// 品号的表关系设置入库单校验码 end

			return lotid;
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			}
			// Other failures lose their cause and carry only goodsid and lotno.
			throw new EOTException("货品批号对码失败（goodsid=" + goodsid + ",lotno=" + lotno + "）");
		}

	}

	/**
	 * 货品包装对码
	 *
	 * @param goodsid
	 * @param packname
	 * @param packsize
	 * @return 包装明细ID
	 * @throws Exception
	 */
	private Long getGoodsdtlid(Long goodsid, String packname, BigDecimal packsize) throws Exception {
		// Resolves the packaging detail id for goods, pack name (compared trimmed) and pack size.
		// When none matches, it saves a new GoodsDetail and, if no unit with the same trimmed name
		// and base quantity exists, a GoodsUnit linked to it with goodsdtlflag 1. The new detail's
		// id is then returned, so a second call with the same values reuses that detail.
		Long goodsdtlid = null;
		try {
			String sql = "select goodsdtlid\n" + "  from pub_goods_detail\n" + " where goodsid = :goodsid\n" + "   and trim(packname) = trim(:packname)\n" + "   and packsize = :packsize";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("packname", packname);
			params.put("packsize", packsize);
			List<Map> dataList = getDao().executeSelect(sql, params);
			// With several matching details the first row is used.
			if (!ObjectHelper.isNULL(dataList)) {
				Map dataMap = dataList.get(0);
				goodsdtlid = stringToLong(getMapValueToString(dataMap, "goodsdtlid"));
			}
			if (ObjectHelper.isNULL(goodsdtlid)) {
				GoodsDetail goodsDetail = new GoodsDetail();
				goodsDetail.setGoodsid(goodsid);
				goodsDetail.setPackname(packname);
				goodsDetail.setPacksize(packsize);
				goodsDetail.setUsestatus(1L);
				getDao().save(goodsDetail);
				// The unit check uses goodsunit and baseunitqty rather than the detail columns, so
				// a unit can already exist even when no detail matched, and then no unit is added.
				sql = "select seqid\n" + "  from pub_goods_unit\n" + " where goodsid = :goodsid\n" + "   and trim(goodsunit) = trim(:packname)\n" + "   and baseunitqty = :packsize";
				params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("packname", packname);
				params.put("packsize", packsize);
				dataList = getDao().executeSelect(sql, params);
				if (ObjectHelper.isNULL(dataList)) {
					GoodsUnit goodsUnit = new GoodsUnit();
					goodsUnit.setGoodsid(goodsid);
					goodsUnit.setGoodsdtlid(goodsDetail.getGoodsdtlid());
					goodsUnit.setGoodsunit(packname);
					goodsUnit.setBaseunitqty(packsize);
					goodsUnit.setGoodsdtlflag(1L);
					goodsUnit.setUsestatus(1L);
					getDao().save(goodsUnit);
				}
				// Read from the same GoodsDetail object the new unit was linked to.
				goodsdtlid = goodsDetail.getGoodsdtlid();
			}
			return goodsdtlid;
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("货品包装对码失败（goodsid=" + goodsid + ",packsize=" + packsize + "）");
		}
	}

	/**
	 * 获取ERP对应数据
	 *
	 * @param operationtype
	 * @param srcno
	 * @throws Exception
	 */
	private Map getErpDataMap(Long operationtype, String srcno) throws Exception {

		// Returns the first header row of the purchase contract (code 1) or sales-return request
		// (code 7), holding agentid, storerid and entryid. For any other code the SQL stays empty,
		// the select fails, and that becomes the generic lookup EOTException. A known code with no
		// row raises the specific message instead. Errors here are logged by message only.
		try {
			String sql = "";
			if (operationtype.equals(1L)) {
				sql = "select t.agentid,t.storerid,t.entryid from bms_su_con_doc t where t.suconid=:srcno";
			} else if (operationtype.equals(7L)) {
				sql = "select t.agentid,t.storerid,t.entryid from bms_tr_fetch_doc t where t.fetchid=:srcno";
			}
			Map params = new HashMap();
			params.put("srcno", srcno);
			List<Map> dataList = getDao().executeSelect(sql, params);
			if (ObjectHelper.isNULL(dataList) || dataList.size() == 0) {
				if (operationtype.equals(1L)) {// 采购收货
					throw new EOTException("根据来源单据ID（" + srcno + "）没有获取到采购订单数据");
				} else if (operationtype.equals(7L)) {// 销退拒收
					throw new EOTException("根据来源单据ID（" + srcno + "）没有获取到销退申请单数据");
				}
			}
			return dataList.get(0);
		} catch (Exception e) {
			logger.error(e.getMessage());
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("获取ERP对应单据失败（operationtype=" + operationtype + "，srcno=" + srcno + "）");
		}

	}

	/**
	 * 获取单位名称
	 *
	 * @param operationtype
	 * @param sourcecompanyid
	 * @throws Exception
	 */
	private String getCompanyname(Long operationtype, Long sourcecompanyid) throws Exception {
		// Returns the supplier name for code 1, the customer name for code 7, and the company name
		// otherwise. An empty or missing name raises an EOTException, which is how callers use it
		// as a validation step. The id is concatenated into to_number, so a null id becomes
		// to_number(null) and finds nothing.
		try {
			String sql = "";
			String companyname = "";
			if (operationtype.equals(1L)) {
				sql = "select supplyname companyname\n" + "  from pub_supplyer\n" + " where supplyid = to_number(" + sourcecompanyid + ")";
			} else if (operationtype.equals(7L)) {
				sql = "select customname companyname\n" + "  from pub_customer\n" + " where customid = to_number(" + sourcecompanyid + ")";
			} else {
				sql = "select companyname from pub_company where companyid = to_number(" + sourcecompanyid + ")";
			}

			List<Map> companyList = getDao().executeSelect(sql);
			if (!ObjectHelper.isNULL(companyList)) {
				Map companyMap = companyList.get(0);
				companyname = getMapValueToString(companyMap, "companyname");
			}
			if (ObjectHelper.isNULL(companyname)) {
				throw new EOTException("根据来源单位ID（" + sourcecompanyid + "）没有获取到对应的单位名称");
			}
			return companyname;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("单位名称对码失败");
		}
	}

	/**
	 * Treats null, whatever ObjectHelper.isNULL counts as empty, and the literal texts null and
	 * NULL as missing; other casings such as Null count as present.
	 */
	private boolean isNull(String str) {
		if (ObjectHelper.isNULL(str) || "null".equals(str) || "NULL".equals(str)) {
			return true;
		}
		return false;
	}

	private void genBusiStatusQuery(Long operationtype, String srcdtlno) throws Exception {
		// Records a shelving-complete business status (6) for the source detail, typed by the
		// operation code. For purchases it also stamps the contract detail's finish date. When the
		// contract appears in BMS_GROUP_CON_REL, it marks the linked group entry records finished
		// and confirms their sales bill; only the first relation row is used.
		try {
			BusiStatusQuery busiStatusQuery = new BusiStatusQuery();

			// srcdtlno must be numeric; Long.parseLong throws NumberFormatException otherwise,
			// which the catch turns into the generic EOTException.
			busiStatusQuery.setDocid(Long.parseLong(srcdtlno));
			busiStatusQuery.setBusitstatus(6L);// 上架完成
			busiStatusQuery.setCredate(getServerDate());
			busiStatusQuery.setMemo("上架完成");
			busiStatusQuery.setBusitype(operationtype);
			dao.save(busiStatusQuery);
			if (operationtype.equals(1L)) {
				// 以服务器当前时间更新要货明细的完成日期
				SuConDtl suconDtl = (SuConDtl) getDao().findByPKWithLock(SuConDtl.class, "sucondtlid", Long.parseLong(srcdtlno));
				if (suconDtl != null) {
					suconDtl.setFindate(getServerDate());
					dao.update(suconDtl);
				}
				Long suconid = suconDtl.getSuconid();
				String sql = "select * from  BMS_GROUP_CON_REL where suconid=" + suconid + "";
				List list = dao.executeSelect(sql);
				if (list != null && list.size() > 0) {
					EOTMap map = (EOTMap) list.get(0);
					map.getLong("charecordid");
					Long salesid = map.getLong("sabillid");
					// All entry records of the sales bill are flagged finished by SQL before the
					// bill itself is confirmed.
					sql = "update bms_groupbill_entry_record t set t.finishflag=1 where salesid=" + salesid + "";
					dao.executeUpdate(sql);
					SaGroupBill saGroupBill = (SaGroupBill) dao.findByPK(SaGroupBill.class, "salesid", salesid);
					// 集采要货结束
					saGroupBillService.confirm(saGroupBill);
				}
			}

		} catch (Exception e) {
			// EOTException passes through without printing; other failures are printed and
			// replaced by a fixed message.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("生成单据业务状态记录失败");
		}
	}
}
