/*
 * WMS messages of PubService: what the ERP sends to the partner WMS through the project's CallWmsWebservice, to
 * the address of setting wms.url (PubService.getDefaultWmsPath). PubService calls it only when the WMS interface
 * is on for the entry (sys_npbusi_config StartWmsService = 1); with it off nothing is sent.
 *
 * Master data (companies, transport addresses, goods, their packages and licences) goes first; what was sent is
 * kept in eot_towms_base_info, which the send flags read, so a document's confirm sends a company or goods only once.
 * Documents go as in-orders (purchase 1, sales return 7, move in 8, overflow in 22; view eot_inorder_inf_v, kept in
 * eot_inorder_*_inf_backup) or out-orders (a dispatch line's temporary out records: sales 11, purchase return 12;
 * view eot_outorder_inf_v, kept in eot_outorder_*_inf_backup). Each sent line is marked (sendflag 1) and gets a row
 * (comefrom, sourceid) in eot_towms_info, which guards against sending it twice and which the WMS's cancel
 * feedback deletes (CancelOrderInfWebService). The WMS answers {CANCANCE, RESULT}; CANCANCE false raises RESULT.
 * One instance works for one PubService call, through that service's DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.EOTServerServlet;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.webservice.CallWmsWebservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;

/**
 * Every public method here follows one path: read rows with SQL through the service's DAO, tag
 * them with the goods owner and the keys the WMS expects (upper-case map keys), write local
 * records where needed, then call CallWmsWebservice and pass its reply to answer(). Master-data
 * and document sends share only the database tables; the instance itself holds no state between
 * calls.
 */
public class WmsSendHelper {
	/**
	 * Used only by answer(), to log the WMS's refusal text before it is thrown.
	 */
	private Logger logger = LoggerFactory.getLogger(WmsSendHelper.class);

	/** kinds of master data in eot_towms_base_info */
	static final String COMPANY = "COMPANY";
	/**
	 * The same strings are written by markSent and read by sent, so a getter's flag only turns
	 * true after the matching send method has succeeded.
	 */
	static final String TRANPOS = "TRANPOS";
	static final String GOODS = "GOODS";

	/** WMS operation types of the documents (as CancelOrderInfWebService and OrderExcepHandleService read them) */
	static final Long OP_SU = Long.valueOf(1L);
	/**
	 * jobs() reads only OP_SU, OP_SA_BACK, OP_SA and OP_SU_BACK; OP_OF_IN and any other type reach
	 * its last branch and raise an EOTException there.
	 */
	static final Long OP_SA_BACK = Long.valueOf(7L);
	static final Long OP_SA = Long.valueOf(11L);
	/**
	 * Shares the dispatch-line lookup in jobs() with OP_SA; only the comefrom and the source-line
	 * query differ.
	 */
	static final Long OP_SU_BACK = Long.valueOf(12L);
	static final Long OP_OF_IN = Long.valueOf(22L);

	/**
	 * Besides the DAO, the service supplies the value conversions (stringToLong,
	 * getMapValueToString, getMapValue), checkCanSend, storageUsesWms, sequences and the WMS
	 * address.
	 */
	private final PubService svc;

	public WmsSendHelper(PubService svc) {
		this.svc = svc;
	}

	private EOTDao dao() {
		// Looked up on every call, so the helper always works through whatever DAO the service
		// holds at that moment.
		return svc.getDao();
	}

	// ---- send flags ----

	public boolean getCompanySendFlag(Long companyid) throws Exception {
		// True once markSent has stored a COMPANY row for the id, i.e. after sendCompanyToWms was
		// accepted by the WMS.
		return sent(COMPANY, companyid);
	}

	public boolean getGoodsSendFlag(Long goodsid) throws Exception {
		return sent(GOODS, goodsid);
	}

	public boolean getTranposSendFlag(Long tranposid) throws Exception {
		return sent(TRANPOS, tranposid);
	}

	/**
	 * Counts rows of (basetype, baseid); the count comes back in column "cnt" and is converted
	 * through its text form to Long, and an empty result list counts as not sent.
	 */
	private boolean sent(String basetype, Long baseid) throws Exception {
		Map params = new HashMap();
		params.put("basetype", basetype);
		params.put("baseid", baseid);
		List list = dao().executeSelect("select count(*) cnt from eot_towms_base_info t"
				+ " where t.basetype = :basetype and t.baseid = :baseid", params);
		return !ObjectHelper.isNULL(list) && svc.stringToLong(svc.getMapValueToString((Map) list.get(0), "cnt")) > 0;
	}

	/**
	 * Delete then insert keeps at most one row per (basetype, baseid): a resend replaces
	 * goodsownerid, sendtype and credate instead of adding a row.
	 */
	private void markSent(String basetype, Long baseid, Long goodsownerid, Long type) throws Exception {
		Map params = new HashMap();
		params.put("basetype", basetype);
		params.put("baseid", baseid);
		// When the delete runs, the map holds only the two keys it names; the insert's extra
		// parameters are added afterwards.
		dao().executeUpdate("delete from eot_towms_base_info where basetype = :basetype and baseid = :baseid", params);
		params.put("goodsownerid", goodsownerid);
		params.put("sendtype", type);
		dao().executeUpdate("insert into eot_towms_base_info (basetype, baseid, goodsownerid, sendtype, credate)"
				+ " values (:basetype, :baseid, :goodsownerid, :sendtype, sysdate)", params);
	}

	// ---- interface records of the sent lines ----

