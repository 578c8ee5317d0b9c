/*
 * Keeps a manual supply document consistent through the inherited save hooks, and runs its confirm
 * and void operations. The document has a header, detail lines and per-line allocation rows. On
 * save, a header gets its line count and amount recomputed from its detail lines, and a detail
 * line gets its quantity and amount summed from its allocation rows. An allocation row that
 * already exists first has its earlier temporary stock-out records deleted in beforeSaveEntity;
 * afterSaveEntity then regenerates and applies them in genstout and copies in distribution data.
 * confirm builds and allocates a transport order and calls a database procedure, while invalid
 * rolls back each detail line through another procedure.
 */
package com.meldavan.scm.retail.base.manualsupply.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplyDtl;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplySt;
import com.meldavan.scm.retail.base.placesupplydtlstdtl.domain.PlaceSupplyDtlStDtl;
import com.meldavan.scm.retail.service.RetailService;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("manualsupplyService")
@Transactional
public class ManualsupplyService extends RetailService {

	Logger logger = Logger.getLogger(ManualsupplyService.class);
	/**
	 * Every query, update and lookup in this class goes through this DAO, injected with the
	 * manualsupplyDao qualifier.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("manualsupplyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 保存后更新汇总信息
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Header branch; it is skipped when the header is being deleted, so no update is issued
		// for a removed row.
		if (entity instanceof Manualsupply) {
			// 更新总单的行数和金额
			Long dtl_lines = 0L;
			BigDecimal total_line = BigDecimal.ZERO;
			Manualsupply manualsupply = (Manualsupply) entity;
			if (manualsupply.getDbStatus() != EOTConstant.DBSTATUS_DELETE
					.intValue()) {
				Long placesupplyid = manualsupply.getPlacesupplyid();
				// count(*) with no GROUP BY always returns exactly one row, and nvl turns an empty
				// sum into 0, so a header with no detail lines gets total 0 and dtl_lines 0.
				String sql = "select count(*) totals,nvl(sum(b.total_line),0) total_line "
						+
						"from gpcs_placesupply a ,gpcs_placesupplydtl b "
						+
						"where a.placesupplyid = b.placesupplyid and b.placesupplyid = "
						+ placesupplyid;
				List list = dao.executeSelect(sql);
				Map map = (Map) list.get(0);
				// Both aggregates are read as BigDecimal under upper-case keys; the null checks
				// keep the zero defaults set above.
				BigDecimal totals = (BigDecimal) map.get(("TOTALS".toUpperCase()));
				BigDecimal total_lines = (BigDecimal) map.get(("TOTAL_LINE".toUpperCase()));
				if (totals != null) {
					dtl_lines = totals.longValue();
				}
				if (total_lines != null) {
					total_line = total_lines;
				}
				manualsupply.setTotal(total_line);
				manualsupply.setDtl_lines(dtl_lines);
				dao.update(manualsupply);
			}
		}
		// Detail branch: goodsqty and total_line become sums over this line's allocation rows. For
		// example, two rows with quantities 3 and 5 and amounts 30 and 50 give goodsqty 8 and
		// total_line 80.
		if (entity instanceof ManualsupplyDtl) {
			// 更新明细的数量和金额
			BigDecimal total_line = BigDecimal.ZERO;
			BigDecimal goodsqty = BigDecimal.ZERO;
			ManualsupplyDtl manualsupplyDtl = (ManualsupplyDtl) entity;
			if (manualsupplyDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
				Long placesupplydtlid = manualsupplyDtl.getPlacesupplydtlid();
				String sql = "select nvl(sum(t.total_line),0) total_line from gpcs_placesupplydtl_st t where t.placesupplydtlid = "
						+ placesupplydtlid;
				List list = dao.executeSelect(sql);
				Map map = (Map) list.get(0);
				BigDecimal total_lines = (BigDecimal) map.get("TOTAL_LINE");
				if (total_lines != null) {
					total_line = total_lines;
				}
				// This is a second single-row aggregate; nvl again yields 0 when the line has no
				// allocation rows.
				sql = "select nvl(sum(t.goodsqty),0) goodsqty from gpcs_placesupplydtl_st t where t.placesupplydtlid = "
						+ placesupplydtlid;
				List qtylist = dao.executeSelect(sql);
				Map qtymap = (Map) qtylist.get(0);
				BigDecimal qtys = (BigDecimal) qtymap.get("GOODSQTY");
				if (qtys != null) {
					goodsqty = qtys;
				}

				manualsupplyDtl.setGoodsqty(goodsqty);
				manualsupplyDtl.setTotal_line(total_line);
				dao.update(manualsupplyDtl);
			}
		}
		// Allocation branch: genstout runs first, so the stock-out temp records and the stock
		// check are done before distribution data is looked up. If genstout throws, nothing below
		// runs.
		if (entity instanceof ManualsupplySt) {
			// 生成入库明细

			Long placetype = null;
			Long customerid = null;
			ManualsupplySt manualsupplySt = (ManualsupplySt) entity;
			if (manualsupplySt.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
				genstout(manualsupplySt);
				// Walks from the allocation to its detail and then its header to find the header's
				// place point. list.get(0) needs the allocation row to exist in the database
				// already.
				String sql = "select a.placepointid placepointid \n" +
						"  from GPCS_PLACESUPPLY a, GPCS_PLACESUPPLYDTL b ,gpcs_placesupplydtl_st c\n" +
						" where a.placesupplyid = b.placesupplyid\n" +
						"   and b.placesupplydtlid = c.placesupplydtlid\n" +
						"   and c.placesupplydtlstid =" + manualsupplySt.getPlacesupplydtlstid();
				List placelist = dao.executeSelect(sql);
				EOTMap placeMap = (EOTMap) placelist.get(0);
				Long placepointid = placeMap.getLong("placepointid");
				Long storageid = manualsupplySt.getStorageid();
				// The distribution relationship is keyed by the entry that owns the allocation's
				// storage and by that place point. If no row is found, the save stops with an
				// EOTException.
				sql = "select placetype,customerid from  gpcs_entry_placepoint where  entryid = (select entryid from bms_st_def where storageid = "
						+ storageid + ") and placepointid =" + placepointid;
				List list = dao.executeSelect(sql);
				if (list.size() <= 0) {
					throw new EOTException("没有定义配送关系，无法继续操作。");
				}
				// 设置入库明细表的placetype ,customerid
				Map map = (Map) list.get(0);

				// placetype and customerid are copied onto the allocation only when they are not
				// null, so a null column leaves the earlier value in place.
				BigDecimal placetypes = (BigDecimal) map.get("PLACETYPE");
				if (placetypes != null) {
					placetype = placetypes.longValue();
					manualsupplySt.setPlacetype(placetype);
				}
				BigDecimal customerids = (BigDecimal) map.get("CUSTOMERID");
				if (customerids != null) {
					customerid = customerids.longValue();
					manualsupplySt.setCustomid(customerid);
				}
				dao.update(manualsupplySt);
				// 更新临时表的companyid和companyname
				sql = "update bms_st_io_doc_tmp set companyid=" + placepointid + ",companyname="
						+ "(select p.placepointname from gpcs_placepoint p where p.placepointid="
						+ placepointid + ") where placetable=1 and placedtlid="
						+ "(select gpcs_placesupplydtl_st.placesupplydtlstid from gpcs_placesupplydtl_st where gpcs_placesupplydtl_st.placesupplydtlid="
						+ manualsupplySt.getPlacesupplydtlid() + ")";
				dao.executeUpdate(sql);
			}
		}

		// The inherited post-save handling runs for every entity type, after the branches above.
		super.afterSaveEntity(entity);
	}

	/**
	 * 在保存前执行
	 */
	@Override
	public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception {
		// For an allocation row that already exists, the stock-out temp records from its previous
		// save are removed here, and afterSaveEntity rebuilds them through genstout. A new row has
		// nothing to remove.
		if (entity instanceof ManualsupplySt) {
			ManualsupplySt manualsupplySt = (ManualsupplySt) entity;
			if (manualsupplySt.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue()) {
				delstout(manualsupplySt);
			}
		}

		return super.beforeSaveEOTEntity(entity);
	}

