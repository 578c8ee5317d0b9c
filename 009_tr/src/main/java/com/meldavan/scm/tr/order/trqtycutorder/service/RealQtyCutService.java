/*
 * Turns the detail rows of a stock-count header into real-count rows and marks those details as
 * counted. inputRealCutQty loads every TrQtyCutOrderDtl for the header's cutid. It creates one
 * RealQtyCut for each detail not yet flagged, copying its goods, goods detail, batch, lot,
 * position and status. It then flags every detail and records the current server user. The
 * class-level @Transactional runs the saves, updates and final reload of one call in one
 * transaction.
 */
package com.meldavan.scm.tr.order.trqtycutorder.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.tr.order.trqtycutorder.domain.RealQtyCut;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrder;
import com.meldavan.scm.tr.order.trqtycutorder.domain.TrQtyCutOrderDtl;
import com.meldavan.scm.tr.service.TrService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * *实盘表头表体生成服务
 */
@Service("realQtyCutService")
@Transactional
public class RealQtyCutService extends TrService {

	Logger logger = Logger.getLogger(RealQtyCutService.class);

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("realQtyCutDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;

	/* 实盘录入实盘表头表体生成服务 */
	@SuppressWarnings("unchecked")
	public List<EOTEntity> inputRealCutQty(TrQtyCutOrder trQtyCutOrder, String isDefRealCutQty) throws Exception {
		Long cutid = trQtyCutOrder.getCutid();// 盘点表ID
		// Loads all detail rows of this header, flagged or not; with no rows nothing is created
		// and only the existing real-count rows are returned.
		List<TrQtyCutOrderDtl> trQtyCutOrderDtlList = dao.findByProperty(TrQtyCutOrderDtl.class, "trQtyCutOrder.cutid",
				cutid);
		if (!ObjectHelper.isNULL(trQtyCutOrder)) {
			// With "1", each new row takes the detail's book quantity goodsqty as its real
			// quantity; any other value, including null, takes the else branch, which leaves
			// realqty unset.
			if ("1".equals(isDefRealCutQty)) {// 实盘数量是否默认账面数量
				for (TrQtyCutOrderDtl trQtyCutOrderDtl : trQtyCutOrderDtlList) {
					// A null cutflag counts as 0; only details at 0 get a new RealQtyCut, so
					// calling again for the same header creates no duplicates.
					Long cutflag = (trQtyCutOrderDtl.getCutflag() == null ? 0L : trQtyCutOrderDtl.getCutflag());
					if (cutflag.equals(0L)) {
						RealQtyCut realQtyCut = new RealQtyCut();
						realQtyCut.setTrQtyCutOrder(trQtyCutOrder);// 盘点表头
						realQtyCut.setGoods(trQtyCutOrderDtl.getGoods());
						realQtyCut.setGoodsDetail(trQtyCutOrderDtl.getGoodsDetail());
						realQtyCut.setBatchNumber(trQtyCutOrderDtl.getBatchNumber());
						realQtyCut.setLotNumber(trQtyCutOrderDtl.getLotNumber());
						realQtyCut.setStPos(trQtyCutOrderDtl.getStPos());
						realQtyCut.setGoodsStatus(trQtyCutOrderDtl.getGoodsStatus());
						realQtyCut.setRealqty(trQtyCutOrderDtl.getGoodsqty());
						dao.save(realQtyCut);
					}
					// Runs for every detail, counted before or not, so cutMan is overwritten with
					// the current server user on each call.
					trQtyCutOrderDtl.setCutflag(1L);// 设定已抽盘
					trQtyCutOrderDtl.setCutMan(getErpServerUser());
					dao.update(trQtyCutOrderDtl);
				}
			} else {
				for (TrQtyCutOrderDtl trQtyCutOrderDtl : trQtyCutOrderDtlList) {
					Long cutflag = (trQtyCutOrderDtl.getCutflag() == null ? 0L : trQtyCutOrderDtl.getCutflag());
					if (cutflag.equals(0L)) {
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
					trQtyCutOrderDtl.setCutflag(1L);// 设定已抽盘
					trQtyCutOrderDtl.setCutMan(getErpServerUser());
					dao.update(trQtyCutOrderDtl);
				}
			}
		}
		// Reloads by cutid instead of returning the rows saved above, so the result also holds
		// real-count rows from earlier calls.
		List realQtyCutList = dao.findByProperty(RealQtyCut.class, "trQtyCutOrder.cutid", cutid);
		return realQtyCutList;
	}
}