	public void insertToWmsInfo(Long comefrom, Long sourceid) throws Exception {
		// A second call for the same (comefrom, sourceid) does nothing, so the marking loops
		// cannot create duplicate rows.
		if (toWmsInfoExists(comefrom, sourceid)) {
			return;
		}
		dao().executeUpdate("insert into eot_towms_info (comefrom, sourceid) values (:comefrom, :sourceid)",
				comefromSource(comefrom, sourceid));
	}

	/** refuses a line already sent (a second send of the same in-order line) */
	public void checkToWmsInfo(Long comefrom, Long sourceid) throws Exception {
		// Called before an in-order is recorded, so a line that already has an eot_towms_info row
		// stops the whole send before any backup row or flag is written.
		if (toWmsInfoExists(comefrom, sourceid)) {
			throw new EOTException("ID为" + sourceid + "的细单已经下发至WMS，不能重复下发！");
		}
	}

	/** refuses a dispatch line whose out records' source lines were already sent */
	public void checkOutToWmsInfo(Long comefrom, Long trdtlid) throws Exception {
		// Each distinct source line of the dispatch line's temporary out records is checked; the
		// first one already recorded throws.
		for (Long sourceid : tmpSources(comefrom, trdtlid)) {
			if (toWmsInfoExists(comefrom, sourceid)) {
				throw new EOTException("调度细单" + trdtlid + "的出库细单（sourceid=" + sourceid + "）已经下发至WMS，不能重复下发！");
			}
		}
	}

	private boolean toWmsInfoExists(Long comefrom, Long sourceid) throws Exception {
		List list = dao().executeSelect("select t.sourceid from eot_towms_info t"
				+ " where t.comefrom = :comefrom and t.sourceid = :sourceid", comefromSource(comefrom, sourceid));
		// Any returned row means the pair is recorded; the selected column itself is not read.
		return !ObjectHelper.isNULL(list);
	}

	private Map comefromSource(Long comefrom, Long sourceid) {
		Map params = new HashMap();
		params.put("comefrom", comefrom);
		params.put("sourceid", sourceid);
		return params;
	}

	/** source lines of the temporary out records on a dispatch line */
	private List<Long> tmpSources(Long comefrom, Long trdtlid) throws Exception {
		// Reuses the comefrom parameter and drops sourceid, so only trdtlid and comefrom are
		// bound, as the query names.
		Map params = comefromSource(comefrom, null);
		params.remove("sourceid");
		params.put("trdtlid", trdtlid);
		List<Long> ids = new ArrayList<Long>();
		// distinct makes a source line that is split over several temporary out records appear
		// once, so it is checked and marked once.
		for (Object row : dao().executeSelect("select distinct t.sourceid from bms_st_io_doc_tmp t"
				+ " where t.trdtlid = :trdtlid and t.comefrom = :comefrom", params)) {
			ids.add(svc.stringToLong(svc.getMapValueToString((Map) row, "sourceid")));
		}
		return ids;
	}

	// ---- in-order records ----

	public void genInOrderDocInf(Long docid, Long docpkid) throws Exception {
		// operationtype null means no filter: every operation type that eot_inorder_inf_v shows
		// for the document is recorded.
		genInOrderDoc(docid, docpkid, null);
	}

	public void genInOrderDtlInf(Long docid, Long docpkid) throws Exception {
		genInOrderDtl(docid, docpkid, null);
	}

	/** the header of the unsent in-order lines of the document (of the one operation type, null = any) */
	private void genInOrderDoc(Long docid, Long docpkid, Long operationtype) throws Exception {
		// Grouping by srcno and operationtype gives one header row per operation type, all sharing
		// the docpkid; dtllines is the view's row count in that group and the other columns go
		// through max() to fit the grouping.
		Map params = inOrderParams(docid, operationtype);
		params.put("docpkid", docpkid);
		dao().executeUpdate("insert into eot_inorder_doc_inf_backup (docpkid, srcno, operationtype, warehid, goodsownerid,"
				+ " entryid, storageid, companyid, companytype, dtllines, memo, credate)"
				+ " select :docpkid, a.srcno, a.operationtype, max(a.warehid), max(a.goodsownerid), max(a.entryid),"
				+ " max(a.storageid), max(a.companyid), max(a.companytype), count(*), max(a.memo), sysdate"
				+ " from eot_inorder_inf_v a where a.srcno = :srcno" + inOrderOp(operationtype)
				+ " group by a.srcno, a.operationtype", params);
	}

	private void genInOrderDtl(Long docid, Long docpkid, Long operationtype) throws Exception {
		Map params = inOrderParams(docid, operationtype);
		params.put("docpkid", docpkid);
		// Each view row becomes one backup line with its own key from eot_inorder_dtl_inf_seq and
		// the header's docpkid.
		dao().executeUpdate("insert into eot_inorder_dtl_inf_backup (dtlpkid, docpkid, srcdtlno, goodsid, goodsdtlid,"
				+ " packname, packsize, qty, lotno, proddate, validdate, batchno, goodsstatusid)"
				+ " select eot_inorder_dtl_inf_seq.nextval, :docpkid, a.srcdtlno, a.goodsid, a.goodsdtlid, a.packname,"
				+ " a.packsize, a.qty, a.lotno, a.proddate, a.validdate, a.batchno, a.goodsstatusid"
				+ " from eot_inorder_inf_v a where a.srcno = :srcno" + inOrderOp(operationtype), params);
	}