	// 删除出库临时表
	private void delstout(ManualsupplySt manualsupplySt) throws Exception {
		try {
			Long placesupplydtlstid = manualsupplySt.getPlacesupplydtlstid();
			// Calls the inherited two-argument delstout with 16, the same comefrom value genstout
			// writes, and the allocation id that genstout stores as sourceid and placedtlid.
			delstout(Long.valueOf(16L), placesupplydtlstid);
		}
		catch (Exception e) {
			// The exception is printed and then rethrown unchanged, so callers see the original
			// failure.
			e.printStackTrace();
			throw e;
		}
	}

	// 生成出库修改临时表，入库明细，入库明细临时表
	private void genstout(ManualsupplySt manualsupplySt) throws Exception {
		try {
			ManualsupplyDtl manualsupplyDtl = null;
			// A new allocation carries its parent detail object; an existing one reloads the
			// detail by placesupplydtlid through the DAO's locking lookup.
			if (manualsupplySt.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue()) {
				manualsupplyDtl = manualsupplySt.getManualsupplyDtl();
			}
			else {
				Long placesupplydtlid = manualsupplySt.getPlacesupplydtlid();
				manualsupplyDtl = (ManualsupplyDtl) dao.findByPKWithLock(ManualsupplyDtl.class,
						"placesupplydtlid", placesupplydtlid);
			}

			Long goodsid = manualsupplyDtl.getGoodsid();
			Long Goodsdtlid = manualsupplyDtl.getGoodsdtlid();
			Long lotid = manualsupplySt.getLotid();
			Long posid = manualsupplySt.getPosid();
			Long batchid = manualsupplySt.getBatchid();
			Long storageid = manualsupplySt.getStorageid();
			Long goodsstatusid = manualsupplySt.getGoodsstatusid();
			Entry entry = getErpServerEntry();

			// 更新单价，金额
			BigDecimal goodsqty = manualsupplySt.getGoodsqty();
			Long priceid = manualsupplySt.getPlacepriceid();
			BigDecimal placeprice = manualsupplySt.getPlaceprice();
			// The allocation's price fields are copied onto its detail line object.
			manualsupplyDtl.setPlaceprice(placeprice);
			manualsupplyDtl.setOldplaceprice(manualsupplySt.getOldplaceprice());
			manualsupplyDtl.setPlacepriceid(priceid);
			// 保存入库明细
			PlaceSupplyDtlStDtl dtlStDtl = new PlaceSupplyDtlStDtl();
			dtlStDtl.setPlacesupplydtlstid(manualsupplySt.getPlacesupplydtlstid());
			dtlStDtl.setLotid(lotid);
			dtlStDtl.setBatchid(batchid);
			dtlStDtl.setPosid(posid);
			dtlStDtl.setGoodsstatusid(goodsstatusid);
			dao.save(dtlStDtl);

			// 保存出库修改临时表
			IORecordTmp iORecordTmp = new IORecordTmp();
			iORecordTmp.setGoodsid(goodsid);
			iORecordTmp.setStorageid(storageid);
			iORecordTmp.setInoutflag(0L);// 0 出 1入
			iORecordTmp.setOldqty(goodsqty);
			iORecordTmp.setOutqty(goodsqty);
			iORecordTmp.setUsestatus(1L);// 默认已用
			iORecordTmp.setEntryid(entry.getEntryid());
			iORecordTmp.setPlacetable(1L);
			iORecordTmp.setSourcetable(10L);
			iORecordTmp.setComefrom(16L);// 手工配送
			iORecordTmp.setSourceid(manualsupplySt.getPlacesupplydtlstid());
			iORecordTmp.setPlacedtlid(manualsupplySt.getPlacesupplydtlstid());
			iORecordTmp.setCredate(dao.getServerSysDate());
			// companyid is filled in later by the update in afterSaveEntity, once the place point
			// is known.
			iORecordTmp.setCompanyid(null);
			dao.save(iORecordTmp);
			// 保存出库修改临时表明细表
			IORecordDetailTmp iORecordDetail = new IORecordDetailTmp();
			// inoutid is read from iORecordTmp after it is saved, which links the detail to that
			// header record.
			iORecordDetail.setInoutid(iORecordTmp.getInoutid());
			iORecordDetail.setBatchid(batchid);// 批次
			iORecordDetail.setPosid(posid);
			iORecordDetail.setLotid(lotid);
			iORecordDetail.setGoodsdtlid(Goodsdtlid);
			iORecordDetail.setGoodsstatusid(goodsstatusid);
			iORecordDetail.setDtlgoodsqty(goodsqty);
			dao.save(iORecordDetail);
			Long placesupplyid = manualsupplyDtl.getPlacesupplyid();
			// A detail line without a header id can't be tied to a place point, so the save stops
			// here.
			if (placesupplyid == null) {
				throw new EOTException("错误，没有获得手工配送单总单Id！");
			}
			// Requires a sales relationship between the header's place point and the current
			// entry; an empty result stops the save.
			String sqltmp = " select customerid from gpcs_entry_placepoint t where t.placepointid=(select PLACEPOINTID from gpcs_placesupply where PLACESUPPLYID ="
					+ placesupplyid + ") " + "and t.entryid=" + entry.getEntryid();
			List list = dao.executeSelect(sqltmp);
			if (list.size() == 0) {
				throw new EOTException("错误，没有找到配送单的门店定义的销售关系！");
			}
			// fix applies the stock-out temp record as the current ERP user; a false result is
			// reported as insufficient stock.
			if (!fix(iORecordTmp, getErpServerUser(), "")) {
				throw new EOTException("失败原因：库存不足，请修改数量");
			}

		}
		catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * 确定
	 */
	public Manualsupply confirm(Manualsupply manualsupplys, String autoflags) throws Exception {
		Manualsupply manualsupply = null;
		// The entry and the user are resolved once and reused for the relationship check, the
		// transport order and the procedure call.
		Long entryid = getErpServerEntry().getEntryid();
		Employee employee = getErpServerUser();
		try {
			Long placesupplyid = manualsupplys.getPlacesupplyid();
			// Only placesupplyid is read from the argument; the header loaded here is the one
			// confirm returns.
			manualsupply = (Manualsupply) dao.findByPKWithLock(Manualsupply.class, "placesupplyid",
					placesupplyid);
			if (manualsupply == null) {
				throw new EOTException("ID为:" + placesupplyid + "的手工配送总单不存在");
			}

			// Confirm needs a sales relationship between the header's place point and the current
			// entry, and stops if none exists.
			String sqltmp = " select customerid from gpcs_entry_placepoint t where t.placepointid=(select PLACEPOINTID from gpcs_placesupply where PLACESUPPLYID ="
					+ placesupplyid + ") " + "and t.entryid=" + entryid;
			List tmplist = dao.executeSelect(sqltmp);
			if (tmplist.size() < 1) {
				throw new EOTException("错误，没有找到配送单的门店定义的销售关系！");
			}

			Long customerid = null;
			Map map = (Map) tmplist.get(0);
			BigDecimal customerids = (BigDecimal) map.get("CUSTOMERID");
			if (customerids != null) {
				customerid = customerids.longValue();

			}

			// 生成运输任务单并配货
			String batchidxz = "";
			// gentr builds a transport order from the header, passing 16. Every order line must
			// then allocate with fixTrdtl returning 0, followed by genAfterFixOut. Otherwise the
			// whole confirm fails.
			TrOrder trOrder = gentr(16L, placesupplyid, employee);
			if (trOrder != null && trOrder.getTrid() != null) {
				Long trid = trOrder.getTrid();
				List trdtlList = dao.findByPropertyWithLock(TrOrderDetail.class, "trid", trid);
				if (trdtlList.size() < 1) {
					throw new EOTException("未查询到运输任务单细单");
				}
				for (int i = 0; i < trdtlList.size(); i++) {
					TrOrderDetail trOrderDtl = (TrOrderDetail) trdtlList.get(i);
					if (fixTrdtl(trOrderDtl, new StringBuffer(), employee, batchidxz) != 0) {
						throw new EOTException("配货失败");
					}
					genAfterFixOut(employee, trOrderDtl, null);
				}
			}
			else {
				throw new EOTException("生成运输任务单失败");
			}
			// 拆库存表
			gpcsSupplyStSplit(placesupplyid);

			// A null or empty autoflags counts as 0. Any other text that isn't a number makes
			// parseLong throw NumberFormatException, which the outer catch turns into the generic
			// failure.
			if (autoflags == null || autoflags.equals("")) {
				autoflags = "0";
			}
			Long autoflag = Long.parseLong(autoflags);
			try {
				// The confirm procedure receives the header id, the employee id and 0. A database
				// failure is rethrown as an EOTException that carries its message.
				String sql = "{call gpcs_placesupply_gen_pk.pf_supplyconfirm(" + placesupplyid
						+ "," + employee.getEmployeeId() + "," + 0L + ")}";
				dao.executeUpdate(sql);

			}
			catch (Exception e) {
				throw new EOTException(e.getMessage());
			}

			// Only autoflag 1 triggers genDecisionKeepOut, after the procedure has run.
			if (autoflag.equals(1L)) {
				genDecisionKeepOut(placesupplyid, employee);
			}

		}
		catch (Exception e) {
			// EOTExceptions pass through with their own message; any other exception is printed
			// and replaced by a generic confirm-failed EOTException.
			if (e instanceof EOTException) {
				e.getMessage();
				throw e;
			}

			e.printStackTrace();
			throw new EOTException("确定失败");
		}
		return manualsupply;
	}

	/**
	 * 作废
	 */
	public Manualsupply invalid(Manualsupply manualsupplys) throws Exception {
		Manualsupply manualsupply = null;

		try {

			Long placesupplyid = manualsupplys.getPlacesupplyid();
			manualsupply = (Manualsupply) dao.findByPKWithLock(Manualsupply.class, "placesupplyid",
					placesupplyid);
			if (manualsupply == null) {
				throw new EOTException("ID为:" + placesupplyid + "的手工配送总单不存在");
			}

			// Voiding needs at least one detail line. Lines are rolled back one by one, so the
			// first failing procedure call stops the loop.
			List dtlList = dao.findByPropertyWithLock(ManualsupplyDtl.class, "placesupplyid",
					placesupplyid);
			if (dtlList.size() < 1) {
				throw new EOTException("ID为:" + placesupplyid + "的手工配送细单不存在");
			}

			for (int i = 0; i < dtlList.size(); i++) {
				ManualsupplyDtl manualsupplyDtl = (ManualsupplyDtl) dtlList.get(i);
				Long placesupplydtlid = manualsupplyDtl.getPlacesupplydtlid();
				try {
					String sql = "{call gpcs_placesupply_backgen_pk.pf_rollbackreq("
							+ placesupplydtlid
							+ ")}";
					dao.executeUpdate(sql);
				}
				catch (Exception e) {
					// The message comes from the cause of the database exception. If there is no
					// cause, getCause() is null, and the NullPointerException that follows reaches
					// the outer catch as the generic void-failed error.
					throw new EOTException(e.getCause().getMessage());
				}
			}
		}
		catch (Exception e) {
			// As in confirm, EOTExceptions are rethrown unchanged and anything else becomes a
			// generic failure.
			if (e instanceof EOTException) {

				throw e;
			}
			e.printStackTrace();
			throw new EOTException("作废失败");
		}

		// Returns the header entity that was loaded at the start of the call.
		return manualsupply;
	}
}
