/*
 * Keeps the running quantity totals in StSumQty for a goods, storage and usemm. updateStsumqty
 * finds that row, taking the first match or saving a new one. It adds goodsqty to the single
 * column chosen by comefrom, then writes the row with update. Codes are tested in order, so a code
 * listed in several branches only takes effect in the first. GROUP_SA returns without a change,
 * and any unlisted code throws EOTException. Runs in a Spring transaction with stcalcHelperDao.
 */
package com.meldavan.scm.busi.st.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.service.ErpService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.base.stsumqty.domain.StSumQty;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stcalcHelperService")
@Transactional
public class StcalcHelperService extends ErpService {

	Logger logger = Logger.getLogger(StcalcHelperService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stcalcHelperDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 1.根据commefrom和goodsqty更新stsumqty
	 * 
	 * @param comefrom
	 * @param usemm
	 * @param storageid
	 * @param goodsid
	 * @param goodsqty
	 * @throws Exception
	 */
	public void updateStsumqty(Long comefrom, Long usemm, Long storageid,
			Long goodsid, BigDecimal goodsqty) throws Exception {
		// A null quantity counts as zero, so the row is still found or created and the chosen
		// column is written back unchanged, or as zero if it was null.
		if (goodsqty == null)
			goodsqty = BigDecimal.ZERO;
		Map params = new HashMap();
		params.put("goodsid", goodsid);
		params.put("storageid", storageid);
		params.put("usemm", usemm);
		String hql = "from StSumQty as t where t.goodsid =:goodsid  and t.storageid=:storageid and t.usemm=:usemm";
		List stSumQtys = this.getDao().executeHqlSelect(hql, params);
		StSumQty stSumQty;
		// A new row carries only the three keys, so every quantity column starts null and is read
		// as zero below.
		if (stSumQtys == null || stSumQtys.size() == 0) {
			stSumQty = new StSumQty();
			stSumQty.setUsemm(usemm);
			stSumQty.setStorageid(storageid);
			stSumQty.setGoodsid(goodsid);
			// The new row is saved before comefrom is examined, so a GROUP_SA call still leaves an
			// empty row behind.
			this.save(stSumQty);
		} else {
			stSumQty = (StSumQty) stSumQtys.get(0);
		}
		String updatecols = "";
		// Supply intake goes to supplyqty, e.g. stored 5 plus goodsqty 3 gives 8, and a stored
		// null plus 3 gives 3.
		if (comefrom.equals(ComeFrom.INIT) || comefrom.equals(ComeFrom.SU)
				|| comefrom.equals(35L)
				|| comefrom.equals(ComeFrom.CHECK)) {
			BigDecimal supplyqty = stSumQty.getSupplyqty();
			
			supplyqty = supplyqty == null ? BigDecimal.ZERO : supplyqty;
			// The sum replaces the stored total; goodsqty is added as given, with no sign applied
			// by the branch.
			stSumQty.setSupplyqty(DoubleArith.add(supplyqty, goodsqty));
		} else if (comefrom.equals(ComeFrom.SU_BACK)
				|| comefrom.equals(60L)) {
			BigDecimal supplybakqty = stSumQty.getSupplybakqty();
			
			supplybakqty = supplybakqty == null ? BigDecimal.ZERO : supplybakqty;
			
			stSumQty.setSupplybakqty(DoubleArith.add(supplybakqty, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.SA) || comefrom.equals(ComeFrom.SACON)
				|| comefrom.equals(30L)|| comefrom.equals(ComeFrom.RETAIL_OUT)) {
			
			// Sales outflows (SA, SACON, 30, RETAIL_OUT) add to salesqty.
			BigDecimal salesqty = stSumQty.getSalesqty();
			
			salesqty = salesqty == null ? BigDecimal.ZERO : salesqty;
			
			stSumQty.setSalesqty(DoubleArith.add(salesqty, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.GROUP_SA)) {
			// 分公司销售不在此统计
			return;
		} else if (comefrom.equals(ComeFrom.SA_BACK) || comefrom.equals(65L)
				|| comefrom.equals(ComeFrom.RETAIL_IN)|| comefrom.equals(ComeFrom.RE_MATCH_BACK)
				|| comefrom.equals(ComeFrom.SHOP_BACK)) {
			
			// RE_MATCH_BACK and SHOP_BACK are taken here, ahead of the later branches that also
			// test them.
			BigDecimal salesbakqty = stSumQty.getSalesbakqty();
			
			salesbakqty = salesbakqty == null ? BigDecimal.ZERO : salesbakqty;
			
			
			stSumQty.setSalesbakqty(DoubleArith.add(salesbakqty, goodsqty));
		} else if (comefrom.equals(ComeFrom.MOVE_IN)|| comefrom.equals(36L)|| comefrom.equals(37L)
				|| comefrom.equals(66L)|| comefrom.equals(67L)) {
			// 移库--库存增加
			
			BigDecimal moveinqty = stSumQty.getMoveinqty();
			
			// Transfers in: MOVE_IN and codes 36, 37, 66 and 67 add to moveinqty.
			moveinqty = moveinqty == null ? BigDecimal.ZERO : moveinqty;
			
			stSumQty.setMoveinqty(DoubleArith.add(moveinqty, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.MOVE_OUT)
				|| comefrom.equals(31L)|| comefrom.equals(32L)
				|| comefrom.equals(61L)||comefrom.equals(62L)) {
			// 移库--库存减少
			
			BigDecimal moveoutqty = stSumQty.getMoveoutqty();
			
			// Transfers out: MOVE_OUT and codes 31, 32, 61 and 62 add to moveoutqty.
			moveoutqty = moveoutqty == null ? BigDecimal.ZERO : moveoutqty;
			
			stSumQty.setMoveoutqty(DoubleArith.add(moveoutqty, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.LOSS)) {
			// 盘亏
			
			BigDecimal loseqty = stSumQty.getLoseqty();
			
			// Losses are added, not subtracted: a positive goodsqty raises loseqty like any other
			// counter.
			loseqty = loseqty == null ? BigDecimal.ZERO : loseqty;
			
			stSumQty.setLoseqty(DoubleArith.add(loseqty, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.OVERFLOW)) {
			// 盘盈
			
			BigDecimal overflowqty = stSumQty.getOverflowqty();
			
			overflowqty = overflowqty == null ? BigDecimal.ZERO : overflowqty;
			
			stSumQty.setOverflowqty(DoubleArith.add(overflowqty, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.SHOP_BACK) || comefrom.equals(ComeFrom.PROXIES_IN)) {
			// 其他入库
			
			BigDecimal otherinqty = stSumQty.getOtherinqty();
			
			// Only PROXIES_IN reaches this branch, because SHOP_BACK matched the sales-return
			// branch first.
			otherinqty = otherinqty == null ? BigDecimal.ZERO : otherinqty;
			
			stSumQty.setOtherinqty(DoubleArith.add(otherinqty, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.PROXIES_OUT) || comefrom.equals(ComeFrom.MATCH_OUT)) {
			// 其他出库
			
			BigDecimal otheroutqty = stSumQty.getOtheroutqty();
			
			otheroutqty = otheroutqty == null ? BigDecimal.ZERO : otheroutqty;
			
			stSumQty.setOtheroutqty(DoubleArith.add(otheroutqty, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.PRESENT_INST)) {
			// 赠品入库
			
			BigDecimal presentinqty = stSumQty.getPresentinqty();
			
			presentinqty = presentinqty == null ? BigDecimal.ZERO : presentinqty;
			
			stSumQty.setPresentinqty(DoubleArith.add(presentinqty, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.PRESENT_OUTST)) {
			// 赠品出库
			
			BigDecimal presentoutqty = stSumQty.getPresentoutqty();
			
			presentoutqty = presentoutqty == null ? BigDecimal.ZERO : presentoutqty;
			
			stSumQty.setPresentoutqty(DoubleArith.add(presentoutqty, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.PRODUCT_IN)) {
			// 加工入库
			
			BigDecimal prodin = stSumQty.getProdin();
			
			prodin = prodin == null ? BigDecimal.ZERO : prodin;
			
			stSumQty.setProdin(DoubleArith.add(prodin, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.MATERIAL_USE)) {
			// 原材料出库
			
			BigDecimal materialout = stSumQty.getMaterialout();
			
			materialout = materialout == null ? BigDecimal.ZERO : materialout;
			
			stSumQty.setMaterialout(DoubleArith.add(materialout, goodsqty));
			
		} else if (comefrom.equals(ComeFrom.RE_MATCH_BACK)) {
			// 原材料出库
			
			BigDecimal materialout = stSumQty.getMaterialout();
			
			materialout = materialout == null ? BigDecimal.ZERO : materialout;
			
			stSumQty.setMaterialout(DoubleArith.add(materialout, goodsqty));
			
		}  else if(comefrom.equals(ComeFrom.SHOP_BACK)) {
			// 直营店归还暂进原材料出库
			BigDecimal materialout = stSumQty.getMaterialout();
			
			materialout = materialout == null ? BigDecimal.ZERO : materialout;
			
			stSumQty.setMaterialout(DoubleArith.add(materialout, goodsqty));
		} 
		
		else {
			// Unlisted codes throw, and a new row may already have been saved by then.
			throw new EOTException("不支持comefrom=" + comefrom);
		}
		// Writes back the row that was either saved or loaded earlier in this same transaction.
		this.update(stSumQty);
	}
}