	private Map inOrderParams(Long docid, Long operationtype) {
		Map params = new HashMap();
		params.put("srcno", docid);
		// Binds operationtype only when inOrderOp also adds its filter, so both the query text and
		// the parameter map change together.
		if (operationtype != null) {
			params.put("operationtype", operationtype);
		}
		return params;
	}

	private String inOrderOp(Long operationtype) {
		return operationtype == null ? "" : " and a.operationtype = :operationtype";
	}

	/**
	 * Records and sends the unsent in-order lines of a document (all in WMS storages, else nothing is sent);
	 * returns the rows sent, null when none.
	 */
	private List<Map> sendInOrder(Long docid, Long operationtype, Long entryid) throws Exception {
		// The view rows are read before anything is written; none means no header, no lines and a
		// null return.
		List<Map> rows = dao().executeSelect("select * from eot_inorder_inf_v a where a.srcno = :srcno"
				+ inOrderOp(operationtype), inOrderParams(docid, operationtype));
		if (ObjectHelper.isNULL(rows)) {
			return null;
		}
		// LinkedHashSet keeps each storage once, in first-seen order, for the check below.
		Set<Long> storages = new LinkedHashSet<Long>();
		for (Map row : rows) {
			storages.add(svc.stringToLong(svc.getMapValueToString(row, "storageid")));
		}
		// One storage that checkCanSend refuses stops the whole document: for example lines in
		// storages 5 and 6 with only 5 on the WMS send nothing, and no backup row is written.
		for (Long storageid : storages) {
			if (!svc.checkCanSend(storageid, entryid)) {
				return null;
			}
		}
		// Resolving the goods owner first means a missing owner throws before a sequence value is
		// taken or any row is inserted.
		Long goodsownerid = goodsowner(entryid);
		Long docpkid = svc.getSeqValue("eot_inorder_doc_inf_seq");
		genInOrderDoc(docid, docpkid, operationtype);
		genInOrderDtl(docid, docpkid, operationtype);
		// These keys are added to the rows already read, so the WMS receives the same rows that
		// were recorded, plus the owner, the backup key and the line count.
		for (Map row : rows) {
			row.put("GOODSOWNERID", goodsownerid);
			row.put("DOCPKID", docpkid);
			row.put("DTLLINES", rows.size());
		}
		return rows;
	}

	// ---- documents ----

	public void sendSuConToWms(SuConDoc suConDoc, List<SuConDtl> suConDtls) throws Exception {
		Long suconid = suConDoc.getSuconid();
		Long entryid = suConDoc.getEntryid();
		// Only lines in WMS storages are pre-checked; a line already recorded in eot_towms_info
		// throws here, before anything is written.
		if (suConDtls != null) {
			for (SuConDtl dtl : suConDtls) {
				if (svc.checkCanSend(dtl.getStorageid(), entryid)) {
					checkToWmsInfo(ComeFrom.SU, dtl.getSucondtlid());
				}
			}
		}
		List<Map> rows = sendInOrder(suconid, OP_SU, entryid);
		if (rows == null) {
			return;
		}
		// The lines are read again from the database rather than taken from the argument, and only
		// WMS-storage lines not yet flagged are marked, with sendqty set to the full goodsqty.
		for (Object o : dao().findByProperty(SuConDtl.class, "suconid", suconid)) {
			SuConDtl dtl = (SuConDtl) o;
			if (svc.checkCanSend(dtl.getStorageid(), entryid) && !Long.valueOf(1L).equals(dtl.getSendflag())) {
				dtl.setSendflag(1L);
				dtl.setSendqty(dtl.getGoodsqty());
				dao().update(dtl);
				insertToWmsInfo(ComeFrom.SU, dtl.getSucondtlid());
			}
		}
		SuConDoc doc = (SuConDoc) dao().findByPK(SuConDoc.class, "suconid", suconid);
		// towmsflag is set only when no line of the order still has sendflag null or 0, so an
		// order keeping a line in a storage off the WMS stays unflagged.
		if (doc != null && allSent("bms_su_con_dtl", "suconid", suconid)) {
			doc.setTowmsflag(1L);
			dao().update(doc);
		}
		// The WMS call comes after all database writes; a refusal throws from answer() after the
		// lines were marked and recorded.
		answer(wms().sendSuConToWms(rows, wmsPath()));
	}

	public void sendSaBackToWms(SaRetRequest saRetRequest) throws Exception {
		Long fetchid = saRetRequest.getFetchid();
		// The request header is read again by fetchid; only the id of the argument is used.
		SaRetRequest doc = (SaRetRequest) dao().findByPK(SaRetRequest.class, "fetchid", fetchid);
		if (doc == null) {
			throw new EOTException("没有找到ID为" + fetchid + "的销退申请单！");
		}
		Long entryid = doc.getEntryid();
		// The header's single storage decides for the whole request; the lines' storages are not
		// checked.
		if (!svc.checkCanSend(doc.getStorageid(), entryid)) {
			return;
		}
		List dtls = dao().findByProperty(SaRetRequestDtl.class, "fetchid", fetchid);
		for (Object o : dtls) {
			checkToWmsInfo(ComeFrom.SA_BACK, ((SaRetRequestDtl) o).getFetchdtlid());
		}
		List<Map> rows = sendInOrder(fetchid, OP_SA_BACK, entryid);
		if (rows == null) {
			return;
		}
		// Every line of the request is marked sent with wmsstatus 1 and recorded, once sendInOrder
		// returned rows.
		for (Object o : dtls) {
			SaRetRequestDtl dtl = (SaRetRequestDtl) o;
			dtl.setSendflag(1L);
			dtl.setWmsstatus(1L);
			dao().update(dtl);
			insertToWmsInfo(ComeFrom.SA_BACK, dtl.getFetchdtlid());
		}
		doc.setTowmsflag(1L);
		dao().update(doc);
		// The in-order kinds (purchase, sales return, overflow) all go through the client's
		// sendSuConToWms.
		answer(wms().sendSuConToWms(rows, wmsPath()));
	}

