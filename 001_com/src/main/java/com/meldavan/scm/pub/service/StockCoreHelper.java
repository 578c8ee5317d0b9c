/*
 * Stock core of PubService: temporary out records (bms_st_io_doc_tmp/_dtl_tmp) built from a source
 * line and fixed against the stock list (bms_st_qty_lst), stock-in records (bms_st_io_doc/_dtl),
 * posting in and out, dispatch orders (bms_tr_doc/_dtl) and the allocation list
 * (bms_st_qty_allocing). One instance works for one PubService call, through that service's DAO.
 *
 * Quantities of a stock row: goodsqty is what lies in the storage, busiqty what may still be sold
 * or fixed, outwaitqty what stands on out records not yet posted. fix takes busiqty (as the
 * services that fix by hand do: fixflag 1, business stock down, waiting-out unchanged), making the
 * out record adds outwaitqty, posting it takes goodsqty and outwaitqty; posting an in record adds
 * goodsqty and busiqty. Deleting an unposted out record undoes each step.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePress;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePressDtl;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequ;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequDtl;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrder;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrderDtl;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocing;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.IORecordConstant;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.pub.init.stInit.domain.Stinit;
import com.meldavan.scm.pub.util.info.StinInfo;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutDtl;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBill;
import com.meldavan.scm.sa.order.sagroupbill.domain.SaGroupBillDtl;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjDtl;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.io.domain.SuperIORecord;
import com.meldavan.scm.st.io.domain.SuperIORecordDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.tr.base.mvalter.domain.Mvalter;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StockCoreHelper {

	static Logger logger = LoggerFactory.getLogger(StockCoreHelper.class);

	/** the line of a source document a stock record is made from */
	static class SourceLine {
		Long companyid, entryid, storageid, goodsid, goodsdtlid, batchid, lotid, posid, goodsstatusid;
		String companyname;
		BigDecimal goodsqty;
	}

	/** the line fields most sources keep under these names */
	private static final String[] LINE = { "dtl.goodsid", "dtl.goodsdtlid", "dtl.batchid", "dtl.lotid", "dtl.posid",
			"dtl.goodsstatusid", "dtl.goodsqty" };

	/**
	 * Source documents by comefrom: line entity, its id, header entity and the join property (none:
	 * the line stands alone), the expressions for company, company name, entry and storage (null =
	 * not kept there), the line's key and quantity expressions, and the source table written on the
	 * records (SourceTable's code where it names one).
	 */
	private static final Object[][] SOURCES = {
			{ ComeFrom.SA, SalesShippingDtl.class, "salesdtlid", SalesShipping.class, "salesid", "doc.customid", "doc.customname", "doc.entryid", "dtl.storageid", LINE, SourceTable.SALE },
			{ ComeFrom.SA_BACK, SalesBackDtl.class, "salesdtlid", SalesBack.class, "salesid", "doc.customid", "doc.customname", "doc.entryid", "dtl.storageid", LINE, SourceTable.SALE },
			{ ComeFrom.GROUP_SA, SaGroupBillDtl.class, "salesdtlid", SaGroupBill.class, "salesid", "doc.customid", null, "doc.entryid", "dtl.storageid", LINE, SourceTable.SALE },
			{ ComeFrom.SU_BACK, SuBackDtl.class, "sudocdtlid", SuBackDoc.class, "sudocid", "doc.supplyid", "doc.supplyname", "doc.entryid", "dtl.storageid", LINE, SourceTable.SU },
			{ ComeFrom.LOSS, StLossOrderDtl.class, "lsdtlid", StLossOrder.class, "lsid", null, null, "doc.entryid", "dtl.storageid", LINE, SourceTable.LOSS },
			{ ComeFrom.MOVE_OUT, StMvoutOrderDtl.class, "movedtlid", StMvoutOrder.class, "moveid", "doc.companyid", null, null, "doc.fromstorageid", LINE, SourceTable.MV },
			{ ComeFrom.PRESENT_OUTST, SaPresentOutDtl.class, "presoutdtlid", SaPresentOut.class, "presoutid", "doc.customid", null, "doc.entryid", "dtl.storageid", LINE, 18L },
			{ ComeFrom.PROXIES_OUT, ProxiesOutOrderDtl.class, "eradtlid", ProxiesOutOrder.class, "eraid", "doc.companyid", null, null, "doc.storageid", LINE, 12L },
			{ ComeFrom.RETAIL_OUT, RetailDtl.class, "rsadtlid", null, null, null, null, null, "dtl.storageid", LINE, SourceTable.RESALE },
			{ ComeFrom.MATCH_OUT, "com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplySt", "placesupplydtlstid", null, null, "dtl.customid", null, "dtl.entryid", "dtl.storageid",
					new String[] { "dtl.goodsid", null, "dtl.batchid", "dtl.lotid", "dtl.posid", "dtl.goodsstatusid", "dtl.goodsqty" }, 16L },
			{ ComeFrom.MED_SALES, MedSalestopRequDtl.class, "mvstadtlid", MedSalestopRequ.class, "mvstaid", null, null, "doc.entryid", "dtl.storageid",
					new String[] { "dtl.goodsid", "dtl.goodsdtlid", "dtl.batchid", "dtl.lotid", "dtl.posid", "dtl.fromstatusid", "dtl.goodsqty" }, 78L },
			{ ComeFrom.RELIEVE_SALES, MedSalestopRequDtl.class, "mvstadtlid", MedSalestopRequ.class, "mvstaid", null, null, "doc.entryid", "dtl.storageid",
					new String[] { "dtl.goodsid", "dtl.goodsdtlid", "dtl.batchid", "dtl.lotid", "dtl.posid", "dtl.fromstatusid", "dtl.goodsqty" }, 79L },
			{ ComeFrom.MED_PRESS, MedicinePressDtl.class, "presssadtlid", MedicinePress.class, "presssaid", "doc.companyid", null, null, "dtl.storageid", LINE, 81L },
			{ ComeFrom.GSP_STCHECK, GspStCheck.class, "stcheckid", null, null, "dtl.fromcompanyid", null, "dtl.entryid", "dtl.fromstorageid",
					new String[] { "dtl.goodsid", "dtl.goodsdtlid", "dtl.batchid", "dtl.lotid", "dtl.posid", "dtl.goodsstatusid", "dtl.checkqty" }, SourceTable.GSP_STCHECK },
			{ ComeFrom.INIT, Stinit.class, "initid", null, null, "dtl.supplyid", null, null, "dtl.storageid", LINE, 0L },
			// a store's return leaves the store's own storage (gpcs_placepoint.storageid of the return's store)
			{ ComeFrom.SHOP_BACK, "com.meldavan.scm.retail.base.placeandsupply.domain.PlaceandsupplyDtl", "placereturndtlid",
					"com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply", "placereturnid", "doc.placepointid",
					"pp.placepointname", null, "pp.storageid", LINE, ComeFrom.SHOP_BACK,
					"com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl as pp", "pp.placepointid = doc.placepointid" } };

	/**
	 * Lines of a document for gentr where the records' source line is not a direct line of the
	 * document: a distribution order's storage rows (gpcs_placesupplydtl_st) under its lines.
	 */
	private static final Object[][] DOC_LINES = {
			{ ComeFrom.MATCH_OUT, "select st.placesupplydtlstid from com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplySt as st,"
					+ " com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplyDtl as d"
					+ " where d.placesupplydtlid = st.placesupplydtlid and d.placesupplyid = :docid" } };

	private final PubService service;

	public StockCoreHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	private static BigDecimal nvl(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}

	private static Object[] source(Long comefrom) {
		for (Object[] s : SOURCES) {
			if (s[0].equals(comefrom)) {
				return s;
			}
		}
		return null;
	}

	/** source table written on the stock records of a comefrom */
	static Long sourcetable(Long comefrom) {
		Object[] s = source(comefrom);
		return s == null ? comefrom : (Long) s[10];
	}

	/** reads the source line; null when the comefrom is not one this helper knows */
	SourceLine readSource(Long comefrom, Long sourceid) throws Exception {
		Object[] s = source(comefrom);
		if (s == null) {
			return null;
		}
		String[] heads = { (String) s[5], (String) s[6], (String) s[7], (String) s[8] };
		String[] cols = (String[]) s[9];
		StringBuilder select = new StringBuilder();
		for (String h : heads) {
			if (h != null) {
				select.append(select.length() > 0 ? ", " : "").append(h);
			}
		}
		for (String c : cols) {
			if (c != null) {
				select.append(select.length() > 0 ? ", " : "").append(c);
			}
		}
		String hql = "select " + select + " from " + entityName(s[1]) + " as dtl";
		if (s[3] != null) {
			// a third entity (s[11]) joined by condition s[12] where the source needs one
			hql += ", " + entityName(s[3]) + " as doc" + (s.length > 11 ? ", " + s[11] : "") + " where doc." + s[4] + " = dtl." + s[4]
					+ (s.length > 11 ? " and " + s[12] : "") + " and";
		} else {
			hql += " where";
		}
		hql += " dtl." + s[2] + " = :sourceid";
		Map params = new HashMap();
		params.put("sourceid", sourceid);
		List list = dao().executeHqlSelect(hql, params);
		if (list == null || list.isEmpty() || list.get(0) == null) {
			throw new EOTException("来源类型" + comefrom + "、ID为" + sourceid + "的单据细单没有找到！");
		}
		Object[] row = (Object[]) list.get(0);
		Object[] v = new Object[15];
		int i = 0;
		for (int k = 0; k < 4; k++) {
			v[k] = heads[k] == null ? null : row[i++];
		}
		for (int k = 0; k < 7; k++) {
			v[4 + k] = cols[k] == null ? null : row[i++];
		}
		SourceLine line = new SourceLine();
		line.companyid = toLong(v[0]);
		line.companyname = (String) v[1];
		line.entryid = toLong(v[2]);
		line.storageid = toLong(v[3]);
		line.goodsid = toLong(v[4]);
		line.goodsdtlid = toLong(v[5]);
		line.batchid = toLong(v[6]);
		line.lotid = toLong(v[7]);
		line.posid = toLong(v[8]);
		line.goodsstatusid = toLong(v[9]);
		// returns keep their quantity negative on the line (purchase return: -goodsqty1); the record takes its size
		line.goodsqty = v[10] == null ? null : new BigDecimal(v[10].toString()).abs();
		if (line.entryid == null && line.storageid != null) {
			Storage storage = (Storage) dao().findByPK(Storage.class, "storageid", line.storageid);
			line.entryid = storage == null ? null : storage.getEntryid();
		}
		return line;
	}

	/** an entity class, or its name where the class lives in a later part */
	private static String entityName(Object cls) {
		return cls instanceof Class ? ((Class) cls).getName() : (String) cls;
	}

	private static Long toLong(Object v) {
		return v == null ? null : (v instanceof Long ? (Long) v : Long.valueOf(((Number) v).longValue()));
	}

	private String goodsunit(Long goodsid) {
		Goods goods = goodsid == null ? null : (Goods) dao().findByPK(Goods.class, "goodsid", goodsid);
		return goods == null ? null : goods.getGoodsunit();
	}

	private Long employeeId(Employee employee) {
		if (employee == null) {
			employee = service.getErpServerUser();
		}
		return employee == null ? null : employee.getEmployeeId();
	}

	// ---- stock list ----

	/** the stock row of a key, locked; null-valued key parts match null columns */
	StQtyLst findQty(Long storageid, Long goodsid, Long goodsdtlid, Long batchid, Long lotid, Long posid,
			Long goodsstatusid) throws Exception {
		StringBuilder hql = new StringBuilder("from " + StQtyLst.class.getName() + " as lst where 1 = 1");
		Map params = new HashMap();
		keyCondition(hql, params, "storageid", storageid);
		keyCondition(hql, params, "goodsid", goodsid);
		keyCondition(hql, params, "goodsdetailid", goodsdtlid);
		keyCondition(hql, params, "batchid", batchid);
		keyCondition(hql, params, "lotid", lotid);
		keyCondition(hql, params, "posid", posid);
		keyCondition(hql, params, "goodsstatusid", goodsstatusid);
		List list = dao().executeHqlSelectWithLock(hql.toString(), params, "lst");
		return list == null || list.isEmpty() ? null : (StQtyLst) list.get(0);
	}

	private static void keyCondition(StringBuilder hql, Map params, String property, Long value) {
		if (value == null) {
			hql.append(" and lst.").append(property).append(" is null");
		} else {
			hql.append(" and lst.").append(property).append(" = :").append(property);
			params.put(property, value);
		}
	}

	/**
	 * Adds the changes to the stock row of the key (a new row when there is none). Physical or
	 * business stock below zero is refused; a row whose quantities are all zero is removed.
	 */
	void updateQty(Long storageid, Long goodsid, Long goodsdtlid, Long batchid, Long lotid, Long posid,
			Long goodsstatusid, ModifyQty m) throws Exception {
		if (storageid == null || goodsid == null) {
			throw new EOTException("修改库存失败：保管帐或货品为空！");
		}
		StQtyLst lst = findQty(storageid, goodsid, goodsdtlid, batchid, lotid, posid, goodsstatusid);
		boolean isNew = lst == null;
		if (isNew) {
			lst = new StQtyLst();
			lst.setStorageid(storageid);
			lst.setGoodsid(goodsid);
			lst.setGoodsdetailid(goodsdtlid);
			lst.setBatchid(batchid);
			lst.setLotid(lotid);
			lst.setPosid(posid);
			lst.setGoodsstatusid(goodsstatusid);
		}
		lst.setGoodsqty(nvl(lst.getGoodsqty()).add(nvl(m.getModifygoodsqty())));
		lst.setBusiqty(nvl(lst.getBusiqty()).add(nvl(m.getModifybusiqty())));
		lst.setPosqty(nvl(lst.getPosqty()).add(nvl(m.getModifyposqty())));
		lst.setPoswaitqty(nvl(lst.getPoswaitqty()).add(nvl(m.getModifyposwaitqty())));
		lst.setOutwaitqty(nvl(lst.getOutwaitqty()).add(nvl(m.getModifyOutwaitqty())));
		lst.setTradeinwaitqty(nvl(lst.getTradeinwaitqty()).add(nvl(m.getModifyTradeinwaitqty())));
		if (lst.getGoodsqty().signum() < 0 || lst.getBusiqty().signum() < 0) {
			throw new EOTException("库存不足：保管帐" + storageid + "货品" + goodsid + "（批号" + lotid + "，货位" + posid
					+ "）库存数量" + lst.getGoodsqty() + "，可销数量" + lst.getBusiqty() + "，不能小于零！");
		}
		boolean empty = lst.getGoodsqty().signum() == 0 && lst.getBusiqty().signum() == 0
				&& lst.getPosqty().signum() == 0 && lst.getPoswaitqty().signum() == 0
				&& lst.getOutwaitqty().signum() == 0 && lst.getTradeinwaitqty().signum() == 0;
		if (isNew) {
			if (!empty) {
				dao().save(lst);
			}
		} else if (empty) {
			dao().delete(lst);
		} else {
			dao().update(lst);
		}
	}

	static ModifyQty modify(BigDecimal goodsqty, BigDecimal busiqty, BigDecimal outwaitqty) {
		ModifyQty m = new ModifyQty();
		m.setModifygoodsqty(goodsqty);
		m.setModifybusiqty(busiqty);
		m.setModifyOutwaitqty(outwaitqty);
		return m;
	}

	void updateQty(SuperIORecord doc, SuperIORecordDetail dtl, ModifyQty m) throws Exception {
		updateQty(doc.getStorageid(), doc.getGoodsid(), dtl.getGoodsdtlid(), dtl.getBatchid(), dtl.getLotid(),
				dtl.getPosid(), dtl.getGoodsstatusid(), m);
	}

	// ---- temporary out records ----

	IORecordTmp genstout(Long comefrom, Long sourceid) throws Exception {
		SourceLine line = readSource(comefrom, sourceid);
		if (line == null) {
			throw new EOTException("PubService.genstout：来源类型" + comefrom + "的单据还不能生成出库单");
		}
		if (line.storageid == null) {
			throw new EOTException("来源类型" + comefrom + "、ID为" + sourceid + "的细单没有保管帐，不能生成出库单！");
		}
		if (line.goodsqty == null || line.goodsqty.signum() <= 0) {
			throw new EOTException("来源类型" + comefrom + "、ID为" + sourceid + "的细单数量必须大于零！");
		}
		IORecordTmp doc = new IORecordTmp();
		doc.setCredate(dao().getServerSysDate());
		doc.setComefrom(comefrom);
		doc.setSourcetable(sourcetable(comefrom));
		doc.setSourceid(sourceid);
		doc.setCompanyid(line.companyid);
		doc.setCompanyname(line.companyname);
		doc.setGoodsid(line.goodsid);
		doc.setStorageid(line.storageid);
		doc.setInoutflag(InoutFlag.OUT);
		doc.setOutqty(line.goodsqty);
		doc.setOldqty(line.goodsqty);
		doc.setGoodsunit(goodsunit(line.goodsid));
		doc.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
		doc.setEntryid(line.entryid);
		dao().save(doc);

		IORecordDetailTmp dtl = new IORecordDetailTmp();
		dtl.setInoutid(doc.getInoutid());
		dtl.setGoodsdtlid(line.goodsdtlid);
		dtl.setBatchid(line.batchid);
		dtl.setLotid(line.lotid);
		dtl.setPosid(line.posid);
		dtl.setGoodsstatusid(line.goodsstatusid);
		dtl.setDtlgoodsqty(line.goodsqty);
		dtl.setFixflag(0L);
		dao().save(dtl);
		return doc;
	}

	/**
	 * Fixes the not yet fixed details of a temporary out record against the stock list: the
	 * detail's given key parts are kept, the rest is taken from the rows with business stock (lot
	 * nearest expiry first); one detail per stock row used. Nothing changes when the stock is short.
	 */
	boolean fix(IORecordTmp doc, String wheres) throws Exception {
		doc = (IORecordTmp) dao().findByPKWithLock(IORecordTmp.class, "inoutid", doc.getInoutid());
		if (doc == null) {
			throw new EOTException("临时出库单没有找到！");
		}
		List<IORecordDetailTmp> dtls = dao().findByPropertyWithLock(IORecordDetailTmp.class, "inoutid", doc.getInoutid());
		List<Object[]> plan = new ArrayList<Object[]>();
		Map<Long, BigDecimal> taken = new HashMap<Long, BigDecimal>();
		for (IORecordDetailTmp dtl : dtls) {
			if (fixed(dtl)) {
				continue;
			}
			BigDecimal rest = nvl(dtl.getDtlgoodsqty());
			StringBuilder sql = new StringBuilder("select * from (select q.seqid, q.goodsdetailid, q.batchid, q.lotid, q.posid,"
					+ " q.goodsstatusid, q.busiqty, l.invaliddate, b.limitid, b.limitcustomsetid, b.bannedcustomerid"
					+ " from bms_st_qty_lst q left join bms_lot_def l on l.lotid = q.lotid"
					+ " left join bms_batch_def b on b.batchid = q.batchid"
					+ " where q.storageid = :storageid and q.goodsid = :goodsid and q.busiqty > 0");
			Map params = new HashMap();
			params.put("storageid", doc.getStorageid());
			params.put("goodsid", doc.getGoodsid());
			givenKey(sql, params, "goodsdetailid", dtl.getGoodsdtlid());
			givenKey(sql, params, "batchid", dtl.getBatchid());
			givenKey(sql, params, "lotid", dtl.getLotid());
			givenKey(sql, params, "posid", dtl.getPosid());
			givenKey(sql, params, "goodsstatusid", dtl.getGoodsstatusid());
			sql.append(") x");
			if (wheres != null && wheres.trim().length() > 0) {
				sql.append(" where ").append(wheres);
			}
			sql.append(" order by x.invaliddate nulls last, x.batchid, x.lotid, x.posid, x.seqid");
			List rows = dao().executeSelect(sql.toString(), params);
			for (int i = 0; rows != null && i < rows.size() && rest.signum() > 0; i++) {
				EOTMap row = new EOTMap((Map) rows.get(i));
				Long seqid = row.getLong("seqid");
				BigDecimal free = nvl(row.getBigDecimal("busiqty")).subtract(nvl(taken.get(seqid)));
				if (free.signum() <= 0) {
					continue;
				}
				BigDecimal qty = free.min(rest);
				taken.put(seqid, nvl(taken.get(seqid)).add(qty));
				rest = rest.subtract(qty);
				plan.add(new Object[] { dtl, row, qty });
			}
			if (rest.signum() > 0) {
				logger.info("fix: stock short by " + rest + " for io tmp " + doc.getInoutid());
				return false;
			}
		}
		IORecordDetailTmp last = null;
		for (Object[] p : plan) {
			IORecordDetailTmp dtl = (IORecordDetailTmp) p[0];
			EOTMap row = (EOTMap) p[1];
			BigDecimal qty = (BigDecimal) p[2];
			IORecordDetailTmp target = dtl;
			if (dtl == last) {
				target = new IORecordDetailTmp();
				target.setInoutid(doc.getInoutid());
				target.setGoodsunitflag(dtl.getGoodsunitflag());
			}
			target.setGoodsdtlid(row.getLong("goodsdetailid"));
			target.setBatchid(row.getLong("batchid"));
			target.setLotid(row.getLong("lotid"));
			target.setPosid(row.getLong("posid"));
			target.setGoodsstatusid(row.getLong("goodsstatusid"));
			target.setDtlgoodsqty(qty);
			target.setFixflag(1L);
			if (target == dtl) {
				dao().update(target);
			} else {
				dao().save(target);
			}
			last = dtl;
			updateQty(doc, target, modify(BigDecimal.ZERO, qty.negate(), BigDecimal.ZERO));
		}
		return true;
	}

	/** the detail holds its business stock already: fixed here (1) or taken by the caller through updateQty (2) */
	private static boolean fixed(IORecordDetailTmp dtl) {
		return dtl.getFixflag() != null && dtl.getFixflag().longValue() > 0;
	}

	private static void givenKey(StringBuilder sql, Map params, String column, Long value) {
		if (value != null) {
			sql.append(" and q.").append(column).append(" = :").append(column);
			params.put(column, value);
		}
	}

	private List<IORecordTmp> findTmps(Long comefrom, Long sourceid) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("comefrom", comefrom);
		params.put("sourceid", sourceid);
		return dao().findByParamMapWithLock(IORecordTmp.class, params);
	}

	private List<IORecord> findRecords(Long comefrom, Long sourceid, Long inoutflag) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("comefrom", comefrom);
		params.put("sourceid", sourceid);
		params.put("inoutflag", inoutflag);
		return dao().findByParamMapWithLock(IORecord.class, params);
	}

	/**
	 * Removes the out records of a source line: the fixed business stock goes back, an out record
	 * made from it and not yet posted goes too; a posted one stops it.
	 */
	void delstout(Long comefrom, Long sourceid) throws Exception {
		List<IORecord> recs = findRecords(comefrom, sourceid, InoutFlag.OUT);
		for (IORecord rec : recs) {
			if (IORecordConstant.USESTATUS_RE.equals(rec.getUsestatus())) {
				throw new EOTException("来源类型" + comefrom + "、ID为" + sourceid + "的出库单已记账，不能删除！");
			}
		}
		for (IORecord rec : recs) {
			for (IORecordDetail dtl : (List<IORecordDetail>) dao().findByProperty(IORecordDetail.class, "inoutid", rec.getInoutid())) {
				BigDecimal qty = nvl(dtl.getDtlgoodsqty());
				updateQty(rec, dtl, modify(BigDecimal.ZERO, BigDecimal.ZERO, qty.negate()));
			}
			deleteRecord(rec);
		}
		for (IORecordTmp doc : findTmps(comefrom, sourceid)) {
			List<IORecordDetailTmp> dtls = dao().findByProperty(IORecordDetailTmp.class, "inoutid", doc.getInoutid());
			for (IORecordDetailTmp dtl : dtls) {
				// business stock held by the record: fixed (1) or taken by the caller through updateQty (2)
				if (dtl.getFixflag() != null && dtl.getFixflag() > 0 && !IORecordConstant.USESTATUS_RE.equals(doc.getUsestatus())) {
					updateQty(doc, dtl, modify(BigDecimal.ZERO, nvl(dtl.getDtlgoodsqty()), BigDecimal.ZERO));
				}
				dao().delete(dtl);
			}
			dao().delete(doc);
		}
	}

	private void deleteRecord(IORecord rec) {
		List<IORecordDetail> dtls = dao().findByProperty(IORecordDetail.class, "inoutid", rec.getInoutid());
		for (IORecordDetail dtl : dtls) {
			dao().delete(dtl);
		}
		dao().delete(rec);
	}

	/** Removes the unposted in records of a source line; a posted one stops it. */
	void delstin(Long comefrom, Long sourceid) throws Exception {
		List<IORecord> recs = findRecords(comefrom, sourceid, InoutFlag.IN);
		for (IORecord rec : recs) {
			if (IORecordConstant.USESTATUS_RE.equals(rec.getUsestatus())) {
				throw new EOTException("来源类型" + comefrom + "、ID为" + sourceid + "的入库单已记账，不能删除！");
			}
		}
		for (IORecord rec : recs) {
			deleteRecord(rec);
		}
	}

	// ---- in records ----

	IORecord genstin(StinInfo stin) throws Exception {
		SourceLine line = readSource(stin.getComefrom(), stin.getSourceid());
		if (line == null) {
			line = new SourceLine();
		}
		Long storageid = stin.getStorageid() != null ? stin.getStorageid() : line.storageid;
		Long goodsid = stin.getGoodsid() != null ? stin.getGoodsid() : line.goodsid;
		BigDecimal qty = stin.getGoodsQty() != null ? stin.getGoodsQty() : line.goodsqty;
		if (storageid == null || goodsid == null) {
			throw new EOTException("来源类型" + stin.getComefrom() + "、ID为" + stin.getSourceid() + "的入库没有保管帐或货品！");
		}
		if (qty == null || qty.signum() <= 0) {
			throw new EOTException("来源类型" + stin.getComefrom() + "、ID为" + stin.getSourceid() + "的入库数量必须大于零！");
		}
		Long entryid = stin.getEntryid() != null ? stin.getEntryid() : line.entryid;
		if (entryid == null) {
			Storage storage = (Storage) dao().findByPK(Storage.class, "storageid", storageid);
			entryid = storage == null ? null : storage.getEntryid();
		}
		IORecord doc = new IORecord();
		doc.setCredate(dao().getServerSysDate());
		doc.setComefrom(stin.getComefrom());
		doc.setSourcetable(sourcetable(stin.getComefrom()));
		doc.setSourceid(stin.getSourceid());
		doc.setCompanyid(stin.getCompanyid() != null ? stin.getCompanyid() : line.companyid);
		doc.setCompanyname(line.companyname);
		doc.setGoodsid(goodsid);
		doc.setStorageid(storageid);
		doc.setInoutflag(InoutFlag.IN);
		doc.setInqty(qty);
		doc.setOldqty(qty);
		doc.setGoodsunit(stin.getGoodsunit() != null ? stin.getGoodsunit() : goodsunit(goodsid));
		doc.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
		doc.setEntryid(entryid);
		dao().save(doc);

		IORecordDetail dtl = new IORecordDetail();
		dtl.setInoutid(doc.getInoutid());
		dtl.setGoodsdtlid(stin.getGoodsdtlid() != null ? stin.getGoodsdtlid() : line.goodsdtlid);
		dtl.setBatchid(stin.getBatchid() != null ? stin.getBatchid() : line.batchid);
		dtl.setLotid(stin.getLotid() != null ? stin.getLotid() : line.lotid);
		dtl.setPosid(stin.getPosid() != null ? stin.getPosid() : line.posid);
		dtl.setGoodsstatusid(stin.getGoodsstatusid() != null ? stin.getGoodsstatusid() : line.goodsstatusid);
		dtl.setDtlgoodsqty(qty);
		dtl.setPutawayflag(0L);
		dao().save(dtl);
		return doc;
	}

	Long genstin(Long comefrom, Long sourceid) throws Exception {
		if (source(comefrom) == null) {
			throw new EOTException("PubService.genstin：来源类型" + comefrom + "的单据还不能生成入库单");
		}
		StinInfo stin = new StinInfo(comefrom, null, sourceid, null, null, null, null, null, null, null, null, null, null);
		return genstin(stin).getInoutid();
	}

	/**
	 * Posts an in record: each detail without a position gets the goods' default position (or the
	 * storage's), its quantity is added to the stock and business stock, and the record is marked
	 * kept by the employee.
	 */
	void keepin(IORecord doc, boolean autoPutaway, Employee employee) throws Exception {
		doc = (IORecord) dao().findByPKWithLock(IORecord.class, "inoutid", doc.getInoutid());
		if (doc == null) {
			throw new EOTException("入库单没有找到！");
		}
		if (IORecordConstant.USESTATUS_RE.equals(doc.getUsestatus())) {
			throw new EOTException("ID为" + doc.getInoutid() + "的入库单已经记账，不能重复记账！");
		}
		if (!InoutFlag.IN.equals(doc.getInoutflag())) {
			throw new EOTException("ID为" + doc.getInoutid() + "的单据不是入库单！");
		}
		List<IORecordDetail> dtls = dao().findByPropertyWithLock(IORecordDetail.class, "inoutid", doc.getInoutid());
		if (dtls == null || dtls.isEmpty()) {
			throw new EOTException("ID为" + doc.getInoutid() + "的入库单没有细单！");
		}
		for (IORecordDetail dtl : dtls) {
			if (dtl.getPosid() == null) {
				StPos pos = service.getPosDefault(doc.getStorageid(), doc.getGoodsid(), dtl.getGoodsunitflag());
				dtl.setPosid(pos != null ? pos.getPosid() : service.getdefposid(doc.getStorageid()));
			}
			if (autoPutaway) {
				dtl.setPutawayflag(1L);
			}
			dao().update(dtl);
			BigDecimal qty = nvl(dtl.getDtlgoodsqty());
			updateQty(doc, dtl, modify(qty, qty, BigDecimal.ZERO));
		}
		doc.setUsestatus(IORecordConstant.USESTATUS_RE);
		doc.setKeepmanid(employeeId(employee));
		doc.setKeepdate(dao().getServerSysDate());
		dao().update(doc);
	}

	/**
	 * Takes a posted in record back (the reverse of keepin): each detail's quantity leaves the
	 * stock and the business stock again (refused when it has been sold or moved meanwhile) and
	 * the record is unposted.
	 */
	void unkeepin(Long inoutid) throws Exception {
		IORecord doc = (IORecord) dao().findByPKWithLock(IORecord.class, "inoutid", inoutid);
		if (doc == null) {
			throw new EOTException("ID为" + inoutid + "的入库单没有找到！");
		}
		if (!InoutFlag.IN.equals(doc.getInoutflag())) {
			throw new EOTException("ID为" + inoutid + "的单据不是入库单！");
		}
		if (!IORecordConstant.USESTATUS_RE.equals(doc.getUsestatus())) {
			throw new EOTException("ID为" + inoutid + "的入库单还没有记账，不能取消记账！");
		}
		List<IORecordDetail> dtls = dao().findByPropertyWithLock(IORecordDetail.class, "inoutid", inoutid);
		for (IORecordDetail dtl : dtls) {
			BigDecimal qty = nvl(dtl.getDtlgoodsqty());
			updateQty(doc, dtl, modify(qty.negate(), qty.negate(), BigDecimal.ZERO));
		}
		doc.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
		doc.setKeepmanid(null);
		doc.setKeepdate(null);
		dao().update(doc);
	}

	/**
	 * Put-away state of an in record (upstatus: 1 waiting for positions, 2 ready for put-away,
	 * 3 put away): put away (flag true, after keepin) marks every detail up and the record 3;
	 * taken back (false, after unkeepin) returns the record to 2.
	 */
	void updateStiodocInfo(boolean flag, IORecord ioRecord, Employee employee) throws Exception {
		IORecord doc = (IORecord) dao().findByPKWithLock(IORecord.class, "inoutid", ioRecord.getInoutid());
		if (doc == null) {
			throw new EOTException("ID为" + ioRecord.getInoutid() + "的入库单没有找到！");
		}
		if (flag) {
			for (IORecordDetail dtl : (List<IORecordDetail>) dao().findByPropertyWithLock(IORecordDetail.class, "inoutid", doc.getInoutid())) {
				dtl.setPutawayflag(1L);
				dao().update(dtl);
			}
			if (doc.getKeepmanid() == null) {
				doc.setKeepmanid(employeeId(employee));
			}
		}
		doc.setUpstatus(flag ? 3L : 2L);
		dao().update(doc);
		ioRecord.setUpstatus(doc.getUpstatus());
	}

	/**
	 * Takes an in record that is ready for put-away (upstatus 2, not posted, nothing put away
	 * yet) back to waiting for positions (upstatus 1).
	 */
	IORecord unprepareIn(IORecord ioRecord) throws Exception {
		IORecord doc = (IORecord) dao().findByPKWithLock(IORecord.class, "inoutid", ioRecord.getInoutid());
		if (doc == null) {
			throw new EOTException("ID为" + ioRecord.getInoutid() + "的入库单没有找到！");
		}
		if (IORecordConstant.USESTATUS_RE.equals(doc.getUsestatus())) {
			throw new EOTException("ID为" + doc.getInoutid() + "的入库单已经记账，不能回退准备上架！");
		}
		if (!Long.valueOf(2L).equals(doc.getUpstatus())) {
			throw new EOTException("ID为" + doc.getInoutid() + "的入库单不是准备上架状态，不能回退准备上架！");
		}
		for (IORecordDetail dtl : (List<IORecordDetail>) dao().findByProperty(IORecordDetail.class, "inoutid", doc.getInoutid())) {
			if (Long.valueOf(1L).equals(dtl.getPutawayflag())) {
				throw new EOTException("ID为" + doc.getInoutid() + "的入库单已有上架完成的细单，不能回退准备上架！");
			}
		}
		doc.setUpstatus(1L);
		dao().update(doc);
		return doc;
	}

	// ---- out records ----

	/** the out record made from a temporary one, made now when there is none */
	IORecord outRecord(IORecordTmp tmp, Long preparestatus) throws Exception {
		for (IORecord rec : findRecords(tmp.getComefrom(), tmp.getSourceid(), InoutFlag.OUT)) {
			return rec;
		}
		List<IORecordDetailTmp> dtls = dao().findByProperty(IORecordDetailTmp.class, "inoutid", tmp.getInoutid());
		for (IORecordDetailTmp dtl : dtls) {
			if (!fixed(dtl)) {
				if (!fix(tmp, null)) {
					throw new EOTException("库存不足：来源类型" + tmp.getComefrom() + "、ID为" + tmp.getSourceid() + "的出库不能配货！");
				}
				dtls = dao().findByProperty(IORecordDetailTmp.class, "inoutid", tmp.getInoutid());
				break;
			}
		}
		IORecord rec = new IORecord();
		rec.setCredate(dao().getServerSysDate());
		rec.setComefrom(tmp.getComefrom());
		rec.setSourcetable(tmp.getSourcetable());
		rec.setSourceid(tmp.getSourceid());
		rec.setCompanyid(tmp.getCompanyid());
		rec.setCompanyname(tmp.getCompanyname());
		rec.setGoodsid(tmp.getGoodsid());
		rec.setStorageid(tmp.getStorageid());
		rec.setInoutflag(InoutFlag.OUT);
		rec.setOutqty(tmp.getOutqty());
		rec.setOldqty(tmp.getOldqty());
		rec.setGoodsunit(tmp.getGoodsunit());
		rec.setEntryid(tmp.getEntryid());
		rec.setTrdtlid(tmp.getTrdtlid());
		rec.setPreparestatus(preparestatus);
		rec.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
		dao().save(rec);
		for (IORecordDetailTmp t : dtls) {
			IORecordDetail dtl = new IORecordDetail();
			dtl.setInoutid(rec.getInoutid());
			dtl.setGoodsdtlid(t.getGoodsdtlid());
			dtl.setBatchid(t.getBatchid());
			dtl.setLotid(t.getLotid());
			dtl.setPosid(t.getPosid());
			dtl.setGoodsstatusid(t.getGoodsstatusid());
			dtl.setGoodsunitflag(t.getGoodsunitflag());
			dtl.setDtlgoodsqty(t.getDtlgoodsqty());
			dtl.setFixflag(1L);
			dao().save(dtl);
			updateQty(rec, dtl, modify(BigDecimal.ZERO, BigDecimal.ZERO, nvl(dtl.getDtlgoodsqty())));
		}
		return rec;
	}

	/** posts an out record: the stock and the waiting-out quantity go down */
	void postOut(IORecord rec, IORecordTmp tmp, Employee employee) throws Exception {
		if (IORecordConstant.USESTATUS_RE.equals(rec.getUsestatus())) {
			throw new EOTException("ID为" + rec.getInoutid() + "的出库单已经记账，不能重复记账！");
		}
		List<IORecordDetail> dtls = dao().findByPropertyWithLock(IORecordDetail.class, "inoutid", rec.getInoutid());
		for (IORecordDetail dtl : dtls) {
			BigDecimal qty = nvl(dtl.getDtlgoodsqty());
			updateQty(rec, dtl, modify(qty.negate(), BigDecimal.ZERO, qty.negate()));
		}
		Long keepman = employeeId(employee);
		rec.setUsestatus(IORecordConstant.USESTATUS_RE);
		rec.setKeepmanid(keepman);
		rec.setKeepdate(dao().getServerSysDate());
		dao().update(rec);
		if (tmp != null) {
			tmp.setUsestatus(IORecordConstant.USESTATUS_RE);
			tmp.setKeepmanid(keepman);
			tmp.setKeepdate(rec.getKeepdate());
			dao().update(tmp);
		}
	}

	void keepout(IORecordTmp tmp, Employee employee) throws Exception {
		tmp = (IORecordTmp) dao().findByPKWithLock(IORecordTmp.class, "inoutid", tmp.getInoutid());
		if (tmp == null) {
			throw new EOTException("临时出库单没有找到！");
		}
		if (IORecordConstant.USESTATUS_RE.equals(tmp.getUsestatus())) {
			throw new EOTException("来源类型" + tmp.getComefrom() + "、ID为" + tmp.getSourceid() + "的出库单已经记账，不能重复出库！");
		}
		postOut(outRecord(tmp, Preparestatus.FIXED), tmp, employee);
	}

	// ---- dispatch orders ----

	/** the temporary out records of a dispatch detail */
	private List<IORecordTmp> tmpsOfTrdtl(Long trdtlid) {
		return dao().findByPropertyWithLock(IORecordTmp.class, "trdtlid", trdtlid);
	}

	/**
	 * Dispatch order of a document: one detail per storage over the document's temporary out
	 * records (comefrom, lines of the document), each record then carries its dispatch detail.
	 */
	TrOrder gentr(Long comefrom, Long docid, Employee employee) throws Exception {
		Object[] s = source(comefrom);
		String lines = null;
		for (Object[] l : DOC_LINES) {
			if (l[0].equals(comefrom)) {
				lines = (String) l[1];
			}
		}
		if (lines == null && (s == null || s[3] == null)) {
			throw new EOTException("PubService.gentr：来源类型" + comefrom + "的单据还不能生成调度单");
		}
		if (lines == null) {
			lines = "select dtl." + s[2] + " from " + entityName(s[1]) + " as dtl where dtl." + s[4] + " = :docid";
		}
		String hql = "from " + IORecordTmp.class.getName() + " as tmp where tmp.comefrom = :comefrom and tmp.trdtlid is null"
				+ " and tmp.sourceid in (" + lines + ") order by tmp.storageid, tmp.inoutid";
		Map params = new HashMap();
		params.put("comefrom", comefrom);
		params.put("docid", docid);
		List<IORecordTmp> tmps = dao().executeHqlSelectWithLock(hql, params, "tmp");
		if (tmps == null || tmps.isEmpty()) {
			throw new EOTException("来源类型" + comefrom + "、ID为" + docid + "的单据没有找到临时出库单，不能生成调度单！");
		}
		Long empid = employeeId(employee);
		TrOrder tr = new TrOrder();
		tr.setComefrom(comefrom);
		tr.setSourcetable(sourcetable(comefrom));
		tr.setSourceid(docid);
		tr.setEntryid(tmps.get(0).getEntryid());
		tr.setTocompanyid(tmps.get(0).getCompanyid());
		tr.setInputmanid(empid);
		tr.setCredate(dao().getServerSysDate());
		tr.setUsestatus(1L);
		dao().save(tr);
		Map<Long, TrOrderDetail> byStorage = new LinkedHashMap<Long, TrOrderDetail>();
		for (IORecordTmp tmp : tmps) {
			TrOrderDetail trdtl = byStorage.get(tmp.getStorageid());
			if (trdtl == null) {
				Storage storage = (Storage) dao().findByPK(Storage.class, "storageid", tmp.getStorageid());
				trdtl = new TrOrderDetail();
				trdtl.setTrid(tr.getTrid());
				trdtl.setStorageid(tmp.getStorageid());
				trdtl.setStorerid(storage == null ? null : storage.getPhystoreid());
				trdtl.setPreparestatus(Preparestatus.WAITINGFIX);
				dao().save(trdtl);
				byStorage.put(tmp.getStorageid(), trdtl);
			}
			tmp.setTrdtlid(trdtl.getTrdtlid());
			tmp.setPreparestatus(Preparestatus.WAITINGFIX);
			dao().update(tmp);
		}
		return tr;
	}

	/**
	 * Fixes the temporary out records of a dispatch detail; 0 when all could be fixed, else the
	 * count that could not, with their reasons appended to message. batchid ("1,2") limits the
	 * batches stock is taken from.
	 */
	int fixTrdtl(TrOrderDetail trdtl, StringBuffer message, Employee employee, String batchid) throws Exception {
		String wheres = null;
		if (batchid != null && batchid.trim().length() > 0) {
			StringBuilder ids = new StringBuilder();
			for (String id : batchid.split(",")) {
				if (id.trim().length() > 0) {
					ids.append(ids.length() > 0 ? "," : "").append(Long.valueOf(id.trim()));
				}
			}
			if (ids.length() > 0) {
				wheres = "x.batchid in (" + ids + ")";
			}
		}
		int failed = 0;
		for (IORecordTmp tmp : tmpsOfTrdtl(trdtl.getTrdtlid())) {
			if (!fix(tmp, wheres)) {
				failed++;
				if (message != null) {
					message.append("货品").append(tmp.getGoodsid()).append("库存不足;");
				}
			}
		}
		if (failed == 0) {
			trdtl.setPreparestatus(Preparestatus.FIXED);
			trdtl.setConsignmentmanid(employeeId(employee));
			trdtl.setConfigtime(dao().getServerSysDate());
			dao().update(trdtl);
		}
		return failed;
	}

	/** the out records (not yet posted) of the fixed temporary records of a dispatch detail */
	void genAfterFixOut(Employee employee, TrOrderDetail trdtl) throws Exception {
		for (IORecordTmp tmp : tmpsOfTrdtl(trdtl.getTrdtlid())) {
			if (!IORecordConstant.USESTATUS_RE.equals(tmp.getUsestatus())) {
				IORecord rec = outRecord(tmp, Preparestatus.FIXED);
				if (rec.getTrdtlid() == null) {
					rec.setTrdtlid(trdtl.getTrdtlid());
					dao().update(rec);
				}
			}
		}
	}

	/** checks out a dispatch detail: every out record of it is posted */
	void keepOutTr(TrOrderDetail trdtl, Employee employee) throws Exception {
		List<IORecordTmp> tmps = tmpsOfTrdtl(trdtl.getTrdtlid());
		if (tmps == null || tmps.isEmpty()) {
			throw new EOTException("调度细单" + trdtl.getTrdtlid() + "没有出库单！");
		}
		for (IORecordTmp tmp : tmps) {
			if (!IORecordConstant.USESTATUS_RE.equals(tmp.getUsestatus())) {
				IORecord rec = outRecord(tmp, Preparestatus.CHECKEDOUT);
				rec.setTrdtlid(trdtl.getTrdtlid());
				rec.setPreparestatus(Preparestatus.CHECKEDOUT);
				postOut(rec, tmp, employee);
			}
		}
		trdtl.setPreparestatus(Preparestatus.CHECKEDOUT);
		trdtl.setCheckmanid(employeeId(employee));
		dao().update(trdtl);
	}

	// ---- allocation list and adjustments ----

	/**
	 * Adds goodsqty to the allocation row (bms_st_qty_allocing) of the key and usestatus (1 fixed,
	 * 2 not fixed); a row brought to zero goes.
	 */
	void createFixOrNotfix(BigDecimal goodsqty, Long goodsid, Long goodsdtlid, Long storageid, Long batchid, Long lotid,
			Long posid, Long goodsstatusid, Long usestatus) throws Exception {
		Map params = new HashMap();
		StringBuilder wheres = new StringBuilder(" usestatus = :usestatus and goodsid = :goodsid");
		params.put("usestatus", usestatus);
		params.put("goodsid", goodsid);
		allocKey(wheres, params, "goodsdtlid", goodsdtlid);
		allocKey(wheres, params, "storageid", storageid);
		allocKey(wheres, params, "batchid", batchid);
		allocKey(wheres, params, "lotid", lotid);
		allocKey(wheres, params, "posid", posid);
		allocKey(wheres, params, "goodsstatusid", goodsstatusid);
		List list = dao().executeSelect("select 1 from bms_st_qty_allocing where" + wheres, params);
		if (list == null || list.isEmpty()) {
			QtyAllocing row = new QtyAllocing();
			row.setGoodsdtlid(goodsdtlid);
			row.setGoodsid(goodsid);
			row.setGoodsqty(goodsqty);
			row.setGoodsstatusid(goodsstatusid);
			row.setStorageid(storageid);
			row.setBatchid(batchid);
			row.setLotid(lotid);
			row.setUsestatus(usestatus);
			row.setPosid(posid);
			dao().save(row);
		} else {
			params.put("goodsqty", goodsqty);
			dao().executeUpdate("update bms_st_qty_allocing set goodsqty = goodsqty + :goodsqty where" + wheres, params);
			params.remove("goodsqty");
			dao().executeUpdate("delete from bms_st_qty_allocing where goodsqty = 0 and" + wheres, params);
		}
	}

	private static void allocKey(StringBuilder wheres, Map params, String column, Long value) {
		if (value != null && value >= 0) {
			wheres.append(" and ").append(column).append(" = :").append(column);
			params.put(column, value);
		} else {
			wheres.append(" and ").append(column).append(" is null");
		}
	}

	/** undoes the adjustment rows (bms_st_adjust_tmp) of a source line and drops their backups */
	void delAdjustTmp(Long comefrom, Long sourceid) throws Exception {
		Map params = new HashMap();
		params.put("comefrom", comefrom);
		params.put("sourceid", sourceid);
		List<AdjustTmp> adjustTmps = dao().findByParamMapWithLock(AdjustTmp.class, params);
		for (AdjustTmp a : adjustTmps) {
			createFixOrNotfix(a.getGoodsqty(), a.getGoodsid(), a.getGoodsdtlid(), a.getStorageid(), a.getBatchid(),
					a.getLotid(), a.getPosid(), a.getGoodsstatusid(), 1L);
			createFixOrNotfix(a.getGoodsqty(), a.getGoodsid(), a.getGoodsdtlid(), a.getStorageid(), a.getBatchid(),
					a.getLotid(), a.getNewposid(), a.getGoodsstatusid(), 1L);
			dao().delete(a);
		}
		dao().executeUpdate("delete from bms_st_adjust_tmp_bak where comefrom = :comefrom and sourceid = :sourceid", params);
	}

	// ---- batches ----

	/**
	 * A new batch (bms_batch_def) of a source line: its origin, owner, the creating employee and
	 * the prices given in params (baseprice, taxesunitprice, privateunitprice1); batchno defaults
	 * to the batch id.
	 */
	BatchNumber createBatch(Employee employee, Long comefrom, Long sourceid, Long companyid, Long supplyerid, Map params,
			String batchno) throws Exception {
		BatchNumber batch = new BatchNumber();
		batch.setCreatefrom(comefrom);
		batch.setSourceid(sourceid);
		batch.setCompanyid(companyid);
		batch.setInputmanid(employeeId(employee));
		batch.setCredate(dao().getServerSysDate());
		batch.setUsestatus(1L);
		if (params != null) {
			batch.setBaseprice((BigDecimal) params.get("baseprice"));
			batch.setTaxesunitprice((BigDecimal) params.get("taxesunitprice"));
			batch.setPrivateunitprice1((BigDecimal) params.get("privateunitprice1"));
		}
		batch.setBatchno(batchno);
		batchSource(batch, comefrom, sourceid);
		dao().save(batch);
		if (batchno == null) {
			batch.setBatchno(String.valueOf(batch.getBatchid()));
			dao().update(batch);
		}
		return batch;
	}

	/**
	 * Lines a batch is made from, by the batch's createfrom (0 opening stock, 1/8 purchase, 2 sales
	 * return, 4 overflow): line entity, its id, then the unit price, price without tax and tax rate
	 * expressions (null = not kept there).
	 */
	private static final Object[][] BATCH_SOURCES = {
			{ 0L, Stinit.class, "initid", "dtl.unitprice", "dtl.costingprice", "dtl.supplytaxrate" },
			{ 1L, SuDtl.class, "sudocdtlid", "dtl.unitprice", "dtl.costingprice", "dtl.taxrate" },
			{ 8L, SuDtl.class, "sudocdtlid", "dtl.unitprice", "dtl.costingprice", "dtl.taxrate" },
			{ 2L, SalesBackDtl.class, "salesdtlid", null, null, null },
			{ 4L, StOfOrderDtl.class, "ofdtlid", null, "dtl.costingprice", null } };

	/** goods and prices of the batch from its source line, where the createfrom is one of BATCH_SOURCES */
	private void batchSource(BatchNumber batch, Long createfrom, Long sourceid) throws Exception {
		for (Object[] b : BATCH_SOURCES) {
			if (!b[0].equals(createfrom) || sourceid == null) {
				continue;
			}
			String select = "dtl.goodsid, dtl.goodsdtlid";
			for (int k = 3; k < 6; k++) {
				select += ", " + (b[k] == null ? "dtl.goodsid" : (String) b[k]);
			}
			Map params = new HashMap();
			params.put("sourceid", sourceid);
			List list = dao().executeHqlSelect("select " + select + " from " + entityName(b[1]) + " as dtl where dtl." + b[2]
					+ " = :sourceid", params);
			if (list == null || list.isEmpty()) {
				return;
			}
			Object[] row = (Object[]) list.get(0);
			batch.setGoodsid(toLong(row[0]));
			batch.setGoodsdtlid(toLong(row[1]));
			if (b[3] != null) batch.setUnitprice((BigDecimal) row[2]);
			if (b[4] != null) batch.setNotaxsuprice((BigDecimal) row[3]);
			if (b[5] != null) batch.setTaxrate((BigDecimal) row[4]);
			return;
		}
	}

	// ---- stock adjustments (detail and goods status adjustment, comefrom STADJUST) ----

	/**
	 * The temporary out record of an adjustment line: the original stock key is fixed at once, so
	 * the quantity stays reserved until the adjustment is confirmed or the line deleted.
	 */
	void genIORecordTmp_StAdjust(Long stadjustdtlid, Long storageid, Long goodsid, Long goodsdtlid, Long batchid,
			Long lotid, Long posid, Long goodsstatusid, BigDecimal goodsqty) throws Exception {
		if (goodsqty == null || goodsqty.signum() <= 0) {
			throw new EOTException("调整细单" + stadjustdtlid + "的数量必须大于零！");
		}
		Storage storage = (Storage) dao().findByPK(Storage.class, "storageid", storageid);
		IORecordTmp doc = new IORecordTmp();
		doc.setCredate(dao().getServerSysDate());
		doc.setComefrom(ComeFrom.STADJUST);
		doc.setSourcetable(SourceTable.STADJUST);
		doc.setSourceid(stadjustdtlid);
		doc.setGoodsid(goodsid);
		doc.setStorageid(storageid);
		doc.setInoutflag(InoutFlag.OUT);
		doc.setOutqty(goodsqty);
		doc.setOldqty(goodsqty);
		doc.setGoodsunit(goodsunit(goodsid));
		doc.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
		doc.setEntryid(storage == null ? null : storage.getEntryid());
		dao().save(doc);
		IORecordDetailTmp dtl = new IORecordDetailTmp();
		dtl.setInoutid(doc.getInoutid());
		dtl.setGoodsdtlid(goodsdtlid);
		dtl.setBatchid(batchid);
		dtl.setLotid(lotid);
		dtl.setPosid(posid);
		dtl.setGoodsstatusid(goodsstatusid);
		dtl.setDtlgoodsqty(goodsqty);
		dtl.setFixflag(0L);
		dao().save(dtl);
		if (!fix(doc, null)) {
			throw new EOTException("库存不足：调整细单" + stadjustdtlid + "的数量" + goodsqty + "大于可销库存！");
		}
	}

	/**
	 * A movement row (bms_mv_alter_doc) of a stock key: goodsqty (signed) changes the stock of the
	 * key; on the in side (flag true) it is sellable at once, the out side's business stock was
	 * taken before (by the adjustment's temporary record or by the caller).
	 */
	void insertMvalter(Long storageid, Long goodsid, Long batchid, Long lotid, Long goodsdtlid, Long posid,
			Long goodsstatusid, BigDecimal goodsqty, BigDecimal timeqty, Long comefrom, Long sourceid, Employee employee,
			boolean flag) throws Exception {
		Mvalter mv = new Mvalter();
		mv.setComefrom(comefrom);
		mv.setSourceid(sourceid);
		mv.setGoodsqty(goodsqty);
		mv.setOrginvqty(timeqty);
		mv.setKeepdate(dao().getServerSysDate());
		mv.setKeepmanid(employeeId(employee));
		mv.setUsestatus(1L);
		mv.setStorageid(storageid);
		mv.setGoodsid(goodsid);
		mv.setBatchid(batchid);
		mv.setLotid(lotid);
		mv.setGoodsdtlid(goodsdtlid);
		mv.setPosid(posid);
		mv.setGoodsstatusid(goodsstatusid);
		dao().save(mv);
		updateQty(storageid, goodsid, goodsdtlid, batchid, lotid, posid, goodsstatusid,
				modify(goodsqty, flag ? goodsqty : BigDecimal.ZERO, BigDecimal.ZERO));
	}

	/** posts the adjustment line's temporary record (marked kept): its fixed stock leaves through the movement rows */
	IORecordTmp postAdjustTmp(Long stadjustdtlid, Employee employee) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sourcetable", SourceTable.STADJUST);
		params.put("sourceid", stadjustdtlid);
		List<IORecordTmp> tmps = dao().findByParamMapWithLock(IORecordTmp.class, params);
		if (tmps == null || tmps.isEmpty() || IORecordConstant.USESTATUS_RE.equals(tmps.get(0).getUsestatus())) {
			throw new EOTException("没有找到对应的临时出库总单或临时出库单正在记账！");
		}
		IORecordTmp tmp = tmps.get(0);
		tmp.setUsestatus(IORecordConstant.USESTATUS_RE);
		tmp.setKeepmanid(employeeId(employee));
		tmp.setKeepdate(dao().getServerSysDate());
		dao().update(tmp);
		return tmp;
	}

	/** confirms a detail adjustment line: the stock moves from the original key to the new one */
	void onBeforeNewStadjst(Long storageid, QtyDetailAdjDtl d) throws Exception {
		Employee employee = service.getErpServerUser();
		postAdjustTmp(d.getStadjustdtlid(), employee);
		BigDecimal qty = d.getGoodsqty();
		insertMvalter(storageid, d.getGoodsid(), d.getNewbatchid(), d.getNewlotid(), d.getNewgoodsdtlid(), d.getNewposid(),
				d.getNewgoodsstatusid(), qty, d.getTimeqty(), ComeFrom.STADJUST, d.getStadjustdtlid(), employee, true);
		insertMvalter(storageid, d.getGoodsid(), d.getOribatchid(), d.getOrilotid(), d.getOrigoodsdtlid(), d.getOriposid(),
				d.getOrigoodsstatusid(), qty.negate(), d.getTimeqty(), ComeFrom.STADJUST, d.getStadjustdtlid(), employee, false);
	}

	/**
	 * confirms a goods status adjustment line; stock turned unqualified (status 2) without a new
	 * position goes to the position numbered "不合格" when there is one
	 */
	void createMvalter(Long storageid, GoodsStateAdjDtl d, Employee employee) throws Exception {
		Long newposid = d.getNewposid();
		if (Long.valueOf(2L).equals(d.getNewgoodsstatusid()) && d.getOriposid() != null && d.getOriposid().equals(newposid)) {
			List<StPos> list = dao().findByProperty(StPos.class, "posno", "不合格");
			if (list != null && !list.isEmpty() && !list.get(0).getPosid().equals(newposid)) {
				newposid = list.get(0).getPosid();
				d.setNewposid(newposid);
				dao().update(d);
			}
		}
		postAdjustTmp(d.getStadjustdtlid(), employee);
		BigDecimal qty = d.getGoodsqty();
		insertMvalter(storageid, d.getGoodsid(), d.getNewbatchid(), d.getNewlotid(), d.getNewgoodsdtlid(), newposid,
				d.getNewgoodsstatusid(), qty, d.getTimeqty(), 3L, d.getStadjustdtlid(), employee, true);
		insertMvalter(storageid, d.getGoodsid(), d.getOribatchid(), d.getOrilotid(), d.getOrigoodsdtlid(), d.getOriposid(),
				d.getOrigoodsstatusid(), qty.negate(), d.getTimeqty(), 3L, d.getStadjustdtlid(), employee, false);
	}
}
