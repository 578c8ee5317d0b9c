/*
 * Runs a store stock count from snapshot to adjustment. genQtyCut saves a count header and then
 * fills its detail rows and counted locations with INSERT…SELECT statements built as strings.
 * inputRealCutQty creates real-count rows for details not yet counted. qtyCutPosting and
 * backQtyCutPosting switch judgeflag between 1 and 0. genProfitAndLoss turns each gap between book
 * and real quantity into overflow or loss documents and stock postings. Every public step reloads
 * the header by cutid, most with a row lock, before it checks judgeflag or oflsflag. The header
 * must be saved before any SQL that embeds its cutid.
 */
package com.meldavan.scm.tr.order.trqtycutorder.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.order.trqtycutorder.domain.GenQtyCutParam;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCut;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrder;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrderDtl;
import com.meldavan.scm.tr.service.TrService;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 门店盘点服务
 */
@Service("trQtyCutOrderService")
@Transactional
public class TrQtyCutOrderService extends TrService {

	/**
	 * Writes each generated SQL string at debug level, and the caught exception in createLsOf at
	 * error level.
	 */
	Logger logger = Logger.getLogger(TrQtyCutOrderService.class);
	/**
	 * Every read, lock and write in this class goes through this dao, including the raw SQL. It
	 * stays null until Spring calls setDao.
	 */
	private EOTDao dao;
	/**
	 * Values for the genType argument of createLsOf. CREATE_LS_OF_TR clears both approval flags,
	 * so new headers get approvestatus 2 and the procedure gets 0. CREATE_LS_OF_RETAILSHOP sets
	 * both, giving approvestatus 4 and 1. genProfitAndLoss passes CREATE_LS_OF_TR.
	 */
	public static final int CREATE_LS_OF_TR = 0;
	public static final int CREATE_LS_OF_RETAILSHOP = 1;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean qualified as trQtyCutOrderDao here, replacing any earlier dao.
	 */
	@Autowired
	@Qualifier("trQtyCutOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 生成盘点表
	 * 
	 * cutno:盘点编号， inputmethod:录入方式， storageid:经营账户ID， sthouseid:门店ID，
	 * posids:货位，用于按货位进行盘点的， dynamicflag:是否动态库存,1：动态库存，0：实时库存
	 * batchflag:是否包含批次信息 lotflag:是否包含序列号信息 posflag:是否包含货位信息 goodsdtlflag:是否包含货品明细信息
	 * goodsstatusflag:是否包含货品状态信息
	 * 
	 * @param qtyCutParam
	 * @return
	 * @throws Exception
	 */

	public EOTEntity genQtyCut(final GenQtyCutParam qtyCutParam) throws Exception {
		// 获取盘点参数
		String cutno = qtyCutParam.getCutno();
		Long inputmethod = qtyCutParam.getInputmethod();
		Long storageid = qtyCutParam.getStorageid();
		Long sthouseid = qtyCutParam.getSthouseid();
		List<String> posids = qtyCutParam.getPosids();
		// Only a null flag becomes 0. Any non-null value becomes 1, including 0, so a parameter
		// dynamicflag of 0L still gives dynamicFlag 1L. The batch, lot, location and status flags
		// below follow the same rule.
		Long dynamicFlag = qtyCutParam.getDynamicflag() == null ? 0L : 1L;
		Long batchflag = qtyCutParam.getBatchflag() == null ? 0L : 1L;// 批号
		Long lotflag = qtyCutParam.getLotflag() == null ? 0L : 1L;// 序列号
		Long posflag = qtyCutParam.getPosflag() == null ? 0L : 1L;// 货位
		// Fixed at 1, so the detail snapshot always keeps goods detail as a separate key and
		// groups by goodsdetailid.
		Long goodsdtlflag = 1L;// 货品明细如颜色、色码
		Long goodsStatusFlag = qtyCutParam.getGoodsstatusflag() == null ? 0L : 1L;// 货品状态
        // May be null. Null skips the recent-movement filter in genTrQtyCutOrderDtl, so every
        // matching stock row is counted.
        Long days = qtyCutParam.getDays();
		// 设置相关关联对象
		Storage storage = (Storage) dao.findByPK(Storage.class, "storageid", storageid);
		StSection stSection = null;
		if (!ObjectHelper.isNULL(sthouseid)) {
			stSection = (StSection) dao.findByPK(StSection.class, "sthouseid", sthouseid);
		}
		TrQtyCutOrder trQtyCutOrder = new TrQtyCutOrder();
		trQtyCutOrder.setCutno(cutno);
		trQtyCutOrder.setInputmethod(inputmethod);
		trQtyCutOrder.setCuttype(dynamicFlag);
		trQtyCutOrder.setStorage(storage);
		trQtyCutOrder.setStSection(stSection);
		trQtyCutOrder.setInputMan(getErpServerUser());
		// The count date comes from the database server clock, not the JVM.
		trQtyCutOrder.setCutdate(dao.getServerSysDate());
		trQtyCutOrder.setBatchflag(batchflag);
		trQtyCutOrder.setLotflag(lotflag);
		trQtyCutOrder.setPosflag(posflag);
		trQtyCutOrder.setGoodsdtlflag(goodsdtlflag);
		trQtyCutOrder.setGoodsstatusflag(goodsStatusFlag);
		// This save must come first. Both generators below read getCutid() from this entity and
		// concatenate it into their SQL, so an unsaved header would give them no id.
		dao.save(trQtyCutOrder);
		// 保存盘点明细到表bms_st_qty_dtl表
		List<TrQtyCutOrderDtl> trQtyCutOrderDtls = genTrQtyCutOrderDtl(storageid, sthouseid, posids, dynamicFlag,
				batchflag, lotflag, posflag, goodsdtlflag, goodsStatusFlag,days, trQtyCutOrder);
		// The attached list is the one reloaded from the database after the bulk insert, not one
		// built in memory.
		trQtyCutOrder.setTrQtyCutOrderDtls(trQtyCutOrderDtls);

		// 保存货位信息到表bms_st_qty_cut_pos中
		genCutPos4Tr(storageid, sthouseid, posids, dynamicFlag, posflag, trQtyCutOrder);
		return trQtyCutOrder;
	}

	/**
	 * 保存盘点的货位
	 * 
	 * @param storageid
	 * @param sthouseid
	 * @param posids
	 * @param dynamicFlag
	 * @param posFlag
	 * @param trQtyCutOrder
	 */
	private void genCutPos4Tr(Long storageid, Long sthouseid, List<String> posids, Long dynamicFlag, Long posFlag,
			TrQtyCutOrder trQtyCutOrder) throws Exception {
		// The cutid is written as a literal into the select list, so the header must already be
		// saved.
		Long cutid = trQtyCutOrder.getCutid();
		// Location rows are written only when posflag is 1. In every other case the order gets no
		// bms_st_qty_cut_pos rows.
		if (!posFlag.equals(1L)) {
			return;
		}
		// The leading constant 1 and the cutid literal line up by position with the eotstatus and
		// cutid columns in insertCutPos. distinct collapses repeats, so three io lines on location
		// 12 insert a single row for 12.
		StringBuilder sc = new StringBuilder("select distinct 1," + cutid);
		StringBuilder sw = new StringBuilder();
		// Dynamic count takes locations from io documents whose keepdate is not yet past. The
		// filters are tried in order: posids, then sthouseid, then storageid. Only the first
		// non-null one applies, and with none set only the keepdate test remains.
		if (dynamicFlag.equals(1L)) {
			sc.append(",b.posid from bms_st_io_doc a,bms_st_io_dtl b ");
			sw.append(" where a.inoutid=b.inoutid and a.keepdate>=sysdate ");
			if (!ObjectHelper.isNULL(posids)) {
				StringBuffer posidSB = new StringBuffer();
				for (int i = 0; i < posids.size(); i++) {
					// 货位ID按数字拼入SQL
					posidSB.append("," + Long.valueOf(posids.get(i).trim()));
				}
				// substring(1) drops the leading comma. For posids ["12"," 7"] the buffer is
				// ",12,7" and the clause becomes "in(12,7)". A non-numeric entry throws
				// NumberFormatException in Long.valueOf before any SQL runs.
				sw.append(" and b.posid in(" + posidSB.toString().substring(1) + ") ");
			} else if (!ObjectHelper.isNULL(sthouseid)) {
				// Adds the location table as c and joins it on posid, so only io lines at
				// locations of this store house are kept.
				sc.append(",bms_storer_pos c \n");
				sw.append(" and b.posid=c.posid and c.sthouseid in(" + sthouseid + ") ");
			} else if (!ObjectHelper.isNULL(storageid)) {
				// Storage-level dynamic count filters on the io document's own storageid, with no
				// location join.
				sw.append(" and a.storageid in(" + storageid + ") ");
			}
		} else {// 实时库存
			// Real-time count reads locations from the location table itself. If posids, sthouseid
			// and storageid are all null, sw stays empty and every location row is inserted.
			sc.append(",a.posid from bms_storer_pos a ");
			if (!ObjectHelper.isNULL(posids)) {
				StringBuffer posidSB = new StringBuffer();
				for (int i = 0; i < posids.size(); i++) {
					// 货位ID按数字拼入SQL
					posidSB.append("," + Long.valueOf(posids.get(i).trim()));
				}
				// Same numeric join as the dynamic branch, here applied directly to a.posid.
				sw.append(" where a.posid in(" + posidSB.toString().substring(1) + ")");
			} else if (!ObjectHelper.isNULL(sthouseid)) {
				sw.append(" where a.sthouseid in(" + sthouseid + ")");
			} else if (!ObjectHelper.isNULL(storageid)) {
				// Walks from location to store house to storage definition, matching storerid to
				// phystoreid, to find every location owned by the account.
				sc.append(",bms_st_storehouse b,bms_st_def c ");
				sw.append(" where a.sthouseid=b.sthouseid and b.storerid=c.phystoreid and c.storageid in(" + storageid
						+ ")");
			}
		}
		// Both builders are passed on. insertCutPos appends the where part onto sc in place.
		insertCutPos(sc, sw);
	}

	/**
	 * 保存盘点货位
	 * 
	 * @param selectStr
	 * @param whereStr
	 * @throws Exception
	 */
	public void insertCutPos(StringBuilder selectStr, StringBuilder whereStr) throws Exception {
		// append changes the caller's selectStr. Reusing the same builder for a second call would
		// repeat the where clause.
		String sql = "insert into bms_st_qty_cut_pos(eotstatus,cutid,posid) "
				+ selectStr.append(whereStr).toString();
		logger.debug(sql);
		dao.excuteUpdate(sql);
	}

	/**
	 * 生成盘点明细
	 * 
	 * @param storageid
	 * @param sthouseid
	 * @param posids
	 * @param dynamicflag
	 * @param batchflag
	 * @param lotflag
	 * @param posflag
	 * @param goodsdtlflag
	 * @param goodsStatusFlag
	 * @param days
	 * @param trQtyCutOrder
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private List<TrQtyCutOrderDtl> genTrQtyCutOrderDtl(Long storageid, Long sthouseid, List<String> posids,
			Long dynamicflag, Long batchflag, Long lotflag, Long posflag, Long goodsdtlflag, Long goodsStatusFlag,
            Long days, TrQtyCutOrder trQtyCutOrder) throws Exception {
		// Read from the saved header. It is concatenated into the insert and used to reload the
		// new rows.
		Long cutid = trQtyCutOrder.getCutid();
		StringBuffer sbcols = new StringBuffer();
		StringBuffer sbwheres = new StringBuffer();
		StringBuffer sbgroups = new StringBuffer();
		// The insert matches the select by position: 1, the sequence value, cutid, then the seven
		// inner columns in the order goodsid, goodsdetailid, batchid, lotid, posid, goodsstatusid,
		// stqty. Any new key must be added in the same position in both lists.
		String insertsql = "insert into bms_st_qty_dtl(eotstatus,cutdtlid,cutid,goodsid,goodsdtlid,batchid,lotid,posid,goodsstatusid,goodsqty)\n";
		sbcols.append("select c.goodsid\n");
		sbgroups.append(" group by c.goodsid\n");
		// Each flag either selects and groups a key, or puts a typed null in its place so the
		// column count never changes. With batchflag 0 and lotflag 1, batches are summed together
		// while each lot keeps its own row.
		if (goodsdtlflag.equals(1L)) {
			sbcols.append(",c.goodsdetailid\n");
			sbgroups.append(",c.goodsdetailid\n");
		} else {
			sbcols.append(",to_number(null) goodsdetailid\n");
		}
		if (batchflag.equals(1L)) {
			sbcols.append(",c.batchid\n");
			sbgroups.append(",c.batchid\n");
		} else {
			sbcols.append(",to_number(null) batchid\n");
		}
		if (lotflag.equals(1L)) {
			sbcols.append(",c.lotid\n");
			sbgroups.append(",c.lotid\n");
		} else {
			sbcols.append(",to_number(null) lotid\n");
		}
		if (posflag.equals(1L)) {
			sbcols.append(",c.posid\n");
			sbgroups.append(",c.posid\n");
		} else {
			sbcols.append(",to_number(null) posid\n");
		}
		if (goodsStatusFlag.equals(1L)) {
			sbcols.append(",c.goodsstatusid\n");
			sbgroups.append(",c.goodsstatusid\n");
		} else {
			sbcols.append(",to_number(null) goodsstatusid\n");
		}
		// nvl turns a sum over all-null quantities into 0 instead of null.
		sbcols.append(",nvl(sum(c.goodsqty),0) stqty\n");
		sbcols.append(" from bms_st_qty_lst c ");
		sbwheres.append(" where  c.storageid=" + storageid);
		// 门店盘点时的货位信息
		if (!ObjectHelper.isNULL(sthouseid)) {
			if (!ObjectHelper.isNULL(posids)) { // 按选中的货位盘点
				StringBuffer posidSB = new StringBuffer();
				for (int i = 0; i < posids.size(); i++) {
					// 货位ID按数字拼入SQL
					posidSB.append("," + Long.valueOf(posids.get(i).trim()));
				}
				sbwheres.append(" and c.posid in(" + posidSB.toString().substring(1) + ")\n");
			} else { // 门店的全部货位
				sbwheres.append(" and c.posid in(select  posid from bms_storer_pos where sthouseid =" + sthouseid
						+ ")" + "\n");
			}
		}
		// Dynamic count keeps only goods that have an io document in the same storage whose
		// keepdate has not passed.
		if (dynamicflag.equals(1L)) {
			sbwheres.append(" and exists(select * from bms_st_io_doc where ");
			sbwheres.append(" bms_st_io_doc.keepdate>=sysdate ");
			sbwheres.append(" and bms_st_io_doc.goodsid=c.goodsid and bms_st_io_doc.storageid = c.storageid)");
		}
        // 只盘点最近days天内有出入库记录的货品
        if (!ObjectHelper.isNULL(days)) {
            // Keeps a stock row only if a posted or temporary io line with the same goods, detail,
            // lot, batch, location and status was created within the last days days. For days 7
            // the window is sysdate-7 to sysdate.
            sbwheres.append(" and ( exists\n"
                    + "       (select 1\n"
                    + "          from bms_st_io_doc a, bms_st_io_dtl b\n"
                    + "         where a.inoutid = b.inoutid\n"
                    + "           and a.goodsid = c.goodsid\n"
                    + "           and b.goodsdtlid = c.goodsdetailid\n"
                    + "           and b.lotid = c.lotid\n"
                    + "           and b.batchid = c.batchid\n"
                    + "           and b.posid = c.posid\n"
                    + "           and b.goodsstatusid = c.goodsstatusid\n"
                    + "           and a.credate between sysdate - "
                    + days.intValue()
                    + " and sysdate) or exists\n"
                    + "       (select 1\n"
                    + "          from bms_st_io_doc_tmp a, bms_st_io_dtl_tmp b\n"
                    + "         where a.inoutid = b.inoutid\n"
                    + "           and a.goodsid = c.goodsid\n"
                    + "           and b.goodsdtlid = c.goodsdetailid\n"
                    + "           and b.lotid = c.lotid\n"
                    + "           and b.batchid = c.batchid\n"
                    + "           and b.posid = c.posid\n"
                    + "           and b.goodsstatusid = c.goodsstatusid\n"
                    + "           and a.credate between sysdate - "
                    + days.intValue()
                    + " and sysdate)) ");
        }

		// The grouping sits in an inner query because a sequence's nextval may not appear in a
		// query with GROUP BY. Each grouped row gets its own cutdtlid from the outer select.
		String sql = insertsql + "select 1," + "bms_st_qty_dtl_seq.nextval," + cutid + ",a.* from (";
		sql += sbcols.toString() + sbwheres.toString() + sbgroups.toString() + ") a\n";
		logger.debug(sql);
		// One statement inserts the whole snapshot. Nothing is inserted when no stock row matches
		// the filters.
		dao.executeUpdate(sql);
		// Reloads the rows just inserted as mapped entities, so the caller sees their generated
		// ids.
		List<TrQtyCutOrderDtl> trQtyCutOrderDtls = dao.findByProperty(TrQtyCutOrderDtl.class,
				"cutid", cutid);
		return trQtyCutOrderDtls;
	}

	/**
	 * 输入实际盘点量
	 * 
	 * @param oldEntity
	 * @param isDefRealCutQty
	 * @return
	 * @throws Exception
	 */

	public EOTEntity inputRealCutQty(final EOTEntity oldEntity, final String isDefRealCutQty) throws Exception {

		TrQtyCutOrder trQtyCutOrder = (TrQtyCutOrder) oldEntity;
		// The detail lock below is keyed by this id, not by a fresh load of the header.
		Long cutid = trQtyCutOrder.getCutid();
		// 借助于TrQtyCutOrderDtl主表加悲观锁
		List<TrQtyCutOrderDtl> trQtyCutOrderDtlList = dao.findByPropertyWithLock(TrQtyCutOrderDtl.class,
				"trQtyCutOrder.cutid", cutid);
		if (!ObjectHelper.isNULL(trQtyCutOrder)) {
			// "1" copies each book quantity into the new real row as its counted amount. Any other
			// value, null included, creates the real rows without realqty so the quantities can be
			// entered later.
			if ("1".equals(isDefRealCutQty)) {
				// 把系统盘点数量作为实盘量
				for (TrQtyCutOrderDtl trQtyCutOrderDtl : trQtyCutOrderDtlList) {
					// A null cutflag counts as 0 (not yet counted).
					Long cutflag = trQtyCutOrderDtl.getCutflag() == null ? 0L : trQtyCutOrderDtl.getCutflag();
					// Only details without a real row get one, so calling this again adds no
					// duplicates.
					if (cutflag.equals(0L)) {// 没有录入过实盘量
						RealQtyCut realQtyCut = new RealQtyCut();
						realQtyCut.setTrQtyCutOrder(trQtyCutOrder);
						realQtyCut.setGoods(trQtyCutOrderDtl.getGoods());
						realQtyCut.setGoodsDetail(trQtyCutOrderDtl.getGoodsDetail());
						realQtyCut.setBatchNumber(trQtyCutOrderDtl.getBatchNumber());
						realQtyCut.setLotNumber(trQtyCutOrderDtl.getLotNumber());
						realQtyCut.setStPos(trQtyCutOrderDtl.getStPos());
						realQtyCut.setGoodsStatus(trQtyCutOrderDtl.getGoodsStatus());
						realQtyCut.setRealqty(trQtyCutOrderDtl.getGoodsqty());
						dao.save(realQtyCut);
					}
					// Every detail is marked counted and stamped with the current user, including
					// ones already counted. cutMan therefore ends up as the last caller.
					trQtyCutOrderDtl.setCutflag(1L);
					trQtyCutOrderDtl.setCutMan(getErpServerUser());
					dao.update(trQtyCutOrderDtl);
				}
				return trQtyCutOrder;
			}
			// 没有录入实际盘点的明细所包含的货品,新增到单据中来
			for (TrQtyCutOrderDtl trQtyCutOrderDtl : trQtyCutOrderDtlList) {
				Long cutflag = trQtyCutOrderDtl.getCutflag() == null ? 0L : trQtyCutOrderDtl.getCutflag();
				// Same rule as above: only uncounted details get a real row, this time with no
				// quantity.
				if (cutflag.equals(0L)) {// 没有录入过实盘量
					RealQtyCut realQtyCut = new RealQtyCut();
					realQtyCut.setTrQtyCutOrder(trQtyCutOrder);
					realQtyCut.setGoods(trQtyCutOrderDtl.getGoods());
					realQtyCut.setGoodsDetail(trQtyCutOrderDtl.getGoodsDetail());
					realQtyCut.setBatchNumber(trQtyCutOrderDtl.getBatchNumber());
					realQtyCut.setLotNumber(trQtyCutOrderDtl.getLotNumber());
					realQtyCut.setStPos(trQtyCutOrderDtl.getStPos());
					realQtyCut.setGoodsStatus(trQtyCutOrderDtl.getGoodsStatus());
					dao.save(realQtyCut);
				}
				trQtyCutOrderDtl.setCutflag(1L);
				trQtyCutOrderDtl.setCutMan(getErpServerUser());
				dao.update(trQtyCutOrderDtl);
			}
			return trQtyCutOrder;
		}
		return trQtyCutOrder;
	}

	/**
	 * 盘点过账
	 * 
	 * @param oldEntity
	 * @return
	 * @throws Exception
	 */

	public EOTEntity qtyCutPosting(final EOTEntity oldEntity) throws Exception {
		TrQtyCutOrder trQtyCutOrder = (TrQtyCutOrder) oldEntity;
		Long cutid = trQtyCutOrder.getCutid();
		// Reloads and locks the header by id, so the caller's copy is not trusted. A concurrent
		// second posting waits, then sees judgeflag 1 and fails.
		trQtyCutOrder = (TrQtyCutOrder) dao.findByPKWithLock(TrQtyCutOrder.class, "cutid", cutid);
		if (ObjectHelper.isNULL(trQtyCutOrder)) {
			throw new EOTException("没有找到ID为" + cutid + "对应的盘点表！");
		}
		// A null judgeflag counts as unposted (0).
		Long judgeflag = trQtyCutOrder.getJudgeflag() == null ? 0L : trQtyCutOrder.getJudgeflag();
		if (judgeflag.equals(1L)) {
			throw new EOTException("ID为" + cutid + "对应的盘点表已经过账了！");
		}
		// judgeflag 0:未过账，1：已过账
		// 修改盘点表的判断标志
		trQtyCutOrder.setJudgeflag(1L);
		// Posting only flips the flag and saves. Quantities and differences are left as they are.
		dao.update(trQtyCutOrder);
		// The returned header carries its details, read by the cutid column.
		@SuppressWarnings("unchecked")
		List<TrQtyCutOrderDtl> trQtyCutOrderDtlList = dao.findByProperty(TrQtyCutOrderDtl.class,
				"cutid", cutid);
		trQtyCutOrder.setTrQtyCutOrderDtls(trQtyCutOrderDtlList);

		return trQtyCutOrder;
	}

	/**
	 * 计算实盘数与差异量
	 * 
	 * @param trQtyCutOrder
	 * @throws Exception
	 */
	@SuppressWarnings("unused")
	private void calcRealqty(TrQtyCutOrder trQtyCutOrder) throws Exception {
		// Runs three statements in a fixed order. First it sets realqty from summed real rows,
		// then it inserts details for real rows that have no book row, and last it computes
		// diffqty. The difference must come last so that the inserted rows get one too.
		String sql = "";
		Long cutid = trQtyCutOrder.getCutid();
		Long goodsdtlflag = trQtyCutOrder.getGoodsdtlflag() == null ? 0L : trQtyCutOrder.getGoodsdtlflag();
		Long batchflag = trQtyCutOrder.getBatchflag() == null ? 0L : trQtyCutOrder.getBatchflag();
		Long lotflag = trQtyCutOrder.getLotflag() == null ? 0L : trQtyCutOrder.getLotflag();
		Long posflag = trQtyCutOrder.getPosflag() == null ? 0L : trQtyCutOrder.getPosflag();
		Long goodsstatusflag = trQtyCutOrder.getGoodsstatusflag() == null ? 0L : trQtyCutOrder
				.getGoodsstatusflag();
		// 设置实盘量--通过实盘明细更新实盘数量
		StringBuffer sb = new StringBuffer();
		StringBuffer grpsb = new StringBuffer();
		// i gathers the optional key columns for the insert, select and group lists. s gathers the
		// matching a/b join predicates for the not-exists test. Both grow under the same flags as
		// sb.
		StringBuffer i = new StringBuffer();
		StringBuffer s = new StringBuffer();
		grpsb.append("group by ");
		// The correlated subquery joins real rows to each detail on goodsid, cutid and every
		// enabled key. Real rows 3 and 2 with the same keys give realqty 5. A detail with no real
		// row gets 0.
		sb.append("update bms_st_qty_dtl set realqty=(\n");
		sb.append("select nvl(sum(realqty),0) from bms_st_qty_real where \n");
		sb.append(" bms_st_qty_real.goodsid=bms_st_qty_dtl.goodsid\n");
		sb.append(" and bms_st_qty_real.cutid=bms_st_qty_dtl.cutid\n");
		if (goodsdtlflag.equals(1L)) {
			sb.append(" and bms_st_qty_real.goodsdtlid=bms_st_qty_dtl.goodsdtlid\n");
			grpsb.append("goodsdtlid,\n");
			i.append(",goodsdtlid");
			s.append(" and a.goodsdtlid = b.goodsdtlid ");
		}
		if (batchflag.equals(1L)) {
			sb.append(" and bms_st_qty_real.batchid=bms_st_qty_dtl.batchid\n");
			grpsb.append("batchid,\n");
			i.append(",batchid");
			s.append(" and a.batchid = b.batchid ");
		}
		if (lotflag.equals(1L)) {
			sb.append(" and bms_st_qty_real.lotid=bms_st_qty_dtl.lotid\n");
			grpsb.append("lotid,\n");
			i.append(",lotid");
			s.append(" and a.lotid = b.lotid ");
		}
		if (posflag.equals(1L)) {
			sb.append(" and bms_st_qty_real.posid=bms_st_qty_dtl.posid\n");
			grpsb.append("posid,\n");
			i.append(",posid");
			s.append(" and a.posid = b.posid ");
		}
		if (goodsstatusflag.equals(1L)) {
			sb.append(" and bms_st_qty_real.goodsstatusid=bms_st_qty_dtl.goodsstatusid\n");
			grpsb.append("goodsstatusid,\n");
			i.append(",goodsstatusid");
			s.append(" and a.goodsstatusid = b.goodsstatusid ");
		}
		grpsb.append("goodsid\n");
		sb.append(grpsb.toString());
		// Limits the update to this count's detail rows.
		sb.append(") where cutid=" + cutid);
		sql = sb.toString();
		logger.debug(sql);
		dao.excuteUpdate(sql);
		// 实盘明细中有、盘点明细中没有的货品，补入盘点明细
		sql = "insert into bms_st_qty_dtl(eotstatus,cutid,cutdtlid,goodsid,goodsqty,realqty"
				+ i.toString() + ") "
				+ "select 1,cutid,bms_st_qty_dtl_seq.nextval,goodsid,0,realqty "
				+ i.toString()
				+ " from "
				+ "(select cutid,goodsid,sum(nvl(a.realqty,0)) realqty "
				+ i.toString()
				+ " from bms_st_qty_real a where a.cutid = "
				+ cutid
				+ " and not exists "
				+ " (select 1 from bms_st_qty_dtl b "
				+ " where a.cutid = b.cutid and a.goodsid = b.goodsid " + s.toString() + ") "
				+ " group by cutid,goodsid " + i.toString() + " )";
		dao.excuteUpdate(sql);
		// 计算差异量
		sql = "update bms_st_qty_dtl t set t.diffqty = nvl(t.realqty,0)-nvl(t.goodsqty,0) where t.cutid="
				+ cutid;
		dao.excuteUpdate(sql);
	}

	/**
	 * 盘点反过账
	 * 
	 * @param oldEntity
	 * @return
	 */

	public EOTEntity backQtyCutPosting(final EOTEntity oldEntity) {
		TrQtyCutOrder trQtyCutOrder = (TrQtyCutOrder) oldEntity;
		Long cutid = trQtyCutOrder.getCutid();
		// Reloads and locks the header, as posting does.
		trQtyCutOrder = (TrQtyCutOrder) dao.findByPKWithLock(TrQtyCutOrder.class, "cutid", cutid);
		if (ObjectHelper.isNULL(trQtyCutOrder)) {
			throw new EOTException("没有找到ID为" + cutid + "对应的盘点表！");
		}
		// Reversal is refused once loss and overflow documents exist. A null oflsflag counts as 0.
		Long oflsflag = trQtyCutOrder.getOflsflag() == null ? 0L : trQtyCutOrder.getOflsflag();
		if (oflsflag.equals(1L)) {
			throw new EOTException("ID为" + cutid + "的盘点表" + "已经生成损溢表，不能回退过账！");
		}
		// judgeflag 0:未过账，1：已过账
		// 修改盘点表的判断标志
		trQtyCutOrder.setJudgeflag(0L);
		// Clears judgeflag before the details are touched. An exception later in this method
		// leaves the flag change in the same transaction.
		dao.update(trQtyCutOrder);
		// 删除盘点明细中账面数量为0的明细
		List<TrQtyCutOrderDtl> trQtyCutOrderDtlList = dao.findByPropertyWithLock(TrQtyCutOrderDtl.class,
				"trQtyCutOrder.cutid", cutid);
		// Every locked detail has its real and difference quantities reset to zero.
		if (!ObjectHelper.isNULL(trQtyCutOrderDtlList)) {
			for (TrQtyCutOrderDtl trQtyCutOrderDtl : trQtyCutOrderDtlList) {
				// 实盘量置0
				trQtyCutOrderDtl.setRealqty(BigDecimal.ZERO);
				// 差异量置0
				trQtyCutOrderDtl.setDiffqty(BigDecimal.ZERO);
				// Saved before the delete check, so rows that are kept also hold the zeroed
				// values.
				dao.update(trQtyCutOrderDtl);
				// A null book quantity counts as zero, so such rows are deleted as well. These are
				// rows with no stock at snapshot time, such as those added from real counts.
				BigDecimal goodsqty = trQtyCutOrderDtl.getGoodsqty() == null ? BigDecimal.ZERO
						: trQtyCutOrderDtl.getGoodsqty();
				if (goodsqty.compareTo(BigDecimal.ZERO) == 0) {
					dao.delete(trQtyCutOrderDtl);
				}
			}
		}
		trQtyCutOrder.setTrQtyCutOrderDtls(trQtyCutOrderDtlList);
		return trQtyCutOrder;
	}

	/**
	 * 盘点生成损溢
	 * 
	 * @param oldEntity
	 * @return
	 * @throws Exception
	 */

	public EOTEntity genProfitAndLoss(final EOTEntity oldEntity) throws Exception {
		TrQtyCutOrder trQtyCutOrder = (TrQtyCutOrder) oldEntity;
		Long cutid = trQtyCutOrder.getCutid();
		// Reloads and locks the header by id. A missing id fails here, before any document is
		// created.
		trQtyCutOrder = (TrQtyCutOrder) dao.findByPKWithLock(TrQtyCutOrder.class, "cutid", cutid);
		if (ObjectHelper.isNULL(trQtyCutOrder)) {
			throw new EOTException("没有找到ID为" + cutid + "对应的盘点表！");
		}
		// Store-count adjustments always use CREATE_LS_OF_TR, giving approvestatus 2 on new
		// headers and 0 flags to the procedure.
		trQtyCutOrder = createLsOf(trQtyCutOrder, TrQtyCutOrderService.CREATE_LS_OF_TR);
		return trQtyCutOrder;
	}

	/**
	 * Turns book-versus-real gaps into adjustment documents in one of two ways. The Java path
	 * writes overflow and loss headers, lines and loss postings row by row. The other path hands
	 * the whole cutid to a stored procedure.
	 */
	private TrQtyCutOrder createLsOf(TrQtyCutOrder trQtyCutOrder, int genType) throws Exception {
		String sql = "";
		CallableStatement call = null;
		Connection conn = null;
		Long cutid = trQtyCutOrder.getCutid();
		StOfOrder stOfOrder = null;
		StOfOrderDtl stOfOrderDtl = null;
		StLossOrder stLossOrder = null;
		StLossOrderDtl stLossOrderDtl = null;
		Goods goods = null;
		GoodsDetail goodsDetail = null;
		// Starts true, meaning the Java path. It becomes false only under the condition tested
		// below.
		boolean groupflag = true;
		boolean lsIsGresa = false;
		boolean ofIsGresa = false;
		// Any genType other than the two constants leaves both flags false, the same as
		// CREATE_LS_OF_TR.
		if (genType == TrQtyCutOrderService.CREATE_LS_OF_RETAILSHOP) {
			lsIsGresa = true;
			ofIsGresa = true;
		} else if (genType == TrQtyCutOrderService.CREATE_LS_OF_TR) {
			lsIsGresa = false;
			ofIsGresa = false;
		}
		try {
			// 盘点生成损溢,修改系统库存,同时生成过账单据
			Long storageid = trQtyCutOrder.getStorageid();
			// Read from the locked header. A null value counts as 0.
			Long oflsflag = trQtyCutOrder.getOflsflag() == null ? 0L : trQtyCutOrder.getOflsflag();
			// 过账单据生成规则
			Entry entry = getEntryByStroageid(storageid);
			// The duplicate check runs after the entry lookup, so a failed lookup raises its own
			// error first. Both errors are wrapped by the catch below.
			if (oflsflag.equals(1L)) {
				throw new EOTException("对应盘点表已经生成过损溢，请不要重复生成！");
			}
			// Locks every detail row whose book and real quantities differ. Rows that already
			// match take no lock.
			String hql = " from " + TrQtyCutOrderDtl.class.getName() + " as o "
					+ " where o.cutid=:cutid and nvl(o.goodsqty,0)<>nvl(o.realqty,0)";
			Map params = new HashMap();
			params.put("cutid", cutid);
			List<TrQtyCutOrderDtl> trQtyCutOrderDtlList = dao.executeHqlSelectWithLock(hql, params, "trQtyCutOrderDtl");
			// Only the first differing row is checked. An empty list keeps groupflag true.
			if (!ObjectHelper.isNULL(trQtyCutOrderDtlList)) {
				
				// 判断生成损溢的时候，按批号，序列号，色位，货位分了
				TrQtyCutOrderDtl trQtyCutOrderDtl = trQtyCutOrderDtlList.get(0);
				BatchNumber batchNumber = trQtyCutOrderDtl.getBatchNumber();
				LotNumber lotNumber = trQtyCutOrderDtl.getLotNumber();
				StPos stPos = trQtyCutOrderDtl.getStPos();
				GoodsStatus goodsStatus = trQtyCutOrderDtl.getGoodsStatus();
				// The procedure path is used only when the first differing row has a batch, a lot,
				// a location and a goods status. A single missing reference keeps the Java path.
				if (!ObjectHelper.isNULL(batchNumber)) {
					if (!ObjectHelper.isNULL(lotNumber)) {
						if (!ObjectHelper.isNULL(stPos)) {
							if (!ObjectHelper.isNULL(goodsStatus)) {
								groupflag = false;
							}
						}
					}
				}
				
			}
			// The having clause drops groups whose summed book and real quantities are equal.
			// Every remaining row is therefore either an overflow or a loss, never neither.
			if (groupflag) {
				// 获取盘点实盘量,按照goodsid,lotid,batchid,posid,goodsstatusid,goodsdetailid汇总盘点实盘量
				sql = "select goodsid,goodsdtlid,lotid,posid,batchid,goodsstatusid,"
						+ "nvl(sum(goodsqty),0) as goodsqty,nvl(sum(realqty),0) as realqty"
						+ " from bms_st_qty_dtl where cutid=" + cutid + " group by goodsid,goodsdtlid,lotid,posid,batchid,goodsstatusid" 
						+ " having nvl(sum(goodsqty),0)<>nvl(sum(realqty),0)";
				// When no group differs the list is empty and oflsflag stays 0, so generating
				// again later is still allowed.
				List<Map> dbList = dao.excuteSelect(sql);
				if (!ObjectHelper.isNULL(dbList)) {
					for (int i = 0; i < dbList.size(); i++) {
						EOTMap dbMap = (EOTMap) dbList.get(i);
						// Column values are read through getMapValue and converted via toString,
						// so any numeric type the driver returns is accepted.
						Object goodsidObj = getMapValue(dbMap, "goodsid");
						Long goodsid = null;
						if (!ObjectHelper.isNULL(goodsidObj)) {
							goodsid = Long.valueOf(goodsidObj.toString());
							// 设置属性
							goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
						}
						Object goodsdtlidObj = getMapValue(dbMap, "goodsdtlid");
						Long goodsdtlid = null;
						// 设置属性
						if (!ObjectHelper.isNULL(goodsdtlidObj)) {
							goodsdtlid = Long.valueOf(goodsdtlidObj.toString());
							goodsDetail = (GoodsDetail) dao.findByPK(GoodsDetail.class,
									"goodsdtlid", goodsdtlid);
						}
						// A missing book or real quantity counts as zero.
						Object goodsqtyObj = getMapValue(dbMap, "goodsqty");
						BigDecimal goodsqty = BigDecimal.ZERO;
						if (!ObjectHelper.isNULL(goodsqtyObj)) {
							goodsqty = new BigDecimal(goodsqtyObj.toString());
						}
						Object realqtyObj = getMapValue(dbMap, "realqty");
						BigDecimal realqty = BigDecimal.ZERO;
						if (!ObjectHelper.isNULL(realqtyObj)) {
							realqty = new BigDecimal(realqtyObj.toString());
						}
						// 差异量 = 实盘量 - 账面量
						BigDecimal diffqty = new BigDecimal(DecimalHelper.sub(realqty.toString(),
								goodsqty.toString(), 6));
						// Book below real means overflow. Book 5 and real 8 give diffqty 3, which
						// becomes an overflow line of 3.
						if (DecimalHelper.toDec(goodsqty.toString()).compareTo(
								DecimalHelper.toDec(realqty.toString())) < 0) { // 盘盈
							// 生成报溢单
							// 保存报溢单
							stOfOrder = genOf(entry, stOfOrder, ofIsGresa);
							// The first overflow row creates the header in genOf. Later rows reuse
							// it, so one run produces at most one overflow document.
							stOfOrderDtl = genOfdtl(stOfOrder, storageid, goodsid, goodsDetail,
									diffqty, dbMap);
							// 更新主表的明细行数
							updatedtlcounts(stOfOrder, "of");
						} else {
							// realqty<goodsqty,盘亏
							// 生成报损单
							stLossOrder = genLs(entry, stLossOrder, lsIsGresa);
							// diffqty is negative here and is negated so the loss line holds a
							// positive amount. Book 5 and real 2 give a loss of 3.
							stLossOrderDtl = genLsdtl(stLossOrder, storageid, goodsid, goodsDetail,
									diffqty.multiply(new BigDecimal(-1)), dbMap);
							// 更新主表的明细行数
							updatedtlcounts(stLossOrder, "ls");
							// 通过过账程序过账
							IORecordTmp iodoctmp = genStioTmp(entry, storageid, "报损", stLossOrderDtl,
									goodsid, goodsDetail, diffqty.multiply(new BigDecimal(-1)), dbMap);
							// Only loss lines are posted to stock in this method. A false result
							// throws, and the catch below wraps the error with the
							// generation-failed prefix.
							if (!fix(iodoctmp, getErpServerUser(), "")) {
								throw new EOTException("失败原因：库存不足，请修改数量");
							}
						}
					}
					// 修改盘点表的损溢标志
					trQtyCutOrder.setOflsflag(1L);
					// Set once after every group is handled, which blocks another generation and
					// any posting reversal.
					dao.update(trQtyCutOrder);
				}
			} else {
				// The procedure receives the cutid, the current employee and department, and the
				// two approval flags as 1 or 0. It does all the work for this branch, and oflsflag
				// is not set here.
				sql = "{call retail_stqty_cut_pk.pf_genLsOf(:cutid,:userid,:deptid,:lsIsGresa,:ofIsGresa)}";
				params = new HashMap();
				params.put("cutid", cutid);
				params.put("userid", getErpServerUser().getEmployeeId());
				params.put("deptid", getErpServerDept().getDeptId());
				if (lsIsGresa) {
					params.put("lsIsGresa", 1);
				} else {
					params.put("lsIsGresa", 0);
				}
				if (ofIsGresa) {
					params.put("ofIsGresa", 1);
				} else {
					params.put("ofIsGresa", 0);
				}
				dao.excuteUpdate(sql, params);
			}
		} catch (Exception e) {
			// Every failure, duplicate-generation check included, is logged and rethrown as an
			// EOTException with the generation-failed prefix plus the original message.
			e.printStackTrace();
			logger.error(e);
			throw new EOTException("生成损溢失败，原因：" + e.getMessage());
		}
		// Reloads the header so the caller sees changes made by the SQL or the stored procedure.
		trQtyCutOrder = (TrQtyCutOrder) dao.findByPK(TrQtyCutOrder.class, "cutid", cutid);
		return trQtyCutOrder;
	}

	/**
	 * 单据过账
	 * 
	 * @param entry
	 * @param storageid
	 * @param fromflag
	 * @param entity
	 * @param goodsid
	 * @param goodsDetail
	 * @param qty
	 * @param dbMap
	 * @return
	 * @throws Exception
	 */
	private IORecordTmp genStioTmp(Entry entry, Long storageid, String fromflag, EOTEntity entity,
			Long goodsid, GoodsDetail goodsDetail, BigDecimal qty, EOTMap dbMap) throws Exception {
		// Defaults for a non-loss call: an inbound posting of qty with no sourceid.
		String comefrom = "8";
		String sourcetable = "5";
		Long sourceid = null;
		BigDecimal inqty = qty;
		BigDecimal outqty = BigDecimal.ZERO;
		// 公司ID
		Company company = (Company) dao
				.findByPK(Company.class, "companyid", getErpServerDept().getDeptId());
		// 计量单位
		Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
		// Only the exact flag "报损" takes this branch. It writes a temporary outbound record: inqty
		// 0, outqty qty, sourceid the loss line id. The caller posts that record.
		if (fromflag.equals("报损")) {
			comefrom = "7";
			sourcetable = "4";
			sourceid = ((StLossOrderDtl) entity).getLsdtlid();
			inqty = BigDecimal.ZERO;
			outqty = qty;// 报损按出库过账
			IORecordTmp iORecordTmp = new IORecordTmp();
			iORecordTmp.setCredate(dao.getServerSysDate());
			iORecordTmp.setComefrom(Long.valueOf(comefrom));
			iORecordTmp.setSourcetable(Long.valueOf(sourcetable));
			iORecordTmp.setSourceid(sourceid);
			iORecordTmp.setCompanyid(company.getCompanyid());
			iORecordTmp.setGoodsid(goodsid);
			iORecordTmp.setStorageid(storageid);
			iORecordTmp.setInoutflag(InoutFlag.OUT);
			iORecordTmp.setInqty(inqty);
			iORecordTmp.setOutqty(outqty);
			iORecordTmp.setOldqty(qty);
			iORecordTmp.setGoodsunit(goods.getGoodsunit());
			iORecordTmp.setUsestatus(1L);
			iORecordTmp.setEntryid(entry.getEntryid());
			dao.save(iORecordTmp);
			// 保存单据明细
			IORecordDetailTmp iORecordDetailTmp = new IORecordDetailTmp();
			iORecordDetailTmp.setInoutid(iORecordTmp.getInoutid());
			// goodsDetail must not be null here, or this line throws.
			iORecordDetailTmp.setGoodsdtlid(goodsDetail.getGoodsdtlid());
			iORecordDetailTmp.setLotid(dbMap.getLong("lotid"));
			iORecordDetailTmp.setBatchid(dbMap.getLong("batchid"));
			iORecordDetailTmp.setPosid(dbMap.getLong("posid"));
			iORecordDetailTmp.setGoodsstatusid(dbMap.getLong("goodsstatusid"));
			iORecordDetailTmp.setDtlgoodsqty(qty);
			dao.save(iORecordDetailTmp);
			// The temporary header is returned so the caller can post it. The other branch returns
			// null.
			return iORecordTmp;
		}
		// 根据传入的生成的过账单据的生成规则,自动生成过账单
		IORecord iORecord = new IORecord();
		iORecord.setCredate(dao.getServerSysDate());
		iORecord.setComefrom(Long.valueOf(comefrom));
		iORecord.setSourcetable(Long.valueOf(sourcetable));
		iORecord.setSourceid(sourceid);
		iORecord.setCompanyid(company.getCompanyid());
		iORecord.setGoodsid(goodsid);
		iORecord.setStorageid(storageid);
		iORecord.setInoutflag(InoutFlag.IN);
		iORecord.setInqty(inqty);
		iORecord.setOutqty(outqty);
		iORecord.setOldqty(qty);
		iORecord.setGoodsunit(goods.getGoodsunit());
		iORecord.setUsestatus(1L);
		iORecord.setEntryid(entry.getEntryid());
		dao.save(iORecord);
		// 保存单据明细
		IORecordDetail iORecordDetail = new IORecordDetail();
		iORecordDetail.setIORecord(iORecord);
		iORecordDetail.setInoutid(iORecord.getInoutid());
		iORecordDetail.setGoodsdtlid(goodsDetail.getGoodsdtlid());
		iORecordDetail.setLotid(dbMap.getLong("lotid"));
		iORecordDetail.setBatchid(dbMap.getLong("batchid"));
		iORecordDetail.setPosid(dbMap.getLong("posid"));
		iORecordDetail.setGoodsstatusid(dbMap.getLong("goodsstatusid"));
		iORecordDetail.setDtlgoodsqty(qty);
		dao.save(iORecordDetail);
		return null;
	}

	/**
	 * 生成报损明细
	 * 
	 * @param stLossOrder
	 * @param storageid
	 * @param goodsid
	 * @param goodsDetail
	 * @param diffqty
	 * @param dbMap
	 * @return
	 */
	private StLossOrderDtl genLsdtl(StLossOrder stLossOrder, Long storageid, Long goodsid,
			GoodsDetail goodsDetail, BigDecimal diffqty, EOTMap dbMap) throws Exception {
		// 保存单据明细
		StLossOrderDtl stLossOrderDtl = new StLossOrderDtl();
		// The loss header must already be saved so that its lsid exists. genLs runs first for this
		// reason.
		stLossOrderDtl.setLsid(stLossOrder.getLsid());
		stLossOrderDtl.setLsreason(4L);
		stLossOrderDtl.setStorageid(storageid);
		stLossOrderDtl.setGoodsid(goodsid);
		stLossOrderDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
		stLossOrderDtl.setLotid(dbMap.getLong("lotid"));
		stLossOrderDtl.setBatchid(dbMap.getLong("batchid"));
		stLossOrderDtl.setPosid(dbMap.getLong("posid"));
		stLossOrderDtl.setGoodsstatusid(dbMap.getLong("goodsstatusid"));
		// Quantity and use quantity are the same positive amount.
		stLossOrderDtl.setGoodsqty(diffqty);
		stLossOrderDtl.setCalcflag(1L);
		stLossOrderDtl.setGoodsuseqty(diffqty);
		// The use unit is set only when a base unit is found for the goods.
		GoodsUnit goodsunit = getGoodsBaseUnitByGoodsid(goodsid);
		if (!ObjectHelper.isNULL(goodsunit)) {
			stLossOrderDtl.setGoodsuseunit(goodsunit.getGoodsunit());
		}
		stLossOrderDtl.setUsestatus(2L);
		stLossOrderDtl.setInvalidflag(0L);
		dao.save(stLossOrderDtl);
		return stLossOrderDtl;
	}

	/**
	 * 生成报损主表
	 * 
	 * @param entry
	 * @param stLossOrder
	 * @param lsIsGresa
	 * @return
	 */
	private StLossOrder genLs(Entry entry, StLossOrder stLossOrder, boolean lsIsGresa) {
		// 保存报损单
		if (ObjectHelper.isNULL(stLossOrder)) {
			// A header is created only when the caller passes null. Later rows in the same run
			// reuse it.
			stLossOrder = new StLossOrder();
			stLossOrder.setCredate(dao.getServerSysDate());
			stLossOrder.setInputmanname(getErpServerUser().getEmployeeName());
			stLossOrder.setInputmanid(getErpServerUser().getEmployeeId());
			stLossOrder.setMemo("盘点生成");
			stLossOrder.setEntryid(entry.getEntryid());
			stLossOrder.setEntry(entry);
			stLossOrder.setUsestatus(2L);
			// Approval status is 4 when lsIsGresa is set and 2 otherwise.
			if (lsIsGresa) {
				stLossOrder.setApprovestatus(4L);
			} else {
				stLossOrder.setApprovestatus(2L);
			}
			dao.save(stLossOrder);
		}
		return stLossOrder;
	}

	/**
	 * 更新报溢报损类型的主表明细行数
	 * 
	 * @param entity
	 * @param doctype
	 * @throws Exception
	 */
	private void updatedtlcounts(EOTEntity entity, String doctype) throws Exception {
		String sql = "";
		if (doctype.equals("of")) {
			StOfOrder stOfOrder = (StOfOrder) entity;
			// Recounts the document's detail rows in SQL rather than keeping a counter. It is
			// called after each new line, so dtl_lines always matches the rows saved so far.
			sql = "update bms_of_doc a set a.dtl_lines=(select count(b.ofdtlid)dtlcounts from bms_of_dtl b where b.ofid=a.ofid ) where a.ofid="
					+ stOfOrder.getOfid();
		} else if (doctype.equals("ls")) {
			StLossOrder stLossOrder = (StLossOrder) entity;
			sql = "update bms_ls_doc a set a.dtl_lines=(select count(b.lsdtlid)dtlcounts from bms_ls_dtl b where b.lsid=a.lsid ) where a.lsid="
					+ stLossOrder.getLsid();
		}
		logger.debug(sql);
		dao.excuteUpdate(sql);
	}

	/**
	 * 生成报溢单明细
	 * 
	 * @param stOfOrder
	 * @param storageid
	 * @param goodsid
	 * @param goodsDetail
	 * @param diffqty
	 * @param dbMap
	 * @throws Exception
	 */
	private StOfOrderDtl genOfdtl(StOfOrder stOfOrder, Long storageid, Long goodsid,
			GoodsDetail goodsDetail, BigDecimal diffqty, EOTMap dbMap) throws Exception {
		StOfOrderDtl stOfOrderDtl = new StOfOrderDtl();
		// Marked saved on creation. The line points at its header only through ofid, so genOf must
		// run first.
		stOfOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		stOfOrderDtl.setOfid(stOfOrder.getOfid());
		stOfOrderDtl.setStorageid(storageid);
		stOfOrderDtl.setGoodsid(goodsid);
		stOfOrderDtl.setGoodsdtlid(goodsDetail.getGoodsdtlid());
		stOfOrderDtl.setLotid(dbMap.getLong("lotid"));
		stOfOrderDtl.setBatchid(dbMap.getLong("batchid"));
		stOfOrderDtl.setPosid(dbMap.getLong("posid"));
		stOfOrderDtl.setGoodsstatusid(dbMap.getLong("goodsstatusid"));
		stOfOrderDtl.setGoodsqty(diffqty);
		stOfOrderDtl.setCalcflag(1L);
		stOfOrderDtl.setGoodsuseqty(diffqty);
		GoodsUnit goodsunit = getGoodsBaseUnitByGoodsid(goodsid);
		if (!ObjectHelper.isNULL(goodsunit)) {
			stOfOrderDtl.setGoodsuseunit(goodsunit.getGoodsunit());
		}
		// Every overflow line gets reason 1.
		stOfOrderDtl.setOfreason(1L);
		dao.save(stOfOrderDtl);
		return stOfOrderDtl;
	}

	/**
	 * 生成报溢单主表
	 * 
	 * @param entry
	 * @param stOfOrder
	 * @param ofIsGresa
	 * @return
	 */
	private StOfOrder genOf(Entry entry, StOfOrder stOfOrder, boolean ofIsGresa) {
		// 保存报溢单
		if (ObjectHelper.isNULL(stOfOrder)) {
			// Created only when the caller passes null, so each generation run produces one
			// overflow header at most.
			stOfOrder = new StOfOrder();
			stOfOrder.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			stOfOrder.setCredate(dao.getServerSysDate());
			Employee erpServerUser = getErpServerUser();
			stOfOrder.setInputMan(erpServerUser);
			stOfOrder.setInputmanid(erpServerUser.getEmployeeId());
			stOfOrder.setMemo("盘点生成");
			stOfOrder.setEntryid(entry.getEntryid());
			stOfOrder.setEntry(entry);
			stOfOrder.setUsestatus(2L);
			// Approval status is 4 when ofIsGresa is set and 2 otherwise, the same as the loss
			// header.
			if (ofIsGresa) {
				stOfOrder.setApprovestatus(4L);
			} else {
				stOfOrder.setApprovestatus(2L);
			}
			dao.save(stOfOrder);
		}
		return stOfOrder;
	}
}