	/** an overflow order's lines into the WMS (resent from the interface exception screen) */
	public void sendOfInToWms(Long ofid, Long entryid) throws Exception {
		List dtls = dao().findByProperty(StOfOrderDtl.class, "ofid", ofid);
		for (Object o : dtls) {
			StOfOrderDtl dtl = (StOfOrderDtl) o;
			// Only lines in WMS storages are checked for an earlier send.
			if (svc.checkCanSend(dtl.getStorageid(), entryid)) {
				checkToWmsInfo(ComeFrom.OVERFLOW, dtl.getOfdtlid());
			}
		}
		List<Map> rows = sendInOrder(ofid, OP_OF_IN, entryid);
		if (rows == null) {
			return;
		}
		// The marking loop covers each line of the overflow order, without a storage test.
		for (Object o : dtls) {
			StOfOrderDtl dtl = (StOfOrderDtl) o;
			dtl.setSendflag(1L);
			dao().update(dtl);
			insertToWmsInfo(ComeFrom.OVERFLOW, dtl.getOfdtlid());
		}
		answer(wms().sendSuConToWms(rows, wmsPath()));
	}

	/**
	 * True when the table has no row of the id with sendflag null or 0; an id with no lines at all
	 * also gives true.
	 */
	private boolean allSent(String table, String key, Long id) throws Exception {
		Map params = new HashMap();
		params.put("id", id);
		return ObjectHelper.isNULL(dao().executeSelect("select 1 from " + table + " t where t." + key + " = :id"
				+ " and nvl(t.sendflag, 0) = 0", params));
	}

	public void sendSaOutToWms(Long trdtlid, Long entryid) throws Exception {
		sendOutOrder(trdtlid, entryid, ComeFrom.SA);
	}

	public void sendSubackToWms(Long trdtlid, Long entryid) throws Exception {
		sendOutOrder(trdtlid, entryid, ComeFrom.SU_BACK);
	}

	/**
	 * The temporary out records of a dispatch line as one out-order: checked as the WMS needs them, recorded in
	 * eot_outorder_*_inf_backup, their source lines marked sent, the dispatch line marked, then sent.
	 */
	private void sendOutOrder(Long trdtlid, Long entryid, Long comefrom) throws Exception {
		// A missing dispatch line or entry returns quietly, sending nothing.
		if (trdtlid == null || entryid == null) {
			return;
		}
		// The goods owner is resolved before the view is read, so a missing owner throws even when
		// the dispatch line has no rows.
		Long goodsownerid = goodsowner(entryid);
		Map params = new HashMap();
		params.put("trdtlid", trdtlid);
		params.put("comefrom", comefrom);
		// In eot_outorder_inf_v, exporderid is the dispatch line id and comefrom separates sales
		// from purchase returns.
		List<Map> rows = dao().executeSelect("select * from eot_outorder_inf_v a where a.exporderid = :trdtlid"
				+ " and a.comefrom = :comefrom", params);
		if (ObjectHelper.isNULL(rows)) {
			return;
		}
		// Only the first row's customer is checked, as the header takes a single reccompanyid
		// through max().
		if (ObjectHelper.isNULL(svc.getMapValue(rows.get(0), "expcompanyid"))) {
			throw new EOTException("客户IDexpcompanyid不能为空");
		}
		// All rows are checked before anything is inserted; the first missing field throws with
		// that field's message.
		for (Map row : rows) {
			checkOutLine(row);
		}
		Long docpkid = svc.getSeqValue("eot_outorder_doc_inf_seq");
		params.put("docpkid", docpkid);
		params.put("goodsownerid", goodsownerid);
		// The line count is bound as text for the dtllines column.
		params.put("dtllines", String.valueOf(rows.size()));
		// Grouped by exporderid, this writes exactly one header row: trdtlid and srcexpno both
		// take the dispatch line id, storageid takes gstorageid and transid takes addressid.
		dao().executeUpdate("insert into eot_outorder_doc_inf_backup (docpkid, warehid, goodsownerid, credate, preexpdate,"
				+ " transmodeid, reccompanyid, operationtype, receiveaddr, receivehead, urgenflag, fixflag, salerid, salername,"
				+ " trdtlid, dtllines, storageid, memo, srcexpno, erporderdocid, companytype, transid)"
				+ " select :docpkid, max(a.warehid), :goodsownerid, sysdate, max(a.preexpdate), max(a.transmodeid),"
				+ " max(a.expcompanyid), max(a.operationtype), max(a.receiveaddr), max(a.receivehead), max(a.urgenflag),"
				+ " max(a.fixflag), max(a.salerid), max(a.salername), a.exporderid, :dtllines, max(a.gstorageid), max(a.memo),"
				+ " a.exporderid, max(a.erporderdocid), max(a.companytype), max(a.addressid)"
				+ " from eot_outorder_inf_v a where a.exporderid = :trdtlid and a.comefrom = :comefrom group by a.exporderid",
				params);
		// One backup line per view row: goodsstatusid is filled from the view's goodstatus and
		// srcexpdtlno from exporderdtlid.
		dao().executeUpdate("insert into eot_outorder_dtl_inf_backup (dtlpkid, docpkid, goodsid, lotno, validdate, proddate,"
				+ " goodsstatusid, qty, packname, packsize, batchno, approvedocno, otcflag, trademark, erporderdtlid, srcexpdtlno)"
				+ " select eot_outorder_dtl_inf_seq.nextval, :docpkid, a.goodsid, a.lotno, a.validdate, a.proddate,"
				+ " a.goodstatus, a.qty, a.packname, a.packsize, a.batchno, a.approvedocno, a.otcflag, a.trademark,"
				+ " a.erporderdtlid, a.exporderdtlid from eot_outorder_inf_v a"
				+ " where a.exporderid = :trdtlid and a.comefrom = :comefrom", params);

		List<Long> sources = tmpSources(comefrom, trdtlid);
		for (Long sourceid : sources) {
			// Sales source lines are SalesShippingDtl rows by salesdtlid; anything else here is a
			// purchase return, read as SuBackDtl by sudocdtlid.
			if (ComeFrom.SA.equals(comefrom)) {
				SalesShippingDtl dtl = (SalesShippingDtl) dao().findByPK(SalesShippingDtl.class, "salesdtlid", sourceid);
				if (dtl != null) {
					dtl.setSendflag(1L);
					dtl.setWmsstatus(1L);
					dao().update(dtl);
				}
			} else {
				SuBackDtl dtl = (SuBackDtl) dao().findByPK(SuBackDtl.class, "sudocdtlid", sourceid);
				if (dtl != null) {
					dtl.setSendflag(1L);
					dtl.setWmsstatus(1L);
					dao().update(dtl);
				}
			}
			// Outside the null check, so a source id whose line is not found still gets its
			// eot_towms_info row.
			insertToWmsInfo(comefrom, sourceid);
		}
		// The dispatch line's sendwmsflag is the mark that this out-order was sent.
		TrOrderDetail trdtl = (TrOrderDetail) dao().findByPK(TrOrderDetail.class, "trdtlid", trdtlid);
		if (trdtl != null) {
			trdtl.setSendwmsflag(1L);
			dao().update(trdtl);
		}
		for (Map row : rows) {
			row.put("GOODSOWNERID", goodsownerid);
			row.put("TRDTLID", trdtlid);
			row.put("DOCPKID", docpkid);
			row.put("DTLLINES", rows.size());
		}
		// Sales and purchase-return out-orders both use the client's sendSaOutToWms.
		answer(wms().sendSaOutToWms(rows, wmsPath()));
	}

