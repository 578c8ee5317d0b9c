/*
 * Generates stock moves that refill a goods item's default scattered position from a whole-unit
 * position. genStwarn takes the goods id, the storage id and the default move pack count from a
 * TrScatPosWarm record, and turns that pack count into a piece quantity. It then picks a source
 * position and walks that position's lots, calling the inherited autoMove until the quantity is
 * covered. All lookups go through the injected trScatPosWarmDao, both HQL and raw SQL, and the
 * class-level @Transactional runs each call in a transaction.
 */
package com.meldavan.scm.tr.base.trscatposwarm.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.trscatposwarm.domain.TrScatPosWarm;
import com.meldavan.scm.tr.service.TrService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("trScatPosWarmService")
@Transactional
public class TrScatPosWarmService extends TrService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("trScatPosWarmDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	
	}

	public void genStwarn(TrScatPosWarm trScatPosWarm, Entry entry) throws Exception {
		String posid = "";
		BigDecimal mvqty = new BigDecimal(0);
		BigDecimal packsize = BigDecimal.ONE;
		Long goodsid = trScatPosWarm.getGoodsid();
		Long storageid = trScatPosWarm.getStorageid();
		// Goods and storage are loaded only to name them in the error messages below.
		Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
		Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
		BigDecimal defmvpackqty = trScatPosWarm.getDefmvpackqty();
		StPos outPos = getDefaultIntactPosOnly(storageid, goodsid);
		// Only active detail rows with a pack size above 1 count as whole-unit packaging; if
		// several match, the first one returned is used.
		String hql = "from GoodsDetail as def where def.goodsid =:goodsid and def.packsize > 1 and def.usestatus = 1";
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		List<GoodsDetail> goodsDetaillist = getDao().executeHqlSelect(hql, params);
		//如果含有整件包装 取整件包装的包装数量
		if (goodsDetaillist != null && goodsDetaillist.size() > 0) {
			GoodsDetail goodsDetail = (GoodsDetail) goodsDetaillist.get(0);
			packsize = goodsDetail.getPacksize();
		}
		//设置移位数量
		mvqty = defmvpackqty.multiply(packsize);
		String sql = "";
		//判断库存是否充足
		if (outPos != null) {
			// Runs only when a default intact position exists, and only the first grouped row is
			// examined: its position is kept if its total covers mvqty, otherwise posid stays
			// empty.
			sql = "select nvl(sum(a.goodsqty),0) qty,a.posid from bms_stqty_sum_v a, " + " Bms_st_mv_pos_goods b " + " where a.goodsid = b.goodsid " + " and a.storageid = b.storageid " + " and a.posid = b.posid group by a.posid";
			List<Map> excuteSelect = dao.excuteSelect(sql);
			if (excuteSelect != null && excuteSelect.size() > 0) {
				Map map = excuteSelect.get(0);
				BigDecimal qty = new BigDecimal(map.get("QTY").toString());
				if (mvqty.compareTo(qty) <= 0) {
					posid = map.get("POSID").toString();
				}
			}
		}
		//如果拣货库存无法满足 则查找满足条件的整件货位
		if ("".equals(posid)) {
			// Candidates are whole-unit positions (goodsunitflag 1) whose single row holds at
			// least mvqty, ordered by earliest lot expiry and then by largest quantity, so the
			// first row wins.
			sql = new StringBuilder().append("select goodsqty ,a.goodsid,a.storageid,a.posid ")
					.append(" from bms_stqty_sum_v a, bms_storer_pos b,bms_lot_def c where a.posid = b.posid and b.goodsunitflag = 1 and a.lotid = c.lotid ").append(" and a.goodsid=").append(goodsid).append(" and a.storageid=").append(storageid)
					.append(" and goodsqty >=").append(mvqty).append(" order by c.invaliddate asc,goodsqty desc").toString();
			List<Map> excuteSelect = dao.excuteSelect(sql);
			if (excuteSelect == null || excuteSelect.size() <= 0) {
				throw new EOTException("库存中没有整件货位或整件货位库存不足！");
			}
			Map map = excuteSelect.get(0);
			posid = map.get("POSID").toString();
		}
		// The destination is the default position of type 2 for this storage and goods; without
		// one, the else branch throws instead of moving anything.
		StPos toPos = getPosDefault(storageid, goodsid, 2L);
		if (toPos != null && toPos.getPosid() != null) {
			sql = new StringBuilder()
					.append("select goodsdtlid, batchid, lotid, goodsqty, goodsstatusid, posid,goodsunitflag,batchsortno,lotsortno,batchno,lotno from bms_stqty_sum_v ")
					.append(" where goodsid =").append(goodsid).append(" and storageid =").append(storageid).append(" and posid =").append(posid).append(" and goodsunitflag=1 order by invaliddays asc,goodsqty desc")
					.toString();
			List<Map> excuteSelect = dao.excuteSelect(sql);
			if (excuteSelect == null || excuteSelect.size() == 0) {
				throw new EOTException(new StringBuilder().append("保管账：").append(storage.getStoragename()).append("  货品：").append(goods.getGoodsname()).append("  原件货位ID：").append(posid).append("上没有可销库存，请先采购！")
						.toString());
			}
			// Rows are the source position's whole-unit lots, earliest expiry first. Each row goes
			// to autoMove with the quantity still outstanding and the row's own quantity. Example:
			// with mvqty 30 and rows of 20 and 15, autoMove is called with (30, 20), 10 is left,
			// then it is called with (10, 15) and the loop stops.
			for (int j = 0; j < excuteSelect.size(); j++) {
				Map map = excuteSelect.get(j);
				String goodsqtystr = map.get("GOODSQTY").toString();
				String goodsdtlid = map.get("GOODSDTLID").toString();
				String lotid = map.get("LOTID").toString();
				String batchid = map.get("BATCHID").toString();
				String goodsstatusid = map.get("GOODSSTATUSID").toString();
				BigDecimal qty = new BigDecimal(goodsqtystr);
				BigDecimal goodsqty = new BigDecimal(goodsqtystr);
				autoMove(0L, getErpServerUser(), storageid.longValue(), goodsid.longValue(), Long.valueOf(goodsdtlid), Long.valueOf(batchid), Long.valueOf(lotid), Long.valueOf(goodsstatusid), mvqty, goodsqty, Long.valueOf(posid), toPos.getPosid(),
						entry.getEntryid());

				if (qty.compareTo(mvqty) >= 0) {
					break;
				}
				// If the rows run out before the quantity is covered, the loop simply ends without
				// raising an error.
				mvqty = mvqty.subtract(qty);
			}

		} else {
			throw new EOTException(new StringBuilder().append("您还没有定义保管帐").append(storage.getStoragename()).append(" ,").append(goods.getGoodsname()).append("货品的缺省散件货位，因此无法生成移位单！").toString());
		}
	}

	private Logger logger = LoggerFactory.getLogger(TrScatPosWarmService.class);
}
