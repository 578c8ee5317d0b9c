/*
 * Base of the sales services. The shared stock, voucher and price helpers come from PubService;
 * this class adds the automatic position move of the delivery screens.
 */
package com.meldavan.scm.sa.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.base.salesorderdelivery.domain.SalesOrderDeliveryDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SaService extends PubService {

	/**
	 * Moves the quantity that found no position to another position of the storage; returns the
	 * number of records written. The goods' free stock (good status) on whole-package positions
	 * (goodsunitflag 1) of the outbound record's entry (and storage, batches otherwheres "1,2") is
	 * moved to the goods' moving position for scattered pieces (bms_st_mv_pos_goods), and the
	 * outbound line iodtltmp, written without a stock row, takes it from there (further lines of
	 * the same record when it comes from several stock rows). With flag the whole noplaceqty must
	 * be found. The order's delivery detail (comefrom -1) gets the key of the first line.
	 */
	public int autoMove(Long comefrom, Employee employee, BigDecimal noplaceqty, boolean flag,
			IORecordDetailTmp iodtltmp, String otherwheres, IORecordDetailTmp oldIoDtlTmp) throws Exception {
		IORecordTmp doc = (IORecordTmp) getDao().findByPK(IORecordTmp.class, "inoutid", iodtltmp.getInoutid());
		if (doc == null) {
			throw new EOTException("临时出库细单" + iodtltmp.getIodtlid() + "没有总单！");
		}
		StringBuilder sql = new StringBuilder("select q.seqid from bms_st_qty_lst q"
				+ " join bms_storer_pos p on p.posid = q.posid"
				+ " join bms_st_def s on s.storageid = q.storageid"
				+ " left join bms_lot_def l on l.lotid = q.lotid"
				+ " where q.goodsid = :goodsid and q.goodsstatusid = 1 and p.goodsunitflag = 1"
				+ " and q.busiqty - nvl(q.outwaitqty, 0) > 0");
		Map params = new HashMap();
		params.put("goodsid", doc.getGoodsid());
		if (doc.getEntryid() != null) {
			sql.append(" and s.entryid = :entryid");
			params.put("entryid", doc.getEntryid());
		}
		if (doc.getStorageid() != null) {
			sql.append(" and q.storageid = :storageid");
			params.put("storageid", doc.getStorageid());
		}
		List<Long> batchids = new ArrayList<Long>();
		if (otherwheres != null) {
			for (String id : otherwheres.split(",")) {
				if (id.trim().length() > 0) {
					batchids.add(Long.valueOf(id.trim()));
				}
			}
		}
		if (!batchids.isEmpty()) {
			sql.append(" and q.batchid in (:batchids)");
			params.put("batchids", batchids);
		}
		sql.append(" order by l.invaliddate nulls last, q.batchid, q.lotid, q.posid, q.seqid");
		List rows = getDao().executeSelect(sql.toString(), params);

		BigDecimal left = noplaceqty;
		int written = 0;
		IORecordDetailTmp line = iodtltmp;
		for (int i = 0; i < rows.size() && DoubleArith.compareTo(left, BigDecimal.ZERO) > 0; i++) {
			StQtyLst st = (StQtyLst) getDao().findByPK(StQtyLst.class, "seqid", new EOTMap((Map) rows.get(i)).getLong("seqid"));
			StPos topos = getPosDefault(st.getStorageid(), st.getGoodsid(), 2L);
			if (topos == null || topos.getPosid().equals(st.getPosid())
					|| (doc.getStorageid() != null && !doc.getStorageid().equals(st.getStorageid()))) {
				continue;
			}
			if (doc.getStorageid() == null) {
				// one outbound record is one storage's
				doc.setStorageid(st.getStorageid());
				getDao().update(doc);
			}
			BigDecimal free = DoubleArith.sub(st.getBusiqty(), st.getOutwaitqty());
			BigDecimal mvqty = DoubleArith.compareTo(free, left) >= 0 ? left : free;
			// out of the whole-package position, into the scattered one, both sellable
			insertMvalter(st.getStorageid(), st.getGoodsid(), st.getBatchid(), st.getLotid(), st.getGoodsdetailid(),
					st.getPosid(), st.getGoodsstatusid(), mvqty.negate(), st.getGoodsqty(), comefrom, doc.getInoutid(), null,
					employee, true, null);
			insertMvalter(st.getStorageid(), st.getGoodsid(), st.getBatchid(), st.getLotid(), st.getGoodsdetailid(),
					topos.getPosid(), st.getGoodsstatusid(), mvqty, st.getGoodsqty(), comefrom, doc.getInoutid(), null,
					employee, true, null);
			written += 2;

			if (line == null) {
				line = new IORecordDetailTmp();
				line.setInoutid(doc.getInoutid());
				line.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			}
			line.setGoodsdtlid(st.getGoodsdetailid());
			line.setBatchid(st.getBatchid());
			line.setLotid(st.getLotid());
			line.setPosid(topos.getPosid());
			line.setGoodsstatusid(st.getGoodsstatusid());
			line.setFixflag(1L);
			line.setDtlgoodsqty(mvqty);
			// the line takes the moved stock as the delivery's own lines do
			ModifyQty modifyqty = new ModifyQty();
			modifyqty.setModifyOutwaitqty(mvqty);
			updateQty(line, modifyqty);
			modifyqty = new ModifyQty();
			modifyqty.setModifybusiqty(mvqty.negate());
			modifyqty.setModifyOutwaitqty(mvqty.negate());
			updateQty(line, modifyqty);
			if (line.getIodtlid() == null) {
				getDao().save(line);
			} else {
				getDao().update(line);
			}
			written++;
			if (line == iodtltmp) {
				if (Long.valueOf(-1L).equals(comefrom) && doc.getSourceid() != null) {
					SalesOrderDeliveryDetail detail = (SalesOrderDeliveryDetail) getDao().findByPK(
							SalesOrderDeliveryDetail.class, "congoodsdtlid", doc.getSourceid());
					if (detail != null && detail.getPosid() == 0L) {
						detail.setStorageid(st.getStorageid());
						detail.setGoodsdtlid(st.getGoodsdetailid());
						detail.setBatchid(st.getBatchid());
						detail.setLotid(st.getLotid());
						detail.setPosid(topos.getPosid());
						detail.setGoodsstatusid(st.getGoodsstatusid());
						detail.setDtlgoodsqty(mvqty);
						getDao().update(detail);
					}
				}
			}
			line = null;
			left = DoubleArith.sub(left, mvqty);
		}
		if (written > 0) {
			// the record goes out with what was moved
			BigDecimal moved = DoubleArith.sub(noplaceqty, left);
			doc.setOutqty(moved);
			doc.setOldqty(moved);
			getDao().update(doc);
		}
		if (flag && DoubleArith.compareTo(left, BigDecimal.ZERO) > 0) {
			throw new EOTException("货品" + doc.getGoodsid() + "整件货位上的可用库存不足，还差" + left + "不能移到散件货位！");
		}
		return written;
	}
}