	/** the fields the WMS needs on an out line (dates only for goods kept by validity) */
	private void checkOutLine(Map row) throws Exception {
		// Each pair is the view's column name and the text of the message thrown when that value
		// is empty.
		String[][] required = { { "exporderdtlid", "出库细单iodtlid" }, { "goodsid", "货品IDgoodsid" }, { "lotno", "批号lotno" },
				{ "goodstatus", "货品状态goodstatus" }, { "packname", "包装名称packname" }, { "packsize", "包装大小packsize" },
				{ "qty", "数量qty" } };
		for (String[] r : required) {
			if (ObjectHelper.isNULL(svc.getMapValue(row, r[0]))) {
				throw new EOTException(r[1] + "不能为空");
			}
		}
		Goods goods = (Goods) dao().findByPK(Goods.class, "goodsid", svc.stringToLong(svc.getMapValueToString(row, "goodsid")));
		// A goods not found or with no validflag is treated as validflag 1, so both dates are
		// required; for example validflag 0 lets a line go without validdate and proddate.
		Long validflag = goods == null || goods.getValidflag() == null ? 1L : goods.getValidflag();
		if (validflag.equals(1L)) {
			if (ObjectHelper.isNULL(svc.getMapValue(row, "validdate"))) {
				throw new EOTException("有效期validdate不能为空");
			}
			if (ObjectHelper.isNULL(svc.getMapValue(row, "proddate"))) {
				throw new EOTException("生产日期proddate不能为空");
			}
		}
	}

	/** the ERP's answer to a loss the WMS reported, again (jobid = its eot_lsback_inf_backup row) */
	public void sendLsToWms(Long jobid, Long entryid) throws Exception {
		Map params = new HashMap();
		// pkid is bound as text; the query compares it with eot_lsback_inf_backup.pkid.
		params.put("pkid", String.valueOf(jobid));
		List<Map> rows = dao().executeSelect("select t.lsid, t.appresult, t.memo, t.goodsqty from eot_lsback_inf_backup t"
				+ " where t.pkid = :pkid", params);
		if (ObjectHelper.isNULL(rows)) {
			throw new EOTException("没有找到ID为" + jobid + "的报损回执！");
		}
		List<Map> wmsDataList = new ArrayList<Map>();
		// Only the first matching row is sent back, as a one-element list.
		Map row = rows.get(0);
		Map data = new HashMap();
		// LSID and APPRESULT go as Long through their text form; GOODSQTY goes as the database
		// returned it.
		data.put("LSID", svc.stringToLong(svc.getMapValueToString(row, "lsid")));
		data.put("APPRESULT", svc.stringToLong(svc.getMapValueToString(row, "appresult")));
		data.put("MEMO", svc.getMapValueToString(row, "memo"));
		data.put("GOODSQTY", svc.getMapValue(row, "goodsqty"));
		wmsDataList.add(data);
		answer(wms().genEotLsBackInf(wmsDataList, wmsPath()));
	}

	/** a stock adjustment confirmed in the ERP on a WMS storage (type 1 quantities/positions, 2 goods status) */
	public void sendStAdjToWms(Long stadjustid, Long type) throws Exception {
		Map params = new HashMap();
		params.put("stadjustid", stadjustid);
		// The left join keeps an adjustment whose storage has no bms_st_def row; warehid and
		// entryid are then empty.
		List<Map> docs = dao().executeSelect("select t.stadjustid, t.storageid, t.stadjreason, t.adjustdate, t.memo,"
				+ " t.wmsadjid, s.warehid, s.entryid from bms_st_adjust t left join bms_st_def s on s.storageid = t.storageid"
				+ " where t.stadjustid = :stadjustid", params);
		if (ObjectHelper.isNULL(docs)) {
			throw new EOTException("没有找到ID为" + stadjustid + "的调整单");
		}
		Map doc = docs.get(0);
		Long storageid = svc.stringToLong(svc.getMapValueToString(doc, "storageid"));
		// an adjustment the WMS made itself is answered by stAdjFromErpResult, not sent back
		if (!ObjectHelper.isNULL(svc.getMapValue(doc, "wmsadjid")) || !svc.storageUsesWms(storageid)) {
			return;
		}
		Map data = new HashMap();
		data.put("STADJUSTID", stadjustid);
		data.put("STADJUSTTYPE", type);
		data.put("STORAGEID", storageid);
		data.put("WAREHID", svc.getMapValue(doc, "warehid"));
		// The goods owner comes from the entry of the adjustment's storage.
		data.put("GOODSOWNERID", goodsowner(svc.stringToLong(svc.getMapValueToString(doc, "entryid"))));
		data.put("STADJREASON", svc.getMapValue(doc, "stadjreason"));
		data.put("MEMO", svc.getMapValue(doc, "memo"));
		// DTLS carries every column of every line of the adjustment, as the database returns them.
		data.put("DTLS", dao().executeSelect("select * from bms_st_adjust_dtl t where t.stadjustid = :stadjustid", params));
		answer(wms().stAdjFromErp(data, wmsPath()));
	}

	// ---- cancel and early finish ----

	public void sendCancelOrderToWmsByDocid(Long docid, Long type) throws Exception {
		// Header-level jobs: one cancel call per job, and the first refusal throws, leaving the
		// later jobs unsent.
		List<Map> jobs = jobs(docid, type, false);
		if (jobs.isEmpty()) {
			throw new EOTException("没有找到ID为" + docid + "的单据下发WMS的记录，不能取消！");
		}
		for (Map job : jobs) {
			answer(wms().cancelOrderDatas(job, wmsPath()));
		}
	}

	public void sendCancelOrderToWmsByDtlid(Long dtlid, Long type) throws Exception {
		// Line-level jobs; for out-orders the id is the source line of the temporary out records.
		List<Map> jobs = jobs(dtlid, type, true);
		if (jobs.isEmpty()) {
			throw new EOTException("没有找到ID为" + dtlid + "的细单下发WMS的记录，不能取消！");
		}
		for (Map job : jobs) {
			answer(wms().cancelOrderDatas(job, wmsPath()));
		}
	}

	public void sendFinishOrderToWmsByDtlid(Long dtlid, Long type) throws Exception {
		// Same job lookup as a line cancel, but the WMS is told to finish the job instead.
		List<Map> jobs = jobs(dtlid, type, true);
		if (jobs.isEmpty()) {
			throw new EOTException("没有找到ID为" + dtlid + "的细单下发WMS的记录，不能完成！");
		}
		for (Map job : jobs) {
			answer(wms().finishOrderDatas(job, wmsPath()));
		}
	}

	/**
	 * The WMS jobs of a document or line, as the WMS knows them (and answers in CancelOrderInfWebService):
	 * in-orders by order id and line id, out-orders by dispatch line (trdtlid) and temporary out line (iodtlid).
	 */
	private List<Map> jobs(Long id, Long type, boolean byDtl) throws Exception {
		String sql;
		if (OP_SU.equals(type)) {
			// By header, rownum = 1 keeps a single row for the order, with a null line id, so one
			// cancel covers the whole order.
			sql = "select d.suconid jobid, " + (byDtl ? "t.sucondtlid" : "null") + " jobdtlid, d.entryid"
					+ " from bms_su_con_doc d, bms_su_con_dtl t where t.suconid = d.suconid and "
					+ (byDtl ? "t.sucondtlid = :id" : "d.suconid = :id and rownum = 1");
		} else if (OP_SA_BACK.equals(type)) {
			// Sales returns are looked up in bms_tr_fetch_doc and bms_tr_fetch_dtl by fetchid and
			// fetchdtlid.
			sql = "select d.fetchid jobid, " + (byDtl ? "t.fetchdtlid" : "null") + " jobdtlid, d.entryid"
					+ " from bms_tr_fetch_doc d, bms_tr_fetch_dtl t where t.fetchid = d.fetchid and "
					+ (byDtl ? "t.fetchdtlid = :id" : "d.fetchid = :id and rownum = 1");
		} else if (OP_SA.equals(type) || OP_SU_BACK.equals(type)) {
			// The comefrom constant is written into the SQL text; only :id is bound.
			Long comefrom = OP_SA.equals(type) ? ComeFrom.SA : ComeFrom.SU_BACK;
			String lines = OP_SA.equals(type) ? "select salesdtlid from bms_sa_dtl where salesid = :id"
					: "select sudocdtlid from bms_su_dtl where sudocid = :id";
			// By line, each temporary out line of the source line on a dispatch line is one job
			// (trdtlid, iodtlid); by header, every dispatch line holding out records of the
			// document's lines is one job, grouped by trdtlid.
			sql = byDtl ? "select b.trdtlid jobid, a.iodtlid jobdtlid, b.entryid from bms_st_io_doc_tmp b, bms_st_io_dtl_tmp a"
					+ " where a.inoutid = b.inoutid and b.comefrom = " + comefrom + " and b.sourceid = :id and b.trdtlid is not null"
					: "select b.trdtlid jobid, null jobdtlid, max(b.entryid) entryid from bms_st_io_doc_tmp b"
							+ " where b.comefrom = " + comefrom + " and b.sourceid in (" + lines + ") and b.trdtlid is not null"
							+ " group by b.trdtlid";
		} else {
			// Any other type, including overflow in (22), is refused here before a query runs.
			throw new EOTException("不能向WMS取消或完成类型为" + type + "的单据！");
		}
		Map params = new HashMap();
		params.put("id", id);
		List<Map> jobs = new ArrayList<Map>();
		for (Object o : dao().executeSelect(sql, params)) {
			Map row = (Map) o;
			Map job = new HashMap();
			// Each job carries the goods owner of its own entry, so one document's jobs are
			// resolved row by row.
			job.put("GOODSOWNERID", goodsowner(svc.stringToLong(svc.getMapValueToString(row, "entryid"))));
			job.put("OPERATIONTYPE", type);
			job.put("JOBID", svc.stringToLong(svc.getMapValueToString(row, "jobid")));
			job.put("JOBDTLID", svc.stringToLong(svc.getMapValueToString(row, "jobdtlid")));
			jobs.add(job);
		}
		return jobs;
	}

	// ---- master data ----

	/** a customer (type 1), supplier (2) or factory (3) */
	public void sendCompanyToWms(Long companyid, Long type) throws Exception {
		Map params = new HashMap();
		params.put("companyid", companyid);
		// Type 3 reads pub_factory and renames its columns to the company names, so the WMS gets
		// one row shape for customers, suppliers and factories.
		List<Map> rows = Long.valueOf(3L).equals(type)
				? dao().executeSelect("select t.factoryid companyid, t.factoryname companyname, t.factoryopcode companyopcode,"
						+ " t.factoryno companyno, t.legalperson, t.taxnumber, t.zone, t.usestatus from pub_factory t"
						+ " where t.factoryid = :companyid", params)
				: dao().executeSelect("select t.companyid, t.companyname, t.companyopcode, t.companyno, t.companyshortname,"
						+ " t.legalperson, t.taxnumber, t.zone, t.usestatus from pub_company t where t.companyid = :companyid",
						params);
		if (ObjectHelper.isNULL(rows)) {
			throw new EOTException("没有找到ID为" + companyid + "的单位，不能下发WMS！");
		}
		// Master data is sent under the goods owner of the user's entry, not one tied to the
		// company.
		Long goodsownerid = goodsowner(null);
		for (Map row : rows) {
			row.put("COMPANYTYPE", type);
			row.put("GOODSOWNERID", goodsownerid);
		}
		// markSent runs only after answer() accepted the reply, so a refused send leaves the flag
		// false and the next confirm sends the company again.
		answer(wms().sendCompanyToWms(rows, wmsPath()));
		markSent(COMPANY, companyid, goodsownerid, type);
	}

	/** a transport address of a customer (type 1) or supplier (2) */
	public void sendAddressToWms(Long tranposid, Long companyid, Long type) throws Exception {
		Map params = new HashMap();
		params.put("tranposid", tranposid);
		List<Map> rows = dao().executeSelect("select t.tranposid, t.tranposname, t.address, t.contractman, t.telephone,"
				+ " t.postcode, t.defaultflag, t.tranpostype, t.usestatus from bms_tr_pos_def t where t.tranposid = :tranposid",
				params);
		if (ObjectHelper.isNULL(rows)) {
			throw new EOTException("没有找到ID为" + tranposid + "的地址，不能下发WMS！");
		}
		Long goodsownerid = goodsowner(null);
		for (Map row : rows) {
			row.put("COMPANYID", companyid);
			row.put("COMPANYTYPE", type);
			row.put("GOODSOWNERID", goodsownerid);
		}
		answer(wms().sendAddressToWms(rows, wmsPath()));
		// As for companies, the address is recorded as sent only after the WMS accepted it.
		markSent(TRANPOS, tranposid, goodsownerid, type);
	}

	public void sendGoodsToWms(Long goodsid) throws Exception {
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List<Map> rows = dao().executeSelect("select t.goodsid, t.goodsname, t.goodstype, t.goodsunit, t.goodsno, t.opcode,"
				+ " t.factoryid, f.factoryname, t.approvedocno, t.barcode, t.prodarea, t.trademark, t.validflag, t.validperiod,"
				+ " t.otcflag, t.medicinetype, t.storagecondition, t.transcondition, t.specialcontrol, t.usestatus"
				+ " from pub_goods t left join pub_factory f on f.factoryid = t.factoryid where t.goodsid = :goodsid", params);
		if (ObjectHelper.isNULL(rows)) {
			throw new EOTException("没有找到ID为" + goodsid + "的货品，不能下发WMS！");
		}
		Long goodsownerid = goodsowner(null);
		// Only the first row goes to the WMS, as a single map rather than a list.
		Map row = rows.get(0);
		row.put("GOODSOWNERID", goodsownerid);
		answer(wms().sendGoodsToWms(row, wmsPath()));
		// Goods are recorded with no sendtype.
		markSent(GOODS, goodsid, goodsownerid, null);
	}

	/** the packages of a goods */
	public void sendGoodsUnitToWms(Long goodsid) throws Exception {
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		// Packages go ordered by baseunitqty, smallest first; nothing is recorded in
		// eot_towms_base_info for them.
		List<Map> rows = dao().executeSelect("select t.seqid, t.goodsid, t.goodsdtlid, t.goodsunit, t.baseunitqty, t.baseflag,"
				+ " t.subgoodsunit, t.subgoodsqty, t.goodslength, t.goodswidth, t.goodsheight, t.goodsunitvol, t.goodsunitweight,"
				+ " t.usestatus from pub_goods_unit t where t.goodsid = :goodsid order by t.baseunitqty", params);
		if (ObjectHelper.isNULL(rows)) {
			throw new EOTException("货品ID为" + goodsid + "的货品没有包装，不能下发WMS！");
		}
		Long goodsownerid = goodsowner(null);
		for (Map row : rows) {
			row.put("GOODSOWNERID", goodsownerid);
		}
		answer(wms().sendGoodsUnitToWms(rows, wmsPath()));
	}

	/** the licences in use of a goods, for the goods owner */
	public void sendGoodsLicenseToWms(Long goodsid, Long goodsownerid) throws Exception {
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List<Map> rows = dao().executeSelect("select t.licenseid, t.goodsid, t.licensetypeid, t.licensecode, t.signdepartment,"
				+ " t.signdate, t.validondate, t.validenddate, t.maincontent, t.usestatus from gsp_goods_license t"
				+ " where t.goodsid = :goodsid and t.usestatus = 1", params);
		// A goods with no licence in use returns quietly, unlike the other master-data sends,
		// which throw when nothing is found.
		if (ObjectHelper.isNULL(rows)) {
			return;
		}
		// The caller's goods owner is used when given; otherwise that of the user's entry.
		if (goodsownerid == null) {
			goodsownerid = goodsowner(null);
		}
		for (Map row : rows) {
			row.put("GOODSOWNERID", goodsownerid);
		}
		answer(wms().sendGoodsLicenseToWms(rows, wmsPath()));
	}

	// ---- the service call ----

	/** the goods owner the WMS knows the entry by (null entry = the user's) */
	private Long goodsowner(Long entryid) {
		// A null entry falls back to the user's entry; if that is missing too, the lookup below
		// throws.
		if (entryid == null) {
			Entry entry = svc.getErpServerEntry();
			entryid = entry == null ? null : entry.getEntryid();
		}
		Entry entry = entryid == null ? null : (Entry) dao().findByPK(Entry.class, "entryid", entryid);
		// Throws both for an unknown entry and for an entry with no goodsownerid, naming the entry
		// id in the message.
		if (entry == null || entry.getGoodsownerid() == null) {
			throw new EOTException("请设置独立单元" + entryid + "对应WMS货主ID");
		}
		return entry.getGoodsownerid();
	}

	/**
	 * The ERP's answer to a stock adjustment the WMS pushed in (bms_st_adjust.wmsadjid): what became of it in the ERP
	 * ("invalid" when the adjustment is voided)
	 */
	public void stAdjFromErpResult(Long wmsadjid, String result) throws Exception {
		if (wmsadjid == null) {
			throw new EOTException("没有WMS调整单ID，不能回执WMS！");
		}
		// The address is read before the data is built, so an unset address throws before the WMS
		// client is looked up.
		String path = wmsPath();
		Map data = new HashMap();
		data.put("STADJUSTID", wmsadjid);
		data.put("RESULT", result);
		answer(wms().stAdjFromErpResult(data, path));
	}

	private CallWmsWebservice wms() {
		ApplicationContext context = EOTServerServlet.getApplicationContext();
		// Uses the Spring bean "callWmsWebservice" when the servlet has an application context,
		// else a plain new client.
		return context == null ? new CallWmsWebservice() : (CallWmsWebservice) context.getBean("callWmsWebservice");
	}

	private String wmsPath() {
		String path = svc.getDefaultWmsPath();
		// Every WMS call goes through here, so an unset or empty address stops each send with the
		// same message.
		if (ObjectHelper.isNULL(path)) {
			throw new EOTException("没有设置WMS地址（server.properties 的 wms.url）");
		}
		return path;
	}

	/** the WMS's answer: CANCANCE false (or none) raises its RESULT */
	private void answer(Map<String, Object> map) {
		Object canCance = map == null ? null : map.get("CANCANCE");
		// Only a Boolean TRUE passes: a missing reply, a null CANCANCE or a string such as "true"
		// all count as a refusal.
		if (!Boolean.TRUE.equals(canCance)) {
			// RESULT is turned into text for the message; when the reply or its RESULT is missing,
			// a fixed message is used instead.
			String result = map == null || map.get("RESULT") == null ? "WMS没有返回处理结果" : String.valueOf(map.get("RESULT"));
			logger.warn("WMS refused: " + result);
			throw new EOTException(result);
		}
	}
}
